/*
 * Holds one selected element as a Gson-mapped object: each private field is bound to its JSON key
 * by @SerializedName, and a public constant repeats that key for code that needs the name as text.
 * Callers fill it through the chainable methods, which set a field and return this, or through
 * plain setters, and every getter returns the stored value unchanged, possibly null. The nested
 * NotifEnum brings its own Gson adapter, so the notif field is written and read as the string held
 * by each constant. equals, hashCode and toString all cover the same seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAElementSelectionneProxy {
    public static final String SERIALIZED_NAME_ELEMENT = "element";
    @SerializedName("element")
    private DPOAElementProxy element;

    public static final String SERIALIZED_NAME_IDENTIFIANT_PLAN = "identifiantPlan";
    @SerializedName("identifiantPlan")
    private Long identifiantPlan;

    public static final String SERIALIZED_NAME_IS_PRINCIPAL = "isPrincipal";
    @SerializedName("isPrincipal")
    private Boolean isPrincipal;

    public static final String SERIALIZED_NAME_VALEUR_CIBLE_SAISIE = "valeurCibleSaisie";
    @SerializedName("valeurCibleSaisie")
    private String valeurCibleSaisie;

    /**
     * Gets or Sets notif
     */
    @JsonAdapter(NotifEnum.Adapter.class)
    public enum NotifEnum {
        /**
         * Each constant keeps its JSON string apart from its Java name: DEPASSE is written and
         * read as the string given here, so renaming the constant in Java leaves the JSON
         * unchanged.
         */
        DEPASSE("OBJECTIF_DEPASSE"),
        DEPASSE_RELANCE("OBJECTIF_DEPASSE_RELANCE");
        private String value;

        NotifEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose string matches
         * input exactly, case included. Any other string throws IllegalArgumentException with the
         * input quoted in the message, and so does a null input, because equals(null) is false for
         * every constant.
         */
        public static NotifEnum fromValue(String input) {
            for (NotifEnum b : NotifEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf keeps this from throwing on a null value; for the two constants
            // declared above it returns their JSON string, so DEPASSE prints as OBJECTIF_DEPASSE
            // and not as its Java name.
            return String.valueOf(value);
        }

        /**
         * The TypeAdapter is raw, so Gson calls the Object overload of write, which casts and
         * forwards to the typed overload; read turns the next JSON string back into a constant
         * through fromValue.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
                // The cast throws ClassCastException if anything other than a NotifEnum is passed
                // in.
                write(jsonWriter, (NotifEnum) o);
            }

            public void write(final JsonWriter jsonWriter, final NotifEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public NotifEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown string is not turned into null: fromValue throws, and the exception
                // propagates out of read.
                String value = jsonReader.nextString();
                return NotifEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_NOTIF = "notif";
    @SerializedName("notif")
    private NotifEnum notif;

    public static final String SERIALIZED_NAME_POPUP = "popup";
    @SerializedName("popup")
    private Boolean popup;

    public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
    @SerializedName("traceInfo")
    private TraceInfoProxy traceInfo;

    /**
     * Stores the reference without copying and returns this, so new
     * DPOAElementSelectionneProxy().element(e).popup(true) fills two fields in one expression.
     */
    public DPOAElementSelectionneProxy element(DPOAElementProxy element) {
        this.element = element;
        return this;
    }

    /**
     * Get element
     *
     * @return element
     **/
    @Nullable
    public DPOAElementProxy getElement() {
        return element;
    }

    public void setElement(DPOAElementProxy element) {
        this.element = element;
    }


    public DPOAElementSelectionneProxy identifiantPlan(Long identifiantPlan) {
        this.identifiantPlan = identifiantPlan;
        return this;
    }

    /**
     * Get identifiantPlan
     *
     * @return identifiantPlan
     **/
    @Nullable
    public Long getIdentifiantPlan() {
        return identifiantPlan;
    }

    public void setIdentifiantPlan(Long identifiantPlan) {
        this.identifiantPlan = identifiantPlan;
    }


    public DPOAElementSelectionneProxy isPrincipal(Boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
        return this;
    }

    /**
     * Get isPrincipal
     *
     * @return isPrincipal
     **/
    @Nullable
    public Boolean isIsPrincipal() {
        // Returns the Boolean wrapper as stored, so null is possible when the key was never set or
        // was null in the JSON; unboxing it straight into a boolean throws NullPointerException.
        return isPrincipal;
    }

    public void setIsPrincipal(Boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
    }


    public DPOAElementSelectionneProxy valeurCibleSaisie(String valeurCibleSaisie) {
        this.valeurCibleSaisie = valeurCibleSaisie;
        return this;
    }

    /**
     * Get valeurCibleSaisie
     *
     * @return valeurCibleSaisie
     **/
    @Nullable
    public String getValeurCibleSaisie() {
        return valeurCibleSaisie;
    }

    public void setValeurCibleSaisie(String valeurCibleSaisie) {
        this.valeurCibleSaisie = valeurCibleSaisie;
    }


    public DPOAElementSelectionneProxy notif(NotifEnum notif) {
        this.notif = notif;
        return this;
    }

    /**
     * Get notif
     *
     * @return notif
     **/
    @Nullable
    public NotifEnum getNotif() {
        return notif;
    }

    public void setNotif(NotifEnum notif) {
        this.notif = notif;
    }


    public DPOAElementSelectionneProxy popup(Boolean popup) {
        this.popup = popup;
        return this;
    }

    /**
     * Get popup
     *
     * @return popup
     **/
    @Nullable
    public Boolean isPopup() {
        return popup;
    }

    public void setPopup(Boolean popup) {
        this.popup = popup;
    }


    public DPOAElementSelectionneProxy traceInfo(TraceInfoProxy traceInfo) {
        this.traceInfo = traceInfo;
        return this;
    }

    /**
     * Get traceInfo
     *
     * @return traceInfo
     **/
    @Nullable
    public TraceInfoProxy getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(TraceInfoProxy traceInfo) {
        this.traceInfo = traceInfo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAElementSelectionneProxy dPOAElementSelectionne = (DPOAElementSelectionneProxy) o;
        // Objects.equals counts two nulls as equal, so two objects with no field set compare
        // equal; element and traceInfo are compared through their own equals.
        return Objects.equals(this.element, dPOAElementSelectionne.element) &&
                Objects.equals(this.identifiantPlan, dPOAElementSelectionne.identifiantPlan) &&
                Objects.equals(this.isPrincipal, dPOAElementSelectionne.isPrincipal) &&
                Objects.equals(this.valeurCibleSaisie, dPOAElementSelectionne.valeurCibleSaisie) &&
                Objects.equals(this.notif, dPOAElementSelectionne.notif) &&
                Objects.equals(this.popup, dPOAElementSelectionne.popup) &&
                Objects.equals(this.traceInfo, dPOAElementSelectionne.traceInfo);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same set, so objects that are
        // equal always get the same hash.
        return Objects.hash(element, identifiantPlan, isPrincipal, valeurCibleSaisie, notif, popup, traceInfo);
    }

    @Override
    public String toString() {
        // Writes one line per field, each prefixed by a newline and four spaces; the builder, the
        // last field's text and the closing brace are passed together to ModelStringHelper.build
        // rather than appended here.
        return ModelStringHelper.build(new StringBuilder("class DPOAElementSelectionneProxy {\n   ")
                .append(" element: ").append(this.toIndentedString(this.element)).append("\n   ")
                .append(" identifiantPlan: ").append(this.toIndentedString(this.identifiantPlan)).append("\n   ")
                .append(" isPrincipal: ").append(this.toIndentedString(this.isPrincipal)).append("\n   ")
                .append(" valeurCibleSaisie: ").append(this.toIndentedString(this.valeurCibleSaisie)).append("\n   ")
                .append(" notif: ").append(this.toIndentedString(this.notif)).append("\n   ")
                .append(" popup: ").append(this.toIndentedString(this.popup)).append("\n   ")
                .append(" traceInfo: "), this.toIndentedString(this.traceInfo), "\n}");
    }

    /**
     * Gives the literal text null for a missing value; otherwise every newline in the value's own
     * toString gains four spaces, so a nested block lines up under its key: "class A {\n    x:
     * 1\n}" becomes "class A {\n        x: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
