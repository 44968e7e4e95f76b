/*
 * Holds one node of a JSON payload that Gson reads and writes, with each field bound to the key in
 * the SERIALIZED_NAME constant above it. filsInfosData is a list of further InfosDataMobile
 * values, so one object can carry a whole tree of them. Values come in through the no-arg
 * constructor and then either the void setters or the chained methods named after each field,
 * which return this; the nullable getters read them back. equals, hashCode and toString each cover
 * all thirteen fields and follow the nested list down the tree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InfosDataMobile {
  public static final String SERIALIZED_NAME_AUTO_OPEN = "autoOpen";
  /**
   * The flag is a boxed Boolean, so a payload without the key leaves it null, which stays distinct
   * from an explicit false.
   */
  @SerializedName(SERIALIZED_NAME_AUTO_OPEN)
  private Boolean autoOpen;

  public static final String SERIALIZED_NAME_CLE_WORKFLOW = "cleWorkflow";
  @SerializedName(SERIALIZED_NAME_CLE_WORKFLOW)
  private String cleWorkflow;

  public static final String SERIALIZED_NAME_DATE_AJOUT = "dateAjout";
  @SerializedName(SERIALIZED_NAME_DATE_AJOUT)
  private String dateAjout;

  public static final String SERIALIZED_NAME_EXTENSION = "extension";
  @SerializedName(SERIALIZED_NAME_EXTENSION)
  private String extension;

  public static final String SERIALIZED_NAME_FILS_INFOS_DATA = "filsInfosData";
  /**
   * The list holds the same type, which makes the structure recursive with no depth limit in this
   * class. It stays null until it is set or until addFilsInfosDataItem first runs.
   */
  @SerializedName(SERIALIZED_NAME_FILS_INFOS_DATA)
  private List<InfosDataMobile> filsInfosData;

  public static final String SERIALIZED_NAME_ICON_CLOSE = "iconClose";
  @SerializedName(SERIALIZED_NAME_ICON_CLOSE)
  private String iconClose;

  public static final String SERIALIZED_NAME_ICON_OPEN = "iconOpen";
  @SerializedName(SERIALIZED_NAME_ICON_OPEN)
  private String iconOpen;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_ID_ARBO = "idArbo";
  @SerializedName(SERIALIZED_NAME_ID_ARBO)
  private Integer idArbo;

  public static final String SERIALIZED_NAME_ID_PARENT = "idParent";
  @SerializedName(SERIALIZED_NAME_ID_PARENT)
  private String idParent;

  public static final String SERIALIZED_NAME_NOM_LOGIQUE = "nomLogique";
  @SerializedName(SERIALIZED_NAME_NOM_LOGIQUE)
  private String nomLogique;

  public static final String SERIALIZED_NAME_REAL_SIZE = "realSize";
  /**
   * The size is a boxed Long and the id a few lines up is a boxed Integer, so both can be null and
   * neither is range-checked here.
   */
  @SerializedName(SERIALIZED_NAME_REAL_SIZE)
  private Long realSize;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * Leaves every field null; Gson can build instances through this constructor, and any key
   * missing from the JSON keeps that null.
   */
  public InfosDataMobile() {
  }

  /**
   * Creates an ArrayList on the first call and then appends, accepting null items and duplicates.
   * If a list was stored earlier through filsInfosData or setFilsInfosData, the item goes into
   * that caller's list, which must support add or the call throws.
   */
  public InfosDataMobile addFilsInfosDataItem(InfosDataMobile filsInfosDataItem) {
    if (this.filsInfosData == null) {
      this.filsInfosData = new ArrayList<>();
    }
    this.filsInfosData.add(filsInfosDataItem);
    return this;
  }

  /**
   * The chained form returns this so calls can be strung together, as in new
   * InfosDataMobile().id("a").type("b").autoOpen(true).
   */
  public InfosDataMobile autoOpen(Boolean autoOpen) {
    this.autoOpen = autoOpen;
    return this;
  }

  public InfosDataMobile cleWorkflow(String cleWorkflow) {
    this.cleWorkflow = cleWorkflow;
    return this;
  }

  public InfosDataMobile dateAjout(String dateAjout) {
    this.dateAjout = dateAjout;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosDataMobile infosDataMobile = (InfosDataMobile) o;
    return Objects.equals(this.autoOpen, infosDataMobile.autoOpen) &&
        Objects.equals(this.cleWorkflow, infosDataMobile.cleWorkflow) &&
        Objects.equals(this.dateAjout, infosDataMobile.dateAjout) &&
        Objects.equals(this.extension, infosDataMobile.extension) &&
        Objects.equals(this.filsInfosData, infosDataMobile.filsInfosData) &&
        Objects.equals(this.iconClose, infosDataMobile.iconClose) &&
        Objects.equals(this.iconOpen, infosDataMobile.iconOpen) &&
        Objects.equals(this.id, infosDataMobile.id) &&
        Objects.equals(this.idArbo, infosDataMobile.idArbo) &&
        Objects.equals(this.idParent, infosDataMobile.idParent) &&
        Objects.equals(this.nomLogique, infosDataMobile.nomLogique) &&
        Objects.equals(this.realSize, infosDataMobile.realSize) &&
        Objects.equals(this.type, infosDataMobile.type);
  }

  public InfosDataMobile extension(String extension) {
    this.extension = extension;
    return this;
  }

  /**
   * Stores the caller's list by reference, so later changes to that list show up here and change
   * the results of equals and hashCode.
   */
  public InfosDataMobile filsInfosData(List<InfosDataMobile> filsInfosData) {
    this.filsInfosData = filsInfosData;
    return this;
  }

  /**
   * Get cleWorkflow
   * @return cleWorkflow
  **/
  @javax.annotation.Nullable
  public String getCleWorkflow() {
    return cleWorkflow;
  }

  /**
   * Get dateAjout
   * @return dateAjout
  **/
  @javax.annotation.Nullable
  public String getDateAjout() {
    return dateAjout;
  }

  /**
   * Get extension
   * @return extension
  **/
  @javax.annotation.Nullable
  public String getExtension() {
    return extension;
  }

  /**
   * Get filsInfosData
   * @return filsInfosData
  **/
  @javax.annotation.Nullable
  public List<InfosDataMobile> getFilsInfosData() {
    // Returns the stored list itself, so edits made through it change this object.
    return filsInfosData;
  }

  /**
   * Get iconClose
   * @return iconClose
  **/
  @javax.annotation.Nullable
  public String getIconClose() {
    return iconClose;
  }

  /**
   * Get iconOpen
   * @return iconOpen
  **/
  @javax.annotation.Nullable
  public String getIconOpen() {
    return iconOpen;
  }

  /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public String getId() {
    return id;
  }

  /**
   * Get idArbo
   * @return idArbo
  **/
  @javax.annotation.Nullable
  public Integer getIdArbo() {
    return idArbo;
  }

  /**
   * Get idParent
   * @return idParent
  **/
  @javax.annotation.Nullable
  public String getIdParent() {
    return idParent;
  }

  /**
   * Get nomLogique
   * @return nomLogique
  **/
  @javax.annotation.Nullable
  public String getNomLogique() {
    return nomLogique;
  }

  /**
   * Get realSize
   * @return realSize
  **/
  @javax.annotation.Nullable
  public Long getRealSize() {
    return realSize;
  }

  /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal objects get equal hashes.
   * Because every field can change, mutating an object while it is a HashMap key or a HashSet
   * member makes it impossible to find there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(autoOpen, cleWorkflow, dateAjout, extension, filsInfosData, iconClose, iconOpen, id, idArbo, idParent, nomLogique, realSize, type);
  }

  public InfosDataMobile iconClose(String iconClose) {
    this.iconClose = iconClose;
    return this;
  }

  public InfosDataMobile iconOpen(String iconOpen) {
    this.iconOpen = iconOpen;
    return this;
  }

  public InfosDataMobile id(String id) {
    this.id = id;
    return this;
  }

  public InfosDataMobile idArbo(Integer idArbo) {
    this.idArbo = idArbo;
    return this;
  }

  public InfosDataMobile idParent(String idParent) {
    this.idParent = idParent;
    return this;
  }

  /**
   * Get autoOpen
   * @return autoOpen
  **/
  @javax.annotation.Nullable
  public Boolean isAutoOpen() {
    // Returns a Boolean that may be null, so writing if (node.isAutoOpen()) unboxes the value and
    // throws NullPointerException when the key was absent.
    return autoOpen;
  }

  public InfosDataMobile nomLogique(String nomLogique) {
    this.nomLogique = nomLogique;
    return this;
  }

  public InfosDataMobile realSize(Long realSize) {
    this.realSize = realSize;
    return this;
  }

  public void setAutoOpen(Boolean autoOpen) {
    this.autoOpen = autoOpen;
  }

  public void setCleWorkflow(String cleWorkflow) {
    this.cleWorkflow = cleWorkflow;
  }

  public void setDateAjout(String dateAjout) {
    this.dateAjout = dateAjout;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public void setFilsInfosData(List<InfosDataMobile> filsInfosData) {
    this.filsInfosData = filsInfosData;
  }

  public void setIconClose(String iconClose) {
    this.iconClose = iconClose;
  }

  public void setIconOpen(String iconOpen) {
    this.iconOpen = iconOpen;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIdArbo(Integer idArbo) {
    this.idArbo = idArbo;
  }

  public void setIdParent(String idParent) {
    this.idParent = idParent;
  }

  public void setNomLogique(String nomLogique) {
    this.nomLogique = nomLogique;
  }

  public void setRealSize(Long realSize) {
    this.realSize = realSize;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosDataMobile {\n");
    sb.append("    autoOpen: ").append(toIndentedString(autoOpen)).append("\n");
    sb.append("    cleWorkflow: ").append(toIndentedString(cleWorkflow)).append("\n");
    sb.append("    dateAjout: ").append(toIndentedString(dateAjout)).append("\n");
    sb.append("    extension: ").append(toIndentedString(extension)).append("\n");
    sb.append("    filsInfosData: ").append(toIndentedString(filsInfosData)).append("\n");
    sb.append("    iconClose: ").append(toIndentedString(iconClose)).append("\n");
    sb.append("    iconOpen: ").append(toIndentedString(iconOpen)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    idArbo: ").append(toIndentedString(idArbo)).append("\n");
    sb.append("    idParent: ").append(toIndentedString(idParent)).append("\n");
    sb.append("    nomLogique: ").append(toIndentedString(nomLogique)).append("\n");
    sb.append("    realSize: ").append(toIndentedString(realSize)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public InfosDataMobile type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null gives "null". Otherwise every newline gets four spaces after it. A child list prints as
    // "[class InfosDataMobile {\n    id: a\n}]" and becomes "[class InfosDataMobile {\n        id:
    // a\n    }]", so each level of the tree is indented one step deeper.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
