/*
 * Holds one DPOA configuration record as sixteen nullable fields that Gson maps to and from JSON
 * by the keys in the SERIALIZED_NAME_ constants. Callers fill it either through chainable methods
 * named after each field, which return this, or through void setters, and read it back through
 * getters that may return null. equals and hashCode both cover the same sixteen fields, so the two
 * stay consistent. toString builds an indented multi-line dump through toIndentedString, and the
 * nested EtatEnum carries its own Gson adapter that maps the etat field by its string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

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

/**
 * Has only the implicit no-argument constructor, so each field starts as null until JSON parsing
 * or a setter fills it, and every instance is mutable and shared by reference.
 */
public class DPOAConfigProxy {
    public static final String SERIALIZED_NAME_OID = "oid";
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    public static final String SERIALIZED_NAME_TYPE_CONFIGURATION = "typeConfiguration";
    public static final String SERIALIZED_NAME_ID_INTERNE_VERSION = "idInterneVersion";
    public static final String SERIALIZED_NAME_NUMERO_VERSION = "numeroVersion";
    public static final String SERIALIZED_NAME_LIBELLE_DOMAINE = "libelleDomaine";
    public static final String SERIALIZED_NAME_LIBELLE_PROBLEME = "libelleProbleme";
    public static final String SERIALIZED_NAME_LIBELLE_OBJECTIF = "libelleObjectif";
    public static final String SERIALIZED_NAME_LIBELLE_ACTION = "libelleAction";
    public static final String SERIALIZED_NAME_LIBELLE_EVALUATION = "libelleEvaluation";
    public static final String SERIALIZED_NAME_PLAN_TYPE = "planType";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_ACTIF = "actif";
    public static final String SERIALIZED_NAME_ELEMENTS = "elements";
    public static final String SERIALIZED_NAME_ETAT = "etat";
    public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
    @SerializedName(SERIALIZED_NAME_OID)
    private String oid;
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;
    @SerializedName(SERIALIZED_NAME_TYPE_CONFIGURATION)
    private Long typeConfiguration;
    @SerializedName(SERIALIZED_NAME_ID_INTERNE_VERSION)
    private Long idInterneVersion;
    @SerializedName(SERIALIZED_NAME_NUMERO_VERSION)
    private Long numeroVersion;
    @SerializedName(SERIALIZED_NAME_LIBELLE_DOMAINE)
    private String libelleDomaine;
    @SerializedName(SERIALIZED_NAME_LIBELLE_PROBLEME)
    private String libelleProbleme;
    @SerializedName(SERIALIZED_NAME_LIBELLE_OBJECTIF)
    private String libelleObjectif;
    @SerializedName(SERIALIZED_NAME_LIBELLE_ACTION)
    private String libelleAction;
    @SerializedName(SERIALIZED_NAME_LIBELLE_EVALUATION)
    private String libelleEvaluation;
    @SerializedName(SERIALIZED_NAME_PLAN_TYPE)
    private String planType;
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    @SerializedName(SERIALIZED_NAME_ACTIF)
    private Boolean actif;
    @SerializedName(SERIALIZED_NAME_ELEMENTS)
    private List<DPOAElementProxy> elements;
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;
    @SerializedName(SERIALIZED_NAME_TRACE_INFO)
    private TraceInfoProxy traceInfo;

    /**
     * Same effect as setActif, but returns this so calls can be chained, for example new
     * DPOAConfigProxy().oid("x").actif(true).
     */
    public DPOAConfigProxy actif(Boolean actif) {
        this.actif = actif;
        return this;
    }

    /**
     * Creates an ArrayList only when elements is still null, then appends to whatever list is
     * held. If a caller passed its own list through elements() or setElements, that caller's list
     * is modified, and a list that rejects add makes this call throw.
     */
    public DPOAConfigProxy addElementsItem(DPOAElementProxy elementsItem) {
        if (this.elements == null) {
            this.elements = new ArrayList<DPOAElementProxy>();
        }
        this.elements.add(elementsItem);
        return this;
    }

    public DPOAConfigProxy description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show up in this
     * object, in equals and in hashCode.
     */
    public DPOAConfigProxy elements(List<DPOAElementProxy> elements) {
        this.elements = elements;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
     * DPOAConfigProxy even when every field matches.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAConfigProxy dpoAConfig = (DPOAConfigProxy) o;
        // Compares all sixteen fields with Objects.equals, so two null values count as equal. The
        // elements lists must hold equal items in the same order to match.
        return Objects.equals(this.oid, dpoAConfig.oid) && Objects.equals(this.libelle, dpoAConfig.libelle) && Objects.equals(this.typeConfiguration, dpoAConfig.typeConfiguration) && Objects.equals(this.idInterneVersion, dpoAConfig.idInterneVersion) && Objects.equals(this.numeroVersion, dpoAConfig.numeroVersion) && Objects.equals(this.libelleDomaine, dpoAConfig.libelleDomaine) && Objects.equals(this.libelleProbleme, dpoAConfig.libelleProbleme) && Objects.equals(this.libelleObjectif, dpoAConfig.libelleObjectif) && Objects.equals(this.libelleAction, dpoAConfig.libelleAction) && Objects.equals(this.libelleEvaluation, dpoAConfig.libelleEvaluation) && Objects.equals(this.planType, dpoAConfig.planType) && Objects.equals(this.description, dpoAConfig.description) && Objects.equals(this.actif, dpoAConfig.actif) && Objects.equals(this.elements, dpoAConfig.elements) && Objects.equals(this.etat, dpoAConfig.etat) && Objects.equals(this.traceInfo, dpoAConfig.traceInfo);
    }

