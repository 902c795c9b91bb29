package com.quaroren.hris.honoinsights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a poll with its share of the votes, as Gson maps it. percent is null until the
 * result is known.
 */
public class ActivePolls {

    @SerializedName("optionTitle")
    @Expose
    private String optionTitle;
    @SerializedName("percent")
    @Expose
    private String percent;

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getPercent() {
        return percent;
    }
}
