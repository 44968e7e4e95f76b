/*
 * Gson-mapped set of eight optional Boolean switches, sent as the paramsRequest of an
 * observation-configuration search. They select which extra parts of each configuration to return
 * and whether to check viewing and adding rights. Every flag is a wrapper, so it can be null,
 * meaning unset, and Gson leaves null flags out of the JSON by default. Each flag has a chained
 * setter returning this, an is-prefixed getter and a plain setter. equals, hashCode and toString
 * cover all eight flags.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * paramètre de recherche
 */

public class SearchParamObsConfigProxy {
  /**
   * These constants fix the JSON keys, not the getter names, so isRetournerChamps maps to
   * "retournerChamps" in both directions.
   */
  public static final String SERIALIZED_NAME_RETOURNER_CHAMPS = "retournerChamps";
  @SerializedName(SERIALIZED_NAME_RETOURNER_CHAMPS)
  private Boolean retournerChamps;

  public static final String SERIALIZED_NAME_RETOURNER_METADONNEES = "retournerMetadonnees";
  @SerializedName(SERIALIZED_NAME_RETOURNER_METADONNEES)
  private Boolean retournerMetadonnees;

  public static final String SERIALIZED_NAME_RETOURNER_CONFIG_DESACTIVE = "retournerConfigDesactive";
  @SerializedName(SERIALIZED_NAME_RETOURNER_CONFIG_DESACTIVE)
  private Boolean retournerConfigDesactive;

  public static final String SERIALIZED_NAME_RETOURNER_FILTRE = "retournerFiltre";
  @SerializedName(SERIALIZED_NAME_RETOURNER_FILTRE)
  private Boolean retournerFiltre;

  public static final String SERIALIZED_NAME_CHECK_DROIT_CONSULT = "checkDroitConsult";
  @SerializedName(SERIALIZED_NAME_CHECK_DROIT_CONSULT)
  private Boolean checkDroitConsult;

  public static final String SERIALIZED_NAME_CHECK_DROIT_AJOUT = "checkDroitAjout";
  @SerializedName(SERIALIZED_NAME_CHECK_DROIT_AJOUT)
  private Boolean checkDroitAjout;

  public static final String SERIALIZED_NAME_RETOURNER_MODELE_SAISIE = "retournerModeleSaisie";
  @SerializedName(SERIALIZED_NAME_RETOURNER_MODELE_SAISIE)
  private Boolean retournerModeleSaisie;

  public static final String SERIALIZED_NAME_RETOURNER_NIVEAU_IMPORTANCE = "retournerNiveauImportance";
  @SerializedName(SERIALIZED_NAME_RETOURNER_NIVEAU_IMPORTANCE)
  private Boolean retournerNiveauImportance;

  /**
   * The chained setters let one expression set several flags, e.g. new
   * SearchParamObsConfigProxy().retournerChamps(true).checkDroitConsult(false).
   */
  public SearchParamObsConfigProxy retournerChamps(Boolean retournerChamps) {
    
    
    
    

    this.retournerChamps = retournerChamps;
    return this;
  }

   /**
   * bool sur retour des oid des champs de l&#39;obs config
   * @return retournerChamps
  **/
  @Nullable
  public Boolean isRetournerChamps() {
    // Returns the wrapper itself. Writing if (p.isRetournerChamps()) auto-unboxes and throws
    // NullPointerException when the flag was never set, so use Boolean.TRUE.equals(...) to treat
    // null as false.
    return retournerChamps;
  }


  /**
   * Passing null clears the flag back to unset. Unset is distinct from false both for equals and
   * in the JSON output, where false is written but null is omitted.
   */
  public void setRetournerChamps(Boolean retournerChamps) {
    
    
    
    
    this.retournerChamps = retournerChamps;
  }

  public SearchParamObsConfigProxy retournerMetadonnees(Boolean retournerMetadonnees) {
    
    
    
    

    this.retournerMetadonnees = retournerMetadonnees;
    return this;
  }

   /**
   * bool sur retour des metadonnées de l&#39;obs config
   * @return retournerMetadonnees
  **/
  @Nullable
  public Boolean isRetournerMetadonnees() {
    return retournerMetadonnees;
  }


  public void setRetournerMetadonnees(Boolean retournerMetadonnees) {
    
    
    
    
    this.retournerMetadonnees = retournerMetadonnees;
  }

  public SearchParamObsConfigProxy retournerConfigDesactive(Boolean retournerConfigDesactive) {
    
    
    
    

    this.retournerConfigDesactive = retournerConfigDesactive;
    return this;
  }

   /**
   * bool sur retour des obs config même desactivé
   * @return retournerConfigDesactive
  **/
  @Nullable
  public Boolean isRetournerConfigDesactive() {
    return retournerConfigDesactive;
  }


  public void setRetournerConfigDesactive(Boolean retournerConfigDesactive) {
    
    
    
    
    this.retournerConfigDesactive = retournerConfigDesactive;
  }

  public SearchParamObsConfigProxy retournerFiltre(Boolean retournerFiltre) {
    
    
    
    

    this.retournerFiltre = retournerFiltre;
    return this;
  }

   /**
   * bool sur retour des filtres sur les champs
   * @return retournerFiltre
  **/
  @Nullable
  public Boolean isRetournerFiltre() {
    return retournerFiltre;
  }


