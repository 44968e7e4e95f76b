/*
 * Holds one request-type reference entry as a Gson-mapped data object. Each private field is bound
 * to a JSON key through the public SERIALIZED_NAME_* constant declared just above it. Values are
 * filled by fluent methods that return this for chaining, by plain setters, or by add*Item methods
 * that create a list on first use. Getters return the stored values, and any of them may be null.
 * equals, hashCode and toString all cover the same ten fields, and toString uses toIndentedString
 * to indent nested values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Référentiels de demandes
 */
public class DemandeRef   {
  /**
   * The constant is public so hand-written JSON handling can use the same key that Gson reads and
   * writes; changing its value changes the field's name on the wire.
   */
  public static final String SERIALIZED_NAME_TYPE_DEMANDE = "typeDemande";
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE)
  private String typeDemande;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
  @SerializedName(SERIALIZED_NAME_CATEGORIE)
  private String categorie;

  public static final String SERIALIZED_NAME_TYPE_WORKFLOW = "typeWorkflow";
  @SerializedName(SERIALIZED_NAME_TYPE_WORKFLOW)
  private String typeWorkflow;

  public static final String SERIALIZED_NAME_PREFIX_CODE_UTILISATEUR = "prefixCodeUtilisateur";
  @SerializedName(SERIALIZED_NAME_PREFIX_CODE_UTILISATEUR)
  private String prefixCodeUtilisateur;

  public static final String SERIALIZED_NAME_DESACTIVE = "desactive";
  /**
   * A Boolean wrapper rather than boolean, so a key missing from the JSON leaves it null instead
   * of false.
   */
  @SerializedName(SERIALIZED_NAME_DESACTIVE)
  private Boolean desactive;

  public static final String SERIALIZED_NAME_RESSOURCE_TYPE = "ressourceType";
  @SerializedName(SERIALIZED_NAME_RESSOURCE_TYPE)
  private List<AuthorizedRessourceType> ressourceType;

  public static final String SERIALIZED_NAME_RESSOURCE_SAVE = "ressourceSave";
  @SerializedName(SERIALIZED_NAME_RESSOURCE_SAVE)
  private List<AuthorizedRessourceType> ressourceSave;

  public static final String SERIALIZED_NAME_AUTHORIZED_MOTIF = "authorizedMotif";
  @SerializedName(SERIALIZED_NAME_AUTHORIZED_MOTIF)
  private List<String> authorizedMotif = null;

  public static final String SERIALIZED_NAME_IS_LIB_MOTIF = "isLibMotif";
  @SerializedName(SERIALIZED_NAME_IS_LIB_MOTIF)
  private Boolean isLibMotif;

  /**
   * Leaves every field null until it is set or filled from JSON.
   */
  public DemandeRef() {
  }

  /**
   * Fluent form of setTypeDemande: it assigns the field and returns this, so calls can be chained,
   * e.g. new DemandeRef().typeDemande("A").libelle("B").
   */
  public DemandeRef typeDemande(String typeDemande) {
    this.typeDemande = typeDemande;
    return this;
  }

   /**
   * Type de demande.
   * @return typeDemande
  **/
  @Nullable
  public String getTypeDemande() {
    return typeDemande;
  }


  public void setTypeDemande(String typeDemande) {
    this.typeDemande = typeDemande;
  }


  public DemandeRef libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

   /**
   * Libelle de la demande.
   * @return libelle
  **/
  @Nullable
  public String getLibelle() {
    return libelle;
  }


  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  public DemandeRef categorie(String categorie) {
    this.categorie = categorie;
    return this;
  }

   /**
   * Categorie de la demande.
   * @return categorie
  **/
  @Nullable
  public String getCategorie() {
    return categorie;
  }


  public void setCategorie(String categorie) {
    this.categorie = categorie;
  }


  public DemandeRef typeWorkflow(String typeWorkflow) {
    this.typeWorkflow = typeWorkflow;
    return this;
  }

   /**
   * Type de workflow.
   * @return typeWorkflow
  **/
  @Nullable
  public String getTypeWorkflow() {
    return typeWorkflow;
  }


  public void setTypeWorkflow(String typeWorkflow) {
    this.typeWorkflow = typeWorkflow;
  }


  public DemandeRef prefixCodeUtilisateur(String prefixCodeUtilisateur) {
    this.prefixCodeUtilisateur = prefixCodeUtilisateur;
    return this;
  }

   /**
   * CodeUtilisateur de la demande.
   * @return prefixCodeUtilisateur
  **/
  @Nullable
  public String getPrefixCodeUtilisateur() {
    return prefixCodeUtilisateur;
  }


  public void setPrefixCodeUtilisateur(String prefixCodeUtilisateur) {
    this.prefixCodeUtilisateur = prefixCodeUtilisateur;
  }


  public DemandeRef desactive(Boolean desactive) {
    this.desactive = desactive;
    return this;
  }

   /**
   * Desactive.
   * @return desactive
  **/
  @Nullable
  public Boolean isDesactive() {
    // Returns the wrapper as stored, so a caller that unboxes it to boolean gets a
    // NullPointerException when the value was never set.
    return desactive;
  }


  public void setDesactive(Boolean desactive) {
    this.desactive = desactive;
  }


  /**
   * Stores the caller's list itself, so later changes made through that list show up here; passing
   * null clears the field.
   */
  public DemandeRef ressourceType(List<AuthorizedRessourceType> ressourceType) {
    this.ressourceType = ressourceType;
    return this;
  }

  /**
   * The ArrayList is created only while the field is null, so the first call on a fresh object
   * works. If a list was already given through ressourceType or setRessourceType, the item goes
   * into that caller's list, and add throws if that list is unmodifiable.
   */
  public DemandeRef addRessourceTypeItem(AuthorizedRessourceType ressourceTypeItem) {
    if (this.ressourceType == null) {
      this.ressourceType = new ArrayList<>();
    }
    this.ressourceType.add(ressourceTypeItem);
    return this;
  }

  @Nullable
  public List<AuthorizedRessourceType> getRessourceType() {
    return ressourceType;
  }


  public void setRessourceType(List<AuthorizedRessourceType> ressourceType) {
    this.ressourceType = ressourceType;
  }


  public DemandeRef ressourceSave(List<AuthorizedRessourceType> ressourceSave) {
    this.ressourceSave = ressourceSave;
    return this;
  }

  /**
   * Same lazy-creation rule as addRessourceTypeItem, applied to the separate ressourceSave list.
   */
  public DemandeRef addRessourceSaveItem(AuthorizedRessourceType ressourceSaveItem) {
    if (this.ressourceSave == null) {
      this.ressourceSave = new ArrayList<>();
    }
    this.ressourceSave.add(ressourceSaveItem);
    return this;
  }

  @Nullable
  public List<AuthorizedRessourceType> getRessourceSave() {
    return ressourceSave;
  }


  public void setRessourceSave(List<AuthorizedRessourceType> ressourceSave) {
    this.ressourceSave = ressourceSave;
  }


  public DemandeRef authorizedMotif(List<String> authorizedMotif) {
    this.authorizedMotif = authorizedMotif;
    return this;
  }

  /**
   * Duplicates are kept in call order: adding "X" twice leaves a list of size 2.
   */
  public DemandeRef addAuthorizedMotifItem(String authorizedMotifItem) {
    if (this.authorizedMotif == null) {
      this.authorizedMotif = new ArrayList<>();
    }
    this.authorizedMotif.add(authorizedMotifItem);
    return this;
  }

  @Nullable
  public List<String> getAuthorizedMotif() {
    return authorizedMotif;
  }


  public void setAuthorizedMotif(List<String> authorizedMotif) {
    this.authorizedMotif = authorizedMotif;
  }


  public DemandeRef isLibMotif(Boolean isLibMotif) {
    this.isLibMotif = isLibMotif;
    return this;
  }

   /**
   * Autorisation de création d&#39;un motif libre.
   * @return isLibMotif
  **/
  @Nullable
  public Boolean isIsLibMotif() {
    // Returns null when the flag was never set, so unboxing it needs a null check first.
    return isLibMotif;
  }


  public void setIsLibMotif(Boolean isLibMotif) {
    this.isLibMotif = isLibMotif;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain DemandeRef, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeRef demandeRef = (DemandeRef) o;
    // Objects.equals treats two nulls as equal. Lists are compared element by element in order, so
    // [a, b] differs from [b, a], and a null list differs from an empty one.
    return Objects.equals(this.typeDemande, demandeRef.typeDemande) &&
        Objects.equals(this.libelle, demandeRef.libelle) &&
        Objects.equals(this.categorie, demandeRef.categorie) &&
        Objects.equals(this.typeWorkflow, demandeRef.typeWorkflow) &&
        Objects.equals(this.prefixCodeUtilisateur, demandeRef.prefixCodeUtilisateur) &&
        Objects.equals(this.desactive, demandeRef.desactive) &&
        Objects.equals(this.ressourceType, demandeRef.ressourceType) &&
        Objects.equals(this.ressourceSave, demandeRef.ressourceSave) &&
        Objects.equals(this.authorizedMotif, demandeRef.authorizedMotif) &&
        Objects.equals(this.isLibMotif, demandeRef.isLibMotif);
  }

  @Override
  public int hashCode() {
    // Built from the same ten fields as equals, so equal objects share a hash. Because lists are
    // hashed by content, adding an item after the object is stored in a HashSet or used as a
    // HashMap key leaves it under a stale hash.
    return Objects.hash(typeDemande, libelle, categorie, typeWorkflow, prefixCodeUtilisateur, desactive, ressourceType, ressourceSave, authorizedMotif, isLibMotif);
  }

  @Override
  public String toString() {
    // Produces one line per field between "class DemandeRef {" and "}", e.g. "    libelle: null"
    // when libelle is unset.
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeRef {\n");
    sb.append("    typeDemande: ").append(toIndentedString(typeDemande)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    categorie: ").append(toIndentedString(categorie)).append("\n");
    sb.append("    typeWorkflow: ").append(toIndentedString(typeWorkflow)).append("\n");
    sb.append("    prefixCodeUtilisateur: ").append(toIndentedString(prefixCodeUtilisateur)).append("\n");
    sb.append("    desactive: ").append(toIndentedString(desactive)).append("\n");
    sb.append("    ressourceType: ").append(toIndentedString(ressourceType)).append("\n");
    sb.append("    ressourceSave: ").append(toIndentedString(ressourceSave)).append("\n");
    sb.append("    authorizedMotif: ").append(toIndentedString(authorizedMotif)).append("\n");
    sb.append("    isLibMotif: ").append(toIndentedString(isLibMotif)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Returns the text "null", so an unset field still gets its own line instead of being
      // skipped.
      return "null";
    }
    // Indents every line after the first so nested values line up under their field: "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
