/*
 * Gson-mapped response holding the uid returned by an add-or-update card call; equality, hashing
 * and the multi-line toString all rest on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AddOrUpdateCardResponse {
    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName("uid")
    private String uid;

    /**
     * Indents the continuation lines of a nested value by four spaces so they sit under the field
     * label; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AddOrUpdateCardResponse addOrUpdateCardResponse = (AddOrUpdateCardResponse) obj;
        return Objects.equals(this.uid, addOrUpdateCardResponse.uid);
    }


    /**

     * @return uid
     **/
    @javax.annotation.Nullable
    public String getUid() {
        return uid;
    }


    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class AddOrUpdateCardResponse {\n    uid: "), toIndentedString(uid), "\n}");
    }

    /**
     * Fluent setter that returns this, so calls chain, as in new
     * AddOrUpdateCardResponse().uid("x").
     */
    public AddOrUpdateCardResponse uid(String uid) {
        this.uid = uid;
        return this;
    }

}
