/*
 * Gson model of one entry in PerformanceParam's sub_parameters list: a name, an integer scale
 * range, an id and a matrixParametersId. It maps the same JSON keys as PerformanceSubParam and
 * exposes them through plain getters and setters.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubParameter {

    @SerializedName("param_name")
    @Expose
    private String paramName;
    @SerializedName("scale_start")
    @Expose
    private Integer scaleStart;
    @SerializedName("scale_end")
    @Expose
    private Integer scaleEnd;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as the raw String from the JSON; nothing in this class resolves it to another object.
     */
    @SerializedName("matrixParametersId")
    @Expose
    private String matrixParametersId;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Integer getScaleStart() {
        return scaleStart;
    }

    public void setScaleStart(Integer scaleStart) {
        this.scaleStart = scaleStart;
    }

    public Integer getScaleEnd() {
        return scaleEnd;
    }

    public void setScaleEnd(Integer scaleEnd) {
        this.scaleEnd = scaleEnd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatrixParametersId() {
        return matrixParametersId;
    }

    public void setMatrixParametersId(String matrixParametersId) {
        this.matrixParametersId = matrixParametersId;
    }

}
