package com.quaroren.hris.honoinsights.model.newsurveymodel;

import java.io.Serializable;

/**
 * One entry of a survey design's "logo" list. No member is read yet.
 */
public class Logo implements Serializable {

    private final static long serialVersionUID = 1L;
}
