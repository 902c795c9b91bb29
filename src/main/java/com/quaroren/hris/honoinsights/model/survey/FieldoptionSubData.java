/*
 * Option record with the same JSON keys as FieldOption plus an isActive flag; it is the element
 * type of FormField's fieldOptions list. All its state is the six mutable fields, and the
 * accessors store and return them unchanged.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldoptionSubData implements Serializable
{

    private final static long serialVersionUID = 9200934934319512454L;
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_value")
    @Expose
    private String optionValue;
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    @SerializedName("weightage")
    @Expose
    private Integer weightage;
    @SerializedName("option_title")
    @Expose
    private String optionTitle;
    /**
     * Starts as false because Gson builds instances through the implicit no-argument constructor,
     * which runs this initializer. A payload without isActive therefore yields false instead of
     * null, but an explicit JSON null or setActive(null) still stores null.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive = false;

    /**
     * Named after "active" rather than the field. Gson reads and writes the field directly, so the
     * JSON key stays isActive whatever the accessors are called.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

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
