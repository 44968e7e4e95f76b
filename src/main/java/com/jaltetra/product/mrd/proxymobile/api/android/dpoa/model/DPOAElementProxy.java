/*
 * A data object for an element record that Gson reads from and writes to JSON, using the key named
 * in the constant above each field. Callers fill it either through chained methods that set one
 * field and return the same instance, or through void setters. They read it back through @Nullable
 * getters. equals, hashCode and toString all cover the same 26 fields, so a field added to the
 * class has to be added to all three. Two nested enums carry their own Gson adapters, which turn
 * each constant into its value string and back, and they reject any string that matches no
 * constant.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every field starts as null except metadonnees, so callers must expect null from any getter that
 * returns an object type.
 */
public class DPOAElementProxy {
  /**
   * Each SERIALIZED_NAME_ constant is the JSON key that Gson uses for the field below it. Renaming
   * the Java field leaves the wire format as it is, but editing the constant changes which key is
   * read and written.
   */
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

  public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
  @SerializedName(SERIALIZED_NAME_DATE_CREAT)
  private OffsetDateTime dateCreat;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_IDENTIFIANT_EXTERNE = "identifiantExterne";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_EXTERNE)
  private String identifiantExterne;

  public static final String SERIALIZED_NAME_IDENTIFIANT_INTERNE = "identifiantInterne";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_INTERNE)
  private String identifiantInterne;

  public static final String SERIALIZED_NAME_IDENTIFIANT_VERSION = "identifiantVersion";
  /**
   * The numeric fields are boxed Long rather than long, so a key missing from the JSON stays null
   * instead of turning into 0.
   */
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_VERSION)
  private Long identifiantVersion;

  public static final String SERIALIZED_NAME_IMAGE = "image";
  /**
   * Gson reads and writes image as a nested JSON object whose shape is defined by
   * DPOADocumentProxy.
   */
  @SerializedName(SERIALIZED_NAME_IMAGE)
  private DPOADocumentProxy image;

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

  public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
  /**
   * When the JSON has no metadonnees key, the field keeps this empty map. It can still become null
   * through setMetadonnees, through metadonnees(null), or through an explicit JSON null, which is
   * why putMetadonneesItem checks for null.
   */
  @SerializedName(SERIALIZED_NAME_METADONNEES)
  private Map<String, String> metadonnees = new HashMap<>();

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

  public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
  @SerializedName(SERIALIZED_NAME_TRACE_INFO)
  private TraceInfoProxy traceInfo;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public static final String SERIALIZED_NAME_TYPE_PROVENANCE = "typeProvenance";
  @SerializedName(SERIALIZED_NAME_TYPE_PROVENANCE)
  private TypeProvenanceEnum typeProvenance;

  public static final String SERIALIZED_NAME_UID = "uid";
  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  /**
   * The chained form assigns the field and returns this, so a caller can write new
   * DPOAElementProxy().id("a").libelle("b").actif(true) in one expression.
   */
  public DPOAElementProxy actif(Boolean actif) {
    this.actif = actif;
    return this;
  }

  public DPOAElementProxy ajoutIdNatFrontTemp(String ajoutIdNatFrontTemp) {
    this.ajoutIdNatFrontTemp = ajoutIdNatFrontTemp;
    return this;
  }

  public DPOAElementProxy codeLogo(String codeLogo) {
    this.codeLogo = codeLogo;
    return this;
  }

  public DPOAElementProxy couleur(String couleur) {
    this.couleur = couleur;
    return this;
  }

  public DPOAElementProxy dateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
    return this;
  }

  public DPOAElementProxy description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Two instances are equal only when both have exactly this class and every one of the 26 fields
   * matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means an instance of a subclass is never
    // equal to a plain DPOAElementProxy, even when all its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAElementProxy t = (DPOAElementProxy) o;
    // Objects.equals makes every comparison null-safe, so two null fields count as equal. The map
    // is compared by its entries, and image and traceInfo are compared through their own equals
    // methods.
    return (
      (Objects.equals(this.uid, t.uid)) &&
      (Objects.equals(this.id, t.id)) &&
      (Objects.equals(this.description, t.description)) &&
      (Objects.equals(this.identifiantVersion, t.identifiantVersion)) &&
      (Objects.equals(this.identifiantInterne, t.identifiantInterne)) &&
      (Objects.equals(this.parentId, t.parentId)) &&
      (Objects.equals(this.libelle, t.libelle)) &&
      (Objects.equals(this.type, t.type)) &&
      (Objects.equals(this.marqueurs, t.marqueurs)) &&
      (Objects.equals(this.logo, t.logo)) &&
      (Objects.equals(this.codeLogo, t.codeLogo)) &&
      (Objects.equals(this.couleur, t.couleur)) &&
      (Objects.equals(this.actif, t.actif)) &&
      (Objects.equals(this.ordre, t.ordre)) &&
      (Objects.equals(this.dateCreat, t.dateCreat)) &&
      (Objects.equals(this.ajoutIdNatFrontTemp, t.ajoutIdNatFrontTemp)) &&
      (Objects.equals(this.identifiantExterne, t.identifiantExterne)) &&
      (Objects.equals(this.questionnaireId, t.questionnaireId)) &&
      (Objects.equals(this.typeProvenance, t.typeProvenance)) &&
      (Objects.equals(this.niveauPositionnement, t.niveauPositionnement)) &&
      (Objects.equals(this.isSousElement, t.isSousElement)) &&
      (Objects.equals(this.numeroElement, t.numeroElement)) &&
      (Objects.equals(this.liens, t.liens)) &&
      (Objects.equals(this.metadonnees, t.metadonnees)) &&
      (Objects.equals(this.image, t.image)) &&
      (Objects.equals(this.traceInfo, t.traceInfo))
    );
  }

  /**
   * Each getter returns the stored reference directly and does no defaulting, so a field that was
   * never set comes back as null.
   */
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
   * The map returned here is the live field and not a copy, so a caller who adds entries to it
   * also changes this object, including its equals and hashCode results.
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

  @Override
  public int hashCode() {
    // The hash is built from the same fields that equals compares, so equal objects get equal
    // hashes. An instance placed in a HashSet or used as a HashMap key must not be changed
    // afterwards, or it can no longer be found.
    return Objects.hash(uid, id, description, identifiantVersion, identifiantInterne, parentId, libelle, type, marqueurs, logo, codeLogo, couleur, actif, ordre, dateCreat, ajoutIdNatFrontTemp, identifiantExterne, questionnaireId, typeProvenance, niveauPositionnement, isSousElement, numeroElement, liens, metadonnees, image, traceInfo);
  }

  public DPOAElementProxy id(String id) {
    this.id = id;
    return this;
  }

  public DPOAElementProxy identifiantExterne(String identifiantExterne) {
    this.identifiantExterne = identifiantExterne;
    return this;
  }

  public DPOAElementProxy identifiantInterne(String identifiantInterne) {
    this.identifiantInterne = identifiantInterne;
    return this;
  }

  public DPOAElementProxy identifiantVersion(Long identifiantVersion) {
    this.identifiantVersion = identifiantVersion;
    return this;
  }

  public DPOAElementProxy image(DPOADocumentProxy image) {
    this.image = image;
    return this;
  }

  /**
   * This getter returns a Boolean that may be null, so using it directly in an if statement
   * unboxes it and throws NullPointerException when the field is unset.
   */
  @Nullable
  public Boolean isActif() {
    return actif;
  }

  /**
   * The doubled "is" comes from applying the is-prefix for Boolean getters to a field whose name
   * already starts with "is".
   */
  @Nullable
  public Boolean isIsSousElement() {
    return isSousElement;
  }

  public DPOAElementProxy isSousElement(Boolean isSousElement) {
    this.isSousElement = isSousElement;
    return this;
  }

  public DPOAElementProxy libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public DPOAElementProxy liens(String liens) {
    this.liens = liens;
    return this;
  }

  public DPOAElementProxy logo(String logo) {
    this.logo = logo;
    return this;
  }

  public DPOAElementProxy marqueurs(String marqueurs) {
    this.marqueurs = marqueurs;
    return this;
  }

  /**
   * The map passed in is stored as it is and not copied, so later changes the caller makes to it
   * show up in this object, and passing null leaves the field null.
   */
  public DPOAElementProxy metadonnees(Map<String, String> metadonnees) {
    this.metadonnees = metadonnees;
    return this;
  }

  public DPOAElementProxy niveauPositionnement(Long niveauPositionnement) {
    this.niveauPositionnement = niveauPositionnement;
    return this;
  }

  public DPOAElementProxy numeroElement(Long numeroElement) {
    this.numeroElement = numeroElement;
    return this;
  }

  public DPOAElementProxy ordre(Long ordre) {
    this.ordre = ordre;
    return this;
  }

  public DPOAElementProxy parentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

  /**
   * Adds one entry and creates the map first if the field is null. For example, after
   * metadonnees(null), calling putMetadonneesItem("k", "v") leaves the field as {k=v}. Putting a
   * key that is already present replaces its value, following HashMap.put. If the caller earlier
   * stored an unmodifiable map through metadonnees or setMetadonnees, put throws
   * UnsupportedOperationException.
   */
  public DPOAElementProxy putMetadonneesItem(String key, String metadonneesItem) {
    if (this.metadonnees == null) {
      this.metadonnees = new HashMap<>();
    }
    this.metadonnees.put(key, metadonneesItem);
    return this;
  }

  public DPOAElementProxy questionnaireId(String questionnaireId) {
    this.questionnaireId = questionnaireId;
    return this;
  }

  /**
   * The void setters assign the same fields as the chained methods but return nothing, so they
   * cannot be chained.
   */
  public void setActif(Boolean actif) {
    this.actif = actif;
  }

  public void setAjoutIdNatFrontTemp(String ajoutIdNatFrontTemp) {
    this.ajoutIdNatFrontTemp = ajoutIdNatFrontTemp;
  }

  public void setCodeLogo(String codeLogo) {
    this.codeLogo = codeLogo;
  }

  public void setCouleur(String couleur) {
    this.couleur = couleur;
  }

  public void setDateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIdentifiantExterne(String identifiantExterne) {
    this.identifiantExterne = identifiantExterne;
  }

  public void setIdentifiantInterne(String identifiantInterne) {
    this.identifiantInterne = identifiantInterne;
  }

  public void setIdentifiantVersion(Long identifiantVersion) {
    this.identifiantVersion = identifiantVersion;
  }

  public void setImage(DPOADocumentProxy image) {
    this.image = image;
  }

  public void setIsSousElement(Boolean isSousElement) {
    this.isSousElement = isSousElement;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public void setLiens(String liens) {
    this.liens = liens;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setMarqueurs(String marqueurs) {
    this.marqueurs = marqueurs;
  }

  public void setMetadonnees(Map<String, String> metadonnees) {
    this.metadonnees = metadonnees;
  }

  public void setNiveauPositionnement(Long niveauPositionnement) {
    this.niveauPositionnement = niveauPositionnement;
  }

  public void setNumeroElement(Long numeroElement) {
    this.numeroElement = numeroElement;
  }

  public void setOrdre(Long ordre) {
    this.ordre = ordre;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public void setQuestionnaireId(String questionnaireId) {
    this.questionnaireId = questionnaireId;
  }

  public void setTraceInfo(TraceInfoProxy traceInfo) {
    this.traceInfo = traceInfo;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setTypeProvenance(TypeProvenanceEnum typeProvenance) {
    this.typeProvenance = typeProvenance;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field, in the same order as equals,
   * and passes each value through toIndentedString so nested objects stay indented.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAElementProxy {\n");
    // A null field is printed as the text null, and the enums print their value string because of
    // their toString overrides.
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    identifiantVersion: ").append(toIndentedString(identifiantVersion)).append("\n");
    sb.append("    identifiantInterne: ").append(toIndentedString(identifiantInterne)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    marqueurs: ").append(toIndentedString(marqueurs)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    codeLogo: ").append(toIndentedString(codeLogo)).append("\n");
    sb.append("    couleur: ").append(toIndentedString(couleur)).append("\n");
    sb.append("    actif: ").append(toIndentedString(actif)).append("\n");
    sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
    sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
    sb.append("    ajoutIdNatFrontTemp: ").append(toIndentedString(ajoutIdNatFrontTemp)).append("\n");
    sb.append("    identifiantExterne: ").append(toIndentedString(identifiantExterne)).append("\n");
    sb.append("    questionnaireId: ").append(toIndentedString(questionnaireId)).append("\n");
    sb.append("    typeProvenance: ").append(toIndentedString(typeProvenance)).append("\n");
    sb.append("    niveauPositionnement: ").append(toIndentedString(niveauPositionnement)).append("\n");
    sb.append("    isSousElement: ").append(toIndentedString(isSousElement)).append("\n");
    sb.append("    numeroElement: ").append(toIndentedString(numeroElement)).append("\n");
    sb.append("    liens: ").append(toIndentedString(liens)).append("\n");
    // The entries appear in the order HashMap.toString produces them, which does not follow
    // insertion order, so this line is not stable enough to compare against in tests.
    sb.append("    metadonnees: ").append(toIndentedString(metadonnees)).append("\n");
    // image and traceInfo may produce multi-line text of their own, and toIndentedString shifts
    // their inner lines right so they sit under this field.
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    traceInfo: ").append(toIndentedString(traceInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public DPOAElementProxy traceInfo(TraceInfoProxy traceInfo) {
    this.traceInfo = traceInfo;
    return this;
  }

  public DPOAElementProxy type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public DPOAElementProxy typeProvenance(TypeProvenanceEnum typeProvenance) {
    this.typeProvenance = typeProvenance;
    return this;
  }

  public DPOAElementProxy uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Returns "null" for null and otherwise inserts four spaces after every newline in the value's
   * toString. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
   * the nested block lines up one level deeper inside this object's output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    DOMAINE("DOMAINE"),
    PROBLEME("PROBLEME"),
    OBJECTIF("OBJECTIF"),
    ACTION("ACTION");

    /**
     * Holds the string that appears in JSON for this constant, and it is the only thing fromValue
     * matches against.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Scans the constants in order and returns the first one whose value equals the argument
     * exactly, with case counting. "ACTION" gives ACTION, while "action" or null matches nothing
     * and throws IllegalArgumentException with the text "Unexpected value 'action'" or "Unexpected
     * value 'null'".
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the value string, which is also what appears in DPOAElementProxy.toString output.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Converts between a JSON string and a TypeEnum in both directions, working only through value
     * and fromValue.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (TypeEnum) enumeration);
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a string token and hands it to fromValue, so an unknown string makes the whole
        // parse fail with IllegalArgumentException instead of leaving the field null.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }

      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the value string as a JSON string, for example "OBJECTIF".
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Follows the same pattern as TypeEnum, with its own adapter that maps the six constants below
   * to and from their value strings.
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

    TypeProvenanceEnum(String value) {
      this.value = value;
    }

    /**
     * Matches the argument exactly against each value string. "LOCAL" gives LOCAL, while "Local",
     * an unknown string or null throws IllegalArgumentException.
     */
    public static TypeProvenanceEnum fromValue(String value) {
      for (TypeProvenanceEnum b : TypeProvenanceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Mirrors TypeEnum.Adapter, with reads going through TypeProvenanceEnum.fromValue and writes
     * through getValue.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (TypeProvenanceEnum) enumeration);
      }

      @Override
      public TypeProvenanceEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown provenance string in the JSON makes the parse of the whole element fail,
        // because fromValue throws.
        String value =  jsonReader.nextString();
        return TypeProvenanceEnum.fromValue(value);
      }

      public void write(final JsonWriter jsonWriter, final TypeProvenanceEnum enumeration) throws IOException {
        // Writes the value string, for example "REALISER_TOUTES_LES_ACTIONS", as a JSON string.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }
}
