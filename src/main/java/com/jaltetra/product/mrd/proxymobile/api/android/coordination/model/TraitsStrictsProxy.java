/*
 * Holds a flat set of identity attributes, eighteen strings plus an OffsetDateTime and a
 * FixedDate, which Gson reads from and writes to JSON under the keys given by the SERIALIZED_NAME
 * constants. Each field can be filled in two ways: by a fluent method that returns the same
 * instance for chaining, or by a void setter. Each field is read back through its getter, and no
 * field is checked against another or derived from one. equals, hashCode and toString each walk
 * the same twenty fields, so the three stay consistent only while their field lists match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null. That is the state a caller starts from before filling fields.
 */
public class TraitsStrictsProxy {

    /**
     * Each public constant holds the exact JSON key for the field below it, so code that builds or
     * parses JSON by hand can refer to the key without repeating the literal. Changing a constant
     * changes the wire format for that field.
     */
    public static final String SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL = "premierAutrePrenomEtatCivil";
    @SerializedName(SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL)
    private String premierAutrePrenomEtatCivil;

    public static final String SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL = "deuxiemeAutrePrenomEtatCivil";
    @SerializedName(SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL)
    private String deuxiemeAutrePrenomEtatCivil;

    public static final String SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL = "troisiemeAutrePrenomEtatCivil";
    @SerializedName(SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL)
    private String troisiemeAutrePrenomEtatCivil;

    public static final String SERIALIZED_NAME_PRENOM_OFFICIEL = "prenomOfficiel";
    @SerializedName(SERIALIZED_NAME_PRENOM_OFFICIEL)
    private String prenomOfficiel;

    public static final String SERIALIZED_NAME_PRENOM_REDUIT = "prenomReduit";
    @SerializedName(SERIALIZED_NAME_PRENOM_REDUIT)
    private String prenomReduit;

    public static final String SERIALIZED_NAME_PRENOM_USAGE = "prenomUsage";
    @SerializedName(SERIALIZED_NAME_PRENOM_USAGE)
    private String prenomUsage;

    public static final String SERIALIZED_NAME_NOM1 = "nom1";
    @SerializedName(SERIALIZED_NAME_NOM1)
    private String nom1;

    public static final String SERIALIZED_NAME_NOM2 = "nom2";
    @SerializedName(SERIALIZED_NAME_NOM2)
    private String nom2;

    public static final String SERIALIZED_NAME_NOM3 = "nom3";
    @SerializedName(SERIALIZED_NAME_NOM3)
    private String nom3;

    /**
     * Kept alongside fixedDateNaissance as a separate field. Nothing in this class converts one
     * into the other, so an instance may carry either, both or neither.
     */
    public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
    @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
    private OffsetDateTime dateNaissance;

    /**
     * FixedDate is another type from this package. It takes part in equals, hashCode and toString
     * through its own implementations of those methods.
     */
    public static final String SERIALIZED_NAME_FIXED_DATE_NAISSANCE = "fixedDateNaissance";
    @SerializedName(SERIALIZED_NAME_FIXED_DATE_NAISSANCE)
    private FixedDate fixedDateNaissance;

    public static final String SERIALIZED_NAME_AQS_HEBERGEUR = "aqsHebergeur";
    @SerializedName(SERIALIZED_NAME_AQS_HEBERGEUR)
    private String aqsHebergeur;

    public static final String SERIALIZED_NAME_INS_C = "insC";
    @SerializedName(SERIALIZED_NAME_INS_C)
    private String insC;

    public static final String SERIALIZED_NAME_INS_A = "insA";
    @SerializedName(SERIALIZED_NAME_INS_A)
    private String insA;

    public static final String SERIALIZED_NAME_NUMERO_DE_BRACELET = "numeroDeBracelet";
    @SerializedName(SERIALIZED_NAME_NUMERO_DE_BRACELET)
    private String numeroDeBracelet;

    public static final String SERIALIZED_NAME_ETAT_NAISSANCE = "etatNaissance";
    @SerializedName(SERIALIZED_NAME_ETAT_NAISSANCE)
    private String etatNaissance;

    public static final String SERIALIZED_NAME_SEXE = "sexe";
    @SerializedName(SERIALIZED_NAME_SEXE)
    private String sexe;

    public static final String SERIALIZED_NAME_PRENOM_PRINCIPAL = "prenomPrincipal";
    @SerializedName(SERIALIZED_NAME_PRENOM_PRINCIPAL)
    private String prenomPrincipal;

    public static final String SERIALIZED_NAME_ETAT_DATE_NAIS = "etatDateNais";
    @SerializedName(SERIALIZED_NAME_ETAT_DATE_NAIS)
    private String etatDateNais;

