/*
 * Holds eighteen optional values that Gson reads from and writes to a JSON object. Each field is
 * bound to the key held in the public constant just above it. Values go in through a fluent method
 * named after the field, which assigns the value and returns the same instance so calls can chain,
 * or through a plain void setter. Getters return the stored reference as it is. No field has a
 * default or a check, so any value may be null and no field depends on another. equals, hashCode
 * and toString each cover all eighteen fields, so a new field must be added to all three to keep
 * them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, and Gson
 * can build instances through it before filling in the keys it finds.
 */
public class TraitsIdentiteAutresProxy {
  /**
   * The annotation reads its key from this constant, so the JSON key changes only when the
   * constant's text is edited. Renaming the Java field alone leaves the key as it is.
   */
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

  /**
   * This is a boxed Boolean rather than a boolean, so a missing JSON key stays null instead of
   * becoming false. Unboxing that null in a caller's condition throws a NullPointerException.
   */
  public static final String SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE = "indNaissanceMultiple";
  @SerializedName(SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE)
  private Boolean indNaissanceMultiple;

  /**
   * The boxed Integer stays null when the key is absent. Nothing bounds the value, so zero or
   * negative numbers are stored as given.
   */
  public static final String SERIALIZED_NAME_RANG_NAISSANCE = "rangNaissance";
  @SerializedName(SERIALIZED_NAME_RANG_NAISSANCE)
  private Integer rangNaissance;

  /**
   * poids and taille are boxed Float values compared through Float.equals, which uses the bit
   * pattern. Two NaN values therefore count as equal, while 0.0f and -0.0f do not.
   */
  public static final String SERIALIZED_NAME_POIDS = "poids";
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

  /**
   * OffsetDateTime equality compares both the local date-time and the offset. For example,
   * 10:00+01:00 and 09:00Z are the same instant but make two otherwise identical objects unequal.
   */
  public static final String SERIALIZED_NAME_DATE_CONTROLE_IDENTITE = "dateControleIdentite";
  @SerializedName(SERIALIZED_NAME_DATE_CONTROLE_IDENTITE)
  private OffsetDateTime dateControleIdentite;

  /**
   * The nested object is stored by reference with no copy: the fluent method, the setter and the
   * getter all pass the same instance through.
   */
  public static final String SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE = "dossierMedicalPartage";
  @SerializedName(SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE)
  private DossierMedicalPartageProxy dossierMedicalPartage;

  public static final String SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE = "infosIdentificationExterne";
  @SerializedName(SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE)
  private InfosIdentificationExterneProxy infosIdentificationExterne;

  /**
   * This flag is kept apart from commentaire. Setting one never touches the other, and each is
   * compared on its own in equals.
   */
  public static final String SERIALIZED_NAME_COMMENT_ERASE = "commentErase";
  @SerializedName(SERIALIZED_NAME_COMMENT_ERASE)
  private Boolean commentErase;

  /**
   * Assigns the value and returns this, so calls chain. For example, new
   * TraitsIdentiteAutresProxy().codeISOLangue(a).poids(b) yields one object with both fields set.
   * Passing null clears the field.
   */
  public TraitsIdentiteAutresProxy codeISOLangue(String codeISOLangue) {
    this.codeISOLangue = codeISOLangue;
    return this;
  }

   /**
   * Get codeISOLangue
   * @return codeISOLangue
  **/
  @javax.annotation.Nullable
  public String getCodeISOLangue() {
    // Returns null when the field was never set or when the JSON that filled this object lacked
    // the key.
    return codeISOLangue;
  }

  /**
   * Void counterpart of the fluent method above. Both write the same field, so either one can be
   * used with the same effect.
   */
  public void setCodeISOLangue(String codeISOLangue) {
    this.codeISOLangue = codeISOLangue;
  }


  public TraitsIdentiteAutresProxy codeISOLangueEcrite(String codeISOLangueEcrite) {
    this.codeISOLangueEcrite = codeISOLangueEcrite;
    return this;
  }

   /**
   * Get codeISOLangueEcrite
   * @return codeISOLangueEcrite
  **/
  @javax.annotation.Nullable
  public String getCodeISOLangueEcrite() {
    return codeISOLangueEcrite;
  }

  public void setCodeISOLangueEcrite(String codeISOLangueEcrite) {
    this.codeISOLangueEcrite = codeISOLangueEcrite;
  }


  public TraitsIdentiteAutresProxy codeISONationalite(String codeISONationalite) {
    this.codeISONationalite = codeISONationalite;
    return this;
  }

   /**
   * Get codeISONationalite
   * @return codeISONationalite
  **/
  @javax.annotation.Nullable
  public String getCodeISONationalite() {
    return codeISONationalite;
  }

