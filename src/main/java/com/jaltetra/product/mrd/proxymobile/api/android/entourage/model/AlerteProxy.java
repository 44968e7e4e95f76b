/*
 * Holds one alert as exchanged in JSON through Gson, with each field bound to a fixed key by
 * @SerializedName. The two nested enums convert between their constants and the exact upper-case
 * strings on the wire, each through its own TypeAdapter. Gson fills the fields directly when
 * reading. Code can fill them either with chained fluent methods that return this or with void
 * setters; both write the same field. equals, hashCode and toString each cover all thirteen
 * fields, so two instances holding the same values compare equal, hash alike and print alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Mutable model with no validation: every field starts null and any of them may be left null,
 * which the Nullable getters reflect.
 */
public class AlerteProxy {
  /**
   * Gets or Sets niveauImportance
   */
  @JsonAdapter(NiveauImportanceEnum.Adapter.class)
  public enum NiveauImportanceEnum {
    /**
     * Each constant carries an explicit string, and serialization uses that string, not name();
     * renaming a constant alone leaves the JSON unchanged, but changing its string changes what is
     * sent and accepted.
     */
    FAIBLE("FAIBLE"),
    
    MOYENNE("MOYENNE"),
    
    IMPORTANTE("IMPORTANTE"),
    
    GRAVE("GRAVE");

    private String value;

    NiveauImportanceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, so concatenation and logging show the same text as the JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over all constants with a case-sensitive equals, e.g. "GRAVE" returns GRAVE
     * while "grave" or "Grave" matches nothing.
     */
    public static NiveauImportanceEnum fromValue(String value) {
      for (NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached for any unmatched input, null included, because b.value.equals(null) is false;
      // Gson lets this exception escape the read.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<NiveauImportanceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NiveauImportanceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NiveauImportanceEnum read(final JsonReader jsonReader) throws IOException {
        // A JSON string is expected here; a number token would be read as its text and then
        // rejected by fromValue, and other tokens make the reader throw.
        String value = jsonReader.nextString();
        return NiveauImportanceEnum.fromValue(value);
      }
    }
  }

  /**
   * Public so callers can refer to the JSON key without repeating the literal; the same constant
   * feeds the annotation below.
   */
  public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
  @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
  private NiveauImportanceEnum niveauImportance;

  /**
   * Gets or Sets etat
   */
  @JsonAdapter(EtatEnum.Adapter.class)
  public enum EtatEnum {
    /**
     * Same scheme as NiveauImportanceEnum; AVALIDER is one token with no separator, so the
     * incoming text must match it exactly.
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
     * Same exact-match lookup, e.g. "ARCHIVE" returns ARCHIVE, while "archive" or null throws
     * below.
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
     * Serializes through getValue and parses through fromValue, so the two directions always use
     * the same string table.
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
   * Boxed Long so that a missing key stays null instead of becoming 0.
   */
  public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
  @SerializedName(SERIALIZED_NAME_ID_INTERNE)
  private Long idInterne;

  /**
   * The three timestamps keep their offset, so two instants equal in time but written with
   * different offsets are not equal under equals.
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
   * Boxed like idInterne, so absent and zero stay distinct.
   */
  public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
  @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
  private Integer typeNotificationId;

  /**
   * Leaves every field null; Gson uses this no-argument constructor before assigning the fields
   * present in the JSON.
   */
  public AlerteProxy() { 
  }

  /**
   * Fluent form of setContenu: returns this so several fields can be set in one chained
   * expression.
   */
  public AlerteProxy contenu(String contenu) {
    this.contenu = contenu;
    return this;
  }

   /**
   * Get contenu
   * @return contenu
  **/
  @javax.annotation.Nullable
  public String getContenu() {
    return contenu;
  }

  /**
   * Plain setter writing the same field as the fluent method; either may be used.
   */
  public void setContenu(String contenu) {
    this.contenu = contenu;
  }


  public AlerteProxy dateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
    return this;
  }

