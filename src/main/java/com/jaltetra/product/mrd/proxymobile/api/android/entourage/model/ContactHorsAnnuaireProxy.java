/*
 * Holds one contact record that Gson maps to and from JSON. Each private field is tied to a JSON
 * key through a public name constant, and the nested enum carries its own adapter, so its
 * constants travel as string codes. Callers fill an instance in one of two ways: the chainable
 * one-argument methods set a field and return the same object, and the void setters do the same
 * without returning it. Neither form checks its input. Every getter may return null, and equals,
 * hashCode and toString all walk the same sixteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until it is set
 * or read from JSON.
 */
public class ContactHorsAnnuaireProxy {
    /** Gets or Sets type */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
  /**
   * The string given to each constant is the exact JSON text, and fromValue matches it
   * case-sensitively, so "pec" would be rejected.
   */
  PEC("PEC"),
        ENT("ENT")
        ;

    /**
     * This is the constant's wire code, set once by the constructor and read by getValue, toString
     * and fromValue.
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
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument exactly. A null argument matches nothing, so the method throws
     * IllegalArgumentException with the message "Unexpected value 'null'".
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        // An unknown code makes fromValue throw, so one bad type value aborts reading the whole
        // contact rather than leaving the field null.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

      /**
       * Public so that other code can name the JSON key without repeating the literal; the
       * annotation below reads the key from here for both reading and writing.
       */
      public static final String SERIALIZED_NAME_CONTACT_ID = "contactId";

    /**
     * Boxed Long, so an absent id stays null and can be told apart from 0.
     */
    @SerializedName(SERIALIZED_NAME_CONTACT_ID)
    private Long contactId;

    public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * Converted through TypeEnum.Adapter, so the JSON holds "PEC" or "ENT", and any other text
     * fails deserialization.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    public static final String SERIALIZED_NAME_NOM = "nom";

    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public static final String SERIALIZED_NAME_PRENOM = "prenom";

    @SerializedName(SERIALIZED_NAME_PRENOM)
    private String prenom;

    public static final String SERIALIZED_NAME_SEXE = "sexe";

    @SerializedName(SERIALIZED_NAME_SEXE)
    private String sexe;

    public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";

    /**
     * Typed as FixedDate rather than OffsetDateTime, so its comparison in equals below relies on
     * FixedDate's own equals.
     */
    @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
    private FixedDate dateNaissance;

    public static final String SERIALIZED_NAME_FIXE = "fixe";

    @SerializedName(SERIALIZED_NAME_FIXE)
    private String fixe;

    public static final String SERIALIZED_NAME_PORTABLE = "portable";

    @SerializedName(SERIALIZED_NAME_PORTABLE)
    private String portable;

    public static final String SERIALIZED_NAME_MAIL = "mail";

    @SerializedName(SERIALIZED_NAME_MAIL)
    private String mail;

    public static final String SERIALIZED_NAME_RUE = "rue";

    @SerializedName(SERIALIZED_NAME_RUE)
    private String rue;

    public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";

    @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
    private String codePostal;

    public static final String SERIALIZED_NAME_VILLE = "ville";

    @SerializedName(SERIALIZED_NAME_VILLE)
    private String ville;

    public static final String SERIALIZED_NAME_PAYS = "pays";

    @SerializedName(SERIALIZED_NAME_PAYS)
    private String pays;

    public static final String SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE = "idIdentiteTemporaire";

    @SerializedName(SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE)
    private String idIdentiteTemporaire;

    public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";

    /**
     * OffsetDateTime keeps the offset as it was read, so equals below treats 10:00+01:00 and
     * 09:00Z as different values even though they are the same instant.
     */
    @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
    private OffsetDateTime dateDesactivation;

    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";

    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;

  /**
   * Chainable form that assigns the field and returns this, so calls can be joined, for example
   * new ContactHorsAnnuaireProxy().nom("A").prenom("B"). Null is accepted.
   */
  public ContactHorsAnnuaireProxy contactId(Long contactId) {
    this.contactId = contactId;
    return this;
  }

   /**
   * Get contactId
   * @return contactId
  **/
  @Nullable
  public Long getContactId() {
    return contactId;
  }

  /**
   * Has the same effect as contactId(Long) but returns nothing, for code that expects bean-style
   * setters.
   */
  public void setContactId(Long contactId) {
    this.contactId = contactId;
  }

  public ContactHorsAnnuaireProxy type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ContactHorsAnnuaireProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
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

