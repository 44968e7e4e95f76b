/*
 * Holds one alert record exchanged as JSON through Gson, with each field bound to its JSON key by
 * @SerializedName. Two nested enums carry their own TypeAdapter, so their values are read and
 * written as the plain strings they wrap. Callers fill an instance either with the chaining
 * methods, which return the same object, or with the void setters; both write the same field.
 * equals, hashCode and toString all walk the same thirteen fields, so a field added to the class
 * has to be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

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
   * Each SERIALIZED_NAME_ constant repeats the JSON key used in the annotation below it, giving
   * other code a name for the key without spelling the literal again.
   */
  public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
  @SerializedName(value = "niveauImportance")
  private NiveauImportanceEnum niveauImportance;

  /**
   * The annotation makes Gson use the nested Adapter for this enum wherever it appears, instead of
   * its default enum handling.
   */
  @JsonAdapter(NiveauImportanceEnum.Adapter.class)
  public enum NiveauImportanceEnum {
    FAIBLE("FAIBLE"),
    MOYENNE("MOYENNE"),
    IMPORTANTE("IMPORTANTE"),
    GRAVE("GRAVE");

    /**
     * The wire string for the constant. Here it matches the constant name, but lookups go through
     * this field, not name().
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
     * Scans the constants in order, comparing the stored string exactly and case-sensitively.
     * GRAVE matches GRAVE, while grave, an unknown text or null matches nothing and ends in
     * IllegalArgumentException, which propagates out of the Gson read of the whole object.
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
      public void write(JsonWriter jsonWriter, NiveauImportanceEnum enumeration) throws IOException {
        // Writes the wrapped string, so the JSON holds e.g. MOYENNE as a string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NiveauImportanceEnum read(JsonReader jsonReader) throws IOException {
        // Reads the current token as a string and maps it back through fromValue, so reading fails
        // on any text outside the four known values.
        Object value = jsonReader.nextString();
        return NiveauImportanceEnum.fromValue((String)(value));
      }
    }
  }

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName(value = "etat")
  private EtatEnum etat;

  /**
   * Follows the same pattern as NiveauImportanceEnum: the nested Adapter serializes each constant
   * as its stored string and rejects unknown strings when reading.
   */
  @JsonAdapter(EtatEnum.Adapter.class)
  public enum EtatEnum {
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
     * Performs an exact, case-sensitive match over the eight constants, e.g. AVALIDER gives
     * AVALIDER; anything else throws IllegalArgumentException.
     */
    public static EtatEnum fromValue(String value) {
      for (EtatEnum b : EtatEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<EtatEnum> {
      @Override
      public void write(JsonWriter jsonWriter, EtatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EtatEnum read(JsonReader jsonReader) throws IOException {
        // Any string in the JSON that is not among the eight values makes fromValue throw, so an
        // unexpected state fails the whole read rather than becoming null.
        Object value = jsonReader.nextString();
        return EtatEnum.fromValue((String)(value));
      }
    }
  }

  /**
   * No field is initialized, so every getter returns null until the field is set or present in the
   * parsed JSON.
   */
  public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
  @SerializedName(value = "idInterne")
  private Long idInterne;
  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(value = "dateCreation")
  private OffsetDateTime dateCreation;
  public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
  @SerializedName(value = "dateDebutValidite")
  private OffsetDateTime dateDebutValidite;
  public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
  @SerializedName(value = "dateFinValidite")
  private OffsetDateTime dateFinValidite;
  public static final String SERIALIZED_NAME_CONTENU = "contenu";
  @SerializedName(value = "contenu")
  private String contenu;
  public static final String SERIALIZED_NAME_TITRE = "titre";
  @SerializedName(value = "titre")
  private String titre;
  public static final String SERIALIZED_NAME_RESUME = "resume";
  @SerializedName(value = "resume")
  private String resume;
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(value = "patient")
  private String patient;
  public static final String SERIALIZED_NAME_DOCUMENT_U_I_D = "documentUID";
  @SerializedName(value = "documentUID")
  private String documentUID;
  public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
  @SerializedName(value = "typeNotificationLabel")
  private String typeNotificationLabel;
  public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
  @SerializedName(value = "typeNotificationId")
  private Integer typeNotificationId;
  /**
   * The chaining setters return this so several can be combined in one expression, e.g. new
   * AlerteProxy().titre(t).contenu(c). They store the argument as given, null included.
   */
  public AlerteProxy contenu(String contenu) {
    
    this.contenu = contenu;
    return this;
  }

  /**
   * The value is null when the JSON omitted the key and nothing has set it.
   */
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

  @Nullable
  public String getDocumentUID() {
    return documentUID;
  }

  public void setDocumentUID(String documentUID) {
    this.documentUID = documentUID;
  }

  /**
   * Two instances are equal only when they have the same runtime class and all thirteen fields
   * match under Objects.equals, which treats two nulls as equal. The OffsetDateTime fields compare
   * by OffsetDateTime.equals, so the same instant expressed in different offsets counts as
   * different.
   */
  @Override
  public boolean equals(Object o) {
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

  public AlerteProxy etat(EtatEnum etat) {
    
    this.etat = etat;
    return this;
  }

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

  @Nullable
  public String getTypeNotificationLabel() {
    return typeNotificationLabel;
  }

  public void setTypeNotificationLabel(String typeNotificationLabel) {
    this.typeNotificationLabel = typeNotificationLabel;
  }

  /**
   * Hashes the same thirteen fields as equals, so equal instances always share a hash code; both
   * lists must stay in step when fields change.
   */
  @Override
  public int hashCode() {
    return Objects.hash(niveauImportance, etat, idInterne, dateCreation, dateDebutValidite, dateFinValidite, contenu, titre, resume, patient, documentUID, typeNotificationLabel, typeNotificationId);
  }

  /**
   * Builds a multi-line dump with one field per indented line and null fields printed as null. The
   * text includes patient and contenu, so anything that logs it writes those values as well.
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
   * Returns the text null for a null value. Otherwise it indents every line after the first by
   * four spaces so a multi-line value lines up inside the block, e.g. a\nb becomes a\n    b.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
