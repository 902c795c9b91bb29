/*
 * Closing-page settings of a survey for Gson: an edited flag, a title string and an image value
 * whose type follows the JSON because it is held as Object. Edited is a boxed Boolean, so an
 * absent key reads as null rather than false.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastPage implements Serializable
{

    private final static long serialVersionUID = 1411772415215148176L;
    @SerializedName("edited")
    @Expose
    private Boolean edited;
    @SerializedName("introTitle")
    @Expose
    private String introTitle;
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
