/*
 * Request body for a case search, exchanged as JSON through Gson: a patient key, a list of case
 * stages to match, and two logo options. Each property can be set through a chained method that
 * returns this, or through a plain setter. Both store the value as given, without copying or
 * checking it. The nested enum's adapter writes and reads stages as their exact text. Every field
 * stays null until it is assigned, so any getter can return null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchAvailableCasesTypes {
    /**
     * The constant holds the JSON key named in the annotation below, so renaming the Java field
     * leaves the wire format unchanged; each field follows the same pattern.
     */
    public static final String SERIALIZED_NAME_PATIENT_KEY_H_L7 = "patientKeyHL7";
    @SerializedName(SERIALIZED_NAME_PATIENT_KEY_H_L7)
    private String patientKeyHL7;

    /**
     * Étapes recherchées.
     */
    @JsonAdapter(CaseStateEnumEnum.Adapter.class)
    public enum CaseStateEnumEnum {
        /**
         * Each constant carries its wire text, here the same as its name. fromValue and the
         * adapter use this text, not name(), so changing a string changes what is accepted and
         * sent.
         */
        REPERAGE("REPERAGE"),

        PRE_INCLUS("PRE_INCLUS"),

        INCLUS("INCLUS"),

        NON_INCLUS("NON_INCLUS"),

        SORTI("SORTI"),

        ARCHIVE("ARCHIVE"),

        A_SUPPRIMER("A_SUPPRIMER");

        private String value;

        CaseStateEnumEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans all seven constants and compares their text exactly and case-sensitively. "SORTI"
         * returns SORTI, while "sorti" or null match nothing and end in an
         * IllegalArgumentException that names the rejected value.
         */
        public static CaseStateEnumEnum fromValue(String value) {
            for (CaseStateEnumEnum b : CaseStateEnumEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        /**
         * The annotation on the enum registers this adapter, so Gson uses it for every stage,
         * including each item inside the caseStateEnum list; it writes the stage's text as a JSON
         * string.
         */
        public static class Adapter extends TypeAdapter<CaseStateEnumEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CaseStateEnumEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CaseStateEnumEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an unknown
                // stage in incoming JSON stops parsing with IllegalArgumentException instead of
                // giving null.
                String value = jsonReader.nextString();
                return CaseStateEnumEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_CASE_STATE_ENUM = "caseStateEnum";
    @SerializedName(SERIALIZED_NAME_CASE_STATE_ENUM)
    private List<CaseStateEnumEnum> caseStateEnum;

    public static final String SERIALIZED_NAME_RETURN_LOGO = "returnLogo";
    @SerializedName(SERIALIZED_NAME_RETURN_LOGO)
    private Boolean returnLogo;

    public static final String SERIALIZED_NAME_LOGO_RESIZE_PX = "logoResizePx";
    @SerializedName(SERIALIZED_NAME_LOGO_RESIZE_PX)
    private Integer logoResizePx;

    public SearchAvailableCasesTypes() {
    }

    public SearchAvailableCasesTypes patientKeyHL7(String patientKeyHL7) {

        this.patientKeyHL7 = patientKeyHL7;
        return this;
    }

    /**
     * Clef du patient.
     * @return patientKeyHL7
     **/
    @Nullable
    public String getPatientKeyHL7() {
        return patientKeyHL7;
    }


    public void setPatientKeyHL7(String patientKeyHL7) {
        this.patientKeyHL7 = patientKeyHL7;
    }


    /**
     * Stores the caller's list reference itself, so later changes to that list, and items added
     * through addCaseStateEnumItem, are seen on both sides.
     */
    public SearchAvailableCasesTypes caseStateEnum(List<CaseStateEnumEnum> caseStateEnum) {

        this.caseStateEnum = caseStateEnum;
        return this;
    }

    public SearchAvailableCasesTypes addCaseStateEnumItem(CaseStateEnumEnum caseStateEnumItem) {
        // Creates the list on the first add, so a fresh object can be built item by item; adding
        // INCLUS and then SORTI leaves [INCLUS, SORTI] in that order.
        if (this.caseStateEnum == null) {
            this.caseStateEnum = new ArrayList<>();
        }
        this.caseStateEnum.add(caseStateEnumItem);
        return this;
    }

    /**
     * Liste des étapes recherchées.
     * @return caseStateEnum
     **/
    @Nullable
    public List<CaseStateEnumEnum> getCaseStateEnum() {
        return caseStateEnum;
    }


    public void setCaseStateEnum(List<CaseStateEnumEnum> caseStateEnum) {
        this.caseStateEnum = caseStateEnum;
    }


    public SearchAvailableCasesTypes returnLogo(Boolean returnLogo) {

        this.returnLogo = returnLogo;
        return this;
    }

    /**
     * Retour du logo (réduction de la taille possible avec logoResizePx).
     * @return returnLogo
     **/
    @Nullable
    public Boolean isReturnLogo() {
        return returnLogo;
    }


    public void setReturnLogo(Boolean returnLogo) {
        this.returnLogo = returnLogo;
    }


    public SearchAvailableCasesTypes logoResizePx(Integer logoResizePx) {

        this.logoResizePx = logoResizePx;
        return this;
    }

    /**
     * Taille en pixel.
     * @return logoResizePx
     **/
    @Nullable
    public Integer getLogoResizePx() {
        return logoResizePx;
    }


    public void setLogoResizePx(Integer logoResizePx) {
        this.logoResizePx = logoResizePx;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance is never equal to an instance of
        // this class, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchAvailableCasesTypes searchAvailableCasesTypes = (SearchAvailableCasesTypes) o;
        // Compares field by field; the stage lists compare in order, so [INCLUS, SORTI] differs
        // from [SORTI, INCLUS], and a null list differs from an empty one.
        return Objects.equals(this.patientKeyHL7, searchAvailableCasesTypes.patientKeyHL7) &&
                Objects.equals(this.caseStateEnum, searchAvailableCasesTypes.caseStateEnum) &&
                Objects.equals(this.returnLogo, searchAvailableCasesTypes.returnLogo) &&
                Objects.equals(this.logoResizePx, searchAvailableCasesTypes.logoResizePx);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(patientKeyHL7, caseStateEnum, returnLogo, logoResizePx);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchAvailableCasesTypes {\n");
        sb.append("    patientKeyHL7: ").append(toIndentedString(patientKeyHL7)).append("\n");
        sb.append("    caseStateEnum: ").append(toIndentedString(caseStateEnum)).append("\n");
        sb.append("    returnLogo: ").append(toIndentedString(returnLogo)).append("\n");
        sb.append("    logoResizePx: ").append(toIndentedString(logoResizePx)).append("\n");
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
        // Indents each continuation line of a nested multi-line value so it sits under the field
        // label: "a\nb" becomes "a\n    b". A null value prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

}
