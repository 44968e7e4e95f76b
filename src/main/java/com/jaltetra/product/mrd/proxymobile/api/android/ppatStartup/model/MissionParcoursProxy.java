/*
 * Holds one link between a mission and a parcours in the form Gson reads and writes. Each private
 * field is bound to a JSON key by @SerializedName, and the matching SERIALIZED_NAME_* constant
 * repeats that key for callers. Fields are filled either by plain setters or by same-named fluent
 * methods that return this, so calls can be chained. equals, hashCode and toString all cover the
 * same eight fields. The nested EtatEnum carries its own Gson adapter, so etat travels as its
 * string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MissionParcoursProxy {
    /**
     * The constant holds the same key as the annotation on the next field. Gson only uses the
     * annotation, so a renamed key must be changed in both places to keep them in step.
     */
    public static final String SERIALIZED_NAME_ID_MISSION = "idMission";
    @SerializedName("idMission")
    private Long idMission;
    public static final String SERIALIZED_NAME_ID_PARCOURS = "idParcours";
    @SerializedName("idParcours")
    private Long idParcours;
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName("etat")
    private EtatEnum etat;
    public static final String SERIALIZED_NAME_DATE_M_A_J = "dateMAJ";
    @SerializedName("dateMAJ")
    private OffsetDateTime dateMAJ;
    public static final String SERIALIZED_NAME_SRC_SYSTEM = "srcSystem";
    @SerializedName("srcSystem")
    private Boolean srcSystem;
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName("dateFin")
    private OffsetDateTime dateFin;
    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName("dateCreation")
    private OffsetDateTime dateCreation;
    public static final String SERIALIZED_NAME_NB_PROPOSITION = "nbProposition";
    @SerializedName("nbProposition")
    private Long nbProposition;

    public MissionParcoursProxy() {
    }

    @Nonnull
    public Long getIdMission() {
        return this.idMission;
    }

    public void setIdMission(Long idMission) {
        this.idMission = idMission;
    }

    /**
     * Fluent twin of setIdMission: it assigns the same field and returns this, so calls chain,
     * e.g. new MissionParcoursProxy().idMission(1L).idParcours(2L).
     */
    public MissionParcoursProxy idMission(Long idMission) {
        this.idMission = idMission;
        return this;
    }

    @Nonnull
    public Long getIdParcours() {
        return this.idParcours;
    }

    public void setIdParcours(Long idParcours) {
        this.idParcours = idParcours;
    }

    public MissionParcoursProxy idParcours(Long idParcours) {
        this.idParcours = idParcours;
        return this;
    }

    @Nonnull
    public EtatEnum getEtat() {
        return this.etat;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }

    public MissionParcoursProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateMAJ() {
        return this.dateMAJ;
    }

    public void setDateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
    }

    public MissionParcoursProxy dateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
        return this;
    }

    @Nullable
    public Boolean isSrcSystem() {
        return this.srcSystem;
    }

    public void setSrcSystem(Boolean srcSystem) {
        this.srcSystem = srcSystem;
    }

    public MissionParcoursProxy srcSystem(Boolean srcSystem) {
        this.srcSystem = srcSystem;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateFin() {
        return this.dateFin;
    }

    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    public MissionParcoursProxy dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateCreation() {
        return this.dateCreation;
    }

    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }

    public MissionParcoursProxy dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }

    @Nullable
    public Long getNbProposition() {
        return this.nbProposition;
    }

    public void setNbProposition(Long nbProposition) {
        this.nbProposition = nbProposition;
    }

    public MissionParcoursProxy nbProposition(Long nbProposition) {
        this.nbProposition = nbProposition;
        return this;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass is never equal to a
     * plain one. Every field is compared with Objects.equals, so two nulls count as a match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionParcoursProxy missionParcoursProxy = (MissionParcoursProxy)o;
            return Objects.equals(this.idMission, missionParcoursProxy.idMission) && Objects.equals(this.idParcours, missionParcoursProxy.idParcours) && Objects.equals(this.etat, missionParcoursProxy.etat) && Objects.equals(this.dateMAJ, missionParcoursProxy.dateMAJ) && Objects.equals(this.srcSystem, missionParcoursProxy.srcSystem) && Objects.equals(this.dateFin, missionParcoursProxy.dateFin) && Objects.equals(this.dateCreation, missionParcoursProxy.dateCreation) && Objects.equals(this.nbProposition, missionParcoursProxy.nbProposition);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects give equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.idMission, this.idParcours, this.etat, this.dateMAJ, this.srcSystem, this.dateFin, this.dateCreation, this.nbProposition});
    }

    /**
     * Builds a multi-line dump with one field per line. Each value passes through toIndentedString
     * so that a multi-line value stays indented under its field label.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissionParcoursProxy {\n");
        sb.append("    idMission: ").append(this.toIndentedString(this.idMission)).append("\n");
        sb.append("    idParcours: ").append(this.toIndentedString(this.idParcours)).append("\n");
        sb.append("    etat: ").append(this.toIndentedString(this.etat)).append("\n");
        sb.append("    dateMAJ: ").append(this.toIndentedString(this.dateMAJ)).append("\n");
        sb.append("    srcSystem: ").append(this.toIndentedString(this.srcSystem)).append("\n");
        sb.append("    dateFin: ").append(this.toIndentedString(this.dateFin)).append("\n");
        sb.append("    dateCreation: ").append(this.toIndentedString(this.dateCreation)).append("\n");
        sb.append("    nbProposition: ").append(this.toIndentedString(this.nbProposition)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null field. Otherwise it adds four spaces after every newline,
     * e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Each constant carries a wire string equal to its name. getValue and toString return that
     * string, and the adapter below writes and reads it.
     */
    @JsonAdapter(EtatEnum.Adapter.class)
    public static enum EtatEnum {
        REPORTE("REPORTE"),
        NON_EFFECTUE("NON_EFFECTUE"),
        NE_PLUS_PRESENTER("NE_PLUS_PRESENTER"),
        ACCEPTE("ACCEPTE"),
        REALISE_SUCCES("REALISE_SUCCES"),
        REALISE_SANS_SUCCES("REALISE_SANS_SUCCES");

        private String value;

        private EtatEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose string matches
         * exactly. Matching is case-sensitive, so "accepte" fails. A null argument matches nothing
         * because equals(null) is false. Both cases end in IllegalArgumentException.
         */
        public static EtatEnum fromValue(String value) {
            for (EtatEnum b : values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }

            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public static class Adapter extends TypeAdapter<EtatEnum> {
            public Adapter() {
            }

            /**
             * Writes the constant's wire string as a JSON string value, e.g. ACCEPTE becomes
             * "ACCEPTE".
             */
            public void write(JsonWriter out, EtatEnum enumeration) throws IOException {
                out.value(enumeration.getValue());
            }

            /**
             * Takes the next token as a string and maps it through fromValue. Any text outside the
             * six known values stops parsing with IllegalArgumentException.
             */
            public EtatEnum read(JsonReader in) throws IOException {
                return EtatEnum.fromValue(in.nextString());
            }
        }
    }
}
