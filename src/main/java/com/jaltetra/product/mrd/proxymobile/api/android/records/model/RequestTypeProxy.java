/*
 * Describes a folder type as JSON through Gson: id and name, a single tree id plus a list of tree
 * ids, an active flag, who deactivated it and when, icon id and base64 icon data, an index, a
 * workflow id and destId. Every field is boxed and nullable, and stays null when its key is
 * missing from the JSON. Fluent setters return this for chaining, plain setters and getters touch
 * the same fields, and addListArborescencesItem grows the list, creating it when needed. equals
 * and hashCode cover all twelve fields, with the list compared by content.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A folder type.
 */
public class RequestTypeProxy {
  /**
   * Boxed Integer, so getId() can return null, and unboxing it into an int throws.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  /**
   * The single tree id and the listArborescences list are serialized separately, and nothing here
   * keeps them consistent with each other.
   */
  public static final String SERIALIZED_NAME_ID_ARBORESCENCE = "idArborescence";
  @SerializedName(SERIALIZED_NAME_ID_ARBORESCENCE)
  private Integer idArborescence;

  /**
   * The list may be null, empty or hold duplicate ids, since nothing here restricts it.
   */
  public static final String SERIALIZED_NAME_LIST_ARBORESCENCES = "listArborescences";
  @SerializedName(SERIALIZED_NAME_LIST_ARBORESCENCES)
  private List<Integer> listArborescences;

  public static final String SERIALIZED_NAME_ACTIF = "actif";
  @SerializedName(SERIALIZED_NAME_ACTIF)
  private Boolean actif;

  public static final String SERIALIZED_NAME_DEST_ID = "destId";
  @SerializedName(SERIALIZED_NAME_DEST_ID)
  private String destId;

  public static final String SERIALIZED_NAME_ICON_ID = "iconId";
  @SerializedName(SERIALIZED_NAME_ICON_ID)
  private String iconId;

  public static final String SERIALIZED_NAME_LOGIN_DESACTIVATION = "loginDesactivation";
  @SerializedName(SERIALIZED_NAME_LOGIN_DESACTIVATION)
  private String loginDesactivation;

  /**
   * Long, which holds a millisecond-scale count without overflow; the unit is not fixed by this
   * class.
   */
  public static final String SERIALIZED_NAME_TIME_STAMP_DESACTIVATION = "timeStampDesactivation";
  @SerializedName(SERIALIZED_NAME_TIME_STAMP_DESACTIVATION)
  private Long timeStampDesactivation;

  /**
   * The icon text is kept exactly as received, and decoding it is left to the caller.
   */
  public static final String SERIALIZED_NAME_ICON_BASE64 = "iconBase64";
  @SerializedName(SERIALIZED_NAME_ICON_BASE64)
  private String iconBase64;

  public static final String SERIALIZED_NAME_INDEX = "index";
  @SerializedName(SERIALIZED_NAME_INDEX)
  private Integer index;

  public static final String SERIALIZED_NAME_WORKFLOW_ID = "workflowId";
  @SerializedName(SERIALIZED_NAME_WORKFLOW_ID)
  private Integer workflowId;

  public RequestTypeProxy id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * id of the folder type
   * @return id
  **/
  @Nullable
  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public RequestTypeProxy nom(String nom) {
    
    this.nom = nom;
    return this;
  }

   /**
   * name of the folder type
   * @return nom
  **/
  @Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public RequestTypeProxy idArborescence(Integer idArborescence) {
    
    this.idArborescence = idArborescence;
    return this;
  }

   /**
   * id of the tree associated with this folder type.
   * @return idArborescence
  **/
  @Nullable
  public Integer getIdArborescence() {
    return idArborescence;
  }


  public void setIdArborescence(Integer idArborescence) {
    this.idArborescence = idArborescence;
  }


  /**
   * Stores the caller's list reference itself, not a copy, so changes made through either
   * reference are seen by both.
   */
  public RequestTypeProxy listArborescences(List<Integer> listArborescences) {
    
    this.listArborescences = listArborescences;
    return this;
  }

  /**
   * Creates an ArrayList on first use so that adding works after Gson left the field null, e.g.
   * null, then add(5) gives [5], then add(7) gives [5, 7].
   */
  public RequestTypeProxy addListArborescencesItem(Integer listArborescencesItem) {
    if (this.listArborescences == null) {
      this.listArborescences = new ArrayList<>();
    }
    // If the stored list came from listArborescences(...) and is unmodifiable, such as one made by
    // List.of, this add throws UnsupportedOperationException.
    this.listArborescences.add(listArborescencesItem);
    return this;
  }

   /**
   * lists of id of the tree associated with this folder type.
   * @return listArborescences
  **/
  @Nullable
  public List<Integer> getListArborescences() {
    // Returns the live list, so a caller that changes it also changes this object's equality and
    // hash.
    return listArborescences;
  }


  public void setListArborescences(List<Integer> listArborescences) {
    this.listArborescences = listArborescences;
  }


  public RequestTypeProxy actif(Boolean actif) {
    
    this.actif = actif;
    return this;
  }

   /**
   * Is this folder type active?
   * @return actif
  **/
  @Nullable
  public Boolean isActif() {
    // Null means the JSON had no actif key, which is not the same as false.
    return actif;
  }


