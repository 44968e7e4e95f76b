/*
 * Carries five nullable fields, three codes and an entry and an exit date-time, which Gson maps to
 * the JSON keys held in the constants. Values go in through chaining or void setters and come out
 * through getters. equals, hashCode and toString each cover all five fields, which keeps equal
 * objects hashing alike. No check is made that dateSortie comes after dateEntree, or that any
 * field is present.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class HebergementProxy {
    public static final String SERIALIZED_NAME_CODE_CHAMBRE = "codeChambre";
    @SerializedName(SERIALIZED_NAME_CODE_CHAMBRE)
    private String codeChambre;

    public static final String SERIALIZED_NAME_CODE_LIT = "codeLit";
    @SerializedName(SERIALIZED_NAME_CODE_LIT)
    private String codeLit;

    public static final String SERIALIZED_NAME_CODE_U_F = "codeUF";
    @SerializedName(SERIALIZED_NAME_CODE_U_F)
    private String codeUF;

    public static final String SERIALIZED_NAME_DATE_ENTREE = "dateEntree";
    @SerializedName(SERIALIZED_NAME_DATE_ENTREE)
    private OffsetDateTime dateEntree;

    public static final String SERIALIZED_NAME_DATE_SORTIE = "dateSortie";
    @SerializedName(SERIALIZED_NAME_DATE_SORTIE)
    private OffsetDateTime dateSortie;


    /**
     * Returns this for chaining. A field that is never set stays null, and the Nullable getters
     * reflect this.
     */
    public HebergementProxy codeChambre(String codeChambre) {
        this.codeChambre = codeChambre;
        return this;
    }

    /**
     * Get codeChambre
     *
     * @return codeChambre
     **/
    @javax.annotation.Nullable
    public String getCodeChambre() {
        return codeChambre;
    }


    public void setCodeChambre(String codeChambre) {
        this.codeChambre = codeChambre;
    }


    public HebergementProxy codeLit(String codeLit) {
        this.codeLit = codeLit;
        return this;
    }

    /**
     * Get codeLit
     *
     * @return codeLit
     **/
    @javax.annotation.Nullable
    public String getCodeLit() {
        return codeLit;
    }


    public void setCodeLit(String codeLit) {
        this.codeLit = codeLit;
    }


    public HebergementProxy codeUF(String codeUF) {
        this.codeUF = codeUF;
        return this;
    }

    /**
     * Get codeUF
     *
     * @return codeUF
     **/
    @javax.annotation.Nullable
    public String getCodeUF() {
        return codeUF;
    }


    public void setCodeUF(String codeUF) {
        this.codeUF = codeUF;
    }


    public HebergementProxy dateEntree(OffsetDateTime dateEntree) {
        this.dateEntree = dateEntree;
        return this;
    }

    /**
     * Get dateEntree
     *
     * @return dateEntree
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateEntree() {
        return dateEntree;
    }


    public void setDateEntree(OffsetDateTime dateEntree) {
        this.dateEntree = dateEntree;
    }


    public HebergementProxy dateSortie(OffsetDateTime dateSortie) {
        this.dateSortie = dateSortie;
        return this;
    }

    /**
     * Get dateSortie
     *
     * @return dateSortie
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateSortie() {
        return dateSortie;
    }


    public void setDateSortie(OffsetDateTime dateSortie) {
        this.dateSortie = dateSortie;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null and for any other runtime class, including subclasses, before the
        // cast below could fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HebergementProxy hebergementProxy = (HebergementProxy) o;
        // Two nulls count as equal. The dates compare through OffsetDateTime.equals, which
        // compares local date-time and offset, not only the instant. The && chain stops at the
        // first field that differs.
        return Objects.equals(this.codeChambre, hebergementProxy.codeChambre) &&
                Objects.equals(this.codeLit, hebergementProxy.codeLit) &&
                Objects.equals(this.codeUF, hebergementProxy.codeUF) &&
                Objects.equals(this.dateEntree, hebergementProxy.dateEntree) &&
                Objects.equals(this.dateSortie, hebergementProxy.dateSortie);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Changing a field of an object already
        // stored in a HashSet, or used as a HashMap key, changes its hash and can leave it
        // unreachable there.
        return Objects.hash(codeChambre, codeLit, codeUF, dateEntree, dateSortie);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HebergementProxy {\n");
        // Each field prints on its own line as its name, a colon and its value, with the dates in
        // their ISO-8601 toString form.
        sb.append("    codeChambre: ").append(toIndentedString(codeChambre)).append("\n");
        sb.append("    codeLit: ").append(toIndentedString(codeLit)).append("\n");
        sb.append("    codeUF: ").append(toIndentedString(codeUF)).append("\n");
        sb.append("    dateEntree: ").append(toIndentedString(dateEntree)).append("\n");
        sb.append("    dateSortie: ").append(toIndentedString(dateSortie)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            // Prints the word null for an unset field instead of calling toString on null.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
