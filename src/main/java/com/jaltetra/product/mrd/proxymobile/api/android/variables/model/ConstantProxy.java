/*
 * Holds the description of one constant as exchanged in JSON. Gson maps each field to the key
 * named in its @SerializedName annotation. Every field is a reference type, so a key missing from
 * the payload leaves the field null, and the getter returns that null. Each property has a
 * chaining method that returns this, plus a plain getter and setter. The two list properties also
 * have add...Item methods that create their list on first use. equals, hashCode and toString all
 * cover the same sixteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable and have no synchronization: every setter and chaining method writes its
 * field directly, so an instance shared between threads needs outside locking.
 */
public class ConstantProxy {
    /**
     * The JSON key is the annotation value, not the Java field name. Renaming the field leaves the
     * wire format unchanged, but editing this string changes it, and the change must be repeated
     * in SERIALIZED_NAME_ID_REFERENTIEL.
     */
    @SerializedName("idReferentiel")
    private String idReferentiel;

    @SerializedName("abreviation")
    private String abreviation;

    /**
     * The field, its key and SERIALIZED_NAME_MINUMUM_LIMIT all use the name minumumLimit. A
     * payload that uses any other key for this value leaves the field null.
     */
    @SerializedName("minumumLimit")
    private LimitProxy minumumLimit;

    @SerializedName("maximimLimit")
    private LimitProxy maximimLimit;

    @SerializedName("format")
    private String format;

    /**
     * This is an Integer, not an int, so an absent key stays null. Unboxing a null result from
     * getDecimalNumber into an int throws NullPointerException; the same holds for digitNumber.
     */
    @SerializedName("decimalNumber")
    private Integer decimalNumber;

    @SerializedName("digitNumber")
    private Integer digitNumber;

    @SerializedName("idUnite")
    private String idUnite;

    @SerializedName("systemeCodification")
    private String systemeCodification;

    @SerializedName("label")
    private String label;

    /**
     * Boolean has three states here: true, false, or null when the key was absent. The same holds
     * for seizable.
     */
    @SerializedName("alterable")
    private Boolean alterable;

    @SerializedName("seizable")
    private Boolean seizable;

    /**
     * Starts as null rather than as an empty list. An absent key and a list that was never filled
     * both read back as null from getPossibleValue; only addPossibleValueItem creates a list.
     */
    @SerializedName("possibleValue")
    private List<PossibleValueProxy> possibleValue = null;

    @SerializedName("timeScaleProxy")
    private TimeScaleProxy timeScaleProxy;

    @SerializedName("associationValeursPictos")
    private List<AssociationValeurPicto> associationValeursPictos = null;

    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_ID_REFERENTIEL = "idReferentiel";
    public static final String SERIALIZED_NAME_ABREVIATION = "abreviation";
    public static final String SERIALIZED_NAME_MINUMUM_LIMIT = "minumumLimit";
    public static final String SERIALIZED_NAME_MAXIMIM_LIMIT = "maximimLimit";
    public static final String SERIALIZED_NAME_FORMAT = "format";
    public static final String SERIALIZED_NAME_DECIMAL_NUMBER = "decimalNumber";
    public static final String SERIALIZED_NAME_DIGIT_NUMBER = "digitNumber";
    public static final String SERIALIZED_NAME_ID_UNITE = "idUnite";
    public static final String SERIALIZED_NAME_SYSTEME_CODIFICATION = "systemeCodification";
    public static final String SERIALIZED_NAME_LABEL = "label";
    public static final String SERIALIZED_NAME_ALTERABLE = "alterable";
    public static final String SERIALIZED_NAME_SEIZABLE = "seizable";
    public static final String SERIALIZED_NAME_POSSIBLE_VALUE = "possibleValue";
    public static final String SERIALIZED_NAME_TIME_SCALE_PROXY = "timeScaleProxy";
    public static final String SERIALIZED_NAME_ASSOCIATION_VALEURS_PICTOS = "associationValeursPictos";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";

    /**
     * Chaining setter: it assigns the field and returns this. For example, new
     * ConstantProxy().idReferentiel("a").label("b") leaves both fields set on the same instance.
     */
    public ConstantProxy idReferentiel(String idReferentiel) {
        this.idReferentiel = idReferentiel;
        return this;
    }

    /**
     * Returns the value last set or deserialized. It is null when the key was absent or null was
     * set.
     */
    @javax.annotation.Nullable
    public String getIdReferentiel() {
        return idReferentiel;
    }

    public void setIdReferentiel(String idReferentiel) {
        this.idReferentiel = idReferentiel;
    }


