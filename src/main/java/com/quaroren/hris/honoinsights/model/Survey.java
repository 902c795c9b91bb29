package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One active survey of the employee as Gson maps it. Every field is null when its key is absent
 * from the JSON.
 */
public class Survey {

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

    public String getUrl() {
        return url;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getSurveyId() {
        return surveyId;
    }
}
