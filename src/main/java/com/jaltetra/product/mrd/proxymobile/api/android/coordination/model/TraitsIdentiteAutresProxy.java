/*
 * A mutable data holder for a set of nullable values that Gson maps to and from JSON through the
 * key constants declared beside each field. Callers fill it either through chained setters, which
 * return the same instance, or through void bean setters; the two kinds write the same field, and
 * getters read it back unchanged. The equals, hashCode and toString methods each cover every field
 * in the same declaration order. Any field added later must be added to all three, or equal
 * objects could hash differently.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No field has a default value or validation, so an unset value stays null rather than becoming 0
 * or false. Callers must treat every getter result as possibly absent.
 */
public class TraitsIdentiteAutresProxy {

    /**
     * Leaves every field null. Gson can use this no-argument constructor before it assigns the
     * fields present in the JSON; keys missing from the input keep their null.
     */
    public TraitsIdentiteAutresProxy() {
    }

    /**
     * Writes the literal text "null" for a missing value. Otherwise it puts four spaces after each
     * newline, so a nested object's multi-line text stays indented under its key. For example,
     * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The public constants fix the JSON key names and let other code refer to the same keys.
     * Renaming a Java field leaves the key unchanged, but editing a constant changes what is read
     * and written.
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
    /**
     * Kept as raw text, not as a parsed date, so no format is checked or enforced here.
     */
    @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE_LUNAIRE)
    private String dateNaissanceLunaire;

    public static final String SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE = "indNaissanceMultiple";
    /**
     * A boxed Boolean gives three states: true, false and null when the key was absent.
     */
    @SerializedName(SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE)
    private Boolean indNaissanceMultiple;

    public static final String SERIALIZED_NAME_RANG_NAISSANCE = "rangNaissance";
    @SerializedName(SERIALIZED_NAME_RANG_NAISSANCE)
    private Integer rangNaissance;

    public static final String SERIALIZED_NAME_POIDS = "poids";
    /**
     * Because the value is a boxed Float, equals uses Float.equals. Two NaN values therefore
     * compare equal, while 0.0f and -0.0f do not.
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
     * OffsetDateTime.equals compares both the local date-time and the offset. The same instant
     * written with +01:00 and with Z makes two objects unequal.
     */
    @SerializedName(SERIALIZED_NAME_DATE_CONTROLE_IDENTITE)
    private OffsetDateTime dateControleIdentite;

    public static final String SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE = "dossierMedicalPartage";
    /**
     * The nested object's own equals, hashCode and toString take part in this class's versions of
     * those methods.
     */
    @SerializedName(SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE)
    private DossierMedicalPartageProxy dossierMedicalPartage;

    public static final String SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE = "infosIdentificationExterne";
    @SerializedName(SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE)
    private InfosIdentificationExterneProxy infosIdentificationExterne;

    public static final String SERIALIZED_NAME_COMMENT_ERASE = "commentErase";
    @SerializedName(SERIALIZED_NAME_COMMENT_ERASE)
    private Boolean commentErase;

    /**
     * Assigns the field and returns this same instance so calls can be chained, as in new
     * TraitsIdentiteAutresProxy().codeISOLangue("fr").poids(3.2f). No copy is made.
     */
    public TraitsIdentiteAutresProxy codeISOLangue(String codeISOLangue) {

        this.codeISOLangue = codeISOLangue;
        return this;
    }

    public TraitsIdentiteAutresProxy codeISOLangueEcrite(String codeISOLangueEcrite) {

        this.codeISOLangueEcrite = codeISOLangueEcrite;
        return this;
    }

    public TraitsIdentiteAutresProxy codeISONationalite(String codeISONationalite) {

        this.codeISONationalite = codeISONationalite;
        return this;
    }

    public TraitsIdentiteAutresProxy commentaire(String commentaire) {

        this.commentaire = commentaire;
        return this;
    }

    /**
     * Like the other chained setters, this accepts null, which clears the field.
     */
    public TraitsIdentiteAutresProxy commentErase(Boolean commentErase) {

        this.commentErase = commentErase;
        return this;
    }

    public TraitsIdentiteAutresProxy dateControleIdentite(OffsetDateTime dateControleIdentite) {

        this.dateControleIdentite = dateControleIdentite;
        return this;
    }

    public TraitsIdentiteAutresProxy dateNaissanceLunaire(String dateNaissanceLunaire) {

        this.dateNaissanceLunaire = dateNaissanceLunaire;
        return this;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that nested object show
     * through this instance.
     */
    public TraitsIdentiteAutresProxy dossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {

        this.dossierMedicalPartage = dossierMedicalPartage;
        return this;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class. Objects.equals makes each field comparison null-safe: two nulls match, and a
     * null never matches a value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TraitsIdentiteAutresProxy traitsIdentiteAutres = (TraitsIdentiteAutresProxy) o;
        // Each field is compared with its counterpart in turn, and the first mismatch ends the
        // check with false.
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
     * Getters return the stored reference as it is, with no copy and no default in place of null.
     */
    @Nullable
    public String getCodeISOLangue() {
        return codeISOLangue;
    }

    @Nullable
    public String getCodeISOLangueEcrite() {
        return codeISOLangueEcrite;
    }

    @Nullable
    public String getCodeISONationalite() {
        return codeISONationalite;
    }

    @Nullable
    public String getCommentaire() {
        return commentaire;
    }

    @Nullable
    public OffsetDateTime getDateControleIdentite() {
        return dateControleIdentite;
    }

    @Nullable
    public String getDateNaissanceLunaire() {
        return dateNaissanceLunaire;
    }

    @Nullable
    public DossierMedicalPartageProxy getDossierMedicalPartage() {
        return dossierMedicalPartage;
    }

    @Nullable
    public InfosIdentificationExterneProxy getInfosIdentificationExterne() {
        return infosIdentificationExterne;
    }

    @Nullable
    public Integer getNbSemaineAmen() {
        return nbSemaineAmen;
    }

    @Nullable
    public String getNumeroPieceIdentite() {
        return numeroPieceIdentite;
    }

    @Nullable
    public Float getPoids() {
        return poids;
    }

    @Nullable
    public String getPrefix() {
        return prefix;
    }

    @Nullable
    public  Integer getRangNaissance() {
        return rangNaissance;
    }

    @Nullable
    public  String getSituationFamiliale() {
        return situationFamiliale;
    }

    @Nullable
    public  Float getTaille() {
        return taille;
    }

    @Nullable
    public  String getTypePieceIdentite() {
        return typePieceIdentite;
    }

    /**
     * Hashes the same fields as equals, so equal objects get equal hash codes. The hash changes
     * when any field changes, so an instance must not be modified while it is a key in a HashMap
     * or a member of a HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codeISONationalite, codeISOLangue, codeISOLangueEcrite, dateNaissanceLunaire, indNaissanceMultiple, rangNaissance, poids, taille, nbSemaineAmen, situationFamiliale, prefix, commentaire, typePieceIdentite, numeroPieceIdentite, dateControleIdentite, dossierMedicalPartage, infosIdentificationExterne, commentErase);
    }

    /**
     * Null, true and false are all stored as given; null does not turn into false.
     */
    public TraitsIdentiteAutresProxy indNaissanceMultiple(Boolean indNaissanceMultiple) {

        this.indNaissanceMultiple = indNaissanceMultiple;
        return this;
    }

    public TraitsIdentiteAutresProxy infosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {

        this.infosIdentificationExterne = infosIdentificationExterne;
        return this;
    }

    /**
     * The "is" form matches the Boolean getter naming, but the result is null, not false, when the
     * value was never set.
     */
    @Nullable
    public Boolean isCommentErase() {
        return commentErase;
    }

    @Nullable
    public  Boolean isIndNaissanceMultiple() {
        return indNaissanceMultiple;
    }

    /**
     * Stored without any range check; a negative value is kept as it is.
     */
    public TraitsIdentiteAutresProxy nbSemaineAmen(Integer nbSemaineAmen) {

        this.nbSemaineAmen = nbSemaineAmen;
        return this;
    }

    public TraitsIdentiteAutresProxy numeroPieceIdentite(String numeroPieceIdentite) {

        this.numeroPieceIdentite = numeroPieceIdentite;
        return this;
    }

    /**
     * A null argument clears the value instead of setting it to zero.
     */
    public TraitsIdentiteAutresProxy poids(Float poids) {

        this.poids = poids;
        return this;
    }

    public TraitsIdentiteAutresProxy prefix(String prefix) {

        this.prefix = prefix;
        return this;
    }

    /**
     * No check ties this value to indNaissanceMultiple; each field is set on its own.
     */
    public TraitsIdentiteAutresProxy rangNaissance(Integer rangNaissance) {

        this.rangNaissance = rangNaissance;
        return this;
    }

    /**
     * Void bean-style setters write the same fields as the chained methods. Either kind can be
     * used, and the last write wins.
     */
    public void setCodeISOLangue(String codeISOLangue) {
        this.codeISOLangue = codeISOLangue;
    }

    public void setCodeISOLangueEcrite(String codeISOLangueEcrite) {
        this.codeISOLangueEcrite = codeISOLangueEcrite;
    }

    public void setCodeISONationalite(String codeISONationalite) {
        this.codeISONationalite = codeISONationalite;
    }

    public void setCommentErase(Boolean commentErase) {
        this.commentErase = commentErase;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public void setDateControleIdentite(OffsetDateTime dateControleIdentite) {
        this.dateControleIdentite = dateControleIdentite;
    }

    public void setDateNaissanceLunaire(String dateNaissanceLunaire) {
        this.dateNaissanceLunaire = dateNaissanceLunaire;
    }

    public void setDossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
        this.dossierMedicalPartage = dossierMedicalPartage;
    }

    public void setIndNaissanceMultiple(Boolean indNaissanceMultiple) {
        this.indNaissanceMultiple = indNaissanceMultiple;
    }

    /**
     * Replaces the whole nested object; it does not merge with what was stored before.
     */
    public void setInfosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
        this.infosIdentificationExterne = infosIdentificationExterne;
    }

    public void setNbSemaineAmen(Integer nbSemaineAmen) {
        this.nbSemaineAmen = nbSemaineAmen;
    }

    public void setNumeroPieceIdentite(String numeroPieceIdentite) {
        this.numeroPieceIdentite = numeroPieceIdentite;
    }

    /**
     * Like the other void setters, this accepts null.
     */
    public void setPoids(Float poids) {
        this.poids = poids;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRangNaissance(Integer rangNaissance) {
        this.rangNaissance = rangNaissance;
    }

    public void setSituationFamiliale(String situationFamiliale) {
        this.situationFamiliale = situationFamiliale;
    }

    public void setTaille(Float taille) {
        this.taille = taille;
    }

    public void setTypePieceIdentite(String typePieceIdentite) {
        this.typePieceIdentite = typePieceIdentite;
    }

    /**
     * Stored as free text, with no check against a fixed set of values.
     */
    public TraitsIdentiteAutresProxy situationFamiliale(String situationFamiliale) {

        this.situationFamiliale = situationFamiliale;
        return this;
    }

    /**
     * Null clears the field, just as setTaille does.
     */
    public TraitsIdentiteAutresProxy taille(Float taille) {

        this.taille = taille;
        return this;
    }

    /**
     * Writes one line per field in declaration order, each as "    name: value". Nested objects
     * are indented one more level through toIndentedString. The text is built each time the method
     * is called and is not cached.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses the class name written as a literal, so a subclass's toString output
        // still shows this name unless the subclass overrides the method.
        sb.append("class TraitsIdentiteAutresProxy {\n");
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
        sb.append("    dossierMedicalPartage: ").append(toIndentedString(dossierMedicalPartage)).append("\n");
        sb.append("    infosIdentificationExterne: ").append(toIndentedString(infosIdentificationExterne)).append("\n");
        // The last field listed is commentErase, after which the closing brace ends the block with
        // no trailing newline.
        sb.append("    commentErase: ").append(toIndentedString(commentErase)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Chained counterpart of setTypePieceIdentite; both store the reference unchanged and return
     * nothing else.
     */
    public TraitsIdentiteAutresProxy typePieceIdentite(String typePieceIdentite) {

        this.typePieceIdentite = typePieceIdentite;
        return this;
    }

}
