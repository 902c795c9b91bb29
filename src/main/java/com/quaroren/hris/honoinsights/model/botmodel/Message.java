/*
 * Holds four counts read from JSON keys of the same names and is reached through
 * BotCountModel.getMessage; the class only stores them and computes nothing from them.
 */
package com.quaroren.hris.honoinsights.model.botmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    private final static long serialVersionUID = -2665055913914100584L;
    /**
     * The counts are boxed Integer, so a key missing from the JSON leaves null rather than 0, and
     * unboxing such a value into an int throws NullPointerException; check for null first.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("surveyCount")
    @Expose
    private Integer surveyCount;
    @SerializedName("recruitmentCount")
    @Expose
    private Integer recruitmentCount;
    @SerializedName("onboardingCount")
    @Expose
    private Integer onboardingCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getSurveyCount() {
        return surveyCount;
    }

    public void setSurveyCount(Integer surveyCount) {
        this.surveyCount = surveyCount;
    }

    public Integer getRecruitmentCount() {
        return recruitmentCount;
    }

    public void setRecruitmentCount(Integer recruitmentCount) {
        this.recruitmentCount = recruitmentCount;
    }

    public Integer getOnboardingCount() {
        return onboardingCount;
    }

    public void setOnboardingCount(Integer onboardingCount) {
        this.onboardingCount = onboardingCount;
    }

}
