/*
 * Holds the data for adding or modifying a member, with ten Gson-mapped fields. These include a
 * numeric id, a list of role ids, a nested patientKey object and a type restricted to the TypeEnum
 * constants. Values are set through chainable methods or void setters, and both kinds write the
 * same field. equals, hashCode and toString cover the same ten fields. TypeEnum has its own Gson
 * adapter, so the type field is read and written as the enum's string value, and an unknown string
 * in the JSON is rejected when the JSON is read.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class MemberAddModify {
  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName("comment")
  private String comment;

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";
  @SerializedName("establishmentId")
  private String establishmentId;

  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * Declared as Long here, while Member declares its id as a String.
   */
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName("idNat")
  private String idNat;

  public static final String SERIALIZED_NAME_IS_P_P_S_MEMBER = "isPPSMember";
  @SerializedName("isPPSMember")
  private Boolean isPPSMember;

  public static final String SERIALIZED_NAME_PATIENT_KEY = "patientKey";
  /**
   * Compared, hashed and printed through ClePatientProxy's own equals, hashCode and toString, so
   * this class's results depend on that type's implementations.
   */
  @SerializedName("patientKey")
  private ClePatientProxy patientKey;

  public static final String SERIALIZED_NAME_PREF_CONTACT = "prefContact";
  @SerializedName("prefContact")
  private String prefContact;

  public static final String SERIALIZED_NAME_PREF_NOTIF = "prefNotif";
  @SerializedName("prefNotif")
  private String prefNotif;

  public static final String SERIALIZED_NAME_ROLE_IDS = "roleIds";
  @SerializedName("roleIds")
  private List<Long> roleIds;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private TypeEnum type;

  public MemberAddModify() {
  }

  /**
   * Creates the list on first use and then appends the id. For example,
   * addRoleIdsItem(3L).addRoleIdsItem(5L) on a new instance yields [3, 5]. A list set earlier
   * through roleIds or setRoleIds is changed in place.
   */
  public MemberAddModify addRoleIdsItem(Long roleIdsItem) {
    if (this.roleIds == null) {
      this.roleIds = new ArrayList<>();
    }
    this.roleIds.add(roleIdsItem);
    return this;
  }

  public MemberAddModify comment(String comment) {
    this.comment = comment;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so instances of subclasses never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MemberAddModify memberAddModify = (MemberAddModify) o;
    // Compares all ten fields null-safely. roleIds must match element by element in order, and
    // type compares enum constants by identity.
    return Objects.equals(this.id, memberAddModify.id) &&
        Objects.equals(this.idNat, memberAddModify.idNat) &&
        Objects.equals(this.isPPSMember, memberAddModify.isPPSMember) &&
        Objects.equals(this.roleIds, memberAddModify.roleIds) &&
        Objects.equals(this.prefContact, memberAddModify.prefContact) &&
        Objects.equals(this.prefNotif, memberAddModify.prefNotif) &&
        Objects.equals(this.type, memberAddModify.type) &&
        Objects.equals(this.establishmentId, memberAddModify.establishmentId) &&
        Objects.equals(this.comment, memberAddModify.comment) &&
        Objects.equals(this.patientKey, memberAddModify.patientKey);
  }

  public MemberAddModify establishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  @Nullable
  public String getEstablishmentId() {
    return establishmentId;
  }

  @Nullable
  public Long getId() {
    return id;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  @Nullable
  public ClePatientProxy getPatientKey() {
    return patientKey;
  }

  @Nullable
  public String getPrefContact() {
    return prefContact;
  }

  @Nullable
  public String getPrefNotif() {
    return prefNotif;
  }

  @Nullable
  public List<Long> getRoleIds() {
    return roleIds;
  }

  @Nullable
  public TypeEnum getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, which keeps equal objects hashing alike. Any field added
    // to one method must be added to the other.
    return Objects.hash(id, idNat, isPPSMember, roleIds, prefContact, prefNotif, type, establishmentId, comment, patientKey);
  }

  public MemberAddModify id(Long id) {
    this.id = id;
    return this;
  }

  public MemberAddModify idNat(String idNat) {
    this.idNat = idNat;
    return this;
  }

  @Nullable
  public Boolean isIsPPSMember() {
    return isPPSMember;
  }

  public MemberAddModify isPPSMember(Boolean isPPSMember) {
    this.isPPSMember = isPPSMember;
    return this;
  }

  public MemberAddModify patientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
    return this;
  }

  public MemberAddModify prefContact(String prefContact) {
    this.prefContact = prefContact;
    return this;
  }

  public MemberAddModify prefNotif(String prefNotif) {
    this.prefNotif = prefNotif;
    return this;
  }

  /**
   * Keeps the caller's list reference rather than a copy.
   */
  public MemberAddModify roleIds(List<Long> roleIds) {
    this.roleIds = roleIds;
    return this;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setEstablishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }

  public void setIsPPSMember(Boolean isPPSMember) {
    this.isPPSMember = isPPSMember;
  }

  public void setPatientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
  }

  public void setPrefContact(String prefContact) {
    this.prefContact = prefContact;
  }

  public void setPrefNotif(String prefNotif) {
    this.prefNotif = prefNotif;
  }

  public void setRoleIds(List<Long> roleIds) {
    this.roleIds = roleIds;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MemberAddModify {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    isPPSMember: ").append(toIndentedString(isPPSMember)).append("\n");
    sb.append("    roleIds: ").append(toIndentedString(roleIds)).append("\n");
    sb.append("    prefContact: ").append(toIndentedString(prefContact)).append("\n");
    sb.append("    prefNotif: ").append(toIndentedString(prefNotif)).append("\n");
    // Enum values print through TypeEnum.toString, which gives the wire string rather than an
    // enum-style name.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    patientKey: ").append(toIndentedString(patientKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Chainable counterpart of setType. It is defined after toString but works like the other fluent
   * setters.
   */
  public MemberAddModify type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Valeurs possibles : ESTABLISHMENT, LOCAL_GROUP, OFFER, PRO_DIRECTORY, PRO_EXCEPT_DIRECTORY
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant's wire string is spelled exactly like its name, so the JSON text and the Java
     * constant match character for character.
     */
    ESTABLISHMENT("ESTABLISHMENT"),
    
    LOCAL_GROUP("LOCAL_GROUP"),
    
    OFFER("OFFER"),
    
    PRO_DIRECTORY("PRO_DIRECTORY"),
    
    PRO_EXCEPT_DIRECTORY("PRO_EXCEPT_DIRECTORY");

    /**
     * The string written to and read from JSON. fromValue matches on it rather than on name().
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals the
     * argument exactly, which makes the match case-sensitive. For example, "OFFER" returns OFFER,
     * while "offer" or null finds no match and raises IllegalArgumentException with the value
     * quoted in the message.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into the text null rather than throwing.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        // Reads a string token and maps it through fromValue, so an unrecognised string aborts
        // reading with IllegalArgumentException instead of producing a null field.
        return fromValue(jsonReader.nextString());
      }

      @Override
      public void write(JsonWriter jsonWriter, TypeEnum typeEnum) throws IOException {
        // Writes the constant's wire string, which is the inverse of read.
        jsonWriter.value(typeEnum.getValue());
      }
    }
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so that multi-line values such as patientKey stay
    // indented under their label. Null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
