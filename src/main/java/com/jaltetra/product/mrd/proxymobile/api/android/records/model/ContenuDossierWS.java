/*
 * Describes the content of a user's folder as exchanged in JSON via Gson: a flag, a list of
 * ContenuExamenDicomWS entries and a root of type InfosDataMobile. The exam list is built either
 * whole or item by item through addListeExamenDicomItem, which creates it on first use. equals,
 * hashCode and toString pass down into the exam entries and the root, so their results depend on
 * those classes too.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations relatives au contenu du dossier de l'utilisateur avec les informations sur les différentes arborescences et documents rattachés
 */
public class ContenuDossierWS {
  public static final String SERIALIZED_NAME_ARBORESCENCE_AJOUTE = "arborescenceAjoute";
  /**
   * A Boolean wrapper, so an absent flag reads back as null and not as false.
   */
  @SerializedName(SERIALIZED_NAME_ARBORESCENCE_AJOUTE)
  private Boolean arborescenceAjoute;

  public static final String SERIALIZED_NAME_LISTE_EXAMEN_DICOM = "listeExamenDicom";
  /**
   * Null by default; a folder sent without exams is not equal to one sent with an empty list.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_EXAMEN_DICOM)
  private List<ContenuExamenDicomWS> listeExamenDicom = null;

  public static final String SERIALIZED_NAME_RACINE = "racine";
  @SerializedName(SERIALIZED_NAME_RACINE)
  private InfosDataMobile racine;


  public ContenuDossierWS arborescenceAjoute(Boolean arborescenceAjoute) {
    this.arborescenceAjoute = arborescenceAjoute;
    return this;
  }

   /**
   * Présence ou non d'une arborescence d'organisation des documents
   * @return arborescenceAjoute
  **/
  @Nullable
  public Boolean isArborescenceAjoute() {
    return arborescenceAjoute;
  }

  public void setArborescenceAjoute(Boolean arborescenceAjoute) {
    this.arborescenceAjoute = arborescenceAjoute;
  }


  public ContenuDossierWS listeExamenDicom(List<ContenuExamenDicomWS> listeExamenDicom) {
    this.listeExamenDicom = listeExamenDicom;
    return this;
  }

  /**
   * Creates the list when it is null, so a new object after one call holds exactly that entry.
   */
  public ContenuDossierWS addListeExamenDicomItem(ContenuExamenDicomWS listeExamenDicomItem) {
    if (this.listeExamenDicom == null) {
      this.listeExamenDicom = new ArrayList<ContenuExamenDicomWS>();
    }
    this.listeExamenDicom.add(listeExamenDicomItem);
    return this;
  }

  @Nullable
  public List<ContenuExamenDicomWS> getListeExamenDicom() {
    return listeExamenDicom;
  }

  public void setListeExamenDicom(List<ContenuExamenDicomWS> listeExamenDicom) {
    this.listeExamenDicom = listeExamenDicom;
  }


  public ContenuDossierWS racine(InfosDataMobile racine) {
    this.racine = racine;
    return this;
  }

  @Nullable
  public InfosDataMobile getRacine() {
    // Returns the stored root object itself, so changes made through this reference are seen by
    // this object.
    return racine;
  }

  public void setRacine(InfosDataMobile racine) {
    this.racine = racine;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContenuDossierWS contenuDossierWS = (ContenuDossierWS) o;
    // The root is compared with its own equals, so two folders are equal only when their roots
    // are, along with the flag and the exam list in the same order.
    return Objects.equals(this.arborescenceAjoute, contenuDossierWS.arborescenceAjoute) &&
        Objects.equals(this.listeExamenDicom, contenuDossierWS.listeExamenDicom) &&
        Objects.equals(this.racine, contenuDossierWS.racine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(arborescenceAjoute, listeExamenDicom, racine);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContenuDossierWS {\n");

    sb.append("    arborescenceAjoute: ").append(toIndentedString(arborescenceAjoute)).append("\n");
    sb.append("    listeExamenDicom: ").append(toIndentedString(listeExamenDicom)).append("\n");
    // The root's multi-line text is indented under its label by toIndentedString.
    sb.append("    racine: ").append(toIndentedString(racine)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
