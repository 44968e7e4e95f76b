/*
 * Holds one configuration record as a Gson-mapped data object, with each private field bound to a
 * JSON key through @SerializedName and the public SERIALIZED_NAME constants. Values are set either
 * through plain setters or through fluent methods that return this, so calls can be chained. List
 * fields can also be grown one element at a time by add…Item methods that create the list on first
 * use. equals, hashCode and toString all cover the same eighteen fields, and the nested EtatEnum
 * carries its own Gson adapter that maps the state to and from its exact string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObsConfigProxy {
    /**
     * The key constants are public, so other code can refer to the JSON names without repeating
     * the literals; changing a constant's value changes the key used both when reading and when
     * writing JSON.
     */
    public static final String SERIALIZED_NAME_ALERTE = "alerte";
    public static final String SERIALIZED_NAME_CHAMPS = "champs";
    public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
    public static final String SERIALIZED_NAME_DISPLAY_DROPZONE_BUREAUTIQUE = "displayDropzoneBureautique";
    public static final String SERIALIZED_NAME_DISPLAY_DROPZONE_DOCUMENT = "displayDropzoneDocument";
    public static final String SERIALIZED_NAME_DISPLAY_DROPZONE_P_J = "displayDropzonePJ";
    public static final String SERIALIZED_NAME_DISPLAY_HISTO = "displayHisto";
    public static final String SERIALIZED_NAME_ETAT = "etat";
    public static final String SERIALIZED_NAME_FILTRES = "filtres";
    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    public static final String SERIALIZED_NAME_LIBELLE_VERSION = "libelleVersion";
    public static final String SERIALIZED_NAME_MODELE = "modele";
    public static final String SERIALIZED_NAME_MODELE_SAISIE_LIST = "modeleSaisieList";
    public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE_LIST = "niveauImportanceList";
    public static final String SERIALIZED_NAME_OID = "oid";
    public static final String SERIALIZED_NAME_SUJET = "sujet";
    public static final String SERIALIZED_NAME_TEMPLATE = "template";

    /**
     * Every field is a boxed or reference type, so a key absent from the JSON leaves the field
     * null rather than false or 0, and callers must check for null, as the Nullable getters
     * indicate.
     */
    @SerializedName(SERIALIZED_NAME_ALERTE)
    private String alerte;

    @SerializedName(SERIALIZED_NAME_CHAMPS)
    private List<ObsChampProxy> champs;

    @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
    private OffsetDateTime dateDesactivation;

    @SerializedName(SERIALIZED_NAME_DISPLAY_DROPZONE_BUREAUTIQUE)
    private Boolean displayDropzoneBureautique;

    @SerializedName(SERIALIZED_NAME_DISPLAY_DROPZONE_DOCUMENT)
    private Boolean displayDropzoneDocument;

    @SerializedName(SERIALIZED_NAME_DISPLAY_DROPZONE_P_J)
    private Boolean displayDropzonePJ;

    @SerializedName(SERIALIZED_NAME_DISPLAY_HISTO)
    private Boolean displayHisto;

    /**
     * Serialized through EtatEnum.Adapter, so the JSON holds the enum's value string, and an
     * unrecognised string makes the adapter's read throw IllegalArgumentException.
     */
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;

    @SerializedName(SERIALIZED_NAME_FILTRES)
    private List<ObsFiltreProxy> filtres;

    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private Long identifiant;

    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    @SerializedName(SERIALIZED_NAME_LIBELLE_VERSION)
    private Long libelleVersion;

    @SerializedName(SERIALIZED_NAME_MODELE)
    private List<String> modele;

    @SerializedName(SERIALIZED_NAME_MODELE_SAISIE_LIST)
    private List<ModelSaisieProxy> modeleSaisieList;

    @SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE_LIST)
    private List<ModelObservationNiveauImportanceProxy> niveauImportanceList;

    @SerializedName(SERIALIZED_NAME_OID)
    private String oid;

    @SerializedName(SERIALIZED_NAME_SUJET)
    private Boolean sujet;

    @SerializedName(SERIALIZED_NAME_TEMPLATE)
    private String template;

    /**
     * The no-argument constructor leaves every field null; Gson can use it when building instances
     * from JSON, and the fluent methods can then fill in values.
     */
    public ObsConfigProxy() {
    }

    /**
     * Fluent counterpart of setAlerte: it assigns the value and returns this, so several values
     * can be set in one chained expression such as new ObsConfigProxy().alerte(a).libelle(b);
     * every other field has a method of the same shape.
     */
    public ObsConfigProxy alerte(String alerte) {
        
        this.alerte = alerte;
        return this;
    }

    /**
     * Get alerte
     * @return alerte
     */
    @javax.annotation.Nullable
    public String getAlerte() {
        return alerte;
    }

    public void setAlerte(String alerte) {
        this.alerte = alerte;
    }


    /**
     * Stores the given list reference itself, not a copy, so later addChampsItem calls append to
     * the caller's list; passing null clears the field, and the next add then starts a fresh list.
     */
    public ObsConfigProxy champs(List<ObsChampProxy> champs) {
        
        this.champs = champs;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so items can be appended without a prior champs(...)
     * call: with champs null, two calls leave a list of size 2 holding both items in call order. A
     * list created here also keeps null or duplicate items as given.
     */
    public ObsConfigProxy addChampsItem(ObsChampProxy champsItem) {
        if (this.champs == null) {
            this.champs = new ArrayList<>();
        }
        this.champs.add(champsItem);
        return this;
    }

    /**
     * Get champs
     * @return champs
     */
    @javax.annotation.Nullable
    public List<ObsChampProxy> getChamps() {
        return champs;
    }

    public void setChamps(List<ObsChampProxy> champs) {
        this.champs = champs;
    }


    public ObsConfigProxy dateDesactivation(OffsetDateTime dateDesactivation) {
        
        this.dateDesactivation = dateDesactivation;
        return this;
    }

    /**
     * Get dateDesactivation
     * @return dateDesactivation
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDesactivation() {
        return dateDesactivation;
    }

    public void setDateDesactivation(OffsetDateTime dateDesactivation) {
        this.dateDesactivation = dateDesactivation;
    }


    public ObsConfigProxy displayDropzoneBureautique(Boolean displayDropzoneBureautique) {
        
        this.displayDropzoneBureautique = displayDropzoneBureautique;
        return this;
    }

    /**
     * Get displayDropzoneBureautique
     * @return displayDropzoneBureautique
     */
    @javax.annotation.Nullable
    public Boolean isDisplayDropzoneBureautique() {
        // Returns the boxed Boolean, which is null when never set or absent from the JSON; using
        // it directly in a condition such as if (config.isDisplayDropzoneBureautique()) unboxes it
        // and throws NullPointerException in that case.
        return displayDropzoneBureautique;
    }

    public void setDisplayDropzoneBureautique(Boolean displayDropzoneBureautique) {
        this.displayDropzoneBureautique = displayDropzoneBureautique;
    }


    public ObsConfigProxy displayDropzoneDocument(Boolean displayDropzoneDocument) {
        
        this.displayDropzoneDocument = displayDropzoneDocument;
        return this;
    }

    /**
     * Get displayDropzoneDocument
     * @return displayDropzoneDocument
     */
    @javax.annotation.Nullable
    public Boolean isDisplayDropzoneDocument() {
        return displayDropzoneDocument;
    }

    public void setDisplayDropzoneDocument(Boolean displayDropzoneDocument) {
        this.displayDropzoneDocument = displayDropzoneDocument;
    }


    public ObsConfigProxy displayDropzonePJ(Boolean displayDropzonePJ) {
        
        this.displayDropzonePJ = displayDropzonePJ;
        return this;
    }

    /**
     * Get displayDropzonePJ
     * @return displayDropzonePJ
     */
    @javax.annotation.Nullable
    public Boolean isDisplayDropzonePJ() {
        return displayDropzonePJ;
    }

    public void setDisplayDropzonePJ(Boolean displayDropzonePJ) {
        this.displayDropzonePJ = displayDropzonePJ;
    }


    public ObsConfigProxy displayHisto(Boolean displayHisto) {
        
        this.displayHisto = displayHisto;
        return this;
    }

    /**
     * Get displayHisto
     * @return displayHisto
     */
    @javax.annotation.Nullable
    public Boolean isDisplayHisto() {
        return displayHisto;
    }

    public void setDisplayHisto(Boolean displayHisto) {
        this.displayHisto = displayHisto;
    }


    public ObsConfigProxy etat(EtatEnum etat) {
        
        this.etat = etat;
        return this;
    }

    /**
     * Get etat
     * @return etat
     */
    @javax.annotation.Nullable
    public EtatEnum getEtat() {
        return etat;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }


    public ObsConfigProxy filtres(List<ObsFiltreProxy> filtres) {
        
        this.filtres = filtres;
        return this;
    }

    /**
     * Uses the same lazy creation as addChampsItem, so it does not need a prior filtres(...) call.
     */
    public ObsConfigProxy addFiltresItem(ObsFiltreProxy filtresItem) {
        if (this.filtres == null) {
            this.filtres = new ArrayList<>();
        }
        this.filtres.add(filtresItem);
        return this;
    }

    /**
     * Get filtres
     * @return filtres
     */
    @javax.annotation.Nullable
    public List<ObsFiltreProxy> getFiltres() {
        return filtres;
    }

    public void setFiltres(List<ObsFiltreProxy> filtres) {
        this.filtres = filtres;
    }


    public ObsConfigProxy identifiant(Long identifiant) {
        
        this.identifiant = identifiant;
        return this;
    }

    /**
     * Get identifiant
     * @return identifiant
     */
    @javax.annotation.Nullable
    public Long getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(Long identifiant) {
        this.identifiant = identifiant;
    }


    public ObsConfigProxy libelle(String libelle) {
        
        this.libelle = libelle;
        return this;
    }

    /**
     * Get libelle
     * @return libelle
     */
    @javax.annotation.Nullable
    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }


    public ObsConfigProxy libelleVersion(Long libelleVersion) {
        
        this.libelleVersion = libelleVersion;
        return this;
    }

    /**
     * Get libelleVersion
     * @return libelleVersion
     */
    @javax.annotation.Nullable
    public Long getLibelleVersion() {
        return libelleVersion;
    }

    public void setLibelleVersion(Long libelleVersion) {
        this.libelleVersion = libelleVersion;
    }


    /**
     * modele holds plain strings, so unlike the other list fields, equals compares its elements by
     * text and in order.
     */
    public ObsConfigProxy modele(List<String> modele) {
        
        this.modele = modele;
        return this;
    }

    public ObsConfigProxy addModeleItem(String modeleItem) {
        if (this.modele == null) {
            this.modele = new ArrayList<>();
        }
        this.modele.add(modeleItem);
        return this;
    }

    /**
     * Get modele
     * @return modele
     */
    @javax.annotation.Nullable
    public List<String> getModele() {
        return modele;
    }

    public void setModele(List<String> modele) {
        this.modele = modele;
    }


    public ObsConfigProxy modeleSaisieList(List<ModelSaisieProxy> modeleSaisieList) {
        
        this.modeleSaisieList = modeleSaisieList;
        return this;
    }

    /**
     * Uses the same first-use ArrayList creation as the other add…Item methods; items are appended
     * at the end in call order.
     */
    public ObsConfigProxy addModeleSaisieListItem(ModelSaisieProxy modeleSaisieListItem) {
        if (this.modeleSaisieList == null) {
            this.modeleSaisieList = new ArrayList<>();
        }
        this.modeleSaisieList.add(modeleSaisieListItem);
        return this;
    }

    /**
     * Get modeleSaisieList
     * @return modeleSaisieList
     */
    @javax.annotation.Nullable
    public List<ModelSaisieProxy> getModeleSaisieList() {
        return modeleSaisieList;
    }

    public void setModeleSaisieList(List<ModelSaisieProxy> modeleSaisieList) {
        this.modeleSaisieList = modeleSaisieList;
    }


    public ObsConfigProxy niveauImportanceList(List<ModelObservationNiveauImportanceProxy> niveauImportanceList) {
        
        this.niveauImportanceList = niveauImportanceList;
        return this;
    }

    public ObsConfigProxy addNiveauImportanceListItem(ModelObservationNiveauImportanceProxy niveauImportanceListItem) {
        if (this.niveauImportanceList == null) {
            this.niveauImportanceList = new ArrayList<>();
        }
        this.niveauImportanceList.add(niveauImportanceListItem);
        return this;
    }

    /**
     * Get niveauImportanceList
     * @return niveauImportanceList
     */
    @javax.annotation.Nullable
    public List<ModelObservationNiveauImportanceProxy> getNiveauImportanceList() {
        return niveauImportanceList;
    }

    public void setNiveauImportanceList(List<ModelObservationNiveauImportanceProxy> niveauImportanceList) {
        this.niveauImportanceList = niveauImportanceList;
    }


    public ObsConfigProxy oid(String oid) {
        
        this.oid = oid;
        return this;
    }

    /**
     * Get oid
     * @return oid
     */
    @javax.annotation.Nullable
    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }


    /**
     * Passing null is allowed and returns the flag to the same unset state as a missing JSON key.
     */
    public ObsConfigProxy sujet(Boolean sujet) {
        
        this.sujet = sujet;
        return this;
    }

    /**
     * Get sujet
     * @return sujet
     */
    @javax.annotation.Nullable
    public Boolean isSujet() {
        return sujet;
    }

    public void setSujet(Boolean sujet) {
        this.sujet = sujet;
    }


    public ObsConfigProxy template(String template) {
        
        this.template = template;
        return this;
    }

    /**
     * Get template
     * @return template
     */
    @javax.annotation.Nullable
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }


    /**
     * Return true if this ObsConfig object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut avoids comparing all fields when the same instance is passed in.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of any subclass is
        // unequal to an ObsConfigProxy even when all its fields match; a null argument is also
        // rejected here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObsConfigProxy obsConfig = (ObsConfigProxy) o;
        // Compares all eighteen fields with Objects.equals, so two nulls match. List fields use
        // List.equals element by element in order, so [a, b] and [b, a] differ, and element
        // equality depends on the element types' own equals. OffsetDateTime.equals also requires
        // the same offset, so one instant written with +01:00 and with Z counts as unequal.
        return Objects.equals(this.identifiant, obsConfig.identifiant) &&
                Objects.equals(this.oid, obsConfig.oid) &&
                Objects.equals(this.libelle, obsConfig.libelle) &&
                Objects.equals(this.libelleVersion, obsConfig.libelleVersion) &&
                Objects.equals(this.etat, obsConfig.etat) &&
                Objects.equals(this.displayHisto, obsConfig.displayHisto) &&
                Objects.equals(this.displayDropzonePJ, obsConfig.displayDropzonePJ) &&
                Objects.equals(this.modele, obsConfig.modele) &&
                Objects.equals(this.dateDesactivation, obsConfig.dateDesactivation) &&
                Objects.equals(this.template, obsConfig.template) &&
                Objects.equals(this.champs, obsConfig.champs) &&
                Objects.equals(this.filtres, obsConfig.filtres) &&
                Objects.equals(this.displayDropzoneDocument, obsConfig.displayDropzoneDocument) &&
                Objects.equals(this.displayDropzoneBureautique, obsConfig.displayDropzoneBureautique) &&
                Objects.equals(this.alerte, obsConfig.alerte) &&
                Objects.equals(this.sujet, obsConfig.sujet) &&
                Objects.equals(this.modeleSaisieList, obsConfig.modeleSaisieList) &&
                Objects.equals(this.niveauImportanceList, obsConfig.niveauImportanceList);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields as equals, which keeps hash codes consistent with
        // equality; because the fields are mutable, changing one after the object is stored in a
        // HashSet or used as a HashMap key leaves it unfindable there.
        return Objects.hash(identifiant, oid, libelle, libelleVersion, etat, displayHisto, displayDropzonePJ, modele, dateDesactivation, template, champs, filtres, displayDropzoneDocument, displayDropzoneBureautique, alerte, sujet, modeleSaisieList, niveauImportanceList);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line; each value goes through
        // toIndentedString, so the lines of nested objects stay indented inside this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ObsConfigProxy {\n");
        sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
        sb.append("    oid: ").append(toIndentedString(oid)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
        sb.append("    libelleVersion: ").append(toIndentedString(libelleVersion)).append("\n");
        sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
        sb.append("    displayHisto: ").append(toIndentedString(displayHisto)).append("\n");
        sb.append("    displayDropzonePJ: ").append(toIndentedString(displayDropzonePJ)).append("\n");
        sb.append("    modele: ").append(toIndentedString(modele)).append("\n");
        sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    champs: ").append(toIndentedString(champs)).append("\n");
        sb.append("    filtres: ").append(toIndentedString(filtres)).append("\n");
        sb.append("    displayDropzoneDocument: ").append(toIndentedString(displayDropzoneDocument)).append("\n");
        sb.append("    displayDropzoneBureautique: ").append(toIndentedString(displayDropzoneBureautique)).append("\n");
        sb.append("    alerte: ").append(toIndentedString(alerte)).append("\n");
        sb.append("    sujet: ").append(toIndentedString(sujet)).append("\n");
        sb.append("    modeleSaisieList: ").append(toIndentedString(modeleSaisieList)).append("\n");
        sb.append("    niveauImportanceList: ").append(toIndentedString(niveauImportanceList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested value printing as "class
        // X {" then "    a: 1" then "}" appears one level deeper, with the closing brace lined up
        // under the field name.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Gets or Sets etat
     */
    @JsonAdapter(EtatEnum.Adapter.class)
    public enum EtatEnum {
        
        /**
         * Each constant's value equals its own name, and it is that value, not the constant name,
         * that the adapter writes and fromValue matches.
         */
        CONCEPTION("CONCEPTION"),
        
        PRODUCTION("PRODUCTION"),
        
        ARCHIVE("ARCHIVE"),
        
        DUPLICATION("DUPLICATION");

        /**
         * Assigned once in the constructor and never reassigned afterwards.
         */
        private String value;

        EtatEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the value string, so concatenation and the enclosing class's toString show,
            // for example, PRODUCTION.
            return String.valueOf(value);
        }

        /**
         * Scans the four constants in declaration order with case-sensitive String.equals:
         * "ARCHIVE" returns ARCHIVE, while "archive" or a null value matches nothing and falls
         * through to the IllegalArgumentException, which names the input.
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
            public void write(final JsonWriter jsonWriter, final EtatEnum enumeration) throws IOException {
                // Writes the value as a JSON string; enumeration is dereferenced directly, so it
                // must not be null when this method is called.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public EtatEnum read(final JsonReader jsonReader) throws IOException {
                // JsonReader.nextString accepts a string or number token and throws
                // IllegalStateException on any other token, such as a JSON null; the resulting
                // text is then matched exactly by fromValue.
                String value =  jsonReader.nextString();
                return EtatEnum.fromValue(value);
            }
        }
    }

}
