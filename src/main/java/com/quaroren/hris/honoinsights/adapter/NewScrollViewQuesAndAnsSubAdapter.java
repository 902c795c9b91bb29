package com.quaroren.hris.honoinsights.adapter;

import com.quaroren.hris.honoinsights.activity.ScaleCallBack;

/**
 * Takes the scale values that SubScaleAdapter reports for the questions of a group.
 */
public class NewScrollViewQuesAndAnsSubAdapter implements ScaleCallBack {

    /**
     * The caller's own array, so answers written here are visible to it without copying.
     */
    private final String[] arr_value;

    public NewScrollViewQuesAndAnsSubAdapter(String[] arr_value) {
        this.arr_value = arr_value;
    }

    /**
     * headerArrPosition is the index_ handed to SubScaleAdapter, so the value lands in that
     * question's slot.
     */
    @Override
    public void scaleCallback(String value, int headerArrPosition) {
        arr_value[headerArrPosition] = value;
    }
}
