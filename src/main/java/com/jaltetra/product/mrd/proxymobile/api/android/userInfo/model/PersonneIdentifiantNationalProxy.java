/*
 * Carries the same three String values and Boolean flag under the same JSON keys as
 * PersonneIdentifiantNational, bound by @SerializedName for Gson, but as a separate class. Chained
 * methods return the instance and void setters write the same fields. equals, hashCode and
 * toString read the four fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PersonneIdentifiantNationalProxy {
    /**
     * The constant repeats the annotation's key; the two must change together.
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
        // Exact class comparison means a PersonneIdentifiantNational holding identical values is
        // never equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PersonneIdentifiantNationalProxy personneIdentifiantNationalProxy = (PersonneIdentifiantNationalProxy) obj;
        // Objects.equals treats two nulls as equal, so objects with the same fields unset compare
        // equal.
        return Objects.equals(this.identifiantNational, personneIdentifiantNationalProxy.identifiantNational) && Objects.equals(this.numero, personneIdentifiantNationalProxy.numero) && Objects.equals(this.principal, personneIdentifiantNationalProxy.principal) && Objects.equals(this.typeNumero, personneIdentifiantNationalProxy.typeNumero);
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
        // Hashes the same fields as equals, a null counting as zero, so equal objects share a hash
        // code.
        return Objects.hash(this.identifiantNational, this.numero, this.principal, this.typeNumero);
    }

    public PersonneIdentifiantNationalProxy identifiantNational(String identifiantNational) {
        this.identifiantNational = identifiantNational;
        return this;
    }

    @Nullable
    public Boolean isPrincipal() {
        return this.principal;
    }

    /**
     * Returns this so calls chain, as in new
     * PersonneIdentifiantNationalProxy().numero(n).principal(true).
     */
    public PersonneIdentifiantNationalProxy numero(String numero) {
        this.numero = numero;
        return this;
    }

    public PersonneIdentifiantNationalProxy principal(Boolean principal) {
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
        // The last field and the closing brace go to ModelStringHelper.build instead of the
        // builder.
        return ModelStringHelper.build(new StringBuilder().append("class PersonneIdentifiantNationalProxy {\n    identifiantNational: ").append(toIndentedString(this.identifiantNational)).append("\n    numero: ").append(toIndentedString(this.numero)).append("\n    principal: ").append(toIndentedString(this.principal)).append("\n    typeNumero: "), toIndentedString(this.typeNumero), "\n}");
    }

    public PersonneIdentifiantNationalProxy typeNumero(String typeNumero) {
        this.typeNumero = typeNumero;
        return this;
    }

    private String toIndentedString(Object o) {
        // Puts four spaces after each newline in a value, so "a\nb" prints as "a\n    b"; null
        // prints as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
