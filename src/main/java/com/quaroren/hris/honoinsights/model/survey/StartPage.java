/*
 * Holds the settings for a survey's opening screen: title, paragraph, button text, two images and
 * two flags, bound by Gson to a JSON object. Each JSON key matches its Java field name. Every
 * field is boxed or Object, so a missing key leaves null rather than false or an empty value.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartPage implements Serializable {
    private static final long serialVersionUID = -2471225749724457799L;
    @Expose
    @SerializedName("introTitle")
    private String introTitle;
    @Expose
    @SerializedName("introButtonText")
    private String introButtonText;
    @Expose
    @SerializedName("introParagraph")
    private String introParagraph;
    @Expose
    @SerializedName("edited")
    private Boolean edited;
    /**
     * Both images are typed as Object, so their JSON arrives as generic Gson values whose shape
     * this class does not fix.
     */
    @Expose
    @SerializedName("tyImage")
    private Object tyImage;
    @Expose
    @SerializedName("welImage")
    private Object welImage;
    /**
     * This is a boxed Boolean, so a payload without showStart gives null, and unboxing that in an
     * if throws NullPointerException.
     */
    @Expose
    @SerializedName("showStart")
    private Boolean showStart;

    public String getIntroTitle() {
        return introTitle;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public String getIntroButtonText() {
        return introButtonText;
    }

    public void setIntroButtonText(String introButtonText) {
        this.introButtonText = introButtonText;
    }

    public String getIntroParagraph() {
        return introParagraph;
    }

    public void setIntroParagraph(String introParagraph) {
        this.introParagraph = introParagraph;
    }

    public Boolean getEdited() {
        return edited;
    }

    public void setEdited(Boolean edited) {
        this.edited = edited;
    }

    public Object getTyImage() {
        return tyImage;
    }

    public void setTyImage(Object tyImage) {
        this.tyImage = tyImage;
    }

    public Object getWelImage() {
        return welImage;
    }

    public void setWelImage(Object welImage) {
        this.welImage = welImage;
    }

    public Boolean getShowStart() {
        return showStart;
    }

    public void setShowStart(Boolean showStart) {
        this.showStart = showStart;
    }


}
