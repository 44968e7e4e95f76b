/*
 * Holds a request body for changing a phone number: the number string plus four nullable Boolean
 * flags, each bound by @SerializedName to its JSON key for Gson. Chained methods store a value and
 * return the instance, while void setters store into the same fields. equals, hashCode and
 * toString all read the five fields in one shared order that differs from declaration order, so a
 * field added later must go into each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModifyUserPhone {
    /**
     * The constant and the annotation below spell the same key and have to be changed together.
     */
    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public static final String SERIALIZED_NAME_REPLACE_AUTHENTICATION_PHONE = "replaceAuthenticationPhone";
    @SerializedName("replaceAuthenticationPhone")
    private Boolean replaceAuthenticationPhone;

    public static final String SERIALIZED_NAME_REPLACE_EMERGENCY_PHONE = "replaceEmergencyPhone";
    @SerializedName("replaceEmergencyPhone")
    private Boolean replaceEmergencyPhone;

    public static final String SERIALIZED_NAME_REPLACE_MAIN_PHONE = "replaceMainPhone";
    @SerializedName("replaceMainPhone")
    private Boolean replaceMainPhone;

    public static final String SERIALIZED_NAME_REPLACE_MOBILE_PHONE = "replaceMobilePhone";
    @SerializedName("replaceMobilePhone")
    private Boolean replaceMobilePhone;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison keeps a subclass instance from ever equaling a ModifyUserPhone.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifyUserPhone modifyUserPhone = (ModifyUserPhone) obj;
        // Two nulls compare equal through Objects.equals, so objects with the same flags left
        // unset are equal.
        return Objects.equals(this.phoneNumber, modifyUserPhone.phoneNumber) && Objects.equals(this.replaceAuthenticationPhone, modifyUserPhone.replaceAuthenticationPhone) && Objects.equals(this.replaceMainPhone, modifyUserPhone.replaceMainPhone) && Objects.equals(this.replaceMobilePhone, modifyUserPhone.replaceMobilePhone) && Objects.equals(this.replaceEmergencyPhone, modifyUserPhone.replaceEmergencyPhone);
    }

    @Nullable
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, with a null contributing zero, so equal
        // objects always hash alike.
        return Objects.hash(this.phoneNumber, this.replaceAuthenticationPhone, this.replaceMainPhone, this.replaceMobilePhone, this.replaceEmergencyPhone);
    }

    @Nullable
    public Boolean isReplaceAuthenticationPhone() {
        return this.replaceAuthenticationPhone;
    }

    @Nullable
    public Boolean isReplaceEmergencyPhone() {
        return this.replaceEmergencyPhone;
    }

    @Nullable
    public Boolean isReplaceMainPhone() {
        return this.replaceMainPhone;
    }

    @Nullable
    public Boolean isReplaceMobilePhone() {
        return this.replaceMobilePhone;
    }

    /**
     * Returns this so calls chain, as in new
     * ModifyUserPhone().phoneNumber(n).replaceMobilePhone(true).
     */
    public ModifyUserPhone phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ModifyUserPhone replaceAuthenticationPhone(Boolean replaceAuthenticationPhone) {
        this.replaceAuthenticationPhone = replaceAuthenticationPhone;
        return this;
    }

    public ModifyUserPhone replaceEmergencyPhone(Boolean replaceEmergencyPhone) {
        this.replaceEmergencyPhone = replaceEmergencyPhone;
        return this;
    }

    public ModifyUserPhone replaceMainPhone(Boolean replaceMainPhone) {
        this.replaceMainPhone = replaceMainPhone;
        return this;
    }

    public ModifyUserPhone replaceMobilePhone(Boolean replaceMobilePhone) {
        this.replaceMobilePhone = replaceMobilePhone;
        return this;
    }

    /**
     * Void counterpart of phoneNumber(String); both write the same field.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReplaceAuthenticationPhone(Boolean replaceAuthenticationPhone) {
        this.replaceAuthenticationPhone = replaceAuthenticationPhone;
    }

    public void setReplaceEmergencyPhone(Boolean replaceEmergencyPhone) {
        this.replaceEmergencyPhone = replaceEmergencyPhone;
    }

    public void setReplaceMainPhone(Boolean replaceMainPhone) {
        this.replaceMainPhone = replaceMainPhone;
    }

    public void setReplaceMobilePhone(Boolean replaceMobilePhone) {
        this.replaceMobilePhone = replaceMobilePhone;
    }

    @Override
    public String toString() {
        // The last field and the closing brace go to ModelStringHelper.build separately from
        // the builder.
        return ModelStringHelper.build(new StringBuilder().append("class ModifyUserPhone {\n    phoneNumber: ").append(toIndentedString(this.phoneNumber)).append("\n    replaceAuthenticationPhone: ").append(toIndentedString(this.replaceAuthenticationPhone)).append("\n    replaceMainPhone: ").append(toIndentedString(this.replaceMainPhone)).append("\n    replaceMobilePhone: ").append(toIndentedString(this.replaceMobilePhone)).append("\n    replaceEmergencyPhone: "), toIndentedString(this.replaceEmergencyPhone), "\n}");
    }

    private String toIndentedString(Object o) {
        // Indents each line break inside a value by four spaces, turning "x\ny" into "x\n    y"; a
        // null field prints as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