  public void setCodeISONationalite(String codeISONationalite) {
    this.codeISONationalite = codeISONationalite;
  }


  /**
   * Accepts null as well as true and false, so callers can tell an unset flag from an explicit
   * false.
   */
  public TraitsIdentiteAutresProxy commentErase(Boolean commentErase) {
    this.commentErase = commentErase;
    return this;
  }

   /**
   * Get commentErase
   * @return commentErase
  **/
  @javax.annotation.Nullable
  public Boolean isCommentErase() {
    // Despite the is-prefixed name, this returns the boxed field, so a null here means unset, not
    // false.
    return commentErase;
  }

  public void setCommentErase(Boolean commentErase) {
    this.commentErase = commentErase;
  }


  public TraitsIdentiteAutresProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  /**
   * The value is stored exactly as given, offset included. Two calls with the same instant but
   * different offsets leave this object in states that equals treats as different.
   */
  public TraitsIdentiteAutresProxy dateControleIdentite(OffsetDateTime dateControleIdentite) {
    this.dateControleIdentite = dateControleIdentite;
    return this;
  }

   /**
   * Get dateControleIdentite
   * @return dateControleIdentite
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateControleIdentite() {
    return dateControleIdentite;
  }

  public void setDateControleIdentite(OffsetDateTime dateControleIdentite) {
    this.dateControleIdentite = dateControleIdentite;
  }


  public TraitsIdentiteAutresProxy dateNaissanceLunaire(String dateNaissanceLunaire) {
    this.dateNaissanceLunaire = dateNaissanceLunaire;
    return this;
  }

   /**
   * Get dateNaissanceLunaire
   * @return dateNaissanceLunaire
  **/
  @javax.annotation.Nullable
  public String getDateNaissanceLunaire() {
    return dateNaissanceLunaire;
  }

  public void setDateNaissanceLunaire(String dateNaissanceLunaire) {
    this.dateNaissanceLunaire = dateNaissanceLunaire;
  }


