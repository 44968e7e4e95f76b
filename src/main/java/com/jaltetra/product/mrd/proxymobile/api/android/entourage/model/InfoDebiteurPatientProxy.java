/*
 * Carries a patient's debtor details, names, a birth timestamp and several code and number
 * strings, as a Gson-mapped data object. It also appears nested as the debiteurPatient field of
 * IdentifiantsAlternatifsProxy. All ten fields are optional and stay null until Gson or a caller
 * sets them. Each field has a getter, a void setter and a same-named fluent method returning this,
 * all acting on the one field. equals, hashCode and toString each cover all ten fields in one
 * shared order, which differs from declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class InfoDebiteurPatientProxy {
  /**
   * The constant mirrors the annotation's key, but Gson uses only the annotation, so both must
   * change together if the JSON key changes.
   */
  public static final String SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE = "codeCaisseGestionnaire";
  @SerializedName("codeCaisseGestionnaire")
  private String codeCaisseGestionnaire;

  public static final String SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE = "codeCentreGestionnaire";
  @SerializedName("codeCentreGestionnaire")
  private String codeCentreGestionnaire;

  public static final String SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE = "codeQualiteBeneficiaire";
  @SerializedName("codeQualiteBeneficiaire")
  private String codeQualiteBeneficiaire;

  public static final String SERIALIZED_NAME_CODE_REGIME = "codeRegime";
  @SerializedName("codeRegime")
  private String codeRegime;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  /**
   * Held as an OffsetDateTime, so it carries a time and an offset as well as a date. equals
   * compares both, so the same instant written with two different offsets counts as unequal.
   */
  @SerializedName("dateNaissance")
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName("nom")
  private String nom;

  public static final String SERIALIZED_NAME_NOM_USAGE = "nomUsage";
  @SerializedName("nomUsage")
  private String nomUsage;

  public static final String SERIALIZED_NAME_NUMERO_CONTRAT = "numeroContrat";
  @SerializedName("numeroContrat")
  private String numeroContrat;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName("prenom")
  private String prenom;

  public static final String SERIALIZED_NAME_TYPE_DEBITEUR = "typeDebiteur";
  @SerializedName("typeDebiteur")
  private String typeDebiteur;

  /**
   * Fluent setter: it assigns the field and returns this, so several fields can be set in one
   * chained expression, e.g. new InfoDebiteurPatientProxy().nom(n).prenom(p).codeRegime(c).
   */
  public InfoDebiteurPatientProxy codeCaisseGestionnaire(String codeCaisseGestionnaire) {

    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
    return this;
  }

   /**
   * Get codeCaisseGestionnaire
   * @return codeCaisseGestionnaire
  **/
  @Nullable
  public String getCodeCaisseGestionnaire() {
    // Returns null when the key was absent or null in the JSON, or when nothing set it.
    return codeCaisseGestionnaire;
  }


  /**
   * Void counterpart of the fluent codeCaisseGestionnaire method. Both write the same field, so
   * whichever is called last wins.
   */
  public void setCodeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
  }


  public InfoDebiteurPatientProxy codeCentreGestionnaire(String codeCentreGestionnaire) {

    this.codeCentreGestionnaire = codeCentreGestionnaire;
    return this;
  }

   /**
   * Get codeCentreGestionnaire
   * @return codeCentreGestionnaire
  **/
  @Nullable
  public String getCodeCentreGestionnaire() {
    return codeCentreGestionnaire;
  }


  public void setCodeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
  }


  public InfoDebiteurPatientProxy codeQualiteBeneficiaire(String codeQualiteBeneficiaire) {

    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
    return this;
  }

   /**
   * Get codeQualiteBeneficiaire
   * @return codeQualiteBeneficiaire
  **/
  @Nullable
  public String getCodeQualiteBeneficiaire() {
    return codeQualiteBeneficiaire;
  }


  public void setCodeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
  }


  public InfoDebiteurPatientProxy codeRegime(String codeRegime) {

    this.codeRegime = codeRegime;
    return this;
  }

   /**
   * Get codeRegime
   * @return codeRegime
  **/
  @Nullable
  public String getCodeRegime() {
    return codeRegime;
  }


  public void setCodeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
  }


  public InfoDebiteurPatientProxy dateNaissance(OffsetDateTime dateNaissance) {

    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * Get dateNaissance
   * @return dateNaissance
  **/
  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  /**
   * Get nom
   * @return nom
  **/
  @Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public InfoDebiteurPatientProxy nom(String nom) {

    this.nom = nom;
    return this;
  }

   /**
   * Get nomUsage
   * @return nomUsage
  **/
  @Nullable
  public String getNomUsage() {
    return nomUsage;
  }


  public void setNomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
  }


  public InfoDebiteurPatientProxy nomUsage(String nomUsage) {

    this.nomUsage = nomUsage;
    return this;
  }

   /**
   * Get numeroContrat
   * @return numeroContrat
  **/
  @Nullable
  public String getNumeroContrat() {
    return numeroContrat;
  }


  public void setNumeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
  }


  public InfoDebiteurPatientProxy numeroContrat(String numeroContrat) {

    this.numeroContrat = numeroContrat;
    return this;
  }

   /**
   * Get prenom
   * @return prenom
  **/
  @Nullable
  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public InfoDebiteurPatientProxy prenom(String prenom) {

    this.prenom = prenom;
    return this;
  }

   /**
   * Get typeDebiteur
   * @return typeDebiteur
  **/
  @Nullable
  public String getTypeDebiteur() {
    return typeDebiteur;
  }


  public void setTypeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
  }


  public InfoDebiteurPatientProxy typeDebiteur(String typeDebiteur) {

    this.typeDebiteur = typeDebiteur;
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class check: a subclass instance never compares equal, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfoDebiteurPatientProxy infoDebiteurPatient = (InfoDebiteurPatientProxy) o;
    // All ten fields must match under Objects.equals, where two nulls are equal. Two records that
    // differ only in codeCentreGestionnaire, null in one and set in the other, are therefore
    // unequal.
    return Objects.equals(this.nom, infoDebiteurPatient.nom) &&
        Objects.equals(this.nomUsage, infoDebiteurPatient.nomUsage) &&
        Objects.equals(this.prenom, infoDebiteurPatient.prenom) &&
        Objects.equals(this.dateNaissance, infoDebiteurPatient.dateNaissance) &&
        Objects.equals(this.typeDebiteur, infoDebiteurPatient.typeDebiteur) &&
        Objects.equals(this.numeroContrat, infoDebiteurPatient.numeroContrat) &&
        Objects.equals(this.codeQualiteBeneficiaire, infoDebiteurPatient.codeQualiteBeneficiaire) &&
        Objects.equals(this.codeRegime, infoDebiteurPatient.codeRegime) &&
        Objects.equals(this.codeCaisseGestionnaire, infoDebiteurPatient.codeCaisseGestionnaire) &&
        Objects.equals(this.codeCentreGestionnaire, infoDebiteurPatient.codeCentreGestionnaire);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, in the same order, so equal records always give the
    // same hash. Objects.hash combines each field's hashCode, and a null field contributes 0.
    return Objects.hash(nom, nomUsage, prenom, dateNaissance, typeDebiteur, numeroContrat, codeQualiteBeneficiaire, codeRegime, codeCaisseGestionnaire, codeCentreGestionnaire);
  }


  @Override
  public String toString() {
     
    // Output is "class InfoDebiteurPatientProxy {", ten indented "name: value" lines and "}". When
    // this object is printed inside IdentifiantsAlternatifsProxy, that class's toIndentedString
    // indents these lines by a further four spaces.
    StringBuilder builder=new StringBuilder();
    builder.append("class InfoDebiteurPatientProxy {");
    builder.append("\n");
    builder.append("    nom: ").append(toIndentedString(nom)).append("\n");
    builder.append("    nomUsage: ").append(toIndentedString(nomUsage)).append("\n");
    builder.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    // dateNaissance prints through OffsetDateTime's toString, which is ISO-8601 text including the
    // offset.
    builder.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    builder.append("    typeDebiteur: ").append(toIndentedString(typeDebiteur)).append("\n");
    builder.append("    numeroContrat: ").append(toIndentedString(numeroContrat)).append("\n");
    builder.append("    codeQualiteBeneficiaire: ").append(toIndentedString(codeQualiteBeneficiaire)).append("\n");
    builder.append("    codeRegime: ").append(toIndentedString(codeRegime)).append("\n");
    builder.append("    codeCaisseGestionnaire: ").append(toIndentedString(codeCaisseGestionnaire)).append("\n");
    builder.append("    codeCentreGestionnaire: ").append(toIndentedString(codeCentreGestionnaire)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
	// Null fields print as the word null instead of causing a NullPointerException.
	if (o == null) {
	  return "null";
	}
	// Indents every line after the first by four spaces. A string field holding 'A\nB' becomes
	// 'A\n    B', so even a multi-line name stays aligned under its label.
	return o.toString().replace("\n", "\n    ");
  }

}
