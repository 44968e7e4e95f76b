/*
 * Describes one element of a protocol: a start date-time with offset, a Long rdvId, two strings
 * typeRdv and modeleRdv, and a protocolUid string. Each field is bound to a JSON key constant
 * through Gson's SerializedName. Fields start null and are filled by chaining methods that return
 * this or by setters. equals, hashCode and toString use all five fields, and ProtocolDate prints
 * these objects inside its own list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProtocolElt {

  public static final String SERIALIZED_NAME_DATE_DEBUT    = "dateDebut";

  public static final String SERIALIZED_NAME_RDV_ID        = "rdvId";

  public static final String SERIALIZED_NAME_TYPE_RDV      = "typeRdv";

  public static final String SERIALIZED_NAME_MODELE_RDV    = "modeleRdv";

  /**
   * The same protocolUid key also appears in ProtocolDate; this class holds its own copy of the
   * value and does not compare it with anything.
   */
  public static final String SERIALIZED_NAME_PROTOCOL_UID  = "protocolUid";

  /**
   * Gson has no built-in type adapter for java.time types, so reading and writing this field
   * relies on how the Gson instance in use is set up.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
  private OffsetDateTime dateDebut;

  @SerializedName(SERIALIZED_NAME_RDV_ID)
  private Long rdvId;

  @SerializedName(SERIALIZED_NAME_TYPE_RDV)
  private String typeRdv;

  @SerializedName(SERIALIZED_NAME_MODELE_RDV)
  private String modeleRdv;

  @SerializedName(SERIALIZED_NAME_PROTOCOL_UID)
  private String protocolUid;

  public ProtocolElt dateDebut(OffsetDateTime dateDebut) {

    this.dateDebut = dateDebut;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateDebut() {
    return dateDebut;
  }

  public void setDateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
  }


  public ProtocolElt rdvId(Long rdvId) {

    this.rdvId = rdvId;
    return this;
  }

  @Nullable
  public Long getRdvId() {
    return rdvId;
  }

  public void setRdvId(Long rdvId) {
    this.rdvId = rdvId;
  }


  public ProtocolElt typeRdv(String typeRdv) {

    this.typeRdv = typeRdv;
    return this;
  }

  @Nullable
  public String getTypeRdv() {
    return typeRdv;
  }

  public void setTypeRdv(String typeRdv) {
    this.typeRdv = typeRdv;
  }


  public ProtocolElt modeleRdv(String modeleRdv) {

    this.modeleRdv = modeleRdv;
    return this;
  }

  @Nullable
  public String getModeleRdv() {
    return modeleRdv;
  }

  public void setModeleRdv(String modeleRdv) {
    this.modeleRdv = modeleRdv;
  }


  public ProtocolElt protocolUid(String protocolUid) {

    this.protocolUid = protocolUid;
    return this;
  }

  @Nullable
  public String getProtocolUid() {
    return protocolUid;
  }

  public void setProtocolUid(String protocolUid) {
    this.protocolUid = protocolUid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtocolElt protocolElt = (ProtocolElt) o;
    // OffsetDateTime.equals compares local date-time and offset, so 10:00+01:00 and 09:00Z name
    // the same instant yet make two elements unequal.
    return Objects.equals(this.dateDebut, protocolElt.dateDebut)
        && Objects.equals(this.rdvId, protocolElt.rdvId)
        && Objects.equals(this.typeRdv, protocolElt.typeRdv)
        && Objects.equals(this.modeleRdv, protocolElt.modeleRdv)
        && Objects.equals(this.protocolUid, protocolElt.protocolUid);
  }

  @Override
  public int hashCode() {
    // Five fields, so an element with every field null hashes to 31 to the fifth power, 28629151.
    return Objects.hash(dateDebut, rdvId, typeRdv, modeleRdv, protocolUid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtocolElt {\n");
    // dateDebut prints through OffsetDateTime.toString in ISO-8601 form with its offset, and a
    // null field prints as the word null.
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    rdvId: ").append(toIndentedString(rdvId)).append("\n");
    sb.append("    typeRdv: ").append(toIndentedString(typeRdv)).append("\n");
    sb.append("    modeleRdv: ").append(toIndentedString(modeleRdv)).append("\n");
    sb.append("    protocolUid: ").append(toIndentedString(protocolUid)).append("\n");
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
