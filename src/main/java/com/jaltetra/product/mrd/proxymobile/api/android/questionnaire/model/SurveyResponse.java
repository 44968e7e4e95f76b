/*
 * Wraps a list of SurveyModel entries and a displayEvaluation flag that Gson maps under the survey
 * and displayEvaluation keys. The list starts null; addSurveyItem creates it on first use, while
 * survey() and setSurvey() store the caller's list as given. equals and hashCode use both fields,
 * with the list compared element by element in order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SurveyResponse {
public static final String SERIALIZED_NAME_DISPLAY_EVALUATION = "displayEvaluation";
public static final String SERIALIZED_NAME_SURVEY = "survey";
@SerializedName(SERIALIZED_NAME_DISPLAY_EVALUATION)
private Boolean displayEvaluation;
@SerializedName(SERIALIZED_NAME_SURVEY)
private List<SurveyModel> survey;

private String toIndentedString(Object o) {if (o == null) {return "null";}return o.toString().replace("\n", "\n    ");}

/**
 * Creates an ArrayList on the first add, so a response built only through addSurveyItem never
 * holds a null list; if a list was passed in earlier, that same list receives the new item.
 */
public SurveyResponse addSurveyItem(SurveyModel surveyItem) {if (this.survey == null) {this.survey = new ArrayList<>();}this.survey.add(surveyItem);return this;}

public SurveyResponse displayEvaluation(Boolean displayEvaluation) {this.displayEvaluation = displayEvaluation;return this;}

@Override
public boolean equals(Object o) {if (this == o) {return true;}if (o == null || getClass() != o.getClass()) {return false;}
    SurveyResponse surveyResponse = (SurveyResponse) o;return Objects.equals(this.displayEvaluation, surveyResponse.displayEvaluation) &&
Objects.equals(this.survey, surveyResponse.survey);}

/**
 * Returns null when no list was ever set or added, so callers check before iterating; otherwise it
 * returns the stored list itself, not a copy.
 */
@Nullable
public List<SurveyModel> getSurvey() {return survey;}

@Override
public int hashCode() {return Objects.hash(displayEvaluation, survey);}

public @Nullable Boolean isDisplayEvaluation() { return displayEvaluation;}

public void setDisplayEvaluation(Boolean displayEvaluation) {this.displayEvaluation = displayEvaluation;}

public void setSurvey(List<SurveyModel> survey) {this.survey = survey;}

public SurveyResponse survey(List<SurveyModel> survey) {this.survey = survey;return this;}

/**
 * Each SurveyModel in survey is printed through its own toString, and toIndentedString pushes its
 * lines four spaces further in.
 */
@Override
public String toString() {StringBuilder sb = new StringBuilder();sb.append("class SurveyResponse {\n");sb.append("    displayEvaluation: ").append(toIndentedString(displayEvaluation)).append("\n");sb.append("    survey: ").append(toIndentedString(survey)).append("\n");sb.append("}");return sb.toString();}
}
