/*
 * Holds one recorded variable value that Gson reads from and writes to JSON, with each field's
 * JSON key kept in a public constant beside it. The two coded fields, format and precision, travel
 * as exact strings through their own enum adapters. An instance is filled by Gson on reading, by
 * chaining the fluent methods (which assign and return the same object), or by the void setters;
 * nothing is required, so any field may be null. equals and hashCode use all fourteen fields, and
 * toString prints them in a fixed order with nested objects indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Gson
 * or a setter assigns it.
 */
public class ValeurVariableProxy {
  /**
   * Each SERIALIZED_NAME constant is the key Gson reads and writes for the field below it, so
   * changing a constant's text changes the JSON format for that field.
   */
  public static final String SERIALIZED_NAME_APPLICATION = "application";
  @SerializedName(SERIALIZED_NAME_APPLICATION)
  private String application;

  public static final String SERIALIZED_NAME_CORRECTED = "corrected";
  @SerializedName(SERIALIZED_NAME_CORRECTED)
  private Boolean corrected;

  public static final String SERIALIZED_NAME_DATE_EFFET = "dateEffet";
  @SerializedName(SERIALIZED_NAME_DATE_EFFET)
  private OffsetDateTime dateEffet;

  public static final String SERIALIZED_NAME_DATE_ENREGISTREMENT = "dateEnregistrement";
  @SerializedName(SERIALIZED_NAME_DATE_ENREGISTREMENT)
  private OffsetDateTime dateEnregistrement;

  public static final String SERIALIZED_NAME_DATE_SUPPRESSION = "dateSuppression";
  @SerializedName(SERIALIZED_NAME_DATE_SUPPRESSION)
  private OffsetDateTime dateSuppression;

  /**
   * The list starts as null rather than empty and stays null until addEntitiesItem or a setter
   * supplies one, so getEntities can return null.
   */
  public static final String SERIALIZED_NAME_ENTITIES = "entities";
  @SerializedName(SERIALIZED_NAME_ENTITIES)
  private List<ValueEntity> entities = null;

  /**
   * Gets or Sets format
   */
  @JsonAdapter(FormatEnum.Adapter.class)
  public enum FormatEnum {
    DATE("DATE"),
    
    DATE_PARTIELLE("DATE_PARTIELLE"),
    
    AUTO_COMPLETER_MUTLI_SELECT_ELEMENT("AUTO_COMPLETER_MUTLI_SELECT_ELEMENT"),
    
    GROUPE_SANGUIN_ABO_RHESUS("GROUPE_SANGUIN_ABO_RHESUS"),
    
    INTEGER("INTEGER"),
    
    DOUBLE("DOUBLE"),
    
    FLOAT("FLOAT"),
    
    STRING("STRING"),
    
    BOOLEAN("BOOLEAN");

    /**
     * The JSON string is stored apart from the constant name, so renaming a constant would not
     * change what is written; here every string equals its constant's name.
     */
    private String value;

