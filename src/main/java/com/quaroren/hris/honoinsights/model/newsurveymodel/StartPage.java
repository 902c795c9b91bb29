/*
 * Holds the opening-screen content parsed from JSON: a title, a paragraph, button text, image
 * values, an edited flag and a showStart switch. It shares the introTitle, edited and tyImage keys
 * with LastPage and adds welImage and the intro fields; Data.getStartPage returns it.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartPage implements Serializable {

    private final static long serialVersionUID = -8259870599603087540L;
    @SerializedName("introTitle")
    @Expose
    private String introTitle;
    @SerializedName("introButtonText")
    @Expose
    private String introButtonText;
    @SerializedName("introParagraph")
    @Expose
    private String introParagraph;
    @SerializedName("edited")
    @Expose
    private Boolean edited;
    /**
     * tyImage and welImage are Object, so Gson stores a generic map, list, string, number or
     * boolean, or null when the key is absent; check the runtime type before casting.
     */
    @SerializedName("tyImage")
    @Expose
    private Object tyImage;
    @SerializedName("welImage")
    @Expose
    private Object welImage;
    /**
     * Boxed Boolean: a missing "showStart" key yields null, and using the value directly in a
     * condition unboxes it and throws NullPointerException.
     */
    @SerializedName("showStart")
    @Expose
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
