/*
 * Holds five String identifiers and names plus a Boolean aucunDossierRDV as a Gson-mapped bean,
 * with each field following the JSON key in its @SerializedName. Instances are filled by chained
 * fluent methods or by void setters that write the same fields. equals, hashCode and toString all
 * read the six fields in declaration order, so a new field belongs in all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InfoRDVIdeoPlanCovOutput {
    public static final String SERIALIZED_NAME_RDV_ID = "rdvId";
    @SerializedName("rdvId")
    private String rdvId;

    public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
    @SerializedName("idDossier")
    private String idDossier;

    public static final String SERIALIZED_NAME_RDV_COVALIA_ID = "rdvCovaliaId";
    @SerializedName("rdvCovaliaId")
    private String rdvCovaliaId;

    public static final String SERIALIZED_NAME_RDV_SALLE_ID = "rdvSalleId";
    @SerializedName("rdvSalleId")
    private String rdvSalleId;

    public static final String SERIALIZED_NAME_RDV_SALLE_NAME = "rdvSalleName";
    @SerializedName("rdvSalleName")
    private String rdvSalleName;

    /**
     * The constant name splits the key into AUCUN_DOSSIER_R_D_V, but the JSON key itself is
     * aucunDossierRDV, as in the annotation.
     */
    public static final String SERIALIZED_NAME_AUCUN_DOSSIER_R_D_V = "aucunDossierRDV";
    /**
     * A boxed Boolean with three states: true, false, or null when the key is missing.
     */
    @SerializedName("aucunDossierRDV")
    private Boolean aucunDossierRDV;

    /**
     * Chaining example: new InfoRDVIdeoPlanCovOutput().rdvId("a").aucunDossierRDV(true) sets two
     * fields and leaves the other four null.
     */
    public InfoRDVIdeoPlanCovOutput aucunDossierRDV(Boolean aucunDossierRDV) {
        this.aucunDossierRDV = aucunDossierRDV;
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
        InfoRDVIdeoPlanCovOutput infoRDVIdeoPlanCovOutput = (InfoRDVIdeoPlanCovOutput) o;
        // Compares all six fields with Objects.equals, so String ids match by content rather than
        // identity, and null matches only null.
        return Objects.equals(this.rdvId, infoRDVIdeoPlanCovOutput.rdvId) &&
                Objects.equals(this.idDossier, infoRDVIdeoPlanCovOutput.idDossier) &&
                Objects.equals(this.rdvCovaliaId, infoRDVIdeoPlanCovOutput.rdvCovaliaId) &&
                Objects.equals(this.rdvSalleId, infoRDVIdeoPlanCovOutput.rdvSalleId) &&
                Objects.equals(this.rdvSalleName, infoRDVIdeoPlanCovOutput.rdvSalleName) &&
                Objects.equals(this.aucunDossierRDV, infoRDVIdeoPlanCovOutput.aucunDossierRDV);
    }

    /**
     * Get idDossier
     * @return idDossier
     */
    @javax.annotation.Nullable
    public String getIdDossier() {
        return idDossier;
    }

    /**
     * Get rdvCovaliaId
     * @return rdvCovaliaId
     */
    @javax.annotation.Nullable
    public String getRdvCovaliaId() {
        return rdvCovaliaId;
    }

    /**
     * Get rdvId
     * @return rdvId
     */
    @javax.annotation.Nullable
    public String getRdvId() {
        return rdvId;
    }

    /**
     * Get rdvSalleId
     * @return rdvSalleId
     */
    @javax.annotation.Nullable
    public String getRdvSalleId() {
        return rdvSalleId;
    }

    /**
     * Get rdvSalleName
     * @return rdvSalleName
     */
    @javax.annotation.Nullable
    public String getRdvSalleName() {
        return rdvSalleName;
    }

    @Override
    public int hashCode() {
        // Hashes the six fields that equals checks, in the same order, so equal instances give
        // equal hash codes.
        return Objects.hash(rdvId, idDossier, rdvCovaliaId, rdvSalleId, rdvSalleName, aucunDossierRDV);
    }

    public InfoRDVIdeoPlanCovOutput idDossier(String idDossier) {
        this.idDossier = idDossier;
        return this;
    }

    /**
     * Get aucunDossierRDV
     * @return aucunDossierRDV
     */
    @javax.annotation.Nullable
    public Boolean isAucunDossierRDV() {
        // Uses the is prefix although it returns a boxed Boolean, which can be null; writing if
        // (x.isAucunDossierRDV()) then throws NullPointerException on unboxing.
        return aucunDossierRDV;
    }

    public InfoRDVIdeoPlanCovOutput rdvCovaliaId(String rdvCovaliaId) {
        this.rdvCovaliaId = rdvCovaliaId;
        return this;
    }

    public InfoRDVIdeoPlanCovOutput rdvId(String rdvId) {
        this.rdvId = rdvId;
        return this;
    }

    public InfoRDVIdeoPlanCovOutput rdvSalleId(String rdvSalleId) {
        this.rdvSalleId = rdvSalleId;
        return this;
    }

    public InfoRDVIdeoPlanCovOutput rdvSalleName(String rdvSalleName) {
        this.rdvSalleName = rdvSalleName;
        return this;
    }

    /**
     * The void setters assign the same fields as the fluent methods and accept null, which clears
     * a field.
     */
    public void setAucunDossierRDV(Boolean aucunDossierRDV) {
        this.aucunDossierRDV = aucunDossierRDV;
    }

    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }

    public void setRdvCovaliaId(String rdvCovaliaId) {
        this.rdvCovaliaId = rdvCovaliaId;
    }

    public void setRdvId(String rdvId) {
        this.rdvId = rdvId;
    }

    public void setRdvSalleId(String rdvSalleId) {
        this.rdvSalleId = rdvSalleId;
    }

    public void setRdvSalleName(String rdvSalleName) {
        this.rdvSalleName = rdvSalleName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Emits one labelled line per field, in declaration order.
        sb.append("class InfoRDVIdeoPlanCovOutput {\n");
        sb.append("    rdvId: ").append(toIndentedString(rdvId)).append("\n");
        sb.append("    idDossier: ").append(toIndentedString(idDossier)).append("\n");
        sb.append("    rdvCovaliaId: ").append(toIndentedString(rdvCovaliaId)).append("\n");
        sb.append("    rdvSalleId: ").append(toIndentedString(rdvSalleId)).append("\n");
        sb.append("    rdvSalleName: ").append(toIndentedString(rdvSalleName)).append("\n");
        sb.append("    aucunDossierRDV: ").append(toIndentedString(aucunDossierRDV)).append("\n");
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
        // A null field prints as null; a String with a line break has its later lines indented
        // four spaces so they stay under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
