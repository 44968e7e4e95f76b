/*
 * Holds seven string fields that Gson maps to and from JSON under the keys named in the
 * SerializedName annotations. Values come in through either the chaining methods, which assign a
 * field and return the same instance, or the void setters, and leave through the getters; both
 * write paths touch the same fields. equals, hashCode and toString all read those same seven
 * fields, so two objects with matching fields compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ModifyContactsRequest {
    /**
     * Each constant repeats the key given in the matching SerializedName annotation below;
     * renaming one without the other leaves code that uses the constant pointing at a key Gson no
     * longer reads or writes.
     */
    public static final String SERIALIZED_NAME_CELL_PHONE = "cellPhone";
    public static final String SERIALIZED_NAME_DOMAINE = "domaine";
    public static final String SERIALIZED_NAME_EMAIL = "email";
    public static final String SERIALIZED_NAME_FAX = "fax";
    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    public static final String SERIALIZED_NAME_PHONE = "phone";
    public static final String SERIALIZED_NAME_PID = "pid";
    /**
     * Gson uses the annotation's key for this field in JSON, so the JSON key stays fixed even if
     * the Java field is renamed.
     */
    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("domaine")
    private String domaine;
    @SerializedName("email")
    private String email;
    @SerializedName("fax")
    private String fax;
    @SerializedName("idUser")
    private String idUser;
    @SerializedName("phone")
    private String phone;
    @SerializedName("pid")
    private String pid;

    /**
     * Prefixes every line after the first with four spaces so a multi-line value nests under its
     * label in toString; for example "a\nb" becomes "a\n    b", and a null value prints as the
     * text "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Assigns and returns this so calls can chain, as in new
     * ModifyContactsRequest().idUser(u).pid(p).email(e); it writes the same field as setCellPhone.
     */
    public ModifyContactsRequest cellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        return this;
    }

    public ModifyContactsRequest domaine(String domaine) {
        this.domaine = domaine;
        return this;
    }

    public ModifyContactsRequest email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance is never equal to
        // a ModifyContactsRequest, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifyContactsRequest modifyContactsRequest = (ModifyContactsRequest) obj;
        // A difference in any one of the seven fields makes the result false; Objects.equals
        // treats two nulls as equal, so two freshly created objects with no fields set compare
        // equal.
        if (!Objects.equals(this.idUser, modifyContactsRequest.idUser) || !Objects.equals(this.pid, modifyContactsRequest.pid) || !Objects.equals(this.domaine, modifyContactsRequest.domaine) || !Objects.equals(this.phone, modifyContactsRequest.phone) || !Objects.equals(this.cellPhone, modifyContactsRequest.cellPhone) || !Objects.equals(this.fax, modifyContactsRequest.fax) || !Objects.equals(this.email, modifyContactsRequest.email)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    public ModifyContactsRequest fax(String fax) {
        this.fax = fax;
        return this;
    }

    @Nullable
    public String getCellPhone() {
        return this.cellPhone;
    }

    @Nonnull
    public String getDomaine() {
        return this.domaine;
    }

    @Nullable
    public String getEmail() {
        return this.email;
    }

    @Nullable
    public String getFax() {
        return this.fax;
    }

    @Nonnull
    public String getIdUser() {
        return this.idUser;
    }

    @Nullable
    public String getPhone() {
        return this.phone;
    }

    @Nonnull
    public String getPid() {
        return this.pid;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always share a hash
        // code; the array order decides the value, so reordering it changes hashes but not
        // equality.
        return Objects.hash(new Object[]{this.idUser, this.pid, this.domaine, this.phone, this.cellPhone, this.fax, this.email});
    }

    public ModifyContactsRequest idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    public ModifyContactsRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    public ModifyContactsRequest pid(String pid) {
        this.pid = pid;
        return this;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setDomaine(String domaine) {
        this.domaine = domaine;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        // Appends every label and value except the last, then passes the partial builder, the
        // indented email and the closing brace to ModelStringHelper.build for the final text;
        // fields appear in the order idUser, pid, domaine, phone, cellPhone, fax, email.
        return ModelStringHelper.build(new StringBuilder("class ModifyContactsRequest {\n    idUser: ").append(toIndentedString(this.idUser)).append("\n    pid: ").append(toIndentedString(this.pid)).append("\n    domaine: ").append(toIndentedString(this.domaine)).append("\n    phone: ").append(toIndentedString(this.phone)).append("\n    cellPhone: ").append(toIndentedString(this.cellPhone)).append("\n    fax: ").append(toIndentedString(this.fax)).append("\n    email: "), toIndentedString(this.email), "\n}");
    }
}
