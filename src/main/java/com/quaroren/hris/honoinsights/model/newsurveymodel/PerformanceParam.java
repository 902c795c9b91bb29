/*
 * A performance parameter linked from a FormField, with a name, a numeric scale bounded by
 * scaleStart and scaleEnd, owner identifiers and a list of SubParameter entries. It is storage
 * only: no method checks the scale or walks the sub-parameters.
 */
package com.quaroren.hris.honoinsights.model.newsurveymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PerformanceParam implements Serializable {

    private final static long serialVersionUID = -6696885001739928340L;
    /**
     * Null when "sub_parameters" is missing; this list is separate from the single
     * PerformanceSubParam that FormField stores, and nothing here keeps the two consistent.
     */
    @SerializedName("sub_parameters")
    @Expose
    private List<SubParameter> subParameters = null;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Both bounds are boxed and unchecked, so they may be null or reversed; for example, a span
     * computed as scaleEnd - scaleStart gives 4 for 1 and 5, but throws NullPointerException if
     * either bound is absent.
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

    public List<SubParameter> getSubParameters() {
        return subParameters;
    }

    public void setSubParameters(List<SubParameter> subParameters) {
        this.subParameters = subParameters;
    }

}
