/*
 * Holds one alert as exchanged in JSON through Gson: each private field is bound to a wire key by
 * the SERIALIZED_NAME constant declared just above it, and Gson reads and writes those fields by
 * reflection rather than through the methods. Callers fill an instance with the chained methods,
 * which assign and return the same object, or with the void setters. Getters return the stored
 * value, which may be null. equals, hashCode and toString all cover the same thirteen fields. Each
 * of the two nested enums carries its own Gson adapter that maps the wire string to a constant and
 * rejects any other string.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class AlerteProxy {
    public static final String SERIALIZED_NAME_CONTENU = "contenu";
    @SerializedName(SERIALIZED_NAME_CONTENU)
    private String contenu;
    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName(SERIALIZED_NAME_DATE_CREATION)
    private OffsetDateTime dateCreation;
    public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
    private OffsetDateTime dateDebutValidite;
    public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
    @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
    private OffsetDateTime dateFinValidite;
    public static final String SERIALIZED_NAME_DOCUMENT_U_I_D = "documentUID";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_U_I_D)
    private String documentUID;
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;
    public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
    @SerializedName(SERIALIZED_NAME_ID_INTERNE)
    private Long idInterne;
    public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
    @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
    private NiveauImportanceEnum niveauImportance;
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private String patient;
    public static final String SERIALIZED_NAME_RESUME = "resume";
    @SerializedName(SERIALIZED_NAME_RESUME)
    private String resume;
    public static final String SERIALIZED_NAME_TITRE = "titre";
    @SerializedName(SERIALIZED_NAME_TITRE)
    private String titre;
    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
    private Integer typeNotificationId;
    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL)
    private String typeNotificationLabel;
    
    /**
     * Returns the text null for a null value; otherwise inserts four spaces after every line break
     * so a multi-line value lines up under its label in toString, e.g. a, newline, b becomes a,
     * newline, four spaces, b; the first line gets no extra indent because toString already
     * prefixes it.
     */
    private String toIndentedString(Object o) {
        if(o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * Chained form of setContenu: assigns and returns this, so a whole alert can be built in one
     * expression such as new AlerteProxy().titre(t).etat(EtatEnum.NOUVEAU); every other
     * single-argument method named after a field follows the same rule.
     */
    public AlerteProxy contenu(String contenu) {
        this.contenu = contenu;
        return this;
    }
    
    public AlerteProxy dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }
    
    public AlerteProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
        return this;
    }
    
    public AlerteProxy dateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
        return this;
    }
    
    public AlerteProxy documentUID(String documentUID) {
        this.documentUID = documentUID;
        return this;
    }
    
    /**
     * Equal only to an object of exactly the same runtime class, so a subclass instance never
     * equals a plain AlerteProxy; fields are compared with Objects.equals, so two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        AlerteProxy that = (AlerteProxy) o;
        // All thirteen fields take part, in a different order from their declaration;
        // OffsetDateTime equality also compares the offset, so the same instant written as
        // 10:00+01:00 and 09:00Z makes two alerts unequal. A field added to the class must be
        // added here and in hashCode together.
        return Objects.equals(this.niveauImportance, that.niveauImportance)
            && Objects.equals(this.etat, that.etat) && Objects.equals(this.idInterne, that.idInterne)
            && Objects.equals(this.dateCreation, that.dateCreation)
            && Objects.equals(this.dateDebutValidite, that.dateDebutValidite)
            && Objects.equals(this.dateFinValidite, that.dateFinValidite)
            && Objects.equals(this.contenu, that.contenu)
            && Objects.equals(this.titre, that.titre)
            && Objects.equals(this.resume, that.resume)
            && Objects.equals(this.patient, that.patient)
            && Objects.equals(this.documentUID, that.documentUID)
            && Objects.equals(this.typeNotificationLabel, that.typeNotificationLabel)
            && Objects.equals(this.typeNotificationId, that.typeNotificationId);
    }
    
    public AlerteProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }
    
    /**
     * Contenu de l'alerte
     *
     * @return contenu
     */
    @Nullable
    public String getContenu() {
        return contenu;
    }
    
    /**
     * Date de création de l&#39;alerte
     *
     * @return dateCreation
     */
    @Nullable
    public OffsetDateTime getDateCreation() {
        return dateCreation;
    }
    
    /**
     * Date de début de validité de l&#39;alerte
     *
     * @return dateDebutValidite
     */
    @Nullable
    public OffsetDateTime getDateDebutValidite() {
        return dateDebutValidite;
    }
    
    /**
     * Date de fin de validité de l&#39;alerte
     *
     * @return dateFinValidite
     */
    @Nullable
    public OffsetDateTime getDateFinValidite() {
        return dateFinValidite;
    }
    
    /**
     * ID du document auquel est lié l&#39;alerte
     *
     * @return documentUID
     */
    @Nullable
    public String getDocumentUID() {
        return documentUID;
    }
    
    /**
     * État de l&#39;alerte
     *
     * @return etat
     */
    @Nullable
    public EtatEnum getEtat() {
        return etat;
    }
    
    /**
     * Identifiant interne de l&#39;alerte
     *
     * @return idInterne
     */
    @Nullable
    public Long getIdInterne() {
        return idInterne;
    }
    
    /**
     * Niveau d&#39;importance de l&#39;alerte
     *
     * @return niveauImportance
     */
    @Nullable
    public NiveauImportanceEnum getNiveauImportance() {
        return niveauImportance;
    }
    
    /**
     * Patient de l&#39;alerte
     *
     * @return patient
     */
    @Nullable
    public String getPatient() {
        return patient;
    }
    
    /**
     * Résumé de l&#39;alerte
     *
     * @return resume
     */
    @Nullable
    public String getResume() {
        return resume;
    }
    
    /**
     * Titre de l&#39;alerte
     *
     * @return titre
     */
    @Nullable
    public String getTitre() {
        return titre;
    }
    
    /**
     * Identifiant du type de notification
     *
     * @return typeNotificationId
     */
    @Nullable
    public Integer getTypeNotificationId() {
        return typeNotificationId;
    }
    
    /**
     * Libellé du type de notification
     *
     * @return typeNotificationLabel
     */
    @Nullable
    public String getTypeNotificationLabel() {
        return typeNotificationLabel;
    }
    
    /**
     * Hashes the same fields as equals, which keeps equal alerts on equal hash codes; Objects.hash
     * accepts null fields, and changing the argument order changes the resulting numbers but not
     * the equals/hashCode agreement.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.niveauImportance, this.etat, this.idInterne, this.dateCreation,
            this.dateDebutValidite, this.dateFinValidite, this.contenu,
            this.titre, this.resume, this.patient,
            this.documentUID, this.typeNotificationLabel, this.typeNotificationId);
    }
    
    public AlerteProxy idInterne(Long idInterne) {
        this.idInterne = idInterne;
        return this;
    }
    
    public AlerteProxy niveauImportance(NiveauImportanceEnum niveauImportance) {
        this.niveauImportance = niveauImportance;
        return this;
    }
    
    public AlerteProxy patient(String patient) {
        this.patient = patient;
        return this;
    }
    
    public AlerteProxy resume(String resume) {
        this.resume = resume;
        return this;
    }
    
    /**
     * Void setters do the same assignment as the chained methods; Gson does not call them, so
     * logic added here would not run when an alert is deserialized.
     */
    public void setContenu(String contenu) {
        this.contenu = contenu;
    }
    
    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }
    
    public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
    }
    
    public void setDateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
    }
    
    public void setDocumentUID(String documentUID) {
        this.documentUID = documentUID;
    }
    
    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }
    
    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }
    
    public void setNiveauImportance(NiveauImportanceEnum niveauImportance) {
        this.niveauImportance = niveauImportance;
    }
    
    public void setPatient(String patient) {
        this.patient = patient;
    }
    
    public void setResume(String resume) {
        this.resume = resume;
    }
    
    public void setTitre(String titre) {
        this.titre = titre;
    }
    
    public void setTypeNotificationId(Integer typeNotificationId) {
        this.typeNotificationId = typeNotificationId;
    }
    
    public void setTypeNotificationLabel(String typeNotificationLabel) {
        this.typeNotificationLabel = typeNotificationLabel;
    }
    
    public AlerteProxy titre(String titre) {
        this.titre = titre;
        return this;
    }
    
    /**
     * Lists every field on its own line indented by four spaces, in the order used by equals; null
     * fields print as null and enum fields print their wire string through the enums' toString, so
     * an alert with only etat set shows etat: NOUVEAU and null for the other twelve.
     */
    @Override
    public String toString() {
        return "class AlerteProxy {\n" + "    niveauImportance: " + this.toIndentedString(this.niveauImportance)
            + "\n" + "    etat: " + this.toIndentedString(this.etat) + "\n" + "    idInterne: "
            + this.toIndentedString(this.idInterne) + "\n" + "    dateCreation: "
            + this.toIndentedString(this.dateCreation) + "\n" + "    dateDebutValidite: "
            + this.toIndentedString(this.dateDebutValidite) + "\n" + "    dateFinValidite: "
            + this.toIndentedString(this.dateFinValidite) + "\n" + "    contenu: "
            + this.toIndentedString(this.contenu) + "\n" + "    titre: " + this.toIndentedString(this.titre)
            + "\n" + "    resume: " + this.toIndentedString(this.resume) + "\n" + "    patient: "
            + this.toIndentedString(this.patient) + "\n" + "    documentUID: "
            + this.toIndentedString(this.documentUID) + "\n" + "    typeNotificationLabel: "
            + this.toIndentedString(this.typeNotificationLabel) + "\n" + "    typeNotificationId: "
            + this.toIndentedString(this.typeNotificationId) + "\n" + "}";
    }
    
    public AlerteProxy typeNotificationId(Integer typeNotificationId) {
        this.typeNotificationId = typeNotificationId;
        return this;
    }
    
    public AlerteProxy typeNotificationLabel(String typeNotificationLabel) {
        this.typeNotificationLabel = typeNotificationLabel;
        return this;
    }
    
    /**
     * Gets or Sets etat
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
        
        /**
         * Scans all constants and returns the first whose string equals the argument exactly, case
         * included; any other input throws IllegalArgumentException, e.g. nouveau in lower case
         * fails, and so does null, since b.value.equals(null) is false for every constant.
         */
        public static EtatEnum fromValue(String value) {
            for(EtatEnum b : EtatEnum.values()) {
                if(b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        /**
         * Assigned only by the constructor; nothing in the enum changes it afterwards.
         */
        private String value;
        EtatEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
        
        /**
         * Returns the wire string instead of the constant name, and this is what
         * AlerteProxy.toString prints for etat.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        
        /**
         * Extends the raw TypeAdapter, so the overriding write receives Object and casts it to
         * EtatEnum before delegating to the typed overload below; a value of another type fails
         * there with ClassCastException.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
                write(jsonWriter, (EtatEnum) enumeration);
            }
            
            @Override
            public EtatEnum read(JsonReader jsonReader) throws IOException {
                // Reads the current token as text and hands it to fromValue, so an unrecognised
                // etat string throws and stops deserialization of the enclosing alert.
                String value = jsonReader.nextString();
                return EtatEnum.fromValue(value);
            }
            
            /**
             * Writes the constant's string, the inverse of read, so writing then reading gives
             * back the same constant.
             */
            public void write(JsonWriter jsonWriter, EtatEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
    
    /**
     * Gets or Sets niveauImportance
     */
    @JsonAdapter(NiveauImportanceEnum.Adapter.class)
    public enum NiveauImportanceEnum {
        /**
         * Same scheme as EtatEnum with four levels; the order of declaration does not affect the
         * JSON because only the strings are matched.
         */
        FAIBLE("FAIBLE"),
        
        MOYENNE("MOYENNE"),
        
        IMPORTANTE("IMPORTANTE"),
        
        GRAVE("GRAVE");
        
        /**
         * Exact, case-sensitive lookup; any string outside the four values, or null, throws
         * IllegalArgumentException.
         */
        public static NiveauImportanceEnum fromValue(String value) {
            for(NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
                if(b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        private String value;
        NiveauImportanceEnum(String value) {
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
         * Raw adapter again: write(Object) casts to NiveauImportanceEnum and delegates to the
         * typed overload, which writes getValue().
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
                write(jsonWriter, (NiveauImportanceEnum) enumeration);
            }
            
            @Override
            public NiveauImportanceEnum read(JsonReader jsonReader) throws IOException {
                // An unknown level string throws from fromValue and aborts reading the whole
                // alert.
                String value = jsonReader.nextString();
                return NiveauImportanceEnum.fromValue(value);
            }
            
            public void write(JsonWriter jsonWriter, NiveauImportanceEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
