/*
 * One selectable answer of a FormField, parsed by Gson from its "fieldOptions" array, with an
 * identifier, a value, a title, a weight, image references and an active flag.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldOption implements Serializable {

    private final static long serialVersionUID = 9009704059966009463L;
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_value")
    @Expose
    private String optionValue;
    /**
     * Typed as Object, so Gson fills it with generic structures, such as a map for a JSON object
     * or a list for an array; callers must check the runtime type before casting.
     */
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * A fractional JSON number under "weightage" cannot be read into an Integer and makes parsing
     * fail.
     */
    @SerializedName("weightage")
    @Expose
    private Integer weightage;
    @SerializedName("option_title")
    @Expose
    private String optionTitle;
    @SerializedName("answer_image")
    @Expose
    private String answerImage;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Starts as false when the JSON omits "isActive", because Gson builds the object through its
     * implicit no-argument constructor; setActive(null) can still make getActive return null.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive = false;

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

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
