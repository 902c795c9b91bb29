/*
 * Holds the closing-screen settings parsed from JSON (a title, an edited flag and an image value),
 * and Data.getLastPage returns it.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastPage implements Serializable {

    private final static long serialVersionUID = 977438449915904137L;
    @SerializedName("introTitle")
    @Expose
    private String introTitle;
    @SerializedName("edited")
    @Expose
    private Boolean edited;
    /**
     * Typed Object, so Gson fills it with whatever generic form the JSON value takes (map, list,
     * string, number or boolean), or leaves null when the key is absent.
     */
    @SerializedName("tyImage")
    @Expose
    private Object tyImage;

    public String getIntroTitle() {
        return introTitle;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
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

}