    public DPOAConfigProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     */
    @Nullable public String getDescription() {
        return description;
    }

    /**
     * Get elements
     *
     * @return elements
     */
    @Nullable public List<DPOAElementProxy> getElements() {
        // Returns the stored list itself, not a copy, so adding to the result changes this object.
        return elements;
    }

    /**
     * Get etat
     *
     * @return etat
     */
    @Nullable public EtatEnum getEtat() {
        return etat;
    }

    /**
     * Get idInterneVersion
     *
     * @return idInterneVersion
     */
    @Nullable public Long getIdInterneVersion() {
        return idInterneVersion;
    }

    /**
     * Get libelle
     *
     * @return libelle
     */
    @Nullable public String getLibelle() {
        return libelle;
    }

    /**
     * Get libelleAction
     *
     * @return libelleAction
     */
    @Nullable public String getLibelleAction() {
        return libelleAction;
    }

    /**
     * Get libelleDomaine
     *
     * @return libelleDomaine
     */
    @Nullable public String getLibelleDomaine() {
        return libelleDomaine;
    }

    /**
     * Get libelleEvaluation
     *
     * @return libelleEvaluation
     */
    @Nullable public String getLibelleEvaluation() {
        return libelleEvaluation;
    }

    /**
     * Get libelleObjectif
     *
     * @return libelleObjectif
     */
    @Nullable public String getLibelleObjectif() {
        return libelleObjectif;
    }

    /**
     * Get libelleProbleme
     *
     * @return libelleProbleme
     */
    @Nullable public String getLibelleProbleme() {
        return libelleProbleme;
    }

    /**
     * Get numeroVersion
     *
     * @return numeroVersion
     */
    @Nullable public Long getNumeroVersion() {
        return numeroVersion;
    }

    /**
     * Get oid
     *
     * @return oid
     */
    @Nullable public String getOid() {
        return oid;
    }

    /**
     * Get planType
     *
     * @return planType
     */
    @Nullable public String getPlanType() {
        return planType;
    }

    /**
     * Get traceInfo
     *
     * @return traceInfo
     */
    @Nullable public TraceInfoProxy getTraceInfo() {
        return traceInfo;
    }

    /**
     * Get typeConfiguration
     *
     * @return typeConfiguration
     */
    @Nullable public Long getTypeConfiguration() {
        return typeConfiguration;
    }

    @Override public int hashCode() {
        // Hashes the same sixteen fields that equals compares, which keeps equal objects at equal
        // hash codes. Changing a field after the object is placed in a HashSet or used as a
        // HashMap key leaves it in the wrong bucket.
        return Objects.hash(this.oid, this.libelle, this.typeConfiguration, this.idInterneVersion, this.numeroVersion, this.libelleDomaine, this.libelleProbleme, this.libelleObjectif, this.libelleAction, this.libelleEvaluation, this.planType, this.description, this.actif, this.elements, this.etat, this.traceInfo);
    }

    public DPOAConfigProxy idInterneVersion(Long idInterneVersion) {
        this.idInterneVersion = idInterneVersion;
        return this;
    }

    /**
     * Get actif
     *
     * @return actif
     */
    @Nullable public Boolean isActif() {
        // Returns the boxed value, which is null when actif was never set, so unboxing the result
        // into a boolean throws NullPointerException.
        return actif;
    }

    public DPOAConfigProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public DPOAConfigProxy libelleAction(String libelleAction) {
        this.libelleAction = libelleAction;
        return this;
    }

    public DPOAConfigProxy libelleDomaine(String libelleDomaine) {
        this.libelleDomaine = libelleDomaine;
        return this;
    }

    public DPOAConfigProxy libelleEvaluation(String libelleEvaluation) {
        this.libelleEvaluation = libelleEvaluation;
        return this;
    }

    public DPOAConfigProxy libelleObjectif(String libelleObjectif) {
        this.libelleObjectif = libelleObjectif;
        return this;
    }

    public DPOAConfigProxy libelleProbleme(String libelleProbleme) {
        this.libelleProbleme = libelleProbleme;
        return this;
    }

    public DPOAConfigProxy numeroVersion(Long numeroVersion) {
        this.numeroVersion = numeroVersion;
        return this;
    }

    public DPOAConfigProxy oid(String oid) {
        this.oid = oid;
        return this;
    }

    public DPOAConfigProxy planType(String planType) {
        this.planType = planType;
        return this;
    }

