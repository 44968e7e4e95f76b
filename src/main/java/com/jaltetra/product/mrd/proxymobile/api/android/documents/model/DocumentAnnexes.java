/*
 * Gson-mapped group of documents: one parent document, a list of annexed documents and a patient
 * token. The list starts null and is created on the first addAnnexeItem call, so getAnnexe returns
 * null until a list is set or an item is added. equals and hashCode compare the list element by
 * element in order, and toString prints nested entries indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentAnnexes {

  public static final String SERIALIZED_NAME_ANNEXE        = "annexe";

  public static final String SERIALIZED_NAME_PARENT        = "parent";

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";

  @SerializedName(SERIALIZED_NAME_ANNEXE)
  private List<DocumentReponseXDSProxy> annexe = null;

  @SerializedName(SERIALIZED_NAME_PARENT)
  private DocumentReponseXDSProxy parent;

  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and
   * addAnnexeItem appends into it.
   */
  public DocumentAnnexes annexe(List<DocumentReponseXDSProxy> annexe) {

    this.annexe = annexe;
    return this;
  }

  /**
   * Creates an ArrayList on first use and then appends, so two calls on a fresh object leave a
   * two-element list. A null item is added as it is.
   */
  public DocumentAnnexes addAnnexeItem(DocumentReponseXDSProxy annexeItem) {
    if (this.annexe == null) {
      this.annexe = new ArrayList<>();
    }
    this.annexe.add(annexeItem);
    return this;
  }

  @Nullable
  public List<DocumentReponseXDSProxy> getAnnexe() {
    return annexe;
  }

  public void setAnnexe(List<DocumentReponseXDSProxy> annexe) {
    this.annexe = annexe;
  }


  public DocumentAnnexes parent(DocumentReponseXDSProxy parent) {

    this.parent = parent;
    return this;
  }

  @Nullable
  public DocumentReponseXDSProxy getParent() {
    return parent;
  }

  public void setParent(DocumentReponseXDSProxy parent) {
    this.parent = parent;
  }


  public DocumentAnnexes patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentAnnexes documentAnnexes = (DocumentAnnexes) o;
    return Objects.equals(this.annexe, documentAnnexes.annexe)
        && Objects.equals(this.parent, documentAnnexes.parent)
        && Objects.equals(this.patientToken, documentAnnexes.patientToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(annexe, parent, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentAnnexes {\n");
    sb.append("    annexe: ").append(toIndentedString(annexe)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
