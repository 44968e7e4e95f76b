/*
 * Gson-mapped configuration record: a codeChampSource string, five nullable Boolean flags and two
 * lists of condition strings. Each property has a setter that returns this for chaining, a void
 * setter and a getter. The two lists also accept single items, and the first add creates an
 * ArrayList. equals, hashCode and toString each walk all eight fields in the same order, so adding
 * a field means updating all three, plus adding a SERIALIZED_NAME constant and its annotation.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConfigurationChampDependanceProxy {

  public static final String SERIALIZED_NAME_CODE_CHAMP_SOURCE          = "codeChampSource";

  public static final String SERIALIZED_NAME_AFF_MASQUAGE               = "affMasquage";

  public static final String SERIALIZED_NAME_GRISE                      = "grise";

  public static final String SERIALIZED_NAME_MAJ_VALEUR                 = "majValeur";

  public static final String SERIALIZED_NAME_FORCE_VALEUR               = "forceValeur";

  public static final String SERIALIZED_NAME_OBLIGATOIRE                = "obligatoire";

  public static final String SERIALIZED_NAME_LST_CONDITIONS_AFF_GRISE   = "lstConditionsAffGrise";

  public static final String SERIALIZED_NAME_LST_CONDITIONS_OBLIGATOIRE = "lstConditionsObligatoire";

  @SerializedName(SERIALIZED_NAME_CODE_CHAMP_SOURCE)
  private String codeChampSource;

  /**
   * Boxed Boolean: null means the key was absent or never set, which is different from false.
   * Unboxing null throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_AFF_MASQUAGE)
  private Boolean affMasquage;

  @SerializedName(SERIALIZED_NAME_GRISE)
  private Boolean grise;

  @SerializedName(SERIALIZED_NAME_MAJ_VALEUR)
  private Boolean majValeur;

  @SerializedName(SERIALIZED_NAME_FORCE_VALEUR)
  private Boolean forceValeur;

  @SerializedName(SERIALIZED_NAME_OBLIGATOIRE)
  private Boolean obligatoire;

  /**
   * Starts as null, so the getters return null, not an empty list, until a list is set or an item
   * is added.
   */
  @SerializedName(SERIALIZED_NAME_LST_CONDITIONS_AFF_GRISE)
  private List<String> lstConditionsAffGrise = null;

  @SerializedName(SERIALIZED_NAME_LST_CONDITIONS_OBLIGATOIRE)
  private List<String> lstConditionsObligatoire = null;

  public ConfigurationChampDependanceProxy codeChampSource(String codeChampSource) {

    this.codeChampSource = codeChampSource;
    return this;
  }

  @Nullable
  public String getCodeChampSource() {
    return codeChampSource;
  }

  public void setCodeChampSource(String codeChampSource) {
    this.codeChampSource = codeChampSource;
  }


  public ConfigurationChampDependanceProxy affMasquage(Boolean affMasquage) {

    this.affMasquage = affMasquage;
    return this;
  }

  /**
   * The is prefix on a Boolean return matters only to callers; Gson works from the field and its
   * annotation.
   */
  @Nullable
  public Boolean isAffMasquage() {
    return affMasquage;
  }

  public void setAffMasquage(Boolean affMasquage) {
    this.affMasquage = affMasquage;
  }


  public ConfigurationChampDependanceProxy grise(Boolean grise) {

    this.grise = grise;
    return this;
  }

  @Nullable
  public Boolean isGrise() {
    return grise;
  }

  public void setGrise(Boolean grise) {
    this.grise = grise;
  }


  public ConfigurationChampDependanceProxy majValeur(Boolean majValeur) {

    this.majValeur = majValeur;
    return this;
  }

  @Nullable
  public Boolean isMajValeur() {
    return majValeur;
  }

  public void setMajValeur(Boolean majValeur) {
    this.majValeur = majValeur;
  }


  public ConfigurationChampDependanceProxy forceValeur(Boolean forceValeur) {

    this.forceValeur = forceValeur;
    return this;
  }

  @Nullable
  public Boolean isForceValeur() {
    return forceValeur;
  }

  public void setForceValeur(Boolean forceValeur) {
    this.forceValeur = forceValeur;
  }


  public ConfigurationChampDependanceProxy obligatoire(Boolean obligatoire) {

    this.obligatoire = obligatoire;
    return this;
  }

  @Nullable
  public Boolean isObligatoire() {
    return obligatoire;
  }

  public void setObligatoire(Boolean obligatoire) {
    this.obligatoire = obligatoire;
  }


  /**
   * Stores the caller's list itself, so later changes to that list show up here, and later add
   * calls on this object write into it.
   */
  public ConfigurationChampDependanceProxy lstConditionsAffGrise(List<String> lstConditionsAffGrise) {

    this.lstConditionsAffGrise = lstConditionsAffGrise;
    return this;
  }

  /**
   * Example: on a new object, adding "a" then "b" gives [a, b]. Duplicates are kept, and a null
   * item is stored as given.
   */
  public ConfigurationChampDependanceProxy addLstConditionsAffGriseItem(String lstConditionsAffGriseItem) {
    if (this.lstConditionsAffGrise == null) {
      this.lstConditionsAffGrise = new ArrayList<>();
    }
    // Throws UnsupportedOperationException if the list stored by the setter does not allow add.
    this.lstConditionsAffGrise.add(lstConditionsAffGriseItem);
    return this;
  }

  /**
   * Returns the live list, so edits made through it change this object and its equals and
   * hashCode.
   */
  @Nullable
  public List<String> getLstConditionsAffGrise() {
    return lstConditionsAffGrise;
  }

  public void setLstConditionsAffGrise(List<String> lstConditionsAffGrise) {
    this.lstConditionsAffGrise = lstConditionsAffGrise;
  }


  public ConfigurationChampDependanceProxy lstConditionsObligatoire(List<String> lstConditionsObligatoire) {

    this.lstConditionsObligatoire = lstConditionsObligatoire;
    return this;
  }

  /**
   * Same lazy creation as the other list: the first item creates an ArrayList, and later items are
   * appended in call order.
   */
  public ConfigurationChampDependanceProxy addLstConditionsObligatoireItem(String lstConditionsObligatoireItem) {
    if (this.lstConditionsObligatoire == null) {
      this.lstConditionsObligatoire = new ArrayList<>();
    }
    this.lstConditionsObligatoire.add(lstConditionsObligatoireItem);
    return this;
  }

  @Nullable
  public List<String> getLstConditionsObligatoire() {
    return lstConditionsObligatoire;
  }

  public void setLstConditionsObligatoire(List<String> lstConditionsObligatoire) {
    this.lstConditionsObligatoire = lstConditionsObligatoire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationChampDependanceProxy configurationChampDependanceProxy = (ConfigurationChampDependanceProxy) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
    // differs from an empty one.
    return Objects.equals(this.codeChampSource, configurationChampDependanceProxy.codeChampSource)
        && Objects.equals(this.affMasquage, configurationChampDependanceProxy.affMasquage)
        && Objects.equals(this.grise, configurationChampDependanceProxy.grise)
        && Objects.equals(this.majValeur, configurationChampDependanceProxy.majValeur)
        && Objects.equals(this.forceValeur, configurationChampDependanceProxy.forceValeur)
        && Objects.equals(this.obligatoire, configurationChampDependanceProxy.obligatoire)
        && Objects.equals(this.lstConditionsAffGrise, configurationChampDependanceProxy.lstConditionsAffGrise)
        && Objects.equals(this.lstConditionsObligatoire, configurationChampDependanceProxy.lstConditionsObligatoire);
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals, so equal objects always hash alike. Each null field
    // contributes zero to the hash.
    return Objects.hash(codeChampSource, affMasquage, grise, majValeur, forceValeur, obligatoire, lstConditionsAffGrise, lstConditionsObligatoire);
  }

  @Override
  public String toString() {
    // Prints one field per line in declaration order. List values use List's toString, for example
    // [x, y].
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationChampDependanceProxy {\n");
    sb.append("    codeChampSource: ").append(toIndentedString(codeChampSource)).append("\n");
    sb.append("    affMasquage: ").append(toIndentedString(affMasquage)).append("\n");
    sb.append("    grise: ").append(toIndentedString(grise)).append("\n");
    sb.append("    majValeur: ").append(toIndentedString(majValeur)).append("\n");
    sb.append("    forceValeur: ").append(toIndentedString(forceValeur)).append("\n");
    sb.append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n");
    sb.append("    lstConditionsAffGrise: ").append(toIndentedString(lstConditionsAffGrise)).append("\n");
    sb.append("    lstConditionsObligatoire: ").append(toIndentedString(lstConditionsObligatoire)).append("\n");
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
    // Example: a nested value printing "class A {\n    v: 1\n}" becomes "class A {\n        v: 1\n
    // }", so its body sits one level deeper than this object's fields.
    return o.toString().replace("\n", "\n    ");
  }

}
