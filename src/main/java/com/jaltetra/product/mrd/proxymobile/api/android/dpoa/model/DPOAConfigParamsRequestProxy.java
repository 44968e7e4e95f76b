/*
 * Holds five optional Boolean flags for a request, each mapped by Gson to the JSON key named in
 * its @SerializedName constant. Every flag can be set through a fluent method that returns this
 * for chaining or through a plain setter. It is read back through a getter marked @Nullable,
 * because a flag that is never set stays null. equals, hashCode and toString all cover the same
 * five fields, so two requests built with the same flags compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAConfigParamsRequestProxy {

  /**
   * The key constants are public so other code can use the JSON names without repeating the
   * literals, and changing one renames that key on the wire.
   */
  public static final String SERIALIZED_NAME_RETURN_ELEMENTS           = "returnElements";

  public static final String SERIALIZED_NAME_RETURN_METADONNEES        = "returnMetadonnees";

  public static final String SERIALIZED_NAME_RETURN_INACTIVES_ELEMENTS = "returnInactivesElements";

  public static final String SERIALIZED_NAME_RETURN_INACTIVES_CONFIGS  = "returnInactivesConfigs";

  public static final String SERIALIZED_NAME_RETURN_CONTEXTES_ASSOCIES = "returnContextesAssocies";

  /**
   * A Boolean wrapper gives three states: true, false, and null for not set. With Gson's default
   * settings a null field is omitted from the JSON rather than written as false.
   */
  @SerializedName(SERIALIZED_NAME_RETURN_ELEMENTS)
  private Boolean returnElements;

  @SerializedName(SERIALIZED_NAME_RETURN_METADONNEES)
  private Boolean returnMetadonnees;

  @SerializedName(SERIALIZED_NAME_RETURN_INACTIVES_ELEMENTS)
  private Boolean returnInactivesElements;

  @SerializedName(SERIALIZED_NAME_RETURN_INACTIVES_CONFIGS)
  private Boolean returnInactivesConfigs;

  @SerializedName(SERIALIZED_NAME_RETURN_CONTEXTES_ASSOCIES)
  private Boolean returnContextesAssocies;

  /**
   * Returns this, so calls chain. For example, new
   * DPOAConfigParamsRequestProxy().returnElements(true).returnMetadonnees(false) gives a request
   * with two flags set and three left null.
   */
  public DPOAConfigParamsRequestProxy returnElements(Boolean returnElements) {

    this.returnElements = returnElements;
    return this;
  }

  /**
   * Unboxing the result directly, as in if (getReturnElements()), throws NullPointerException when
   * the flag was never set. Boolean.TRUE.equals(getReturnElements()) treats null as false.
   */
  @Nullable
  public Boolean getReturnElements() {
    return returnElements;
  }

  public void setReturnElements(Boolean returnElements) {
    this.returnElements = returnElements;
  }


  public DPOAConfigParamsRequestProxy returnMetadonnees(Boolean returnMetadonnees) {

    this.returnMetadonnees = returnMetadonnees;
    return this;
  }

  @Nullable
  public Boolean getReturnMetadonnees() {
    return returnMetadonnees;
  }

  public void setReturnMetadonnees(Boolean returnMetadonnees) {
    this.returnMetadonnees = returnMetadonnees;
  }


  public DPOAConfigParamsRequestProxy returnInactivesElements(Boolean returnInactivesElements) {

    this.returnInactivesElements = returnInactivesElements;
    return this;
  }

  @Nullable
  public Boolean getReturnInactivesElements() {
    return returnInactivesElements;
  }

  public void setReturnInactivesElements(Boolean returnInactivesElements) {
    this.returnInactivesElements = returnInactivesElements;
  }


  public DPOAConfigParamsRequestProxy returnInactivesConfigs(Boolean returnInactivesConfigs) {

    this.returnInactivesConfigs = returnInactivesConfigs;
    return this;
  }

  @Nullable
  public Boolean getReturnInactivesConfigs() {
    return returnInactivesConfigs;
  }

  public void setReturnInactivesConfigs(Boolean returnInactivesConfigs) {
    this.returnInactivesConfigs = returnInactivesConfigs;
  }


  public DPOAConfigParamsRequestProxy returnContextesAssocies(Boolean returnContextesAssocies) {

    this.returnContextesAssocies = returnContextesAssocies;
    return this;
  }

  @Nullable
  public Boolean getReturnContextesAssocies() {
    return returnContextesAssocies;
  }

  public void setReturnContextesAssocies(Boolean returnContextesAssocies) {
    this.returnContextesAssocies = returnContextesAssocies;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class, even with identical flags.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAConfigParamsRequestProxy dPOAConfigParamsRequestProxy = (DPOAConfigParamsRequestProxy) o;
    // Objects.equals treats two nulls as equal, so two requests that leave the same flags unset
    // still compare equal.
    return Objects.equals(this.returnElements, dPOAConfigParamsRequestProxy.returnElements)
        && Objects.equals(this.returnMetadonnees, dPOAConfigParamsRequestProxy.returnMetadonnees)
        && Objects.equals(this.returnInactivesElements, dPOAConfigParamsRequestProxy.returnInactivesElements)
        && Objects.equals(this.returnInactivesConfigs, dPOAConfigParamsRequestProxy.returnInactivesConfigs)
        && Objects.equals(this.returnContextesAssocies, dPOAConfigParamsRequestProxy.returnContextesAssocies);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects get equal hashes. The fields
    // are mutable, so changing a flag while the object is a HashMap key or HashSet member changes
    // its hash.
    return Objects.hash(returnElements, returnMetadonnees, returnInactivesElements, returnInactivesConfigs, returnContextesAssocies);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAConfigParamsRequestProxy {\n");
    sb.append("    returnElements: ").append(toIndentedString(returnElements)).append("\n");
    sb.append("    returnMetadonnees: ").append(toIndentedString(returnMetadonnees)).append("\n");
    sb.append("    returnInactivesElements: ").append(toIndentedString(returnInactivesElements)).append("\n");
    sb.append("    returnInactivesConfigs: ").append(toIndentedString(returnInactivesConfigs)).append("\n");
    sb.append("    returnContextesAssocies: ").append(toIndentedString(returnContextesAssocies)).append("\n");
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
    // For example, "a\nb" becomes "a\n    b", so a multi-line value lines up under its field name,
    // and a null value prints as the text null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