    public static final String SERIALIZED_NAME_NOM_PRINCIPAL = "nomPrincipal";
    @SerializedName(SERIALIZED_NAME_NOM_PRINCIPAL)
    private String nomPrincipal;

    /**
     * Get premierAutrePrenomEtatCivil
     * @return premierAutrePrenomEtatCivil
     */
    @Nullable

    public String getPremierAutrePrenomEtatCivil() {
        // Getters hand back the stored value as is, which is null when the key was absent from the
        // JSON or was never set. The @Nullable mark on each is a hint to callers and tools, not a
        // runtime check.
        return premierAutrePrenomEtatCivil;
    }

    /**
     * Get deuxiemeAutrePrenomEtatCivil
     * @return deuxiemeAutrePrenomEtatCivil
     */
    @Nullable

    public String getDeuxiemeAutrePrenomEtatCivil() {
        return deuxiemeAutrePrenomEtatCivil;
    }

    /**
     * Get troisiemeAutrePrenomEtatCivil
     * @return troisiemeAutrePrenomEtatCivil
     */
    @Nullable

    public String getTroisiemeAutrePrenomEtatCivil() {
        return troisiemeAutrePrenomEtatCivil;
    }

    /**
     * Get prenomOfficiel
     * @return prenomOfficiel
     */
    @Nullable

    public String getPrenomOfficiel() {
        return prenomOfficiel;
    }

    /**
     * Get prenomReduit
     * @return prenomReduit
     */
    @Nullable

    public String getPrenomReduit() {
        return prenomReduit;
    }

    /**
     * Get prenomUsage
     * @return prenomUsage
     */
    @Nullable

    public String getPrenomUsage() {
        return prenomUsage;
    }

    /**
     * Get nom1
     * @return nom1
     */
    @Nullable

    public String getNom1() {
        return nom1;
    }

    /**
     * Get nom2
     * @return nom2
     */
    @Nullable

    public String getNom2() {
        return nom2;
    }

    /**
     * Get nom3
     * @return nom3
     */
    @Nullable

    public String getNom3() {
        return nom3;
    }

    /**
     * Get dateNaissance
     * @return dateNaissance
     */
    @Nullable

    public OffsetDateTime getDateNaissance() {
        // The OffsetDateTime is returned by reference. Since that type is immutable, callers
        // cannot alter this object's state through it.
        return dateNaissance;
    }

    /**
     * Get fixedDateNaissance
     * @return fixedDateNaissance
     */
    @Nullable

    public FixedDate getFixedDateNaissance() {
        // Returned by reference, not copied, so the caller and this instance share the same
        // FixedDate object.
        return fixedDateNaissance;
    }

    /**
     * Get aqsHebergeur
     * @return aqsHebergeur
     */
    @Nullable

    public String getAqsHebergeur() {
        return aqsHebergeur;
    }

    /**
     * Get insC
     * @return insC
     */
    @Nullable

    public String getInsC() {
        return insC;
    }

    /**
     * Get insA
     * @return insA
     */
    @Nullable

    public String getInsA() {
        return insA;
    }

    /**
     * Get numeroDeBracelet
     * @return numeroDeBracelet
     */
    @Nullable

    public String getNumeroDeBracelet() {
        return numeroDeBracelet;
    }

    /**
     * Get etatNaissance
     * @return etatNaissance
     */
    @Nullable

    public String getEtatNaissance() {
        return etatNaissance;
    }

    /**
     * Get sexe
     * @return sexe
     */
    @Nullable

    public String getSexe() {
        return sexe;
    }

    /**
     * Get prenomPrincipal
     * @return prenomPrincipal
     */
    @Nullable

    public String getPrenomPrincipal() {
        return prenomPrincipal;
    }

    /**
     * Get etatDateNais
     * @return etatDateNais
     */
    @Nullable

    public String getEtatDateNais() {
        return etatDateNais;
    }

    /**
     * Get nomPrincipal
     * @return nomPrincipal
     */
    @Nullable

    public String getNomPrincipal() {
        return nomPrincipal;
    }



