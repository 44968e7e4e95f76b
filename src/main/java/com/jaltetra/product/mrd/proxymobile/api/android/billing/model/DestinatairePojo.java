/*
 * Holds one recipient record that Gson maps to and from JSON. It has nine String fields, two
 * Integer fields and one enum field, and each is bound to the JSON key held in its
 * SERIALIZED_NAME_ constant. Values go in through chained methods that return the same instance,
 * or through void setters. They come out through getters that return null for anything not yet
 * set, since no constructor initialises fields. The nested enum has its own Gson adapter, and
 * equals, hashCode and toString all walk the same twelve fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DestinatairePojo {

  /**
   * The annotation makes Gson use the nested Adapter wherever this enum type is serialized, so
   * JSON carries the string each constant holds; for every constant but UNKNOWN_DEFAULT_OPEN_API
   * that string equals the constant name.
   */
  @JsonAdapter(ContexteUtilisationEnum.Adapter.class)
  public enum ContexteUtilisationEnum {
    AUCUN("AUCUN"),
    
    REQUERANT("REQUERANT"),
    
    REQUIS("REQUIS"),
    
    REQUERANT_ET_REQUIS("REQUERANT_ET_REQUIS"),
    
    AUTRES("AUTRES"),
    
    /**
     * fromValue picks this constant only for the exact lowercase text "unknown_default_open_api";
     * any other unrecognised string throws instead of falling back here.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    /**
     * The wire string that getValue, toString, the adapter and fromValue all use; the constant's
     * own name is never consulted.
     */
    private String value;

    ContexteUtilisationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order with a case-sensitive equals on the stored string. For
     * example, "REQUIS" returns REQUIS, while "requis" or null matches nothing and raises
     * IllegalArgumentException with a message built from the input.
     */
    public static ContexteUtilisationEnum fromValue(String value) {
      for (ContexteUtilisationEnum b : ContexteUtilisationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Extends the raw TypeAdapter, so Gson calls the Object overload of write, which casts to this
     * enum and forwards to the typed overload.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (ContexteUtilisationEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final ContexteUtilisationEnum enumeration) throws IOException {
        // Writes the stored string, so REQUERANT_ET_REQUIS appears in JSON as
        // "REQUERANT_ET_REQUIS".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContexteUtilisationEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes one token as a string and hands it to fromValue, so an unrecognised value makes
        // the IllegalArgumentException escape from Gson's parse of the whole object.
        String value = jsonReader.nextString();
        return ContexteUtilisationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_LOGIN                       = "login";

  public static final String SERIALIZED_NAME_NUM_ASS_MALADIE             = "numAssMaladie";

  public static final String SERIALIZED_NAME_NOM                         = "nom";

  public static final String SERIALIZED_NAME_PRENOM                      = "prenom";

  public static final String SERIALIZED_NAME_TELEPHONE                   = "telephone";

  public static final String SERIALIZED_NAME_MAIL                        = "mail";

  public static final String SERIALIZED_NAME_ID_ETABLISSEMENT            = "idEtablissement";

  public static final String SERIALIZED_NAME_NOM_ETABLISSEMENT           = "nomEtablissement";

  public static final String SERIALIZED_NAME_NUM_FINESS_ETABLISSEMENT    = "numFinessEtablissement";

  public static final String SERIALIZED_NAME_ID_SPECIALITE               = "idSpecialite";

  public static final String SERIALIZED_NAME_NOM_SPECIALITE              = "nomSpecialite";

  public static final String SERIALIZED_NAME_CONTEXTE_UTILISATION        = "contexteUtilisation";

  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String                                                         login;

  @SerializedName(SERIALIZED_NAME_NUM_ASS_MALADIE)
  private String                                                         numAssMaladie;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String                                                         nom;

  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String                                                         prenom;

  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String                                                         telephone;

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String                                                         mail;

  /**
   * Boxed Integer rather than int, so a key missing from the JSON stays null instead of becoming
   * 0, and equals and hashCode treat null as a distinct value.
   */
  @SerializedName(SERIALIZED_NAME_ID_ETABLISSEMENT)
  private Integer                                                        idEtablissement;

  @SerializedName(SERIALIZED_NAME_NOM_ETABLISSEMENT)
  private String                                                         nomEtablissement;

  @SerializedName(SERIALIZED_NAME_NUM_FINESS_ETABLISSEMENT)
  private String                                                         numFinessEtablissement;

  @SerializedName(SERIALIZED_NAME_ID_SPECIALITE)
  private Integer                                                        idSpecialite;

  @SerializedName(SERIALIZED_NAME_NOM_SPECIALITE)
  private String                                                         nomSpecialite;

  @SerializedName(SERIALIZED_NAME_CONTEXTE_UTILISATION)
  private ContexteUtilisationEnum                                        contexteUtilisation;

  /**
   * Stores the value and returns this so calls chain, as in new
   * DestinatairePojo().login(a).nom(b); every field below repeats this pattern alongside a void
   * setter with the same effect.
   */
  public DestinatairePojo login(String login) {

    this.login = login;
    return this;
  }

  /**
   * Marked nullable because the field starts null and is only filled by a setter, a chained method
   * or Gson.
   */
  @Nullable
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }


  public DestinatairePojo numAssMaladie(String numAssMaladie) {

    this.numAssMaladie = numAssMaladie;
    return this;
  }

  @Nullable
  public String getNumAssMaladie() {
    return numAssMaladie;
  }

  public void setNumAssMaladie(String numAssMaladie) {
    this.numAssMaladie = numAssMaladie;
  }


  public DestinatairePojo nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public DestinatairePojo prenom(String prenom) {

    this.prenom = prenom;
    return this;
  }

  @Nullable
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public DestinatairePojo telephone(String telephone) {

    this.telephone = telephone;
    return this;
  }

  @Nullable
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }


  public DestinatairePojo mail(String mail) {

    this.mail = mail;
    return this;
  }

  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }


  public DestinatairePojo idEtablissement(Integer idEtablissement) {

    this.idEtablissement = idEtablissement;
    return this;
  }

  @Nullable
  public Integer getIdEtablissement() {
    return idEtablissement;
  }

  public void setIdEtablissement(Integer idEtablissement) {
    this.idEtablissement = idEtablissement;
  }


  public DestinatairePojo nomEtablissement(String nomEtablissement) {

    this.nomEtablissement = nomEtablissement;
    return this;
  }

  @Nullable
  public String getNomEtablissement() {
    return nomEtablissement;
  }

  public void setNomEtablissement(String nomEtablissement) {
    this.nomEtablissement = nomEtablissement;
  }


  public DestinatairePojo numFinessEtablissement(String numFinessEtablissement) {

    this.numFinessEtablissement = numFinessEtablissement;
    return this;
  }

  @Nullable
  public String getNumFinessEtablissement() {
    return numFinessEtablissement;
  }

  public void setNumFinessEtablissement(String numFinessEtablissement) {
    this.numFinessEtablissement = numFinessEtablissement;
  }


  public DestinatairePojo idSpecialite(Integer idSpecialite) {

    this.idSpecialite = idSpecialite;
    return this;
  }

  @Nullable
  public Integer getIdSpecialite() {
    return idSpecialite;
  }

  public void setIdSpecialite(Integer idSpecialite) {
    this.idSpecialite = idSpecialite;
  }


  public DestinatairePojo nomSpecialite(String nomSpecialite) {

    this.nomSpecialite = nomSpecialite;
    return this;
  }

  @Nullable
  public String getNomSpecialite() {
    return nomSpecialite;
  }

  public void setNomSpecialite(String nomSpecialite) {
    this.nomSpecialite = nomSpecialite;
  }


  /**
   * Accepts any constant, including UNKNOWN_DEFAULT_OPEN_API, which the adapter then writes as
   * "unknown_default_open_api".
   */
  public DestinatairePojo contexteUtilisation(ContexteUtilisationEnum contexteUtilisation) {

    this.contexteUtilisation = contexteUtilisation;
    return this;
  }

  @Nullable
  public ContexteUtilisationEnum getContexteUtilisation() {
    return contexteUtilisation;
  }

  public void setContexteUtilisation(ContexteUtilisationEnum contexteUtilisation) {
    this.contexteUtilisation = contexteUtilisation;
  }


  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut; the getClass test that follows means an instance of a subclass never
    // equals a DestinatairePojo.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DestinatairePojo destinatairePojo = (DestinatairePojo) o;
    // Compares all twelve fields with Objects.equals, so two nulls count as equal and Integer ids
    // compare by value.
    return Objects.equals(this.login, destinatairePojo.login)
        && Objects.equals(this.numAssMaladie, destinatairePojo.numAssMaladie)
        && Objects.equals(this.nom, destinatairePojo.nom) && Objects.equals(this.prenom, destinatairePojo.prenom)
        && Objects.equals(this.telephone, destinatairePojo.telephone) && Objects.equals(this.mail, destinatairePojo.mail)
        && Objects.equals(this.idEtablissement, destinatairePojo.idEtablissement)
        && Objects.equals(this.nomEtablissement, destinatairePojo.nomEtablissement)
        && Objects.equals(this.numFinessEtablissement, destinatairePojo.numFinessEtablissement)
        && Objects.equals(this.idSpecialite, destinatairePojo.idSpecialite)
        && Objects.equals(this.nomSpecialite, destinatairePojo.nomSpecialite)
        && Objects.equals(this.contexteUtilisation, destinatairePojo.contexteUtilisation);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares; a field added to equals must be added
    // here too, or equal objects could land in different hash buckets.
    return Objects.hash(login, numAssMaladie, nom, prenom, telephone, mail, idEtablissement, nomEtablissement,
        numFinessEtablissement, idSpecialite, nomSpecialite, contexteUtilisation);
  }


  @Override
  public String toString() {
    // Builds the header and the first eleven labelled values in a StringBuilder. It then passes
    // that builder, the indented contexteUtilisation and the closing "\n}" to
    // ModelStringHelper.build and returns its result.
    return ModelStringHelper.build(new StringBuilder("class DestinatairePojo {\n    login: ")
        .append(toIndentedString(login))
        .append("\n    numAssMaladie: ").append(toIndentedString(numAssMaladie))
        .append("\n    nom: ").append(toIndentedString(nom))
        .append("\n    prenom: ").append(toIndentedString(prenom))
        .append("\n    telephone: ").append(toIndentedString(telephone))
        .append("\n    mail: ").append(toIndentedString(mail))
        .append("\n    idEtablissement: ").append(toIndentedString(idEtablissement))
        .append("\n    nomEtablissement: ").append(toIndentedString(nomEtablissement))
        .append("\n    numFinessEtablissement: ").append(toIndentedString(numFinessEtablissement))
        .append("\n    idSpecialite: ").append(toIndentedString(idSpecialite))
        .append("\n    nomSpecialite: ").append(toIndentedString(nomSpecialite))
        .append("\n    contexteUtilisation: "),
        toIndentedString(contexteUtilisation), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the literal text "null", so every label is followed by a value.
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", keeping continuation lines of a nested value under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
