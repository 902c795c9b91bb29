package com.quaroren.hris.honoinsights.activity;

/**
 * Receives the value picked on a scale, with the position of the question it answers.
 */
public interface ScaleCallBack {

    void scaleCallback(String value, int headerArrPosition);
}