    FormatEnum(String value) {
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
     * Linear search over all nine constants using equals, so matching is exact and case-sensitive:
     * "date" or a null input finds nothing and throws IllegalArgumentException instead of
     * returning null.
     */
    public static FormatEnum fromValue(String input) {
      for (FormatEnum b : FormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
    }

    public static class Adapter extends TypeAdapter<FormatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FormatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FormatEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string such as "TEXT" makes fromValue throw out of read, so parsing of the
        // enclosing object fails instead of leaving format null.
        String value = jsonReader.nextString();
        return FormatEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FORMAT = "format";
  @SerializedName(SERIALIZED_NAME_FORMAT)
  private FormatEnum format;

  public static final String SERIALIZED_NAME_ID_VALUE = "idValue";
  @SerializedName(SERIALIZED_NAME_ID_VALUE)
  private Long idValue;

  public static final String SERIALIZED_NAME_ID_VENUE = "idVenue";
  @SerializedName(SERIALIZED_NAME_ID_VENUE)
  private VenueIdProxy idVenue;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  /**
   * Gets or Sets precision
   */
  @JsonAdapter(PrecisionEnum.Adapter.class)
  public enum PrecisionEnum {
    EXACT("EXACT"),
    
    PLUS_QUE("PLUS_QUE"),
    
    MOINS_QUE("MOINS_QUE");

    private String value;

    PrecisionEnum(String value) {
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
     * Same exact, case-sensitive lookup as FormatEnum.fromValue over the three constants; an
     * unrecognised or null input throws IllegalArgumentException.
     */
    public static PrecisionEnum fromValue(String input) {
      for (PrecisionEnum b : PrecisionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
    }

    public static class Adapter extends TypeAdapter<PrecisionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PrecisionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PrecisionEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PrecisionEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PRECISION = "precision";
  @SerializedName(SERIALIZED_NAME_PRECISION)
  private PrecisionEnum precision;

  public static final String SERIALIZED_NAME_UNITE = "unite";
  @SerializedName(SERIALIZED_NAME_UNITE)
  private String unite;

  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
  @SerializedName(SERIALIZED_NAME_VARIABLE_ID)
  private String variableId;

  /**
   * Creates the list on first use, so the first call turns a null entities into a one-element
   * ArrayList. If a list was set earlier through entities or setEntities, items go into that same
   * caller-supplied list, and an unmodifiable list would reject the add with
   * UnsupportedOperationException.
   */
  public ValeurVariableProxy addEntitiesItem(ValueEntity entitiesItem) {
    if (this.entities == null) {
      this.entities = new ArrayList<>();
    }
    this.entities.add(entitiesItem);
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Nullable
  public String getApplication() {
    return application;
  }


   /**
   * Get dateEffet
   * @return dateEffet
  **/
  @Nullable
  public OffsetDateTime getDateEffet() {
    return dateEffet;
  }


   /**
   * Get dateEnregistrement
   * @return dateEnregistrement
  **/
  @Nullable
  public OffsetDateTime getDateEnregistrement() {
    return dateEnregistrement;
  }


   /**
   * Get dateSuppression
   * @return dateSuppression
  **/
  @Nullable
  public OffsetDateTime getDateSuppression() {
    return dateSuppression;
  }


   /**
   * Get entities
   * @return entities
  **/
  @Nullable
  public List<ValueEntity> getEntities() {
    // Returns the stored list itself, so changes made through it alter this object and its equals
    // and hashCode results.
    return entities;
  }


   /**
   * Get format
   * @return format
  **/
  @Nullable
  public FormatEnum getFormat() {
    return format;
  }


   /**
   * Get idValue
   * @return idValue
  **/
  @Nullable
  public Long getIdValue() {
    return idValue;
  }


   /**
   * Get idVenue
   * @return idVenue
  **/
  @Nullable
  public VenueIdProxy getIdVenue() {
    return idVenue;
  }


   /**
   * Get patientId
   * @return patientId
  **/
  @Nullable
  public Long getPatientId() {
    return patientId;
  }


   /**
   * Get precision
   * @return precision
  **/
  @Nullable
  public PrecisionEnum getPrecision() {
    return precision;
  }


   /**
   * Get unite
   * @return unite
  **/
  @Nullable
  public String getUnite() {
    return unite;
  }


   /**
   * Get value
   * @return value
  **/
  @Nullable
  public String getValue() {
    return value;
  }


   /**
   * Get variableId
   * @return variableId
  **/
  @Nullable
  public String getVariableId() {
    return variableId;
  }


   /**
   * Get corrected
   * @return corrected
  **/
  @Nullable
  public Boolean isCorrected() {
    // Returns a boxed Boolean that is null when the flag was never set, so unboxing it directly in
    // a condition throws NullPointerException.
    return corrected;
  }


  /**
   * Each fluent method assigns one field and returns this so several fields can be set in one
   * chained expression; none validates, and each accepts null.
   */
  public ValeurVariableProxy application(String application) {
    this.application = application;
    return this;
  }

  public ValeurVariableProxy corrected(Boolean corrected) {
    this.corrected = corrected;
    return this;
  }

  public ValeurVariableProxy dateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
    return this;
  }

  public ValeurVariableProxy dateEnregistrement(OffsetDateTime dateEnregistrement) {
    this.dateEnregistrement = dateEnregistrement;
    return this;
  }

  public ValeurVariableProxy dateSuppression(OffsetDateTime dateSuppression) {
    this.dateSuppression = dateSuppression;
    return this;
  }

  /**
   * Keeps the given list reference, not a copy, so later changes to that list show up here.
   */
  public ValeurVariableProxy entities(List<ValueEntity> entities) {
    this.entities = entities;
    return this;
  }

  public ValeurVariableProxy format(FormatEnum format) {
    this.format = format;
    return this;
  }

  public ValeurVariableProxy idValue(Long idValue) {
    this.idValue = idValue;
    return this;
  }

  public ValeurVariableProxy idVenue(VenueIdProxy idVenue) {
    this.idVenue = idVenue;
    return this;
  }

  public ValeurVariableProxy patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  public ValeurVariableProxy precision(PrecisionEnum precision) {
    this.precision = precision;
    return this;
  }

  public ValeurVariableProxy unite(String unite) {
    this.unite = unite;
    return this;
  }

  public ValeurVariableProxy value(String value) {
    this.value = value;
    return this;
  }

  public ValeurVariableProxy variableId(String variableId) {
    this.variableId = variableId;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods above; the two forms can be
   * mixed, and the later call wins.
   */
  public void setApplication(String application) {
    this.application = application;
  }

  public void setCorrected(Boolean corrected) {
    this.corrected = corrected;
  }

  public void setDateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
  }

  public void setDateEnregistrement(OffsetDateTime dateEnregistrement) {
    this.dateEnregistrement = dateEnregistrement;
  }

  public void setDateSuppression(OffsetDateTime dateSuppression) {
    this.dateSuppression = dateSuppression;
  }

  public void setEntities(List<ValueEntity> entities) {
    this.entities = entities;
  }

  public void setFormat(FormatEnum format) {
    this.format = format;
  }

  public void setIdValue(Long idValue) {
    this.idValue = idValue;
  }

  public void setIdVenue(VenueIdProxy idVenue) {
    this.idVenue = idVenue;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }

  public void setPrecision(PrecisionEnum precision) {
    this.precision = precision;
  }

  public void setUnite(String unite) {
    this.unite = unite;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setVariableId(String variableId) {
    this.variableId = variableId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a ValeurVariableProxy, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValeurVariableProxy valeurVariableProxy = (ValeurVariableProxy) o;
    // Every field takes part. Dates compare with OffsetDateTime.equals, which also compares the
    // offset, so 10:00Z and 11:00+01:00 for the same instant count as different. Entities compare
    // element by element through ValueEntity.equals, so the same items in another order are
    // unequal.
    return Objects.equals(this.idValue, valeurVariableProxy.idValue) &&
        Objects.equals(this.variableId, valeurVariableProxy.variableId) &&
        Objects.equals(this.entities, valeurVariableProxy.entities) &&
        Objects.equals(this.idVenue, valeurVariableProxy.idVenue) &&
        Objects.equals(this.patientId, valeurVariableProxy.patientId) &&
        Objects.equals(this.format, valeurVariableProxy.format) &&
        Objects.equals(this.value, valeurVariableProxy.value) &&
        Objects.equals(this.unite, valeurVariableProxy.unite) &&
        Objects.equals(this.dateEnregistrement, valeurVariableProxy.dateEnregistrement) &&
        Objects.equals(this.dateEffet, valeurVariableProxy.dateEffet) &&
        Objects.equals(this.dateSuppression, valeurVariableProxy.dateSuppression) &&
        Objects.equals(this.corrected, valeurVariableProxy.corrected) &&
        Objects.equals(this.precision, valeurVariableProxy.precision) &&
        Objects.equals(this.application, valeurVariableProxy.application);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, keeping equal objects at equal hashes; since the
    // fields are mutable, changing one after the object is put in a HashSet or used as a HashMap
    // key makes it unfindable there.
    return Objects.hash(idValue, variableId, entities, idVenue, patientId, format, value, unite, dateEnregistrement, dateEffet, dateSuppression, corrected, precision, application);
  }


  @Override
  public String toString() {
    // Fields are printed in the same order as in equals, one per line with a four-space label
    // indent, and every value goes through toIndentedString so nested blocks line up under their
    // label.
    StringBuilder sb = new StringBuilder();
    sb.append("class ValeurVariableProxy {\n");
    sb.append("    idValue: ").append(toIndentedString(idValue)).append("\n");
    sb.append("    variableId: ").append(toIndentedString(variableId)).append("\n");
    sb.append("    entities: ").append(toIndentedString(entities)).append("\n");
    sb.append("    idVenue: ").append(toIndentedString(idVenue)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    unite: ").append(toIndentedString(unite)).append("\n");
    sb.append("    dateEnregistrement: ").append(toIndentedString(dateEnregistrement)).append("\n");
    sb.append("    dateEffet: ").append(toIndentedString(dateEffet)).append("\n");
    sb.append("    dateSuppression: ").append(toIndentedString(dateSuppression)).append("\n");
    sb.append("    corrected: ").append(toIndentedString(corrected)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
    // The last field gets no newline here; the helper receives the builder, that field's text and
    // the closing "\n}", and its result is what toString returns.
    sb.append("    application: ");
    return ModelStringHelper.build(sb, toIndentedString(application), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline of the nested text, so "class ValueEntity {\n
    // idEntity: a" becomes "class ValueEntity {\n        idEntity: a"; the first line gets none
    // because it continues the label on the current line.
    return o.toString().replace("\n", "\n    ");
  }

}
