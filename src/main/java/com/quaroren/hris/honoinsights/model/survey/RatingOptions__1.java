/*
 * Holds a rating question's display settings, a shape string and a step count, which Gson reads
 * from and writes to survey JSON through the serialized names.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingOptions__1 implements Serializable {

    private final static long serialVersionUID = -1196414385099863266L;
    @SerializedName("shape")
    @Expose
    private String shape;
    /**
     * This field is boxed, so a payload without steps leaves it null.
     */
    @SerializedName("steps")
    @Expose
    private Integer steps;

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
