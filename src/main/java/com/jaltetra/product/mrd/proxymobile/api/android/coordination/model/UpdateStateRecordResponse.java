/*
 * Wraps a single Boolean, updateSuccess, that Gson maps to the JSON key in
 * SERIALIZED_NAME_UPDATE_SUCCESS. A chaining method, a setter and a getter work on that one field,
 * and equals, hashCode and toString are all based on it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Reponse de la requête pour mettre à jour l&#39;état du record
 */


public class UpdateStateRecordResponse {
    
    public static final String SERIALIZED_NAME_UPDATE_SUCCESS = "updateSuccess";
    @SerializedName(SERIALIZED_NAME_UPDATE_SUCCESS)
    private Boolean updateSuccess;

    public UpdateStateRecordResponse() {
    }

    public UpdateStateRecordResponse updateSuccess(Boolean updateSuccess) {
        
        this.updateSuccess = updateSuccess;
        return this;
    }

     /**
     * Get updateSuccess
     * @return updateSuccess
     */
    @Nullable
    public Boolean isUpdateSuccess() {
        // May return null when the key was absent. Testing the result directly in an if statement
        // unboxes it, which then throws a NullPointerException.
        return updateSuccess;
    }

    public void setUpdateSuccess(Boolean updateSuccess) {
        this.updateSuccess = updateSuccess;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateStateRecordResponse updateStateRecordResponse = (UpdateStateRecordResponse) o;
        // Two responses are equal when both hold the same Boolean value or both hold null.
        return Objects.equals(this.updateSuccess, updateStateRecordResponse.updateSuccess);
    }

    @Override
    public int hashCode() {
        // Hashes only updateSuccess, which matches equals, so equal responses always share a hash
        // code.
        return Objects.hash(updateSuccess);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateStateRecordResponse {\n");
        sb.append("    updateSuccess: ").append(toIndentedString(updateSuccess)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
