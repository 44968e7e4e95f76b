/*
 * Represents an intervenant as a Gson-mapped bean: an id, a ClePatientProxy, a mandate from
 * MandatEnum, category and context strings, a list of RoleProxy, a Boolean blacklist flag, start
 * and end dates and an IntervenantInfo. MandatEnum converts to and from its string value through
 * its own TypeAdapter, wired in by the JsonAdapter annotation. Fields change through chained
 * setters, void setters or, for roles, addRolesItem, which creates the list on first use. equals,
 * hashCode and toString walk the same ten fields and delegate to the nested objects' own
 * implementations.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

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

import javax.annotation.Nullable;

/**
 * Intervenant
 */
public class Intervenant {
  /**
   * Mandat de l intervenant
   */
  @JsonAdapter(MandatEnum.Adapter.class)
  public enum MandatEnum {
    /**
     * Each constant's string value is identical to its name, and that string, not the Java name,
     * is what the adapter writes and what fromValue matches.
     */
    MEDICAL_CIRCLE("MEDICAL_CIRCLE"),

    DOCTOR("DOCTOR"),

    CARE("CARE"),

    TRUSTED_PERSON("TRUSTED_PERSON"),

    LEGAL_REPRESENTATIVE("LEGAL_REPRESENTATIVE"),

    HEALTH_NETWORK("HEALTH_NETWORK"),

    EMERGENCY("EMERGENCY"),

    INSTITUTION("INSTITUTION");

    private String value;

