/*
 * Carries one question nested under another survey question and mirrors a JSON object key for key,
 * so Gson can fill it from the survey payload and write it back. Some Java names differ from their
 * JSON keys, such as parentQuestionId, performanceParam and id, and the serialized names bind
 * them. Renaming a Java field is harmless, but changing a serialized name breaks parsing. Every
 * field is a boxed or reference type and stays null when its key is missing.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RelatedQuestion implements Serializable {
    private static final long serialVersionUID = -3857608588097321969L;
    /**
     * The elements are untyped, so Gson hands back its own generic maps, lists, strings and
     * numbers here rather than RelatedQuestion objects, and callers must cast or re-parse them.
     */
    @Expose
    @SerializedName("relatedQuestions")
    private List<Object> relatedQuestions = null;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("dbTitle")
    private String dbTitle;
    @Expose
    @SerializedName("template")
    private Integer template;
    @Expose
    @SerializedName("category")
    private String category;
    /**
     * This is declared as Object, so its JSON content arrives as a generic map or other plain
     * value, not a typed model.
     */
    @Expose
    @SerializedName("languageObj")
    private Object languageObj;
    /**
     * This is kept apart from parentQuestion below: the two come from different JSON keys, and
     * nothing here keeps them in step.
     */
    @Expose
    @SerializedName("parent_question_id")
    private String parentQuestionId;
    /**
     * Rank is an Integer, so sorting questions by it needs a null check before unboxing.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;
    @Expose
    @SerializedName("optionFullView")
    private Boolean optionFullView;
    @Expose
    @SerializedName("radioTheme")
    private Boolean radioTheme;
    @Expose
    @SerializedName("performance_param")
    private PerformanceParam__1 performanceParam;
    @Expose
    @SerializedName("performance_sub_param")
    private PerformanceSubParam__1 performanceSubParam;
    @Expose
    @SerializedName("parentQuestion")
    private String parentQuestion;
    @Expose
    @SerializedName("fieldType")
    private String fieldType;
    @Expose
    @SerializedName("deletePreserved")
    private Boolean deletePreserved;
    /**
     * The list starts as null, not empty, so a question sent without fieldOptions gives a null
     * list from the getter.
     */
    @Expose
    @SerializedName("fieldOptions")
    private List<FieldOption> fieldOptions = null;
    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;
    /**
     * This is bound to the JSON key _id, so the getter and setter use id while the payload uses
     * the underscore form.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * This is typed as a string rather than a Boolean, so code that tests it has to compare its
     * text.
     */
    @Expose
    @SerializedName("required")
    private String required;
    @Expose
    @SerializedName("disabled")
    private Boolean disabled;
    /**
     * This points at the shape and step settings held by RatingOptions__1, and it is null when the
     * question has no ratingOptions key.
     */
    @Expose
    @SerializedName("ratingOptions")
    private RatingOptions__1 ratingOptions;
    /**
     * This is kept as a string, unlike rank, so sorting by it orders text: "10" comes before "2".
     */
    @Expose
    @SerializedName("newIndex")
    private String newIndex;

    /**
     * The getter returns the stored list itself, so changes made through it alter this question.
     */
    public List<FieldOption> getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(List<FieldOption> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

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

    public String getParentQuestionId() {
        return parentQuestionId;
    }

    public void setParentQuestionId(String parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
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

    public PerformanceParam__1 getPerformanceParam() {
        return performanceParam;
    }

    public void setPerformanceParam(PerformanceParam__1 performanceParam) {
        this.performanceParam = performanceParam;
    }

    public PerformanceSubParam__1 getPerformanceSubParam() {
        return performanceSubParam;
    }

    public void setPerformanceSubParam(PerformanceSubParam__1 performanceSubParam) {
        this.performanceSubParam = performanceSubParam;
    }

    public String getParentQuestion() {
        return parentQuestion;
    }

    public void setParentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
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

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public RatingOptions__1 getRatingOptions() {
        return ratingOptions;
    }

    public void setRatingOptions(RatingOptions__1 ratingOptions) {
        this.ratingOptions = ratingOptions;
    }

    public List<Object> getRelatedQuestions() {
        return relatedQuestions;
    }

    public void setRelatedQuestions(List<Object> relatedQuestions) {
        this.relatedQuestions = relatedQuestions;
    }

    public String getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(String newIndex) {
        this.newIndex = newIndex;
    }
}
