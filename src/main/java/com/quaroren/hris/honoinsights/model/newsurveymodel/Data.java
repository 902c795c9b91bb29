/*
 * Top-level survey record that Gson fills from JSON, tying the question list to the presentation
 * objects. Questions arrive in formFields, and each FormField in turn holds its FieldOption list,
 * RatingOptions and performance parameters; look and flow come from Design, StartPage and
 * LastPage. Every type in this graph implements Serializable, so one Data instance can be written
 * out whole with Java serialization. Nothing here validates or derives values; each accessor only
 * reads or replaces one field.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    private final static long serialVersionUID = -9135055867755340298L;
    /**
     * Stays null when the JSON has no "form_fields" key, not an empty list, so callers that
     * iterate it must guard against null.
     */
    @SerializedName("form_fields")
    @Expose
    private List<FormField> formFields = null;
    @SerializedName("survey_user_id")
    @Expose
    private String surveyUserId;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("survey_name")
    @Expose
    private String surveyName;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("survey_status")
    @Expose
    private String surveyStatus;
    /**
     * The end date is kept as the raw JSON string, with no parsing or format check.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Bound to the JSON key "_id", which differs from the Java name; renaming the Java field
     * leaves the mapping intact, while changing the annotation value breaks it.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("design")
    @Expose
    private Design design;
    @SerializedName("startPage")
    @Expose
    private StartPage startPage;
    @SerializedName("lastPage")
    @Expose
    private LastPage lastPage;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public List<FormField> getFormFields() {
        return formFields;
    }

    public void setFormFields(List<FormField> formFields) {
        this.formFields = formFields;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(String surveyUserId) {
        this.surveyUserId = surveyUserId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Design getDesign() {
        return design;
    }

    public void setDesign(Design design) {
        this.design = design;
    }

    public StartPage getStartPage() {
        return startPage;
    }

    public void setStartPage(StartPage startPage) {
        this.startPage = startPage;
    }

    public LastPage getLastPage() {
        return lastPage;
    }

    public void setLastPage(LastPage lastPage) {
        this.lastPage = lastPage;
    }

}
