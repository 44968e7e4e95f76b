/*
 * Holds one survey entry that Gson maps under the identifier, label and lastIteration keys, with a
 * fluent method returning this and a plain setter for each of the three fields. equals and
 * hashCode both use all three fields, so entries holding equal values compare equal and hash
 * alike. toString prints the fields in an indented block.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SurveyModel {
public static final String SERIALIZED_NAME_IDENTIFIER = "identifier";
public static final String SERIALIZED_NAME_LABEL = "label";
public static final String SERIALIZED_NAME_LAST_ITERATION = "lastIteration";
@SerializedName(SERIALIZED_NAME_IDENTIFIER)
private Long identifier;
@SerializedName(SERIALIZED_NAME_LABEL)
private String label;
/**
 * Compared through IterationResponse's own equals, so how that type defines equality carries over
 * into equals and hashCode here.
 */
@SerializedName(SERIALIZED_NAME_LAST_ITERATION)
private IterationResponse lastIteration;

/**
 * Shifts every continuation line of a nested object right by four spaces so lastIteration's
 * multi-line toString sits inside this block, and prints null as the text null.
 */
private String toIndentedString(Object o) {if (o == null) {return "null";}return o.toString().replace("\n", "\n    ");}

@Override
public boolean equals(Object o) {if (this == o) {return true;}if (o == null || getClass() != o.getClass()) {return false;}
SurveyModel surveyModel = (SurveyModel) o;return Objects.equals(this.identifier, surveyModel.identifier) &&
Objects.equals(this.label, surveyModel.label) &&
Objects.equals(this.lastIteration, surveyModel.lastIteration);}

@Nullable public Long getIdentifier() {return identifier;}

@Nullable public String getLabel() {return label;}

@Nullable public IterationResponse getLastIteration() {return lastIteration;}

@Override
public int hashCode() {return Objects.hash(identifier, label, lastIteration);
}

public SurveyModel identifier(Long identifier) {this.identifier = identifier;return this;}

public SurveyModel label(String label) {this.label = label;return this;}

public SurveyModel lastIteration(IterationResponse lastIteration) {this.lastIteration = lastIteration;return this;}

public void setIdentifier(Long identifier) {this.identifier = identifier;}
public void setLabel(String label) {this.label = label;}
public void setLastIteration(IterationResponse lastIteration) {this.lastIteration = lastIteration;}

@Override
public String toString() {StringBuilder sb = new StringBuilder();sb.append("class SurveyModel {\n");sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");sb.append("    label: ").append(toIndentedString(label)).append("\n");sb.append("    lastIteration: ").append(toIndentedString(lastIteration)).append("\n");sb.append("}");return sb.toString();}
}
