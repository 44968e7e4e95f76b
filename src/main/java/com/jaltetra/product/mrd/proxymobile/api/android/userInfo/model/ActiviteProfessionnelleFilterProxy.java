/*
 * Holds 22 optional values (nine strings, one Boolean, two OffsetDateTime values, five string
 * lists and five nested objects) that Gson maps to and from the JSON keys named in each
 * @SerializedName. Callers fill an instance either with fluent methods that return this, so calls
 * chain, or with plain void setters, and read it back through nullable getters. No constructor or
 * setter checks anything, so any field may be null at any time. equals, hashCode and toString all
 * read the same 22 fields in one fixed order, so a field added to the class must be added to all
 * three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The class declares no constructor, so the implicit no-argument one leaves every field null until
 * a setter, a fluent method, an add method or Gson assigns it.
 */
public class ActiviteProfessionnelleFilterProxy {
  /**
   * Each SERIALIZED_NAME constant repeats the string in the annotation below it, so code can name
   * a JSON key without a literal. If a key changes, the constant and the annotation must be
   * changed together, because Gson reads only the annotation.
   */
  public static final String SERIALIZED_NAME_ACTIVITE_PRINCIPALE = "activitePrincipale";
  /**
   * Gson uses this annotation's string as the JSON key on both write and read. With Gson's default
   * settings a null field is left out of the output, and a key missing from the input leaves the
   * field null.
   */
  @SerializedName("activitePrincipale")
  private String activitePrincipale;

  public static final String SERIALIZED_NAME_CADRE = "cadre";
  @SerializedName("cadre")
  private Boolean cadre;

  public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
  @SerializedName("dateDebut")
  private OffsetDateTime dateDebut;

  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
  @SerializedName("dateFin")
  private OffsetDateTime dateFin;

  public static final String SERIALIZED_NAME_DISCIPLINE_CODE = "disciplineCode";
  @SerializedName("disciplineCode")
  private String disciplineCode;

  public static final String SERIALIZED_NAME_DISCIPLINE_CODE_LIST = "disciplineCodeList";
  /**
   * The explicit null means an unset list stays null rather than empty, so it can be left out of
   * the JSON. The same holds for the other four list fields.
   */
  @SerializedName("disciplineCodeList")
  private List<String> disciplineCodeList = null;

  public static final String SERIALIZED_NAME_DISCIPLINE_LABEL = "disciplineLabel";
  @SerializedName("disciplineLabel")
  private String disciplineLabel;

  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_FILTER = "entiteJuridiqueFilter";
  @SerializedName("entiteJuridiqueFilter")
  private EntiteJuridiqueFilterProxy entiteJuridiqueFilter;

  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_MISSION_FILTER = "entiteJuridiqueMissionFilter";
  @SerializedName("entiteJuridiqueMissionFilter")
  private EntiteJuridiqueFilterProxy entiteJuridiqueMissionFilter;

  public static final String SERIALIZED_NAME_EXIST_MATRICULE = "existMatricule";
  @SerializedName("existMatricule")
  private String existMatricule;

  public static final String SERIALIZED_NAME_EXIST_NUMERO_BADGE = "existNumeroBadge";
  @SerializedName("existNumeroBadge")
  private String existNumeroBadge;

  public static final String SERIALIZED_NAME_FONCTION_LOCALISEE_FILTER = "fonctionLocaliseeFilter";
  @SerializedName("fonctionLocaliseeFilter")
  private FonctionLocaliseeProfessionnelleFilterProxy fonctionLocaliseeFilter;

  public static final String SERIALIZED_NAME_GRADE_CODE_LIST = "gradeCodeList";
  @SerializedName("gradeCodeList")
  private List<String> gradeCodeList = null;

  public static final String SERIALIZED_NAME_INTITULE = "intitule";
  @SerializedName("intitule")
  private String intitule;

