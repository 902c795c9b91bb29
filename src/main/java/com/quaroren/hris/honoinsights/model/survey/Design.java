/*
 * Carries the visual settings of one survey as Gson binds them: colour, font, column and paging
 * strings plus image values, linked back to a survey through surveyId. Every value is stored
 * exactly as given. Colours, font names and counts therefore arrive as text, and any parsing or
 * checking happens in the code that reads them.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Design implements Serializable
{

    private final static long serialVersionUID = 167652963011151285L;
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
     * A String even though it holds a column setting: a JSON 2 or "2" both become the text "2". A
     * caller needing a number must parse it and handle failure.
     */
    @SerializedName("columns")
    @Expose
    private String columns;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for a
     * number, a Boolean, a Map for an object or a List for an array. Readers must test the runtime
     * type before casting. thankYouImage and thyImage are Strings, so a JSON object under those
     * keys fails deserialization instead.
     */
    @SerializedName("welcomeImage")
    @Expose
    private Object welcomeImage;
    @SerializedName("thankYouImage")
    @Expose
    private String thankYouImage;
    /**
     * Read from "id", not "_id" as in Data and FormField.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    /**
     * Also text, so it must be parsed before use, as with columns.
     */
    @SerializedName("perPageDisplay")
    @Expose
    private String perPageDisplay;
    /**
     * A second image field under its own key beside welcomeImage. The two are stored separately,
     * and nothing here keeps them in step.
     */
    @SerializedName("welcImage")
    @Expose
    private Object welcImage;
    @SerializedName("thyImage")
    @Expose
    private String thyImage;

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

    public Object getWelcomeImage() {
        return welcomeImage;
    }

    public void setWelcomeImage(Object welcomeImage) {
        this.welcomeImage = welcomeImage;
    }

    public String getThankYouImage() {
        return thankYouImage;
    }

    public void setThankYouImage(String thankYouImage) {
        this.thankYouImage = thankYouImage;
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

    public String getPerPageDisplay() {
        return perPageDisplay;
    }

    public void setPerPageDisplay(String perPageDisplay) {
        this.perPageDisplay = perPageDisplay;
    }

    public Object getWelcImage() {
        return welcImage;
    }

    public void setWelcImage(Object welcImage) {
        this.welcImage = welcImage;
    }

    public String getThyImage() {
        return thyImage;
    }

    public void setThyImage(String thyImage) {
        this.thyImage = thyImage;
    }

}
