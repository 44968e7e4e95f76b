/*
 * Carries one security policy's settings as a mutable object that Gson maps to and from JSON,
 * covering hashing, expiry, session durations, timeouts, password composition minimums, attempt
 * counts and history size. Each private field has a @SerializedName whose public constant gives
 * the JSON key, so the wire names come from those constants rather than from the field names.
 * Values can be assigned through plain void setters or through fluent methods that assign and
 * return this, so a new instance can be filled in one chained expression. Nothing checks ranges or
 * relations between fields, such as a minimum against a maximum. equals, hashCode and toString
 * each cover the same eighteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Password and session security policy, serialized with Gson.
 */
public class PolitiqueSecuriteBeanProxy {

	/**
	 * The constant is the JSON key for the field below, read by the annotation on the next line;
	 * editing the string changes the serialized format for every reader and writer of this object,
	 * while renaming the Java field does not.
	 */
	public static final String SERIALIZED_NAME_REFERENCE = "reference";
	@SerializedName(SERIALIZED_NAME_REFERENCE)
	private String reference;

	public static final String SERIALIZED_NAME_NOM = "nom";
	@SerializedName(SERIALIZED_NAME_NOM)
	private String nom;

	public static final String SERIALIZED_NAME_REFERENCE_NOM = "referenceNom";
	@SerializedName(SERIALIZED_NAME_REFERENCE_NOM)
	private String referenceNom;

	public static final String SERIALIZED_NAME_ALGO_HASHAGE = "algoHashage";
	@SerializedName(SERIALIZED_NAME_ALGO_HASHAGE)
	private String algoHashage;

	/**
	 * Gson has no built-in adapter for OffsetDateTime, so whether this key parses or serializes
	 * depends on how the Gson instance in use is configured.
	 */
	public static final String SERIALIZED_NAME_DATE_EXPIRATION = "dateExpiration";
	@SerializedName(SERIALIZED_NAME_DATE_EXPIRATION)
	private OffsetDateTime dateExpiration;

	/**
	 * Boxed Integer rather than int, so a key absent from the JSON stays null and is
	 * distinguishable from an explicit 0; the same holds for every numeric field here.
	 */
	public static final String SERIALIZED_NAME_DUREE_CONNEXION = "dureeConnexion";
	@SerializedName(SERIALIZED_NAME_DUREE_CONNEXION)
	private Integer dureeConnexion;

	public static final String SERIALIZED_NAME_DUREE_DE_VIE_MAX = "dureeDeVieMax";
	@SerializedName(SERIALIZED_NAME_DUREE_DE_VIE_MAX)
	private Integer dureeDeVieMax;

	public static final String SERIALIZED_NAME_DUREE_DE_VIE_MIN = "dureeDeVieMin";
	@SerializedName(SERIALIZED_NAME_DUREE_DE_VIE_MIN)
	private Integer dureeDeVieMin;

	public static final String SERIALIZED_NAME_EXPIRE_CONNEXION_TIMEOUT = "expireConnexionTimeout";
	@SerializedName(SERIALIZED_NAME_EXPIRE_CONNEXION_TIMEOUT)
	private Integer expireConnexionTimeout;

	public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
	@SerializedName(SERIALIZED_NAME_IDENTIFIANT)
	private String identifiant;

	public static final String SERIALIZED_NAME_LOCK_CONNEXION_TIMEOUT = "lockConnexionTimeout";
	@SerializedName(SERIALIZED_NAME_LOCK_CONNEXION_TIMEOUT)
	private Integer lockConnexionTimeout;

	public static final String SERIALIZED_NAME_LONGUEUR_MIN_PASS = "longueurMinPass";
	@SerializedName(SERIALIZED_NAME_LONGUEUR_MIN_PASS)
	private Integer longueurMinPass;

	public static final String SERIALIZED_NAME_NB_CHAR_ALPHA_MIN = "nbCharAlphaMin";
	@SerializedName(SERIALIZED_NAME_NB_CHAR_ALPHA_MIN)
	private Integer nbCharAlphaMin;

	public static final String SERIALIZED_NAME_NB_CHAR_META_MIN = "nbCharMetaMin";
	@SerializedName(SERIALIZED_NAME_NB_CHAR_META_MIN)
	private Integer nbCharMetaMin;

	public static final String SERIALIZED_NAME_NB_CHAR_NUM_MIN = "nbCharNumMin";
	@SerializedName(SERIALIZED_NAME_NB_CHAR_NUM_MIN)
	private Integer nbCharNumMin;

	public static final String SERIALIZED_NAME_NB_CHAR_UPPER_MIN = "nbCharUpperMin";
	@SerializedName(SERIALIZED_NAME_NB_CHAR_UPPER_MIN)
	private Integer nbCharUpperMin;

