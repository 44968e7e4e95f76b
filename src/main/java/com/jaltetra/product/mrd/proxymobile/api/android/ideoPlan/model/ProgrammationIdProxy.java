/*
 * A Gson-mapped bean holding a Long id, a String uid and a Boolean flag under the model key. It is
 * filled through chaining methods that return this or through void setters, with no validation, so
 * each field may be null. equals, hashCode and toString all use the order id, uid, model.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProgrammationIdProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private Long id;

    public static final String SERIALIZED_NAME_MODEL = "model";
    /**
     * Boxed Boolean, so the flag has three states: true, false, or null when unset.
     */
    @SerializedName("model")
    private Boolean model;

    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName("uid")
    private String uid;

    public ProgrammationIdProxy() {
    }

    public ProgrammationIdProxy id(Long id) {

        this.id = id;
        return this;
    }

    public ProgrammationIdProxy model(Boolean model) {

        this.model = model;
        return this;
    }

    public ProgrammationIdProxy uid(String uid) {

        this.uid = uid;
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
        ProgrammationIdProxy programmationIdProxy = (ProgrammationIdProxy) o;
        // Null-safe comparison of all three fields. An id of 5 with model null differs from an id
        // of 5 with model false.
        return Objects.equals(this.id, programmationIdProxy.id) &&
                Objects.equals(this.uid, programmationIdProxy.uid) &&
                Objects.equals(this.model, programmationIdProxy.model);
    }

    @Nullable
    public Long getId() {
        return id;
    }

    @Nullable
    public String getUid() {
        return uid;
    }


    @Override
    public int hashCode() {
        // Covers exactly the fields in equals, so equal instances always produce the same hash.
        return Objects.hash(id, uid, model);
    }

    /**
     * Returns the boxed value as stored. Writing if (x.isModel()) throws NullPointerException when
     * the flag was never set, so test with Boolean.TRUE.equals(...) instead.
     */
    @Nullable
    public Boolean isModel() {
        return model;
    }


    public void setId(Long id) {

        this.id = id;
    }

    public void setModel(Boolean model) {

        this.model = model;
    }

    public void setUid(String uid) {

        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProgrammationIdProxy {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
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
        // Adds four spaces after each newline so any multi-line value stays indented within the
        // printed block.
        return o.toString().replace("\n", "\n    ");
    }

}
