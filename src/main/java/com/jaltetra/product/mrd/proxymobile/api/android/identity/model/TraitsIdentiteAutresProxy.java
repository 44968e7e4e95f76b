/*
 * Holds one set of identity traits as a data object that Gson maps to and from JSON, with each
 * field bound to its JSON key through @SerializedName. The traits are languages, nationality,
 * birth details, weight and height, an identity document, a comment with its erase flag, and two
 * nested proxy objects. Each of the 18 fields can be written either by a fluent method that
 * returns this or by a void setter, and read by a @Nullable getter. Nothing is validated, so any
 * field may stay null. equals, hashCode and toString all cover the same 18 fields in the same
 * order, and toString uses toIndentedString to keep nested objects indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TraitsIdentiteAutresProxy {
    public static final String SERIALIZED_NAME_CODE_I_S_O_LANGUE = "codeISOLangue";
    public static final String SERIALIZED_NAME_CODE_I_S_O_LANGUE_ECRITE = "codeISOLangueEcrite";
    public static final String SERIALIZED_NAME_CODE_I_S_O_NATIONALITE = "codeISONationalite";
    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    public static final String SERIALIZED_NAME_COMMENT_ERASE = "commentErase";
    public static final String SERIALIZED_NAME_DATE_CONTROLE_IDENTITE = "dateControleIdentite";
    public static final String SERIALIZED_NAME_DATE_NAISSANCE_LUNAIRE = "dateNaissanceLunaire";
    public static final String SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE = "dossierMedicalPartage";
    public static final String SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE = "indNaissanceMultiple";
    public static final String SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE = "infosIdentificationExterne";
    public static final String SERIALIZED_NAME_NB_SEMAINE_AMEN = "nbSemaineAmen";
    public static final String SERIALIZED_NAME_NUMERO_PIECE_IDENTITE = "numeroPieceIdentite";
    public static final String SERIALIZED_NAME_POIDS = "poids";
    public static final String SERIALIZED_NAME_PREFIX = "prefix";
    public static final String SERIALIZED_NAME_RANG_NAISSANCE = "rangNaissance";
    public static final String SERIALIZED_NAME_SITUATION_FAMILIALE = "situationFamiliale";
    public static final String SERIALIZED_NAME_TAILLE = "taille";
    public static final String SERIALIZED_NAME_TYPE_PIECE_IDENTITE = "typePieceIdentite";
    /**
     * Gson reads and writes this field under the annotated key whatever the Java name is. Every
     * field uses a wrapper or object type, so a key missing from the JSON leaves the field null
     * rather than a primitive default such as 0 or false.
     */
    @SerializedName("codeISOLangue")
    private String codeISOLangue;

    @SerializedName("codeISOLangueEcrite")
    private String codeISOLangueEcrite;

    @SerializedName("codeISONationalite")
    private String codeISONationalite;

    /**
     * commentErase is declared before commentaire here, but equals, hashCode and toString handle
     * it last. Declaration order has no effect on any of them.
     */
    @SerializedName("commentErase")
    private Boolean commentErase;

    @SerializedName("commentaire")
    private String commentaire;

    /**
     * OffsetDateTime.equals compares both the local date-time and the offset. Two values for the
     * same instant, such as 10:00+01:00 and 09:00Z, therefore make two otherwise identical objects
     * unequal.
     */
    @SerializedName("dateControleIdentite")
    private OffsetDateTime dateControleIdentite;

    @SerializedName("dateNaissanceLunaire")
    private String dateNaissanceLunaire;

    @SerializedName("dossierMedicalPartage")
    private DossierMedicalPartageProxy dossierMedicalPartage;

    @SerializedName("indNaissanceMultiple")
    private Boolean indNaissanceMultiple;

    @SerializedName("infosIdentificationExterne")
    private InfosIdentificationExterneProxy infosIdentificationExterne;

    /**
     * nbSemaineAmen and rangNaissance are Integer, so equals compares them by value through
     * Integer.equals, not by reference.
     */
    @SerializedName("nbSemaineAmen")
    private Integer nbSemaineAmen;

    @SerializedName("numeroPieceIdentite")
    private String numeroPieceIdentite;

    /**
     * poids and taille are compared through Float.equals, which compares bit patterns. As a
     * result, NaN equals NaN, and 0.0f is not equal to -0.0f.
     */
    @SerializedName("poids")
    private Float poids;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("rangNaissance")
    private Integer rangNaissance;

    @SerializedName("situationFamiliale")
    private String situationFamiliale;

    @SerializedName("taille")
    private Float taille;

    @SerializedName("typePieceIdentite")
    private String typePieceIdentite;

    /**
     * Returns the literal text "null" for a null value. Otherwise it puts four spaces after every
     * newline in the value's toString, so a nested multi-line dump stays under its label. For
     * example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";

        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: it assigns the value and returns this so calls can chain, as in new
     * TraitsIdentiteAutresProxy().codeISOLangue("fr").poids(3.2f). Apart from the return value it
     * has the same effect as setCodeISOLangue, and the other fluent methods follow the same
     * pattern.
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

    public TraitsIdentiteAutresProxy commentErase(Boolean commentErase) {

        this.commentErase = commentErase;
        return this;
    }

    public TraitsIdentiteAutresProxy commentaire(String commentaire) {

        this.commentaire = commentaire;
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
     * Stores the reference as given, so later changes to the passed object show through this
     * instance and change its equals and hashCode results.
     */
    public TraitsIdentiteAutresProxy dossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {

        this.dossierMedicalPartage = dossierMedicalPartage;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference, so equal without comparing fields.
        if (this == o)
            return true;

        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class. This keeps equals symmetric in both directions.
        if (o == null || getClass() != o.getClass())
            return false;

        TraitsIdentiteAutresProxy traitsIdentiteAutres = (TraitsIdentiteAutresProxy) o;
        // Objects.equals counts two nulls as equal, so two new instances with no field set compare
        // equal. Nested proxies are compared by their own equals.
        return Objects.equals(this.codeISONationalite, traitsIdentiteAutres.codeISONationalite)
                && Objects.equals(this.codeISOLangue, traitsIdentiteAutres.codeISOLangue) && Objects.equals(this.codeISOLangueEcrite, traitsIdentiteAutres.codeISOLangueEcrite) && Objects.equals(this.dateNaissanceLunaire, traitsIdentiteAutres.dateNaissanceLunaire) && Objects.equals(this.indNaissanceMultiple, traitsIdentiteAutres.indNaissanceMultiple) && Objects.equals(this.rangNaissance, traitsIdentiteAutres.rangNaissance) && Objects.equals(this.poids, traitsIdentiteAutres.poids) && Objects.equals(this.taille, traitsIdentiteAutres.taille) && Objects.equals(this.nbSemaineAmen, traitsIdentiteAutres.nbSemaineAmen)
                && Objects.equals(this.situationFamiliale, traitsIdentiteAutres.situationFamiliale)
                && Objects.equals(this.prefix, traitsIdentiteAutres.prefix) && Objects.equals(this.commentaire, traitsIdentiteAutres.commentaire) && Objects.equals(this.typePieceIdentite, traitsIdentiteAutres.typePieceIdentite) && Objects.equals(this.numeroPieceIdentite, traitsIdentiteAutres.numeroPieceIdentite)
                && Objects.equals(this.dateControleIdentite, traitsIdentiteAutres.dateControleIdentite)
                && Objects.equals(this.dossierMedicalPartage, traitsIdentiteAutres.dossierMedicalPartage)
                && Objects.equals(this.infosIdentificationExterne, traitsIdentiteAutres.infosIdentificationExterne)
                && Objects.equals(this.commentErase, traitsIdentiteAutres.commentErase);
    }

    /**
     * Returns null until the field is set or filled from JSON, and the same holds for every getter
     * here.
     */
    @Nullable
    public String getCodeISOLangue() {
        return this.codeISOLangue;
    }

    @Nullable
    public String getCodeISOLangueEcrite() {
        return this.codeISOLangueEcrite;
    }

    @Nullable
    public String getCodeISONationalite() {
        return this.codeISONationalite;
    }

    @Nullable
    public String getCommentaire() {
        return this.commentaire;
    }

    @Nullable
    public OffsetDateTime getDateControleIdentite() {
        return this.dateControleIdentite;
    }

    @Nullable
    public String getDateNaissanceLunaire() {
        return this.dateNaissanceLunaire;
    }

    @Nullable
    public DossierMedicalPartageProxy getDossierMedicalPartage() {
        return this.dossierMedicalPartage;
    }

    @Nullable
    public InfosIdentificationExterneProxy getInfosIdentificationExterne() {
        return this.infosIdentificationExterne;
    }

    @Nullable
    public Integer getNbSemaineAmen() {
        return this.nbSemaineAmen;
    }

    @Nullable
    public String getNumeroPieceIdentite() {
        return this.numeroPieceIdentite;
    }

    @Nullable
    public Float getPoids() {
        return this.poids;
    }

    @Nullable
    public String getPrefix() {
        return this.prefix;
    }

    @Nullable
    public Integer getRangNaissance() {
        return this.rangNaissance;
    }

    @Nullable
    public String getSituationFamiliale() {
        return this.situationFamiliale;
    }

    @Nullable
    public Float getTaille() {
        return this.taille;
    }

    @Nullable
    public String getTypePieceIdentite() {
        return this.typePieceIdentite;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal
        // hashes. A new field has to be added to equals, hashCode and toString together. If a
        // field changes after the instance is stored in a HashSet or used as a HashMap key, its
        // hash changes and the lookup misses it.
        return Objects.hash(
                this.codeISONationalite, this.codeISOLangue, this.codeISOLangueEcrite, this.dateNaissanceLunaire, this.indNaissanceMultiple, this.rangNaissance, this.poids, this.taille, this.nbSemaineAmen, this.situationFamiliale, this.prefix, this.commentaire, this.typePieceIdentite,
                this.numeroPieceIdentite, this.dateControleIdentite, this.dossierMedicalPartage, this.infosIdentificationExterne, this.commentErase);
    }

    public TraitsIdentiteAutresProxy indNaissanceMultiple(Boolean indNaissanceMultiple) {

        this.indNaissanceMultiple = indNaissanceMultiple;
        return this;
    }

    public TraitsIdentiteAutresProxy infosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {

        this.infosIdentificationExterne = infosIdentificationExterne;
        return this;
    }

    /**
     * The two Boolean getters use the is prefix but return a boxed Boolean. When the flag is
     * unset, using the result directly in an if unboxes null and throws NullPointerException.
     */
    @Nullable
    public Boolean isCommentErase() {
        return this.commentErase;
    }

    @Nullable
    public Boolean isIndNaissanceMultiple() {
        return this.indNaissanceMultiple;
    }

    public TraitsIdentiteAutresProxy nbSemaineAmen(Integer nbSemaineAmen) {

        this.nbSemaineAmen = nbSemaineAmen;
        return this;
    }

    public TraitsIdentiteAutresProxy numeroPieceIdentite(String numeroPieceIdentite) {

        this.numeroPieceIdentite = numeroPieceIdentite;
        return this;
    }

    public TraitsIdentiteAutresProxy poids(Float poids) {

        this.poids = poids;
        return this;
    }

    public TraitsIdentiteAutresProxy prefix(String prefix) {

        this.prefix = prefix;
        return this;
    }

    public TraitsIdentiteAutresProxy rangNaissance(Integer rangNaissance) {

        this.rangNaissance = rangNaissance;
        return this;
    }

    /**
     * Bean-style setters that return nothing. Each one writes the same field as its fluent twin,
     * so mixing the two styles on one instance is fine.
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

    /**
     * Like the fluent form, it keeps the caller's object rather than a copy.
     */
    public void setDossierMedicalPartage(
            DossierMedicalPartageProxy dossierMedicalPartage) {
        this.dossierMedicalPartage = dossierMedicalPartage;
    }

    public void setIndNaissanceMultiple(Boolean indNaissanceMultiple) {
        this.indNaissanceMultiple = indNaissanceMultiple;
    }

    public void setInfosIdentificationExterne(
            InfosIdentificationExterneProxy infosIdentificationExterne) {
        this.infosIdentificationExterne = infosIdentificationExterne;
    }

    public void setNbSemaineAmen(Integer nbSemaineAmen) {
        this.nbSemaineAmen = nbSemaineAmen;
    }

    public void setNumeroPieceIdentite(String numeroPieceIdentite) {
        this.numeroPieceIdentite = numeroPieceIdentite;
    }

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
     * The fluent setters are not grouped in declaration order, so finding one means searching by
     * name.
     */
    public TraitsIdentiteAutresProxy situationFamiliale(String situationFamiliale) {

        this.situationFamiliale = situationFamiliale;
        return this;
    }

    public TraitsIdentiteAutresProxy taille(Float taille) {

        this.taille = taille;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, then one line per field indented four spaces as
        // "name: value", then a closing brace. Fields appear in the order equals uses, not the
        // order they are declared.
        StringBuilder sb = new StringBuilder();
        sb.append("class TraitsIdentiteAutresProxy {\n");
        sb.append("    codeISONationalite: ").append(this.toIndentedString(this.codeISONationalite)).append(
                "\n");
        sb.append("    codeISOLangue: ").append(this.toIndentedString(this.codeISOLangue)).append(
                "\n");
        sb.append("    codeISOLangueEcrite: ").append(
                this.toIndentedString(this.codeISOLangueEcrite)).append("\n");
        sb.append("    dateNaissanceLunaire: ").append(
                        this.toIndentedString(this.dateNaissanceLunaire))
                .append("\n");
        sb.append("    indNaissanceMultiple: ").append(
                        this.toIndentedString(this.indNaissanceMultiple))
                .append("\n");
        sb.append("    rangNaissance: ").append(this.toIndentedString(this.rangNaissance)).append(
                "\n");
        sb.append("    poids: ").append(this.toIndentedString(this.poids)).append("\n");
        sb.append("    taille: ").append(this.toIndentedString(this.taille)).append("\n");
        sb.append("    nbSemaineAmen: ").append(this.toIndentedString(this.nbSemaineAmen)).append(
                "\n");
        sb.append("    situationFamiliale: ").append(
                        this.toIndentedString(this.situationFamiliale))
                .append("\n");
        sb.append("    prefix: ").append(this.toIndentedString(this.prefix)).append("\n");
        sb.append("    commentaire: ").append(this.toIndentedString(this.commentaire)).append(
                "\n");
        sb.append("    typePieceIdentite: ").append(
                        this.toIndentedString(this.typePieceIdentite))
                .append("\n");
        sb.append("    numeroPieceIdentite: ").append(
                        this.toIndentedString(this.numeroPieceIdentite))
                .append("\n");
        sb.append("    dateControleIdentite: ").append(
                        this.toIndentedString(this.dateControleIdentite))
                .append("\n");
        // A nested object's own toString lines pass through toIndentedString, so they sit one
        // level deeper than this object's fields.
        sb.append("    dossierMedicalPartage: ").append(
                        this.toIndentedString(this.dossierMedicalPartage))
                .append("\n");
        sb.append("    infosIdentificationExterne: ").append(
                        this.toIndentedString(this.infosIdentificationExterne))
                .append("\n");
        sb.append("    commentErase: ").append(this.toIndentedString(this.commentErase)).append(
                "\n");
        // No newline follows the closing brace, so when a parent's toIndentedString embeds this
        // text, its closing brace lines up with the parent's field labels.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Last fluent setter. Like the others it returns this, and passing null clears the field.
     */
    public TraitsIdentiteAutresProxy typePieceIdentite(String typePieceIdentite) {

        this.typePieceIdentite = typePieceIdentite;
        return this;
    }
}
