/*
 * Gson model of a performance parameter: a name, a rating scale given by scale_start and
 * scale_end, two ids, and a list of SubParameter entries, all read and written through plain
 * accessors.
 */
package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerformanceParam {

    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Both scale bounds are Integer and stay null when missing, and nothing here checks that
     * scaleStart is not above scaleEnd.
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
    /**
     * Starts null and stays null when the JSON has no sub_parameters key, so callers must check it
     * before iterating.
     */
    @SerializedName("sub_parameters")
    @Expose
    private List<SubParameter> subParameters = null;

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

    public List<SubParameter> getSubParameters() {
        return subParameters;
    }

    public void setSubParameters(List<SubParameter> subParameters) {
        this.subParameters = subParameters;
    }

}
