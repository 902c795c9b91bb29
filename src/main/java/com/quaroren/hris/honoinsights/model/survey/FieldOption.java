/*
 * One answer option, bound to JSON by Gson, with an id, a value, a display title, a numeric weight
 * and a free-form language object. It has the same keys as FieldoptionSubData except isActive, so
 * both classes can read the same option JSON.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldOption implements Serializable
{

    private final static long serialVersionUID = 8839478497513524231L;
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_value")
    @Expose
    private String optionValue;
    /**
     * Object-typed, so a nested JSON object arrives as a Map and its keys are not modelled.
     */
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * Boxed, so an option without weightage reads as null. A non-integral JSON number such as 2.5
     * makes Gson throw rather than round.
     */
    @SerializedName("weightage")
    @Expose
    private Integer weightage;
    @SerializedName("option_title")
    @Expose
    private String optionTitle;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public Object getLanguageObj() {
        return languageObj;
    }

    public void setLanguageObj(Object languageObj) {
        this.languageObj = languageObj;
    }

    public Integer getWeightage() {
        return weightage;
    }

    public void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

}
