/*
 * Carries the settings of one entry of a ConfigurationProxy fields list: an id, three Boolean
 * flags (affiche, modifie, obligatoire), value and value-list descriptors, an order number, a
 * component type, a label key, an optional ConfigurationChampDependanceProxy and a list of
 * ConfigurationChampFonctionProxy functions. Gson fills and writes the private fields through the
 * @SerializedName keys held in the public constants. Each field has a fluent method returning
 * this, a getter and a void setter, and each of these touches only that field. lstFonctions also
 * has addLstFonctionsItem, which creates the list on first use. equals, hashCode and toString each
 * read all sixteen fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigurationChampProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_AFFICHE = "affiche";
  /**
   * The Boolean wrapper lets a key absent from the JSON stay null, which is distinct from false;
   * callers must handle null before unboxing to a primitive.
   */
  @SerializedName(SERIALIZED_NAME_AFFICHE)
  private Boolean affiche;

  public static final String SERIALIZED_NAME_MODIFIE = "modifie";
  @SerializedName(SERIALIZED_NAME_MODIFIE)
  private Boolean modifie;

  public static final String SERIALIZED_NAME_OBLIGATOIRE = "obligatoire";
  @SerializedName(SERIALIZED_NAME_OBLIGATOIRE)
  private Boolean obligatoire;

  public static final String SERIALIZED_NAME_TYPE_VALEUR = "typeValeur";
  @SerializedName(SERIALIZED_NAME_TYPE_VALEUR)
  private String typeValeur;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;

  public static final String SERIALIZED_NAME_TYPE_LISTE_VALEUR = "typeListeValeur";
  @SerializedName(SERIALIZED_NAME_TYPE_LISTE_VALEUR)
  private String typeListeValeur;

  public static final String SERIALIZED_NAME_LISTE_VALEUR = "listeValeur";
  @SerializedName(SERIALIZED_NAME_LISTE_VALEUR)
  private String listeValeur;

  public static final String SERIALIZED_NAME_POSSIBLE_VALUES = "possibleValues";
  /**
   * Holds a single PossibleValue, so the JSON under possibleValues has to be an object that Gson
   * can map onto that type.
   */
  @SerializedName(SERIALIZED_NAME_POSSIBLE_VALUES)
  private PossibleValue possibleValues;

  public static final String SERIALIZED_NAME_LISTE_ETENDUE = "listeEtendue";
  @SerializedName(SERIALIZED_NAME_LISTE_ETENDUE)
  private Boolean listeEtendue;

  public static final String SERIALIZED_NAME_ORDRE = "ordre";
  /**
   * Integer rather than int, so a missing ordre stays null, and any comparison that unboxes it
   * then throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ORDRE)
  private Integer ordre;

  public static final String SERIALIZED_NAME_TYPE_COMPOSANT = "typeComposant";
  @SerializedName(SERIALIZED_NAME_TYPE_COMPOSANT)
  private String typeComposant;

  public static final String SERIALIZED_NAME_LST_FONCTIONS = "lstFonctions";
  /**
   * Null until assigned or until the first addLstFonctionsItem call; a list passed in is kept as
   * the same reference.
   */
  @SerializedName(SERIALIZED_NAME_LST_FONCTIONS)
  private List<ConfigurationChampFonctionProxy> lstFonctions;

  public static final String SERIALIZED_NAME_DEPENDANCE = "dependance";
  @SerializedName(SERIALIZED_NAME_DEPENDANCE)
  private ConfigurationChampDependanceProxy dependance;

  /**
   * The constant name spells IHM letter by letter, but Gson uses only the key text, cleLibelleIHM.
   */
  public static final String SERIALIZED_NAME_CLE_LIBELLE_I_H_M = "cleLibelleIHM";
  @SerializedName(SERIALIZED_NAME_CLE_LIBELLE_I_H_M)
  private String cleLibelleIHM;

  public static final String SERIALIZED_NAME_LISTE_ETENDUE_ID_LISTE = "listeEtendueIdListe";
  @SerializedName(SERIALIZED_NAME_LISTE_ETENDUE_ID_LISTE)
  private String listeEtendueIdListe;

  /**
   * Chaining works across all fluent methods, e.g. new
   * ConfigurationChampProxy().id("x").ordre(2).affiche(true) sets three fields and returns the
   * same instance.
   */
  public ConfigurationChampProxy id(String id) {
    
    this.id = id;
    return this;
  }

  @javax.annotation.Nullable
  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public ConfigurationChampProxy affiche(Boolean affiche) {
    
    this.affiche = affiche;
    return this;
  }

  /**
   * Returns the wrapper as stored, so if (champ.isAffiche()) throws NullPointerException when
   * affiche was never set, while Boolean.TRUE.equals(champ.isAffiche()) treats null as false; the
   * same holds for isModifie, isObligatoire and isListeEtendue.
   */
  @javax.annotation.Nullable
  public Boolean isAffiche() {
    return affiche;
  }


  public void setAffiche(Boolean affiche) {
    this.affiche = affiche;
  }


  public ConfigurationChampProxy modifie(Boolean modifie) {
    
    this.modifie = modifie;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isModifie() {
    return modifie;
  }


  public void setModifie(Boolean modifie) {
    this.modifie = modifie;
  }


  public ConfigurationChampProxy obligatoire(Boolean obligatoire) {
    
    this.obligatoire = obligatoire;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isObligatoire() {
    return obligatoire;
  }


  public void setObligatoire(Boolean obligatoire) {
    this.obligatoire = obligatoire;
  }


  public ConfigurationChampProxy typeValeur(String typeValeur) {
    
    this.typeValeur = typeValeur;
    return this;
  }

  @javax.annotation.Nullable
  public String getTypeValeur() {
    return typeValeur;
  }


  public void setTypeValeur(String typeValeur) {
    this.typeValeur = typeValeur;
  }


  public ConfigurationChampProxy valeur(String valeur) {
    
    this.valeur = valeur;
    return this;
  }

  @javax.annotation.Nullable
  public String getValeur() {
    return valeur;
  }


  public void setValeur(String valeur) {
    this.valeur = valeur;
  }


  public ConfigurationChampProxy typeListeValeur(String typeListeValeur) {
    
    this.typeListeValeur = typeListeValeur;
    return this;
  }

  @javax.annotation.Nullable
  public String getTypeListeValeur() {
    return typeListeValeur;
  }


  public void setTypeListeValeur(String typeListeValeur) {
    this.typeListeValeur = typeListeValeur;
  }


  public ConfigurationChampProxy listeValeur(String listeValeur) {
    
    this.listeValeur = listeValeur;
    return this;
  }

  @javax.annotation.Nullable
  public String getListeValeur() {
    return listeValeur;
  }


  public void setListeValeur(String listeValeur) {
    this.listeValeur = listeValeur;
  }


  public ConfigurationChampProxy possibleValues(PossibleValue possibleValues) {
    
    this.possibleValues = possibleValues;
    return this;
  }

  @javax.annotation.Nullable
  public PossibleValue getPossibleValues() {
    return possibleValues;
  }


  public void setPossibleValues(PossibleValue possibleValues) {
    this.possibleValues = possibleValues;
  }


  public ConfigurationChampProxy listeEtendue(Boolean listeEtendue) {
    
    this.listeEtendue = listeEtendue;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isListeEtendue() {
    return listeEtendue;
  }


  public void setListeEtendue(Boolean listeEtendue) {
    this.listeEtendue = listeEtendue;
  }


  public ConfigurationChampProxy ordre(Integer ordre) {
    
    this.ordre = ordre;
    return this;
  }

  @javax.annotation.Nullable
  public Integer getOrdre() {
    return ordre;
  }


  public void setOrdre(Integer ordre) {
    this.ordre = ordre;
  }


  public ConfigurationChampProxy typeComposant(String typeComposant) {
    
    this.typeComposant = typeComposant;
    return this;
  }

  @javax.annotation.Nullable
  public String getTypeComposant() {
    return typeComposant;
  }


  public void setTypeComposant(String typeComposant) {
    this.typeComposant = typeComposant;
  }


  /**
   * Keeps the given list reference without copying, so the caller and this object share it, and
   * addLstFonctionsItem afterwards appends to that same list.
   */
  public ConfigurationChampProxy lstFonctions(List<ConfigurationChampFonctionProxy> lstFonctions) {
    
    this.lstFonctions = lstFonctions;
    return this;
  }

  public ConfigurationChampProxy addLstFonctionsItem(ConfigurationChampFonctionProxy lstFonctionsItem) {
    // On a fresh instance, two calls with A then B produce an ArrayList [A, B] in call order; an
    // unmodifiable list set earlier makes the add below throw UnsupportedOperationException.
    if (this.lstFonctions == null) {
      this.lstFonctions = new ArrayList<>();
    }
    this.lstFonctions.add(lstFonctionsItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ConfigurationChampFonctionProxy> getLstFonctions() {
    return lstFonctions;
  }


  public void setLstFonctions(List<ConfigurationChampFonctionProxy> lstFonctions) {
    this.lstFonctions = lstFonctions;
  }


  public ConfigurationChampProxy dependance(ConfigurationChampDependanceProxy dependance) {
    
    this.dependance = dependance;
    return this;
  }

  @javax.annotation.Nullable
  public ConfigurationChampDependanceProxy getDependance() {
    return dependance;
  }


  public void setDependance(ConfigurationChampDependanceProxy dependance) {
    this.dependance = dependance;
  }


  public ConfigurationChampProxy cleLibelleIHM(String cleLibelleIHM) {
    
    this.cleLibelleIHM = cleLibelleIHM;
    return this;
  }

  @javax.annotation.Nullable
  public String getCleLibelleIHM() {
    return cleLibelleIHM;
  }


  public void setCleLibelleIHM(String cleLibelleIHM) {
    this.cleLibelleIHM = cleLibelleIHM;
  }


  public ConfigurationChampProxy listeEtendueIdListe(String listeEtendueIdListe) {
    
    this.listeEtendueIdListe = listeEtendueIdListe;
    return this;
  }

  @javax.annotation.Nullable
  public String getListeEtendueIdListe() {
    return listeEtendueIdListe;
  }


  public void setListeEtendueIdListe(String listeEtendueIdListe) {
    this.listeEtendueIdListe = listeEtendueIdListe;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a ConfigurationChampProxy,
    // even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationChampProxy configurationChampProxy = (ConfigurationChampProxy) o;
    // Objects.equals treats two nulls as equal. lstFonctions is compared by List.equals, so order
    // matters: functions [A, B] and [B, A] make two instances unequal. possibleValues and
    // dependance are compared through their own equals methods.
    return Objects.equals(this.id, configurationChampProxy.id) &&
        Objects.equals(this.affiche, configurationChampProxy.affiche) &&
        Objects.equals(this.modifie, configurationChampProxy.modifie) &&
        Objects.equals(this.obligatoire, configurationChampProxy.obligatoire) &&
        Objects.equals(this.typeValeur, configurationChampProxy.typeValeur) &&
        Objects.equals(this.valeur, configurationChampProxy.valeur) &&
        Objects.equals(this.typeListeValeur, configurationChampProxy.typeListeValeur) &&
        Objects.equals(this.listeValeur, configurationChampProxy.listeValeur) &&
        Objects.equals(this.possibleValues, configurationChampProxy.possibleValues) &&
        Objects.equals(this.listeEtendue, configurationChampProxy.listeEtendue) &&
        Objects.equals(this.ordre, configurationChampProxy.ordre) &&
        Objects.equals(this.typeComposant, configurationChampProxy.typeComposant) &&
        Objects.equals(this.lstFonctions, configurationChampProxy.lstFonctions) &&
        Objects.equals(this.dependance, configurationChampProxy.dependance) &&
        Objects.equals(this.cleLibelleIHM, configurationChampProxy.cleLibelleIHM) &&
        Objects.equals(this.listeEtendueIdListe, configurationChampProxy.listeEtendueIdListe);
  }

  @Override
  public int hashCode() {
    // Hashing the same sixteen fields keeps hashCode consistent with equals; since every field is
    // mutable, changing one after using the instance as a HashMap key or HashSet element leaves it
    // under the wrong hash.
    return Objects.hash(id, affiche, modifie, obligatoire, typeValeur, valeur, typeListeValeur, listeValeur, possibleValues, listeEtendue, ordre, typeComposant, lstFonctions, dependance, cleLibelleIHM, listeEtendueIdListe);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each line has the form four spaces, name, colon, value. Multi-line values from nested
    // objects such as dependance or lstFonctions pass through toIndentedString, so their inner
    // lines sit 4 spaces deeper, and unset fields print as null.
    sb.append("class ConfigurationChampProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    affiche: ").append(toIndentedString(affiche)).append("\n");
    sb.append("    modifie: ").append(toIndentedString(modifie)).append("\n");
    sb.append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n");
    sb.append("    typeValeur: ").append(toIndentedString(typeValeur)).append("\n");
    sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
    sb.append("    typeListeValeur: ").append(toIndentedString(typeListeValeur)).append("\n");
    sb.append("    listeValeur: ").append(toIndentedString(listeValeur)).append("\n");
    sb.append("    possibleValues: ").append(toIndentedString(possibleValues)).append("\n");
    sb.append("    listeEtendue: ").append(toIndentedString(listeEtendue)).append("\n");
    sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
    sb.append("    typeComposant: ").append(toIndentedString(typeComposant)).append("\n");
    sb.append("    lstFonctions: ").append(toIndentedString(lstFonctions)).append("\n");
    sb.append("    dependance: ").append(toIndentedString(dependance)).append("\n");
    sb.append("    cleLibelleIHM: ").append(toIndentedString(cleLibelleIHM)).append("\n");
    sb.append("    listeEtendueIdListe: ").append(toIndentedString(listeEtendueIdListe)).append("\n");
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
    // Example: a nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
    // its body and closing brace line up under the key that holds it.
    return o.toString().replace("\n", "\n    ");
  }

}
