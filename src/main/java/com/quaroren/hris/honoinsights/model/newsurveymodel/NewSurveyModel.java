package com.quaroren.hris.honoinsights.model.newsurveymodel;

/**
 * The survey as the scrolling screen hands it to its question adapter. No member is read yet.
 */
public class NewSurveyModel {
}
