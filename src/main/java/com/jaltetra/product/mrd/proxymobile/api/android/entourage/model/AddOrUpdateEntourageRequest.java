/*
 * Holds the JSON body for the add-or-update call, pairing one entourage entry with one user. Gson
 * maps the two fields by their serialized names, and the fluent setters return this so a request
 * can be built in one chain.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddOrUpdateEntourageRequest {
  public static final String SERIALIZED_NAME_ENTOURAGE = "entourage";
  
  @SerializedName("entourage")
  private EntourageProxy entourage;
  
  public static final String SERIALIZED_NAME_USER = "user";
  
  @SerializedName("user")
  private UserProxy user;
  
  /**
   * Indents every line after the first by four spaces so that nested objects line up inside
   * toString output. A null value prints as the word null.
   */
  private String toIndentedString(Object o) {
    return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
  }
  
  public AddOrUpdateEntourageRequest entourage(EntourageProxy entourage) {
    this.entourage = entourage;
    return this;
  }
  
  /**
   * Two requests are equal when both entourage and user match under Objects.equals, so two nulls
   * count as equal. hashCode hashes the same pair so the two methods stay consistent.
   */
  public boolean equals(Object o) {
    boolean equal = true;
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    if (!Objects.equals(this.entourage, ((AddOrUpdateEntourageRequest)o).entourage) || 
      !Objects.equals(this.user, ((AddOrUpdateEntourageRequest)o).user))
      equal = false; 
    return equal;
  }
  
  @Nullable
  public EntourageProxy getEntourage() {
    return this.entourage;
  }
  
  @Nullable
  public UserProxy getUser() {
    return this.user;
  }
  
  public int hashCode() {
    return Objects.hash(new Object[] { this.entourage, this.user });
  }
  
  public void setEntourage(EntourageProxy entourage) {
    this.entourage = entourage;
  }
  
  public void setUser(UserProxy user) {
    this.user = user;
  }
  
  public String toString() {
    return (new StringBuilder()).append("class AddOrUpdateEntourageRequest {\n").append("    entourage: ").append(toIndentedString(this.entourage)).append("\n").append("    user: ").append(toIndentedString(this.user)).append("\n").append("}").toString();
  }
  
  public AddOrUpdateEntourageRequest user(UserProxy user) {
    this.user = user;
    return this;
  }
}
