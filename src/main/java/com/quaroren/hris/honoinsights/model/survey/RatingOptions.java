/*
 * Rating settings for a form field as Gson maps them: a step count and a shape name. Steps is a
 * boxed Integer, so an absent key gives null, and nothing here bounds it, so 0 or negative values
 * pass through.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingOptions implements Serializable
{

    private final static long serialVersionUID = 5215823647821091534L;
    @SerializedName("steps")
    @Expose
    private Integer steps;
    @SerializedName("shape")
    @Expose
    private String shape;

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

}
