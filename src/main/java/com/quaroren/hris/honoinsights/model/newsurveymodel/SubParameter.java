/*
 * Holds one sub-parameter record that Gson reads from or writes to JSON, with each private field
 * bound to a JSON key through @SerializedName. The getters and setters only return or replace
 * those fields, with no checks and no copies, so any rule about the values is left to the calling
 * code.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubParameter implements Serializable
{

    /**
     * Keep this value unchanged, or Java deserialization of instances saved with it fails. Gson
     * skips static fields, so it never appears in JSON.
     */
    private final static long serialVersionUID = -7831633899601177979L;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Boxed Integer, so a missing scale_start stays null and unboxing it throws. Nothing here
     * checks that it is not above scaleEnd.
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
    @SerializedName("accountId")
    @Expose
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
