/*
 * Top-level survey payload as Gson maps it: identity and status strings, nested Design, StartPage
 * and LastPage objects, and an ordered list of FormField entries. Readers go from this object down
 * through getFormFields into each FormField's options and parameters. Every field is plain mutable
 * state with unchecked accessors. None has a value other than null until Gson or a setter fills
 * it, so every getter can return null when its key is absent from the JSON.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable
{

    private final static long serialVersionUID = -3036835029229569966L;
    @SerializedName("survey_name")
    @Expose
    private String surveyName;
    @SerializedName("survey_user_id")
    @Expose
    private String surveyUserId;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    @SerializedName("survey_status")
    @Expose
    private String surveyStatus;
    /**
     * Bound to the key "_id", unlike the "id" key that Design uses, so payloads must carry "_id"
     * for this to be filled.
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
    /**
     * The explicit null is the same as the default. When form_fields is missing the list stays
     * null rather than empty, so callers must check before iterating. The getter returns the
     * stored list itself, so changes made through it are seen by this object.
     */
    @SerializedName("form_fields")
    @Expose
    private List<FormField> formFields = null;
    @SerializedName("user_email")
    @Expose
    private String userEmail;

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