   /**
   * Get prenom
   * @return prenom
  **/
  @Nullable
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }

  public ContactHorsAnnuaireProxy sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

  /**
   * Plain text that nothing restricts to a fixed set of codes, unlike type.
   */
  @Nullable
  public String getSexe() {
    return sexe;
  }

  public void setSexe(String sexe) {
    this.sexe = sexe;
  }

  public ContactHorsAnnuaireProxy dateNaissance(FixedDate dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * Get dateNaissance
   * @return dateNaissance
  **/
  @Nullable
  public FixedDate getDateNaissance() {
    return dateNaissance;
  }

  public void setDateNaissance(FixedDate dateNaissance) {
    this.dateNaissance = dateNaissance;
  }

  /**
   * Nothing checks the format of fixe or portable, and the two are independent of each other.
   */
  public ContactHorsAnnuaireProxy fixe(String fixe) {
    this.fixe = fixe;
    return this;
  }

   /**
   * Get fixe
   * @return fixe
  **/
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

   /**
   * Get portable
   * @return portable
  **/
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

   /**
   * Get mail
   * @return mail
  **/
  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }

  public ContactHorsAnnuaireProxy rue(String rue) {
    this.rue = rue;
    return this;
  }

   /**
   * Get rue
   * @return rue
  **/
  @Nullable
  public String getRue() {
    return rue;
  }

  public void setRue(String rue) {
    this.rue = rue;
  }

  /**
   * Kept as a String, so leading zeros survive; for example "01000" stays five characters instead
   * of becoming 1000.
   */
  public ContactHorsAnnuaireProxy codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }

   /**
   * codePostal
   * @return codePostal
  **/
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

   /**
   * Get ville
   * @return ville
  **/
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

   /**
   * Get pays
   * @return pays
  **/
  @Nullable
  public String getPays() {
    return pays;
  }

  public void setPays(String pays) {
    this.pays = pays;
  }

  public ContactHorsAnnuaireProxy idIdentiteTemporaire(String idIdentiteTemporaire) {
    this.idIdentiteTemporaire = idIdentiteTemporaire;
    return this;
  }

   /**
   * Get idIdentiteTemporaire
   * @return idIdentiteTemporaire
  **/
  @Nullable
  public String getIdIdentiteTemporaire() {
    return idIdentiteTemporaire;
  }

  public void setIdIdentiteTemporaire(String idIdentiteTemporaire) {
    this.idIdentiteTemporaire = idIdentiteTemporaire;
  }

  public ContactHorsAnnuaireProxy dateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
    return this;
  }

   /**
   * Get dateDesactivation
   * @return dateDesactivation
  **/
  @Nullable
  public OffsetDateTime getDateDesactivation() {
    return dateDesactivation;
  }

  public void setDateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
  }

  public ContactHorsAnnuaireProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  @Override
  public boolean equals(Object o) {
    // The same-reference shortcut skips the sixteen field comparisons when an object is compared
    // with itself.
    if (this == o) {
      return true;
    }
    // Uses an exact class test, so an instance of a subclass is never equal to a plain
    // ContactHorsAnnuaireProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactHorsAnnuaireProxy contactHorsAnnuaire = (ContactHorsAnnuaireProxy) o;
    // Compares every field with null-safe Objects.equals and stops at the first difference; two
    // fresh instances with all fields null compare equal.
    return Objects.equals(this.contactId, contactHorsAnnuaire.contactId) &&
        Objects.equals(this.type, contactHorsAnnuaire.type) &&
        Objects.equals(this.nom, contactHorsAnnuaire.nom) &&
        Objects.equals(this.prenom, contactHorsAnnuaire.prenom) &&
        Objects.equals(this.sexe, contactHorsAnnuaire.sexe) &&
        Objects.equals(this.dateNaissance, contactHorsAnnuaire.dateNaissance) &&
        Objects.equals(this.fixe, contactHorsAnnuaire.fixe) &&
        Objects.equals(this.portable, contactHorsAnnuaire.portable) &&
        Objects.equals(this.mail, contactHorsAnnuaire.mail) &&
        Objects.equals(this.rue, contactHorsAnnuaire.rue) &&
        Objects.equals(this.codePostal, contactHorsAnnuaire.codePostal) &&
        Objects.equals(this.ville, contactHorsAnnuaire.ville) &&
        Objects.equals(this.pays, contactHorsAnnuaire.pays) &&
        Objects.equals(this.idIdentiteTemporaire, contactHorsAnnuaire.idIdentiteTemporaire) &&
        Objects.equals(this.dateDesactivation, contactHorsAnnuaire.dateDesactivation) &&
        Objects.equals(this.commentaire, contactHorsAnnuaire.commentaire);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Changing a
    // field after the object is used as a HashMap key or HashSet element makes it unreachable
    // there.
    return Objects.hash(contactId, type, nom, prenom, sexe, dateNaissance, fixe, portable, mail, rue, codePostal, ville, pays, idIdentiteTemporaire, dateDesactivation, commentaire);
  }

  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces, between a header line and a closing
    // brace, and prints every value in full.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactHorsAnnuaireProxy {\n");
    sb.append("    contactId: ").append(toIndentedString(contactId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    sb.append("    fixe: ").append(toIndentedString(fixe)).append("\n");
    sb.append("    portable: ").append(toIndentedString(portable)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("    idIdentiteTemporaire: ").append(toIndentedString(idIdentiteTemporaire)).append("\n");
    sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value becomes the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a multi-line value so they line up under its label; for
    // example "a\nb" becomes "a\n    b". The first line is left alone because it follows the
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
