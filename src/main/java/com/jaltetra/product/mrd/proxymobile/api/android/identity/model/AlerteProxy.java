/*
 * Holds one alert record exchanged as JSON through Gson, where each private field is bound by
 * @SerializedName to the key held in the public constant above it. Renaming a Java field therefore
 * leaves the wire format unchanged, but editing a constant changes it. Every field has three
 * accessors: a fluent method that assigns and returns this for chaining, a @Nullable getter, and a
 * void setter. The two nested enums carry their own Gson adapters, which write and read the enum's
 * text value and throw on unknown text. equals, hashCode and toString all cover the same thirteen
 * fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every field is null until assigned. Gson assigns only the keys present in the incoming JSON, so
 * a key missing from a payload leaves its field null, and callers must handle null from any
 * getter.
 */
public class AlerteProxy {
    /**
     * The key is a public compile-time constant so the annotation on the field can use it and
     * other code can refer to the JSON name without repeating the literal.
     */
    public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
    @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
    private NiveauImportanceEnum niveauImportance;
    /**
     * The enum type makes reading this field go through EtatEnum.Adapter, so an unknown state
     * string in the JSON fails the whole parse instead of producing an object.
     */
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;
    /**
     * Boxed Long rather than long, so an absent key stays null and is not confused with an id of
     * 0.
     */
    public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
    @SerializedName(SERIALIZED_NAME_ID_INTERNE)
    private Long idInterne;
    /**
     * OffsetDateTime keeps the offset alongside the instant. This matters for equals below, which
     * compares offsets too.
     */
    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName(SERIALIZED_NAME_DATE_CREATION)
    private OffsetDateTime dateCreation;
    public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
    private OffsetDateTime dateDebutValidite;
    public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
    @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
    private OffsetDateTime dateFinValidite;
    public static final String SERIALIZED_NAME_CONTENU = "contenu";
    @SerializedName(SERIALIZED_NAME_CONTENU)
    private String contenu;
    public static final String SERIALIZED_NAME_TITRE = "titre";
    @SerializedName(SERIALIZED_NAME_TITRE)
    private String titre;
    public static final String SERIALIZED_NAME_RESUME = "resume";
    @SerializedName(SERIALIZED_NAME_RESUME)
    private String resume;
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private String patient;
    public static final String SERIALIZED_NAME_DOCUMENT_U_I_D = "documentUID";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_U_I_D)
    private String documentUID;
    /**
     * Label and numeric id of the notification type are separate fields. Nothing here checks that
     * they agree.
     */
    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL)
    private String typeNotificationLabel;
    /**
     * Boxed Integer for the same reason as idInterne: null means absent, not 0.
     */
    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
    private Integer typeNotificationId;

    /**
     * The no-arg constructor leaves every field null and lets the object be built step by step,
     * e.g. new AlerteProxy().titre("x").etat(EtatEnum.NOUVEAU).
     */
    public AlerteProxy() { 
    }

    /**
     * Fluent setter: it has the same effect as setNiveauImportance but returns this, so calls can
     * be chained; every field follows this pairing.
     */
    public AlerteProxy niveauImportance(NiveauImportanceEnum niveauImportance) {
        this.niveauImportance = niveauImportance;
        return this;
    }

     /**
     * Get niveauImportance
     * @return niveauImportance
    **/
    @Nullable
    public NiveauImportanceEnum getNiveauImportance() {
        return niveauImportance;
    }

    /**
     * Void counterpart of the fluent method. Both write the same field, so either may be used.
     */
    public void setNiveauImportance(NiveauImportanceEnum niveauImportance) {
        this.niveauImportance = niveauImportance;
    }

    public AlerteProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }

     /**
     * Get etat
     * @return etat
    **/
    @Nullable
    public EtatEnum getEtat() {
        return etat;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }

    public AlerteProxy idInterne(Long idInterne) {
        this.idInterne = idInterne;
        return this;
    }

     /**
     * Get idInterne
     * @return idInterne
    **/
    @Nullable
    public Long getIdInterne() {
        return idInterne;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }

    public AlerteProxy dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }

     /**
     * Get dateCreation
     * @return dateCreation
    **/
    @Nullable
    public OffsetDateTime getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }

    public AlerteProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
        return this;
    }

     /**
     * Get dateDebutValidite
     * @return dateDebutValidite
    **/
    @Nullable
    public OffsetDateTime getDateDebutValidite() {
        return dateDebutValidite;
    }

    public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
    }

    public AlerteProxy dateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
        return this;
    }

     /**
     * Get dateFinValidite
     * @return dateFinValidite
    **/
    @Nullable
    public OffsetDateTime getDateFinValidite() {
        return dateFinValidite;
    }

    public void setDateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
    }

    public AlerteProxy contenu(String contenu) {
        this.contenu = contenu;
        return this;
    }

     /**
     * Get contenu
     * @return contenu
    **/
    @Nullable
    public String getContenu() {
        return contenu;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public AlerteProxy titre(String titre) {
        this.titre = titre;
        return this;
    }

     /**
     * Get titre
     * @return titre
    **/
    @Nullable
    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public AlerteProxy resume(String resume) {
        this.resume = resume;
        return this;
    }

     /**
     * Get resume
     * @return resume
    **/
    @Nullable
    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public AlerteProxy patient(String patient) {
        this.patient = patient;
        return this;
    }

    @Nullable
    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public AlerteProxy documentUID(String documentUID) {
        this.documentUID = documentUID;
        return this;
    }

    @Nullable
    public String getDocumentUID() {
        return documentUID;
    }

    public void setDocumentUID(String documentUID) {
        this.documentUID = documentUID;
    }

    public AlerteProxy typeNotificationLabel(String typeNotificationLabel) {
        this.typeNotificationLabel = typeNotificationLabel;
        return this;
    }

    @Nullable
    public String getTypeNotificationLabel() {
        return typeNotificationLabel;
    }

    public void setTypeNotificationLabel(String typeNotificationLabel) {
        this.typeNotificationLabel = typeNotificationLabel;
    }

    public AlerteProxy typeNotificationId(Integer typeNotificationId) {
        this.typeNotificationId = typeNotificationId;
        return this;
    }

    @Nullable
    public Integer getTypeNotificationId() {
        return typeNotificationId;
    }

    public void setTypeNotificationId(Integer typeNotificationId) {
        this.typeNotificationId = typeNotificationId;
    }

    /**
     * Return true if this AlerteProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object is always equal to itself without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an AlerteProxy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlerteProxy alerteProxy = (AlerteProxy) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal.
        // OffsetDateTime.equals also compares offsets: 10:00+01:00 and 09:00Z name the same
        // instant yet make the objects unequal.
        return Objects.equals(this.niveauImportance, alerteProxy.niveauImportance) &&
                Objects.equals(this.etat, alerteProxy.etat) &&
                Objects.equals(this.idInterne, alerteProxy.idInterne) &&
                Objects.equals(this.dateCreation, alerteProxy.dateCreation) &&
                Objects.equals(this.dateDebutValidite, alerteProxy.dateDebutValidite) &&
                Objects.equals(this.dateFinValidite, alerteProxy.dateFinValidite) &&
                Objects.equals(this.contenu, alerteProxy.contenu) &&
                Objects.equals(this.titre, alerteProxy.titre) &&
                Objects.equals(this.resume, alerteProxy.resume) &&
                Objects.equals(this.patient, alerteProxy.patient) &&
                Objects.equals(this.documentUID, alerteProxy.documentUID) &&
                Objects.equals(this.typeNotificationLabel, alerteProxy.typeNotificationLabel) &&
                Objects.equals(this.typeNotificationId, alerteProxy.typeNotificationId);
    }

    @Override
    public int hashCode() {
        // It hashes exactly the fields equals compares, so equal objects always share a hash code.
        // The argument order feeds the result, so reordering changes every hash.
        return Objects.hash(niveauImportance, etat, idInterne, dateCreation, dateDebutValidite, dateFinValidite, contenu, titre, resume, patient, documentUID, typeNotificationLabel, typeNotificationId);
    }

    @Override
    public String toString() {
        // It builds a multi-line text form with one "    name: value" line per field between
        // "class AlerteProxy {" and "}". It is meant for logs and debugging, not for parsing.
        StringBuilder sb = new StringBuilder();
        sb.append("class AlerteProxy {\n");
        // Each value passes through toIndentedString, so a value whose own text spans several
        // lines stays indented under its field name.
        sb.append("    niveauImportance: ").append(toIndentedString(niveauImportance)).append("\n");
        sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
        sb.append("    idInterne: ").append(toIndentedString(idInterne)).append("\n");
        sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
        sb.append("    dateDebutValidite: ").append(toIndentedString(dateDebutValidite)).append("\n");
        sb.append("    dateFinValidite: ").append(toIndentedString(dateFinValidite)).append("\n");
        sb.append("    contenu: ").append(toIndentedString(contenu)).append("\n");
        sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
        sb.append("    resume: ").append(toIndentedString(resume)).append("\n");
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    documentUID: ").append(toIndentedString(documentUID)).append("\n");
        sb.append("    typeNotificationLabel: ").append(toIndentedString(typeNotificationLabel)).append("\n");
        sb.append("    typeNotificationId: ").append(toIndentedString(typeNotificationId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Only the lines after the first get the extra four spaces: "a\nb" becomes "a\n    b",
        // because the first line already follows the field label.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Gson uses the annotated adapter whenever it meets this enum type, so the JSON holds the
     * value string and not a name chosen by Gson.
     */
    @JsonAdapter(NiveauImportanceEnum.Adapter.class)
    public enum NiveauImportanceEnum {
        
        FAIBLE("FAIBLE"),
        
        MOYENNE("MOYENNE"),
        
        IMPORTANTE("IMPORTANTE"),
        
        GRAVE("GRAVE");

        /**
         * Text written to and read from JSON. For every constant it equals the constant's name.
         */
        private String value;

        NiveauImportanceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // It prints the wire value, so the enum appears in toString output exactly as in JSON.
            return String.valueOf(value);
        }

        /**
         * It scans the constants in declaration order and matches exactly and case-sensitively:
         * "MOYENNE" gives MOYENNE, while "moyenne" or null matches nothing.
         */
        public static NiveauImportanceEnum fromValue(String text) {
            for (NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            // Unknown input is reported with the offending text rather than mapped to a default
            // constant.
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<NiveauImportanceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final NiveauImportanceEnum enumeration) throws IOException {
                // It writes the bare string value, e.g. "GRAVE", as the JSON token.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public NiveauImportanceEnum read(final JsonReader jsonReader) throws IOException {
                // nextString reads the next token as text. A JSON null token makes it throw
                // instead of returning null, and any other text ends in fromValue's exception.
                String value = jsonReader.nextString();
                return NiveauImportanceEnum.fromValue(value);
            }
        }
    }

    /**
     * The eight states of an alert are mapped to and from JSON the same way as
     * NiveauImportanceEnum, by exact string match on the value.
     */
    @JsonAdapter(EtatEnum.Adapter.class)
    public enum EtatEnum {
        
        NOUVEAU("NOUVEAU"),
        
        ACQUITTE("ACQUITTE"),
        
        LU("LU"),
        
        AVALIDER("AVALIDER"),
        
        VALIDE("VALIDE"),
        
        REFUSE("REFUSE"),
        
        ARCHIVE("ARCHIVE"),
        
        RESTAURE("RESTAURE");

        private String value;

        EtatEnum(String value) {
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
         * This is a linear, case-sensitive lookup over the eight constants. Text such as "Lu" or
         * "" throws IllegalArgumentException.
         */
        public static EtatEnum fromValue(String text) {
            for (EtatEnum b : EtatEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<EtatEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final EtatEnum enumeration) throws IOException {
                // It writes the state's string value, e.g. "AVALIDER", as the JSON token.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public EtatEnum read(final JsonReader jsonReader) throws IOException {
                // Parsing fails on the first unrecognised state, so adding a state on the server
                // side also needs a constant here.
                String value = jsonReader.nextString();
                return EtatEnum.fromValue(value);
            }
        }
    }

}
