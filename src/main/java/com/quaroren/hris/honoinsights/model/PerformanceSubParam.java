/*
 * Gson model of a performance sub-parameter with a name, an integer scale range, its own id and a
 * matrixParametersId. It declares the same five JSON keys as SubParameter, and SurveyQuesAns holds
 * it through performance_sub_param.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerformanceSubParam {

    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Integer bounds that are null when the key is missing, so unboxing them to int needs a null
     * check first.
     */
    @SerializedName("scale_start")
    @Expose
    private Integer scaleStart;
    @SerializedName("scale_end")
    @Expose
    private Integer scaleEnd;
    @SerializedName("id")
    @Expose
    private String id;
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
