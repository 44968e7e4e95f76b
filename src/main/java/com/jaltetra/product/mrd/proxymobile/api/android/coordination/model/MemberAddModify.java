/*
 * Holds the values for one member as a mutable object that Gson maps to and from JSON: ids, two
 * preference strings, a comment, a key object, a list of role ids and a type restricted by a
 * nested enum. Each field's JSON key is a public constant. The nested enum's Adapter makes Gson
 * write a type as its string and reject unknown strings while reading. roleIds starts null and can
 * be replaced whole or grown one item at a time by addRoleIdsItem. equals, hashCode and toString
 * use all ten fields, delegating to each field's own equals, hashCode and toString, including
 * those of patientKey and the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MemberAddModify {
  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";
  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_ID)
  private String establishmentId;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  /**
   * The getter for this field is named isIsPPSMember; the value is a Boolean that may be null, so
   * unboxing it needs a null check.
   */
  public static final String SERIALIZED_NAME_IS_P_P_S_MEMBER = "isPPSMember";
  @SerializedName(SERIALIZED_NAME_IS_P_P_S_MEMBER)
  private Boolean isPPSMember;

  /**
   * Compared, hashed and printed through ClePatientProxy's own equals, hashCode and toString, so
   * this object's equality depends on how that type implements them.
   */
  public static final String SERIALIZED_NAME_PATIENT_KEY = "patientKey";
  @SerializedName(SERIALIZED_NAME_PATIENT_KEY)
  private ClePatientProxy patientKey;

  public static final String SERIALIZED_NAME_PREF_CONTACT = "prefContact";
  @SerializedName(SERIALIZED_NAME_PREF_CONTACT)
  private String prefContact;

  public static final String SERIALIZED_NAME_PREF_NOTIF = "prefNotif";
  @SerializedName(SERIALIZED_NAME_PREF_NOTIF)
  private String prefNotif;

  /**
   * Starts null rather than empty: an object whose roleIds is null is not equal to one holding an
   * empty list, because List.equals is never called on a null.
   */
  public static final String SERIALIZED_NAME_ROLE_IDS = "roleIds";
  @SerializedName(SERIALIZED_NAME_ROLE_IDS)
  private List<Long> roleIds = null;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant carries the exact string used in JSON, identical to its name; fromValue and
     * the Adapter depend on these strings.
     */
    ESTABLISHMENT("ESTABLISHMENT"),
    
    LOCAL_GROUP("LOCAL_GROUP"),
    
    OFFER("OFFER"),
    
    PRO_DIRECTORY("PRO_DIRECTORY"),
    
    PRO_EXCEPT_DIRECTORY("PRO_EXCEPT_DIRECTORY");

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
     * Linear scan with exact, case-sensitive matching; "OFFER" returns OFFER, while "offer", null
     * or any other string throws IllegalArgumentException.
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
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public MemberAddModify() {
  }

  public MemberAddModify comment(String comment) {
    
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @javax.annotation.Nullable
  public String getComment() {
    return comment;
  }


  public void setComment(String comment) {
    this.comment = comment;
  }


  public MemberAddModify establishmentId(String establishmentId) {
    
    this.establishmentId = establishmentId;
    return this;
  }

   /**
   * Get establishmentId
   * @return establishmentId
  **/
  @javax.annotation.Nullable
  public String getEstablishmentId() {
    return establishmentId;
  }


  public void setEstablishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
  }


  /**
   * A Long rather than a long, so null and 0 are different values in JSON and in equals.
   */
  public MemberAddModify id(Long id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public Long getId() {
    return id;
  }


  public void setId(Long id) {
    this.id = id;
  }


  public MemberAddModify idNat(String idNat) {
    
    this.idNat = idNat;
    return this;
  }

   /**
   * Get idNat
   * @return idNat
  **/
  @javax.annotation.Nullable
  public String getIdNat() {
    return idNat;
  }


  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public MemberAddModify isPPSMember(Boolean isPPSMember) {
    
    this.isPPSMember = isPPSMember;
    return this;
  }

   /**
   * Get isPPSMember
   * @return isPPSMember
  **/
  @javax.annotation.Nullable
  public Boolean isIsPPSMember() {
    return isPPSMember;
  }


  public void setIsPPSMember(Boolean isPPSMember) {
    this.isPPSMember = isPPSMember;
  }


  public MemberAddModify patientKey(ClePatientProxy patientKey) {
    
    this.patientKey = patientKey;
    return this;
  }

   /**
   * Get patientKey
   * @return patientKey
  **/
  @javax.annotation.Nullable
  public ClePatientProxy getPatientKey() {
    return patientKey;
  }


  public void setPatientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
  }


  public MemberAddModify prefContact(String prefContact) {
    
    this.prefContact = prefContact;
    return this;
  }

   /**
   * Get prefContact
   * @return prefContact
  **/
  @javax.annotation.Nullable
  public String getPrefContact() {
    return prefContact;
  }


  public void setPrefContact(String prefContact) {
    this.prefContact = prefContact;
  }


  public MemberAddModify prefNotif(String prefNotif) {
    
    this.prefNotif = prefNotif;
    return this;
  }

   /**
   * Get prefNotif
   * @return prefNotif
  **/
  @javax.annotation.Nullable
  public String getPrefNotif() {
    return prefNotif;
  }


  public void setPrefNotif(String prefNotif) {
    this.prefNotif = prefNotif;
  }


  /**
   * Keeps the caller's list reference itself, so later changes to that list show up in this
   * object, and addRoleIdsItem appends to the same list.
   */
  public MemberAddModify roleIds(List<Long> roleIds) {
    
    this.roleIds = roleIds;
    return this;
  }

  /**
   * Creates the list on first use, so calling addRoleIdsItem(3L) then addRoleIdsItem(5L) on a new
   * object gives [3, 5].
   */
  public MemberAddModify addRoleIdsItem(Long roleIdsItem) {
    if (this.roleIds == null) {
      this.roleIds = new ArrayList<>();
    }
    // Appends to whatever list is stored; if the list passed to roleIds or setRoleIds does not
    // allow add, this call throws UnsupportedOperationException.
    this.roleIds.add(roleIdsItem);
    return this;
  }

   /**
   * Get roleIds
   * @return roleIds
  **/
  @javax.annotation.Nullable
  public List<Long> getRoleIds() {
    // Returns the stored list itself, not a copy, so changing the result changes this object and
    // its hashCode.
    return roleIds;
  }


  public void setRoleIds(List<Long> roleIds) {
    this.roleIds = roleIds;
  }


  public MemberAddModify type(TypeEnum type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  public TypeEnum getType() {
    return type;
  }


  public void setType(TypeEnum type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MemberAddModify memberAddModify = (MemberAddModify) o;
    // roleIds is compared with List.equals, which checks order, so [1, 2] and [2, 1] make two
    // members unequal.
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

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals; since roleIds is a mutable list, changing it after the
    // object is placed in a HashSet or HashMap key changes its hash.
    return Objects.hash(id, idNat, isPPSMember, roleIds, prefContact, prefNotif, type, establishmentId, comment, patientKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MemberAddModify {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    isPPSMember: ").append(toIndentedString(isPPSMember)).append("\n");
    // Lists print through their own toString, for example [1, 2]; a null list prints as null.
    sb.append("    roleIds: ").append(toIndentedString(roleIds)).append("\n");
    sb.append("    prefContact: ").append(toIndentedString(prefContact)).append("\n");
    sb.append("    prefNotif: ").append(toIndentedString(prefNotif)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    patientKey: ").append(toIndentedString(patientKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Keeps toString from throwing on unset fields by printing null for them.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first of a nested value's text, such as a multi-line patientKey,
    // by four spaces so that it nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
