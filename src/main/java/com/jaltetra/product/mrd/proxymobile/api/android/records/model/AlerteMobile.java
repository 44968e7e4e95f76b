/*
 * Holds one mobile alert as a plain data object that Gson maps to and from JSON. Each field is
 * tied to a fixed JSON key through a public SERIALIZED_NAME_* constant. The two nested enums carry
 * their own Gson adapters, so importance level and state travel as bare strings. Values are set
 * either with chaining methods that return the same instance or with void setters, and they are
 * read back through nullable getters. equals, hashCode and toString each cover the same thirteen
 * fields, so a field added to one of them must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Has no constructor of its own and no validation: every field starts null and accepts any value,
 * including an end date earlier than the start date.
 */
public class AlerteMobile {
    /**
     * Status de niveau d&#x27;importance de l&#x27;alerte mobile
     */
    @JsonAdapter(NiveauImportanceEnum.Adapter.class)
    public enum NiveauImportanceEnum {
        
        /**
         * The text of each constant is its exact JSON form; fromValue walks the constants in this
         * declaration order.
         */
        FAIBLE("FAIBLE"),
        
        MOYENNE("MOYENNE"),
        
        IMPORTANTE("IMPORTANTE"),
        
        GRAVE("GRAVE");

        /**
         * Wire text for the constant; Adapter writes it and fromValue compares against it.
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
            // Returns the wire text rather than the constant name; here both are identical, so
            // AlerteMobile.toString prints e.g. "GRAVE".
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive match on the wire text: "MOYENNE" gives MOYENNE, while "moyenne"
         * or null matches nothing and raises IllegalArgumentException with the offending value
         * quoted.
         */
        public static NiveauImportanceEnum fromValue(String value) {
            for (NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<NiveauImportanceEnum> {

            @Override
            public NiveauImportanceEnum read(final JsonReader jsonReader) throws IOException {
                // nextString consumes the current token as text; an unknown string then makes
                // fromValue throw, and the IllegalArgumentException escapes the whole
                // deserialization of the alert.
                return NiveauImportanceEnum.fromValue(jsonReader.nextString());
            }

            @Override
            public void write(final JsonWriter jsonWriter, final NiveauImportanceEnum enumeration) throws IOException {
                // Emits the wire text as a JSON string, the inverse of read.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * JSON key for the field below; Gson uses the annotation value, so renaming the Java field
     * keeps the wire format, while editing this constant changes it.
     */
    public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
    @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
    private NiveauImportanceEnum niveauImportance;

    /**
     * Status d&#x27;etat de l&#x27;alerte mobile
     */
    @JsonAdapter(EtatEnum.Adapter.class)
    public enum EtatEnum {
        
        /**
         * Same scheme as the importance enum; note that AVALIDER has no separator, and the
         * incoming text must match it exactly.
         */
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
         * Same exact, case-sensitive scan as the importance lookup: an unknown or null state
         * raises IllegalArgumentException.
         */
        public static EtatEnum fromValue(String value) {
            for (EtatEnum b : EtatEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<EtatEnum> {

            @Override
            public EtatEnum read(final JsonReader jsonReader) throws IOException {
                // A state string outside the eight constants aborts reading of the alert through
                // fromValue.
                return EtatEnum.fromValue(jsonReader.nextString());
            }

            @Override
            public void write(final JsonWriter jsonWriter, final EtatEnum enumeration) throws IOException {
                // Writes the wire text of the state as a JSON string.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;

    /**
     * Boxed so that a key absent from the JSON stays null instead of becoming 0.
     */
    public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
    @SerializedName(SERIALIZED_NAME_ID_INTERNE)
    private Long idInterne;

    /**
     * Dates stay as raw text: nothing here parses or checks their format, and equals compares them
     * character by character.
     */
    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName(SERIALIZED_NAME_DATE_CREATION)
    private String dateCreation;

    public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
    private String dateDebutValidite;

    public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
    @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
    private String dateFinValidite;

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

    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL)
    private String typeNotificationLabel;

    public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
    /**
     * Boxed Integer so that a missing value stays distinguishable from 0; the matching label in
     * typeNotificationLabel is stored independently and never checked against it.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
    private Integer typeNotificationId;


    /**
     * Chaining form of setContenu: returns this, e.g. new
     * AlerteMobile().titre("t").etat(EtatEnum.NOUVEAU).
     */
    public AlerteMobile contenu(String contenu) {
        
        this.contenu = contenu;
        return this;
    }

     /**
      * Contenu de l&#x27;alerte mobile
      * @return contenu
     **/
    @Nullable
    public String getContenu() {
        return contenu;
    }

    /**
     * Void bean-style counterpart of the chaining method; both write the same field.
     */
    public void setContenu(String contenu) {
        this.contenu = contenu;
    }


    public AlerteMobile dateCreation(String dateCreation) {
        
        this.dateCreation = dateCreation;
        return this;
    }

     /**
      * Date de creation de l&#x27;alerte
      * @return dateCreation
     **/
    @Nullable
    public String getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(String dateCreation) {
        this.dateCreation = dateCreation;
    }


    public AlerteMobile dateDebutValidite(String dateDebutValidite) {
        
        this.dateDebutValidite = dateDebutValidite;
        return this;
    }

     /**
      * Date de debut de validite de l&#x27;alerte
      * @return dateDebutValidite
     **/
    @Nullable
    public String getDateDebutValidite() {
        return dateDebutValidite;
    }

    public void setDateDebutValidite(String dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
    }


    public AlerteMobile dateFinValidite(String dateFinValidite) {
        
        this.dateFinValidite = dateFinValidite;
        return this;
    }

     /**
      * Date de fin de validite de l&#x27;alerte
      * @return dateFinValidite
     **/
    @Nullable
    public String getDateFinValidite() {
        return dateFinValidite;
    }

    public void setDateFinValidite(String dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
    }


    public AlerteMobile documentUID(String documentUID) {
        
        this.documentUID = documentUID;
        return this;
    }

     /**
      * Identifiant unique du document rattache
      * @return documentUID
     **/
    @Nullable
    public String getDocumentUID() {
        return documentUID;
    }

    public void setDocumentUID(String documentUID) {
        this.documentUID = documentUID;
    }


    public AlerteMobile niveauImportance(NiveauImportanceEnum niveauImportance) {
        
        this.niveauImportance = niveauImportance;
        return this;
    }

    /**
     * Null when the JSON lacked the key or held a string that never reached the field.
     */
    @Nullable
    public NiveauImportanceEnum getNiveauImportance() {
        return niveauImportance;
    }

    public void setNiveauImportance(NiveauImportanceEnum niveauImportance) {
        this.niveauImportance = niveauImportance;
    }


    public AlerteMobile etat(EtatEnum etat) {
        
        this.etat = etat;
        return this;
    }

    /**
     * Null unless a state was set or read; callers switching on the result must handle null first.
     */
    @Nullable
    public EtatEnum getEtat() {
        return etat;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }


    public AlerteMobile idInterne(Long idInterne) {
        
        this.idInterne = idInterne;
        return this;
    }

    @Nullable
    public Long getIdInterne() {
        return idInterne;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }


    public AlerteMobile patient(String patient) {
        
        this.patient = patient;
        return this;
    }

     /**
      * Nom Prenom du patient
      * @return patient
     **/
    @Nullable
    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }


    public AlerteMobile resume(String resume) {
        
        this.resume = resume;
        return this;
    }

     /**
      * Resume de l&#x27;alerte mobile
      * @return resume
     **/
    @Nullable
    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }


    public AlerteMobile titre(String titre) {
        
        this.titre = titre;
        return this;
    }

     /**
      * Titre de l&#x27;alerte mobile
      * @return titre
     **/
    @Nullable
    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }


    public AlerteMobile typeNotificationId(Integer typeNotificationId) {
        
        this.typeNotificationId = typeNotificationId;
        return this;
    }

     /**
      * Identifiant du type de notification
      * @return typeNotificationId
     **/
    @Nullable
    public Integer getTypeNotificationId() {
        return typeNotificationId;
    }

    public void setTypeNotificationId(Integer typeNotificationId) {
        this.typeNotificationId = typeNotificationId;
    }


    public AlerteMobile typeNotificationLabel(String typeNotificationLabel) {
        
        this.typeNotificationLabel = typeNotificationLabel;
        return this;
    }

     /**
      * Libelle du type de notification
      * @return typeNotificationLabel
     **/
    @Nullable
    public String getTypeNotificationLabel() {
        return typeNotificationLabel;
    }

    public void setTypeNotificationLabel(String typeNotificationLabel) {
        this.typeNotificationLabel = typeNotificationLabel;
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class comparison, so an instance of a subclass never equals an AlerteMobile
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlerteMobile alerteMobile = (AlerteMobile) o;
        // Objects.equals treats two nulls as equal, so two freshly created instances with no
        // fields set compare equal.
        return Objects.equals(this.niveauImportance, alerteMobile.niveauImportance) &&
                Objects.equals(this.etat, alerteMobile.etat) &&
                Objects.equals(this.idInterne, alerteMobile.idInterne) &&
                Objects.equals(this.dateCreation, alerteMobile.dateCreation) &&
                Objects.equals(this.dateDebutValidite, alerteMobile.dateDebutValidite) &&
                Objects.equals(this.dateFinValidite, alerteMobile.dateFinValidite) &&
                Objects.equals(this.contenu, alerteMobile.contenu) &&
                Objects.equals(this.titre, alerteMobile.titre) &&
                Objects.equals(this.resume, alerteMobile.resume) &&
                Objects.equals(this.patient, alerteMobile.patient) &&
                Objects.equals(this.documentUID, alerteMobile.documentUID) &&
                Objects.equals(this.typeNotificationLabel, alerteMobile.typeNotificationLabel) &&
                Objects.equals(this.typeNotificationId, alerteMobile.typeNotificationId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal objects on equal hashes;
        // Objects.hash also accepts nulls.
        return Objects.hash(niveauImportance, etat, idInterne, dateCreation, dateDebutValidite, dateFinValidite, contenu, titre, resume, patient, documentUID, typeNotificationLabel, typeNotificationId);
    }

    /**
     * Pushes every line after the first of a nested value's text four spaces right, so multi-line
     * values stay aligned under their key; null prints as the word null.
     */
    private static String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Prints one "    name: value" line per field in the equals order, framed by "class
        // AlerteMobile {" and "}".
        return "class AlerteMobile {\n" +                "    niveauImportance: " + toIndentedString(niveauImportance) + "\n" +                
               "    etat: " + toIndentedString(etat) + "\n" +                
               "    idInterne: " + toIndentedString(idInterne) + "\n" +                
               "    dateCreation: " + toIndentedString(dateCreation) + "\n" +                
               "    dateDebutValidite: " + toIndentedString(dateDebutValidite) + "\n" +                
               "    dateFinValidite: " + toIndentedString(dateFinValidite) + "\n" +                
               "    contenu: " + toIndentedString(contenu) + "\n" +                
               "    titre: " + toIndentedString(titre) + "\n" +                
               "    resume: " + toIndentedString(resume) + "\n" +                
               "    patient: " + toIndentedString(patient) + "\n" +                
               "    documentUID: " + toIndentedString(documentUID) + "\n" +                
               "    typeNotificationLabel: " + toIndentedString(typeNotificationLabel) + "\n" +                
               "    typeNotificationId: " + toIndentedString(typeNotificationId) + "\n" +                
               "}";
    }

}
