/*
 * Holds one alert message as a Gson-mapped data object with thirteen nullable fields, each read
 * and written under the JSON key held in its SERIALIZED_NAME_ constant. The importance-level and
 * state enums each carry their own Gson TypeAdapter, so they travel as their exact string values
 * and are parsed back through fromValue. Fields can be set through plain setters or through the
 * same-named fluent methods that return this for chaining; both store the argument as given, with
 * no checks. equals, hashCode and toString all cover the same thirteen fields, so two instances
 * compare equal only when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class AlerteProxy {
  /**
   * Niveau d&#39;importance du message
   */
  @JsonAdapter(NiveauImportanceEnum.Adapter.class)
  public enum NiveauImportanceEnum {
    /**
     * Each constant's wire string equals its own name, so JSON text and the Java constant match;
     * renaming a constant without changing its string leaves the wire value unchanged.
     */
    FAIBLE("FAIBLE"),
    
    MOYENNE("MOYENNE"),
    
    IMPORTANTE("IMPORTANTE"),
    
    GRAVE("GRAVE");

    /**
     * Wire string for this constant, set once by the constructor from a literal, so it is never
     * null.
     */
    private String value;

    NiveauImportanceEnum(String value) {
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
     * Finds the constant by exact, case-sensitive comparison of the wire string: "GRAVE" gives
     * GRAVE, while "grave" or null match nothing and end in IllegalArgumentException, which read
     * passes on to the Gson caller.
     */
    public static NiveauImportanceEnum fromValue(String value) {
      for (NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

      public static class Adapter extends TypeAdapter<NiveauImportanceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NiveauImportanceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NiveauImportanceEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then fails in
        // fromValue because no wire string is numeric.
        String value = jsonReader.nextString();
        return NiveauImportanceEnum.fromValue(value);
      }
    }
  }

  /**
   * JSON key for the importance level; the annotation reads this constant, so renaming the Java
   * field leaves the key unchanged.
   */
  public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
  @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
  private NiveauImportanceEnum niveauImportance;

  /**
   * Etat du message
   */
  @JsonAdapter(EtatEnum.Adapter.class)
  public enum EtatEnum {
    /**
     * Eight states whose wire strings are their own names; an unknown state in incoming JSON makes
     * deserialization fail rather than yield null.
     */
    NOUVEAU("NOUVEAU"),
    
    ACQUITTE("ACQUITTE"),
    
    LU("LU"),
    
    AVALIDER("AVALIDER"),
    
    VALIDE("VALIDE"),
    
    REFUSE("REFUSE"),
    
    ARCHIVE("ARCHIVE"),
    
    RESTAURE("RESTAURE");

    private String value;

    EtatEnum(String value) {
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
     * Linear scan over the eight states, with the same exact-match rule and the same
     * IllegalArgumentException on no match as the importance lookup.
     */
    public static EtatEnum fromValue(String value) {
      for (EtatEnum b : EtatEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

      /**
       * Same scheme as the importance adapter: write the wire string, read it with nextString and
       * map it through fromValue.
       */
      public static class Adapter extends TypeAdapter<EtatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EtatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EtatEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return EtatEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName(SERIALIZED_NAME_ETAT)
  private EtatEnum etat;

  /**
   * Boxed Long so that an absent id stays null instead of becoming 0.
   */
  public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
  @SerializedName(SERIALIZED_NAME_ID_INTERNE)
  private Long idInterne;

  /**
   * OffsetDateTime values carry their UTC offset, and OffsetDateTime.equals compares that offset
   * too, so the same instant written with two different offsets makes two alerts unequal.
   */
  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
  private OffsetDateTime dateDebutValidite;

  public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
  private OffsetDateTime dateFinValidite;

  public static final String SERIALIZED_NAME_CONTENU = "contenu";
  @SerializedName(SERIALIZED_NAME_CONTENU)
  private String contenu;

  public static final String SERIALIZED_NAME_TITRE = "titre";
  @SerializedName(SERIALIZED_NAME_TITRE)
  private String titre;

  public static final String SERIALIZED_NAME_RESUME = "resume";
  @SerializedName(SERIALIZED_NAME_RESUME)
  private String resume;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private String patient;

  public static final String SERIALIZED_NAME_DOCUMENT_U_I_D = "documentUID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_U_I_D)
  private String documentUID;

  public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
  @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL)
  private String typeNotificationLabel;

  /**
   * Boxed Integer so that a missing type id reads as null rather than 0.
   */
  public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
  @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
  private Integer typeNotificationId;

  /**
   * Fluent form of setContenu: stores the value and returns this so calls chain, e.g. new
   * AlerteProxy().titre("x").etat(EtatEnum.NOUVEAU).
   */
  public AlerteProxy contenu(String contenu) {
    
    this.contenu = contenu;
    return this;
  }

   /**
   * Contenu du message
   * @return contenu
  **/
  @Nullable

  public String getContenu() {
    return contenu;
  }


  public void setContenu(String contenu) {
    this.contenu = contenu;
  }


  public AlerteProxy dateCreation(OffsetDateTime dateCreation) {
    
    this.dateCreation = dateCreation;
    return this;
  }

   /**
   * Date de création du message
   * @return dateCreation
  **/
  @Nullable
  public OffsetDateTime getDateCreation() {
    return dateCreation;
  }


  public void setDateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
  }


  public AlerteProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
    
    this.dateDebutValidite = dateDebutValidite;
    return this;
  }

   /**
   * Date de début de validité du message
   * @return dateDebutValidite
  **/
  @Nullable
  public OffsetDateTime getDateDebutValidite() {
    return dateDebutValidite;
  }


  public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
    this.dateDebutValidite = dateDebutValidite;
  }


  public AlerteProxy dateFinValidite(OffsetDateTime dateFinValidite) {
    
    this.dateFinValidite = dateFinValidite;
    return this;
  }

   /**
   * Date de fin de validité du message
   * @return dateFinValidite
  **/
  @Nullable
  public OffsetDateTime getDateFinValidite() {
    return dateFinValidite;
  }


  public void setDateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
  }


  public AlerteProxy documentUID(String documentUID) {
    
    this.documentUID = documentUID;
    return this;
  }

   /**
   * Identifiant unique du document rattaché au message
   * @return documentUID
  **/
  @Nullable
  public String getDocumentUID() {
    return documentUID;
  }


  public void setDocumentUID(String documentUID) {
    this.documentUID = documentUID;
  }


  /**
   * Accepts null, which clears the state; no order of states is checked, so any state can follow
   * any other.
   */
  public AlerteProxy etat(EtatEnum etat) {
    
    this.etat = etat;
    return this;
  }

   /**
   * Etat du message
   * @return etat
  **/
  @Nullable
  public EtatEnum getEtat() {
    return etat;
  }


  public void setEtat(EtatEnum etat) {
    this.etat = etat;
  }


  public AlerteProxy idInterne(Long idInterne) {
    
    this.idInterne = idInterne;
    return this;
  }

   /**
   * Identifiant interne du message
   * @return idInterne
  **/
  @Nullable
  public Long getIdInterne() {
    return idInterne;
  }


  public void setIdInterne(Long idInterne) {
    this.idInterne = idInterne;
  }


  public AlerteProxy niveauImportance(NiveauImportanceEnum niveauImportance) {
    
    this.niveauImportance = niveauImportance;
    return this;
  }

   /**
   * Niveau d&#39;importance du message
   * @return niveauImportance
  **/
  @Nullable

  public NiveauImportanceEnum getNiveauImportance() {
    return niveauImportance;
  }


  public void setNiveauImportance(NiveauImportanceEnum niveauImportance) {
    this.niveauImportance = niveauImportance;
  }


  public AlerteProxy patient(String patient) {
    
    this.patient = patient;
    return this;
  }

   /**
   * Patient associé
   * @return patient
  **/
  @Nullable
  public String getPatient() {
    return patient;
  }


  public void setPatient(String patient) {
    this.patient = patient;
  }


  public AlerteProxy resume(String resume) {
    
    this.resume = resume;
    return this;
  }

   /**
   * Résumé du message
   * @return resume
  **/
  @Nullable
  public String getResume() {
    return resume;
  }


  public void setResume(String resume) {
    this.resume = resume;
  }


  public AlerteProxy titre(String titre) {
    
    this.titre = titre;
    return this;
  }

   /**
   * Titre du message
   * @return titre
  **/
  @Nullable
  public String getTitre() {
    return titre;
  }


  public void setTitre(String titre) {
    this.titre = titre;
  }


  public AlerteProxy typeNotificationId(Integer typeNotificationId) {
    
    this.typeNotificationId = typeNotificationId;
    return this;
  }

   /**
   * Identifiant du type de notification
   * @return typeNotificationId
  **/
  @Nullable
  public Integer getTypeNotificationId() {
    return typeNotificationId;
  }


  public void setTypeNotificationId(Integer typeNotificationId) {
    this.typeNotificationId = typeNotificationId;
  }


  public AlerteProxy typeNotificationLabel(String typeNotificationLabel) {
    
    this.typeNotificationLabel = typeNotificationLabel;
    return this;
  }

   /**
   * Libellé du type de notification
   * @return typeNotificationLabel
  **/
  @Nullable
  public String getTypeNotificationLabel() {
    return typeNotificationLabel;
  }


  public void setTypeNotificationLabel(String typeNotificationLabel) {
    this.typeNotificationLabel = typeNotificationLabel;
  }



  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an AlerteProxy;
   * every field is compared null-safely through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlerteProxy alerteProxy = (AlerteProxy) o;
    return Objects.equals(this.niveauImportance, alerteProxy.niveauImportance) &&
        Objects.equals(this.etat, alerteProxy.etat) &&
        Objects.equals(this.idInterne, alerteProxy.idInterne) &&
        Objects.equals(this.dateCreation, alerteProxy.dateCreation) &&
        Objects.equals(this.dateDebutValidite, alerteProxy.dateDebutValidite) &&
        Objects.equals(this.dateFinValidite, alerteProxy.dateFinValidite) &&
        Objects.equals(this.contenu, alerteProxy.contenu) &&
        Objects.equals(this.titre, alerteProxy.titre) &&
        Objects.equals(this.resume, alerteProxy.resume) &&
        Objects.equals(this.patient, alerteProxy.patient) &&
        Objects.equals(this.documentUID, alerteProxy.documentUID) &&
        Objects.equals(this.typeNotificationLabel, alerteProxy.typeNotificationLabel) &&
        Objects.equals(this.typeNotificationId, alerteProxy.typeNotificationId);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal alerts always get equal
    // hashes; null fields are allowed.
    return Objects.hash(niveauImportance, etat, idInterne, dateCreation, dateDebutValidite, dateFinValidite, contenu, titre, resume, patient, documentUID, typeNotificationLabel, typeNotificationId);
  }


  /**
   * Builds a multi-line dump with one indented "name: value" line per field; enums show their wire
   * string through their toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlerteProxy {\n");
    
    sb.append("    niveauImportance: ").append(toIndentedString(niveauImportance)).append("\n");
    sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
    sb.append("    idInterne: ").append(toIndentedString(idInterne)).append("\n");
    sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    sb.append("    dateDebutValidite: ").append(toIndentedString(dateDebutValidite)).append("\n");
    sb.append("    dateFinValidite: ").append(toIndentedString(dateFinValidite)).append("\n");
    sb.append("    contenu: ").append(toIndentedString(contenu)).append("\n");
    sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
    sb.append("    resume: ").append(toIndentedString(resume)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    documentUID: ").append(toIndentedString(documentUID)).append("\n");
    sb.append("    typeNotificationLabel: ").append(toIndentedString(typeNotificationLabel)).append("\n");
    sb.append("    typeNotificationId: ").append(toIndentedString(typeNotificationId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline of a nested value, e.g. "a\nb" becomes "a\n    b", so
    // continuation lines align under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