  public TraitsIdentiteAutresProxy dossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
    this.dossierMedicalPartage = dossierMedicalPartage;
    return this;
  }

   /**
   * Get dossierMedicalPartage
   * @return dossierMedicalPartage
  **/
  @javax.annotation.Nullable
  public DossierMedicalPartageProxy getDossierMedicalPartage() {
    return dossierMedicalPartage;
  }

  public void setDossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
    this.dossierMedicalPartage = dossierMedicalPartage;
  }


  public TraitsIdentiteAutresProxy indNaissanceMultiple(Boolean indNaissanceMultiple) {
    this.indNaissanceMultiple = indNaissanceMultiple;
    return this;
  }

   /**
   * Get indNaissanceMultiple
   * @return indNaissanceMultiple
  **/
  @javax.annotation.Nullable
  public Boolean isIndNaissanceMultiple() {
    return indNaissanceMultiple;
  }

  public void setIndNaissanceMultiple(Boolean indNaissanceMultiple) {
    this.indNaissanceMultiple = indNaissanceMultiple;
  }


  public TraitsIdentiteAutresProxy infosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
    this.infosIdentificationExterne = infosIdentificationExterne;
    return this;
  }

   /**
   * Get infosIdentificationExterne
   * @return infosIdentificationExterne
  **/
  @javax.annotation.Nullable
  public InfosIdentificationExterneProxy getInfosIdentificationExterne() {
    return infosIdentificationExterne;
  }

  public void setInfosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
    this.infosIdentificationExterne = infosIdentificationExterne;
  }


  /**
   * No range check is made, so any Integer, including zero, a negative number or null, is stored
   * as passed.
   */
  public TraitsIdentiteAutresProxy nbSemaineAmen(Integer nbSemaineAmen) {
    this.nbSemaineAmen = nbSemaineAmen;
    return this;
  }

   /**
   * Get nbSemaineAmen
   * @return nbSemaineAmen
  **/
  @javax.annotation.Nullable
  public Integer getNbSemaineAmen() {
    return nbSemaineAmen;
  }

  public void setNbSemaineAmen(Integer nbSemaineAmen) {
    this.nbSemaineAmen = nbSemaineAmen;
  }


  public TraitsIdentiteAutresProxy numeroPieceIdentite(String numeroPieceIdentite) {
    this.numeroPieceIdentite = numeroPieceIdentite;
    return this;
  }

   /**
   * Get numeroPieceIdentite
   * @return numeroPieceIdentite
  **/
  @javax.annotation.Nullable
  public String getNumeroPieceIdentite() {
    return numeroPieceIdentite;
  }

  public void setNumeroPieceIdentite(String numeroPieceIdentite) {
    this.numeroPieceIdentite = numeroPieceIdentite;
  }


  /**
   * Negative, zero, NaN or infinite values are stored as given, since nothing here validates them.
   */
  public TraitsIdentiteAutresProxy poids(Float poids) {
    this.poids = poids;
    return this;
  }

   /**
   * Get poids
   * @return poids
  **/
  @javax.annotation.Nullable
  public Float getPoids() {
    return poids;
  }

  public void setPoids(Float poids) {
    this.poids = poids;
  }


  public TraitsIdentiteAutresProxy prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

   /**
   * Get prefix
   * @return prefix
  **/
  @javax.annotation.Nullable
  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public TraitsIdentiteAutresProxy rangNaissance(Integer rangNaissance) {
    this.rangNaissance = rangNaissance;
    return this;
  }

   /**
   * Get rangNaissance
   * @return rangNaissance
  **/
  @javax.annotation.Nullable
  public Integer getRangNaissance() {
    return rangNaissance;
  }

  public void setRangNaissance(Integer rangNaissance) {
    this.rangNaissance = rangNaissance;
  }


  public TraitsIdentiteAutresProxy situationFamiliale(String situationFamiliale) {
    this.situationFamiliale = situationFamiliale;
    return this;
  }

   /**
   * Get situationFamiliale
   * @return situationFamiliale
  **/
  @javax.annotation.Nullable
  public String getSituationFamiliale() {
    return situationFamiliale;
  }

  public void setSituationFamiliale(String situationFamiliale) {
    this.situationFamiliale = situationFamiliale;
  }


  public TraitsIdentiteAutresProxy taille(Float taille) {
    this.taille = taille;
    return this;
  }

   /**
   * Get taille
   * @return taille
  **/
  @javax.annotation.Nullable
  public Float getTaille() {
    return taille;
  }

  public void setTaille(Float taille) {
    this.taille = taille;
  }


  public TraitsIdentiteAutresProxy typePieceIdentite(String typePieceIdentite) {
    this.typePieceIdentite = typePieceIdentite;
    return this;
  }

   /**
   * Get typePieceIdentite
   * @return typePieceIdentite
  **/
  @javax.annotation.Nullable
  public String getTypePieceIdentite() {
    return typePieceIdentite;
  }

  public void setTypePieceIdentite(String typePieceIdentite) {
    this.typePieceIdentite = typePieceIdentite;
  }


  /**
   * Two instances are equal when all eighteen fields match pairwise under Objects.equals. Two
   * nulls match each other, and a null never matches a non-null value.
   */
  @Override
  public boolean equals(Object o) {
    // A same-reference comparison returns early and skips the eighteen field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps equality symmetric: a subclass
    // instance never equals a plain one, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds.
    TraitsIdentiteAutresProxy traitsIdentiteAutres = (TraitsIdentiteAutresProxy) o;
    // The && chain stops at the first field that differs. Field order only changes how soon it
    // stops, not the result.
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

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields as equals, so equal objects give equal hashes. A null field
    // adds 0 at its position, and argument order changes the value. Because any setter changes the
    // hash, an instance must not be modified while it is a HashMap key or HashSet element.
    return Objects.hash(codeISONationalite, codeISOLangue, codeISOLangueEcrite, dateNaissanceLunaire, indNaissanceMultiple, rangNaissance, poids, taille, nbSemaineAmen, situationFamiliale, prefix, commentaire, typePieceIdentite, numeroPieceIdentite, dateControleIdentite, dossierMedicalPartage, infosIdentificationExterne, commentErase);
  }

  @Override
  public String toString() {
    // Builds multi-line text: a header line, then one line per field indented four spaces as
    // "name: value", then a closing brace. If only poids is 70.5, that line reads "    poids:
    // 70.5" and every other field shows null.
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsIdentiteAutresProxy {\n");
    // Even plain strings go through toIndentedString, so a value containing a newline has its
    // later lines indented to stay under its field.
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
    // A nested object's own multi-line toString output is shifted four more spaces to the right,
    // so it reads as a block under this field.
    sb.append("    dossierMedicalPartage: ").append(toIndentedString(dossierMedicalPartage)).append("\n");
    sb.append("    infosIdentificationExterne: ").append(toIndentedString(infosIdentificationExterne)).append("\n");
    sb.append("    commentErase: ").append(toIndentedString(commentErase)).append("\n");
    sb.append("}");
    // The result ends with the closing brace and no trailing newline, which lets an enclosing
    // object append its own "\n" after it.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null becomes the literal text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // For the nested text "class X {\n    a: 1\n}" the result is "class X {\n        a: 1\n    }".
    // The first line is unchanged because it follows the field name on the same line, and every
    // later line gains four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
