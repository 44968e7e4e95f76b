/*
 * Wraps a single nullable success flag, mapped to the JSON key "success" by Gson. Equality,
 * hashing and text output all depend only on that flag.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseKafkaMss {
    public static final String SERIALIZED_NAME_SUCCESS = "success";
    @SerializedName("success")
    private Boolean success;

    public ResponseKafkaMss() {
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Two responses are equal when both flags are null or both hold the same value.
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.success, ((ResponseKafkaMss)o).success) : false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.success});
    }

    @Nullable
    public Boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ResponseKafkaMss success(Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        String header = "class ResponseKafkaMss {\n";
        return header + "    success: " + toIndentedString(this.success) + "\n" + "}";
    }
}