    /**
     * Void variant of actif(Boolean), for code that expects bean-style setters.
     */
    public void setActif(Boolean actif) {
        this.actif = actif;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setElements(List<DPOAElementProxy> elements) {
        this.elements = elements;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }

    public void setIdInterneVersion(Long idInterneVersion) {
        this.idInterneVersion = idInterneVersion;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setLibelleAction(String libelleAction) {
        this.libelleAction = libelleAction;
    }

    public void setLibelleDomaine(String libelleDomaine) {
        this.libelleDomaine = libelleDomaine;
    }

    public void setLibelleEvaluation(String libelleEvaluation) {
        this.libelleEvaluation = libelleEvaluation;
    }

    public void setLibelleObjectif(String libelleObjectif) {
        this.libelleObjectif = libelleObjectif;
    }

    public void setLibelleProbleme(String libelleProbleme) {
        this.libelleProbleme = libelleProbleme;
    }

    public void setNumeroVersion(Long numeroVersion) {
        this.numeroVersion = numeroVersion;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setTraceInfo(TraceInfoProxy traceInfo) {
        this.traceInfo = traceInfo;
    }

    public void setTypeConfiguration(Long typeConfiguration) {
        this.typeConfiguration = typeConfiguration;
    }

    /**
     * Prints one field per line, in declaration order. A nested object's own multi-line text is
     * shifted right by toIndentedString, so it nests under its field name.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("class DPOAConfigProxy {\n");
        sb.append("    oid: ").append(toIndentedString(this.oid)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(this.libelle)).append("\n");
        sb.append("    typeConfiguration: ").append(toIndentedString(this.typeConfiguration)).append("\n");
        sb.append("    idInterneVersion: ").append(toIndentedString(this.idInterneVersion)).append("\n");
        sb.append("    numeroVersion: ").append(toIndentedString(this.numeroVersion)).append("\n");
        sb.append("    libelleDomaine: ").append(toIndentedString(this.libelleDomaine)).append("\n");
        sb.append("    libelleProbleme: ").append(toIndentedString(this.libelleProbleme)).append("\n");
        sb.append("    libelleObjectif: ").append(toIndentedString(this.libelleObjectif)).append("\n");
        sb.append("    libelleAction: ").append(toIndentedString(this.libelleAction)).append("\n");
        sb.append("    libelleEvaluation: ").append(toIndentedString(this.libelleEvaluation)).append("\n");
        sb.append("    planType: ").append(toIndentedString(this.planType)).append("\n");
        sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
        sb.append("    actif: ").append(toIndentedString(this.actif)).append("\n");
        sb.append("    elements: ").append(toIndentedString(this.elements)).append("\n");
        sb.append("    etat: ").append(toIndentedString(this.etat)).append("\n");
        // The last field is passed to ModelStringHelper.build together with the closing "\n}",
        // instead of being appended with "\n" like the others.
        return ModelStringHelper.build(sb.append("    traceInfo: "), toIndentedString(this.traceInfo), "\n}");
    }

    public DPOAConfigProxy traceInfo(TraceInfoProxy traceInfo) {
        this.traceInfo = traceInfo;
        return this;
    }

    public DPOAConfigProxy typeConfiguration(Long typeConfiguration) {
        this.typeConfiguration = typeConfiguration;
        return this;
    }

    @JsonAdapter(EtatEnum.Adapter.class) public enum EtatEnum {
        CONCEPTION("CONCEPTION"),
        PRODUCTION("PRODUCTION"),
        ARCHIVE("ARCHIVE"),
        DUPLICATION("DUPLICATION");

        /**
         * The wire string for each constant. For all four constants shown, it is the same text as
         * the constant's name.
         */
        private String value;

        EtatEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the four constants in order and returns the first whose value equals the input
         * exactly, with case counted. For example, "PRODUCTION" returns PRODUCTION, while
         * "production" or null matches nothing and reaches the throw.
         */
        public static EtatEnum fromValue(String value) {
            EtatEnum[] values = EtatEnum.values();
            for (EtatEnum b : values) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Unknown input is reported as IllegalArgumentException rather than returning null.
            // During Gson parsing, this exception escapes from Adapter.read.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        /**
         * String.valueOf guards against a null value, though each constructor call above passes a
         * literal, so the result matches getValue.
         */
        @Override public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Extends the raw TypeAdapter type, so Gson calls the Object-typed write.
         */
        public static class Adapter extends TypeAdapter {
            @Override public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
                // The cast makes Java pick the EtatEnum overload below, so this call delegates
                // rather than calling itself. A JsonWriter given a value of another type fails
                // here with ClassCastException.
                write(jsonWriter, (EtatEnum) enumeration);
            }

            @Override public EtatEnum read(JsonReader jsonReader) throws IOException {
                // JsonReader.nextString accepts a JSON string or number token but throws
                // IllegalStateException on a JSON null token. The text it reads is then resolved
                // through fromValue.
                return EtatEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, EtatEnum enumeration) throws IOException {
                // Writes the constant's value string, such as "ARCHIVE". The argument must be
                // non-null, since getValue is called on it.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Helper used only by toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            // A null field is shown as the literal text null, so every field still gets its own
            // line.
            return "null";
        }
        // Adds four spaces after each newline so nested text lines up under its field. For
        // example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
