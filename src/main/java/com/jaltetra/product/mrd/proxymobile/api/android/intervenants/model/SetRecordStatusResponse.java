/*
 * Holds the reply to a record status change as a Gson-mapped object with three nullable fields: a
 * success flag, a new status and a new presence password. Each field can be written through a
 * chaining method that returns this or through a void setter, and read through a @Nullable getter.
 * equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SetRecordStatusResponse {
    /**
     * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field under it,
     * so renaming the Java field leaves the wire format unchanged.
     */
    public static final String SERIALIZED_NAME_SUCCESS = "success";
    @SerializedName(SERIALIZED_NAME_SUCCESS)
    private Boolean success;

    public static final String SERIALIZED_NAME_NEW_STATUS = "newStatus";
    @SerializedName(SERIALIZED_NAME_NEW_STATUS)
    private String newStatus;

    public static final String SERIALIZED_NAME_NEW_PRESENCE_PASSWORD = "newPresencePassword";
    @SerializedName(SERIALIZED_NAME_NEW_PRESENCE_PASSWORD)
    private String newPresencePassword;

    public SetRecordStatusResponse success(Boolean success) {
        
        this.success = success;
        return this;
    }

    

    /**
     * Returns the boxed Boolean as stored, which stays null when the key was absent or never set,
     * so using it directly in an if unboxes null and throws NullPointerException.
     */
    @Nullable
    public Boolean isSuccess() {
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public SetRecordStatusResponse newStatus(String newStatus) {
        
        this.newStatus = newStatus;
        return this;
    }

    
    @Nullable
    public String getNewStatus() {
        return newStatus;
    }


    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }


    public SetRecordStatusResponse newPresencePassword(String newPresencePassword) {
        
        this.newPresencePassword = newPresencePassword;
        return this;
    }

    
    @Nullable
    public String getNewPresencePassword() {
        return newPresencePassword;
    }


    public void setNewPresencePassword(String newPresencePassword) {
        this.newPresencePassword = newPresencePassword;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass makes an instance of any subclass unequal to this class, and
        // Objects.equals counts two null fields as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetRecordStatusResponse setRecordStatusResponse = (SetRecordStatusResponse) o;
        return Objects.equals(this.success, setRecordStatusResponse.success) &&
            Objects.equals(this.newStatus, setRecordStatusResponse.newStatus) &&
            Objects.equals(this.newPresencePassword, setRecordStatusResponse.newPresencePassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(success, newStatus, newPresencePassword);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SetRecordStatusResponse {\n");
        sb.append("    success: ").append(toIndentedString(success)).append("\n");
        sb.append("    newStatus: ").append(toIndentedString(newStatus)).append("\n");
        sb.append("    newPresencePassword: ").append(toIndentedString(newPresencePassword)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A nested value whose text is "a\nb" comes back as "a\n    b", so its later lines sit
        // under the four-space field indent; null prints as the word null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