  public void setRetournerFiltre(Boolean retournerFiltre) {
    
    
    
    
    this.retournerFiltre = retournerFiltre;
  }

  /**
   * One of the two rights-check switches; true, false and null are three separate states on the
   * wire.
   */
  public SearchParamObsConfigProxy checkDroitConsult(Boolean checkDroitConsult) {
    
    
    
    

    this.checkDroitConsult = checkDroitConsult;
    return this;
  }

   /**
   * bool sur activation controle droit consult
   * @return checkDroitConsult
  **/
  @Nullable
  public Boolean isCheckDroitConsult() {
    return checkDroitConsult;
  }


  public void setCheckDroitConsult(Boolean checkDroitConsult) {
    
    
    
    
    this.checkDroitConsult = checkDroitConsult;
  }

  public SearchParamObsConfigProxy checkDroitAjout(Boolean checkDroitAjout) {
    
    
    
    

    this.checkDroitAjout = checkDroitAjout;
    return this;
  }

   /**
   * bool sur activation controle droit ajout
   * @return checkDroitAjout
  **/
  @Nullable
  public Boolean isCheckDroitAjout() {
    return checkDroitAjout;
  }


  public void setCheckDroitAjout(Boolean checkDroitAjout) {
    
    
    
    
    this.checkDroitAjout = checkDroitAjout;
  }

  public SearchParamObsConfigProxy retournerModeleSaisie(Boolean retournerModeleSaisie) {
    
    
    
    

    this.retournerModeleSaisie = retournerModeleSaisie;
    return this;
  }

   /**
   * bool sur retour des modèle de saisie de l&#39;obs config
   * @return retournerModeleSaisie
  **/
  @Nullable
  public Boolean isRetournerModeleSaisie() {
    return retournerModeleSaisie;
  }


  public void setRetournerModeleSaisie(Boolean retournerModeleSaisie) {
    
    
    
    
    this.retournerModeleSaisie = retournerModeleSaisie;
  }

  public SearchParamObsConfigProxy retournerNiveauImportance(Boolean retournerNiveauImportance) {
    
    
    
    

    this.retournerNiveauImportance = retournerNiveauImportance;
    return this;
  }

   /**
   * bool sur retour des niveau imporatnce de l&#39;obs config
   * @return retournerNiveauImportance
  **/
  @Nullable
  public Boolean isRetournerNiveauImportance() {
    return retournerNiveauImportance;
  }


  public void setRetournerNiveauImportance(Boolean retournerNiveauImportance) {
    
    
    
    
    this.retournerNiveauImportance = retournerNiveauImportance;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchParamObsConfigProxy searchParamObsConfigProxy = (SearchParamObsConfigProxy) o;
    // Each flag is compared three ways: null equals only null, so a flag left unset on one object
    // and set to false on the other makes the objects unequal.
    return Objects.equals(this.retournerChamps, searchParamObsConfigProxy.retournerChamps) &&
        Objects.equals(this.retournerMetadonnees, searchParamObsConfigProxy.retournerMetadonnees) &&
        Objects.equals(this.retournerConfigDesactive, searchParamObsConfigProxy.retournerConfigDesactive) &&
        Objects.equals(this.retournerFiltre, searchParamObsConfigProxy.retournerFiltre) &&
        Objects.equals(this.checkDroitConsult, searchParamObsConfigProxy.checkDroitConsult) &&
        Objects.equals(this.checkDroitAjout, searchParamObsConfigProxy.checkDroitAjout) &&
        Objects.equals(this.retournerModeleSaisie, searchParamObsConfigProxy.retournerModeleSaisie) &&
        Objects.equals(this.retournerNiveauImportance, searchParamObsConfigProxy.retournerNiveauImportance);
  }

  @Override
  public int hashCode() {
    // Hashes the eight flags in the same order as equals. Boolean hashes by value, so two
    // separately boxed true values hash alike.
    return Objects.hash(retournerChamps, retournerMetadonnees, retournerConfigDesactive, retournerFiltre, checkDroitConsult, checkDroitAjout, retournerModeleSaisie, retournerNiveauImportance);
  }


  @Override
  public String toString() {
    // Prints the flags one per line in declaration order; an unset flag prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchParamObsConfigProxy {\n");
    sb.append("    retournerChamps: ").append(toIndentedString(retournerChamps)).append("\n");
    sb.append("    retournerMetadonnees: ").append(toIndentedString(retournerMetadonnees)).append("\n");
    sb.append("    retournerConfigDesactive: ").append(toIndentedString(retournerConfigDesactive)).append("\n");
    sb.append("    retournerFiltre: ").append(toIndentedString(retournerFiltre)).append("\n");
    sb.append("    checkDroitConsult: ").append(toIndentedString(checkDroitConsult)).append("\n");
    sb.append("    checkDroitAjout: ").append(toIndentedString(checkDroitAjout)).append("\n");
    sb.append("    retournerModeleSaisie: ").append(toIndentedString(retournerModeleSaisie)).append("\n");
    sb.append("    retournerNiveauImportance: ").append(toIndentedString(retournerNiveauImportance)).append("\n");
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
    // Boolean text has no line breaks, so for these flags the replace leaves the value unchanged;
    // it only alters multi-line values.
    return o.toString().replace("\n", "\n    ");
  }

}