	public static final String SERIALIZED_NAME_NB_TENTATIVES_CONNEXION = "nbTentativesConnexion";
	@SerializedName(SERIALIZED_NAME_NB_TENTATIVES_CONNEXION)
	private Integer nbTentativesConnexion;

	public static final String SERIALIZED_NAME_TAILLE_HISTORIQUE_MOTDE_PASSE = "tailleHistoriqueMotdePasse";
	@SerializedName(SERIALIZED_NAME_TAILLE_HISTORIQUE_MOTDE_PASSE)
	private Integer tailleHistoriqueMotdePasse;


	/**
	 * Gson can build the object through this no-argument constructor and then fill the fields by
	 * reflection; until a key or setter supplies a value, every field is null.
	 */
	public PolitiqueSecuriteBeanProxy() {
	}

	/**
	 * Fluent form of setAlgoHashage: same assignment, but returning this lets calls chain, e.g.
	 * new PolitiqueSecuriteBeanProxy().algoHashage(a).longueurMinPass(8) yields one instance with
	 * both fields set.
	 */
	public PolitiqueSecuriteBeanProxy algoHashage(String algoHashage) {
		this.algoHashage = algoHashage;
		return this;
	}

	public PolitiqueSecuriteBeanProxy dateExpiration(OffsetDateTime dateExpiration) {
		this.dateExpiration = dateExpiration;
		return this;
	}

	public PolitiqueSecuriteBeanProxy dureeConnexion(Integer dureeConnexion) {
		this.dureeConnexion = dureeConnexion;
		return this;
	}

	public PolitiqueSecuriteBeanProxy dureeDeVieMax(Integer dureeDeVieMax) {
		this.dureeDeVieMax = dureeDeVieMax;
		return this;
	}

	public PolitiqueSecuriteBeanProxy dureeDeVieMin(Integer dureeDeVieMin) {
		this.dureeDeVieMin = dureeDeVieMin;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut: an object compared with itself is equal without comparing the
		// eighteen fields.
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to a base instance, which keeps equals symmetric between the two.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PolitiqueSecuriteBeanProxy politiqueSecuriteBeanProxy = (PolitiqueSecuriteBeanProxy) o;
		// Objects.equals counts two nulls as equal, so two freshly constructed instances, with
		// every field null, are equal; any field that is null on one side and set on the other
		// makes the result false.
		return Objects.equals(this.algoHashage, politiqueSecuriteBeanProxy.algoHashage)
				&& Objects.equals(this.dateExpiration, politiqueSecuriteBeanProxy.dateExpiration)
				&& Objects.equals(this.dureeConnexion, politiqueSecuriteBeanProxy.dureeConnexion)
				&& Objects.equals(this.dureeDeVieMax, politiqueSecuriteBeanProxy.dureeDeVieMax)
				&& Objects.equals(this.dureeDeVieMin, politiqueSecuriteBeanProxy.dureeDeVieMin)
				&& Objects.equals(this.expireConnexionTimeout, politiqueSecuriteBeanProxy.expireConnexionTimeout)
				&& Objects.equals(this.identifiant, politiqueSecuriteBeanProxy.identifiant)
				&& Objects.equals(this.lockConnexionTimeout, politiqueSecuriteBeanProxy.lockConnexionTimeout)
				&& Objects.equals(this.longueurMinPass, politiqueSecuriteBeanProxy.longueurMinPass)
				&& Objects.equals(this.nbCharAlphaMin, politiqueSecuriteBeanProxy.nbCharAlphaMin)
				&& Objects.equals(this.nbCharMetaMin, politiqueSecuriteBeanProxy.nbCharMetaMin)
				&& Objects.equals(this.nbCharNumMin, politiqueSecuriteBeanProxy.nbCharNumMin)
				&& Objects.equals(this.nbTentativesConnexion, politiqueSecuriteBeanProxy.nbTentativesConnexion)
				&& Objects.equals(this.nom, politiqueSecuriteBeanProxy.nom)
				&& Objects.equals(this.reference, politiqueSecuriteBeanProxy.reference)
				&& Objects.equals(this.referenceNom, politiqueSecuriteBeanProxy.referenceNom)
				&& Objects.equals(this.tailleHistoriqueMotdePasse, politiqueSecuriteBeanProxy.tailleHistoriqueMotdePasse)
				&& Objects.equals(this.nbCharUpperMin, politiqueSecuriteBeanProxy.nbCharUpperMin);
	}

	public PolitiqueSecuriteBeanProxy expireConnexionTimeout(Integer expireConnexionTimeout) {
		this.expireConnexionTimeout = expireConnexionTimeout;
		return this;
	}

