/*
 * Holds one DICOM exam as exchanged in JSON through Gson: an identifier, a list of TagDicom
 * entries, the modality, the series count, the name, a name with date, and the study date. Every
 * value may be null and is kept as received, dates and counts included, with no parsing or checks.
 * The tag list can be set whole or grown one tag at a time, the other fields by a chainable method
 * or a setter, and equals, hashCode and toString all read the seven fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations relatives aux examens DICOM associés à l'utilisateur
 */
public class ContenuExamenDicomWS {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LISTE_TAG_DICOM = "listeTagDicom";
  /**
   * Starts null; addListeTagDicomItem creates it on first use, so null and an empty list stay
   * distinct.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_TAG_DICOM)
  private List<TagDicom> listeTagDicom = null;

  public static final String SERIALIZED_NAME_MODALITE = "modalite";
  @SerializedName(SERIALIZED_NAME_MODALITE)
  private String modalite;

  public static final String SERIALIZED_NAME_NB_SERIES = "nbSeries";
  /**
   * Integer and not int, so a missing count is null and is not the same as 0.
   */
  @SerializedName(SERIALIZED_NAME_NB_SERIES)
  private Integer nbSeries;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NOM_AVEC_DATE = "nomAvecDate";
  @SerializedName(SERIALIZED_NAME_NOM_AVEC_DATE)
  private String nomAvecDate;

  public static final String SERIALIZED_NAME_STUDY_DATE = "studyDate";
  /**
   * Date kept as text; two exams with the same day written in different formats are unequal.
   */
  @SerializedName(SERIALIZED_NAME_STUDY_DATE)
  private String studyDate;


  public ContenuExamenDicomWS id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Id de l'examen DICOM
   * @return id
  **/
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ContenuExamenDicomWS listeTagDicom(List<TagDicom> listeTagDicom) {
    this.listeTagDicom = listeTagDicom;
    return this;
  }

  /**
   * Appends to the existing list when there is one, so a list passed earlier through listeTagDicom
   * is modified in place.
   */
  public ContenuExamenDicomWS addListeTagDicomItem(TagDicom listeTagDicomItem) {
    if (this.listeTagDicom == null) {
      this.listeTagDicom = new ArrayList<TagDicom>();
    }
    this.listeTagDicom.add(listeTagDicomItem);
    return this;
  }

  @Nullable
  public List<TagDicom> getListeTagDicom() {
    // Returns the stored list, not a copy.
    return listeTagDicom;
  }

  public void setListeTagDicom(List<TagDicom> listeTagDicom) {
    this.listeTagDicom = listeTagDicom;
  }


  public ContenuExamenDicomWS modalite(String modalite) {
    this.modalite = modalite;
    return this;
  }

   /**
   * Modalité de l'examen DICOM
   * @return modalite
  **/
  @Nullable
  public String getModalite() {
    return modalite;
  }

  public void setModalite(String modalite) {
    this.modalite = modalite;
  }


  public ContenuExamenDicomWS nbSeries(Integer nbSeries) {
    this.nbSeries = nbSeries;
    return this;
  }

   /**
   * Nombre de séries associées à l'examen DICOM
   * @return nbSeries
  **/
  @Nullable
  public Integer getNbSeries() {
    // Returns null when the count was never set; assigning it to an int unboxes it and throws
    // NullPointerException in that case.
    return nbSeries;
  }

  public void setNbSeries(Integer nbSeries) {
    this.nbSeries = nbSeries;
  }


  public ContenuExamenDicomWS nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Nom de l'examen DICOM
   * @return nom
  **/
  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public ContenuExamenDicomWS nomAvecDate(String nomAvecDate) {
    this.nomAvecDate = nomAvecDate;
    return this;
  }

   /**
   * Nom de l'examen concaténé avec sa date de réalisation
   * @return nomAvecDate
  **/
  @Nullable
  public String getNomAvecDate() {
    return nomAvecDate;
  }

  public void setNomAvecDate(String nomAvecDate) {
    this.nomAvecDate = nomAvecDate;
  }


  public ContenuExamenDicomWS studyDate(String studyDate) {
    this.studyDate = studyDate;
    return this;
  }

   /**
   * Date de l'examen DICOM
   * @return studyDate
  **/
  @Nullable
  public String getStudyDate() {
    return studyDate;
  }

  public void setStudyDate(String studyDate) {
    this.studyDate = studyDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclass instances never equal this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContenuExamenDicomWS contenuExamenDicomWS = (ContenuExamenDicomWS) o;
    // Tags are compared in order with TagDicom's equals, and two null values of any field count as
    // equal.
    return Objects.equals(this.id, contenuExamenDicomWS.id) &&
        Objects.equals(this.listeTagDicom, contenuExamenDicomWS.listeTagDicom) &&
        Objects.equals(this.modalite, contenuExamenDicomWS.modalite) &&
        Objects.equals(this.nbSeries, contenuExamenDicomWS.nbSeries) &&
        Objects.equals(this.nom, contenuExamenDicomWS.nom) &&
        Objects.equals(this.nomAvecDate, contenuExamenDicomWS.nomAvecDate) &&
        Objects.equals(this.studyDate, contenuExamenDicomWS.studyDate);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1 and multiplies by 31 before each field, null adding 0, so an exam
    // with no field set hashes to 31 to the seventh, 27512614111, which int overflow turns into
    // 1742810335.
    return Objects.hash(id, listeTagDicom, modalite, nbSeries, nom, nomAvecDate, studyDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContenuExamenDicomWS {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The tag list prints through List.toString, and line breaks inside it are shifted four spaces
    // right by toIndentedString.
    sb.append("    listeTagDicom: ").append(toIndentedString(listeTagDicom)).append("\n");
    sb.append("    modalite: ").append(toIndentedString(modalite)).append("\n");
    sb.append("    nbSeries: ").append(toIndentedString(nbSeries)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    nomAvecDate: ").append(toIndentedString(nomAvecDate)).append("\n");
    sb.append("    studyDate: ").append(toIndentedString(studyDate)).append("\n");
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
