/*
 * Response body returned after adding a health event. It carries the new evenementSanteParcoursId,
 * a message and a success flag, each null when the JSON omits it. Gson fills the private fields
 * through @SerializedName, and the fluent and plain setters build instances in code. equals and
 * hashCode compare the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddEvenementSanteParcoursResponseProxy {

    public static final String SERIALIZED_NAME_EVENEMENT_SANTE_PARCOURS_ID = "evenementSanteParcoursId";
    public static final String SERIALIZED_NAME_MESSAGE = "message";
    public static final String SERIALIZED_NAME_SUCCESS = "success";

    @SerializedName(SERIALIZED_NAME_EVENEMENT_SANTE_PARCOURS_ID)
    private Long evenementSanteParcoursId;
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    private String message;
    /**
     * A Boolean rather than a boolean, so an absent flag stays null instead of reading as false.
     */
    @SerializedName(SERIALIZED_NAME_SUCCESS)
    private Boolean success;

    /**
     * Pushes the continuation lines of a multi-line value four spaces right so that toString
     * output nests. A null value becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class comparison means a subclass instance never equals this class. Null fields
        // match null fields through Objects.equals.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddEvenementSanteParcoursResponseProxy addEvenementSanteParcoursResponseProxy = (AddEvenementSanteParcoursResponseProxy)obj;
        return Objects.equals(success, addEvenementSanteParcoursResponseProxy.success) &&
                Objects.equals(evenementSanteParcoursId, addEvenementSanteParcoursResponseProxy.evenementSanteParcoursId) &&
                Objects.equals(message, addEvenementSanteParcoursResponseProxy.message);
    }

    public AddEvenementSanteParcoursResponseProxy evenementSanteParcoursId(Long evenementSanteParcoursId) {
        this.evenementSanteParcoursId = evenementSanteParcoursId;
        return this;
    }

    @Nullable
    public Long getEvenementSanteParcoursId() {
        return evenementSanteParcoursId;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{success, evenementSanteParcoursId, message});
    }

    /**
     * Unboxing the result directly, as in if (response.isSuccess()), throws NullPointerException
     * when the flag was missing. Boolean.TRUE.equals(...) avoids that.
     */
    @Nullable
    public Boolean isSuccess() {
        return success;
    }

    public AddEvenementSanteParcoursResponseProxy message(String message) {
        this.message = message;
        return this;
    }

    public void setEvenementSanteParcoursId(Long evenementSanteParcoursId) {
        this.evenementSanteParcoursId = evenementSanteParcoursId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public AddEvenementSanteParcoursResponseProxy success(Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in the order success, id, message, the same order hashCode uses.
        StringBuilder accumulator = new StringBuilder().append("class AddEvenementSanteParcoursResponseProxy {\n")
                .append("    success: ").append(toIndentedString(success)).append("\n")
                .append("    evenementSanteParcoursId: ").append(toIndentedString(evenementSanteParcoursId)).append("\n")
                .append("    message: ").append(toIndentedString(message)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

}
