/*
 * Groups a user id with a list of CreateField entries, serialized by Gson as idUser and
 * listFields. The list can be supplied whole or grown one item at a time with addListFieldsItem.
 * equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CreateRequest {
  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public static final String SERIALIZED_NAME_LIST_FIELDS = "listFields";
  @SerializedName(SERIALIZED_NAME_LIST_FIELDS)
  private List<CreateField> listFields;

  public CreateRequest() {
  }

  public CreateRequest idUser(String idUser) {
    
    
    
    this.idUser = idUser;
    return this;
  }

   /**
   * Identifiant utilisateur
   * @return idUser
  **/
  @Nullable

  public String getIdUser() {
    return idUser;
  }


  public void setIdUser(String idUser) {
    
    
    
    this.idUser = idUser;
  }


  public CreateRequest listFields(List<CreateField> listFields) {
    
    
    
    // Keeps the caller's list reference rather than copying it, so later changes to that list show
    // up in this request.
    this.listFields = listFields;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so a fresh request can take items without a prior
   * listFields call. After listFields(list), the item goes into the caller's own list, and an
   * unmodifiable list would reject it.
   */
  public CreateRequest addListFieldsItem(CreateField listFieldsItem) {
    if (this.listFields == null) {
      this.listFields = new ArrayList<>();
    }
    this.listFields.add(listFieldsItem);
    return this;
  }

   /**
   * Get listFields
   * @return listFields
  **/
  @Nullable

  public List<CreateField> getListFields() {
    return listFields;
  }


  public void setListFields(List<CreateField> listFields) {
    
    
    
    this.listFields = listFields;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateRequest createRequest = (CreateRequest) o;
    // List equality is element by element in order, so the same fields in a different order make
    // the requests unequal.
    return Objects.equals(this.idUser, createRequest.idUser) &&
        Objects.equals(this.listFields, createRequest.listFields);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idUser, listFields);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder().append("class CreateRequest {\n")
    .append("    idUser: ").append(toIndentedString(idUser)).append("\n")
    .append("    listFields: "), toIndentedString(listFields), "\n}");
  }

}
