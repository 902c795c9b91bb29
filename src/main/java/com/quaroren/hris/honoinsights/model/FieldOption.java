/*
 * Gson model of one answer option of a survey question, mapping each JSON key named in
 * @SerializedName to a field with plain getters and setters; a key absent from the JSON leaves its
 * field null.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldOption {

    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_value")
    @Expose
    private String optionValue;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a map for an object
     * or a String for text, and readers must check its type before casting.
     */
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * Integer rather than int, so it is null when the key is absent, and unboxing it then throws.
     */
    @SerializedName("weightage")
    @Expose
    private Integer weightage;
    @SerializedName("option_title")
    @Expose
    private String optionTitle;
    @SerializedName("botMessage")
    @Expose
    private String botMessage;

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

    public String getBotMessage() {
        return botMessage;
    }

    public void setBotMessage(String botMessage) {
        this.botMessage = botMessage;
    }

}
