/*
 * Holds one unit record as a Gson-mapped model. Each field is bound to its JSON key by a
 * @SerializedName constant and read through a nullable getter. Values are written through plain
 * setters or through same-named methods that return this, so calls can be chained. equals and
 * hashCode cover the same six fields, so a change to one field list must be made in the other.
 * toString puts one field per line, indents nested text through toIndentedString, and passes the
 * last field and the closing brace to ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UniteProxy {

    /**
     * The key constant is declared after the field that uses it, which compiles because it is a
     * static constant. Changing its string changes the JSON key used both when writing and when
     * parsing.
     */
    @SerializedName(SERIALIZED_NAME_ABREVIATION)
    private String abreviation;
    public static final String SERIALIZED_NAME_ABREVIATION = "abreviation";

    @SerializedName(SERIALIZED_NAME_ID_UNITE)
    private String idUnite;
    public static final String SERIALIZED_NAME_ID_UNITE = "idUnite";

    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";

    @SerializedName(SERIALIZED_NAME_IS_REFERENCE_UNIT)
    private Boolean isReferenceUnit;
    public static final String SERIALIZED_NAME_IS_REFERENCE_UNIT = "isReferenceUnit";

    @SerializedName(SERIALIZED_NAME_REFERENCE_UNIT)
    private String referenceUnit;
    public static final String SERIALIZED_NAME_REFERENCE_UNIT = "referenceUnit";

    @SerializedName(SERIALIZED_NAME_OPERATION_CONVERSION)
    private Float operationConversion;
    public static final String SERIALIZED_NAME_OPERATION_CONVERSION = "operationConversion";

    /**
     * Null gives the text null. Otherwise every line break in the value's text is followed by four
     * spaces, so "a\nb" becomes "a\n    b" and a nested object's lines stay under their field.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the value and returns this instance, so calls such as new
     * UniteProxy().idUnite(x).libelle(y) can be chained.
     */
    public UniteProxy abreviation(String abreviation) {
        this.abreviation = abreviation;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the classes must match exactly, an instance of a subclass never equals a
        // UniteProxy, even with the same field values.
        if (o != null && getClass() == o.getClass()) {
            UniteProxy proxy = (UniteProxy) o;
            // Float values compare through Float.equals, so two NaN conversions count as equal
            // while 0.0f and -0.0f do not.
            return Objects.equals(idUnite, proxy.idUnite) && Objects.equals(libelle, proxy.libelle)
                    && Objects.equals(abreviation, proxy.abreviation)
                    && Objects.equals(isReferenceUnit, proxy.isReferenceUnit)
                    && Objects.equals(referenceUnit, proxy.referenceUnit)
                    && Objects.equals(operationConversion, proxy.operationConversion);
        }
        return false;
    }

    @Nullable
    public String getAbreviation() {
        return abreviation;
    }

    @Nullable
    public String getIdUnite() {
        return idUnite;
    }

    @Nullable
    public String getLibelle() {
        return libelle;
    }

    @Nullable
    public Float getOperationConversion() {
        return operationConversion;
    }

    @Nullable
    public String getReferenceUnit() {
        return referenceUnit;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances get the same hash
        // code.
        return Objects.hash(idUnite, libelle, abreviation, isReferenceUnit, referenceUnit, operationConversion);
    }

    public UniteProxy idUnite(String idUnite) {
        this.idUnite = idUnite;
        return this;
    }

    /**
     * Returns the boxed Boolean, which is null until a value is set or parsed.
     */
    @Nullable
    public Boolean isIsReferenceUnit() {
        return isReferenceUnit;
    }

    public UniteProxy isReferenceUnit(Boolean isReferenceUnit) {
        this.isReferenceUnit = isReferenceUnit;
        return this;
    }

    public UniteProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public UniteProxy operationConversion(Float operationConversion) {
        this.operationConversion = operationConversion;
        return this;
    }

    public UniteProxy referenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
        return this;
    }

    public void setAbreviation(String abreviation) {
        this.abreviation = abreviation;
    }

    public void setIdUnite(String idUnite) {
        this.idUnite = idUnite;
    }

    public void setIsReferenceUnit(Boolean isReferenceUnit) {
        this.isReferenceUnit = isReferenceUnit;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setOperationConversion(Float operationConversion) {
        this.operationConversion = operationConversion;
    }

    public void setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class UniteProxy {\n    idUnite: ").append(toIndentedString(idUnite))
                .append("\n    libelle: ").append(toIndentedString(libelle)).append("\n    abreviation: ")
                .append(toIndentedString(abreviation)).append("\n    isReferenceUnit: ")
                .append(toIndentedString(isReferenceUnit)).append("\n    referenceUnit: ")
                .append(toIndentedString(referenceUnit)).append("\n    operationConversion: "),
                toIndentedString(operationConversion), "\n}");
    }
}
