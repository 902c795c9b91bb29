/*
 * A scored parameter with its own scale and a list of sub-parameters, as Gson binds it; FormField
 * refers to this class. Its JSON keys match PerformanceParam__1 exactly, and the two differ only
 * in the element class of the sub_parameters list. The same JSON can therefore be read into either
 * class. The accessors store and return the fields without checks.
 */
package com.quaroren.hris.honoinsights.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PerformanceParam implements Serializable
{

    private final static long serialVersionUID = 6342940230657715625L;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    /**
     * Null rather than empty when sub_parameters is missing. The getter returns the stored list,
     * not a copy, so changes made through it are shared.
     */
    @SerializedName("sub_parameters")
    @Expose
    private List<SubParameter> subParameters = null;
    /**
     * With scale_start 1 and scale_end 5, the fields hold 1 and 5. No ordering between them is
     * checked, and either is null if its key is absent.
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
     * A parameter carries adminId where the sub-parameter classes carry matrixParametersId, so the
     * two record kinds have different key sets.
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

    public List<SubParameter> getSubParameters() {
        return subParameters;
    }

    public void setSubParameters(List<SubParameter> subParameters) {
        this.subParameters = subParameters;
    }
}