  /**
   * The JSON key contains an underscore that the Java field name lacks, so renaming the field is
   * safe only because the annotation pins the key.
   */
  public static final String SERIALIZED_NAME_IS_PERIODE_VALIDE_ACTIVITE = "isPeriodeValide_activite";
  @SerializedName("isPeriodeValide_activite")
  private String isPeriodeValideActivite;

  public static final String SERIALIZED_NAME_MODE_EXERCICE_CODE_LIST = "modeExerciceCodeList";
  @SerializedName("modeExerciceCodeList")
  private List<String> modeExerciceCodeList = null;

  public static final String SERIALIZED_NAME_NATURE_CODE = "natureCode";
  @SerializedName("natureCode")
  private String natureCode;

  public static final String SERIALIZED_NAME_NATURE_LABEL = "natureLabel";
  @SerializedName("natureLabel")
  private String natureLabel;

  public static final String SERIALIZED_NAME_RESPONSABLE_PERSONNE_FILTER = "responsablePersonneFilter";
  @SerializedName("responsablePersonneFilter")
  private PersonneIdProxy responsablePersonneFilter;

  public static final String SERIALIZED_NAME_SITE_FILTER = "siteFilter";
  @SerializedName("siteFilter")
  private SiteFilterProxy siteFilter;

  public static final String SERIALIZED_NAME_STATUT_CODE_LIST = "statutCodeList";
  @SerializedName("statutCodeList")
  private List<String> statutCodeList = null;

  public static final String SERIALIZED_NAME_STATUT_HOSPITALIER_CODE_LIST = "statutHospitalierCodeList";
  @SerializedName("statutHospitalierCodeList")
  private List<String> statutHospitalierCodeList = null;

  /**
   * Every fluent method here stores its argument as is, including null, and returns this so calls
   * can chain, e.g. new ActiviteProfessionnelleFilterProxy().natureCode(x).cadre(true).
   */
  public ActiviteProfessionnelleFilterProxy activitePrincipale(String activitePrincipale) {
    
    this.activitePrincipale = activitePrincipale;
    return this;
  }

   /**
   * Get activitePrincipale
   * @return activitePrincipale
  **/
  @Nullable
  public String getActivitePrincipale() {
    return activitePrincipale;
  }

  /**
   * The plain setters do the same assignment as the fluent methods but return nothing, which suits
   * frameworks that expect void bean setters.
   */
  public void setActivitePrincipale(String activitePrincipale) {
    this.activitePrincipale = activitePrincipale;
  }

  public ActiviteProfessionnelleFilterProxy cadre(Boolean cadre) {
    
    this.cadre = cadre;
    return this;
  }

   /**
   * Get cadre
   * @return cadre
  **/
  @Nullable
  public Boolean isCadre() {
    // The getter returns the boxed Boolean, which is null when never set. Assigning it to a
    // primitive boolean would throw a NullPointerException in that case.
    return cadre;
  }

  public void setCadre(Boolean cadre) {
    this.cadre = cadre;
  }

  /**
   * The value is stored without comparing it to dateFin, so a start later than the end is accepted
   * here.
   */
  public ActiviteProfessionnelleFilterProxy dateDebut(OffsetDateTime dateDebut) {
    
    this.dateDebut = dateDebut;
    return this;
  }

   /**
   * Get dateDebut
   * @return dateDebut
  **/
  @Nullable
  public OffsetDateTime getDateDebut() {
    // OffsetDateTime keeps its offset, and equals below compares it that way: the same instant
    // written with two different offsets counts as two different values.
    return dateDebut;
  }

