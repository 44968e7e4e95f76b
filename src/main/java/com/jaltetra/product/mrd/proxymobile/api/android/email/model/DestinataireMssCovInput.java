/*
 * Value object for one recipient that pairs an idnat with a mailSecurise address. Gson reads and
 * writes both fields under the names in the two constants, and both fields start null. Each field
 * has a fluent setter that returns this for chaining, plus a plain getter and setter, and equals,
 * hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DestinataireMssCovInput {

  public static final String SERIALIZED_NAME_IDNAT         = "idnat";

  public static final String SERIALIZED_NAME_MAIL_SECURISE = "mailSecurise";

  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;

  @SerializedName(SERIALIZED_NAME_MAIL_SECURISE)
  private String mailSecurise;

  public DestinataireMssCovInput idnat(String idnat) {

    this.idnat = idnat;
    return this;
  }

  @Nullable
  public String getIdnat() {
    return idnat;
  }

  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public DestinataireMssCovInput mailSecurise(String mailSecurise) {

    this.mailSecurise = mailSecurise;
    return this;
  }

  @Nullable
  public String getMailSecurise() {
    return mailSecurise;
  }

  public void setMailSecurise(String mailSecurise) {
    this.mailSecurise = mailSecurise;
  }


  /**
   * Uses an exact class match, not instanceof, so a subclass instance never equals a plain one,
   * even with the same field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DestinataireMssCovInput destinataireMssCovInput = (DestinataireMssCovInput) o;
    return Objects.equals(this.idnat, destinataireMssCovInput.idnat)
        && Objects.equals(this.mailSecurise, destinataireMssCovInput.mailSecurise);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idnat, mailSecurise);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DestinataireMssCovInput {\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    sb.append("    mailSecurise: ").append(toIndentedString(mailSecurise)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
