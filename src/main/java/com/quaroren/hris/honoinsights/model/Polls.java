package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One poll as Gson maps it. Every field is null when its key is absent from the JSON.
 */
public class Polls {

    @SerializedName("pollName")
    @Expose
    private String pollName;
    @SerializedName("pollDesc")
    @Expose
    private String pollDesc;

    public String getPollName() {
        return pollName;
    }

    public String getPollDesc() {
        return pollDesc;
    }
}
