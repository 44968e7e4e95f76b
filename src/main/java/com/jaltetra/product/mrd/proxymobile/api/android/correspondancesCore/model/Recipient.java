/*
 * Describes a person through seven nullable fields: three identifiers, a deletion timestamp, two
 * name strings and a sexe string. Each is bound through Gson's @SerializedName to the key in its
 * matching constant. The fluent methods assign the field and return this for chaining, while the
 * set methods assign without returning. equals, hashCode and toString all walk the seven fields in
 * declaration order, so adding a field means updating all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class Recipient {

  public static final String SERIALIZED_NAME_FEDERATOR_ID = "federatorId";

  public static final String SERIALIZED_NAME_ID           = "id";

  public static final String SERIALIZED_NAME_INTERNAL_ID  = "internalId";

  /**
   * The key is written all in lower case as "deleteddate"; by default Gson matches keys exactly,
   * so a payload spelling it "deletedDate" would leave the field null.
   */
  public static final String SERIALIZED_NAME_DELETEDDATE  = "deleteddate";

  public static final String SERIALIZED_NAME_NAME         = "name";

  public static final String SERIALIZED_NAME_SURNAME      = "surname";

  public static final String SERIALIZED_NAME_SEXE         = "sexe";

  /**
   * Three separate identifiers are kept, and equals requires all of them to match, so two records
   * with the same id but a different internalId are unequal.
   */
  @SerializedName(SERIALIZED_NAME_FEDERATOR_ID)
  private String federatorId;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_INTERNAL_ID)
  private String internalId;

  /**
   * OffsetDateTime keeps both the local time and its offset; null here means no timestamp was set
   * or received.
   */
  @SerializedName(SERIALIZED_NAME_DELETEDDATE)
  private OffsetDateTime deleteddate;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  @SerializedName(SERIALIZED_NAME_SURNAME)
  private String surname;

  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  public Recipient federatorId(String federatorId) {

    this.federatorId = federatorId;
    return this;
  }

  @Nullable
  public String getFederatorId() {
    return federatorId;
  }

  public void setFederatorId(String federatorId) {
    this.federatorId = federatorId;
  }


  public Recipient id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public Recipient internalId(String internalId) {

    this.internalId = internalId;
    return this;
  }

  @Nullable
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }


  /**
   * Stores the timestamp as given; OffsetDateTime is immutable, so the stored value cannot change
   * through the caller's reference.
   */
  public Recipient deleteddate(OffsetDateTime deleteddate) {

    this.deleteddate = deleteddate;
    return this;
  }

  @Nullable
  public OffsetDateTime getDeleteddate() {
    return deleteddate;
  }

  public void setDeleteddate(OffsetDateTime deleteddate) {
    this.deleteddate = deleteddate;
  }


  public Recipient name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public Recipient surname(String surname) {

    this.surname = surname;
    return this;
  }

  @Nullable
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }


  public Recipient sexe(String sexe) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Recipient recipient = (Recipient) o;
    // Compares field by field with Objects.equals; for deleteddate this uses
    // OffsetDateTime.equals, which compares local time and offset, so 10:00 at +01:00 and 09:00 at
    // Z are the same instant but unequal here.
    return Objects.equals(this.federatorId, recipient.federatorId)
        && Objects.equals(this.id, recipient.id)
        && Objects.equals(this.internalId, recipient.internalId)
        && Objects.equals(this.deleteddate, recipient.deleteddate)
        && Objects.equals(this.name, recipient.name)
        && Objects.equals(this.surname, recipient.surname)
        && Objects.equals(this.sexe, recipient.sexe);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, which keeps equal recipients in the same bucket of a
    // HashMap or HashSet.
    return Objects.hash(federatorId, id, internalId, deleteddate, name, surname, sexe);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Recipient {\n");
    sb.append("    federatorId: ").append(toIndentedString(federatorId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    // A non-null deleteddate prints through OffsetDateTime.toString in ISO-8601 form with its
    // offset; a null one prints as null.
    sb.append("    deleteddate: ").append(toIndentedString(deleteddate)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