  public void setDateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
  }

  public ActiviteProfessionnelleFilterProxy dateFin(OffsetDateTime dateFin) {
    
    this.dateFin = dateFin;
    return this;
  }

   /**
   * Get dateFin
   * @return dateFin
  **/
  @Nullable
  public OffsetDateTime getDateFin() {
    return dateFin;
  }

  public void setDateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
  }

  public ActiviteProfessionnelleFilterProxy disciplineCode(String disciplineCode) {
    
    this.disciplineCode = disciplineCode;
    return this;
  }

   /**
   * Get disciplineCode
   * @return disciplineCode
  **/
  @Nullable
  public String getDisciplineCode() {
    return disciplineCode;
  }

  public void setDisciplineCode(String disciplineCode) {
    this.disciplineCode = disciplineCode;
  }

  /**
   * The caller's list is stored by reference, not copied. Later changes the caller makes to that
   * list show up in this object, in its hashCode and in its JSON output.
   */
  public ActiviteProfessionnelleFilterProxy disciplineCodeList(List<String> disciplineCodeList) {
    
    this.disciplineCodeList = disciplineCodeList;
    return this;
  }

  /**
   * The list is created only on the first add, so a field that is never touched stays null and
   * stays out of the JSON.
   */
  public ActiviteProfessionnelleFilterProxy addDisciplineCodeListItem(String disciplineCodeListItem) {
    // After disciplineCodeList(null) or setDisciplineCodeList(null) the next add starts a fresh
    // ArrayList again instead of failing.
    if (this.disciplineCodeList == null) {
      this.disciplineCodeList = new ArrayList<String>();
    }
    // When the stored list came from the caller and cannot be modified (for example one made by
    // List.of), this add throws UnsupportedOperationException. Duplicates and null items are
    // appended as given.
    this.disciplineCodeList.add(disciplineCodeListItem);
    return this;
  }

   /**
   * Get disciplineCodeList
   * @return disciplineCodeList
  **/
  @Nullable
  public List<String> getDisciplineCodeList() {
    // The stored list itself is returned, so callers who change it change this object's state
    // directly.
    return disciplineCodeList;
  }

  public void setDisciplineCodeList(List<String> disciplineCodeList) {
    this.disciplineCodeList = disciplineCodeList;
  }

  public ActiviteProfessionnelleFilterProxy disciplineLabel(String disciplineLabel) {
    
    this.disciplineLabel = disciplineLabel;
    return this;
  }

   /**
   * Get disciplineLabel
   * @return disciplineLabel
  **/
  @Nullable
  public String getDisciplineLabel() {
    return disciplineLabel;
  }

  public void setDisciplineLabel(String disciplineLabel) {
    this.disciplineLabel = disciplineLabel;
  }

  public ActiviteProfessionnelleFilterProxy entiteJuridiqueFilter(EntiteJuridiqueFilterProxy entiteJuridiqueFilter) {
    
    this.entiteJuridiqueFilter = entiteJuridiqueFilter;
    return this;
  }

   /**
   * Get entiteJuridiqueFilter
   * @return entiteJuridiqueFilter
  **/
  @Nullable
  public EntiteJuridiqueFilterProxy getEntiteJuridiqueFilter() {
    return entiteJuridiqueFilter;
  }

  public void setEntiteJuridiqueFilter(EntiteJuridiqueFilterProxy entiteJuridiqueFilter) {
    this.entiteJuridiqueFilter = entiteJuridiqueFilter;
  }

  public ActiviteProfessionnelleFilterProxy entiteJuridiqueMissionFilter(EntiteJuridiqueFilterProxy entiteJuridiqueMissionFilter) {
    
    this.entiteJuridiqueMissionFilter = entiteJuridiqueMissionFilter;
    return this;
  }

   /**
   * Get entiteJuridiqueMissionFilter
   * @return entiteJuridiqueMissionFilter
  **/
  @Nullable
  public EntiteJuridiqueFilterProxy getEntiteJuridiqueMissionFilter() {
    return entiteJuridiqueMissionFilter;
  }

  public void setEntiteJuridiqueMissionFilter(EntiteJuridiqueFilterProxy entiteJuridiqueMissionFilter) {
    this.entiteJuridiqueMissionFilter = entiteJuridiqueMissionFilter;
  }

  /**
   * The value is a String, not a Boolean, and nothing here limits which strings are accepted.
   * Whatever the caller sets is sent unchanged. existNumeroBadge and isPeriodeValideActivite are
   * handled the same way.
   */
  public ActiviteProfessionnelleFilterProxy existMatricule(String existMatricule) {
    
    this.existMatricule = existMatricule;
    return this;
  }

   /**
   * Get existMatricule
   * @return existMatricule
  **/
  @Nullable
  public String getExistMatricule() {
    return existMatricule;
  }

  public void setExistMatricule(String existMatricule) {
    this.existMatricule = existMatricule;
  }

  public ActiviteProfessionnelleFilterProxy existNumeroBadge(String existNumeroBadge) {
    
    this.existNumeroBadge = existNumeroBadge;
    return this;
  }

   /**
   * Get existNumeroBadge
   * @return existNumeroBadge
  **/
  @Nullable
  public String getExistNumeroBadge() {
    return existNumeroBadge;
  }

  public void setExistNumeroBadge(String existNumeroBadge) {
    this.existNumeroBadge = existNumeroBadge;
  }

  public ActiviteProfessionnelleFilterProxy fonctionLocaliseeFilter(FonctionLocaliseeProfessionnelleFilterProxy fonctionLocaliseeFilter) {
    
    this.fonctionLocaliseeFilter = fonctionLocaliseeFilter;
    return this;
  }

   /**
   * Get fonctionLocaliseeFilter
   * @return fonctionLocaliseeFilter
  **/
  @Nullable
  public FonctionLocaliseeProfessionnelleFilterProxy getFonctionLocaliseeFilter() {
    return fonctionLocaliseeFilter;
  }

  public void setFonctionLocaliseeFilter(FonctionLocaliseeProfessionnelleFilterProxy fonctionLocaliseeFilter) {
    this.fonctionLocaliseeFilter = fonctionLocaliseeFilter;
  }

  public ActiviteProfessionnelleFilterProxy gradeCodeList(List<String> gradeCodeList) {
    
    this.gradeCodeList = gradeCodeList;
    return this;
  }

  /**
   * The lazy creation works as it does for disciplineCodeList: the first call on a null field
   * makes an ArrayList, and later calls append to it. Two calls with "A" then "B" leave the list
   * as [A, B].
   */
  public ActiviteProfessionnelleFilterProxy addGradeCodeListItem(String gradeCodeListItem) {
    if (this.gradeCodeList == null) {
      this.gradeCodeList = new ArrayList<String>();
    }
    this.gradeCodeList.add(gradeCodeListItem);
    return this;
  }

   /**
   * Get gradeCodeList
   * @return gradeCodeList
  **/
  @Nullable
  public List<String> getGradeCodeList() {
    return gradeCodeList;
  }

  public void setGradeCodeList(List<String> gradeCodeList) {
    this.gradeCodeList = gradeCodeList;
  }

  public ActiviteProfessionnelleFilterProxy intitule(String intitule) {
    
    this.intitule = intitule;
    return this;
  }

   /**
   * Get intitule
   * @return intitule
  **/
  @Nullable
  public String getIntitule() {
    return intitule;
  }

  public void setIntitule(String intitule) {
    this.intitule = intitule;
  }

  public ActiviteProfessionnelleFilterProxy isPeriodeValideActivite(String isPeriodeValideActivite) {
    
    this.isPeriodeValideActivite = isPeriodeValideActivite;
    return this;
  }

   /**
   * Get isPeriodeValideActivite
   * @return isPeriodeValideActivite
  **/
  @Nullable
  public String getIsPeriodeValideActivite() {
    return isPeriodeValideActivite;
  }

  public void setIsPeriodeValideActivite(String isPeriodeValideActivite) {
    this.isPeriodeValideActivite = isPeriodeValideActivite;
  }

  public ActiviteProfessionnelleFilterProxy modeExerciceCodeList(List<String> modeExerciceCodeList) {
    
    this.modeExerciceCodeList = modeExerciceCodeList;
    return this;
  }

  /**
   * Items keep the order in which they are added, and that order matters for equals, because
   * List.equals compares position by position.
   */
  public ActiviteProfessionnelleFilterProxy addModeExerciceCodeListItem(String modeExerciceCodeListItem) {
    if (this.modeExerciceCodeList == null) {
      this.modeExerciceCodeList = new ArrayList<String>();
    }
    this.modeExerciceCodeList.add(modeExerciceCodeListItem);
    return this;
  }

   /**
   * Get modeExerciceCodeList
   * @return modeExerciceCodeList
  **/
  @Nullable
  public List<String> getModeExerciceCodeList() {
    return modeExerciceCodeList;
  }

  public void setModeExerciceCodeList(List<String> modeExerciceCodeList) {
    this.modeExerciceCodeList = modeExerciceCodeList;
  }

  public ActiviteProfessionnelleFilterProxy natureCode(String natureCode) {
    
    this.natureCode = natureCode;
    return this;
  }

   /**
   * Get natureCode
   * @return natureCode
  **/
  @Nullable
  public String getNatureCode() {
    return natureCode;
  }

  public void setNatureCode(String natureCode) {
    this.natureCode = natureCode;
  }

  public ActiviteProfessionnelleFilterProxy natureLabel(String natureLabel) {
    
    this.natureLabel = natureLabel;
    return this;
  }

   /**
   * Get natureLabel
   * @return natureLabel
  **/
  @Nullable
  public String getNatureLabel() {
    return natureLabel;
  }

  public void setNatureLabel(String natureLabel) {
    this.natureLabel = natureLabel;
  }

  /**
   * Only a reference to the nested object is kept. Changing that object later changes this one's
   * equality and its JSON output.
   */
  public ActiviteProfessionnelleFilterProxy responsablePersonneFilter(PersonneIdProxy responsablePersonneFilter) {
    
    this.responsablePersonneFilter = responsablePersonneFilter;
    return this;
  }

   /**
   * Get responsablePersonneFilter
   * @return responsablePersonneFilter
  **/
  @Nullable
  public PersonneIdProxy getResponsablePersonneFilter() {
    return responsablePersonneFilter;
  }

  public void setResponsablePersonneFilter(PersonneIdProxy responsablePersonneFilter) {
    this.responsablePersonneFilter = responsablePersonneFilter;
  }

  public ActiviteProfessionnelleFilterProxy siteFilter(SiteFilterProxy siteFilter) {
    
    this.siteFilter = siteFilter;
    return this;
  }

   /**
   * Get siteFilter
   * @return siteFilter
  **/
  @Nullable
  public SiteFilterProxy getSiteFilter() {
    return siteFilter;
  }

  public void setSiteFilter(SiteFilterProxy siteFilter) {
    this.siteFilter = siteFilter;
  }

  public ActiviteProfessionnelleFilterProxy statutCodeList(List<String> statutCodeList) {
    
    this.statutCodeList = statutCodeList;
    return this;
  }

  /**
   * Like the other add methods, this mutates whatever list the field holds, which may be a list
   * shared with the caller.
   */
  public ActiviteProfessionnelleFilterProxy addStatutCodeListItem(String statutCodeListItem) {
    if (this.statutCodeList == null) {
      this.statutCodeList = new ArrayList<String>();
    }
    this.statutCodeList.add(statutCodeListItem);
    return this;
  }

   /**
   * Get statutCodeList
   * @return statutCodeList
  **/
  @Nullable
  public List<String> getStatutCodeList() {
    return statutCodeList;
  }

  public void setStatutCodeList(List<String> statutCodeList) {
    this.statutCodeList = statutCodeList;
  }

  public ActiviteProfessionnelleFilterProxy statutHospitalierCodeList(List<String> statutHospitalierCodeList) {
    
    this.statutHospitalierCodeList = statutHospitalierCodeList;
    return this;
  }

  /**
   * The last of the five lazily created lists. The rule is the same: null becomes a new ArrayList
   * on the first add.
   */
  public ActiviteProfessionnelleFilterProxy addStatutHospitalierCodeListItem(String statutHospitalierCodeListItem) {
    if (this.statutHospitalierCodeList == null) {
      this.statutHospitalierCodeList = new ArrayList<String>();
    }
    this.statutHospitalierCodeList.add(statutHospitalierCodeListItem);
    return this;
  }

   /**
   * Get statutHospitalierCodeList
   * @return statutHospitalierCodeList
  **/
  @Nullable
  public List<String> getStatutHospitalierCodeList() {
    return statutHospitalierCodeList;
  }

  public void setStatutHospitalierCodeList(List<String> statutHospitalierCodeList) {
    this.statutHospitalierCodeList = statutHospitalierCodeList;
  }


  /**
   * Equality is field by field over all 22 fields. For the nested filter objects it relies on
   * their own equals methods.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActiviteProfessionnelleFilterProxy activiteProfessionnelleFilterProxy = (ActiviteProfessionnelleFilterProxy) o;
    // Objects.equals treats two nulls as equal but a null list and an empty list as unequal. Lists
    // are compared element by element in order, so [A, B] and [B, A] differ.
    return Objects.equals(this.natureCode, activiteProfessionnelleFilterProxy.natureCode) &&
        Objects.equals(this.natureLabel, activiteProfessionnelleFilterProxy.natureLabel) &&
        Objects.equals(this.activitePrincipale, activiteProfessionnelleFilterProxy.activitePrincipale) &&
        Objects.equals(this.intitule, activiteProfessionnelleFilterProxy.intitule) &&
        Objects.equals(this.disciplineCode, activiteProfessionnelleFilterProxy.disciplineCode) &&
        Objects.equals(this.disciplineLabel, activiteProfessionnelleFilterProxy.disciplineLabel) &&
        Objects.equals(this.dateDebut, activiteProfessionnelleFilterProxy.dateDebut) &&
        Objects.equals(this.dateFin, activiteProfessionnelleFilterProxy.dateFin) &&
        Objects.equals(this.existMatricule, activiteProfessionnelleFilterProxy.existMatricule) &&
        Objects.equals(this.cadre, activiteProfessionnelleFilterProxy.cadre) &&
        Objects.equals(this.existNumeroBadge, activiteProfessionnelleFilterProxy.existNumeroBadge) &&
        Objects.equals(this.statutHospitalierCodeList, activiteProfessionnelleFilterProxy.statutHospitalierCodeList) &&
        Objects.equals(this.disciplineCodeList, activiteProfessionnelleFilterProxy.disciplineCodeList) &&
        Objects.equals(this.gradeCodeList, activiteProfessionnelleFilterProxy.gradeCodeList) &&
        Objects.equals(this.statutCodeList, activiteProfessionnelleFilterProxy.statutCodeList) &&
        Objects.equals(this.modeExerciceCodeList, activiteProfessionnelleFilterProxy.modeExerciceCodeList) &&
        Objects.equals(this.isPeriodeValideActivite, activiteProfessionnelleFilterProxy.isPeriodeValideActivite) &&
        Objects.equals(this.responsablePersonneFilter, activiteProfessionnelleFilterProxy.responsablePersonneFilter) &&
        Objects.equals(this.entiteJuridiqueFilter, activiteProfessionnelleFilterProxy.entiteJuridiqueFilter) &&
        Objects.equals(this.siteFilter, activiteProfessionnelleFilterProxy.siteFilter) &&
        Objects.equals(this.fonctionLocaliseeFilter, activiteProfessionnelleFilterProxy.fonctionLocaliseeFilter) &&
        Objects.equals(this.entiteJuridiqueMissionFilter, activiteProfessionnelleFilterProxy.entiteJuridiqueMissionFilter);
  }

  /**
   * This hashes the same 22 fields as equals, so equal objects always get equal hash codes.
   * Because every field is mutable, changing an object after putting it in a HashSet or using it
   * as a HashMap key makes it unfindable there.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the values in an array and combines them in order, so a null field counts
    // as 0. The field order here must not be changed independently of equals only if the two are
    // to stay matched, though order itself only affects the hash value.
    return Objects.hash(natureCode, natureLabel, activitePrincipale, intitule, disciplineCode, disciplineLabel, dateDebut, dateFin, existMatricule, cadre, existNumeroBadge, statutHospitalierCodeList, disciplineCodeList, gradeCodeList, statutCodeList, modeExerciceCodeList, isPeriodeValideActivite, responsablePersonneFilter, entiteJuridiqueFilter, siteFilter, fonctionLocaliseeFilter, entiteJuridiqueMissionFilter);
  }


  /**
   * The output follows the field order of equals, not the order of declaration. Each line is "
   * name: value", with "null" for unset fields.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The opening line names the class, and the closing brace is added after the last field, so
    // the result spans 24 lines.
    sb.append("class ActiviteProfessionnelleFilterProxy {\n");
    sb.append("    natureCode: ").append(toIndentedString(natureCode)).append("\n");
    sb.append("    natureLabel: ").append(toIndentedString(natureLabel)).append("\n");
    sb.append("    activitePrincipale: ").append(toIndentedString(activitePrincipale)).append("\n");
    sb.append("    intitule: ").append(toIndentedString(intitule)).append("\n");
    sb.append("    disciplineCode: ").append(toIndentedString(disciplineCode)).append("\n");
    sb.append("    disciplineLabel: ").append(toIndentedString(disciplineLabel)).append("\n");
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    existMatricule: ").append(toIndentedString(existMatricule)).append("\n");
    sb.append("    cadre: ").append(toIndentedString(cadre)).append("\n");
    sb.append("    existNumeroBadge: ").append(toIndentedString(existNumeroBadge)).append("\n");
    // A list prints through its own toString, for example "[A, B]", so a one-line list needs no
    // extra indentation.
    sb.append("    statutHospitalierCodeList: ").append(toIndentedString(statutHospitalierCodeList)).append("\n");
    sb.append("    disciplineCodeList: ").append(toIndentedString(disciplineCodeList)).append("\n");
    sb.append("    gradeCodeList: ").append(toIndentedString(gradeCodeList)).append("\n");
    sb.append("    statutCodeList: ").append(toIndentedString(statutCodeList)).append("\n");
    sb.append("    modeExerciceCodeList: ").append(toIndentedString(modeExerciceCodeList)).append("\n");
    sb.append("    isPeriodeValideActivite: ").append(toIndentedString(isPeriodeValideActivite)).append("\n");
    // Nested objects whose toString spans several lines are indented by toIndentedString so their
    // lines sit under this field's name.
    sb.append("    responsablePersonneFilter: ").append(toIndentedString(responsablePersonneFilter)).append("\n");
    sb.append("    entiteJuridiqueFilter: ").append(toIndentedString(entiteJuridiqueFilter)).append("\n");
    sb.append("    siteFilter: ").append(toIndentedString(siteFilter)).append("\n");
    sb.append("    fonctionLocaliseeFilter: ").append(toIndentedString(fonctionLocaliseeFilter)).append("\n");
    sb.append("    entiteJuridiqueMissionFilter: ").append(toIndentedString(entiteJuridiqueMissionFilter)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the literal "null" avoids calling toString on a missing value, which would throw a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line break gets four spaces after it, so the first line is not indented. For example
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which nests one level
    // deeper than the outer fields.
    return o.toString().replace("\n", "\n    ");
  }

}
