/*
 * Holds a password change response that Gson maps from the keys messageErreur and
 * modificationAccepte: an error message and a Boolean acceptance flag. Only the flag is used by
 * equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModifierMotDePasseReponse {

  public static final String SERIALIZED_NAME_MESSAGE_ERREUR = "messageErreur";

  @SerializedName(SERIALIZED_NAME_MESSAGE_ERREUR)
  private String messageErreur;

  @Nullable
  public String getMessageErreur() {
    return messageErreur;
  }

  public void setMessageErreur(String messageErreur) {
    this.messageErreur = messageErreur;
  }


  public static final String SERIALIZED_NAME_MODIFICATION_ACCEPTE = "modificationAccepte";

  /**
   * Declared as Boolean rather than boolean, so a missing key leaves it null instead of false.
   */
  @SerializedName(SERIALIZED_NAME_MODIFICATION_ACCEPTE)
  private Boolean modificationAccepte;

  public ModifierMotDePasseReponse modificationAccepte(Boolean modificationAccepte) {

    this.modificationAccepte = modificationAccepte;
    return this;
  }

  /**
   * May return null; unboxing that null result into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean isModificationAccepte() {
    return modificationAccepte;
  }

  public void setModificationAccepte(Boolean modificationAccepte) {
    this.modificationAccepte = modificationAccepte;
  }


  /**
   * Two responses with the same flag are equal whatever their messageErreur holds.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModifierMotDePasseReponse modifierMotDePasseReponse = (ModifierMotDePasseReponse) o;
    return Objects.equals(this.modificationAccepte, modifierMotDePasseReponse.modificationAccepte);
  }

  @Override
  public int hashCode() {
    return Objects.hash(modificationAccepte);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModifierMotDePasseReponse {\n");
    sb.append("    modificationAccepte: ").append(toIndentedString(modificationAccepte)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the word null, and line breaks inside a value get four extra spaces of
    // indent.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
