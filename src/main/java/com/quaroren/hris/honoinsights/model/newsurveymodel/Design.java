/*
 * Carries a survey's visual settings as parsed from JSON: colours, font, column layout, a logo
 * list and images for the welcome and thank-you screens. Every value except the logo list is a
 * plain String, so numeric settings such as the column count and per-page display arrive unparsed
 * and callers must convert them. The object is reached through Data.getDesign and only stores what
 * Gson wrote into it.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Design implements Serializable {

    private final static long serialVersionUID = -3901700392413537563L;
    /**
     * Colour values are kept exactly as the JSON gave them; no format is enforced here.
     */
    @SerializedName("bgcolor")
    @Expose
    private String bgcolor;
    @SerializedName("fontface")
    @Expose
    private String fontface;
    @SerializedName("txtcolor")
    @Expose
    private String txtcolor;
    @SerializedName("btnColor")
    @Expose
    private String btnColor;
    /**
     * Held as a String, so it needs something like Integer.parseInt before any arithmetic, and a
     * non-numeric value makes that call throw NumberFormatException.
     */
    @SerializedName("columns")
    @Expose
    private String columns;
    /**
     * Null when the "logo" key is absent, not an empty list, so loops over it need a null check.
     */
    @SerializedName("logo")
    @Expose
    private List<Logo> logo = null;
    /**
     * welcomeImage and welcImage, like thankYouImage and thyImage, are separate JSON keys filled
     * independently; nothing here keeps a pair in sync, so a caller must choose which key it
     * reads.
     */
    @SerializedName("welcomeImage")
    @Expose
    private String welcomeImage;
    @SerializedName("thankYouImage")
    @Expose
    private String thankYouImage;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    @SerializedName("template_id")
    @Expose
    private String templateId;
    @SerializedName("perPageDisplay")
    @Expose
    private String perPageDisplay;
    @SerializedName("welcImage")
    @Expose
    private String welcImage;
    @SerializedName("thyImage")
    @Expose
    private String thyImage;
    /**
     * A String rather than a Boolean, so any check on it has to compare text.
     */
    @SerializedName("visibleLogo")
    @Expose
    private String visibleLogo;

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getFontface() {
        return fontface;
    }

    public void setFontface(String fontface) {
        this.fontface = fontface;
    }

    public String getTxtcolor() {
        return txtcolor;
    }

    public void setTxtcolor(String txtcolor) {
        this.txtcolor = txtcolor;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public String getWelcomeImage() {
        return welcomeImage;
    }

    public void setWelcomeImage(String welcomeImage) {
        this.welcomeImage = welcomeImage;
    }

    public String getThankYouImage() {
        return thankYouImage;
    }

    public void setThankYouImage(String thankYouImage) {
        this.thankYouImage = thankYouImage;
    }

    public List<Logo> getLogo() {
        return logo;
    }

    public void setLogo(List<Logo> logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getPerPageDisplay() {
        return perPageDisplay;
    }

    public void setPerPageDisplay(String perPageDisplay) {
        this.perPageDisplay = perPageDisplay;
    }

    public String getWelcImage() {
        return welcImage;
    }

    public void setWelcImage(String welcImage) {
        this.welcImage = welcImage;
    }

    public String getThyImage() {
        return thyImage;
    }

    public void setThyImage(String thyImage) {
        this.thyImage = thyImage;
    }

    public String getVisibleLogo() {
        return visibleLogo;
    }

    public void setVisibleLogo(String visibleLogo) {
        this.visibleLogo = visibleLogo;
    }

}
