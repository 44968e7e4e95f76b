/*
 * Records the state of one mission within a route: the mission and route ids, a status, creation,
 * update and end timestamps, a proposition count and a source flag, each bound to a JSON key by
 * Gson. The nested EtatEnum lists the allowed statuses with their wire strings. It supplies an
 * Adapter through @JsonAdapter that Gson uses to write and read them. Fields are filled through
 * setters or chained fluent methods, and equals, hashCode and toString walk the same eight fields
 * in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

public class MissionParcoursProxy {
    /**
     * The three timestamps are OffsetDateTime, so the offset is part of the value: two equal
     * instants carrying different offsets are not equal under equals.
     */
    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName("dateCreation")
    private OffsetDateTime dateCreation;
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName("dateFin")
    private OffsetDateTime dateFin;
    public static final String SERIALIZED_NAME_DATE_M_A_J = "dateMAJ";
    @SerializedName("dateMAJ")
    private OffsetDateTime dateMAJ;
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName("etat")
    private EtatEnum etat;
    public static final String SERIALIZED_NAME_ID_MISSION = "idMission";
    @SerializedName("idMission")
    private Long idMission;
    public static final String SERIALIZED_NAME_ID_PARCOURS = "idParcours";
    @SerializedName("idParcours")
    private Long idParcours;
    public static final String SERIALIZED_NAME_NB_PROPOSITION = "nbProposition";
    @SerializedName("nbProposition")
    private Long nbProposition;
    public static final String SERIALIZED_NAME_SRC_SYSTEM = "srcSystem";
    /**
     * A Boolean object rather than a primitive, so it stays null when unset; its getter is
     * isSrcSystem, not getSrcSystem.
     */
    @SerializedName("srcSystem")
    private Boolean srcSystem;

    public MissionParcoursProxy() {
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MissionParcoursProxy dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }

    public MissionParcoursProxy dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    public MissionParcoursProxy dateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionParcoursProxy other = (MissionParcoursProxy)o;
            // Compares all eight fields null-safely, timestamps included, so two records for the
            // same mission and route differ as soon as any date, the count or the flag differs.
            return Objects.equals(this.idMission, other.idMission) && Objects.equals(this.idParcours, other.idParcours) && Objects.equals(this.etat, other.etat) && Objects.equals(this.dateMAJ, other.dateMAJ) && Objects.equals(this.srcSystem, other.srcSystem) && Objects.equals(this.dateFin, other.dateFin) && Objects.equals(this.dateCreation, other.dateCreation) && Objects.equals(this.nbProposition, other.nbProposition);
        } else {
            return false;
        }
    }

    public MissionParcoursProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }

    /**
     * Getters for the dates, the count and the flag are marked Nullable, the ids and status
     * Nonnull; no getter checks this, each returns its field as stored.
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateCreation() {
        return this.dateCreation;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return this.dateFin;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateMAJ() {
        return this.dateMAJ;
    }

    @javax.annotation.Nonnull
    public EtatEnum getEtat() {
        return this.etat;
    }

    @javax.annotation.Nonnull
    public Long getIdMission() {
        return this.idMission;
    }

    @javax.annotation.Nonnull
    public Long getIdParcours() {
        return this.idParcours;
    }

    @javax.annotation.Nullable
    public Long getNbProposition() {
        return this.nbProposition;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, keeping the two consistent for
        // hash-based collections.
        return Objects.hash(new Object[]{this.idMission, this.idParcours, this.etat, this.dateMAJ, this.srcSystem, this.dateFin, this.dateCreation, this.nbProposition});
    }

    public MissionParcoursProxy idMission(Long idMission) {
        this.idMission = idMission;
        return this;
    }

    public MissionParcoursProxy idParcours(Long idParcours) {
        this.idParcours = idParcours;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean isSrcSystem() {
        return this.srcSystem;
    }

    public MissionParcoursProxy nbProposition(Long nbProposition) {
        this.nbProposition = nbProposition;
        return this;
    }

    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }

    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    public void setDateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }

    public void setIdMission(Long idMission) {
        this.idMission = idMission;
    }

    public void setIdParcours(Long idParcours) {
        this.idParcours = idParcours;
    }

    public void setNbProposition(Long nbProposition) {
        this.nbProposition = nbProposition;
    }

    public void setSrcSystem(Boolean srcSystem) {
        this.srcSystem = srcSystem;
    }

    public MissionParcoursProxy srcSystem(Boolean srcSystem) {
        this.srcSystem = srcSystem;
        return this;
    }

    @Override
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
     * Six statuses; each wire string equals its constant name, so the JSON carries the names
     * exactly, such as REALISE_SUCCES.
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

        /**
         * Linear scan over the six constants in declaration order, matching case-sensitively; null
         * or unknown text, such as accepte in lower case, throws IllegalArgumentException whose
         * message quotes the value.
         */
        public static EtatEnum fromValue(String text) {
            EtatEnum[] all = values();
            int count = all.length;

            for(int index = 0; index < count; ++index) {
                EtatEnum candidate = all[index];
                if (candidate.value.equals(text)) {
                    return candidate;
                }
            }

            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so the owning object's toString prints for example ACCEPTE
            // on its etat line.
            return String.valueOf(this.value);
        }

        /**
         * Raw TypeAdapter subclass: Gson calls the Object overload of write, which casts to
         * EtatEnum and delegates to the typed overload.
         */
        public static class Adapter extends TypeAdapter {
            public Adapter() {
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                write(writer, (EtatEnum) value);
            }

            @Override
            public EtatEnum read(JsonReader reader) throws IOException {
                // A status string outside the six constants makes fromValue throw, and the
                // exception leaves read uncaught.
                EtatEnum value = EtatEnum.fromValue(reader.nextString());
                return value;
            }

            public void write(JsonWriter writer, EtatEnum value) throws IOException {
                // Emits getValue, the wire string, as a JSON string value.
                writer.value(value.getValue());
            }
        }
    }
}
