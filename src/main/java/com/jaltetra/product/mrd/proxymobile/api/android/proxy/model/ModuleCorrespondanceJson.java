/*
 * Groups one nullable list of ModeChatJson entries and six nullable Integer settings, each mapped
 * by Gson to the JSON key held in its SERIALIZED_NAME constant. Every field has a chaining method
 * that returns this and a plain setter, and the list also has addListeModeChatItem, which grows it
 * in place. equals, hashCode and toString each read all seven fields. A field added later must be
 * wired into all three of them so that equal objects still hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModuleCorrespondanceJson {
  public static final String SERIALIZED_NAME_LISTE_MODE_CHAT = "listeModeChat";
  @SerializedName(SERIALIZED_NAME_LISTE_MODE_CHAT)
  private List<ModeChatJson> listeModeChat;

  public static final String SERIALIZED_NAME_TAILLE_MINIATURES = "tailleMiniatures";
  @SerializedName(SERIALIZED_NAME_TAILLE_MINIATURES)
  private Integer tailleMiniatures;

  public static final String SERIALIZED_NAME_DUREE_CONSERVATION_JOURS = "dureeConservationJours";
  @SerializedName(SERIALIZED_NAME_DUREE_CONSERVATION_JOURS)
  private Integer dureeConservationJours;

  public static final String SERIALIZED_NAME_TAILLE_MAX_DOCUMENTS_MO = "tailleMaxDocumentsMo";
  @SerializedName(SERIALIZED_NAME_TAILLE_MAX_DOCUMENTS_MO)
  private Integer tailleMaxDocumentsMo;

  public static final String SERIALIZED_NAME_TAILLE_MAX_DOCUMENTS_PHOTOS_NBPIXELS = "tailleMaxDocumentsPhotosNbpixels";
  @SerializedName(SERIALIZED_NAME_TAILLE_MAX_DOCUMENTS_PHOTOS_NBPIXELS)
  private Integer tailleMaxDocumentsPhotosNbpixels;

  public static final String SERIALIZED_NAME_TAILLE_MAX_PHOTOS_PROPOSE_RETAILLE_NBPIXELS = "tailleMaxPhotosProposeRetailleNbpixels";
  @SerializedName(SERIALIZED_NAME_TAILLE_MAX_PHOTOS_PROPOSE_RETAILLE_NBPIXELS)
  private Integer tailleMaxPhotosProposeRetailleNbpixels;

  public static final String SERIALIZED_NAME_TAILLE_RETAILLE_NB_PIXEL_PAR_COTE = "tailleRetailleNbPixelParCote";
  @SerializedName(SERIALIZED_NAME_TAILLE_RETAILLE_NB_PIXEL_PAR_COTE)
  private Integer tailleRetailleNbPixelParCote;


  public ModuleCorrespondanceJson addListeModeChatItem(ModeChatJson listeModeChatItem) {
    // Creates the list on first use, so the first add works even when neither the JSON nor a
    // setter supplied one. Duplicates are kept, and ArrayList also accepts null items.
    if (this.listeModeChat == null) {
      this.listeModeChat = new ArrayList<>();
    }
    // When the list came from listeModeChat or setListeModeChat, the item is appended to that same
    // caller-owned list, and the add fails if that list cannot be modified.
    this.listeModeChat.add(listeModeChatItem);
    return this;
  }

   /**
   * Get listeModeChat
   * @return listeModeChat
  **/
  @javax.annotation.Nullable
  public List<ModeChatJson> getListeModeChat() {
    return listeModeChat;
  }


  /**
   * The chaining methods and the setters write the same field, so either path leaves the object in
   * the same state.
   */
  public ModuleCorrespondanceJson tailleMiniatures(Integer tailleMiniatures) {
    this.tailleMiniatures = tailleMiniatures;
    return this;
  }

   /**
   * Get tailleMiniatures
   * @return tailleMiniatures
  **/
  @javax.annotation.Nullable
  public Integer getTailleMiniatures() {
    // Returns null when unset; unboxing the result into an int without a check throws
    // NullPointerException.
    return tailleMiniatures;
  }


  public ModuleCorrespondanceJson dureeConservationJours(Integer dureeConservationJours) {
    this.dureeConservationJours = dureeConservationJours;
    return this;
  }

   /**
   * Get dureeConservationJours
   * @return dureeConservationJours
  **/
  @javax.annotation.Nullable
  public Integer getDureeConservationJours() {
    return dureeConservationJours;
  }


  public ModuleCorrespondanceJson tailleMaxDocumentsMo(Integer tailleMaxDocumentsMo) {
    this.tailleMaxDocumentsMo = tailleMaxDocumentsMo;
    return this;
  }

   /**
   * Get tailleMaxDocumentsMo
   * @return tailleMaxDocumentsMo
  **/
  @javax.annotation.Nullable
  public Integer getTailleMaxDocumentsMo() {
    return tailleMaxDocumentsMo;
  }


  public ModuleCorrespondanceJson tailleMaxDocumentsPhotosNbpixels(Integer tailleMaxDocumentsPhotosNbpixels) {
    this.tailleMaxDocumentsPhotosNbpixels = tailleMaxDocumentsPhotosNbpixels;
    return this;
  }

   /**
   * Get tailleMaxDocumentsPhotosNbpixels
   * @return tailleMaxDocumentsPhotosNbpixels
  **/
  @javax.annotation.Nullable
  public Integer getTailleMaxDocumentsPhotosNbpixels() {
    return tailleMaxDocumentsPhotosNbpixels;
  }


  public ModuleCorrespondanceJson tailleMaxPhotosProposeRetailleNbpixels(Integer tailleMaxPhotosProposeRetailleNbpixels) {
    this.tailleMaxPhotosProposeRetailleNbpixels = tailleMaxPhotosProposeRetailleNbpixels;
    return this;
  }

   /**
   * Get tailleMaxPhotosProposeRetailleNbpixels
   * @return tailleMaxPhotosProposeRetailleNbpixels
  **/
  @javax.annotation.Nullable
  public Integer getTailleMaxPhotosProposeRetailleNbpixels() {
    return tailleMaxPhotosProposeRetailleNbpixels;
  }


  public ModuleCorrespondanceJson tailleRetailleNbPixelParCote(Integer tailleRetailleNbPixelParCote) {
    this.tailleRetailleNbPixelParCote = tailleRetailleNbPixelParCote;
    return this;
  }

   /**
   * Get tailleRetailleNbPixelParCote
   * @return tailleRetailleNbPixelParCote
  **/
  @javax.annotation.Nullable
  public Integer getTailleRetailleNbPixelParCote() {
    return tailleRetailleNbPixelParCote;
  }


  /**
   * Stores the given reference without copying it. Later changes the caller makes to that list
   * therefore show up here, including in equals and hashCode.
   */
  public ModuleCorrespondanceJson listeModeChat(List<ModeChatJson> listeModeChat) {
    this.listeModeChat = listeModeChat;
    return this;
  }

  public void setDureeConservationJours(Integer dureeConservationJours) {
    this.dureeConservationJours = dureeConservationJours;
  }

  public void setListeModeChat(List<ModeChatJson> listeModeChat) {
    this.listeModeChat = listeModeChat;
  }

  public void setTailleMaxDocumentsMo(Integer tailleMaxDocumentsMo) {
    this.tailleMaxDocumentsMo = tailleMaxDocumentsMo;
  }

  public void setTailleMaxDocumentsPhotosNbpixels(Integer tailleMaxDocumentsPhotosNbpixels) {
    this.tailleMaxDocumentsPhotosNbpixels = tailleMaxDocumentsPhotosNbpixels;
  }

  public void setTailleMaxPhotosProposeRetailleNbpixels(Integer tailleMaxPhotosProposeRetailleNbpixels) {
    this.tailleMaxPhotosProposeRetailleNbpixels = tailleMaxPhotosProposeRetailleNbpixels;
  }

  public void setTailleMiniatures(Integer tailleMiniatures) {
    this.tailleMiniatures = tailleMiniatures;
  }

  public void setTailleRetailleNbPixelParCote(Integer tailleRetailleNbPixelParCote) {
    this.tailleRetailleNbPixelParCote = tailleRetailleNbPixelParCote;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance never equals an instance of this class,
    // even when every field is identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleCorrespondanceJson moduleCorrespondanceJson = (ModuleCorrespondanceJson) o;
    // Two objects match only when every one of the seven fields matches under Objects.equals. For
    // example, tailleMiniatures of 100 against null makes them unequal even if everything else
    // agrees.
    return Objects.equals(this.listeModeChat, moduleCorrespondanceJson.listeModeChat) &&
        Objects.equals(this.tailleMiniatures, moduleCorrespondanceJson.tailleMiniatures) &&
        Objects.equals(this.dureeConservationJours, moduleCorrespondanceJson.dureeConservationJours) &&
        Objects.equals(this.tailleMaxDocumentsMo, moduleCorrespondanceJson.tailleMaxDocumentsMo) &&
        Objects.equals(this.tailleMaxDocumentsPhotosNbpixels, moduleCorrespondanceJson.tailleMaxDocumentsPhotosNbpixels) &&
        Objects.equals(this.tailleMaxPhotosProposeRetailleNbpixels, moduleCorrespondanceJson.tailleMaxPhotosProposeRetailleNbpixels) &&
        Objects.equals(this.tailleRetailleNbPixelParCote, moduleCorrespondanceJson.tailleRetailleNbPixelParCote);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the hashes of its arguments, with a null field contributing zero, so
    // the result depends on exactly the fields that equals compares.
    return Objects.hash(listeModeChat, tailleMiniatures, dureeConservationJours, tailleMaxDocumentsMo, tailleMaxDocumentsPhotosNbpixels, tailleMaxPhotosProposeRetailleNbpixels, tailleRetailleNbPixelParCote);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleCorrespondanceJson {\n");
    // The list is printed through its own toString, and toIndentedString indents any line breaks
    // in it by four spaces, so multi-line entries stay nested under this label.
    sb.append("    listeModeChat: ").append(toIndentedString(listeModeChat)).append("\n");
    sb.append("    tailleMiniatures: ").append(toIndentedString(tailleMiniatures)).append("\n");
    sb.append("    dureeConservationJours: ").append(toIndentedString(dureeConservationJours)).append("\n");
    sb.append("    tailleMaxDocumentsMo: ").append(toIndentedString(tailleMaxDocumentsMo)).append("\n");
    sb.append("    tailleMaxDocumentsPhotosNbpixels: ").append(toIndentedString(tailleMaxDocumentsPhotosNbpixels)).append("\n");
    sb.append("    tailleMaxPhotosProposeRetailleNbpixels: ").append(toIndentedString(tailleMaxPhotosProposeRetailleNbpixels)).append("\n");
    sb.append("    tailleRetailleNbPixelParCote: ").append(toIndentedString(tailleRetailleNbPixelParCote)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
