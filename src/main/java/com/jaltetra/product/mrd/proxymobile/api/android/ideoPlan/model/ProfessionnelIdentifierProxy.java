/*
 * A Gson-mapped bean that identifies an entry by a Long id, a type string and two uid strings, all
 * optional. It is filled through chaining methods that return this or through void setters, with
 * no checks. equals, hashCode and toString use the order id, type, professionnelUid, agrementUid,
 * which differs from the order the fields are declared in.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProfessionnelIdentifierProxy {
    public static final String SERIALIZED_NAME_AGREMENT_UID = "agrementUid";
    @SerializedName("agrementUid")
    private String agrementUid;

    /**
     * Boxed so that null can mean unset; unboxing to long without a null check throws
     * NullPointerException.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private Long id;

    public static final String SERIALIZED_NAME_PROFESSIONNEL_UID = "professionnelUid";
    @SerializedName("professionnelUid")
    private String professionnelUid;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("type")
    private String type;

    public ProfessionnelIdentifierProxy() {
    }

    public ProfessionnelIdentifierProxy agrementUid(String agrementUid) {

        this.agrementUid = agrementUid;
        return this;
    }

    public ProfessionnelIdentifierProxy id(Long id) {

        this.id = id;
        return this;
    }

    public ProfessionnelIdentifierProxy professionnelUid(String professionnelUid) {

        this.professionnelUid = professionnelUid;
        return this;
    }

    /**
     * The type is free text stored as given: no set of allowed values is enforced here, and case
     * differences make two identifiers unequal.
     */
    public ProfessionnelIdentifierProxy type(String type) {

        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfessionnelIdentifierProxy professionnelIdentifierProxy = (ProfessionnelIdentifierProxy) o;
        // Every one of the four fields must match, null matching only null. Two identifiers with
        // the same id but different uids are therefore unequal.
        return Objects.equals(this.id, professionnelIdentifierProxy.id) &&
                Objects.equals(this.type, professionnelIdentifierProxy.type) &&
                Objects.equals(this.professionnelUid, professionnelIdentifierProxy.professionnelUid) &&
                Objects.equals(this.agrementUid, professionnelIdentifierProxy.agrementUid);
    }

    @Nullable
    public String getAgrementUid() {
        return agrementUid;
    }

    @Nullable
    public Long getId() {
        return id;
    }

    @Nullable
    public String getProfessionnelUid() {
        return professionnelUid;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal identifiers hash alike.
        // Changing the argument order alters the hash value but not correctness.
        return Objects.hash(id, type, professionnelUid, agrementUid);
    }

    public void setAgrementUid(String agrementUid) {

        this.agrementUid = agrementUid;
    }

    public void setId(Long id) {

        this.id = id;
    }

    public void setProfessionnelUid(String professionnelUid) {

        this.professionnelUid = professionnelUid;
    }

    public void setType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfessionnelIdentifierProxy {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    professionnelUid: ").append(toIndentedString(professionnelUid)).append("\n");
        sb.append("    agrementUid: ").append(toIndentedString(agrementUid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
