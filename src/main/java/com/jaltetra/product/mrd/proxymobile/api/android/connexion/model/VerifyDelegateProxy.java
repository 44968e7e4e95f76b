/*
 * Carries an auth mode, an auth level and a set of idNats strings as a Gson-mapped object whose
 * JSON keys come from the SERIALIZED_NAME constants. The set can be replaced whole through idNats
 * or setIdNats, or built one entry at a time through addIdNatsItem, which creates it on first use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class VerifyDelegateProxy {
  public static final String SERIALIZED_NAME_AUTH_MODE = "authMode";
  @SerializedName(SERIALIZED_NAME_AUTH_MODE)
  private String authMode;

  public static final String SERIALIZED_NAME_AUTH_LEVEL = "authLevel";
  @SerializedName(SERIALIZED_NAME_AUTH_LEVEL)
  private String authLevel;

  public static final String SERIALIZED_NAME_ID_NATS = "idNats";
  @SerializedName(SERIALIZED_NAME_ID_NATS)
  private Set<String> idNats = null;

  public VerifyDelegateProxy authMode(String authMode) {
    this.authMode = authMode;
    return this;
  }

  /**
   * @return authMode
  */
  @javax.annotation.Nullable
  public String getAuthMode() {
    return authMode;
  }

  public void setAuthMode(String authMode) {
    this.authMode = authMode;
  }


  public VerifyDelegateProxy authLevel(String authLevel) {
    this.authLevel = authLevel;
    return this;
  }

  /**
   * @return authLevel
  */
  @javax.annotation.Nullable
  public String getAuthLevel() {
    return authLevel;
  }

  public void setAuthLevel(String authLevel) {
    this.authLevel = authLevel;
  }


  /**
   * Stores the given set reference itself, so later changes made through the caller's reference
   * show up here, and addIdNatsItem adds into that same set.
   */
  public VerifyDelegateProxy idNats(Set<String> idNats) {
    this.idNats = idNats;
    return this;
  }

  /**
   * Creates a LinkedHashSet only when none is stored, which keeps insertion order and drops
   * repeats: adding "A", "B", "A" leaves [A, B]. If a set was stored earlier, the item goes into
   * that set, so a set that does not support add makes this throw.
   */
  public VerifyDelegateProxy addIdNatsItem(String idNatsItem) {
    if (this.idNats == null) {
      this.idNats = new LinkedHashSet<>();
    }
    this.idNats.add(idNatsItem);
    return this;
  }

  /**
   * @return idNats
  */
  @javax.annotation.Nullable
  public Set<String> getIdNats() {
    return idNats;
  }

  public void setIdNats(Set<String> idNats) {
    this.idNats = idNats;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyDelegateProxy verifyDelegateProxy = (VerifyDelegateProxy) o;
    // Set equality compares contents, so two objects whose idNats hold the same strings are equal
    // even if the order or the set type differs.
    return Objects.equals(this.authMode, verifyDelegateProxy.authMode) &&
        Objects.equals(this.authLevel, verifyDelegateProxy.authLevel) &&
        Objects.equals(this.idNats, verifyDelegateProxy.idNats);
  }

  @Override
  public int hashCode() {
    return Objects.hash(authMode, authLevel, idNats);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyDelegateProxy {\n");
    sb.append("    authMode: ").append(toIndentedString(authMode)).append("\n");
    sb.append("    authLevel: ").append(toIndentedString(authLevel)).append("\n");
    sb.append("    idNats: ").append(toIndentedString(idNats)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
