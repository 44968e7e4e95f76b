/*
 * Models one history entry whose nine nullable fields Gson maps to and from the JSON keys held in
 * the SERIALIZED_NAME_ constants. typeActivity is limited to a nested enum that is read and
 * written through its own adapter. Each field has a chaining setter that returns this, a getter
 * and a plain setter, and stays null until one of them or Gson fills it. equals, hashCode and
 * toString all cover the same nine fields, so a new field must join all three to keep equal
 * objects hashing alike and printing fully.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class DocumentHistory {
  /**
   * Annotating the enum itself makes Gson route every TypeActivityEnum value through Adapter, so
   * the JSON carries the value string and reading goes through fromValue rather than the constant
   * name.
   */
  @JsonAdapter(TypeActivityEnum.Adapter.class)
  public enum TypeActivityEnum {
    OPEN_FOLDER("OPEN_FOLDER"),
    
    DOCUMENT_CREATION("DOCUMENT_CREATION"),
    
    DOCUMENT_UPDATE("DOCUMENT_UPDATE"),
    
    DOCUMENT_OPEN("DOCUMENT_OPEN");

    /**
     * Wire string for each constant; fromValue and Adapter match on this, not on name().
     */
    private String value;

    TypeActivityEnum(String value) {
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
     * Scans all four constants for an exact, case-sensitive match on value. "DOCUMENT_OPEN"
     * returns DOCUMENT_OPEN, while "document_open" or null matches nothing, because
     * value.equals(null) is false, and ends in the exception below.
     */
    public static TypeActivityEnum fromValue(String value) {
      for (TypeActivityEnum b : TypeActivityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeActivityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeActivityEnum enumeration) throws IOException {
        // Writes the value string as a JSON string, the same text fromValue accepts on the way
        // back.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeActivityEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also returns a JSON number as its text, which then fails the fromValue match;
        // any unknown string surfaces as IllegalArgumentException during Gson parsing.
        String value = jsonReader.nextString();
        return TypeActivityEnum.fromValue(value);
      }
    }
  }

  /**
   * Boxed Long rather than long, so a missing "date" key leaves null instead of 0, and equals
   * tells the two apart.
   */
  public static final String SERIALIZED_NAME_DATE = "date";
  @SerializedName(SERIALIZED_NAME_DATE)
  private Long date;

  public static final String SERIALIZED_NAME_ID_ACTOR = "idActor";
  @SerializedName(SERIALIZED_NAME_ID_ACTOR)
  private String idActor;

  public static final String SERIALIZED_NAME_PATIENT_IDP = "patientIdp";
  @SerializedName(SERIALIZED_NAME_PATIENT_IDP)
  private String patientIdp;

  public static final String SERIALIZED_NAME_TITRE_DOCUMENT = "titreDocument";
  @SerializedName(SERIALIZED_NAME_TITRE_DOCUMENT)
  private String titreDocument;

  /**
   * Unlike typeActivity, typeAction is a plain String, so Gson accepts any text here without
   * checking it against a fixed set.
   */
  public static final String SERIALIZED_NAME_TYPE_ACTION = "typeAction";
  @SerializedName(SERIALIZED_NAME_TYPE_ACTION)
  private String typeAction;

  public static final String SERIALIZED_NAME_TYPE_ACTIVITY = "typeActivity";
  @SerializedName(SERIALIZED_NAME_TYPE_ACTIVITY)
  private TypeActivityEnum typeActivity;

  public static final String SERIALIZED_NAME_TYPE_ACTOR = "typeActor";
  @SerializedName(SERIALIZED_NAME_TYPE_ACTOR)
  private String typeActor;

  public static final String SERIALIZED_NAME_TYPE_DOCUMENT = "typeDocument";
  @SerializedName(SERIALIZED_NAME_TYPE_DOCUMENT)
  private String typeDocument;

  public static final String SERIALIZED_NAME_UUID_DOCUMENT = "uuidDocument";
  @SerializedName(SERIALIZED_NAME_UUID_DOCUMENT)
  private String uuidDocument;


  /**
   * Chaining form of setDate: it returns this, so new DocumentHistory().date(1L).idActor("a")
   * builds an entry in one expression; the other fluent setters below work the same way.
   */
  public DocumentHistory date(Long date) {
    
    this.date = date;
    return this;
  }

  /**
   * Returns null until a setter or Gson has filled the field, as the Nullable annotation signals;
   * the same holds for every getter here.
   */
  @javax.annotation.Nullable

  public Long getDate() {
    return date;
  }


  public void setDate(Long date) {
    this.date = date;
  }


  public DocumentHistory idActor(String idActor) {
    
    this.idActor = idActor;
    return this;
  }

  @javax.annotation.Nullable

  public String getIdActor() {
    return idActor;
  }


  public void setIdActor(String idActor) {
    this.idActor = idActor;
  }


  public DocumentHistory patientIdp(String patientIdp) {
    
    this.patientIdp = patientIdp;
    return this;
  }

  @javax.annotation.Nullable

  public String getPatientIdp() {
    return patientIdp;
  }


  public void setPatientIdp(String patientIdp) {
    this.patientIdp = patientIdp;
  }


  public DocumentHistory titreDocument(String titreDocument) {
    
    this.titreDocument = titreDocument;
    return this;
  }

  @javax.annotation.Nullable

  public String getTitreDocument() {
    return titreDocument;
  }


  public void setTitreDocument(String titreDocument) {
    this.titreDocument = titreDocument;
  }


  public DocumentHistory typeAction(String typeAction) {
    
    this.typeAction = typeAction;
    return this;
  }

  @javax.annotation.Nullable

  public String getTypeAction() {
    return typeAction;
  }


  public void setTypeAction(String typeAction) {
    this.typeAction = typeAction;
  }


  /**
   * Takes the enum, so callers can set only one of the four defined activities or null.
   */
  public DocumentHistory typeActivity(TypeActivityEnum typeActivity) {
    
    this.typeActivity = typeActivity;
    return this;
  }

  @javax.annotation.Nullable

  public TypeActivityEnum getTypeActivity() {
    return typeActivity;
  }


  public void setTypeActivity(TypeActivityEnum typeActivity) {
    this.typeActivity = typeActivity;
  }


  public DocumentHistory typeActor(String typeActor) {
    
    this.typeActor = typeActor;
    return this;
  }

  @javax.annotation.Nullable

  public String getTypeActor() {
    return typeActor;
  }


  public void setTypeActor(String typeActor) {
    this.typeActor = typeActor;
  }


  public DocumentHistory typeDocument(String typeDocument) {
    
    this.typeDocument = typeDocument;
    return this;
  }

  @javax.annotation.Nullable

  public String getTypeDocument() {
    return typeDocument;
  }


  public void setTypeDocument(String typeDocument) {
    this.typeDocument = typeDocument;
  }


  public DocumentHistory uuidDocument(String uuidDocument) {
    
    this.uuidDocument = uuidDocument;
    return this;
  }

  @javax.annotation.Nullable

  public String getUuidDocument() {
    return uuidDocument;
  }


  public void setUuidDocument(String uuidDocument) {
    this.uuidDocument = uuidDocument;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // DocumentHistory, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentHistory documentHistory = (DocumentHistory) o;
    // Objects.equals counts two nulls as equal, so two freshly built, empty entries compare equal.
    return Objects.equals(this.date, documentHistory.date) &&
        Objects.equals(this.typeAction, documentHistory.typeAction) &&
        Objects.equals(this.typeDocument, documentHistory.typeDocument) &&
        Objects.equals(this.titreDocument, documentHistory.titreDocument) &&
        Objects.equals(this.uuidDocument, documentHistory.uuidDocument) &&
        Objects.equals(this.idActor, documentHistory.idActor) &&
        Objects.equals(this.typeActor, documentHistory.typeActor) &&
        Objects.equals(this.patientIdp, documentHistory.patientIdp) &&
        Objects.equals(this.typeActivity, documentHistory.typeActivity);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal entries give equal hashes and two
    // empty entries hash alike.
    return Objects.hash(date, typeAction, typeDocument, titreDocument, uuidDocument, idActor, typeActor, patientIdp, typeActivity);
  }


  @Override
  public String toString() {
    // Prints one field per line between braces, each value passed through toIndentedString so
    // nested multi-line text stays indented under its field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentHistory {\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    typeAction: ").append(toIndentedString(typeAction)).append("\n");
    sb.append("    typeDocument: ").append(toIndentedString(typeDocument)).append("\n");
    sb.append("    titreDocument: ").append(toIndentedString(titreDocument)).append("\n");
    sb.append("    uuidDocument: ").append(toIndentedString(uuidDocument)).append("\n");
    sb.append("    idActor: ").append(toIndentedString(idActor)).append("\n");
    sb.append("    typeActor: ").append(toIndentedString(typeActor)).append("\n");
    sb.append("    patientIdp: ").append(toIndentedString(patientIdp)).append("\n");
    sb.append("    typeActivity: ").append(toIndentedString(typeActivity)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints a missing field as the text null instead of calling toString() on it.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines: "a\nb" becomes "a\n    b", leaving the first line beside the
    // label the caller already appended.
    return o.toString().replace("\n", "\n    ");
  }

}
