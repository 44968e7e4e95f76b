/*
 * Carries a mail module in JSON through Gson: a list of DestinataireMail recipients plus title,
 * body and server-name strings. Each field can be set through a chainable method returning this or
 * through a void setter, and the recipient list can also grow one entry at a time through
 * addListeMailDestinataireItem. equals, hashCode and toString all use the four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Module de Mail
 */
public class ModuleMailJson {
  public static final String SERIALIZED_NAME_LISTE_MAIL_DESTINATAIRE = "listeMailDestinataire";
  @SerializedName(SERIALIZED_NAME_LISTE_MAIL_DESTINATAIRE)
  private List<DestinataireMail> listeMailDestinataire;

  public static final String SERIALIZED_NAME_TITRE_MAIL = "titreMail";
  @SerializedName(SERIALIZED_NAME_TITRE_MAIL)
  private String titreMail;

  public static final String SERIALIZED_NAME_CONTENU_MAIL = "contenuMail";
  @SerializedName(SERIALIZED_NAME_CONTENU_MAIL)
  private String contenuMail;

  public static final String SERIALIZED_NAME_NOM_SERVEUR_MAIL = "nomServeurMail";
  @SerializedName(SERIALIZED_NAME_NOM_SERVEUR_MAIL)
  private String nomServeurMail;

  public ModuleMailJson() {
  }

  /**
   * Creates the list only when the field is null, so the first call on a fresh object yields a
   * one-element ArrayList; otherwise the recipient is appended to whatever list was last stored,
   * which may be the caller's own object.
   */
  public ModuleMailJson addListeMailDestinataireItem(DestinataireMail listeMailDestinataireItem) {
    if (this.listeMailDestinataire == null) {
      this.listeMailDestinataire = new ArrayList<>();
    }
    this.listeMailDestinataire.add(listeMailDestinataireItem);
    return this;
  }

   /**
   * @return listeMailDestinataire
  **/
  @javax.annotation.Nullable
  public List<DestinataireMail> getListeMailDestinataire() {
    // Returns the stored list itself, so changes the caller makes to it show up in this object and
    // in its equals and hashCode.
    return listeMailDestinataire;
  }


  public ModuleMailJson listeMailDestinataire(List<DestinataireMail> listeMailDestinataire) {
    this.listeMailDestinataire = listeMailDestinataire;
    return this;
  }

   /**
   * @return titreMail
  **/
  @javax.annotation.Nullable
  public String getTitreMail() {
    return titreMail;
  }


  public ModuleMailJson titreMail(String titreMail) {
    this.titreMail = titreMail;
    return this;
  }

   /**
   * @return contenuMail
  **/
  @javax.annotation.Nullable
  public String getContenuMail() {
    return contenuMail;
  }


  public ModuleMailJson contenuMail(String contenuMail) {
    this.contenuMail = contenuMail;
    return this;
  }

   /**
   * @return nomServeurMail
  **/
  @javax.annotation.Nullable
  public String getNomServeurMail() {
    return nomServeurMail;
  }


  public ModuleMailJson nomServeurMail(String nomServeurMail) {
    this.nomServeurMail = nomServeurMail;
    return this;
  }

  public void setListeMailDestinataire(List<DestinataireMail> listeMailDestinataire) {
    this.listeMailDestinataire = listeMailDestinataire;
  }
  
  public void setTitreMail(String titreMail) {
    this.titreMail = titreMail;
  }
  
  public void setContenuMail(String contenuMail) {
    this.contenuMail = contenuMail;
  }
  
  public void setNomServeurMail(String nomServeurMail) {
    this.nomServeurMail = nomServeurMail;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleMailJson moduleMailJson = (ModuleMailJson) o;
    // The recipient lists compare element by element in order through each element's equals, so
    // the same recipients reordered make the objects unequal.
    return Objects.equals(this.listeMailDestinataire, moduleMailJson.listeMailDestinataire) &&
        Objects.equals(this.titreMail, moduleMailJson.titreMail) &&
        Objects.equals(this.contenuMail, moduleMailJson.contenuMail) &&
        Objects.equals(this.nomServeurMail, moduleMailJson.nomServeurMail);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, so equal objects share a hash code.
    return Objects.hash(listeMailDestinataire, titreMail, contenuMail, nomServeurMail);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleMailJson {\n");
    sb.append("    listeMailDestinataire: ").append(toIndentedString(listeMailDestinataire)).append("\n");
    sb.append("    titreMail: ").append(toIndentedString(titreMail)).append("\n");
    sb.append("    contenuMail: ").append(toIndentedString(contenuMail)).append("\n");
    sb.append("    nomServeurMail: ").append(toIndentedString(nomServeurMail)).append("\n");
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
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b"; null
    // becomes "null".
    return o.toString().replace("\n", "\n    ");
  }

}