  public void setActif(Boolean actif) {
    this.actif = actif;
  }


  public RequestTypeProxy destId(String destId) {
    
    this.destId = destId;
    return this;
  }

   /**
   * Get destId
   * @return destId
  **/
  @Nullable
  public String getDestId() {
    return destId;
  }


  public void setDestId(String destId) {
    this.destId = destId;
  }


  public RequestTypeProxy iconId(String iconId) {
    
    this.iconId = iconId;
    return this;
  }

   /**
   * The folder type icon ID.
   * @return iconId
  **/
  @Nullable
  public String getIconId() {
    return iconId;
  }


  public void setIconId(String iconId) {
    this.iconId = iconId;
  }


  public RequestTypeProxy loginDesactivation(String loginDesactivation) {
    
    this.loginDesactivation = loginDesactivation;
    return this;
  }

   /**
   * the login of the one who deactivated the type.
   * @return loginDesactivation
  **/
  @Nullable
  public String getLoginDesactivation() {
    return loginDesactivation;
  }


  public void setLoginDesactivation(String loginDesactivation) {
    this.loginDesactivation = loginDesactivation;
  }


  public RequestTypeProxy timeStampDesactivation(Long timeStampDesactivation) {
    
    this.timeStampDesactivation = timeStampDesactivation;
    return this;
  }

   /**
   * The time of desactivation.
   * @return timeStampDesactivation
  **/
  @Nullable
  public Long getTimeStampDesactivation() {
    return timeStampDesactivation;
  }


  /**
   * Stores the value unchanged, with no check for negative or future times.
   */
  public void setTimeStampDesactivation(Long timeStampDesactivation) {
    this.timeStampDesactivation = timeStampDesactivation;
  }


  public RequestTypeProxy iconBase64(String iconBase64) {
    
    this.iconBase64 = iconBase64;
    return this;
  }

   /**
   * the icon in base64
   * @return iconBase64
  **/
  @Nullable
  public String getIconBase64() {
    return iconBase64;
  }


  public void setIconBase64(String iconBase64) {
    this.iconBase64 = iconBase64;
  }


  public RequestTypeProxy index(Integer index) {
    
    this.index = index;
    return this;
  }

   /**
   * Get index
   * @return index
  **/
  @Nullable
  public Integer getIndex() {
    return index;
  }


  public void setIndex(Integer index) {
    this.index = index;
  }


  public RequestTypeProxy workflowId(Integer workflowId) {
    
    this.workflowId = workflowId;
    return this;
  }

   /**
   * the id of the workflow of this type
   * @return workflowId
  **/
  @Nullable
  public Integer getWorkflowId() {
    return workflowId;
  }


  public void setWorkflowId(Integer workflowId) {
    this.workflowId = workflowId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestTypeProxy requestTypeProxy = (RequestTypeProxy) o;
    // List.equals compares elements in order, so [1, 2] and [2, 1] differ, and a null list does
    // not equal an empty one.
    return Objects.equals(this.id, requestTypeProxy.id) &&
        Objects.equals(this.nom, requestTypeProxy.nom) &&
        Objects.equals(this.idArborescence, requestTypeProxy.idArborescence) &&
        Objects.equals(this.listArborescences, requestTypeProxy.listArborescences) &&
        Objects.equals(this.actif, requestTypeProxy.actif) &&
        Objects.equals(this.destId, requestTypeProxy.destId) &&
        Objects.equals(this.iconId, requestTypeProxy.iconId) &&
        Objects.equals(this.loginDesactivation, requestTypeProxy.loginDesactivation) &&
        Objects.equals(this.timeStampDesactivation, requestTypeProxy.timeStampDesactivation) &&
        Objects.equals(this.iconBase64, requestTypeProxy.iconBase64) &&
        Objects.equals(this.index, requestTypeProxy.index) &&
        Objects.equals(this.workflowId, requestTypeProxy.workflowId);
  }

  @Override
  public int hashCode() {
    // Mixes in the list's content hash, so changing the list after the object is in a HashSet or
    // used as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(id, nom, idArborescence, listArborescences, actif, destId, iconId, loginDesactivation, timeStampDesactivation, iconBase64, index, workflowId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestTypeProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    idArborescence: ").append(toIndentedString(idArborescence)).append("\n");
    sb.append("    listArborescences: ").append(toIndentedString(listArborescences)).append("\n");
    sb.append("    actif: ").append(toIndentedString(actif)).append("\n");
    sb.append("    destId: ").append(toIndentedString(destId)).append("\n");
    sb.append("    iconId: ").append(toIndentedString(iconId)).append("\n");
    sb.append("    loginDesactivation: ").append(toIndentedString(loginDesactivation)).append("\n");
    sb.append("    timeStampDesactivation: ").append(toIndentedString(timeStampDesactivation)).append("\n");
    // Prints the whole base64 string, so the text of a type with a large icon can be very long.
    sb.append("    iconBase64: ").append(toIndentedString(iconBase64)).append("\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    workflowId: ").append(toIndentedString(workflowId)).append("\n");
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
    // Same four-space indent after each line break, with "null" printed for a missing value.
    return o.toString().replace("\n", "\n    ");
  }

}