    MandatEnum(String value) {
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
     * Linear, case-sensitive scan over the eight constants: fromValue("DOCTOR") returns DOCTOR,
     * while "doctor", an unknown string or null throws IllegalArgumentException naming the input.
     */
    public static MandatEnum fromValue(String input) {
      for (MandatEnum b : MandatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<MandatEnum> {
      @Override
      public void write(JsonWriter jsonWriter, MandatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MandatEnum read(JsonReader jsonReader) throws IOException {
        // Any mandate string not among the eight constants makes reading fail with the
        // IllegalArgumentException from fromValue.
        String value =  jsonReader.nextString();
        return MandatEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;

  public static final String SERIALIZED_NAME_MANDAT = "mandat";
  @SerializedName(SERIALIZED_NAME_MANDAT)
  private MandatEnum mandat;

  public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
  @SerializedName(SERIALIZED_NAME_CATEGORIE)
  private String categorie;

  public static final String SERIALIZED_NAME_CONTEXT = "context";
  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private String context;

  /**
   * roles starts as null, not as an empty list, so JSON without this key and a fresh instance both
   * give null from getRoles, and callers must check before iterating.
   */
  public static final String SERIALIZED_NAME_ROLES = "roles";
  @SerializedName(SERIALIZED_NAME_ROLES)
  private List<RoleProxy> roles = null;

  /**
   * A boxed Boolean, so null means absent; unboxing isBlackListed() directly throws
   * NullPointerException in that case.
   */
  public static final String SERIALIZED_NAME_BLACK_LISTED = "blackListed";
  @SerializedName(SERIALIZED_NAME_BLACK_LISTED)
  private Boolean blackListed;

  /**
   * dateFrom and dateTo are independent fields; nothing here checks that dateFrom comes before
   * dateTo or that either is present.
   */
  public static final String SERIALIZED_NAME_DATE_FROM = "dateFrom";
  @SerializedName(SERIALIZED_NAME_DATE_FROM)
  private OffsetDateTime dateFrom;

  public static final String SERIALIZED_NAME_DATE_TO = "dateTo";
  @SerializedName(SERIALIZED_NAME_DATE_TO)
  private OffsetDateTime dateTo;

  public static final String SERIALIZED_NAME_INTERVENANT_INFO = "intervenantInfo";
  @SerializedName(SERIALIZED_NAME_INTERVENANT_INFO)
  private IntervenantInfo intervenantInfo;

  public Intervenant() {
  }

  public Intervenant id(String id) {

    this.id = id;
    return this;
  }

  /**
   * Id intervenant
   * @return id
   **/
  @Nullable
  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public Intervenant clePatient(ClePatientProxy clePatient) {

    this.clePatient = clePatient;
    return this;
  }

  /**
   * Get clePatient
   * @return clePatient
   **/
  @Nullable
  public ClePatientProxy getClePatient() {
    return clePatient;
  }


  public void setClePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
  }


  public Intervenant mandat(MandatEnum mandat) {

    this.mandat = mandat;
    return this;
  }

  /**
   * Mandat de l intervenant
   * @return mandat
   **/
  @Nullable
  public MandatEnum getMandat() {
    return mandat;
  }


  public void setMandat(MandatEnum mandat) {
    this.mandat = mandat;
  }


  public Intervenant categorie(String categorie) {

    this.categorie = categorie;
    return this;
  }

  /**
   * Catégorie
   * @return categorie
   **/
  @Nullable
  public String getCategorie() {
    return categorie;
  }


  public void setCategorie(String categorie) {
    this.categorie = categorie;
  }


  public Intervenant context(String context) {

    this.context = context;
    return this;
  }

  /**
   * Contexte
   * @return context
   **/
  @Nullable
  public String getContext() {
    return context;
  }


  public void setContext(String context) {
    this.context = context;
  }


  /**
   * Stores the given list itself, not a copy, so changes made through either reference are seen by
   * both, and addRolesItem appends to that same list.
   */
  public Intervenant roles(List<RoleProxy> roles) {

    this.roles = roles;
    return this;
  }

  public Intervenant addRolesItem(RoleProxy rolesItem) {
    // Creates the list lazily on the first add, so addRolesItem(a).addRolesItem(b) on a fresh
    // instance yields an ArrayList of a then b; if a list was set earlier, items are appended to
    // it, and a list that rejects add, such as one from List.of, makes this call throw
    // UnsupportedOperationException.
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  /**
   * Liste des roles
   * @return roles
   **/
  @Nullable
  public List<RoleProxy> getRoles() {
    return roles;
  }


  /**
   * Replaces the whole list, or clears it with null; items added earlier are not kept.
   */
  public void setRoles(List<RoleProxy> roles) {
    this.roles = roles;
  }


  public Intervenant blackListed(Boolean blackListed) {

    this.blackListed = blackListed;
    return this;
  }

  /**
   * Indique si l&#39;intervenant est blacklisté
   * @return blackListed
   **/
  @Nullable
  public Boolean isBlackListed() {
    return blackListed;
  }


  public void setBlackListed(Boolean blackListed) {
    this.blackListed = blackListed;
  }


  public Intervenant dateFrom(OffsetDateTime dateFrom) {

    this.dateFrom = dateFrom;
    return this;
  }

  /**
   * Date de début
   * @return dateFrom
   **/
  @Nullable
  public OffsetDateTime getDateFrom() {
    return dateFrom;
  }


  public void setDateFrom(OffsetDateTime dateFrom) {
    this.dateFrom = dateFrom;
  }


  public Intervenant dateTo(OffsetDateTime dateTo) {

    this.dateTo = dateTo;
    return this;
  }

  /**
   * Date de fin
   * @return dateTo
   **/
  @Nullable
  public OffsetDateTime getDateTo() {
    return dateTo;
  }


  public void setDateTo(OffsetDateTime dateTo) {
    this.dateTo = dateTo;
  }


  public Intervenant intervenantInfo(IntervenantInfo intervenantInfo) {

    this.intervenantInfo = intervenantInfo;
    return this;
  }

  /**
   * Get intervenantInfo
   * @return intervenantInfo
   **/
  @Nullable
  public IntervenantInfo getIntervenantInfo() {
    return intervenantInfo;
  }


  public void setIntervenantInfo(IntervenantInfo intervenantInfo) {
    this.intervenantInfo = intervenantInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Intervenant intervenant = (Intervenant) o;
    // The nested objects and roles are compared through their own equals; for roles that means the
    // same elements in the same order, and a null list is not equal to an empty one.
    return Objects.equals(this.id, intervenant.id) &&
        Objects.equals(this.clePatient, intervenant.clePatient) &&
        Objects.equals(this.mandat, intervenant.mandat) &&
        Objects.equals(this.categorie, intervenant.categorie) &&
        Objects.equals(this.context, intervenant.context) &&
        Objects.equals(this.roles, intervenant.roles) &&
        Objects.equals(this.blackListed, intervenant.blackListed) &&
        Objects.equals(this.dateFrom, intervenant.dateFrom) &&
        Objects.equals(this.dateTo, intervenant.dateTo) &&
        Objects.equals(this.intervenantInfo, intervenant.intervenantInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the fields that equals compares, so equal instances hash alike; changing roles after
    // putting the object in a HashSet changes its hash and leaves it in the wrong bucket.
    return Objects.hash(id, clePatient, mandat, categorie, context, roles, blackListed, dateFrom, dateTo, intervenantInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Intervenant {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    mandat: ").append(toIndentedString(mandat)).append("\n");
    sb.append("    categorie: ").append(toIndentedString(categorie)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    // The roles list prints in List form, as brackets with comma-separated elements, and line
    // breaks inside any element's output are indented by toIndentedString.
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    blackListed: ").append(toIndentedString(blackListed)).append("\n");
    sb.append("    dateFrom: ").append(toIndentedString(dateFrom)).append("\n");
    sb.append("    dateTo: ").append(toIndentedString(dateTo)).append("\n");
    sb.append("    intervenantInfo: ").append(toIndentedString(intervenantInfo)).append("\n");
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
    // Adds four spaces after each line break, so a nested object's inner field lines print four
    // spaces deeper than this class's own field lines and its closing brace lines up under them.
    return o.toString().replace("\n", "\n    ");
  }

}
