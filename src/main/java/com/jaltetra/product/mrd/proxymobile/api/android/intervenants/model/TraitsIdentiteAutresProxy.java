/*
 * Holds a person's optional identity attributes as a mutable bean that Gson maps to and from JSON,
 * with each field bound by @SerializedName to one of the public key constants. Callers fill an
 * instance in one of two ways: chained methods that assign one field and return the same object,
 * or void setters. Both write the same field with no checks, so any field may be null. The equals,
 * hashCode and toString methods each walk all eighteen fields in one shared order, which differs
 * from declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument constructor yields an instance whose
 * fields are all null, and Gson can use it before filling fields from JSON.
 */
public class TraitsIdentiteAutresProxy {

    /**
     * The key constants are public so other code can name a JSON key without repeating the
     * literal; each value must match the key the JSON carries, since the annotations below take
     * their key from these constants and a changed value makes Gson read and write a different
     * key.
     */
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
     * Gson reads and writes these fields directly by reflection, so neither the setters nor the
     * chained methods run during deserialization; a key absent from the JSON leaves its field
     * null.
     */
    @SerializedName(SERIALIZED_NAME_CODE_I_S_O_LANGUE)
    private String codeISOLangue;

    @SerializedName(SERIALIZED_NAME_CODE_I_S_O_LANGUE_ECRITE)
    private String codeISOLangueEcrite;

    @SerializedName(SERIALIZED_NAME_CODE_I_S_O_NATIONALITE)
    private String codeISONationalite;

    @SerializedName(SERIALIZED_NAME_COMMENT_ERASE)
    private Boolean commentErase;

    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;

    @SerializedName(SERIALIZED_NAME_DATE_CONTROLE_IDENTITE)
    private OffsetDateTime dateControleIdentite;