    /**
     * Two instances are equal when all twenty fields match pairwise, and a field that is null on
     * both sides counts as a match. For example, two objects that have only nom1 set to "A" are
     * equal. One with nom1 "A" and one with nom1 "a" are not, because String comparison is
     * case-sensitive.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips all twenty field comparisons.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain TraitsStrictsProxy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TraitsStrictsProxy traitsStrictsProxy = (TraitsStrictsProxy) o;
        // Objects.equals handles null on either side. The && chain stops at the first field that
        // differs, so the order of the comparisons affects only speed, not the result.
        return Objects.equals(this.premierAutrePrenomEtatCivil, traitsStrictsProxy.premierAutrePrenomEtatCivil) &&
                Objects.equals(this.deuxiemeAutrePrenomEtatCivil, traitsStrictsProxy.deuxiemeAutrePrenomEtatCivil) &&
                Objects.equals(this.troisiemeAutrePrenomEtatCivil, traitsStrictsProxy.troisiemeAutrePrenomEtatCivil) &&
                Objects.equals(this.prenomOfficiel, traitsStrictsProxy.prenomOfficiel) &&
                Objects.equals(this.prenomReduit, traitsStrictsProxy.prenomReduit) &&
                Objects.equals(this.prenomUsage, traitsStrictsProxy.prenomUsage) &&
                Objects.equals(this.nom1, traitsStrictsProxy.nom1) &&
                Objects.equals(this.nom2, traitsStrictsProxy.nom2) &&
                Objects.equals(this.nom3, traitsStrictsProxy.nom3) &&
                Objects.equals(this.dateNaissance, traitsStrictsProxy.dateNaissance) &&
                Objects.equals(this.fixedDateNaissance, traitsStrictsProxy.fixedDateNaissance) &&
                Objects.equals(this.aqsHebergeur, traitsStrictsProxy.aqsHebergeur) &&
                Objects.equals(this.insC, traitsStrictsProxy.insC) &&
                Objects.equals(this.insA, traitsStrictsProxy.insA) &&
                Objects.equals(this.numeroDeBracelet, traitsStrictsProxy.numeroDeBracelet) &&
                Objects.equals(this.etatNaissance, traitsStrictsProxy.etatNaissance) &&
                Objects.equals(this.sexe, traitsStrictsProxy.sexe) &&
                Objects.equals(this.prenomPrincipal, traitsStrictsProxy.prenomPrincipal) &&
                Objects.equals(this.etatDateNais, traitsStrictsProxy.etatDateNais) &&
                Objects.equals(this.nomPrincipal, traitsStrictsProxy.nomPrincipal);
    }

    /**
     * This must hash exactly the fields that equals compares, so that equal instances always give
     * equal hash codes as HashMap keys or HashSet members.
     */
    @Override
    public int hashCode() {
        // Objects.hash combines the hash codes of its arguments in order and treats null as 0.
        // All-null instances therefore share one hash, as they must, since they are equal.
        return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, fixedDateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, etatDateNais, nomPrincipal);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, in declaration order, for
     * logs and debugging rather than for parsing.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The opening line names the class as a literal, so renaming the class leaves this text
        // unchanged unless the string is edited too.
        sb.append("class TraitsStrictsProxy {\n");
        // Every value goes through toIndentedString, so null prints as the word null and a value
        // whose own toString spans several lines stays indented under its field label.
        sb.append("    premierAutrePrenomEtatCivil: ").append(toIndentedString(premierAutrePrenomEtatCivil)).append("\n");
        sb.append("    deuxiemeAutrePrenomEtatCivil: ").append(toIndentedString(deuxiemeAutrePrenomEtatCivil)).append("\n");
        sb.append("    troisiemeAutrePrenomEtatCivil: ").append(toIndentedString(troisiemeAutrePrenomEtatCivil)).append("\n");
        sb.append("    prenomOfficiel: ").append(toIndentedString(prenomOfficiel)).append("\n");
        sb.append("    prenomReduit: ").append(toIndentedString(prenomReduit)).append("\n");
        sb.append("    prenomUsage: ").append(toIndentedString(prenomUsage)).append("\n");
        sb.append("    nom1: ").append(toIndentedString(nom1)).append("\n");
        sb.append("    nom2: ").append(toIndentedString(nom2)).append("\n");
        sb.append("    nom3: ").append(toIndentedString(nom3)).append("\n");
        sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
        sb.append("    fixedDateNaissance: ").append(toIndentedString(fixedDateNaissance)).append("\n");
        sb.append("    aqsHebergeur: ").append(toIndentedString(aqsHebergeur)).append("\n");
        sb.append("    insC: ").append(toIndentedString(insC)).append("\n");
        sb.append("    insA: ").append(toIndentedString(insA)).append("\n");
        sb.append("    numeroDeBracelet: ").append(toIndentedString(numeroDeBracelet)).append("\n");
        sb.append("    etatNaissance: ").append(toIndentedString(etatNaissance)).append("\n");
        sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
        sb.append("    prenomPrincipal: ").append(toIndentedString(prenomPrincipal)).append("\n");
        sb.append("    etatDateNais: ").append(toIndentedString(etatDateNais)).append("\n");
        sb.append("    nomPrincipal: ").append(toIndentedString(nomPrincipal)).append("\n");
        // The closing brace has no indent and no trailing newline. When this text is nested inside
        // another dump, the outer toIndentedString indents the brace to line up with the field
        // label.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null is rendered as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, but not before the first line, because that line
        // already follows a field label. For example, "a\nb" becomes "a\n    b", so continuation
        // lines sit one level deeper than the enclosing class line.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Fluent setters assign the field and return this, so a value can be built in one expression,
     * for example new TraitsStrictsProxy().nom1("A").nom2("B"). They do no validation, so null or
     * empty strings are stored as given.
     */
    public TraitsStrictsProxy premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
        this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
        return this;
    }

    public TraitsStrictsProxy deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
        this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
        return this;
    }

    public TraitsStrictsProxy troisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
        this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
        return this;
    }

    public TraitsStrictsProxy prenomOfficiel(String prenomOfficiel) {
        this.prenomOfficiel = prenomOfficiel;
        return this;
    }

    public TraitsStrictsProxy prenomReduit(String prenomReduit) {
        this.prenomReduit = prenomReduit;
        return this;
    }

    public TraitsStrictsProxy prenomUsage(String prenomUsage) {
        this.prenomUsage = prenomUsage;
        return this;
    }

    public TraitsStrictsProxy nom1(String nom1) {
        this.nom1 = nom1;
        return this;
    }

    public TraitsStrictsProxy nom2(String nom2) {
        this.nom2 = nom2;
        return this;
    }

    public TraitsStrictsProxy nom3(String nom3) {
        this.nom3 = nom3;
        return this;
    }

    /**
     * Accepts any OffsetDateTime, including null to clear the value. fixedDateNaissance is left
     * untouched.
     */
    public TraitsStrictsProxy dateNaissance(OffsetDateTime dateNaissance) {
        this.dateNaissance = dateNaissance;
        return this;
    }

    public TraitsStrictsProxy fixedDateNaissance(FixedDate fixedDateNaissance) {
        this.fixedDateNaissance = fixedDateNaissance;
        return this;
    }

    public TraitsStrictsProxy aqsHebergeur(String aqsHebergeur) {
        this.aqsHebergeur = aqsHebergeur;
        return this;
    }

    public TraitsStrictsProxy insC(String insC) {
        this.insC = insC;
        return this;
    }

    public TraitsStrictsProxy insA(String insA) {
        this.insA = insA;
        return this;
    }

    public TraitsStrictsProxy numeroDeBracelet(String numeroDeBracelet) {
        this.numeroDeBracelet = numeroDeBracelet;
        return this;
    }

    public TraitsStrictsProxy etatNaissance(String etatNaissance) {
        this.etatNaissance = etatNaissance;
        return this;
    }

    public TraitsStrictsProxy sexe(String sexe) {
        this.sexe = sexe;
        return this;
    }

    public TraitsStrictsProxy prenomPrincipal(String prenomPrincipal) {
        this.prenomPrincipal = prenomPrincipal;
        return this;
    }

    public TraitsStrictsProxy etatDateNais(String etatDateNais) {
        this.etatDateNais = etatDateNais;
        return this;
    }

    public TraitsStrictsProxy nomPrincipal(String nomPrincipal) {
        this.nomPrincipal = nomPrincipal;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods above. Either style leaves the
     * object in the same state, so the two can be mixed freely.
     */
    public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
        this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    }

    public void setDeuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
        this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    }

    public void setTroisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
        this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
    }

    public void setPrenomOfficiel(String prenomOfficiel) {
        this.prenomOfficiel = prenomOfficiel;
    }

    public void setPrenomReduit(String prenomReduit) {
        this.prenomReduit = prenomReduit;
    }

    public void setPrenomUsage(String prenomUsage) {
        this.prenomUsage = prenomUsage;
    }

    public void setNom1(String nom1) {
        this.nom1 = nom1;
    }

    public void setNom2(String nom2) {
        this.nom2 = nom2;
    }

    public void setNom3(String nom3) {
        this.nom3 = nom3;
    }

    public void setDateNaissance(OffsetDateTime dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public void setFixedDateNaissance(FixedDate fixedDateNaissance) {
        this.fixedDateNaissance = fixedDateNaissance;
    }

    public void setAqsHebergeur(String aqsHebergeur) {
        this.aqsHebergeur = aqsHebergeur;
    }

    public void setInsC(String insC) {
        this.insC = insC;
    }

    public void setInsA(String insA) {
        this.insA = insA;
    }

    public void setNumeroDeBracelet(String numeroDeBracelet) {
        this.numeroDeBracelet = numeroDeBracelet;
    }

    public void setEtatNaissance(String etatNaissance) {
        this.etatNaissance = etatNaissance;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public void setPrenomPrincipal(String prenomPrincipal) {
        this.prenomPrincipal = prenomPrincipal;
    }

    public void setEtatDateNais(String etatDateNais) {
        this.etatDateNais = etatDateNais;
    }

    public void setNomPrincipal(String nomPrincipal) {
        this.nomPrincipal = nomPrincipal;
    }

}
