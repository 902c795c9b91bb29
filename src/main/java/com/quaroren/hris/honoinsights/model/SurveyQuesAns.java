/*
 * Gson model of one survey question, carrying its id, title, type, layout flags, options and
 * optional performance parameters as received in JSON. SurveyQuesAnsAdapter reads getTitle,
 * getFieldType and getFieldOptions from it: fieldType picks the answer widget, and for "radio"
 * questions fieldOptions feeds the nested option list. Nested objects map to FieldOption,
 * PerformanceParam and PerformanceSubParam. Every field is a reference type, so any key missing
 * from the JSON leaves its field null.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuesAns {

    /**
     * Mapped from the JSON key _id, not id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("dbTitle")
    @Expose
    private String dbTitle;
    /**
     * template, rank and newIndex are Integer and stay null when missing, so unboxing any of them
     * needs a null check.
     */
    @SerializedName("template")
    @Expose
    private Integer template;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * Typed Object, so it keeps whatever JSON value arrives, and callers must check its type
     * before use.
     */
    @SerializedName("parent_question_id")
    @Expose
    private Object parentQuestionId;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    /**
     * The Boolean fields are wrappers and stay null when missing, so using one directly in a
     * condition throws on unboxing.
     */
    @SerializedName("weighted_average")
    @Expose
    private Boolean weightedAverage;
    @SerializedName("optionFullView")
    @Expose
    private Boolean optionFullView;
    @SerializedName("radioTheme")
    @Expose
    private Boolean radioTheme;
    /**
     * SurveyQuesAnsAdapter calls equals on this value, so it must be non-null for any question
     * bound there. "radio" and "textarea" pick their own widgets, and every other value, including
     * a differently cased one such as "Radio", shows the rating bar.
     */
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    /**
     * Stored as received; nothing in this class checks fieldType against this list.
     */
    @SerializedName("validFieldTypes")
    @Expose
    private List<String> validFieldTypes = null;
    @SerializedName("deletePreserved")
    @Expose
    private Boolean deletePreserved;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    /**
     * Starts null and stays null when the key is absent; SurveyQuesAnsAdapter hands it unchanged
     * to the option adapter for radio questions.
     */
    @SerializedName("fieldOptions")
    @Expose
    private List<FieldOption> fieldOptions = null;
    @SerializedName("newIndex")
    @Expose
    private Integer newIndex;
    /**
     * Both performance fields are nested JSON objects decoded into their own model classes, and
     * each is null when its key is absent.
     */
    @SerializedName("performance_param")
    @Expose
    private PerformanceParam performanceParam;
    @SerializedName("performance_sub_param")
    @Expose
    private PerformanceSubParam performanceSubParam;
    /**
     * A String rather than a Boolean, so any check on it compares text.
     */
    @SerializedName("required")
    @Expose
    private String required;
    @SerializedName("question_alignment")
    @Expose
    private Boolean questionAlignment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDbTitle() {
        return dbTitle;
    }

    public void setDbTitle(String dbTitle) {
        this.dbTitle = dbTitle;
    }

    public Integer getTemplate() {
        return template;
    }

    public void setTemplate(Integer template) {
        this.template = template;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Object getLanguageObj() {
        return languageObj;
    }

    public void setLanguageObj(Object languageObj) {
        this.languageObj = languageObj;
    }

    public Object getParentQuestionId() {
        return parentQuestionId;
    }

    public void setParentQuestionId(Object parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Boolean getWeightedAverage() {
        return weightedAverage;
    }

    public void setWeightedAverage(Boolean weightedAverage) {
        this.weightedAverage = weightedAverage;
    }

    public Boolean getOptionFullView() {
        return optionFullView;
    }

    public void setOptionFullView(Boolean optionFullView) {
        this.optionFullView = optionFullView;
    }

    public Boolean getRadioTheme() {
        return radioTheme;
    }

    public void setRadioTheme(Boolean radioTheme) {
        this.radioTheme = radioTheme;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public List<String> getValidFieldTypes() {
        return validFieldTypes;
    }

    public void setValidFieldTypes(List<String> validFieldTypes) {
        this.validFieldTypes = validFieldTypes;
    }

    public Boolean getDeletePreserved() {
        return deletePreserved;
    }

    public void setDeletePreserved(Boolean deletePreserved) {
        this.deletePreserved = deletePreserved;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public List<FieldOption> getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(List<FieldOption> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public Integer getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(Integer newIndex) {
        this.newIndex = newIndex;
    }

    public PerformanceParam getPerformanceParam() {
        return performanceParam;
    }

    public void setPerformanceParam(PerformanceParam performanceParam) {
        this.performanceParam = performanceParam;
    }

    public PerformanceSubParam getPerformanceSubParam() {
        return performanceSubParam;
    }

    public void setPerformanceSubParam(PerformanceSubParam performanceSubParam) {
        this.performanceSubParam = performanceSubParam;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public Boolean getQuestionAlignment() {
        return questionAlignment;
    }

    public void setQuestionAlignment(Boolean questionAlignment) {
        this.questionAlignment = questionAlignment;
    }

}