    public ConstantProxy abreviation(String abreviation) {
        this.abreviation = abreviation;
        return this;
    }

    @javax.annotation.Nullable
    public String getAbreviation() {
        return abreviation;
    }

    public void setAbreviation(String abreviation) {
        this.abreviation = abreviation;
    }


    public ConstantProxy minumumLimit(LimitProxy minumumLimit) {
        this.minumumLimit = minumumLimit;
        return this;
    }

    @javax.annotation.Nullable
    public LimitProxy getMinumumLimit() {
        return minumumLimit;
    }

    public void setMinumumLimit(LimitProxy minumumLimit) {
        this.minumumLimit = minumumLimit;
    }


    public ConstantProxy maximimLimit(LimitProxy maximimLimit) {
        this.maximimLimit = maximimLimit;
        return this;
    }

    @javax.annotation.Nullable
    public LimitProxy getMaximimLimit() {
        return maximimLimit;
    }

    public void setMaximimLimit(LimitProxy maximimLimit) {
        this.maximimLimit = maximimLimit;
    }


    public ConstantProxy format(String format) {
        this.format = format;
        return this;
    }

    @javax.annotation.Nullable
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }


    public ConstantProxy decimalNumber(Integer decimalNumber) {
        this.decimalNumber = decimalNumber;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(Integer decimalNumber) {
        this.decimalNumber = decimalNumber;
    }


    public ConstantProxy digitNumber(Integer digitNumber) {
        this.digitNumber = digitNumber;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getDigitNumber() {
        return digitNumber;
    }

    public void setDigitNumber(Integer digitNumber) {
        this.digitNumber = digitNumber;
    }


    public ConstantProxy idUnite(String idUnite) {
        this.idUnite = idUnite;
        return this;
    }

    @javax.annotation.Nullable
    public String getIdUnite() {
        return idUnite;
    }

    public void setIdUnite(String idUnite) {
        this.idUnite = idUnite;
    }


    public ConstantProxy systemeCodification(String systemeCodification) {
        this.systemeCodification = systemeCodification;
        return this;
    }

    /**
     * Système de codification de la variable
     * @return systemeCodification
     */
    @javax.annotation.Nullable
    public String getSystemeCodification() {
        return systemeCodification;
    }

    public void setSystemeCodification(String systemeCodification) {
        this.systemeCodification = systemeCodification;
    }


    public ConstantProxy label(String label) {
        this.label = label;
        return this;
    }

    /**
     * Libellé de la variable
     * @return label
     */
    @javax.annotation.Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public ConstantProxy alterable(Boolean alterable) {
        this.alterable = alterable;
        return this;
    }

    /**
     * Returns a Boolean, not a boolean. Unboxing a null result, as in if (c.isAlterable()), throws
     * NullPointerException, so callers test for null first or use Boolean.TRUE.equals.
     */
    @javax.annotation.Nullable
    public Boolean isAlterable() {
        return alterable;
    }

    public void setAlterable(Boolean alterable) {
        this.alterable = alterable;
    }


    public ConstantProxy seizable(Boolean seizable) {
        this.seizable = seizable;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean isSeizable() {
        return seizable;
    }

    public void setSeizable(Boolean seizable) {
        this.seizable = seizable;
    }


    /**
     * Stores the caller's list reference itself, not a copy, so items added later through
     * addPossibleValueItem or through the original list are seen by both.
     */
    public ConstantProxy possibleValue(List<PossibleValueProxy> possibleValue) {
        this.possibleValue = possibleValue;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends; on a fresh instance, two calls give a list
     * of size 2. If a list was supplied through possibleValue or setPossibleValue, the item goes
     * into that list, and an unmodifiable list throws UnsupportedOperationException.
     */
    public ConstantProxy addPossibleValueItem(PossibleValueProxy possibleValueItem) {
        if (this.possibleValue == null) {
            this.possibleValue = new ArrayList<>();
        }
        this.possibleValue.add(possibleValueItem);
        return this;
    }

    @javax.annotation.Nullable
    public List<PossibleValueProxy> getPossibleValue() {
        return possibleValue;
    }

    public void setPossibleValue(List<PossibleValueProxy> possibleValue) {
        this.possibleValue = possibleValue;
    }


    public ConstantProxy timeScaleProxy(TimeScaleProxy timeScaleProxy) {
        this.timeScaleProxy = timeScaleProxy;
        return this;
    }

    @javax.annotation.Nullable
    public TimeScaleProxy getTimeScaleProxy() {
        return timeScaleProxy;
    }

    public void setTimeScaleProxy(TimeScaleProxy timeScaleProxy) {
        this.timeScaleProxy = timeScaleProxy;
    }


    public ConstantProxy associationValeursPictos(List<AssociationValeurPicto> associationValeursPictos) {
        this.associationValeursPictos = associationValeursPictos;
        return this;
    }

    /**
     * Works the same way as addPossibleValueItem: it creates the list only when the field is null,
     * and otherwise appends to whatever list is already stored.
     */
    public ConstantProxy addAssociationValeursPictosItem(AssociationValeurPicto associationValeursPictosItem) {
        if (this.associationValeursPictos == null) {
            this.associationValeursPictos = new ArrayList<>();
        }
        this.associationValeursPictos.add(associationValeursPictosItem);
        return this;
    }

    /**
     * Associations valeurs et Pictos
     * @return associationValeursPictos
     */
    @javax.annotation.Nullable
    public List<AssociationValeurPicto> getAssociationValeursPictos() {
        return associationValeursPictos;
    }

    public void setAssociationValeursPictos(List<AssociationValeurPicto> associationValeursPictos) {
        this.associationValeursPictos = associationValeursPictos;
    }


    public ConstantProxy description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Description de la variable
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
        // equals a ConstantProxy, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConstantProxy constantProxy = (ConstantProxy) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances are equal. List
        // fields are compared element by element in order, so [a, b] and [b, a] differ.
        return Objects.equals(this.idReferentiel, constantProxy.idReferentiel) &&
                Objects.equals(this.abreviation, constantProxy.abreviation) &&
                Objects.equals(this.minumumLimit, constantProxy.minumumLimit) &&
                Objects.equals(this.maximimLimit, constantProxy.maximimLimit) &&
                Objects.equals(this.format, constantProxy.format) &&
                Objects.equals(this.decimalNumber, constantProxy.decimalNumber) &&
                Objects.equals(this.digitNumber, constantProxy.digitNumber) &&
                Objects.equals(this.idUnite, constantProxy.idUnite) &&
                Objects.equals(this.systemeCodification, constantProxy.systemeCodification) &&
                Objects.equals(this.label, constantProxy.label) &&
                Objects.equals(this.alterable, constantProxy.alterable) &&
                Objects.equals(this.seizable, constantProxy.seizable) &&
                Objects.equals(this.possibleValue, constantProxy.possibleValue) &&
                Objects.equals(this.timeScaleProxy, constantProxy.timeScaleProxy) &&
                Objects.equals(this.associationValeursPictos, constantProxy.associationValeursPictos) &&
                Objects.equals(this.description, constantProxy.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal objects get equal hashes.
        // Every field is mutable, so changing one after the instance is stored in a HashSet or
        // used as a HashMap key makes it unfindable there.
        return Objects.hash(idReferentiel, abreviation, minumumLimit, maximimLimit, format, decimalNumber, digitNumber, idUnite, systemeCodification, label, alterable, seizable, possibleValue, timeScaleProxy, associationValeursPictos, description);
    }

    @Override
    public String toString() {
        // Writes one line per field in declaration order, inside a "class ConstantProxy {" block.
        // Nested values pass through toIndentedString so their own lines stay aligned inside this
        // block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ConstantProxy {\n");
        sb.append("    idReferentiel: ").append(toIndentedString(idReferentiel)).append("\n");
        sb.append("    abreviation: ").append(toIndentedString(abreviation)).append("\n");
        sb.append("    minumumLimit: ").append(toIndentedString(minumumLimit)).append("\n");
        sb.append("    maximimLimit: ").append(toIndentedString(maximimLimit)).append("\n");
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    decimalNumber: ").append(toIndentedString(decimalNumber)).append("\n");
        sb.append("    digitNumber: ").append(toIndentedString(digitNumber)).append("\n");
        sb.append("    idUnite: ").append(toIndentedString(idUnite)).append("\n");
        sb.append("    systemeCodification: ").append(toIndentedString(systemeCodification)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    alterable: ").append(toIndentedString(alterable)).append("\n");
        sb.append("    seizable: ").append(toIndentedString(seizable)).append("\n");
        sb.append("    possibleValue: ").append(toIndentedString(possibleValue)).append("\n");
        sb.append("    timeScaleProxy: ").append(toIndentedString(timeScaleProxy)).append("\n");
        sb.append("    associationValeursPictos: ").append(toIndentedString(associationValeursPictos)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the text null instead of causing an exception.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. The first line needs none because the
        // caller has already placed it after the field label. For example, a nested value printing
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