	/**
	 * Every getter may return null when the key was absent or never set; unboxing that null, e.g.
	 * int n = getLongueurMinPass(), throws NullPointerException, so callers need a null check or a
	 * default first.
	 */
	@javax.annotation.Nullable

	public String getAlgoHashage() {
		return algoHashage;
	}

	@javax.annotation.Nullable

	public OffsetDateTime getDateExpiration() {
		return dateExpiration;
	}

	@javax.annotation.Nullable

	public Integer getDureeConnexion() {
		return dureeConnexion;
	}

	@javax.annotation.Nullable

	public Integer getDureeDeVieMax() {
		return dureeDeVieMax;
	}

	@javax.annotation.Nullable

	public Integer getDureeDeVieMin() {
		return dureeDeVieMin;
	}

	@javax.annotation.Nullable

	public Integer getExpireConnexionTimeout() {
		return expireConnexionTimeout;
	}

	@javax.annotation.Nullable

	public String getIdentifiant() {
		return identifiant;
	}

	@javax.annotation.Nullable

	public Integer getLockConnexionTimeout() {
		return lockConnexionTimeout;
	}

	@javax.annotation.Nullable

	public Integer getLongueurMinPass() {
		return longueurMinPass;
	}

	@javax.annotation.Nullable

	public Integer getNbCharAlphaMin() {
		return nbCharAlphaMin;
	}

	@javax.annotation.Nullable

	public Integer getNbCharMetaMin() {
		return nbCharMetaMin;
	}

	@javax.annotation.Nullable

	public Integer getNbCharNumMin() {
		return nbCharNumMin;
	}

	@javax.annotation.Nullable

	public Integer getNbCharUpperMin() {
		return nbCharUpperMin;
	}

	@javax.annotation.Nullable

	public Integer getNbTentativesConnexion() {
		return nbTentativesConnexion;
	}

	@javax.annotation.Nullable

	public String getNom() {
		return nom;
	}

	@javax.annotation.Nullable

	public String getReference() {
		return reference;
	}

	@javax.annotation.Nullable

	public String getReferenceNom() {
		return referenceNom;
	}

	@javax.annotation.Nullable

	public Integer getTailleHistoriqueMotdePasse() {
		return tailleHistoriqueMotdePasse;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal objects get equal hashes; because
		// the fields are mutable, changing one after the object is stored in a HashSet or used as
		// a HashMap key leaves it in the wrong bucket, where lookups miss it.
		return Objects.hash(algoHashage, dateExpiration, dureeConnexion, dureeDeVieMax, dureeDeVieMin, expireConnexionTimeout, identifiant, lockConnexionTimeout, longueurMinPass, nbCharAlphaMin, nbCharMetaMin, nbCharNumMin, nbTentativesConnexion, nom, reference, referenceNom, tailleHistoriqueMotdePasse, nbCharUpperMin);
	}

	public PolitiqueSecuriteBeanProxy identifiant(String identifiant) {
		this.identifiant = identifiant;
		return this;
	}

	public PolitiqueSecuriteBeanProxy lockConnexionTimeout(Integer lockConnexionTimeout) {
		this.lockConnexionTimeout = lockConnexionTimeout;
		return this;
	}

