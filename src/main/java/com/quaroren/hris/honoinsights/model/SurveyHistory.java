/*
 * Gson model of one survey entry in a history list. It holds the entry's url, subject, message,
 * survey id, title, timing fields and participation values exactly as they arrive in the JSON,
 * with plain getters and setters and no conversion or validation.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyHistory {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("surveyId")
    @Expose
    private String surveyId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * launchOn, completed and percent are typed Object, so Gson stores whatever JSON value
     * arrives: a number becomes a Double, text a String and an object a map, and callers must
     * check the type before casting.
     */
    @SerializedName("launchOn")
    @Expose
    private Object launchOn;
    @SerializedName("completed")
    @Expose
    private Object completed;
    @SerializedName("percent")
    @Expose
    private Object percent;
    /**
     * Kept as a String rather than a Boolean, so any test on it compares text.
     */
    @SerializedName("participated")
    @Expose
    private String participated;
    /**
     * Stored as the raw String; no date parsing happens here.
     */
    @SerializedName("lapsedOn")
    @Expose
    private String lapsedOn;

    public String getLapsedOn() {
        return lapsedOn;
    }

    public void setLapsedOn(String lapsedOn) {
        this.lapsedOn = lapsedOn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getLaunchOn() {
        return launchOn;
    }

    public void setLaunchOn(Object launchOn) {
        this.launchOn = launchOn;
    }

    public Object getCompleted() {
        return completed;
    }

    public void setCompleted(Object completed) {
        this.completed = completed;
    }

    public Object getPercent() {
        return percent;
    }

    public void setPercent(Object percent) {
        this.percent = percent;
    }

    public String getParticipated() {
        return participated;
    }

    public void setParticipated(String participated) {
        this.participated = participated;
    }

}
