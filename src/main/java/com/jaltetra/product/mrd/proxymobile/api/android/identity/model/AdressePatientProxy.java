/*
 * Gson-mapped holder for one patient address: each private field is bound to a JSON key through
 * the SERIALIZED_NAME constant declared beside it, so renaming a Java field leaves the wire format
 * unchanged but editing a constant changes it. Every field can be written through a fluent method
 * named after it that returns this for chaining, or through a plain setter, and read through a
 * getter marked @Nullable, since no constructor fills anything. equals, hashCode and toString all
 * cover the same nineteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Adresse de patient Objet contenant les adresses de patient
 */
public class AdressePatientProxy {
  /**
   * Public so other code can reuse the exact JSON key; Gson itself reads the annotation on the
   * field below.
   */
  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS = "codeInseePays";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS)
  private String codeInseePays;

  public static final String SERIALIZED_NAME_CODE_INSEE_VILLE = "codeInseeVille";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_VILLE)
  private String codeInseeVille;

  public static final String SERIALIZED_NAME_CODE_ISO_PAYS = "codeIsoPays";
  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS)
  private String codeIsoPays;

  public static final String SERIALIZED_NAME_CODE_ISO_VILLE = "codeIsoVille";
  @SerializedName(SERIALIZED_NAME_CODE_ISO_VILLE)
  private String codeIsoVille;

  /**
   * Held as a String, so leading zeros survive, e.g. "01000" rather than 1000.
   */
  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * Gson ships no adapter for OffsetDateTime, so how this field and finValidite are written and
   * read depends on how the Gson instance handling this class is configured.
   */
  public static final String SERIALIZED_NAME_DEBUT_VALIDITE = "debutValidite";
  @SerializedName(SERIALIZED_NAME_DEBUT_VALIDITE)
  private OffsetDateTime debutValidite;

  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;

  public static final String SERIALIZED_NAME_DEUXIEME_LIGNE = "deuxiemeLigne";
  @SerializedName(SERIALIZED_NAME_DEUXIEME_LIGNE)
  private String deuxiemeLigne;

  public static final String SERIALIZED_NAME_FAX = "fax";
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;

  public static final String SERIALIZED_NAME_FIN_VALIDITE = "finValidite";
  @SerializedName(SERIALIZED_NAME_FIN_VALIDITE)
  private OffsetDateTime finValidite;

  /**
   * Boxed, so a missing key leaves null rather than 0; equals therefore treats an unset id and an
   * id of 0 as different.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  /**
   * Three states: true, false or null when unset. Its getter is isListeRouge and returns the boxed
   * value, so unboxing it directly, as in an if condition, throws NullPointerException when the
   * field is unset.
   */
  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
  @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
  private Boolean listeRouge;

  public static final String SERIALIZED_NAME_NUMERO = "numero";
  @SerializedName(SERIALIZED_NAME_NUMERO)
  private String numero;

  public static final String SERIALIZED_NAME_PREMIERE_LIGNE = "premiereLigne";
  @SerializedName(SERIALIZED_NAME_PREMIERE_LIGNE)
  private String premiereLigne;

  public static final String SERIALIZED_NAME_RUE = "rue";
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;

  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_VILLE = "ville";
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;

  /**
   * Sets the field and returns this instance, so calls chain, e.g. new
   * AdressePatientProxy().codePostal("01000").ville("Lyon") fills two fields in one expression.
   */
  public AdressePatientProxy codeInseePays(String codeInseePays) {
    this.codeInseePays = codeInseePays;
    return this;
  }

   /**
   * Get codeInseePays
   * @return codeInseePays
  **/
  @Nullable
  public String getCodeInseePays() {
    return codeInseePays;
  }


  /**
   * Same effect as the fluent codeInseePays but returns void, the JavaBean setter shape.
   */
  public void setCodeInseePays(String codeInseePays) {
    this.codeInseePays = codeInseePays;
  }


  public AdressePatientProxy codeInseeVille(String codeInseeVille) {
    this.codeInseeVille = codeInseeVille;
    return this;
  }

   /**
   * Get codeInseeVille
   * @return codeInseeVille
  **/
  @Nullable
  public String getCodeInseeVille() {
    return codeInseeVille;
  }


  public void setCodeInseeVille(String codeInseeVille) {
    this.codeInseeVille = codeInseeVille;
  }


  public AdressePatientProxy codeIsoPays(String codeIsoPays) {
    this.codeIsoPays = codeIsoPays;
    return this;
  }

   /**
   * Get codeIsoPays
   * @return codeIsoPays
  **/
  @Nullable
  public String getCodeIsoPays() {
    return codeIsoPays;
  }


  public void setCodeIsoPays(String codeIsoPays) {
    this.codeIsoPays = codeIsoPays;
  }


  public AdressePatientProxy codeIsoVille(String codeIsoVille) {
    this.codeIsoVille = codeIsoVille;
    return this;
  }

   /**
   * Get codeIsoVille
   * @return codeIsoVille
  **/
  @Nullable
  public String getCodeIsoVille() {
    return codeIsoVille;
  }


  public void setCodeIsoVille(String codeIsoVille) {
    this.codeIsoVille = codeIsoVille;
  }


  public AdressePatientProxy codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }

   /**
   * Get codePostal
   * @return codePostal
  **/
  @Nullable
  public String getCodePostal() {
    return codePostal;
  }


  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  public AdressePatientProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public AdressePatientProxy debutValidite(OffsetDateTime debutValidite) {
    this.debutValidite = debutValidite;
    return this;
  }

   /**
   * Get debutValidite
   * @return debutValidite
  **/
  @Nullable
  public OffsetDateTime getDebutValidite() {
    return debutValidite;
  }


  public void setDebutValidite(OffsetDateTime debutValidite) {
    this.debutValidite = debutValidite;
  }


  public AdressePatientProxy departement(String departement) {
    this.departement = departement;
    return this;
  }

   /**
   * Get departement
   * @return departement
  **/
  @Nullable
  public String getDepartement() {
    return departement;
  }


  public void setDepartement(String departement) {
    this.departement = departement;
  }


  public AdressePatientProxy deuxiemeLigne(String deuxiemeLigne) {
    this.deuxiemeLigne = deuxiemeLigne;
    return this;
  }

   /**
   * Get deuxiemeLigne
   * @return deuxiemeLigne
  **/
  @Nullable
  public String getDeuxiemeLigne() {
    return deuxiemeLigne;
  }


  public void setDeuxiemeLigne(String deuxiemeLigne) {
    this.deuxiemeLigne = deuxiemeLigne;
  }


  public AdressePatientProxy fax(String fax) {
    this.fax = fax;
    return this;
  }

   /**
   * Get fax
   * @return fax
  **/
  @Nullable
  public String getFax() {
    return fax;
  }


  public void setFax(String fax) {
    this.fax = fax;
  }


  public AdressePatientProxy finValidite(OffsetDateTime finValidite) {
    this.finValidite = finValidite;
    return this;
  }

   /**
   * Get finValidite
   * @return finValidite
  **/
  @Nullable
  public OffsetDateTime getFinValidite() {
    return finValidite;
  }


  public void setFinValidite(OffsetDateTime finValidite) {
    this.finValidite = finValidite;
  }


  /**
   * Accepts null, which clears the id; no range or sign check is made.
   */
  public AdressePatientProxy id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public AdressePatientProxy listeRouge(Boolean listeRouge) {
    this.listeRouge = listeRouge;
    return this;
  }

   /**
   * Get listeRouge
   * @return listeRouge
  **/
  @Nullable
  public Boolean isListeRouge() {
    return listeRouge;
  }


  public void setListeRouge(Boolean listeRouge) {
    this.listeRouge = listeRouge;
  }


  public AdressePatientProxy numero(String numero) {
    this.numero = numero;
    return this;
  }

   /**
   * Get numero
   * @return numero
  **/
  @Nullable
  public String getNumero() {
    return numero;
  }


  public void setNumero(String numero) {
    this.numero = numero;
  }


  public AdressePatientProxy premiereLigne(String premiereLigne) {
    this.premiereLigne = premiereLigne;
    return this;
  }

   /**
   * Get premiereLigne
   * @return premiereLigne
  **/
  @Nullable
  public String getPremiereLigne() {
    return premiereLigne;
  }


  public void setPremiereLigne(String premiereLigne) {
    this.premiereLigne = premiereLigne;
  }


  public AdressePatientProxy rue(String rue) {
    this.rue = rue;
    return this;
  }

   /**
   * Get rue
   * @return rue
  **/
  @Nullable
  public String getRue() {
    return rue;
  }


  public void setRue(String rue) {
    this.rue = rue;
  }


  public AdressePatientProxy telephone(String telephone) {
    this.telephone = telephone;
    return this;
  }

   /**
   * Get telephone
   * @return telephone
  **/
  @Nullable
  public String getTelephone() {
    return telephone;
  }


  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }


  public AdressePatientProxy type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public AdressePatientProxy ville(String ville) {
    this.ville = ville;
    return this;
  }

   /**
   * Get ville
   * @return ville
  **/
  @Nullable
  public String getVille() {
    return ville;
  }


  public void setVille(String ville) {
    this.ville = ville;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an
   * AdressePatientProxy even when every field matches; Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdressePatientProxy adressePatientProxy = (AdressePatientProxy) o;
    // OffsetDateTime.equals compares both the local date-time and the offset, so the same instant
    // written as 10:00+01:00 in one object and 09:00Z in the other makes the two addresses
    // unequal.
    return Objects.equals(this.id, adressePatientProxy.id) &&
        Objects.equals(this.premiereLigne, adressePatientProxy.premiereLigne) &&
        Objects.equals(this.numero, adressePatientProxy.numero) &&
        Objects.equals(this.rue, adressePatientProxy.rue) &&
        Objects.equals(this.deuxiemeLigne, adressePatientProxy.deuxiemeLigne) &&
        Objects.equals(this.ville, adressePatientProxy.ville) &&
        Objects.equals(this.codePostal, adressePatientProxy.codePostal) &&
        Objects.equals(this.departement, adressePatientProxy.departement) &&
        Objects.equals(this.codeIsoPays, adressePatientProxy.codeIsoPays) &&
        Objects.equals(this.commentaire, adressePatientProxy.commentaire) &&
        Objects.equals(this.codeInseePays, adressePatientProxy.codeInseePays) &&
        Objects.equals(this.codeIsoVille, adressePatientProxy.codeIsoVille) &&
        Objects.equals(this.codeInseeVille, adressePatientProxy.codeInseeVille) &&
        Objects.equals(this.debutValidite, adressePatientProxy.debutValidite) &&
        Objects.equals(this.finValidite, adressePatientProxy.finValidite) &&
        Objects.equals(this.telephone, adressePatientProxy.telephone) &&
        Objects.equals(this.fax, adressePatientProxy.fax) &&
        Objects.equals(this.type, adressePatientProxy.type) &&
        Objects.equals(this.listeRouge, adressePatientProxy.listeRouge);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields as equals, which keeps equal objects at equal hashes; a
    // field added to one method must be added to the other. All fields are mutable, so changing
    // one after the object goes into a HashSet or becomes a HashMap key leaves it under a stale
    // hash, where lookups miss it.
    return Objects.hash(id, premiereLigne, numero, rue, deuxiemeLigne, ville, codePostal, departement, codeIsoPays, commentaire, codeInseePays, codeIsoVille, codeInseeVille, debutValidite, finValidite, telephone, fax, type, listeRouge);
  }

  @Override
  public String toString() {
    // Lists fields in the equals order rather than declaration order, one per line, passing each
    // value through toIndentedString so multi-line nested values stay indented inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class AdressePatientProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    premiereLigne: ").append(toIndentedString(premiereLigne)).append("\n");
    sb.append("    numero: ").append(toIndentedString(numero)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    deuxiemeLigne: ").append(toIndentedString(deuxiemeLigne)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    codeIsoPays: ").append(toIndentedString(codeIsoPays)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    codeInseePays: ").append(toIndentedString(codeInseePays)).append("\n");
    sb.append("    codeIsoVille: ").append(toIndentedString(codeIsoVille)).append("\n");
    sb.append("    codeInseeVille: ").append(toIndentedString(codeInseeVille)).append("\n");
    sb.append("    debutValidite: ").append(toIndentedString(debutValidite)).append("\n");
    sb.append("    finValidite: ").append(toIndentedString(finValidite)).append("\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    listeRouge: ").append(toIndentedString(listeRouge)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the word null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Only newline characters are replaced, so "a\nb" becomes "a\n    b"; the first line gets no
    // indent because the caller has already written the label.
    return o.toString().replace("\n", "\n    ");
  }
}
