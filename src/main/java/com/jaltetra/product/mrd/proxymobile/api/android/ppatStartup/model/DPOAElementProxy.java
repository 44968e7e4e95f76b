/*
 * Holds one element of a JSON payload as a mutable Gson model: each private field is bound to a
 * JSON key by @SerializedName, and any field may be null. Callers fill an instance through
 * chainable methods that assign a field and return this, or through void setters, and read it back
 * through @Nullable getters. equals, hashCode and toString all cover the same 26 fields, so equal
 * instances also hash alike. Each of the two nested enums has its own Gson adapter that writes a
 * constant as its value string and rejects any string that matches no constant.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * un élément OA
 */
public class DPOAElementProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;
    /**
     * Nested model for the element's image; it takes part in equals, hashCode and toString, so its
     * own equals and toString decide how two elements compare and how this field prints.
     */
    public static final String SERIALIZED_NAME_IMAGE = "image";
    @SerializedName(SERIALIZED_NAME_IMAGE)
    private DPOADocumentProxy image;
    /**
     * The only field with a non-null default: a new instance starts with an empty HashMap, but
     * metadonnees(...) and setMetadonnees(...) can replace it with null. An empty map and null are
     * not equal under Objects.equals, so two elements differing only in that way are not equal.
     */
    public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
    @SerializedName(SERIALIZED_NAME_METADONNEES)
    private Map<String, String> metadonnees = new HashMap<>();
    public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
    @SerializedName(SERIALIZED_NAME_TRACE_INFO)
    private TraceInfoProxy traceInfo;
    /**
     * Read and written through TypeEnum.Adapter: the JSON string "DOMAINE" maps to DOMAINE, and
     * any string outside the four values makes reading fail with IllegalArgumentException.
     */
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;
    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName(SERIALIZED_NAME_UID)
    private String uid;
    public static final String SERIALIZED_NAME_ACTIF = "actif";
    @SerializedName(SERIALIZED_NAME_ACTIF)
    private Boolean actif;
    public static final String SERIALIZED_NAME_AJOUT_ID_NAT_FRONT_TEMP = "ajoutIdNatFrontTemp";
    @SerializedName(SERIALIZED_NAME_AJOUT_ID_NAT_FRONT_TEMP)
    private String ajoutIdNatFrontTemp;
    public static final String SERIALIZED_NAME_CODE_LOGO = "codeLogo";
    @SerializedName(SERIALIZED_NAME_CODE_LOGO)
    private String codeLogo;
    public static final String SERIALIZED_NAME_COULEUR = "couleur";
    @SerializedName(SERIALIZED_NAME_COULEUR)
    private String couleur;
    /**
     * equals compares this through OffsetDateTime.equals, which looks at both the local date-time
     * and the offset, so the same instant given at two different offsets counts as a difference.
     */
    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    @SerializedName(SERIALIZED_NAME_DATE_CREAT)
    private OffsetDateTime dateCreat;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    public static final String SERIALIZED_NAME_IDENTIFIANT_EXTERNE = "identifiantExterne";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT_EXTERNE)
    private String identifiantExterne;
    public static final String SERIALIZED_NAME_IDENTIFIANT_INTERNE = "identifiantInterne";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT_INTERNE)
    private String identifiantInterne;
    /**
     * The numeric fields identifiantVersion, niveauPositionnement, numeroElement and ordre are
     * boxed Long values, so they stay null rather than 0 when unset; Objects.equals and
     * Objects.hash accept those nulls.
     */
    public static final String SERIALIZED_NAME_IDENTIFIANT_VERSION = "identifiantVersion";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT_VERSION)
    private Long identifiantVersion;
    public static final String SERIALIZED_NAME_IS_SOUS_ELEMENT = "isSousElement";
    @SerializedName(SERIALIZED_NAME_IS_SOUS_ELEMENT)
    private Boolean isSousElement;
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;
    public static final String SERIALIZED_NAME_LIENS = "liens";
    @SerializedName(SERIALIZED_NAME_LIENS)
    private String liens;
    public static final String SERIALIZED_NAME_LOGO = "logo";
    @SerializedName(SERIALIZED_NAME_LOGO)
    private String logo;
    public static final String SERIALIZED_NAME_MARQUEURS = "marqueurs";
    @SerializedName(SERIALIZED_NAME_MARQUEURS)
    private String marqueurs;
    public static final String SERIALIZED_NAME_NIVEAU_POSITIONNEMENT = "niveauPositionnement";
    @SerializedName(SERIALIZED_NAME_NIVEAU_POSITIONNEMENT)
    private Long niveauPositionnement;
    public static final String SERIALIZED_NAME_NUMERO_ELEMENT = "numeroElement";
    @SerializedName(SERIALIZED_NAME_NUMERO_ELEMENT)
    private Long numeroElement;
    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    @SerializedName(SERIALIZED_NAME_ORDRE)
    private Long ordre;
    public static final String SERIALIZED_NAME_PARENT_ID = "parentId";
    @SerializedName(SERIALIZED_NAME_PARENT_ID)
    private String parentId;
    public static final String SERIALIZED_NAME_QUESTIONNAIRE_ID = "questionnaireId";
    @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE_ID)
    private String questionnaireId;
    /**
     * Read and written through TypeProvenanceEnum.Adapter, so only the six listed value strings
     * are accepted.
     */
    public static final String SERIALIZED_NAME_TYPE_PROVENANCE = "typeProvenance";
    @SerializedName(SERIALIZED_NAME_TYPE_PROVENANCE)
    private TypeProvenanceEnum typeProvenance;

    /**
     * No-argument constructor; every field starts null except metadonnees, which starts as an
     * empty map.
     */
    public DPOAElementProxy() {
    }

    /**
     * Formats one field for toString: null prints as "null", and each newline in the value's own
     * text is followed by four spaces so a nested object lines up under its field. For example
     * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Chainable setter: assigns the field and returns this same instance, so calls can be strung
     * together as in new DPOAElementProxy().id("a").actif(true). Every fluent method below follows
     * this pattern and checks nothing, so null clears the field.
     */
    public DPOAElementProxy actif(Boolean valeur) {
        actif = valeur;
        return this;
    }

    public DPOAElementProxy ajoutIdNatFrontTemp(String valeur) {
        ajoutIdNatFrontTemp = valeur;
        return this;
    }

    public DPOAElementProxy codeLogo(String valeur) {
        codeLogo = valeur;
        return this;
    }

    public DPOAElementProxy couleur(String valeur) {
        couleur = valeur;
        return this;
    }

    public DPOAElementProxy dateCreat(OffsetDateTime valeur) {
        dateCreat = valeur;
        return this;
    }

    public DPOAElementProxy description(String valeur) {
        description = valeur;
        return this;
    }

    /**
     * Value equality over all 26 fields with Objects.equals, which treats two nulls as equal. The
     * getClass comparison means an instance of a subclass never equals a plain DPOAElementProxy,
     * even with identical fields.
     */
    public boolean equals(Object o) {
        boolean ret;
        // The same reference is equal at once, without comparing any field.
        if (this == o) {
            ret = true;
        } else if (o == null || this.getClass() != o.getClass()) {
            ret = false;
        } else {
            DPOAElementProxy element = (DPOAElementProxy) o;
            // The && chain stops at the first field that differs. This set of fields must stay
            // identical to the one in hashCode, or two equal objects could get different hash
            // codes.
            if (Objects.equals(uid, element.uid) &&
                Objects.equals(id, element.id) &&
                Objects.equals(description, element.description) &&
                Objects.equals(identifiantVersion, element.identifiantVersion) &&
                Objects.equals(identifiantInterne, element.identifiantInterne) &&
                Objects.equals(parentId, element.parentId) &&
                Objects.equals(libelle, element.libelle) &&
                Objects.equals(type, element.type) &&
                Objects.equals(marqueurs, element.marqueurs) &&
                Objects.equals(logo, element.logo) &&
                Objects.equals(codeLogo, element.codeLogo) &&
                Objects.equals(couleur, element.couleur) &&
                Objects.equals(actif, element.actif) &&
                Objects.equals(ordre, element.ordre) &&
                Objects.equals(dateCreat, element.dateCreat) &&
                Objects.equals(ajoutIdNatFrontTemp, element.ajoutIdNatFrontTemp) &&
                Objects.equals(identifiantExterne, element.identifiantExterne) &&
                Objects.equals(questionnaireId, element.questionnaireId) &&
                Objects.equals(typeProvenance, element.typeProvenance) &&
                Objects.equals(niveauPositionnement, element.niveauPositionnement) &&
                Objects.equals(isSousElement, element.isSousElement) &&
                Objects.equals(numeroElement, element.numeroElement) &&
                Objects.equals(liens, element.liens) &&
                Objects.equals(metadonnees, element.metadonnees) &&
                Objects.equals(image, element.image) &&
                Objects.equals(traceInfo, element.traceInfo)) {
                ret = true;
            } else {
                ret = false;
            }
        }

        return ret;
    }

    @Nullable
    public String getAjoutIdNatFrontTemp() {
        return ajoutIdNatFrontTemp;
    }

    @Nullable
    public String getCodeLogo() {
        return codeLogo;
    }

    @Nullable
    public String getCouleur() {
        return couleur;
    }

    @Nullable
    public OffsetDateTime getDateCreat() {
        return dateCreat;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getIdentifiantExterne() {
        return identifiantExterne;
    }

    @Nullable
    public String getIdentifiantInterne() {
        return identifiantInterne;
    }

    @Nullable
    public Long getIdentifiantVersion() {
        return identifiantVersion;
    }

    @Nullable
    public DPOADocumentProxy getImage() {
        return image;
    }

    @Nullable
    public String getLibelle() {
        return libelle;
    }

    @Nullable
    public String getLiens() {
        return liens;
    }

    @Nullable
    public String getLogo() {
        return logo;
    }

    @Nullable
    public String getMarqueurs() {
        return marqueurs;
    }

    /**
     * Returns the map field itself, not a copy, so changes made through the returned map change
     * this element and its hash code; it can be null, for example after setMetadonnees(null).
     */
    @Nullable
    public Map<String, String> getMetadonnees() {
        return metadonnees;
    }

    @Nullable
    public Long getNiveauPositionnement() {
        return niveauPositionnement;
    }

    @Nullable
    public Long getNumeroElement() {
        return numeroElement;
    }

    @Nullable
    public Long getOrdre() {
        return ordre;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Nullable
    public String getQuestionnaireId() {
        return questionnaireId;
    }

    @Nullable
    public TraceInfoProxy getTraceInfo() {
        return traceInfo;
    }

    @Nullable
    public TypeEnum getType() {
        return type;
    }

    @Nullable
    public TypeProvenanceEnum getTypeProvenance() {
        return typeProvenance;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    /**
     * Combines the same 26 fields that equals compares, so equal instances give equal hashes.
     * Objects.hash hands the array to Arrays.hashCode, which starts at 1 and, for each element,
     * multiplies by 31 and adds that element's hash, using 0 for null. For a two-slot array ["a",
     * null] this gives (31 * 1 + 97) * 31 + 0 = 3968.
     */
    public int hashCode() {
        // Fields are copied into locals and then packed into one array in a fixed order; the hash
        // changes whenever any of these fields changes, so an instance should not be mutated while
        // it is a key in a HashMap or a member of a HashSet.
        String uidLocal = uid;
        String idLocal = id;
        String descriptionLocal = description;
        Long identifiantVersionLocal = identifiantVersion;
        String identifiantInterneLocal = identifiantInterne;
        String parentIdLocal = parentId;
        String libelleLocal = libelle;
        TypeEnum typeLocal = type;
        String marqueursLocal = marqueurs;
        String logoLocal = logo;
        String codeLogoLocal = codeLogo;
        String couleurLocal = couleur;
        Boolean actifLocal = actif;
        Long ordreLocal = ordre;
        OffsetDateTime dateCreatLocal = dateCreat;
        String ajoutIdNatFrontTempLocal = ajoutIdNatFrontTemp;
        String identifiantExterneLocal = identifiantExterne;
        String questionnaireIdLocal = questionnaireId;
        TypeProvenanceEnum typeProvenanceLocal = typeProvenance;
        Long niveauPositionnementLocal = niveauPositionnement;
        Boolean isSousElementLocal = isSousElement;
        Long numeroElementLocal = numeroElement;
        String liensLocal = liens;
        Map<String, String> metadonneesLocal = metadonnees;
        DPOADocumentProxy imageLocal = image;
        TraceInfoProxy traceInfoLocal = traceInfo;
        return Objects.hash(new Object[]{
            uidLocal,
            idLocal,
            descriptionLocal,
            identifiantVersionLocal,
            identifiantInterneLocal,
            parentIdLocal,
            libelleLocal,
            typeLocal,
            marqueursLocal,
            logoLocal,
            codeLogoLocal,
            couleurLocal,
            actifLocal,
            ordreLocal,
            dateCreatLocal,
            ajoutIdNatFrontTempLocal,
            identifiantExterneLocal,
            questionnaireIdLocal,
            typeProvenanceLocal,
            niveauPositionnementLocal,
            isSousElementLocal,
            numeroElementLocal,
            liensLocal,
            metadonneesLocal,
            imageLocal,
            traceInfoLocal
        });
    }

    public DPOAElementProxy id(String valeur) {
        id = valeur;
        return this;
    }

    public DPOAElementProxy identifiantExterne(String valeur) {
        identifiantExterne = valeur;
        return this;
    }

    public DPOAElementProxy identifiantInterne(String valeur) {
        identifiantInterne = valeur;
        return this;
    }

    public DPOAElementProxy identifiantVersion(Long valeur) {
        identifiantVersion = valeur;
        return this;
    }

    public DPOAElementProxy image(DPOADocumentProxy valeur) {
        image = valeur;
        return this;
    }

    /**
     * Returns the boxed value, which is null when actif was never set; a caller unboxing it to
     * boolean must check for null first.
     */
    @Nullable
    public Boolean isActif() {
        return actif;
    }

    /**
     * Returns the boxed field, null when unset; the same unboxing caution as isActif applies.
     */
    @Nullable
    public Boolean isIsSousElement() {
        return isSousElement;
    }

    public DPOAElementProxy isSousElement(Boolean valeur) {
        isSousElement = valeur;
        return this;
    }

    public DPOAElementProxy libelle(String valeur) {
        libelle = valeur;
        return this;
    }

    public DPOAElementProxy liens(String valeur) {
        liens = valeur;
        return this;
    }

    public DPOAElementProxy logo(String valeur) {
        logo = valeur;
        return this;
    }

    public DPOAElementProxy marqueurs(String valeur) {
        marqueurs = valeur;
        return this;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's map show through this
     * element; null is accepted.
     */
    public DPOAElementProxy metadonnees(Map<String, String> valeur) {
        metadonnees = valeur;
        return this;
    }

    public DPOAElementProxy niveauPositionnement(Long valeur) {
        niveauPositionnement = valeur;
        return this;
    }

    public DPOAElementProxy numeroElement(Long valeur) {
        numeroElement = valeur;
        return this;
    }

    public DPOAElementProxy ordre(Long valeur) {
        ordre = valeur;
        return this;
    }

    public DPOAElementProxy parentId(String valeur) {
        parentId = valeur;
        return this;
    }

    /**
     * Adds or overwrites one metadata entry: a second call with the same key replaces the earlier
     * value, as HashMap.put does. When the map has been set to null, a fresh HashMap is created
     * first, so a null map causes no NullPointerException here.
     */
    public DPOAElementProxy putMetadonneesItem(String cle, String valeur) {
        if (metadonnees == null) {
            metadonnees = new HashMap<>();
        }
        metadonnees.put(cle, valeur);
        return this;
    }

    public DPOAElementProxy questionnaireId(String valeur) {
        questionnaireId = valeur;
        return this;
    }

    /**
     * Void setters assign the same fields as the chainable methods but return nothing; none of
     * them checks its argument.
     */
    public void setActif(Boolean valeur) {
        actif = valeur;
    }

    public void setAjoutIdNatFrontTemp(String valeur) {
        ajoutIdNatFrontTemp = valeur;
    }

    public void setCodeLogo(String valeur) {
        codeLogo = valeur;
    }

    public void setCouleur(String valeur) {
        couleur = valeur;
    }

    public void setDateCreat(OffsetDateTime valeur) {
        dateCreat = valeur;
    }

    public void setDescription(String valeur) {
        description = valeur;
    }

    public void setId(String valeur) {
        id = valeur;
    }

    public void setIdentifiantExterne(String valeur) {
        identifiantExterne = valeur;
    }

    public void setIdentifiantInterne(String valeur) {
        identifiantInterne = valeur;
    }

    public void setIdentifiantVersion(Long valeur) {
        identifiantVersion = valeur;
    }

    public void setImage(DPOADocumentProxy valeur) {
        image = valeur;
    }

    public void setIsSousElement(Boolean valeur) {
        isSousElement = valeur;
    }

    public void setLibelle(String valeur) {
        libelle = valeur;
    }

    public void setLiens(String valeur) {
        liens = valeur;
    }

    public void setLogo(String valeur) {
        logo = valeur;
    }

    public void setMarqueurs(String valeur) {
        marqueurs = valeur;
    }

    /**
     * Same behaviour as metadonnees(...): the reference is kept without copying and null is
     * accepted.
     */
    public void setMetadonnees(Map<String, String> valeur) {
        metadonnees = valeur;
    }

    public void setNiveauPositionnement(Long valeur) {
        niveauPositionnement = valeur;
    }

    public void setNumeroElement(Long valeur) {
        numeroElement = valeur;
    }

    public void setOrdre(Long valeur) {
        ordre = valeur;
    }

    public void setParentId(String valeur) {
        parentId = valeur;
    }

    public void setQuestionnaireId(String valeur) {
        questionnaireId = valeur;
    }

    public void setTraceInfo(TraceInfoProxy valeur) {
        traceInfo = valeur;
    }

    public void setType(TypeEnum valeur) {
        type = valeur;
    }

    public void setTypeProvenance(TypeProvenanceEnum valeur) {
        typeProvenance = valeur;
    }

    public void setUid(String valeur) {
        uid = valeur;
    }

    /**
     * Multi-line text listing the 26 fields in the same order as equals. Nested values pass
     * through toIndentedString so their own lines are indented one level deeper, and enum fields
     * print their value string through the enums' toString.
     */
    public String toString() {
        return "class DPOAElementProxy {\n    uid: " + toIndentedString(uid) +
            "\n    id: " + toIndentedString(id) +
            "\n    description: " + toIndentedString(description) +
            "\n    identifiantVersion: " + toIndentedString(identifiantVersion) +
            "\n    identifiantInterne: " + toIndentedString(identifiantInterne) +
            "\n    parentId: " + toIndentedString(parentId) +
            "\n    libelle: " + toIndentedString(libelle) +
            "\n    type: " + toIndentedString(type) +
            "\n    marqueurs: " + toIndentedString(marqueurs) +
            "\n    logo: " + toIndentedString(logo) +
            "\n    codeLogo: " + toIndentedString(codeLogo) +
            "\n    couleur: " + toIndentedString(couleur) +
            "\n    actif: " + toIndentedString(actif) +
            "\n    ordre: " + toIndentedString(ordre) +
            "\n    dateCreat: " + toIndentedString(dateCreat) +
            "\n    ajoutIdNatFrontTemp: " + toIndentedString(ajoutIdNatFrontTemp) +
            "\n    identifiantExterne: " + toIndentedString(identifiantExterne) +
            "\n    questionnaireId: " + toIndentedString(questionnaireId) +
            "\n    typeProvenance: " + toIndentedString(typeProvenance) +
            "\n    niveauPositionnement: " + toIndentedString(niveauPositionnement) +
            "\n    isSousElement: " + toIndentedString(isSousElement) +
            "\n    numeroElement: " + toIndentedString(numeroElement) +
            "\n    liens: " + toIndentedString(liens) +
            "\n    metadonnees: " + toIndentedString(metadonnees) +
            "\n    image: " + toIndentedString(image) +
            "\n    traceInfo: " + toIndentedString(traceInfo) +
            "\n}";
    }

    public DPOAElementProxy traceInfo(TraceInfoProxy valeur) {
        traceInfo = valeur;
        return this;
    }

    public DPOAElementProxy type(TypeEnum valeur) {
        type = valeur;
        return this;
    }

    public DPOAElementProxy typeProvenance(TypeProvenanceEnum valeur) {
        typeProvenance = valeur;
        return this;
    }

    public DPOAElementProxy uid(String valeur) {
        uid = valeur;
        return this;
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        DOMAINE("DOMAINE"),
        PROBLEME("PROBLEME"),
        OBJECTIF("OBJECTIF"),
        ACTION("ACTION");

        /**
         * The string used in JSON; fromValue and the adapter read this field, not name(), even
         * though the two are spelled alike for every constant here.
         */
        private String value;

        TypeEnum(String valeur) {
            value = valeur;
        }

        /**
         * Linear scan of values() with a case-sensitive String.equals: "OBJECTIF" returns
         * OBJECTIF, while "objectif" or null matches nothing, so the loop ends and an
         * IllegalArgumentException is thrown, its message built by ModelStringHelper.concat from
         * the rejected value.
         */
        public static TypeEnum fromValue(String valeur) {
            for (TypeEnum typeEnum : values()) {
                if (typeEnum.value.equals(valeur)) {
                    return typeEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", valeur, "'"));
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the value string, so the element's toString shows "DOMAINE" for DOMAINE.
         */
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * write emits getValue() as a JSON string; read takes the next token as a string and
         * resolves it through fromValue, so an unknown string makes read throw rather than return
         * null.
         */
        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // JsonReader.nextString also accepts a numeric token and returns its text, which
                // fromValue then rejects; a JSON null, array or object here makes nextString throw
                // IllegalStateException.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Constants for the typeProvenance field, handled like TypeEnum: the value string is the JSON
     * form and Adapter resolves it through fromValue.
     */
    @JsonAdapter(TypeProvenanceEnum.Adapter.class)
    public enum TypeProvenanceEnum {
        ACTE("ACTE"),
        VARIABLE("VARIABLE"),
        LOCAL("LOCAL"),
        NOMENCLATURE("NOMENCLATURE"),
        REALISER_TOUTES_LES_ACTIONS("REALISER_TOUTES_LES_ACTIONS"),
        CONTENU("CONTENU");

        private String value;

        TypeProvenanceEnum(String valeur) {
            value = valeur;
        }

        /**
         * Same exact-match scan as TypeEnum.fromValue over the six constants: "CONTENU" returns
         * CONTENU, while "Contenu" throws IllegalArgumentException.
         */
        public static TypeProvenanceEnum fromValue(String valeur) {
            for (TypeProvenanceEnum typeProvenanceEnum : values()) {
                if (typeProvenanceEnum.value.equals(valeur)) {
                    return typeProvenanceEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", valeur, "'"));
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Writes getValue() as a JSON string and reads through nextString and fromValue, so
         * reading fails on any string outside the six values.
         */
        public static class Adapter extends TypeAdapter<TypeProvenanceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeProvenanceEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeProvenanceEnum read(final JsonReader jsonReader) throws IOException {
                return TypeProvenanceEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
