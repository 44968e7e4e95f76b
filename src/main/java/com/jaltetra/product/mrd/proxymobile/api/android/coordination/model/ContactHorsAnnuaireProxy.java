/*
 * Holds one contact record as a mutable object that Gson maps to and from JSON: identity (nom,
 * prenom, sexe, dateNaissance), phones and mail, a postal address, a temporary identity id, a
 * deactivation timestamp, a comment, a numeric contactId and a two-valued type. Each field's JSON
 * key comes from the public SERIALIZED_NAME_ constant placed in its @SerializedName, so the
 * constant and the key always match. Values go in through fluent methods that return this, so
 * calls chain, or through void setters. Nothing is validated, so any field may stay null. The
 * nested enum brings its own Gson adapter that writes and reads exact code strings, and equals,
 * hashCode and toString all cover the same sixteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Contact hors annuaire.
 */
public class ContactHorsAnnuaireProxy {
  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * Boxed Long rather than long, so an id that was never set stays null and stays distinguishable
   * from an id of 0.
   */
  public static final String SERIALIZED_NAME_CONTACT_ID = "contactId";
  @SerializedName(SERIALIZED_NAME_CONTACT_ID)
  private Long contactId;

  public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
  @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
  private OffsetDateTime dateDesactivation;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private FixedDate dateNaissance;

  public static final String SERIALIZED_NAME_FIXE = "fixe";
  @SerializedName(SERIALIZED_NAME_FIXE)
  private String fixe;

  public static final String SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE = "idIdentiteTemporaire";
  @SerializedName(SERIALIZED_NAME_ID_IDENTITE_TEMPORAIRE)
  private String idIdentiteTemporaire;

  public static final String SERIALIZED_NAME_MAIL = "mail";
  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_PAYS = "pays";
  @SerializedName(SERIALIZED_NAME_PAYS)
  private String pays;

  public static final String SERIALIZED_NAME_PORTABLE = "portable";
  @SerializedName(SERIALIZED_NAME_PORTABLE)
  private String portable;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  public static final String SERIALIZED_NAME_RUE = "rue";
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  /**
   * type de contact (PEC, ENT)
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant keeps its wire code in value, and the adapter writes that code rather than the
     * constant name, so a constant could be renamed without changing the JSON as long as its
     * string argument stays.
     */
    PEC("PEC"),
    
    ENT("ENT");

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
     * Finds the constant by a linear scan over values() with equals, so the match is exact and
     * case-sensitive: "ENT" gives ENT, while "ent" or null matches nothing and falls through to
     * the exception.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown code fails with IllegalArgumentException instead of yielding null, so one bad
      // type in incoming JSON aborts the read of the whole object.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      /**
       * Reads the token as a string and hands it to fromValue, so deserialization accepts only the
       * codes listed above.
       */
      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public static final String SERIALIZED_NAME_VILLE = "ville";
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;


  /**
   * Stores the value and returns this, so several fields can be set in one chained expression such
   * as new ContactHorsAnnuaireProxy().nom(a).prenom(b); the set* methods make the same assignment
   * but return nothing.
   */
  public ContactHorsAnnuaireProxy codePostal(String codePostal) {
    
    this.codePostal = codePostal;
    return this;
  }

   /**
   * code postal
   * @return codePostal
  **/
  @javax.annotation.Nullable
  public String getCodePostal() {
    return codePostal;
  }


  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  public ContactHorsAnnuaireProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * commentaires
   * @return commentaire
  **/
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public ContactHorsAnnuaireProxy contactId(Long contactId) {
    
    this.contactId = contactId;
    return this;
  }

   /**
   * identifiant du contact
   * @return contactId
  **/
  @javax.annotation.Nullable
  public Long getContactId() {
    return contactId;
  }


  public void setContactId(Long contactId) {
    this.contactId = contactId;
  }


  public ContactHorsAnnuaireProxy dateDesactivation(OffsetDateTime dateDesactivation) {
    
    this.dateDesactivation = dateDesactivation;
    return this;
  }

