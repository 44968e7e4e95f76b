/*
 * Holds a request body for changing a mail address: one address string and five nullable Boolean
 * flags, each bound by @SerializedName to the JSON key Gson reads and writes for it. Callers fill
 * it through the chained methods, each of which stores its argument and returns the same instance,
 * or through the void setters; both kinds write the same private fields. equals, hashCode and
 * toString each read all six fields, so a new field must be added to all three to keep equal
 * objects hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModifyUserMail {
    /**
     * Each public name constant repeats the key in the annotation just below it, so the two must
     * change together or code using the constant will name a key Gson no longer handles.
     */
    public static final String SERIALIZED_NAME_MAIL_ADRESS = "mailAdress";
    @SerializedName("mailAdress")
    private String mailAdress;

    public static final String SERIALIZED_NAME_REPLACE_AUTHENTICATION_MAIL = "replaceAuthenticationMail";
    @SerializedName("replaceAuthenticationMail")
    private Boolean replaceAuthenticationMail;

    public static final String SERIALIZED_NAME_REPLACE_MAIN_MAIL = "replaceMainMail";
    @SerializedName("replaceMainMail")
    private Boolean replaceMainMail;

    public static final String SERIALIZED_NAME_REPLACE_NOTIFICATION_MAIL = "replaceNotificationMail";
    @SerializedName("replaceNotificationMail")
    private Boolean replaceNotificationMail;

    public static final String SERIALIZED_NAME_REPLACE_PERSONNAL_MAIL = "replacePersonnalMail";
    @SerializedName("replacePersonnalMail")
    private Boolean replacePersonnalMail;

    public static final String SERIALIZED_NAME_VERIFY_EMAIL_EXIST = "verifyEmailExist";
    @SerializedName("verifyEmailExist")
    private Boolean verifyEmailExist;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact runtime classes means a subclass instance is never equal to a plain
        // ModifyUserMail, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifyUserMail modifyUserMail = (ModifyUserMail) obj;
        // Objects.equals treats two nulls as equal, so two objects with the same unset flags
        // compare equal; the fields are checked in a different order from their declarations,
        // which does not change the result.
        return Objects.equals(this.mailAdress, modifyUserMail.mailAdress) && Objects.equals(this.replaceAuthenticationMail, modifyUserMail.replaceAuthenticationMail) && Objects.equals(this.replacePersonnalMail, modifyUserMail.replacePersonnalMail) && Objects.equals(this.replaceMainMail, modifyUserMail.replaceMainMail) && Objects.equals(this.replaceNotificationMail, modifyUserMail.replaceNotificationMail) && Objects.equals(this.verifyEmailExist, modifyUserMail.verifyEmailExist);
    }

    @Nullable
    public String getMailAdress() {
        return this.mailAdress;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, with a null counting as zero inside
        // Objects.hash, so any two objects equals accepts share a hash code.
        return Objects.hash(this.mailAdress, this.replaceAuthenticationMail, this.replacePersonnalMail, this.replaceMainMail, this.replaceNotificationMail, this.verifyEmailExist);
    }

    @Nullable
    public Boolean isReplaceAuthenticationMail() {
        return this.replaceAuthenticationMail;
    }

    @Nullable
    public Boolean isReplaceMainMail() {
        return this.replaceMainMail;
    }

    @Nullable
    public Boolean isReplaceNotificationMail() {
        return this.replaceNotificationMail;
    }

    @Nullable
    public Boolean isReplacePersonnalMail() {
        return this.replacePersonnalMail;
    }

    @Nullable
    public Boolean isVerifyEmailExist() {
        return this.verifyEmailExist;
    }

    /**
     * Returning this lets calls chain, as in new
     * ModifyUserMail().mailAdress(a).replaceMainMail(true).
     */
    public ModifyUserMail mailAdress(String mailAdress) {
        this.mailAdress = mailAdress;
        return this;
    }

    public ModifyUserMail replaceAuthenticationMail(Boolean replaceAuthenticationMail) {
        this.replaceAuthenticationMail = replaceAuthenticationMail;
        return this;
    }

    public ModifyUserMail replaceMainMail(Boolean replaceMainMail) {
        this.replaceMainMail = replaceMainMail;
        return this;
    }

    public ModifyUserMail replaceNotificationMail(Boolean replaceNotificationMail) {
        this.replaceNotificationMail = replaceNotificationMail;
        return this;
    }

    public ModifyUserMail replacePersonnalMail(Boolean replacePersonnalMail) {
        this.replacePersonnalMail = replacePersonnalMail;
        return this;
    }

    /**
     * Void counterpart of mailAdress(String); both write the same field, so whichever runs last
     * wins.
     */
    public void setMailAdress(String mailAdress) {
        this.mailAdress = mailAdress;
    }

    public void setReplaceAuthenticationMail(Boolean replaceAuthenticationMail) {
        this.replaceAuthenticationMail = replaceAuthenticationMail;
    }

    public void setReplaceMainMail(Boolean replaceMainMail) {
        this.replaceMainMail = replaceMainMail;
    }

    public void setReplaceNotificationMail(Boolean replaceNotificationMail) {
        this.replaceNotificationMail = replaceNotificationMail;
    }

    public void setReplacePersonnalMail(Boolean replacePersonnalMail) {
        this.replacePersonnalMail = replacePersonnalMail;
    }

    public void setVerifyEmailExist(Boolean verifyEmailExist) {
        this.verifyEmailExist = verifyEmailExist;
    }

    /**
     * Prints one field per line, each indented four spaces. The last value and the closing brace
     * are passed to ModelStringHelper.build instead of being appended.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder().append("class ModifyUserMail {\n    mailAdress: ").append(toIndentedString(this.mailAdress)).append("\n    replaceAuthenticationMail: ").append(toIndentedString(this.replaceAuthenticationMail)).append("\n    replacePersonnalMail: ").append(toIndentedString(this.replacePersonnalMail)).append("\n    replaceMainMail: ").append(toIndentedString(this.replaceMainMail)).append("\n    replaceNotificationMail: ").append(toIndentedString(this.replaceNotificationMail)).append("\n    verifyEmailExist: "), toIndentedString(this.verifyEmailExist), "\n}");
    }

    /**
     * Writes the same field as setVerifyEmailExist but returns this so it can end a chain.
     */
    public ModifyUserMail verifyEmailExist(Boolean verifyEmailExist) {
        this.verifyEmailExist = verifyEmailExist;
        return this;
    }

    private String toIndentedString(Object o) {
        // Puts four spaces after every newline so nested values stay under their field: a value
        // whose toString is "a\nb" prints as "a\n    b", and a null field prints as the word null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