	public PolitiqueSecuriteBeanProxy longueurMinPass(Integer longueurMinPass) {
		this.longueurMinPass = longueurMinPass;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nbCharAlphaMin(Integer nbCharAlphaMin) {
		this.nbCharAlphaMin = nbCharAlphaMin;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nbCharMetaMin(Integer nbCharMetaMin) {
		this.nbCharMetaMin = nbCharMetaMin;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nbCharNumMin(Integer nbCharNumMin) {
		this.nbCharNumMin = nbCharNumMin;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nbCharUpperMin(Integer nbCharUpperMin) {
		this.nbCharUpperMin = nbCharUpperMin;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nbTentativesConnexion(Integer nbTentativesConnexion) {
		this.nbTentativesConnexion = nbTentativesConnexion;
		return this;
	}

	public PolitiqueSecuriteBeanProxy nom(String nom) {
		this.nom = nom;
		return this;
	}

	public PolitiqueSecuriteBeanProxy reference(String reference) {
		this.reference = reference;
		return this;
	}

	public PolitiqueSecuriteBeanProxy referenceNom(String referenceNom) {
		this.referenceNom = referenceNom;
		return this;
	}

	/**
	 * Plain setter, equivalent to the fluent algoHashage method except that it returns nothing;
	 * the set methods fit code that expects bean-style accessors.
	 */
	public void setAlgoHashage(String algoHashage) {
		this.algoHashage = algoHashage;
	}


	public void setDateExpiration(OffsetDateTime dateExpiration) {
		this.dateExpiration = dateExpiration;
	}


	public void setDureeConnexion(Integer dureeConnexion) {
		this.dureeConnexion = dureeConnexion;
	}


	public void setDureeDeVieMax(Integer dureeDeVieMax) {
		this.dureeDeVieMax = dureeDeVieMax;
	}


	public void setDureeDeVieMin(Integer dureeDeVieMin) {
		this.dureeDeVieMin = dureeDeVieMin;
	}


	public void setExpireConnexionTimeout(Integer expireConnexionTimeout) {
		this.expireConnexionTimeout = expireConnexionTimeout;
	}


	public void setIdentifiant(String identifiant) {
		this.identifiant = identifiant;
	}


	public void setLockConnexionTimeout(Integer lockConnexionTimeout) {
		this.lockConnexionTimeout = lockConnexionTimeout;
	}


	public void setLongueurMinPass(Integer longueurMinPass) {
		this.longueurMinPass = longueurMinPass;
	}


	public void setNbCharAlphaMin(Integer nbCharAlphaMin) {
		this.nbCharAlphaMin = nbCharAlphaMin;
	}


	public void setNbCharMetaMin(Integer nbCharMetaMin) {
		this.nbCharMetaMin = nbCharMetaMin;
	}


	public void setNbCharNumMin(Integer nbCharNumMin) {
		this.nbCharNumMin = nbCharNumMin;
	}


	public void setNbCharUpperMin(Integer nbCharUpperMin) {
		this.nbCharUpperMin = nbCharUpperMin;
	}


	public void setNbTentativesConnexion(Integer nbTentativesConnexion) {
		this.nbTentativesConnexion = nbTentativesConnexion;
	}


	public void setNom(String nom) {
		this.nom = nom;
	}


	public void setReference(String reference) {
		this.reference = reference;
	}


	public void setReferenceNom(String referenceNom) {
		this.referenceNom = referenceNom;
	}


	public void setTailleHistoriqueMotdePasse(Integer tailleHistoriqueMotdePasse) {
		this.tailleHistoriqueMotdePasse = tailleHistoriqueMotdePasse;
	}

	/**
	 * Fluent counterpart of setTailleHistoriqueMotdePasse, returning this for chaining like the
	 * other fluent methods.
	 */
	public PolitiqueSecuriteBeanProxy tailleHistoriqueMotdePasse(Integer tailleHistoriqueMotdePasse) {
		this.tailleHistoriqueMotdePasse = tailleHistoriqueMotdePasse;
		return this;
	}

	@Override
	public String toString() {
		// Builds a multi-line dump with one line per field in the same order as equals, each value
		// passed through toIndentedString so nulls print as null and nested multi-line values stay
		// indented.
		StringBuilder sb = new StringBuilder();
		sb.append("class PolitiqueSecuriteBeanProxy {\n");
		sb.append("    algoHashage: ").append(toIndentedString(algoHashage)).append("\n");
		sb.append("    dateExpiration: ").append(toIndentedString(dateExpiration)).append("\n");
		sb.append("    dureeConnexion: ").append(toIndentedString(dureeConnexion)).append("\n");
		sb.append("    dureeDeVieMax: ").append(toIndentedString(dureeDeVieMax)).append("\n");
		sb.append("    dureeDeVieMin: ").append(toIndentedString(dureeDeVieMin)).append("\n");
		sb.append("    expireConnexionTimeout: ").append(toIndentedString(expireConnexionTimeout)).append("\n");
		sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
		sb.append("    lockConnexionTimeout: ").append(toIndentedString(lockConnexionTimeout)).append("\n");
		sb.append("    longueurMinPass: ").append(toIndentedString(longueurMinPass)).append("\n");
		sb.append("    nbCharAlphaMin: ").append(toIndentedString(nbCharAlphaMin)).append("\n");
		sb.append("    nbCharMetaMin: ").append(toIndentedString(nbCharMetaMin)).append("\n");
		sb.append("    nbCharNumMin: ").append(toIndentedString(nbCharNumMin)).append("\n");
		sb.append("    nbTentativesConnexion: ").append(toIndentedString(nbTentativesConnexion)).append("\n");
		sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
		sb.append("    reference: ").append(toIndentedString(reference)).append("\n");
		sb.append("    referenceNom: ").append(toIndentedString(referenceNom)).append("\n");
		sb.append("    tailleHistoriqueMotdePasse: ").append(toIndentedString(tailleHistoriqueMotdePasse)).append("\n");
		sb.append("    nbCharUpperMin: ").append(toIndentedString(nbCharUpperMin)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the literal text null instead of throwing, so toString works on a
		// partly filled object.
		if (o == null) {
			return "null";
		}
		// Each newline inside the value gets four spaces after it, so a nested object's lines line
		// up under its field; e.g. a value printing as "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
