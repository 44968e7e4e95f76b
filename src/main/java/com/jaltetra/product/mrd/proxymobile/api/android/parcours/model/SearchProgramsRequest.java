/*
 * Request body for selecting programs for one patient within one organisation; Gson writes it to
 * JSON under the keys held in the constants. Each value can be set through a chained method that
 * returns this, or through a setter. The constructor assigns nothing, so every field starts null.
 * The three Boolean flags and the pixel size are optional settings sent along with the two
 * identifiers, and nothing in the class checks or combines them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Demande de sélection des programmes, depuis la site Android
 */
public class SearchProgramsRequest {

    /**
     * The patient identifier is a boxed Long, so it can be null, which a primitive long cannot
     * hold.
     */
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private Long patientId;

    public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
    @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
    private String organisationId;

    /**
     * Taille en pixel.
     */
    public static final String SERIALIZED_NAME_RESIZE_LOGO_SIZE = "resizeLogoSize";
    @SerializedName(SERIALIZED_NAME_RESIZE_LOGO_SIZE)
    private Integer resizeLogoSize;

    public static final String SERIALIZED_NAME_RETURN_LOGO = "returnLogo";
    @SerializedName(SERIALIZED_NAME_RETURN_LOGO)
    private Boolean returnLogo;

    public static final String SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE = "returnOrgaResponsable";
    @SerializedName(SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE)
    private Boolean returnOrgaResponsable;

    public static final String SERIALIZED_NAME_RETURN_PERSONNALISATION = "returnPersonnalisation";
    @SerializedName(SERIALIZED_NAME_RETURN_PERSONNALISATION)
    private Boolean returnPersonnalisation;

    public SearchProgramsRequest() {
    }

    public SearchProgramsRequest patientId(Long patientId) {

        this.patientId = patientId;
        return this;
    }

    /**
     * Returns the stored field unchanged. Nothing in this class fills it, so it holds whatever
     * patientId or setPatientId last stored, and null before either runs.
     */
    @Nonnull
    public Long getPatientId() {
        return patientId;
    }


    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }


    public SearchProgramsRequest organisationId(String organisationId) {

        this.organisationId = organisationId;
        return this;
    }

    @Nonnull
    public String getOrganisationId() {
        return organisationId;
    }


    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }


    /**
     * Stores the size as given, with no range check, so zero or a negative number is sent on
     * unchanged.
     */
    public SearchProgramsRequest resizeLogoSize(Integer resizeLogoSize) {

        this.resizeLogoSize = resizeLogoSize;
        return this;
    }

    /**
     * Taille en pixel.
     * @return resizeLogoSize
     **/
    @Nullable
    public Integer getResizeLogoSize() {
        return resizeLogoSize;
    }


    public void setResizeLogoSize(Integer resizeLogoSize) {
        this.resizeLogoSize = resizeLogoSize;
    }


    /**
     * The flags are boxed Booleans with three states: true, false, or null when never set. Code
     * that reads isReturnLogo into a primitive boolean must handle null first, because unboxing
     * null throws NullPointerException.
     */
    public SearchProgramsRequest returnLogo(Boolean returnLogo) {

        this.returnLogo = returnLogo;
        return this;
    }

    /**
     * Retourner le logo de l'organisation.
     * @return returnLogo
     **/
    @Nullable
    public Boolean isReturnLogo() {
        return returnLogo;
    }


    public void setReturnLogo(Boolean returnLogo) {
        this.returnLogo = returnLogo;
    }


    /**
     * Like the other chained methods it returns the same instance, so calls such as
     * patientId(...).organisationId(...).returnLogo(...) build one request step by step.
     */
    public SearchProgramsRequest returnOrgaResponsable(Boolean returnOrgaResponsable) {

        this.returnOrgaResponsable = returnOrgaResponsable;
        return this;
    }

    /**
     * Retourner le responsable du site de traitement.
     * @return returnOrgaResponsable
     **/
    @Nullable
    public Boolean isReturnOrgaResponsable() {
        return returnOrgaResponsable;
    }


    public void setReturnOrgaResponsable(Boolean returnOrgaResponsable) {
        this.returnOrgaResponsable = returnOrgaResponsable;
    }


    public SearchProgramsRequest returnPersonnalisation(Boolean returnPersonnalisation) {

        this.returnPersonnalisation = returnPersonnalisation;
        return this;
    }

    /**
     * Retourner l&#39;objet de personnalisation.
     * @return returnPersonnalisation
     **/
    @Nullable
    public Boolean isReturnPersonnalisation() {
        return returnPersonnalisation;
    }


    public void setReturnPersonnalisation(Boolean returnPersonnalisation) {
        this.returnPersonnalisation = returnPersonnalisation;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal to
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchProgramsRequest searchProgramsRequest = (SearchProgramsRequest) o;
        // Compares all six fields with Objects.equals, which counts two nulls as equal, so two
        // freshly built requests are equal to each other.
        return Objects.equals(this.patientId, searchProgramsRequest.patientId) &&
                Objects.equals(this.organisationId, searchProgramsRequest.organisationId) &&
                Objects.equals(this.resizeLogoSize, searchProgramsRequest.resizeLogoSize) &&
                Objects.equals(this.returnLogo, searchProgramsRequest.returnLogo) &&
                Objects.equals(this.returnOrgaResponsable, searchProgramsRequest.returnOrgaResponsable) &&
                Objects.equals(this.returnPersonnalisation, searchProgramsRequest.returnPersonnalisation);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Objects.hash(patientId, organisationId, resizeLogoSize, returnLogo, returnOrgaResponsable, returnPersonnalisation);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchProgramsRequest {\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
        sb.append("    resizeLogoSize: ").append(toIndentedString(resizeLogoSize)).append("\n");
        sb.append("    returnLogo: ").append(toIndentedString(returnLogo)).append("\n");
        sb.append("    returnOrgaResponsable: ").append(toIndentedString(returnOrgaResponsable)).append("\n");
        sb.append("    returnPersonnalisation: ").append(toIndentedString(returnPersonnalisation)).append("\n");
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
        // Adds four spaces after each newline of a multi-line value so it lines up inside the
        // class printout; null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

}
