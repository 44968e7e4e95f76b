/*
 * Holds the form-module payload that Gson maps to and from JSON: an optional Boolean flag, an
 * optional string and a list of ModeleFormulaire entries. Each field can be written by a chainable
 * method that returns this or by a void setter, and both write the same field. equals, hashCode
 * and toString read the same three fields, so a new field must be added to all three to keep equal
 * objects hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Module Formulaire
 */
public class ModuleFormulaireJson {
  /**
   * Public constant holding the JSON key; the annotation on the next line reads it, so editing the
   * string changes the wire name.
   */
  public static final String SERIALIZED_NAME_DEMANDER_NOM_FORM_AJOUT = "demanderNomFormAjout";
  @SerializedName(SERIALIZED_NAME_DEMANDER_NOM_FORM_AJOUT)
  private Boolean demanderNomFormAjout;

  public static final String SERIALIZED_NAME_LISTE_FORMULAIRE = "listeFormulaire";
  @SerializedName(SERIALIZED_NAME_LISTE_FORMULAIRE)
  private List<ModeleFormulaire> listeFormulaire;

  public static final String SERIALIZED_NAME_NOM_FORM_AJOUT_A_INTERPRETE = "nomFormAjoutAInterprete";
  @SerializedName(SERIALIZED_NAME_NOM_FORM_AJOUT_A_INTERPRETE)
  private String nomFormAjoutAInterprete;

  public ModuleFormulaireJson() {
  }

  /**
   * Creates the list lazily, so from a null field the first call leaves a one-element ArrayList;
   * if a list was stored through listeFormulaire or setListeFormulaire, the item is appended to
   * that same caller-supplied object.
   */
  public ModuleFormulaireJson addListeFormulaireItem(ModeleFormulaire listeFormulaireItem) {
    if (this.listeFormulaire == null) {
      this.listeFormulaire = new ArrayList<>();
    }
    this.listeFormulaire.add(listeFormulaireItem);
    return this;
  }

   /**
   * @return demanderNomFormAjout
  **/
  @javax.annotation.Nullable
  public Boolean isDemanderNomFormAjout() {
    // Boxed Boolean: null when never set or when the JSON gave no value, which is distinct from
    // false.
    return demanderNomFormAjout;
  }


  public ModuleFormulaireJson demanderNomFormAjout(Boolean demanderNomFormAjout) {
    this.demanderNomFormAjout = demanderNomFormAjout;
    return this;
  }

   /**
   * @return listeFormulaire
  **/
  @javax.annotation.Nullable
  public List<ModeleFormulaire> getListeFormulaire() {
    return listeFormulaire;
  }


  public ModuleFormulaireJson listeFormulaire(List<ModeleFormulaire> listeFormulaire) {
    this.listeFormulaire = listeFormulaire;
    return this;
  }

   /**
   * @return nomFormAjoutAInterprete
  **/
  @javax.annotation.Nullable
  public String getNomFormAjoutAInterprete() {
    return nomFormAjoutAInterprete;
  }


  public ModuleFormulaireJson nomFormAjoutAInterprete(String nomFormAjoutAInterprete) {
    this.nomFormAjoutAInterprete = nomFormAjoutAInterprete;
    return this;
  }

  public void setDemanderNomFormAjout(Boolean demanderNomFormAjout) {
    this.demanderNomFormAjout = demanderNomFormAjout;
  }
  
  public void setListeFormulaire(List<ModeleFormulaire> listeFormulaire) {
    this.listeFormulaire = listeFormulaire;
  }
  
  public void setNomFormAjoutAInterprete(String nomFormAjoutAInterprete) {
    this.nomFormAjoutAInterprete = nomFormAjoutAInterprete;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleFormulaireJson moduleFormulaireJson = (ModuleFormulaireJson) o;
    // Objects.equals treats two nulls as equal; lists compare element by element in order, so the
    // same forms in another order are unequal.
    return Objects.equals(this.demanderNomFormAjout, moduleFormulaireJson.demanderNomFormAjout) &&
        Objects.equals(this.nomFormAjoutAInterprete, moduleFormulaireJson.nomFormAjoutAInterprete) &&
        Objects.equals(this.listeFormulaire, moduleFormulaireJson.listeFormulaire);
  }

  @Override
  public int hashCode() {
    return Objects.hash(demanderNomFormAjout, nomFormAjoutAInterprete, listeFormulaire);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleFormulaireJson {\n");
    sb.append("    demanderNomFormAjout: ").append(toIndentedString(demanderNomFormAjout)).append("\n");
    sb.append("    nomFormAjoutAInterprete: ").append(toIndentedString(nomFormAjoutAInterprete)).append("\n");
    sb.append("    listeFormulaire: ").append(toIndentedString(listeFormulaire)).append("\n");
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
    // Indents every line after the first by four spaces so nested output sits under its label,
    // e.g. "a\nb" becomes "a\n    b"; null gives the text "null".
    return o.toString().replace("\n", "\n    ");
  }

}
