/*
 * Describes one named parameter with an integer scale from scale_start to scale_end, its own id,
 * and the ids of a matrix parameter and an account, filled by Gson from JSON. The serialized names
 * bind the snake_case keys param_name, scale_start and scale_end to camelCase Java fields.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubParameter implements Serializable {
    private static final long serialVersionUID = 1212425047853076916L;
    @Expose
    @SerializedName("param_name")
    private String paramName;
    /**
     * The bounds are stored as sent: a scale from 1 to 5 gives five points, and a missing key
     * leaves the bound null, which throws if it is unboxed into an int.
     */
    @Expose
    @SerializedName("scale_start")
    private Integer scaleStart;
    @Expose
    @SerializedName("scale_end")
    private Integer scaleEnd;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("matrixParametersId")
    private String matrixParametersId;
    @Expose
    @SerializedName("accountId")
    private String accountId;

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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
