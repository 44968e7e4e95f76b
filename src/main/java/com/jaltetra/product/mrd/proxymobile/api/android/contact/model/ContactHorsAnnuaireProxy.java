/*
 * Models a contact as a flat JSON object with sixteen keys, each field bound to its
 * SERIALIZED_NAME constant. The fields are a Long contactId, a FixedDate dateNaissance, an
 * OffsetDateTime dateDesactivation, a TypeEnum type and twelve String fields. The nested TypeEnum
 * converts type through its own adapter, which writes the constant's wire text and reads it back
 * with fromValue. The contact endpoints return this type, a single object from createContact and a
 * list from searchContacts. Every field can be set through a chained fluent method or a plain
 * setter, and equals, hashCode and toString each go through all sixteen fields in declaration
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contact.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ContactHorsAnnuaireProxy {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * There are three wire values, and UNKNOWN is an ordinary constant that matches only the
     * literal text "UNKNOWN".
     */
    ENT("ENT"),
    PEC("PEC"),
    UNKNOWN("UNKNOWN");

    /**
     * The wire text for the constant, set once by the constructor; getValue, toString and the
     * adapter all return or write it.
     */
    private String value;

    TypeEnum(String value) {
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
     * Does a linear exact match over values(): "PEC" gives PEC, but "pec" or null matches nothing
     * and reaches the throw below.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any text outside the three listed values ends here with an IllegalArgumentException; no
      // constant is returned as a default.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the stored text rather than name(), so the JSON depends on the constructor
        // argument and not on the constant's identifier.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and then resolves it; an unlisted value such as "ABC" throws
        // out of this read, and the object is not produced.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONTACT_ID             = "contactId";

  public static final String SERIALIZED_NAME_DATE_NAISSANCE         = "dateNaissance";

  public static final String SERIALIZED_NAME_NOM                    = "nom";

  public static final String SERIALIZED_NAME_PRENOM                 = "prenom";

  public static final String SERIALIZED_NAME_DATE_DESACTIVATION     = "dateDesactivation";

  public static final String SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE = "idIdentiteTemporaire";

  public static final String SERIALIZED_NAME_TYPE                   = "type";

  public static final String SERIALIZED_NAME_SEXE                   = "sexe";

  public static final String SERIALIZED_NAME_RUE                    = "rue";

  public static final String SERIALIZED_NAME_CODE_POSTAL            = "codePostal";

  public static final String SERIALIZED_NAME_VILLE                  = "ville";

  public static final String SERIALIZED_NAME_PAYS                   = "pays";

  public static final String SERIALIZED_NAME_FIXE                   = "fixe";

  public static final String SERIALIZED_NAME_PORTABLE               = "portable";

  public static final String SERIALIZED_NAME_MAIL                   = "mail";

  public static final String SERIALIZED_NAME_COMMENTAIRE            = "commentaire";

  /**
   * A boxed Long, so a JSON object without contactId leaves it null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_CONTACT_ID)
  private Long contactId;

  /**
   * Compared, hashed and printed through FixedDate's own equals, hashCode and toString, so those
   * results depend on that class.
   */
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private FixedDate dateNaissance;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  /**
   * Compared with OffsetDateTime.equals, which also checks the offset, so one instant written with
   * two different offsets counts as different.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
  private OffsetDateTime dateDesactivation;

  @SerializedName(SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE)
  private String idIdentiteTemporaire;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  /**
   * A plain string, so no set of allowed values is checked here, unlike type.
   */
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;

  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;

  @SerializedName(SERIALIZED_NAME_PAYS)
  private String pays;

  @SerializedName(SERIALIZED_NAME_FIXE)
  private String fixe;

  @SerializedName(SERIALIZED_NAME_PORTABLE)
  private String portable;

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * Returns this so calls chain, e.g. new
   * ContactHorsAnnuaireProxy().contactId(42L).type(TypeEnum.ENT); each fluent method below works
   * the same way.
   */
  public ContactHorsAnnuaireProxy contactId(Long contactId) {

    this.contactId = contactId;
    return this;
  }

  @Nullable
  public Long getContactId() {
    return contactId;
  }

  public void setContactId(Long contactId) {
    this.contactId = contactId;
  }


  /**
   * Stores the reference it is given, so changes made later through that same FixedDate reference,
   * if it is mutable, show up here.
   */
  public ContactHorsAnnuaireProxy dateNaissance(FixedDate dateNaissance) {

    this.dateNaissance = dateNaissance;
    return this;
  }

  @Nullable
  public FixedDate getDateNaissance() {
    return dateNaissance;
  }

  public void setDateNaissance(FixedDate dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public ContactHorsAnnuaireProxy nom(String nom) {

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


  public ContactHorsAnnuaireProxy prenom(String prenom) {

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


  /**
   * Null here means no dateDesactivation was sent or set; nothing in this class derives a value.
   */
  public ContactHorsAnnuaireProxy dateDesactivation(OffsetDateTime dateDesactivation) {

    this.dateDesactivation = dateDesactivation;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateDesactivation() {
    return dateDesactivation;
  }

  public void setDateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
  }


  public ContactHorsAnnuaireProxy idIdentiteTemporaire(String idIdentiteTemporaire) {

    this.idIdentiteTemporaire = idIdentiteTemporaire;
    return this;
  }

  @Nullable
  public String getIdIdentiteTemporaire() {
    return idIdentiteTemporaire;
  }

  public void setIdIdentiteTemporaire(String idIdentiteTemporaire) {
    this.idIdentiteTemporaire = idIdentiteTemporaire;
  }


  /**
   * Takes the enum itself, so text outside the three values cannot be stored this way, although
   * null is still accepted.
   */
  public ContactHorsAnnuaireProxy type(TypeEnum type) {

    this.type = type;
    return this;
  }

  /**
   * Returns the enum constant, not its text; call getValue() on it to get the wire string.
   */
  @Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  public ContactHorsAnnuaireProxy sexe(String sexe) {

    this.sexe = sexe;
    return this;
  }

  @Nullable
  public String getSexe() {
    return sexe;
  }

  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public ContactHorsAnnuaireProxy rue(String rue) {

    this.rue = rue;
    return this;
  }

  @Nullable
  public String getRue() {
    return rue;
  }

  public void setRue(String rue) {
    this.rue = rue;
  }


  public ContactHorsAnnuaireProxy codePostal(String codePostal) {

    this.codePostal = codePostal;
    return this;
  }

  @Nullable
  public String getCodePostal() {
    return codePostal;
  }

  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  public ContactHorsAnnuaireProxy ville(String ville) {

    this.ville = ville;
    return this;
  }

  @Nullable
  public String getVille() {
    return ville;
  }

  public void setVille(String ville) {
    this.ville = ville;
  }


  public ContactHorsAnnuaireProxy pays(String pays) {

    this.pays = pays;
    return this;
  }

  @Nullable
  public String getPays() {
    return pays;
  }

  public void setPays(String pays) {
    this.pays = pays;
  }


  public ContactHorsAnnuaireProxy fixe(String fixe) {

    this.fixe = fixe;
    return this;
  }

  @Nullable
  public String getFixe() {
    return fixe;
  }

  public void setFixe(String fixe) {
    this.fixe = fixe;
  }


  public ContactHorsAnnuaireProxy portable(String portable) {

    this.portable = portable;
    return this;
  }

  @Nullable
  public String getPortable() {
    return portable;
  }

  public void setPortable(String portable) {
    this.portable = portable;
  }


  public ContactHorsAnnuaireProxy mail(String mail) {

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


  public ContactHorsAnnuaireProxy commentaire(String commentaire) {

    this.commentaire = commentaire;
    return this;
  }

  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never matches, even when all sixteen fields
    // are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactHorsAnnuaireProxy contactHorsAnnuaireProxy = (ContactHorsAnnuaireProxy) o;
    // Stops at the first field that differs and compares each pair with Objects.equals, so two
    // nulls match.
    return Objects.equals(this.contactId, contactHorsAnnuaireProxy.contactId)
        && Objects.equals(this.dateNaissance, contactHorsAnnuaireProxy.dateNaissance)
        && Objects.equals(this.nom, contactHorsAnnuaireProxy.nom)
        && Objects.equals(this.prenom, contactHorsAnnuaireProxy.prenom)
        && Objects.equals(this.dateDesactivation, contactHorsAnnuaireProxy.dateDesactivation)
        && Objects.equals(this.idIdentiteTemporaire, contactHorsAnnuaireProxy.idIdentiteTemporaire)
        && Objects.equals(this.type, contactHorsAnnuaireProxy.type)
        && Objects.equals(this.sexe, contactHorsAnnuaireProxy.sexe)
        && Objects.equals(this.rue, contactHorsAnnuaireProxy.rue)
        && Objects.equals(this.codePostal, contactHorsAnnuaireProxy.codePostal)
        && Objects.equals(this.ville, contactHorsAnnuaireProxy.ville)
        && Objects.equals(this.pays, contactHorsAnnuaireProxy.pays)
        && Objects.equals(this.fixe, contactHorsAnnuaireProxy.fixe)
        && Objects.equals(this.portable, contactHorsAnnuaireProxy.portable)
        && Objects.equals(this.mail, contactHorsAnnuaireProxy.mail)
        && Objects.equals(this.commentaire, contactHorsAnnuaireProxy.commentaire);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal objects share a hash.
    return Objects.hash(contactId, dateNaissance, nom, prenom, dateDesactivation, idIdentiteTemporaire, type, sexe, rue, codePostal, ville, pays, fixe, portable, mail, commentaire);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactHorsAnnuaireProxy {\n");
    sb.append("    contactId: ").append(toIndentedString(contactId)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
    sb.append("    idIdentiteTemporaire: ").append(toIndentedString(idIdentiteTemporaire)).append("\n");
    // TypeEnum.toString returns the wire text, so this prints ENT, PEC or UNKNOWN, or null when
    // type is unset.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("    fixe: ").append(toIndentedString(fixe)).append("\n");
    sb.append("    portable: ").append(toIndentedString(portable)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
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
    // A commentaire of "a\nb" prints as "a\n    b", so multi-line text stays inside the block's
    // indentation.
    return o.toString().replace("\n", "\n    ");
  }

}
