/*
 * One survey question as parsed from JSON, holding its type, title, ordering numbers, rendering
 * flags and the answers it offers. Choice answers sit in fieldOptions, a rating scale in
 * ratingOptions, and a link to performance measures in performanceParam together with the narrower
 * performanceSubParam. Many values use loose types (Object, String or boxed numbers and booleans),
 * so each reader must null-check and convert them; the class itself only stores them.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormField implements Serializable {

    private final static long serialVersionUID = 100451812509865593L;
    /**
     * Null, not empty, when the JSON has no "fieldOptions" key, so any loop over it needs a null
     * guard.
     */
    @SerializedName("fieldOptions")
    @Expose
    private List<FieldOption> fieldOptions = null;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * "newIndexs" and the "newIndex" key below are two distinct JSON keys, each with its own field
     * and accessor pair; setting one never changes the other.
     */
    @SerializedName("newIndexs")
    @Expose
    private Integer newIndexs;
    @SerializedName("dbTitle")
    @Expose
    private String dbTitle;
    /**
     * Boxed Integer, so an absent "rank" yields null, and sorting questions by it with unboxing
     * would throw NullPointerException on such entries.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    /**
     * weightedAverage and calculateSentiment are boxed Booleans, so a missing key gives null, and
     * an if statement on either one unboxes it and throws NullPointerException.
     */
    @SerializedName("weighted_average")
    @Expose
    private Boolean weightedAverage;
    @SerializedName("newIndex")
    @Expose
    private Integer newIndex;
    /**
     * Kept as Object, while parentQuestion further down is a String under a different key; both
     * are stored as given, and nothing here relates them.
     */
    @SerializedName("parent_question_id")
    @Expose
    private Object parentQuestionId;
    @SerializedName("optionFullView")
    @Expose
    private Boolean optionFullView;
    @SerializedName("radioTheme")
    @Expose
    private Boolean radioTheme;
    @SerializedName("template")
    @Expose
    private Integer template;
    /**
     * Free text: the class accepts any string and leaves all branching on the question type to
     * callers.
     */
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    @SerializedName("deletePreserved")
    @Expose
    private Boolean deletePreserved;
    /**
     * Holds a String whatever fieldType says, so a number or an option identifier stored here must
     * be parsed by its reader.
     */
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Loosely typed like FieldOption.languageObj: Gson yields maps, lists, strings, doubles or
     * booleans here, so check the runtime type before casting.
     */
    @SerializedName("languageObj")
    @Expose
    private Object languageObj;
    /**
     * A String rather than a Boolean, so tests on it must compare text; Boolean.parseBoolean
     * treats anything other than a case-insensitive "true" as false.
     */
    @SerializedName("required")
    @Expose
    private String required;
    /**
     * Null when the question JSON has no "ratingOptions" object; the same holds for the two
     * performance fields below.
     */
    @SerializedName("ratingOptions")
    @Expose
    private RatingOptions ratingOptions;
    @SerializedName("calculateSentiment")
    @Expose
    private Boolean calculateSentiment;
    @SerializedName("performance_param")
    @Expose
    private PerformanceParam performanceParam;
    @SerializedName("performance_sub_param")
    @Expose
    private PerformanceSubParam performanceSubParam;
    @SerializedName("parentQuestion")
    @Expose
    private String parentQuestion;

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

    public Integer getNewIndexs() {
        return newIndexs;
    }

    public void setNewIndexs(Integer newIndexs) {
        this.newIndexs = newIndexs;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public RatingOptions getRatingOptions() {
        return ratingOptions;
    }

    public void setRatingOptions(RatingOptions ratingOptions) {
        this.ratingOptions = ratingOptions;
    }

    public Boolean getCalculateSentiment() {
        return calculateSentiment;
    }

    public void setCalculateSentiment(Boolean calculateSentiment) {
        this.calculateSentiment = calculateSentiment;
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

    public String getParentQuestion() {
        return parentQuestion;
    }

    public void setParentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

}
