/*
 * Has the same shape and JSON keys as PerformanceParam, differing only in holding SubParameter__1
 * elements in its sub-parameter list. Gson fills the private fields by their @SerializedName keys,
 * and the accessors pass values through unchanged. Scale bounds and ids are stored as given, with
 * nothing derived or checked.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PerformanceParam__1 implements Serializable
{

    private final static long serialVersionUID = -2963531522857720076L;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Element type is SubParameter__1, so a payload's sub_parameters array is decoded into that
     * class. The list stays null if the key is absent, and the getter returns the live list.
     */
    @SerializedName("sub_parameters")
    @Expose
    private List<SubParameter__1> subParameters = null;
    /**
     * Boxed and unchecked: a JSON 4.0 is accepted as 4, but 4.5 makes Gson throw instead of
     * truncating.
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
    /**
     * Only a string id; nothing here resolves or checks it.
     */
    @SerializedName("adminId")
    @Expose
    private String adminId;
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

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<SubParameter__1> getSubParameters() {
        return subParameters;
    }

    public void setSubParameters(List<SubParameter__1> subParameters) {
        this.subParameters = subParameters;
    }

}