   /**
   * date de désactivation
   * @return dateDesactivation
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateDesactivation() {
    return dateDesactivation;
  }


  public void setDateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
  }


  public ContactHorsAnnuaireProxy dateNaissance(FixedDate dateNaissance) {
    
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * date de naissance
   * @return dateNaissance
  **/
  @javax.annotation.Nullable
  public FixedDate getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(FixedDate dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  /**
   * Two contacts are equal only when they have exactly the same runtime class and all sixteen
   * fields match by Objects.equals, so null matches null and a subclass instance never equals a
   * plain one. A field added to the class must be added here and in hashCode together, or equal
   * objects could hash differently.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactHorsAnnuaireProxy contactHorsAnnuaireProxy = (ContactHorsAnnuaireProxy) o;
    return Objects.equals(this.contactId, contactHorsAnnuaireProxy.contactId) &&
        Objects.equals(this.type, contactHorsAnnuaireProxy.type) &&
        Objects.equals(this.nom, contactHorsAnnuaireProxy.nom) &&
        Objects.equals(this.prenom, contactHorsAnnuaireProxy.prenom) &&
        Objects.equals(this.sexe, contactHorsAnnuaireProxy.sexe) &&
        Objects.equals(this.dateNaissance, contactHorsAnnuaireProxy.dateNaissance) &&
        Objects.equals(this.fixe, contactHorsAnnuaireProxy.fixe) &&
        Objects.equals(this.portable, contactHorsAnnuaireProxy.portable) &&
        Objects.equals(this.mail, contactHorsAnnuaireProxy.mail) &&
        Objects.equals(this.rue, contactHorsAnnuaireProxy.rue) &&
        Objects.equals(this.codePostal, contactHorsAnnuaireProxy.codePostal) &&
        Objects.equals(this.ville, contactHorsAnnuaireProxy.ville) &&
        Objects.equals(this.pays, contactHorsAnnuaireProxy.pays) &&
        Objects.equals(this.idIdentiteTemporaire, contactHorsAnnuaireProxy.idIdentiteTemporaire) &&
        Objects.equals(this.dateDesactivation, contactHorsAnnuaireProxy.dateDesactivation) &&
        Objects.equals(this.commentaire, contactHorsAnnuaireProxy.commentaire);
  }

  public ContactHorsAnnuaireProxy fixe(String fixe) {
    
    this.fixe = fixe;
    return this;
  }

   /**
   * numéro de téléphone fixe
   * @return fixe
  **/
  @javax.annotation.Nullable
  public String getFixe() {
    return fixe;
  }


  public void setFixe(String fixe) {
    this.fixe = fixe;
  }


  /**
   * Hashes the same fields that equals compares, so equal contacts give equal hashes. Changing any
   * field after the object is put in a HashSet or used as a HashMap key changes its hash, and
   * lookups for it can then fail.
   */
  @Override
  public int hashCode() {
    return Objects.hash(contactId, type, nom, prenom, sexe, dateNaissance, fixe, portable, mail, rue, codePostal, ville, pays, idIdentiteTemporaire, dateDesactivation, commentaire);
  }

  public ContactHorsAnnuaireProxy idIdentiteTemporaire(String idIdentiteTemporaire) {
    
    this.idIdentiteTemporaire = idIdentiteTemporaire;
    return this;
  }

   /**
   * identifiant d'identité temporaire
   * @return idIdentiteTemporaire
  **/
  @javax.annotation.Nullable
  public String getIdIdentiteTemporaire() {
    return idIdentiteTemporaire;
  }


  public void setIdIdentiteTemporaire(String idIdentiteTemporaire) {
    this.idIdentiteTemporaire = idIdentiteTemporaire;
  }


  public ContactHorsAnnuaireProxy mail(String mail) {
    
    this.mail = mail;
    return this;
  }

   /**
   * adresse email
   * @return mail
  **/
  @javax.annotation.Nullable
  public String getMail() {
    return mail;
  }


  public void setMail(String mail) {
    this.mail = mail;
  }


  public ContactHorsAnnuaireProxy nom(String nom) {
    
    this.nom = nom;
    return this;
  }

   /**
   * nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public ContactHorsAnnuaireProxy pays(String pays) {
    
    this.pays = pays;
    return this;
  }

   /**
   * pays
   * @return pays
  **/
  @javax.annotation.Nullable
  public String getPays() {
    return pays;
  }


  public void setPays(String pays) {
    this.pays = pays;
  }


  public ContactHorsAnnuaireProxy portable(String portable) {
    
    this.portable = portable;
    return this;
  }

   /**
   * numéro de téléphone portable
   * @return portable
  **/
  @javax.annotation.Nullable
  public String getPortable() {
    return portable;
  }


  public void setPortable(String portable) {
    this.portable = portable;
  }


  public ContactHorsAnnuaireProxy prenom(String prenom) {
    
    this.prenom = prenom;
    return this;
  }

   /**
   * prénom
   * @return prenom
  **/
  @javax.annotation.Nullable
  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public ContactHorsAnnuaireProxy rue(String rue) {
    
    this.rue = rue;
    return this;
  }

   /**
   * rue
   * @return rue
  **/
  @javax.annotation.Nullable
  public String getRue() {
    return rue;
  }


  public void setRue(String rue) {
    this.rue = rue;
  }


  public ContactHorsAnnuaireProxy sexe(String sexe) {
    
    this.sexe = sexe;
    return this;
  }

   /**
   * sexe
   * @return sexe
  **/
  @javax.annotation.Nullable
  public String getSexe() {
    return sexe;
  }


  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public ContactHorsAnnuaireProxy type(TypeEnum type) {
    
    this.type = type;
    return this;
  }

   /**
   * type de contact (PEC, ENT)
   * @return type
  **/
  @javax.annotation.Nullable
  public TypeEnum getType() {
    return type;
  }


  public void setType(TypeEnum type) {
    this.type = type;
  }


  public ContactHorsAnnuaireProxy ville(String ville) {
    
    this.ville = ville;
    return this;
  }

   /**
   * nom de la ville
   * @return ville
  **/
  @javax.annotation.Nullable
  public String getVille() {
    return ville;
  }


  public void setVille(String ville) {
    this.ville = ville;
  }



  /**
   * Turns a field into text for toString: null becomes the word null, and each newline in the
   * value's own toString is followed by four spaces. For example, "a\nb" becomes "a", a newline,
   * four spaces, then "b", so multi-line values stay indented under their label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Produces one line per field, in the same order as equals. All fields but commentaire are
   * appended to the StringBuilder; the builder, commentaire's text and the closing brace are then
   * passed together to ModelStringHelper.build, which forms the result.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class ContactHorsAnnuaireProxy {\n")
        .append("    contactId: ").append(toIndentedString(contactId)).append("\n")
        .append("    type: ").append(toIndentedString(type)).append("\n")
        .append("    nom: ").append(toIndentedString(nom)).append("\n")
        .append("    prenom: ").append(toIndentedString(prenom)).append("\n")
        .append("    sexe: ").append(toIndentedString(sexe)).append("\n")
        .append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n")
        .append("    fixe: ").append(toIndentedString(fixe)).append("\n")
        .append("    portable: ").append(toIndentedString(portable)).append("\n")
        .append("    mail: ").append(toIndentedString(mail)).append("\n")
        .append("    rue: ").append(toIndentedString(rue)).append("\n")
        .append("    codePostal: ").append(toIndentedString(codePostal)).append("\n")
        .append("    ville: ").append(toIndentedString(ville)).append("\n")
        .append("    pays: ").append(toIndentedString(pays)).append("\n")
        .append("    idIdentiteTemporaire: ").append(toIndentedString(idIdentiteTemporaire)).append("\n")
        .append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n")
        .append("    commentaire: "), toIndentedString(commentaire), "\n}");
  }
}
