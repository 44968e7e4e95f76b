/*
 * Represents one parcours record as a Gson-mapped data object: a numeric id, an external id, type,
 * state and wound-code strings, and the state's timestamp. Each of the seven fields has a fluent
 * method returning this, a getter and a void setter, all acting on that one field. equals and
 * hashCode cover every field, id included, and toString lists them one per line through
 * toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ParcoursProxy {
  public static final String SERIALIZED_NAME_CODE_PLAIES = "codePlaies";
  @SerializedName("codePlaies")
  private String codePlaies;

  public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
  @SerializedName("dateEtat")
  private OffsetDateTime dateEtat;

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName("etat")
  private String etat;

  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * A boxed Long, so it is null when the JSON lacks it. equals compares it with Objects.equals,
   * which compares values, so two separately created Long objects holding 1000 still count as
   * equal.
   */
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
  @SerializedName("idExterne")
  private String idExterne;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private String type;

  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
  @SerializedName("typeId")
  private String typeId;

  public ParcoursProxy codePlaies(String codePlaies) {

    this.codePlaies = codePlaies;
    return this;
  }

   /**
   * Get codePlaies
   * @return codePlaies
  **/
  @Nullable
  public String getCodePlaies() {
    return codePlaies;
  }


  public void setCodePlaies(String codePlaies) {
    this.codePlaies = codePlaies;
  }


  public ParcoursProxy dateEtat(OffsetDateTime dateEtat) {

    this.dateEtat = dateEtat;
    return this;
  }

   /**
   * Get dateEtat
   * @return dateEtat
  **/
  @Nullable
  public OffsetDateTime getDateEtat() {
    return dateEtat;
  }


  public void setDateEtat(OffsetDateTime dateEtat) {
    this.dateEtat = dateEtat;
  }


  public ParcoursProxy etat(String etat) {

    this.etat = etat;
    return this;
  }

   /**
   * Get etat
   * @return etat
  **/
  @Nullable
  public String getEtat() {
    return etat;
  }


  public void setEtat(String etat) {
    this.etat = etat;
  }


  /**
   * Fluent setter: it assigns the field and returns this, so a record can be built in one chain,
   * e.g. new ParcoursProxy().id(1L).etat(s).typeId(t).
   */
  public ParcoursProxy id(Long id) {

    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public Long getId() {
    // Null when absent. Assigning the result to a primitive long unboxes it and throws
    // NullPointerException in that case.
    return id;
  }


  public void setId(Long id) {
    this.id = id;
  }


  public ParcoursProxy idExterne(String idExterne) {

    this.idExterne = idExterne;
    return this;
  }

   /**
   * Get idExterne
   * @return idExterne
  **/
  @Nullable
  public String getIdExterne() {
    return idExterne;
  }


  public void setIdExterne(String idExterne) {
    this.idExterne = idExterne;
  }


  public ParcoursProxy type(String type) {

    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public ParcoursProxy typeId(String typeId) {

    this.typeId = typeId;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  @Nullable
  public String getTypeId() {
    return typeId;
  }


  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParcoursProxy parcours = (ParcoursProxy) o;
    // Value equality over every field, id included. Two objects with the same id but a different
    // etat or dateEtat are unequal, so equality here is not identity by id alone.
    return Objects.equals(this.typeId, parcours.typeId) &&
        Objects.equals(this.type, parcours.type) &&
        Objects.equals(this.etat, parcours.etat) &&
        Objects.equals(this.dateEtat, parcours.dateEtat) &&
        Objects.equals(this.id, parcours.id) &&
        Objects.equals(this.codePlaies, parcours.codePlaies) &&
        Objects.equals(this.idExterne, parcours.idExterne);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects hash alike. Changing any field changes
    // the hash, so an instance must not be modified while it is stored as a HashMap key or HashSet
    // element.
    return Objects.hash(typeId, type, etat, dateEtat, id, codePlaies, idExterne);
  }


  @Override
  public String toString() {
     
    // Prints fields in the order equals uses, starting with typeId, each as a four-space-indented
    // "name: value" line.
    StringBuilder builder=new StringBuilder();
    builder.append("class ParcoursProxy {");
    builder.append("\n");
    builder.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    builder.append("    type: ").append(toIndentedString(type)).append("\n");
    builder.append("    etat: ").append(toIndentedString(etat)).append("\n");
    builder.append("    dateEtat: ").append(toIndentedString(dateEtat)).append("\n");
    builder.append("    id: ").append(toIndentedString(id)).append("\n");
    builder.append("    codePlaies: ").append(toIndentedString(codePlaies)).append("\n");
    builder.append("    idExterne: ").append(toIndentedString(idExterne)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
	if (o == null) {
	  return "null";
	}
	// Adds four spaces after every newline except before the first line. A null field has already
	// become the word null just above.
	return o.toString().replace("\n", "\n    ");
  }

}
