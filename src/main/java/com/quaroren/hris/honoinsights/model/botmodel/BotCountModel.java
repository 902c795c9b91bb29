/*
 * Gson-parsed reply that pairs a "result" string with a nested Message of counts; the fields are
 * only stored and returned.
 */
package com.quaroren.hris.honoinsights.model.botmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BotCountModel implements Serializable {

    private final static long serialVersionUID = -4616398457510473453L;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("message")
    @Expose
    private Message message;

    /**
     * Returns the field bound to the JSON key "result", so the status accessors and that key refer
     * to the same value.
     */
    public String getStatus() {
        return result;
    }

    public void setStatus(String result) {
        this.result = result;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
