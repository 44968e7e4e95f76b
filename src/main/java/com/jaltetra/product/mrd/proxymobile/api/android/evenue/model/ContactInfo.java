/*
 * Maps the contact info reply as three nullable fields: a Boolean conciliateIsPossible and the
 * strings identifiantHl7 and conciliateText, each bound to a JSON key by a public constant. Values
 * arrive through deserialization or through fluent methods that return this or void setters.
 * equals, hashCode and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.evenue.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ContactInfo {

  public static final String SERIALIZED_NAME_CONCILIATE_IS_POSSIBLE = "conciliateIsPossible";

  public static final String SERIALIZED_NAME_IDENTIFIANT_HL7        = "identifiantHl7";

  public static final String SERIALIZED_NAME_CONCILIATE_TEXT        = "conciliateText";

  /**
   * Boxed Boolean, so a missing value stays null and is distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_CONCILIATE_IS_POSSIBLE)
  private Boolean conciliateIsPossible;

  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_HL7)
  private String identifiantHl7;

  @SerializedName(SERIALIZED_NAME_CONCILIATE_TEXT)
  private String conciliateText;

  /**
   * Returns this so all three fields can be set in one chained expression.
   */
  public ContactInfo conciliateIsPossible(Boolean conciliateIsPossible) {

    this.conciliateIsPossible = conciliateIsPossible;
    return this;
  }

  /**
   * Named with an is prefix but returns a Boolean that may be null, so unboxing it straight into a
   * boolean throws NullPointerException when unset.
   */
  @Nullable
  public Boolean isConciliateIsPossible() {
    return conciliateIsPossible;
  }

  public void setConciliateIsPossible(Boolean conciliateIsPossible) {
    this.conciliateIsPossible = conciliateIsPossible;
  }


  public ContactInfo identifiantHl7(String identifiantHl7) {

    this.identifiantHl7 = identifiantHl7;
    return this;
  }

  @Nullable
  public String getIdentifiantHl7() {
    return identifiantHl7;
  }

  public void setIdentifiantHl7(String identifiantHl7) {
    this.identifiantHl7 = identifiantHl7;
  }


  public ContactInfo conciliateText(String conciliateText) {

    this.conciliateText = conciliateText;
    return this;
  }

  @Nullable
  public String getConciliateText() {
    return conciliateText;
  }

  public void setConciliateText(String conciliateText) {
    this.conciliateText = conciliateText;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactInfo contactInfo = (ContactInfo) o;
    // All three fields must match; a null compares equal only to a null.
    return Objects.equals(this.conciliateIsPossible, contactInfo.conciliateIsPossible)
        && Objects.equals(this.identifiantHl7, contactInfo.identifiantHl7)
        && Objects.equals(this.conciliateText, contactInfo.conciliateText);
  }

  @Override
  public int hashCode() {
    // The same three fields as equals, in the same order, so equal objects hash alike.
    return Objects.hash(conciliateIsPossible, identifiantHl7, conciliateText);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactInfo {\n");
    // A null conciliateIsPossible prints as the text null, not false.
    sb.append("    conciliateIsPossible: ").append(toIndentedString(conciliateIsPossible)).append("\n");
    sb.append("    identifiantHl7: ").append(toIndentedString(identifiantHl7)).append("\n");
    sb.append("    conciliateText: ").append(toIndentedString(conciliateText)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
