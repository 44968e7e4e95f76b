/*
 * Carries a person's data as Gson maps it to and from JSON: one PersonneProxy, one
 * ProfilUtilisateur and four lists, three of SpecialiteProxy and one of EntiteJuridiqueProxy.
 * Every field starts null, so any getter can return null until JSON or a setter fills it. The
 * add...Item methods create an ArrayList on first use and append to it, while the fluent methods
 * and setters replace a field with the reference given. equals, hashCode and toString each cover
 * all six fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class InformationsPersonneProxy {
  public static final String SERIALIZED_NAME_PERSONNE = "personne";
  @SerializedName(SERIALIZED_NAME_PERSONNE)
  private PersonneProxy personne;

  public static final String SERIALIZED_NAME_LISTE_SPECIALISATION = "listeSpecialisation";
  /**
   * listeSpecialisation, listeSpecialite and listeProfession share the element type
   * SpecialiteProxy, so the compiler cannot catch a value put in the wrong list; only the JSON key
   * tells them apart.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_SPECIALISATION)
  private List<SpecialiteProxy> listeSpecialisation;

  public static final String SERIALIZED_NAME_LISTE_SPECIALITE = "listeSpecialite";
  @SerializedName(SERIALIZED_NAME_LISTE_SPECIALITE)
  private List<SpecialiteProxy> listeSpecialite;

  public static final String SERIALIZED_NAME_LISTE_ENTITE_JURIQUE = "listeEntiteJurique";
  /**
   * Gson matches this key literally against the JSON, so the spelling of the constant must stay
   * exactly as the payload uses it, independent of the element type's name.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_ENTITE_JURIQUE)
  private List<EntiteJuridiqueProxy> listeEntiteJurique;

  public static final String SERIALIZED_NAME_LISTE_PROFESSION = "listeProfession";
  @SerializedName(SERIALIZED_NAME_LISTE_PROFESSION)
  private List<SpecialiteProxy> listeProfession;

  public static final String SERIALIZED_NAME_TLM_PROFILE = "tlmProfile";
  @SerializedName(SERIALIZED_NAME_TLM_PROFILE)
  private ProfilUtilisateur tlmProfile;

  /**
   * The first call on a fresh object creates the list, giving a one-element list; later items
   * append in call order, and duplicates and nulls are kept because ArrayList.add accepts them.
   */
  public InformationsPersonneProxy addListeEntiteJuriqueItem(EntiteJuridiqueProxy listeEntiteJuriqueItem) {
    if (this.listeEntiteJurique == null) {
      this.listeEntiteJurique = new ArrayList<>();
    }
    this.listeEntiteJurique.add(listeEntiteJuriqueItem);
    return this;
  }

  /**
   * If the list was set earlier through listeProfession(...) or setListeProfession, the item is
   * appended to that caller-owned list rather than to a copy.
   */
  public InformationsPersonneProxy addListeProfessionItem(SpecialiteProxy listeProfessionItem) {
    if (this.listeProfession == null) {
      this.listeProfession = new ArrayList<>();
    }
    this.listeProfession.add(listeProfessionItem);
    return this;
  }

  public InformationsPersonneProxy addListeSpecialisationItem(SpecialiteProxy listeSpecialisationItem) {
    if (this.listeSpecialisation == null) {
      this.listeSpecialisation = new ArrayList<>();
    }
    this.listeSpecialisation.add(listeSpecialisationItem);
    return this;
  }

  public InformationsPersonneProxy addListeSpecialiteItem(SpecialiteProxy listeSpecialiteItem) {
    if (this.listeSpecialite == null) {
      this.listeSpecialite = new ArrayList<>();
    }
    this.listeSpecialite.add(listeSpecialiteItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InformationsPersonneProxy informationsPersonneProxy = (InformationsPersonneProxy) o;
    // List equality is order-sensitive: two objects holding the same specialities in a different
    // order are not equal, while two null lists are.
    return Objects.equals(this.personne, informationsPersonneProxy.personne) &&
           Objects.equals(this.listeSpecialisation, informationsPersonneProxy.listeSpecialisation) &&
           Objects.equals(this.listeSpecialite, informationsPersonneProxy.listeSpecialite) &&
           Objects.equals(this.listeEntiteJurique, informationsPersonneProxy.listeEntiteJurique) &&
           Objects.equals(this.listeProfession, informationsPersonneProxy.listeProfession) &&
           Objects.equals(this.tlmProfile, informationsPersonneProxy.tlmProfile);
  }

   /**
   * Get listeEntiteJurique
   * @return listeEntiteJurique
  **/
  @Nullable
  public List<EntiteJuridiqueProxy> getListeEntiteJurique() {
    return listeEntiteJurique;
  }

   /**
   * Get listeProfession
   * @return listeProfession
  **/
  @Nullable
  public List<SpecialiteProxy> getListeProfession() {
    return listeProfession;
  }

   /**
   * Get listeSpecialisation
   * @return listeSpecialisation
  **/
  @Nullable
  public List<SpecialiteProxy> getListeSpecialisation() {
    return listeSpecialisation;
  }

   /**
   * Get listeSpecialite
   * @return listeSpecialite
  **/
  @Nullable
  public List<SpecialiteProxy> getListeSpecialite() {
    return listeSpecialite;
  }

   /**
   * Get personne
   * @return personne
  **/
  @Nullable
  public PersonneProxy getPersonne() {
    return personne;
  }

   /**
   * Get tlmProfile
   * @return tlmProfile
  **/
  @Nullable
  public ProfilUtilisateur getTlmProfile() {
    return tlmProfile;
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, keeping equal objects' hash codes equal;
    // changing a field after using the object as a HashMap key or HashSet member leaves it under a
    // stale hash.
    return Objects.hash(personne, listeSpecialisation, listeSpecialite, listeEntiteJurique, listeProfession, tlmProfile);
  }

  /**
   * Stores the reference as given; passing null returns the field to the unset state that
   * addListeEntiteJuriqueItem handles by creating a new list.
   */
  public InformationsPersonneProxy listeEntiteJurique(List<EntiteJuridiqueProxy> listeEntiteJurique) {
    this.listeEntiteJurique = listeEntiteJurique;
    return this;
  }

  public InformationsPersonneProxy listeProfession(List<SpecialiteProxy> listeProfession) {
    this.listeProfession = listeProfession;
    return this;
  }

  public InformationsPersonneProxy listeSpecialisation(List<SpecialiteProxy> listeSpecialisation) {
    this.listeSpecialisation = listeSpecialisation;
    return this;
  }

  public InformationsPersonneProxy listeSpecialite(List<SpecialiteProxy> listeSpecialite) {
    this.listeSpecialite = listeSpecialite;
    return this;
  }

  public InformationsPersonneProxy personne(PersonneProxy personne) {
    this.personne = personne;
    return this;
  }

  public void setListeEntiteJurique(List<EntiteJuridiqueProxy> listeEntiteJurique) {
    this.listeEntiteJurique = listeEntiteJurique;
  }

  public void setListeProfession(List<SpecialiteProxy> listeProfession) {
    this.listeProfession = listeProfession;
  }

  public void setListeSpecialisation(List<SpecialiteProxy> listeSpecialisation) {
    this.listeSpecialisation = listeSpecialisation;
  }

  public void setListeSpecialite(List<SpecialiteProxy> listeSpecialite) {
    this.listeSpecialite = listeSpecialite;
  }

  public void setPersonne(PersonneProxy personne) {
    this.personne = personne;
  }

  /**
   * personne and tlmProfile are single values with no add method; they are set only here, through
   * their fluent methods, or by Gson.
   */
  public void setTlmProfile(ProfilUtilisateur tlmProfile) {
    this.tlmProfile = tlmProfile;
  }

  public InformationsPersonneProxy tlmProfile(ProfilUtilisateur tlmProfile) {
    this.tlmProfile = tlmProfile;
    return this;
  }

  @Override
  public String toString() {
    String sb = "class InformationsPersonneProxy {\n" +
        "    personne: " + toIndentedString(personne) + "\n" +
        "    listeSpecialisation: " + toIndentedString(listeSpecialisation) + "\n" +
        "    listeSpecialite: " + toIndentedString(listeSpecialite) + "\n" +
        "    listeEntiteJurique: " + toIndentedString(listeEntiteJurique) + "\n" +
        "    listeProfession: " + toIndentedString(listeProfession) + "\n" +
        "    tlmProfile: " + toIndentedString(tlmProfile) + "\n" +
        "}";
    return sb;
  }

  /**
   * Indents every line after the first of a nested value's toString by four spaces, so a
   * multi-line list entry stays under its label; null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
