/*
 * Describes one survey question as Gson maps it, and is the element type of Data's formFields
 * list. Beside text and flags, it links to nested objects: PerformanceParam and
 * PerformanceSubParam for the scored parameter, RatingOptions for rating settings, a list of
 * RelatedQuestion entries and a list of FieldoptionSubData answer options. Every field is
 * independent mutable state with pass-through accessors. Nothing here ties fieldType to which
 * nested objects are filled, so callers must check each one for null themselves.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormField implements Serializable
{

    private final static long serialVersionUID = -4728729611140362122L;
    /**
     * Read from the key "_id". A payload carrying only "id" leaves this null.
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
     * Boxed Integer, like rank and newIndex: an absent key leaves null, and assigning any of them
     * to an int then throws NullPointerException.
     */
    @SerializedName("template")
    @Expose
    private Integer template;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Left as Object, so a nested JSON object arrives as a Map keyed by string, and its contents
     * are not modelled here.
     */
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * Typed Object, so its runtime class follows the JSON. A string id stays a String, while a
     * number such as 7 arrives as the Double 7.0, and an absent key or JSON null gives null.
     */
    @SerializedName("parent_question_id")
    @Expose
    private Object parentQuestionId;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("optionFullView")
    @Expose
    private Boolean optionFullView;
    @SerializedName("radioTheme")
    @Expose
    private Boolean radioTheme;
    /**
     * Both parameter links are single objects, not lists. Each is null when its key is absent, and
     * the two are not checked against each other.
     */
    @SerializedName("performance_param")
    @Expose
    private PerformanceParam performanceParam;
    @SerializedName("performance_sub_param")
    @Expose
    private PerformanceSubParam performanceSubParam;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    @SerializedName("deletePreserved")
    @Expose
    private Boolean deletePreserved;
    /**
     * Plain text whatever fieldType says; a JSON number or boolean here is read as its text form.
     */
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    /**
     * Stored as a String, not a Boolean: a JSON true is read as the text "true", so callers
     * compare strings instead of testing a flag.
     */
    @SerializedName("required")
    @Expose
    private String required;
    /**
     * Boxed, so an absent key leaves null, which is neither true nor false; the same applies to
     * the other Boolean fields here.
     */
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("ratingOptions")
    @Expose
    private RatingOptions ratingOptions;
    /**
     * Null, not empty, when relatedQuestions is absent, and the getter hands back the live list.
     */
    @SerializedName("relatedQuestions")
    @Expose
    private List<RelatedQuestion> relatedQuestions = null;
    /**
     * Uses FieldoptionSubData rather than FieldOption, so each option read here carries the
     * isActive flag, which defaults to false. The list is null when fieldOptions is absent.
     */
    @SerializedName("fieldOptions")
    @Expose
    private List<FieldoptionSubData> fieldOptions = null;
    @SerializedName("newIndex")
    @Expose
    private Integer newIndex;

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

    public RatingOptions getRatingOptions() {
        return ratingOptions;
    }

    public void setRatingOptions(RatingOptions ratingOptions) {
        this.ratingOptions = ratingOptions;
    }

    public List<RelatedQuestion> getRelatedQuestions() {
        return relatedQuestions;
    }

    public void setRelatedQuestions(List<RelatedQuestion> relatedQuestions) {
        this.relatedQuestions = relatedQuestions;
    }

    public Integer getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(Integer newIndex) {
        this.newIndex = newIndex;
    }

    public List<FieldoptionSubData> getFieldOptions() {
        return fieldOptions;
    }

    public void setFieldOptions(List<FieldoptionSubData> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

}