   /**
   * Get dateCreation
   * @return dateCreation
  **/
  @javax.annotation.Nullable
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
   * Get dateDebutValidite
   * @return dateDebutValidite
  **/
  @javax.annotation.Nullable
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
   * Get dateFinValidite
   * @return dateFinValidite
  **/
  @javax.annotation.Nullable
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
   * Get documentUID
   * @return documentUID
  **/
  @javax.annotation.Nullable
  public String getDocumentUID() {
    return documentUID;
  }

  public void setDocumentUID(String documentUID) {
    this.documentUID = documentUID;
  }


  public AlerteProxy etat(EtatEnum etat) {
    this.etat = etat;
    return this;
  }

   /**
   * Get etat
   * @return etat
  **/
  @javax.annotation.Nullable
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
   * Get idInterne
   * @return idInterne
  **/
  @javax.annotation.Nullable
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
   * Get niveauImportance
   * @return niveauImportance
  **/
  @javax.annotation.Nullable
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
   * Get patient
   * @return patient
  **/
  @javax.annotation.Nullable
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
   * Get resume
   * @return resume
  **/
  @javax.annotation.Nullable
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
   * Get titre
   * @return titre
  **/
  @javax.annotation.Nullable
  public String getTitre() {
    return titre;
  }

  public void setTitre(String titre) {
    this.titre = titre;
  }


  /**
   * The typeNotification pairs list the setter first and the fluent method after, but behave
   * exactly like the other pairs.
   */
  public void setTypeNotificationId(Integer typeNotificationId) {
    this.typeNotificationId = typeNotificationId;
  }

   /**
   * Get typeNotificationId
   * @return typeNotificationId
  **/
  @javax.annotation.Nullable
  public Integer getTypeNotificationId() {
    return typeNotificationId;
  }


  public AlerteProxy typeNotificationId(Integer typeNotificationId) {
    this.typeNotificationId = typeNotificationId;
    return this;
  }
  public void setTypeNotificationLabel(String typeNotificationLabel) {
    this.typeNotificationLabel = typeNotificationLabel;
  }

   /**
   * Get typeNotificationLabel
   * @return typeNotificationLabel
  **/
  @javax.annotation.Nullable
  public String getTypeNotificationLabel() {
    return typeNotificationLabel;
  }


  public AlerteProxy typeNotificationLabel(String typeNotificationLabel) {
    this.typeNotificationLabel = typeNotificationLabel;
    return this;
  }

  /**
   * Value equality over all thirteen fields, matching hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to an
    // AlerteProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlerteProxy alerte = (AlerteProxy) o;
    // Objects.equals treats two nulls as equal, so two freshly built empty alerts are equal.
    return Objects.equals(this.niveauImportance, alerte.niveauImportance) &&
        Objects.equals(this.etat, alerte.etat) &&
        Objects.equals(this.idInterne, alerte.idInterne) &&
        Objects.equals(this.dateCreation, alerte.dateCreation) &&
        Objects.equals(this.dateDebutValidite, alerte.dateDebutValidite) &&
        Objects.equals(this.dateFinValidite, alerte.dateFinValidite) &&
        Objects.equals(this.contenu, alerte.contenu) &&
        Objects.equals(this.titre, alerte.titre) &&
        Objects.equals(this.resume, alerte.resume) &&
        Objects.equals(this.patient, alerte.patient) &&
        Objects.equals(this.documentUID, alerte.documentUID) &&
        Objects.equals(this.typeNotificationLabel, alerte.typeNotificationLabel) &&
        Objects.equals(this.typeNotificationId, alerte.typeNotificationId);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps equal instances hashing to the same value as
    // HashMap and HashSet require.
    return Objects.hash(niveauImportance, etat, idInterne, dateCreation, dateDebutValidite, dateFinValidite, contenu, titre, resume, patient, documentUID, typeNotificationLabel, typeNotificationId);
  }

  /**
   * Renders a field for toString: null becomes the text "null", and every newline inside the value
   * gets four spaces after it.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Keeps multi-line values indented under their field, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Produces a block of the form "class AlerteProxy {", one indented "name: value" line per
    // field, then "}", and includes the patient and content fields as stored.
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

}
