/*
 * Describes a rating question's scale as a step count and a shape name, read from a FormField's
 * "ratingOptions" JSON object.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingOptions implements Serializable {

    private final static long serialVersionUID = -6341840241915962175L;
    /**
     * Boxed, so an absent "steps" key gives null rather than 0, and unboxing it throws
     * NullPointerException.
     */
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
