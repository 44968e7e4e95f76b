/*
 * A mutable request model whose thirteen fields Gson maps to JSON keys through @SerializedName.
 * Callers fill it in three ways: chainable methods that assign a field and return this, void
 * setters, or add…Item methods that append to a list field. The four nested enums turn each
 * constant into and out of its exact string value through their own Adapter classes, which Gson
 * finds via @JsonAdapter. equals, hashCode and toString each cover the same thirteen fields, so
 * two instances compare and print alike only when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and stays null
 * until a setter, an add method or Gson assigns it.
 */
public class DPOAConfigSearchRequestProxy {

  /**
   * The string constant, not the Java field name, is the JSON key; renaming the field keeps the
   * wire format, but editing this string changes the key the other side must read and send.
   */
  public static final String SERIALIZED_NAME_OIDS = "oids";
  /**
   * Starting at null rather than an empty list keeps "never set" apart from "set to empty":
   * Objects.equals treats null and [] as different, so equals and hashCode depend on which one is
   * present.
   */
  @SerializedName(SERIALIZED_NAME_OIDS)
  private List<String> oids = null;

  public static final String SERIALIZED_NAME_TYPE_CONFIGURATION = "typeConfiguration";
  @SerializedName(SERIALIZED_NAME_TYPE_CONFIGURATION)
  private List<String> typeConfiguration = null;

  /**
   * Elements are boxed Long, so a list may hold null entries as well as numbers.
   */
  public static final String SERIALIZED_NAME_IDS_INTERNES_VERSIONS = "idsInternesVersions";
  @SerializedName(SERIALIZED_NAME_IDS_INTERNES_VERSIONS)
  private List<Long> idsInternesVersions = null;

  public static final String SERIALIZED_NAME_NUMEROS_VERSIONS = "numerosVersions";
  @SerializedName(SERIALIZED_NAME_NUMEROS_VERSIONS)
  private List<Long> numerosVersions = null;

