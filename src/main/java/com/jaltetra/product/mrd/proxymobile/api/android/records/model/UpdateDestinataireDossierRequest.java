/*
 * Carries a request with a login, an idDossier String and a list of recipient Strings, serialized
 * to JSON by Gson under the keys in its SERIALIZED_NAME constants. The list starts as an empty
 * ArrayList, and addRecipientsItem appends to whatever list is held. recipients and setRecipients
 * replace that list with the caller's own. equals, hashCode and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UpdateDestinataireDossierRequest
 */
public class UpdateDestinataireDossierRequest {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
  @SerializedName(SERIALIZED_NAME_ID_DOSSIER)
  private String idDossier;

  /**
   * Starting with an empty list means a new request serializes recipients as [] rather than
   * leaving the key out, and addRecipientsItem can append straight away.
   */
  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<String> recipients = new ArrayList<>();

  public UpdateDestinataireDossierRequest login(String login) {
    
    this.login = login;
    return this;
  }

   /**
   * login de l&#39;user
   * @return login
  **/
  @javax.annotation.Nonnull
  public String getLogin() {
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  public UpdateDestinataireDossierRequest idDossier(String idDossier) {
    
    this.idDossier = idDossier;
    return this;
  }

   /**
   * ID du dossier
   * @return idDossier
  **/
  @javax.annotation.Nonnull
  public String getIdDossier() {
    return idDossier;
  }


  public void setIdDossier(String idDossier) {
    this.idDossier = idDossier;
  }


  /**
   * Keeps the caller's list itself, not a copy, so later changes by the caller show up here and
   * addRecipientsItem then writes into that same list. With an unmodifiable list such as
   * List.of("a"), the add throws UnsupportedOperationException.
   */
  public UpdateDestinataireDossierRequest recipients(List<String> recipients) {
    
    this.recipients = recipients;
    return this;
  }

  public UpdateDestinataireDossierRequest addRecipientsItem(String recipientsItem) {
    // Recreates an empty list when the field was set to null through recipients or setRecipients,
    // so adding after clearing still works.
    if (this.recipients == null) {
      this.recipients = new ArrayList<>();
    }
    // Duplicates and order are kept: adding "a", then "a", then "b" gives [a, a, b].
    this.recipients.add(recipientsItem);
    return this;
  }

   /**
   * liste des nouveaux destinataires
   * @return recipients
  **/
  @javax.annotation.Nonnull
  public List<String> getRecipients() {
    return recipients;
  }


  public void setRecipients(List<String> recipients) {
    this.recipients = recipients;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateDestinataireDossierRequest updateDestinataireDossierRequest = (UpdateDestinataireDossierRequest) o;
    // recipients is compared with List.equals, so the same names in a different order make two
    // requests unequal.
    return Objects.equals(this.login, updateDestinataireDossierRequest.login) &&
        Objects.equals(this.idDossier, updateDestinataireDossierRequest.idDossier) &&
        Objects.equals(this.recipients, updateDestinataireDossierRequest.recipients);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, idDossier, recipients);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateDestinataireDossierRequest {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    idDossier: ").append(toIndentedString(idDossier)).append("\n");
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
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