    /**
     * Kept as a String rather than a date type, so Gson copies the JSON text unchanged and nothing
     * in this class parses or checks its format.
     */
    @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE_LUNAIRE)
    private String dateNaissanceLunaire;

    /**
     * The nested proxy objects take part in equals, hashCode and toString through their own
     * implementations of those methods.
     */
    @SerializedName(SERIALIZED_NAME_DOSSIER_MEDICAL_PARTAGE)
    private DossierMedicalPartageProxy dossierMedicalPartage;

    @SerializedName(SERIALIZED_NAME_IND_NAISSANCE_MULTIPLE)
    private Boolean indNaissanceMultiple;

    @SerializedName(SERIALIZED_NAME_INFOS_IDENTIFICATION_EXTERNE)
    private InfosIdentificationExterneProxy infosIdentificationExterne;

    @SerializedName(SERIALIZED_NAME_NB_SEMAINE_AMEN)
    private Integer nbSemaineAmen;

    @SerializedName(SERIALIZED_NAME_NUMERO_PIECE_IDENTITE)
    private String numeroPieceIdentite;

    /**
     * poids and taille are boxed Float values, null when unset; equals compares them with
     * Float.equals, so two NaN values count as equal while 0.0f and -0.0f do not.
     */
    @SerializedName(SERIALIZED_NAME_POIDS)
    private Float poids;

    @SerializedName(SERIALIZED_NAME_PREFIX)
    private String prefix;

    @SerializedName(SERIALIZED_NAME_RANG_NAISSANCE)
    private Integer rangNaissance;

    @SerializedName(SERIALIZED_NAME_SITUATION_FAMILIALE)
    private String situationFamiliale;

    @SerializedName(SERIALIZED_NAME_TAILLE)
    private Float taille;

    @SerializedName(SERIALIZED_NAME_TYPE_PIECE_IDENTITE)
    private String typePieceIdentite;

    /**
     * Turns null into the text null and puts four spaces after each newline, so a nested object's
     * multi-line toString stays indented under its field name; for example "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * Each chained method assigns its field and returns this, so calls can follow one another, as
     * in new TraitsIdentiteAutresProxy().poids(70.5f).taille(1.8f), which sets both fields on the
     * same instance.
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

    public TraitsIdentiteAutresProxy dossierMedicalPartage(DossierMedicalPartageProxy dossierMedicalPartage) {
        this.dossierMedicalPartage = dossierMedicalPartage;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // Same reference short-cuts to true; null or any other runtime class, a subclass included,
        // gives false because getClass is compared rather than instanceof.
        if ( this == object ) {
            return true;
        } else if ( object != null && this.getClass() == object.getClass() ) {
            TraitsIdentiteAutresProxy other = (TraitsIdentiteAutresProxy) object;
            // The chain of negated Objects.equals tests yields false as soon as any of the first
            // seventeen fields differ; only when all of them match does the result become the
            // comparison of commentErase. Objects.equals treats two nulls as equal, so an empty
            // instance equals another empty one.
            return !Objects.equals(this.codeISONationalite, other.codeISONationalite) || !Objects.equals(this.codeISOLangue, other.codeISOLangue) || !Objects.equals(this.codeISOLangueEcrite, other.codeISOLangueEcrite) || !Objects.equals(this.dateNaissanceLunaire, other.dateNaissanceLunaire) || !Objects.equals(this.indNaissanceMultiple, other.indNaissanceMultiple) || !Objects.equals(this.rangNaissance, other.rangNaissance) || !Objects.equals(this.poids, other.poids) || !Objects.equals(this.taille, other.taille) || !Objects.equals(this.nbSemaineAmen, other.nbSemaineAmen) || !Objects.equals(this.situationFamiliale, other.situationFamiliale) || !Objects.equals(this.prefix, other.prefix) || !Objects.equals(this.commentaire, other.commentaire) || !Objects.equals(this.typePieceIdentite, other.typePieceIdentite) || !Objects.equals(this.numeroPieceIdentite, other.numeroPieceIdentite) || !Objects.equals(this.dateControleIdentite, other.dateControleIdentite) || !Objects.equals(this.dossierMedicalPartage, other.dossierMedicalPartage) || !Objects.equals(this.infosIdentificationExterne, other.infosIdentificationExterne) ? false : Objects.equals(this.commentErase, other.commentErase);
        } else {
            return false;
        }
    }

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

    /**
     * Hashes the same eighteen fields, in the same order, that equals compares, so equal instances
     * always get equal hash codes. Because every field feeds the hash, a field changed while the
     * object sits in a hash-based collection changes the code it is stored under.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.codeISONationalite, this.codeISOLangue, this.codeISOLangueEcrite, this.dateNaissanceLunaire, this.indNaissanceMultiple, this.rangNaissance, this.poids, this.taille, this.nbSemaineAmen, this.situationFamiliale, this.prefix, this.commentaire, this.typePieceIdentite, this.numeroPieceIdentite, this.dateControleIdentite, this.dossierMedicalPartage, this.infosIdentificationExterne, this.commentErase});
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
     * Both is-methods return a boxed Boolean that may be null, so writing if (p.isCommentErase())
     * throws NullPointerException on unboxing when the field was never set.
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
     * Void setters write the same fields as the chained methods of the same name; they differ only
     * in not returning the instance.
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

    public void setInfosIdentificationExterne(InfosIdentificationExterneProxy infosIdentificationExterne) {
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

    public TraitsIdentiteAutresProxy situationFamiliale(String situationFamiliale) {
        this.situationFamiliale = situationFamiliale;
        return this;
    }

    public TraitsIdentiteAutresProxy taille(Float taille) {
        this.taille = taille;
        return this;
    }

    /**
     * Each value goes through toIndentedString, so an unset field prints as null and a nested
     * proxy's lines are indented one level under their label.
     */
    @Override
    public String toString() {
        // Fields are listed in the same order equals and hashCode use, not in declaration order.
        // The last value and the closing brace go to ModelStringHelper.build separately instead
        // of being appended here.
        return ModelStringHelper.build(new StringBuilder("class TraitsIdentiteAutresProxy {\n    codeISONationalite: ").append(this.toIndentedString(this.codeISONationalite)).append("\n    codeISOLangue: ").append(this.toIndentedString(this.codeISOLangue)).append("\n    codeISOLangueEcrite: ").append(this.toIndentedString(this.codeISOLangueEcrite)).append("\n    dateNaissanceLunaire: ").append(this.toIndentedString(this.dateNaissanceLunaire)).append("\n    indNaissanceMultiple: ").append(this.toIndentedString(this.indNaissanceMultiple)).append("\n    rangNaissance: ").append(this.toIndentedString(this.rangNaissance)).append("\n    poids: ").append(this.toIndentedString(this.poids)).append("\n    taille: ").append(this.toIndentedString(this.taille)).append("\n    nbSemaineAmen: ").append(this.toIndentedString(this.nbSemaineAmen)).append("\n    situationFamiliale: ").append(this.toIndentedString(this.situationFamiliale)).append("\n    prefix: ").append(this.toIndentedString(this.prefix)).append("\n    commentaire: ").append(this.toIndentedString(this.commentaire)).append("\n    typePieceIdentite: ").append(this.toIndentedString(this.typePieceIdentite)).append("\n    numeroPieceIdentite: ").append(this.toIndentedString(this.numeroPieceIdentite)).append("\n    dateControleIdentite: ").append(this.toIndentedString(this.dateControleIdentite)).append("\n    dossierMedicalPartage: ").append(this.toIndentedString(this.dossierMedicalPartage)).append("\n    infosIdentificationExterne: ").append(this.toIndentedString(this.infosIdentificationExterne)).append("\n    commentErase: "), this.toIndentedString(this.commentErase), "\n}");
    }

    /**
     * Last of the chained methods; like the others it keeps no copy and does no check, so the
     * caller's value is stored as is.
     */
    public TraitsIdentiteAutresProxy typePieceIdentite(String typePieceIdentite) {
        this.typePieceIdentite = typePieceIdentite;
        return this;
    }
}