  public static final String SERIALIZED_NAME_IDENTIFIANTS_EXTERNES = "identifiantsExternes";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANTS_EXTERNES)
  private List<String> identifiantsExternes = null;

  /**
   * This holds one enum value, not a list, so the JSON carries a single string; an unrecognised
   * string makes deserialisation fail with the IllegalArgumentException thrown by
   * TypesEnum.fromValue.
   */
  public static final String SERIALIZED_NAME_TYPES = "types";
  @SerializedName(SERIALIZED_NAME_TYPES)
  private TypesEnum types;

  public static final String SERIALIZED_NAME_TYPES_PROVENANCES = "typesProvenances";
  @SerializedName(SERIALIZED_NAME_TYPES_PROVENANCES)
  private TypesProvenancesEnum typesProvenances;

  public static final String SERIALIZED_NAME_ETATS = "etats";
  @SerializedName(SERIALIZED_NAME_ETATS)
  private EtatsEnum etats;

  public static final String SERIALIZED_NAME_CATEGORIES = "categories";
  @SerializedName(SERIALIZED_NAME_CATEGORIES)
  private CategoriesEnum categories;

  public static final String SERIALIZED_NAME_LIST_ELEMENTS_UIDS = "listElementsUids";
  @SerializedName(SERIALIZED_NAME_LIST_ELEMENTS_UIDS)
  private List<String> listElementsUids = null;

  /**
   * Each element is serialised as a nested object using the two keys that DPOAContexteProxy
   * defines.
   */
  public static final String SERIALIZED_NAME_CONTEXTES_ASSOCIES = "contextesAssocies";
  @SerializedName(SERIALIZED_NAME_CONTEXTES_ASSOCIES)
  private List<DPOAContexteProxy> contextesAssocies = null;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private ParcoursIdProxy parcoursId;

  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
  @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
  private DPOAConfigParamsRequestProxy paramsRequest;

  /**
   * The list is created on the first call, so callers can append without initialising it, and this
   * is returned for chaining; for example addContextesAssociesItem(a).addContextesAssociesItem(b)
   * leaves [a, b]. If a list was supplied earlier through a setter, the item goes into that same
   * caller-owned list.
   */
  public DPOAConfigSearchRequestProxy addContextesAssociesItem(DPOAContexteProxy contextesAssociesItem) {
    if (this.contextesAssocies == null) {
      this.contextesAssocies = new ArrayList<>();
    }
    this.contextesAssocies.add(contextesAssociesItem);
    return this;
  }

  /**
   * Uses the same lazy creation; a null argument is stored as a null element, and the order of
   * appends is the order that equals compares.
   */
  public DPOAConfigSearchRequestProxy addIdentifiantsExternesItem(String identifiantsExternesItem) {
    if (this.identifiantsExternes == null) {
      this.identifiantsExternes = new ArrayList<>();
    }
    this.identifiantsExternes.add(identifiantsExternesItem);
    return this;
  }

  /**
   * A null Long is accepted and stored as a null element.
   */
  public DPOAConfigSearchRequestProxy addIdsInternesVersionsItem(Long idsInternesVersionsItem) {
    if (this.idsInternesVersions == null) {
      this.idsInternesVersions = new ArrayList<>();
    }
    this.idsInternesVersions.add(idsInternesVersionsItem);
    return this;
  }

  /**
   * Duplicates are not filtered, so adding "x" twice gives ["x", "x"].
   */
  public DPOAConfigSearchRequestProxy addListElementsUidsItem(String listElementsUidsItem) {
    if (this.listElementsUids == null) {
      this.listElementsUids = new ArrayList<>();
    }
    this.listElementsUids.add(listElementsUidsItem);
    return this;
  }

  public DPOAConfigSearchRequestProxy addNumerosVersionsItem(Long numerosVersionsItem) {
    if (this.numerosVersions == null) {
      this.numerosVersions = new ArrayList<>();
    }
    this.numerosVersions.add(numerosVersionsItem);
    return this;
  }

  /**
   * Appends to oids in call order, creating the list on the first call.
   */
  public DPOAConfigSearchRequestProxy addOidsItem(String oidsItem) {
    if (this.oids == null) {
      this.oids = new ArrayList<>();
    }
    this.oids.add(oidsItem);
    return this;
  }

  /**
   * Appends to typeConfiguration in call order, creating the list on the first call.
   */
  public DPOAConfigSearchRequestProxy addTypeConfigurationItem(String typeConfigurationItem) {
    if (this.typeConfiguration == null) {
      this.typeConfiguration = new ArrayList<>();
    }
    this.typeConfiguration.add(typeConfigurationItem);
    return this;
  }

  /**
   * Same assignment as setCategories, but returns this so calls can be chained; passing null
   * clears the value.
   */
  public DPOAConfigSearchRequestProxy categories(CategoriesEnum categories) {
    
    this.categories = categories;
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @Nullable
  public CategoriesEnum getCategories() {
    // Null until categories or setCategories assigns a value, or until Gson reads a "categories"
    // key.
    return categories;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list by the caller show up
   * here, and addContextesAssociesItem appends into it.
   */
  public DPOAConfigSearchRequestProxy contextesAssocies(List<DPOAContexteProxy> contextesAssocies) {
    
    this.contextesAssocies = contextesAssocies;
    return this;
  }

   /**
   * Get contextesAssocies
   * @return contextesAssocies
  **/
  @Nullable
  public List<DPOAContexteProxy> getContextesAssocies() {
    // Returns the stored list itself, so changing it changes this object's state and its hashCode.
    return contextesAssocies;
  }

  /**
   * Chainable form of setEtats.
   */
  public DPOAConfigSearchRequestProxy etats(EtatsEnum etats) {
    
    this.etats = etats;
    return this;
  }

   /**
   * Get etats
   * @return etats
  **/
  @Nullable
  public EtatsEnum getEtats() {
    return etats;
  }

   /**
   * Get identifiantsExternes
   * @return identifiantsExternes
  **/
  @Nullable
  public List<String> getIdentifiantsExternes() {
    // The returned list is the live field; appending to it has the same effect as
    // addIdentifiantsExternesItem once the list exists.
    return identifiantsExternes;
  }

   /**
   * Get idsInternesVersions
   * @return idsInternesVersions
  **/
  @Nullable
  public List<Long> getIdsInternesVersions() {
    return idsInternesVersions;
  }

   /**
   * Get listElementsUids
   * @return listElementsUids
  **/
  @Nullable
  public List<String> getListElementsUids() {
    return listElementsUids;
  }

   /**
   * Get numerosVersions
   * @return numerosVersions
  **/
  @Nullable
  public List<Long> getNumerosVersions() {
    return numerosVersions;
  }

   /**
   * Get oids
   * @return oids
  **/
  @Nullable
  public List<String> getOids() {
    return oids;
  }

   /**
   * Get paramsRequest
   * @return paramsRequest
  **/
  @Nullable
  public DPOAConfigParamsRequestProxy getParamsRequest() {
    return paramsRequest;
  }

   /**
   * Get parcoursId
   * @return parcoursId
  **/
  @Nullable
  public ParcoursIdProxy getParcoursId() {
    return parcoursId;
  }

   /**
   * Get typeConfiguration
   * @return typeConfiguration
  **/
  @Nullable
  public List<String> getTypeConfiguration() {
    return typeConfiguration;
  }

   /**
   * Get types
   * @return types
  **/
  @Nullable
  public TypesEnum getTypes() {
    return types;
  }

   /**
   * Get typesProvenances
   * @return typesProvenances
  **/
  @Nullable
  public TypesProvenancesEnum getTypesProvenances() {
    return typesProvenances;
  }

  /**
   * Replaces any list built by earlier addIdentifiantsExternesItem calls; items added before this
   * call are dropped.
   */
  public DPOAConfigSearchRequestProxy identifiantsExternes(List<String> identifiantsExternes) {
    
    this.identifiantsExternes = identifiantsExternes;
    return this;
  }

  public DPOAConfigSearchRequestProxy idsInternesVersions(List<Long> idsInternesVersions) {
    
    this.idsInternesVersions = idsInternesVersions;
    return this;
  }

  public DPOAConfigSearchRequestProxy listElementsUids(List<String> listElementsUids) {
    
    this.listElementsUids = listElementsUids;
    return this;
  }

  public DPOAConfigSearchRequestProxy numerosVersions(List<Long> numerosVersions) {
    
    this.numerosVersions = numerosVersions;
    return this;
  }

  public DPOAConfigSearchRequestProxy oids(List<String> oids) {
    
    this.oids = oids;
    return this;
  }

  public DPOAConfigSearchRequestProxy paramsRequest(DPOAConfigParamsRequestProxy paramsRequest) {
    
    this.paramsRequest = paramsRequest;
    return this;
  }

  public DPOAConfigSearchRequestProxy parcoursId(ParcoursIdProxy parcoursId) {
    
    this.parcoursId = parcoursId;
    return this;
  }

  /**
   * These void setters do the same assignments as the chainable methods and suit bean-style
   * callers that ignore return values.
   */
  public void setCategories(CategoriesEnum categories) {
    this.categories = categories;
  }

  public void setContextesAssocies(List<DPOAContexteProxy> contextesAssocies) {
    this.contextesAssocies = contextesAssocies;
  }

  public void setEtats(EtatsEnum etats) {
    this.etats = etats;
  }

  public void setIdentifiantsExternes(List<String> identifiantsExternes) {
    this.identifiantsExternes = identifiantsExternes;
  }

  public void setIdsInternesVersions(List<Long> idsInternesVersions) {
    this.idsInternesVersions = idsInternesVersions;
  }

  public void setListElementsUids(List<String> listElementsUids) {
    this.listElementsUids = listElementsUids;
  }

  public void setNumerosVersions(List<Long> numerosVersions) {
    this.numerosVersions = numerosVersions;
  }

  public void setOids(List<String> oids) {
    this.oids = oids;
  }

  public void setParamsRequest(DPOAConfigParamsRequestProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
  }

  public void setParcoursId(ParcoursIdProxy parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setTypeConfiguration(List<String> typeConfiguration) {
    this.typeConfiguration = typeConfiguration;
  }

  public void setTypes(TypesEnum types) {
    this.types = types;
  }

  public void setTypesProvenances(TypesProvenancesEnum typesProvenances) {
    this.typesProvenances = typesProvenances;
  }

  public DPOAConfigSearchRequestProxy typeConfiguration(List<String> typeConfiguration) {
    
    this.typeConfiguration = typeConfiguration;
    return this;
  }

  public DPOAConfigSearchRequestProxy types(TypesEnum types) {
    
    this.types = types;
    return this;
  }

  public DPOAConfigSearchRequestProxy typesProvenances(TypesProvenancesEnum typesProvenances) {
    
    this.typesProvenances = typesProvenances;
    return this;
  }

  /**
   * The getClass check means a subclass instance never equals a DPOAConfigSearchRequestProxy, even
   * with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAConfigSearchRequestProxy dpoAConfigSearchRequest = (DPOAConfigSearchRequestProxy) o;
    // Lists are compared element by element in order, so [a, b] does not equal [b, a]; enum fields
    // compare by identity, and nested objects use their own equals.
    return Objects.equals(this.oids, dpoAConfigSearchRequest.oids) &&
        Objects.equals(this.typeConfiguration, dpoAConfigSearchRequest.typeConfiguration) &&
        Objects.equals(this.idsInternesVersions, dpoAConfigSearchRequest.idsInternesVersions) &&
        Objects.equals(this.numerosVersions, dpoAConfigSearchRequest.numerosVersions) &&
        Objects.equals(this.identifiantsExternes, dpoAConfigSearchRequest.identifiantsExternes) &&
        Objects.equals(this.types, dpoAConfigSearchRequest.types) &&
        Objects.equals(this.typesProvenances, dpoAConfigSearchRequest.typesProvenances) &&
        Objects.equals(this.etats, dpoAConfigSearchRequest.etats) &&
        Objects.equals(this.categories, dpoAConfigSearchRequest.categories) &&
        Objects.equals(this.listElementsUids, dpoAConfigSearchRequest.listElementsUids) &&
        Objects.equals(this.contextesAssocies, dpoAConfigSearchRequest.contextesAssocies) &&
        Objects.equals(this.parcoursId, dpoAConfigSearchRequest.parcoursId) &&
        Objects.equals(this.paramsRequest, dpoAConfigSearchRequest.paramsRequest);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects give equal hashes; changing
    // a list after storing this object in a HashSet or as a HashMap key changes its hash.
    return Objects.hash(oids, typeConfiguration, idsInternesVersions, numerosVersions, identifiantsExternes, types, typesProvenances, etats, categories, listElementsUids, contextesAssocies, parcoursId, paramsRequest);
  }

  @Override
  public String toString() {
    // Builds one line per field, indenting multi-line values through toIndentedString so nested
    // objects line up under their label.
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAConfigSearchRequestProxy {\n");
    sb.append("    oids: ").append(toIndentedString(oids)).append("\n");
    sb.append("    typeConfiguration: ").append(toIndentedString(typeConfiguration)).append("\n");
    sb.append("    idsInternesVersions: ").append(toIndentedString(idsInternesVersions)).append("\n");
    sb.append("    numerosVersions: ").append(toIndentedString(numerosVersions)).append("\n");
    sb.append("    identifiantsExternes: ").append(toIndentedString(identifiantsExternes)).append("\n");
    sb.append("    types: ").append(toIndentedString(types)).append("\n");
    sb.append("    typesProvenances: ").append(toIndentedString(typesProvenances)).append("\n");
    sb.append("    etats: ").append(toIndentedString(etats)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    listElementsUids: ").append(toIndentedString(listElementsUids)).append("\n");
    sb.append("    contextesAssocies: ").append(toIndentedString(contextesAssocies)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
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
    // Each newline in the nested text gains four spaces; for example "a\nb" becomes "a\n    b",
    // which pushes a nested object's inner lines one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets categories
   */
  @JsonAdapter(CategoriesEnum.Adapter.class)
  public enum CategoriesEnum {
    /**
     * Each constant's string value matches its name, and that value is what the adapter writes and
     * expects to read.
     */
    PRIMAIRE("PRIMAIRE"),
    
    SECONDAIRE("SECONDAIRE");

    private String value;

    CategoriesEnum(String value) {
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
     * Scans the constants in order and matches the string exactly, with case counting; "primaire"
     * or null finds no match and throws IllegalArgumentException.
     */
    public static CategoriesEnum fromValue(String value) {
      for (CategoriesEnum b : CategoriesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CategoriesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CategoriesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CategoriesEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string or number token and throws on any other token, such as
        // an object.
        String value = jsonReader.nextString();
        return CategoriesEnum.fromValue(value);
      }
    }
  }

  /**
   * Gets or Sets etats
   */
  @JsonAdapter(EtatsEnum.Adapter.class)
  public enum EtatsEnum {
    /**
     * Uses the same string mapping and adapter scheme as CategoriesEnum, with four accepted
     * values.
     */
    CONCEPTION("CONCEPTION"),
    
    PRODUCTION("PRODUCTION"),
    
    ARCHIVE("ARCHIVE"),
    
    DUPLICATION("DUPLICATION");

    private String value;

    EtatsEnum(String value) {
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
     * Exact, case-sensitive lookup; any string outside the four values throws
     * IllegalArgumentException, which stops deserialisation of the whole object.
     */
    public static EtatsEnum fromValue(String value) {
      for (EtatsEnum b : EtatsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<EtatsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EtatsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EtatsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return EtatsEnum.fromValue(value);
      }
    }
  }

  /**
   * Gets or Sets types
   */
  @JsonAdapter(TypesEnum.Adapter.class)
  public enum TypesEnum {
    /**
     * Four accepted strings, mapped the same way as the other enums in this class.
     */
    DOMAINE("DOMAINE"),
    
    PROBLEME("PROBLEME"),
    
    OBJECTIF("OBJECTIF"),
    
    ACTION("ACTION");

    private String value;

    TypesEnum(String value) {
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
     * Exact match only; for example "Action" fails where "ACTION" succeeds.
     */
    public static TypesEnum fromValue(String value) {
      for (TypesEnum b : TypesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypesEnum.fromValue(value);
      }
    }
  }

  /**
   * Gets or Sets typesProvenances
   */
  @JsonAdapter(TypesProvenancesEnum.Adapter.class)
  public enum TypesProvenancesEnum {
    /**
     * Six accepted strings, written and read through the Adapter below.
     */
    ACTE("ACTE"),
    
    VARIABLE("VARIABLE"),
    
    LOCAL("LOCAL"),
    
    NOMENCLATURE("NOMENCLATURE"),
    
    REALISER_TOUTES_LES_ACTIONS("REALISER_TOUTES_LES_ACTIONS"),
    
    CONTENU("CONTENU");

    private String value;

    TypesProvenancesEnum(String value) {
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
     * A linear scan over the six constants; anything else throws IllegalArgumentException.
     */
    public static TypesProvenancesEnum fromValue(String value) {
      for (TypesProvenancesEnum b : TypesProvenancesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypesProvenancesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypesProvenancesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypesProvenancesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypesProvenancesEnum.fromValue(value);
      }
    }
  }

}
