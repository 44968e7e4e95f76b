/*
 * The request body for WorkflowCamundaApi.getTask, serialized by Gson. It combines a candidate
 * user and a process definition key with a ClePatientWFProxy patient key, a map of
 * ProcessContextValueProxy values and a map of string filters. All fields start null. The two maps
 * become HashMaps on the first putContextItem or putProcessFilterItem, while context,
 * processFilter and their setters install the caller's own map instead. equals and hashCode
 * compare all five fields by value, going down into the nested patient key and both maps.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetTaskRequestProxy {

  public static final String SERIALIZED_NAME_CANDIDATE_USER         = "candidateUser";

  public static final String SERIALIZED_NAME_PROCESS_DEFINITION_KEY = "processDefinitionKey";

  public static final String SERIALIZED_NAME_CLE_PATIENT            = "clePatient";

  public static final String SERIALIZED_NAME_CONTEXT                = "context";

  public static final String SERIALIZED_NAME_PROCESS_FILTER         = "processFilter";

  @SerializedName(SERIALIZED_NAME_CANDIDATE_USER)
  private String candidateUser;

  @SerializedName(SERIALIZED_NAME_PROCESS_DEFINITION_KEY)
  private String processDefinitionKey;

  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientWFProxy clePatient;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private Map<String, ProcessContextValueProxy> context = null;

  @SerializedName(SERIALIZED_NAME_PROCESS_FILTER)
  private Map<String, String> processFilter = null;

  public GetTaskRequestProxy candidateUser(String candidateUser) {

    this.candidateUser = candidateUser;
    return this;
  }

  @Nullable
  public String getCandidateUser() {
    return candidateUser;
  }

  public void setCandidateUser(String candidateUser) {
    this.candidateUser = candidateUser;
  }


  public GetTaskRequestProxy processDefinitionKey(String processDefinitionKey) {

    this.processDefinitionKey = processDefinitionKey;
    return this;
  }

  @Nullable
  public String getProcessDefinitionKey() {
    return processDefinitionKey;
  }

  public void setProcessDefinitionKey(String processDefinitionKey) {
    this.processDefinitionKey = processDefinitionKey;
  }


  public GetTaskRequestProxy clePatient(ClePatientWFProxy clePatient) {

    // Stores the reference, so changes made afterwards to the caller's ClePatientWFProxy show up
    // in this request, its equality and its hash.
    this.clePatient = clePatient;
    return this;
  }

  @Nullable
  public ClePatientWFProxy getClePatient() {
    return clePatient;
  }

  public void setClePatient(ClePatientWFProxy clePatient) {
    this.clePatient = clePatient;
  }


  public GetTaskRequestProxy context(Map<String, ProcessContextValueProxy> context) {

    this.context = context;
    return this;
  }

  public GetTaskRequestProxy putContextItem(String key, ProcessContextValueProxy contextItem) {
    // Creates the map lazily on first use. Each later call adds or replaces one entry, so a
    // repeated key keeps only its last value.
    if (this.context == null) {
      this.context = new HashMap<>();
    }
    this.context.put(key, contextItem);
    return this;
  }

  @Nullable
  public Map<String, ProcessContextValueProxy> getContext() {
    return context;
  }

  public void setContext(Map<String, ProcessContextValueProxy> context) {
    this.context = context;
  }


  public GetTaskRequestProxy processFilter(Map<String, String> processFilter) {

    this.processFilter = processFilter;
    return this;
  }

  public GetTaskRequestProxy putProcessFilterItem(String key, String processFilterItem) {
    // For example, on a new request putProcessFilterItem("k", "x") creates the map {k=x}; a second
    // call with "k" and "y" leaves {k=y}, still of size 1. A map supplied earlier receives the
    // entry instead and must support put.
    if (this.processFilter == null) {
      this.processFilter = new HashMap<>();
    }
    this.processFilter.put(key, processFilterItem);
    return this;
  }

  @Nullable
  public Map<String, String> getProcessFilter() {
    return processFilter;
  }

  public void setProcessFilter(Map<String, String> processFilter) {
    this.processFilter = processFilter;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetTaskRequestProxy getTaskRequestProxy = (GetTaskRequestProxy) o;
    // clePatient is compared through ClePatientWFProxy.equals, which in turn compares domainKey
    // through CleDomaineWFProxy.equals. Both maps are compared by entries, ignoring insertion
    // order.
    return Objects.equals(this.candidateUser, getTaskRequestProxy.candidateUser)
        && Objects.equals(this.processDefinitionKey, getTaskRequestProxy.processDefinitionKey)
        && Objects.equals(this.clePatient, getTaskRequestProxy.clePatient)
        && Objects.equals(this.context, getTaskRequestProxy.context)
        && Objects.equals(this.processFilter, getTaskRequestProxy.processFilter);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal requests hash alike. Mutating a map or the
    // patient key afterwards changes the hash.
    return Objects.hash(candidateUser, processDefinitionKey, clePatient, context, processFilter);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetTaskRequestProxy {\n");
    sb.append("    candidateUser: ").append(toIndentedString(candidateUser)).append("\n");
    sb.append("    processDefinitionKey: ").append(toIndentedString(processDefinitionKey)).append("\n");
    // The nested patient key prints on several lines, and toIndentedString indents them by 4
    // spaces under this block.
    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("    processFilter: ").append(toIndentedString(processFilter)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces every line break, so nesting several levels deep adds 4 spaces per level.
    return o.toString().replace("\n", "\n    ");
  }

}
