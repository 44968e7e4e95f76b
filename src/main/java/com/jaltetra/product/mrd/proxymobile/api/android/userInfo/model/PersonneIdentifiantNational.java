/*
 * Carries three String values and a Boolean flag, each bound by @SerializedName to the JSON key
 * Gson reads and writes for it. Values are set through chained methods that return the instance or
 * through void setters writing the same fields. equals, hashCode and toString read all four fields
 * in the order identifiantNational, principal, typeNumero, numero, which differs from declaration
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PersonneIdentifiantNational {
    /**
     * The constant repeats the annotation's key; change both together.
     */
    public static final String SERIALIZED_NAME_IDENTIFIANT_NATIONAL = "identifiantNational";
    @SerializedName("identifiantNational")
    private String identifiantNational;

    public static final String SERIALIZED_NAME_NUMERO = "numero";
    @SerializedName("numero")
    private String numero;

    public static final String SERIALIZED_NAME_PRINCIPAL = "principal";
    @SerializedName("principal")
    private Boolean principal;

    public static final String SERIALIZED_NAME_TYPE_NUMERO = "typeNumero";
    @SerializedName("typeNumero")
    private String typeNumero;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means a PersonneIdentifiantNationalProxy holding the same four
        // values is still never equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PersonneIdentifiantNational personneIdentifiantNational = (PersonneIdentifiantNational) obj;
        // Two nulls compare equal, so objects with the same fields unset are equal.
        return Objects.equals(this.identifiantNational, personneIdentifiantNational.identifiantNational) && Objects.equals(this.principal, personneIdentifiantNational.principal) && Objects.equals(this.typeNumero, personneIdentifiantNational.typeNumero) && Objects.equals(this.numero, personneIdentifiantNational.numero);
    }

    @Nullable
    public String getIdentifiantNational() {
        return this.identifiantNational;
    }

    @Nullable
    public String getNumero() {
        return this.numero;
    }

    @Nullable
    public String getTypeNumero() {
        return this.typeNumero;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, a null counting as zero, so equal objects hash
        // alike.
        return Objects.hash(this.identifiantNational, this.principal, this.typeNumero, this.numero);
    }

    public PersonneIdentifiantNational identifiantNational(String identifiantNational) {
        this.identifiantNational = identifiantNational;
        return this;
    }

    @Nullable
    public Boolean isPrincipal() {
        return this.principal;
    }

    /**
     * Returns this so calls chain, as in new
     * PersonneIdentifiantNational().numero(n).principal(true).
     */
    public PersonneIdentifiantNational numero(String numero) {
        this.numero = numero;
        return this;
    }

    public PersonneIdentifiantNational principal(Boolean principal) {
        this.principal = principal;
        return this;
    }

    public void setIdentifiantNational(String identifiantNational) {
        this.identifiantNational = identifiantNational;
    }

    /**
     * Void counterpart of numero(String); both write the same field.
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public void setTypeNumero(String typeNumero) {
        this.typeNumero = typeNumero;
    }

    @Override
    public String toString() {
        // The last field and the closing brace are passed to ModelStringHelper.build
        // separately.
        return ModelStringHelper.build(new StringBuilder().append("class PersonneIdentifiantNational {\n    identifiantNational: ").append(toIndentedString(this.identifiantNational)).append("\n    principal: ").append(toIndentedString(this.principal)).append("\n    typeNumero: ").append(toIndentedString(this.typeNumero)).append("\n    numero: "), toIndentedString(this.numero), "\n}");
    }

    public PersonneIdentifiantNational typeNumero(String typeNumero) {
        this.typeNumero = typeNumero;
        return this;
    }

    private String toIndentedString(Object o) {
        // Indents line breaks in a value by four spaces, "a\nb" becoming "a\n    b"; null prints
        // as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
