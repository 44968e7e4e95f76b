/*
 * Pairs a reason code with its label, which Gson maps under the keys codeMotif and labelMotif.
 * Both fields start null and can be set with the fluent methods or the setters. equals, hashCode
 * and toString all use both fields. Instances make up the items of DemandeMotifResponse's list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeMotifProxy {
    public static final String SERIALIZED_NAME_CODE_MOTIF = "codeMotif";
    @SerializedName("codeMotif")
    private String codeMotif;

    public static final String SERIALIZED_NAME_LABEL_MOTIF = "labelMotif";
    @SerializedName("labelMotif")
    private String labelMotif;

    public DemandeMotifProxy() {
    }

    /**
     * Returns this so that labelMotif(...) can follow in the same expression.
     */
    public DemandeMotifProxy codeMotif(String codeMotif) {
        this.codeMotif = codeMotif;
        return this;
    }

    /**
     * Get codeMotif.
     *
     * @return codeMotif
     */
    @Nullable
    public String getCodeMotif() {
        return codeMotif;
    }

    public void setCodeMotif(String codeMotif) {
        this.codeMotif = codeMotif;
    }


    public DemandeMotifProxy labelMotif(String labelMotif) {
        this.labelMotif = labelMotif;
        return this;
    }

    /**
     * Get labelMotif.
     *
     * @return labelMotif
     */
    @Nullable
    public String getLabelMotif() {
        return labelMotif;
    }

    public void setLabelMotif(String labelMotif) {
        this.labelMotif = labelMotif;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeMotifProxy demandeMotifProxy = (DemandeMotifProxy) o;
        // Two items are equal only when both code and label match, so the same code with a
        // different label counts as a distinct item in a HashSet or in List.contains.
        return Objects.equals(this.codeMotif, demandeMotifProxy.codeMotif) && Objects.equals(this.labelMotif, demandeMotifProxy.labelMotif);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items always give equal hash
        // codes.
        return Objects.hash(codeMotif, labelMotif);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeMotifProxy {\n");
        sb.append("    codeMotif: ").append(toIndentedString(codeMotif)).append("\n");
        sb.append("    labelMotif: ").append(toIndentedString(labelMotif)).append("\n");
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
        // For example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
