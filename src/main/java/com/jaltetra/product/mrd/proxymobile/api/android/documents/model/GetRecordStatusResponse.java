/*
 * Carries one string that Gson maps to and from the JSON key "status"; it is set by the chained
 * status(...) method or setStatus and read back through getStatus, which may return null. equals,
 * hashCode and toString all depend on that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetRecordStatusResponse {
    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private String status;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusResponse status(String status) {

        this.status = status;
        return this;
    }

    /**
     * The status
     * @return status
     **/
    @javax.annotation.Nullable
    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusResponse getRecordStatusResponse = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusResponse) o;
        return Objects.equals(this.status, getRecordStatusResponse.status);
    }

    @Override
    public int hashCode() {
        // With one field, Objects.hash(status) is 31 + status.hashCode(), and exactly 31 when
        // status is null.
        return Objects.hash(status);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRecordStatusResponse {\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
        // Adds four spaces after each line break so a multi-line value stays indented under
        // "status:" in the printed block.
        return o.toString().replace("\n", "\n    ");
    }

}
