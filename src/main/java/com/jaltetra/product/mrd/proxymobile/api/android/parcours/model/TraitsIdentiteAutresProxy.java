/*
 * A Gson-mapped data holder for 18 nullable identity-related values, each read from and written to
 * the JSON key held in its SERIALIZED_NAME_ constant. Every field has a fluent method that assigns
 * and returns the same instance for chaining, plus a plain getter and a void setter. equals and
 * hashCode compare all 18 fields by value, and toString prints one line per field, indenting the
 * multi-line output of the two nested proxy objects.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and every
 * field starts as null until a setter runs or the JSON supplies the key.
 */
public class TraitsIdentiteAutresProxy {
  public static final String SERIALIZED_NAME_CODE_I_S_O_NATIONALITE = "codeISONationalite";
  @SerializedName(SERIALIZED_NAME_CODE_I_S_O_NATIONALITE)
  private String codeISONationalite;

  public static final String SERIALIZED_NAME_CODE_I_S_O_LANGUE = "codeISOLangue";
  @SerializedName(SERIALIZED_NAME_CODE_I_S_O_LANGUE)
  private String codeISOLangue;

  public static final String SERIALIZED_NAME_CODE_I_S_O_LANGUE_ECRITE = "codeISOLangueEcrite";
  @SerializedName(SERIALIZED_NAME_CODE_I_S_O_LANGUE_ECRITE)
  private String codeISOLangueEcrite;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE_LUNAIRE = "dateNaissanceLunaire";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE_LUNAIRE)
  private String dateNaissanceLunaire;

  public static final String SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE = "indNaissanceMultiple";
  /**
   * Boxed Boolean gives three states: null when the key is absent or explicitly null, otherwise
   * true or false.
   */
  @SerializedName(SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE)
  private Boolean indNaissanceMultiple;

  public static final String SERIALIZED_NAME_RANG_NAISSANCE = "rangNaissance";
  /**
   * Boxed Integer with no range check anywhere in this class, so zero, negative or null values are
   * kept as given.
   */
  @SerializedName(SERIALIZED_NAME_RANG_NAISSANCE)
  private Integer rangNaissance;

  public static final String SERIALIZED_NAME_POIDS = "poids";
  /**
   * Float compared through Float.equals in equals, so NaN equals NaN but 0.0f and -0.0f are
   * unequal.
   */
  @SerializedName(SERIALIZED_NAME_POIDS)
  private Float poids;

  public static final String SERIALIZED_NAME_TAILLE = "taille";
  @SerializedName(SERIALIZED_NAME_TAILLE)
  private Float taille;

  public static final String SERIALIZED_NAME_NB_SEMAINE_AMEN = "nbSemaineAmen";
  @SerializedName(SERIALIZED_NAME_NB_SEMAINE_AMEN)
  private Integer nbSemaineAmen;

  public static final String SERIALIZED_NAME_SITUATION_FAMILIALE = "situationFamiliale";
  @SerializedName(SERIALIZED_NAME_SITUATION_FAMILIALE)
  private String situationFamiliale;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_TYPE_PIECE_IDENTITE = "typePieceIdentite";
  @SerializedName(SERIALIZED_NAME_TYPE_PIECE_IDENTITE)
  private String typePieceIdentite;

  public static final String SERIALIZED_NAME_NUMERO_PIECE_IDENTITE = "numeroPieceIdentite";
  @SerializedName(SERIALIZED_NAME_NUMERO_PIECE_IDENTITE)
  private String numeroPieceIdentite;

  public static final String SERIALIZED_NAME_DATE_CONTROLE_IDENTITE = "dateControleIdentite";
  /**
   * OffsetDateTime.equals compares both the instant and the offset, so the same moment written
   * with +01:00 and with Z makes two objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_DATE_CONTROLE_IDENTITE)
  private OffsetDateTime dateControleIdentite;

  public static final String SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE = "dossierMedicalPartage";
  /**
   * Equality and hashing of this object depend on DossierMedicalPartageProxy's own equals and
   * hashCode.
   */
  @SerializedName(SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE)
  private DossierMedicalPartageProxy dossierMedicalPartage;

  public static final String SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE = "infosIdentificationExterne";
  /**
   * Compared and hashed through InfosIdentificationExterneProxy's own equals and hashCode.
   */
  @SerializedName(SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE)
  private InfosIdentificationExterneProxy infosIdentificationExterne;

  public static final String SERIALIZED_NAME_COMMENT_ERASE = "commentErase";
  @SerializedName(SERIALIZED_NAME_COMMENT_ERASE)
  private Boolean commentErase;


  /**
   * Assigns without validation and returns this, so calls chain, for example new
   * TraitsIdentiteAutresProxy().codeISONationalite("a").codeISOLangue("b") sets both on one
   * instance; passing null clears the field.
   */
  public TraitsIdentiteAutresProxy codeISONationalite(String codeISONationalite) {
    
    this.codeISONationalite = codeISONationalite;
    return this;
  }

  /**
   * Returns null whenever the key was absent from the JSON or never set, so callers must check
   * before use.
   */
  @Nullable
  public String getCodeISONationalite() {
    return codeISONationalite;
  }


  /**
   * Same assignment as the fluent method but returns nothing, matching the JavaBean setter form.
   */
  public void setCodeISONationalite(String codeISONationalite) {
    this.codeISONationalite = codeISONationalite;
  }


  public TraitsIdentiteAutresProxy codeISOLangue(String codeISOLangue) {
    
    this.codeISOLangue = codeISOLangue;
    return this;
  }

  @Nullable
  public String getCodeISOLangue() {
    return codeISOLangue;
  }


  public void setCodeISOLangue(String codeISOLangue) {
    this.codeISOLangue = codeISOLangue;
  }


  public TraitsIdentiteAutresProxy codeISOLangueEcrite(String codeISOLangueEcrite) {
    
    this.codeISOLangueEcrite = codeISOLangueEcrite;
    return this;
  }

  @Nullable
  public String getCodeISOLangueEcrite() {
    return codeISOLangueEcrite;
  }


  public void setCodeISOLangueEcrite(String codeISOLangueEcrite) {
    this.codeISOLangueEcrite = codeISOLangueEcrite;
  }


  public TraitsIdentiteAutresProxy dateNaissanceLunaire(String dateNaissanceLunaire) {
    
    this.dateNaissanceLunaire = dateNaissanceLunaire;
    return this;
  }

  @Nullable
  public String getDateNaissanceLunaire() {
    return dateNaissanceLunaire;
  }


  public void setDateNaissanceLunaire(String dateNaissanceLunaire) {
    this.dateNaissanceLunaire = dateNaissanceLunaire;
  }


  public TraitsIdentiteAutresProxy indNaissanceMultiple(Boolean indNaissanceMultiple) {
    
    this.indNaissanceMultiple = indNaissanceMultiple;
    return this;
  }

  /**
   * Returns a boxed Boolean; writing if (x.isIndNaissanceMultiple()) unboxes it and throws
   * NullPointerException when the field is null.
   */
  @Nullable
  public Boolean isIndNaissanceMultiple() {
    return indNaissanceMultiple;
  }


  public void setIndNaissanceMultiple(Boolean indNaissanceMultiple) {
    this.indNaissanceMultiple = indNaissanceMultiple;
  }


  /**
   * Accepts any Integer, including null, zero or negative values.
   */
  public TraitsIdentiteAutresProxy rangNaissance(Integer rangNaissance) {
    
    this.rangNaissance = rangNaissance;
    return this;
  }

  @Nullable
  public Integer getRangNaissance() {
    return rangNaissance;
  }


  public void setRangNaissance(Integer rangNaissance) {
    this.rangNaissance = rangNaissance;
  }


  /**
   * Accepts any Float, including null, NaN or negative values.
   */
  public TraitsIdentiteAutresProxy poids(Float poids) {
    
    this.poids = poids;
    return this;
  }

  @Nullable
  public Float getPoids() {
    return poids;
  }


  public void setPoids(Float poids) {
    this.poids = poids;
  }


  public TraitsIdentiteAutresProxy taille(Float taille) {
    
    this.taille = taille;
    return this;
  }

  @Nullable
  public Float getTaille() {
    return taille;
  }


  public void setTaille(Float taille) {
    this.taille = taille;
  }


  public TraitsIdentiteAutresProxy nbSemaineAmen(Integer nbSemaineAmen) {
    
    this.nbSemaineAmen = nbSemaineAmen;
    return this;
  }

  @Nullable
  public Integer getNbSemaineAmen() {
    return nbSemaineAmen;
  }


  public void setNbSemaineAmen(Integer nbSemaineAmen) {
    this.nbSemaineAmen = nbSemaineAmen;
  }


  public TraitsIdentiteAutresProxy situationFamiliale(String situationFamiliale) {
    
    this.situationFamiliale = situationFamiliale;
    return this;
  }

  @Nullable
  public String getSituationFamiliale() {
    return situationFamiliale;
  }


  public void setSituationFamiliale(String situationFamiliale) {
    this.situationFamiliale = situationFamiliale;
  }


  public TraitsIdentiteAutresProxy prefix(String prefix) {
    
    this.prefix = prefix;
    return this;
  }

  @Nullable
  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public TraitsIdentiteAutresProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

  @Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public TraitsIdentiteAutresProxy typePieceIdentite(String typePieceIdentite) {
    
    this.typePieceIdentite = typePieceIdentite;
    return this;
  }

  @Nullable
  public String getTypePieceIdentite() {
    return typePieceIdentite;
  }


  public void setTypePieceIdentite(String typePieceIdentite) {
    this.typePieceIdentite = typePieceIdentite;
  }


  public TraitsIdentiteAutresProxy numeroPieceIdentite(String numeroPieceIdentite) {
    
    this.numeroPieceIdentite = numeroPieceIdentite;
    return this;
  }

  @Nullable
  public String getNumeroPieceIdentite() {
    return numeroPieceIdentite;
  }


  public void setNumeroPieceIdentite(String numeroPieceIdentite) {
    this.numeroPieceIdentite = numeroPieceIdentite;
  }


  /**
   * Stores the OffsetDateTime as given; its offset is kept and takes part in equals.
   */
  public TraitsIdentiteAutresProxy dateControleIdentite(OffsetDateTime dateControleIdentite) {
    
    this.dateControleIdentite = dateControleIdentite;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateControleIdentite() {
    return dateControleIdentite;
  }


  public void setDateControleIdentite(OffsetDateTime dateControleIdentite) {
    this.dateControleIdentite = dateControleIdentite;
  }


  /**
   * Keeps the passed object's reference rather than a copy, so later changes to that
   * DossierMedicalPartageProxy are visible through this instance and alter its hashCode.
   */
  public TraitsIdentiteAutresProxy dossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
    
    this.dossierMedicalPartage = dossierMedicalPartage;
    return this;
  }

   /**
   * Get dossierMedicalPartage
   * @return dossierMedicalPartage
  **/
  @Nullable
  public DossierMedicalPartageProxy getDossierMedicalPartage() {
    return dossierMedicalPartage;
  }


  public void setDossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
    this.dossierMedicalPartage = dossierMedicalPartage;
  }


  /**
   * Keeps the reference as given, so mutating the nested InfosIdentificationExterneProxy
   * afterwards also changes this object's equality and hash.
   */
  public TraitsIdentiteAutresProxy infosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
    
    this.infosIdentificationExterne = infosIdentificationExterne;
    return this;
  }

   /**
   * Get infosIdentificationExterne
   * @return infosIdentificationExterne
  **/
  @Nullable
  public InfosIdentificationExterneProxy getInfosIdentificationExterne() {
    return infosIdentificationExterne;
  }


  public void setInfosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
    this.infosIdentificationExterne = infosIdentificationExterne;
  }


  public TraitsIdentiteAutresProxy commentErase(Boolean commentErase) {
    
    this.commentErase = commentErase;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null when unset; unboxing it directly throws
   * NullPointerException.
   */
  @Nullable
  public Boolean isCommentErase() {
    return commentErase;
  }


  public void setCommentErase(Boolean commentErase) {
    this.commentErase = commentErase;
  }


  /**
   * Value equality over all 18 fields; both objects must be exactly this runtime class.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut skips the field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of any subclass is never equal to a plain
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsIdentiteAutresProxy traitsIdentiteAutres = (TraitsIdentiteAutresProxy) o;
    // Objects.equals is null-safe, so two nulls in the same field count as equal while null
    // against a value does not; the chain stops at the first mismatch.
    return Objects.equals(this.codeISONationalite, traitsIdentiteAutres.codeISONationalite) &&
        Objects.equals(this.codeISOLangue, traitsIdentiteAutres.codeISOLangue) &&
        Objects.equals(this.codeISOLangueEcrite, traitsIdentiteAutres.codeISOLangueEcrite) &&
        Objects.equals(this.dateNaissanceLunaire, traitsIdentiteAutres.dateNaissanceLunaire) &&
        Objects.equals(this.indNaissanceMultiple, traitsIdentiteAutres.indNaissanceMultiple) &&
        Objects.equals(this.rangNaissance, traitsIdentiteAutres.rangNaissance) &&
        Objects.equals(this.poids, traitsIdentiteAutres.poids) &&
        Objects.equals(this.taille, traitsIdentiteAutres.taille) &&
        Objects.equals(this.nbSemaineAmen, traitsIdentiteAutres.nbSemaineAmen) &&
        Objects.equals(this.situationFamiliale, traitsIdentiteAutres.situationFamiliale) &&
        Objects.equals(this.prefix, traitsIdentiteAutres.prefix) &&
        Objects.equals(this.commentaire, traitsIdentiteAutres.commentaire) &&
        Objects.equals(this.typePieceIdentite, traitsIdentiteAutres.typePieceIdentite) &&
        Objects.equals(this.numeroPieceIdentite, traitsIdentiteAutres.numeroPieceIdentite) &&
        Objects.equals(this.dateControleIdentite, traitsIdentiteAutres.dateControleIdentite) &&
        Objects.equals(this.dossierMedicalPartage, traitsIdentiteAutres.dossierMedicalPartage) &&
        Objects.equals(this.infosIdentificationExterne, traitsIdentiteAutres.infosIdentificationExterne) &&
        Objects.equals(this.commentErase, traitsIdentiteAutres.commentErase);
  }

  /**
   * Hashes the same 18 fields in the same order as equals, so equal objects get equal hashes; a
   * field added to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    // The hash follows current field values, so changing a field after the object is placed in a
    // HashSet or used as a HashMap key leaves it stored under a stale hash.
    return Objects.hash(codeISONationalite, codeISOLangue, codeISOLangueEcrite, dateNaissanceLunaire, indNaissanceMultiple, rangNaissance, poids, taille, nbSemaineAmen, situationFamiliale, prefix, commentaire, typePieceIdentite, numeroPieceIdentite, dateControleIdentite, dossierMedicalPartage, infosIdentificationExterne, commentErase);
  }

  /**
   * Builds a header line, one "name: value" line per field in declaration order, then a closing
   * brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsIdentiteAutresProxy {\n");
    // Each value goes through toIndentedString so nulls print as the word null and nested
    // multi-line values stay aligned under their field name.
    sb.append("    codeISONationalite: ").append(toIndentedString(codeISONationalite)).append("\n");
    sb.append("    codeISOLangue: ").append(toIndentedString(codeISOLangue)).append("\n");
    sb.append("    codeISOLangueEcrite: ").append(toIndentedString(codeISOLangueEcrite)).append("\n");
    sb.append("    dateNaissanceLunaire: ").append(toIndentedString(dateNaissanceLunaire)).append("\n");
    sb.append("    indNaissanceMultiple: ").append(toIndentedString(indNaissanceMultiple)).append("\n");
    sb.append("    rangNaissance: ").append(toIndentedString(rangNaissance)).append("\n");
    sb.append("    poids: ").append(toIndentedString(poids)).append("\n");
    sb.append("    taille: ").append(toIndentedString(taille)).append("\n");
    sb.append("    nbSemaineAmen: ").append(toIndentedString(nbSemaineAmen)).append("\n");
    sb.append("    situationFamiliale: ").append(toIndentedString(situationFamiliale)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    typePieceIdentite: ").append(toIndentedString(typePieceIdentite)).append("\n");
    sb.append("    numeroPieceIdentite: ").append(toIndentedString(numeroPieceIdentite)).append("\n");
    sb.append("    dateControleIdentite: ").append(toIndentedString(dateControleIdentite)).append("\n");
    // A nested proxy's toString may span several lines; for example "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", pushing its inner lines one level deeper.
    sb.append("    dossierMedicalPartage: ").append(toIndentedString(dossierMedicalPartage)).append("\n");
    sb.append("    infosIdentificationExterne: ").append(toIndentedString(infosIdentificationExterne)).append("\n");
    sb.append("    commentErase: ").append(toIndentedString(commentErase)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the four-letter text null, so an unset field and a String field holding "null" print
    // the same.
    if (o == null) {
      return "null";
    }
    // Only line feeds are replaced; the first line gets no extra indent because the caller has
    // already written the prefix before it.
    return o.toString().replace("\n", "\n    ");
  }

}
