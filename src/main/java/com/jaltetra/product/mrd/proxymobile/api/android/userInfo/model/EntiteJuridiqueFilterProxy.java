/*
 * Holds the search criteria for legal entities as a Gson-mapped object: each private field is
 * bound to a JSON key by the SERIALIZED_NAME constant placed just above it, so renaming a Java
 * field leaves the wire format alone while editing a constant changes it. Callers fill it either
 * through fluent methods that return this and can be chained, or through void setters, and list
 * fields also get add...Item methods that create the list on first use. Every field is optional
 * and starts null. equals, hashCode and toString each read the same sixteen fields, so a new field
 * has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EntiteJuridiqueFilterProxy {
  /**
   * Public so code that builds or reads the JSON by hand can use the exact key Gson writes for the
   * field below; the same pattern repeats for every field.
   */
  public static final String SERIALIZED_NAME_ID_NAT = "idNat";

  /**
   * A list here, unlike the single idNat string in EntiteJuridiqueProxy, so one filter can carry
   * several values for this key.
   */
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private List<String> idNat;

  public static final String SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE = "numeroFinessJuridique";

  @SerializedName(SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE)
  private List<String> numeroFinessJuridique;

  public static final String SERIALIZED_NAME_NUMERO_SIREN = "numeroSiren";

  @SerializedName(SERIALIZED_NAME_NUMERO_SIREN)
  private List<String> numeroSiren;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_VILLE = "ville";

  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;

  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";

  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";

  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;

  public static final String SERIALIZED_NAME_PUBLIQUE = "publique";

  /**
   * Boxed Boolean with three states: null is left out of the JSON under Gson's default settings,
   * which skip null fields, while true and false are both written.
   */
  @SerializedName(SERIALIZED_NAME_PUBLIQUE)
  private Boolean publique;

  public static final String SERIALIZED_NAME_PRIVE = "prive";

  @SerializedName(SERIALIZED_NAME_PRIVE)
  private Boolean prive;

  public static final String SERIALIZED_NAME_ACTIVITE_LABEL = "activiteLabel";

  @SerializedName(SERIALIZED_NAME_ACTIVITE_LABEL)
  private String activiteLabel;

  public static final String SERIALIZED_NAME_SITE_FILTER = "siteFilter";

  /**
   * Nested criteria object serialized as its own JSON object under the siteFilter key; equality
   * and text output of this filter defer to SiteFilterProxy's own equals and toString.
   */
  @SerializedName(SERIALIZED_NAME_SITE_FILTER)
  private SiteFilterProxy siteFilter;

  public static final String SERIALIZED_NAME_ONLY_ENTITE_JURIDIQUE_WITH_SITE = "onlyEntiteJuridiqueWithSite";

  @SerializedName(SERIALIZED_NAME_ONLY_ENTITE_JURIDIQUE_WITH_SITE)
  private Boolean onlyEntiteJuridiqueWithSite;

  public static final String SERIALIZED_NAME_ACTIVITE_CODE_LIST = "activiteCodeList";

  @SerializedName(SERIALIZED_NAME_ACTIVITE_CODE_LIST)
  private List<String> activiteCodeList;

  public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";

  /**
   * Nothing here checks that dateDebut precedes dateFin; the two are stored independently as
   * given.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
  private OffsetDateTime dateDebut;

  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";

  @SerializedName(SERIALIZED_NAME_DATE_FIN)
  private OffsetDateTime dateFin;

  public static final String SERIALIZED_NAME_ONLY_OPENED_ENTITE_JURIDIQUE = "onlyOpenedEntiteJuridique";

  @SerializedName(SERIALIZED_NAME_ONLY_OPENED_ENTITE_JURIDIQUE)
  private Boolean onlyOpenedEntiteJuridique;

  /**
   * Leaves every field null, so an empty filter sets no criterion; Gson can use this no-argument
   * constructor before filling fields from JSON.
   */
  public EntiteJuridiqueFilterProxy() {
  }

  public EntiteJuridiqueFilterProxy idNat(List<String> idNat) {
    
    // Keeps the caller's list object, not a copy, so later edits to that list by the caller change
    // this filter; passing null clears the criterion.
    this.idNat = idNat;
    return this;
  }

  /**
   * Creates the list only on the first add, so a filter that never gets an item keeps idNat null
   * instead of an empty list, which matters because equals treats null and an empty list as
   * different. Duplicates are kept: two calls with "A" give ["A", "A"]. If a list was supplied
   * through idNat or setIdNat, items go into that same object, which must accept add.
   */
  public EntiteJuridiqueFilterProxy addIdNatItem(String idNatItem) {
    if (this.idNat == null) {
      this.idNat = new ArrayList<>();
    }
    this.idNat.add(idNatItem);
    return this;
  }

   /**
   * Get idNat
   * @return idNat
  **/
  @javax.annotation.Nullable
  public List<String> getIdNat() {
    // Returns the stored list itself, so changes made through it by the caller alter this filter
    // and its hashCode.
    return idNat;
  }


  /**
   * Same effect as idNat(List) but returns nothing, for code that expects bean-style setters.
   */
  public void setIdNat(List<String> idNat) {
    this.idNat = idNat;
  }


  public EntiteJuridiqueFilterProxy numeroFinessJuridique(List<String> numeroFinessJuridique) {
    
    this.numeroFinessJuridique = numeroFinessJuridique;
    return this;
  }

  /**
   * Same lazy creation and duplicate handling as addIdNatItem, applied to numeroFinessJuridique.
   */
  public EntiteJuridiqueFilterProxy addNumeroFinessJuridiqueItem(String numeroFinessJuridiqueItem) {
    if (this.numeroFinessJuridique == null) {
      this.numeroFinessJuridique = new ArrayList<>();
    }
    this.numeroFinessJuridique.add(numeroFinessJuridiqueItem);
    return this;
  }

   /**
   * Get numeroFinessJuridique
   * @return numeroFinessJuridique
  **/
  @javax.annotation.Nullable
  public List<String> getNumeroFinessJuridique() {
    return numeroFinessJuridique;
  }


  public void setNumeroFinessJuridique(List<String> numeroFinessJuridique) {
    this.numeroFinessJuridique = numeroFinessJuridique;
  }


  public EntiteJuridiqueFilterProxy numeroSiren(List<String> numeroSiren) {
    
    this.numeroSiren = numeroSiren;
    return this;
  }

  /**
   * Same lazy creation as addIdNatItem, for numeroSiren.
   */
  public EntiteJuridiqueFilterProxy addNumeroSirenItem(String numeroSirenItem) {
    if (this.numeroSiren == null) {
      this.numeroSiren = new ArrayList<>();
    }
    this.numeroSiren.add(numeroSirenItem);
    return this;
  }

   /**
   * Get numeroSiren
   * @return numeroSiren
  **/
  @javax.annotation.Nullable
  public List<String> getNumeroSiren() {
    return numeroSiren;
  }


  public void setNumeroSiren(List<String> numeroSiren) {
    this.numeroSiren = numeroSiren;
  }


  /**
   * Single-value text criteria such as libelle, ville, codePostal and departement are stored as
   * given, with no trimming, case change or format check.
   */
  public EntiteJuridiqueFilterProxy libelle(String libelle) {
    
    this.libelle = libelle;
    return this;
  }

   /**
   * Get libelle
   * @return libelle
  **/
  @javax.annotation.Nullable
  public String getLibelle() {
    return libelle;
  }


  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  public EntiteJuridiqueFilterProxy ville(String ville) {
    
    this.ville = ville;
    return this;
  }

   /**
   * Get ville
   * @return ville
  **/
  @javax.annotation.Nullable
  public String getVille() {
    return ville;
  }


  public void setVille(String ville) {
    this.ville = ville;
  }


  public EntiteJuridiqueFilterProxy codePostal(String codePostal) {
    
    this.codePostal = codePostal;
    return this;
  }

   /**
   * Get codePostal
   * @return codePostal
  **/
  @javax.annotation.Nullable
  public String getCodePostal() {
    return codePostal;
  }


  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  public EntiteJuridiqueFilterProxy departement(String departement) {
    
    this.departement = departement;
    return this;
  }

   /**
   * Get departement
   * @return departement
  **/
  @javax.annotation.Nullable
  public String getDepartement() {
    return departement;
  }


  public void setDepartement(String departement) {
    this.departement = departement;
  }


  /**
   * publique and prive are separate fields, and nothing here stops both being true, both false or
   * both null.
   */
  public EntiteJuridiqueFilterProxy publique(Boolean publique) {
    
    this.publique = publique;
    return this;
  }

   /**
   * Get publique
   * @return publique
  **/
  @javax.annotation.Nullable
  public Boolean isPublique() {
    // Returns the boxed value, so unboxing it to boolean, as in an if condition, throws
    // NullPointerException while it is unset.
    return publique;
  }


  public void setPublique(Boolean publique) {
    this.publique = publique;
  }


  public EntiteJuridiqueFilterProxy prive(Boolean prive) {
    
    this.prive = prive;
    return this;
  }

   /**
   * Get prive
   * @return prive
  **/
  @javax.annotation.Nullable
  public Boolean isPrive() {
    return prive;
  }


  public void setPrive(Boolean prive) {
    this.prive = prive;
  }


  public EntiteJuridiqueFilterProxy activiteLabel(String activiteLabel) {
    
    this.activiteLabel = activiteLabel;
    return this;
  }

   /**
   * Get activiteLabel
   * @return activiteLabel
  **/
  @javax.annotation.Nullable
  public String getActiviteLabel() {
    return activiteLabel;
  }


  public void setActiviteLabel(String activiteLabel) {
    this.activiteLabel = activiteLabel;
  }


  /**
   * Stores the nested object by reference, so changes made to it afterwards show up here.
   */
  public EntiteJuridiqueFilterProxy siteFilter(SiteFilterProxy siteFilter) {
    
    this.siteFilter = siteFilter;
    return this;
  }

   /**
   * Get siteFilter
   * @return siteFilter
  **/
  @javax.annotation.Nullable
  public SiteFilterProxy getSiteFilter() {
    return siteFilter;
  }


  public void setSiteFilter(SiteFilterProxy siteFilter) {
    this.siteFilter = siteFilter;
  }


  public EntiteJuridiqueFilterProxy onlyEntiteJuridiqueWithSite(Boolean onlyEntiteJuridiqueWithSite) {
    
    this.onlyEntiteJuridiqueWithSite = onlyEntiteJuridiqueWithSite;
    return this;
  }

   /**
   * Get onlyEntiteJuridiqueWithSite
   * @return onlyEntiteJuridiqueWithSite
  **/
  @javax.annotation.Nullable
  public Boolean isOnlyEntiteJuridiqueWithSite() {
    // Like isPublique, this returns null when unset, so check it before unboxing.
    return onlyEntiteJuridiqueWithSite;
  }


  public void setOnlyEntiteJuridiqueWithSite(Boolean onlyEntiteJuridiqueWithSite) {
    this.onlyEntiteJuridiqueWithSite = onlyEntiteJuridiqueWithSite;
  }


  public EntiteJuridiqueFilterProxy activiteCodeList(List<String> activiteCodeList) {
    
    this.activiteCodeList = activiteCodeList;
    return this;
  }

  /**
   * Same lazy creation and duplicate handling as addIdNatItem, for activiteCodeList.
   */
  public EntiteJuridiqueFilterProxy addActiviteCodeListItem(String activiteCodeListItem) {
    if (this.activiteCodeList == null) {
      this.activiteCodeList = new ArrayList<>();
    }
    this.activiteCodeList.add(activiteCodeListItem);
    return this;
  }

   /**
   * Get activiteCodeList
   * @return activiteCodeList
  **/
  @javax.annotation.Nullable
  public List<String> getActiviteCodeList() {
    return activiteCodeList;
  }


  public void setActiviteCodeList(List<String> activiteCodeList) {
    this.activiteCodeList = activiteCodeList;
  }


  /**
   * Stored as given, offset included; see equals for how the offset affects comparison.
   */
  public EntiteJuridiqueFilterProxy dateDebut(OffsetDateTime dateDebut) {
    
    this.dateDebut = dateDebut;
    return this;
  }
  
  public EntiteJuridiqueFilterProxy dateFin(OffsetDateTime dateFin) {
    
    this.dateFin = dateFin;
    return this;
  }

   /**
   * Get dateDebut
   * @return dateDebut
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateDebut() {
    return dateDebut;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateFin() {
    return dateFin;
  }

  public void setDateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
  }

  /**
   * Void counterpart of dateFin(OffsetDateTime).
   */
  public void setDateFin(OffsetDateTime dateFin) {
  	this.dateFin=dateFin;
  	
  }


  /**
   * Like the other Boolean criteria, null means the flag is not set, which is distinct from false.
   */
  public EntiteJuridiqueFilterProxy onlyOpenedEntiteJuridique(Boolean onlyOpenedEntiteJuridique) {
    
    this.onlyOpenedEntiteJuridique = onlyOpenedEntiteJuridique;
    return this;
  }

   /**
   * Get onlyOpenedEntiteJuridique
   * @return onlyOpenedEntiteJuridique
  **/
  @javax.annotation.Nullable
  public Boolean isOnlyOpenedEntiteJuridique() {
    return onlyOpenedEntiteJuridique;
  }


  public void setOnlyOpenedEntiteJuridique(Boolean onlyOpenedEntiteJuridique) {
    this.onlyOpenedEntiteJuridique = onlyOpenedEntiteJuridique;
  }


  /**
   * Returns false for subclasses too, because it compares getClass() rather than using instanceof.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntiteJuridiqueFilterProxy entiteJuridiqueFilter = (EntiteJuridiqueFilterProxy) o;
    // Compares field by field with Objects.equals, which treats two nulls as equal. Lists match
    // only with the same items in the same order, so ["A","B"] differs from ["B","A"], and null
    // differs from an empty list. Dates use OffsetDateTime.equals, so 10:00+01:00 and 09:00Z, the
    // same instant, are not equal.
    return Objects.equals(this.idNat, entiteJuridiqueFilter.idNat) &&
        Objects.equals(this.numeroFinessJuridique, entiteJuridiqueFilter.numeroFinessJuridique) &&
        Objects.equals(this.numeroSiren, entiteJuridiqueFilter.numeroSiren) &&
        Objects.equals(this.libelle, entiteJuridiqueFilter.libelle) &&
        Objects.equals(this.ville, entiteJuridiqueFilter.ville) &&
        Objects.equals(this.codePostal, entiteJuridiqueFilter.codePostal) &&
        Objects.equals(this.departement, entiteJuridiqueFilter.departement) &&
        Objects.equals(this.publique, entiteJuridiqueFilter.publique) &&
        Objects.equals(this.prive, entiteJuridiqueFilter.prive) &&
        Objects.equals(this.activiteLabel, entiteJuridiqueFilter.activiteLabel) &&
        Objects.equals(this.siteFilter, entiteJuridiqueFilter.siteFilter) &&
        Objects.equals(this.onlyEntiteJuridiqueWithSite, entiteJuridiqueFilter.onlyEntiteJuridiqueWithSite) &&
        Objects.equals(this.activiteCodeList, entiteJuridiqueFilter.activiteCodeList) &&
        Objects.equals(this.dateDebut, entiteJuridiqueFilter.dateDebut) &&
        Objects.equals(this.dateFin, entiteJuridiqueFilter.dateFin) &&
        Objects.equals(this.onlyOpenedEntiteJuridique, entiteJuridiqueFilter.onlyOpenedEntiteJuridique);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals so equal filters get equal hashes; since the lists and
    // siteFilter are mutable, changing them while the filter is a HashSet element or HashMap key
    // leaves it under its old hash.
    return Objects.hash(idNat, numeroFinessJuridique, numeroSiren, libelle, ville, codePostal, departement, publique, prive, activiteLabel, siteFilter, onlyEntiteJuridiqueWithSite, activiteCodeList, dateDebut, dateFin, onlyOpenedEntiteJuridique);
  }

  @Override
  public String toString() {
    // Builds multi-line text with one field per line, each indented four spaces inside a "class
    // EntiteJuridiqueFilterProxy { }" block.
    StringBuilder sb = new StringBuilder();
    sb.append("class EntiteJuridiqueFilterProxy {\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    numeroFinessJuridique: ").append(toIndentedString(numeroFinessJuridique)).append("\n");
    sb.append("    numeroSiren: ").append(toIndentedString(numeroSiren)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    publique: ").append(toIndentedString(publique)).append("\n");
    sb.append("    prive: ").append(toIndentedString(prive)).append("\n");
    sb.append("    activiteLabel: ").append(toIndentedString(activiteLabel)).append("\n");
    sb.append("    siteFilter: ").append(toIndentedString(siteFilter)).append("\n");
    sb.append("    onlyEntiteJuridiqueWithSite: ").append(toIndentedString(onlyEntiteJuridiqueWithSite)).append("\n");
    sb.append("    activiteCodeList: ").append(toIndentedString(activiteCodeList)).append("\n");
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    onlyOpenedEntiteJuridique: ").append(toIndentedString(onlyOpenedEntiteJuridique)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text "null" and indents every line after the first by four more spaces, so
   * a nested value lines up under its key: text "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
