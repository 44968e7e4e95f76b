/*
 * Request body for the update action call: a plan id, the action to update, the update flags and
 * the acting user. Each has a fluent setter, a Nullable getter and a plain setter. Gson writes the
 * three nested objects as nested JSON objects, each using its own wire names and adapters.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateActionPpcsRequestProxy {

  public static final String SERIALIZED_NAME_PPCS_ID        = "ppcsId";

  public static final String SERIALIZED_NAME_ACTION_PPCS    = "actionPpcs";

  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";

  public static final String SERIALIZED_NAME_USER           = "user";

  @SerializedName(SERIALIZED_NAME_PPCS_ID)
  private Long ppcsId;

  /**
   * Written inline as a JSON object under actionPpcs, including its state enum and date fields.
   */
  @SerializedName(SERIALIZED_NAME_ACTION_PPCS)
  private ActionPlanPpcsProxy actionPpcs;

  @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
  private UpdateParamsRequestProxy paramsRequest;

  @SerializedName(SERIALIZED_NAME_USER)
  private UserProxy user;

  /**
   * Fluent setter that returns this, so a request can be built with calls such as
   * ppcsId(1L).actionPpcs(a).user(u).
   */
  public UpdateActionPpcsRequestProxy ppcsId(Long ppcsId) {

    this.ppcsId = ppcsId;
    return this;
  }

  @Nullable
  public Long getPpcsId() {
    return ppcsId;
  }

  public void setPpcsId(Long ppcsId) {
    this.ppcsId = ppcsId;
  }


  /**
   * Stores the reference, so changes made to the passed action before serialisation appear in the
   * request.
   */
  public UpdateActionPpcsRequestProxy actionPpcs(ActionPlanPpcsProxy actionPpcs) {

    this.actionPpcs = actionPpcs;
    return this;
  }

  /**
   * Null when no action was set; Gson then leaves the key out under its default settings.
   */
  @Nullable
  public ActionPlanPpcsProxy getActionPpcs() {
    return actionPpcs;
  }

  public void setActionPpcs(ActionPlanPpcsProxy actionPpcs) {
    this.actionPpcs = actionPpcs;
  }


  public UpdateActionPpcsRequestProxy paramsRequest(UpdateParamsRequestProxy paramsRequest) {

    this.paramsRequest = paramsRequest;
    return this;
  }

  @Nullable
  public UpdateParamsRequestProxy getParamsRequest() {
    return paramsRequest;
  }

  public void setParamsRequest(UpdateParamsRequestProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
  }


  public UpdateActionPpcsRequestProxy user(UserProxy user) {

    this.user = user;
    return this;
  }

  @Nullable
  public UserProxy getUser() {
    return user;
  }

  public void setUser(UserProxy user) {
    this.user = user;
  }


  /**
   * Equality is decided field by field, and getClass is used, so a subclass instance is never
   * equal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateActionPpcsRequestProxy updateActionPpcsRequestProxy = (UpdateActionPpcsRequestProxy) o;
    // Delegates to the nested objects' equals, so two requests are equal only when their actions,
    // flags and users match field by field.
    return Objects.equals(this.ppcsId, updateActionPpcsRequestProxy.ppcsId)
        && Objects.equals(this.actionPpcs, updateActionPpcsRequestProxy.actionPpcs)
        && Objects.equals(this.paramsRequest, updateActionPpcsRequestProxy.paramsRequest)
        && Objects.equals(this.user, updateActionPpcsRequestProxy.user);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, which keeps equal requests' hash codes equal.
    return Objects.hash(ppcsId, actionPpcs, paramsRequest, user);
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString and are indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateActionPpcsRequestProxy {\n");
    sb.append("    ppcsId: ").append(toIndentedString(ppcsId)).append("\n");
    sb.append("    actionPpcs: ").append(toIndentedString(actionPpcs)).append("\n");
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
    // A nested multi-line value moves one level deeper: the field lines of actionPpcs start with
    // eight spaces and its closing brace with four.
    return o.toString().replace("\n", "\n    ");
  }

}
