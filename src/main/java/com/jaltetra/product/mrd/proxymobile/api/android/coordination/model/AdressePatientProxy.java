/*
 * Models a patient address as a Gson-mapped value object with nineteen nullable fields: address
 * strings, two OffsetDateTime values, an Integer id and a Boolean listeRouge. Gson can fill the
 * fields from the JSON keys named in @SerializedName. Callers can also fill them through fluent
 * methods that return the same instance for chaining, or through plain setters, and read them back
 * through @Nullable getters. equals, hashCode and toString each cover all nineteen fields, so two
 * instances are equal exactly when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class AdressePatientProxy {
    /**
     * These constants give the JSON key for each field and spell the same as the field names; a
     * Java field keeps its wire key only while its annotation still refers to the constant.
     */
    public static final String SERIALIZED_NAME_CODE_INSEE_PAYS = "codeInseePays";
    public static final String SERIALIZED_NAME_CODE_INSEE_VILLE = "codeInseeVille";
    public static final String SERIALIZED_NAME_CODE_ISO_PAYS = "codeIsoPays";
    public static final String SERIALIZED_NAME_CODE_ISO_VILLE = "codeIsoVille";
    public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    public static final String SERIALIZED_NAME_DEBUT_VALIDITE = "debutValidite";
    public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
    public static final String SERIALIZED_NAME_DEUXIEME_LIGNE = "deuxiemeLigne";
    public static final String SERIALIZED_NAME_FAX = "fax";
    public static final String SERIALIZED_NAME_FIN_VALIDITE = "finValidite";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
    public static final String SERIALIZED_NAME_NUMERO = "numero";
    public static final String SERIALIZED_NAME_PREMIERE_LIGNE = "premiereLigne";
    public static final String SERIALIZED_NAME_RUE = "rue";
    public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
    public static final String SERIALIZED_NAME_TYPE = "type";
    public static final String SERIALIZED_NAME_VILLE = "ville";
    /**
     * Gson reads and writes these private fields directly through reflection, without calling the
     * setters or getters.
     */
    @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS)
    private String codeInseePays;
    @SerializedName(SERIALIZED_NAME_CODE_INSEE_VILLE)
    private String codeInseeVille;
    @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS)
    private String codeIsoPays;
    @SerializedName(SERIALIZED_NAME_CODE_ISO_VILLE)
    private String codeIsoVille;
    @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
    private String codePostal;
    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;
    /**
     * equals on OffsetDateTime compares local time and offset. So 10:00+01:00 and 09:00Z are the
     * same instant, yet they make two addresses unequal.
     */
    @SerializedName(SERIALIZED_NAME_DEBUT_VALIDITE)
    private OffsetDateTime debutValidite;
    @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
    private String departement;
    @SerializedName(SERIALIZED_NAME_DEUXIEME_LIGNE)
    private String deuxiemeLigne;
    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;
    @SerializedName(SERIALIZED_NAME_FIN_VALIDITE)
    private OffsetDateTime finValidite;
    /**
     * This annotation and the one on type use literals rather than SERIALIZED_NAME_ID and
     * SERIALIZED_NAME_TYPE. Editing those two constants would therefore not change the JSON keys
     * these fields map to.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * A boxed Boolean keeps three states: true, false, or null when the key was absent or never
     * set.
     */
    @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
    private Boolean listeRouge;
    @SerializedName(SERIALIZED_NAME_NUMERO)
    private String numero;
    @SerializedName(SERIALIZED_NAME_PREMIERE_LIGNE)
    private String premiereLigne;
    @SerializedName(SERIALIZED_NAME_RUE)
    private String rue;
    @SerializedName(SERIALIZED_NAME_TELEPHONE)
    private String telephone;
    @SerializedName("type")
    private String type;
    @SerializedName(SERIALIZED_NAME_VILLE)
    private String ville;

    /**
     * Indents every line after the first by four spaces so a multi-line value stays nested inside
     * toString's block. For example, a value of a, line break, b becomes a, line break, four
     * spaces, b. A null value prints as the word null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each fluent method assigns one field and returns this, so calls chain, as in new
     * AdressePatientProxy().rue(...).ville(...). Every call in the chain mutates the same object
     * rather than a copy.
     */
    public AdressePatientProxy codeInseePays(String codeInseePays) {
        this.codeInseePays = codeInseePays;
        return this;
    }

    public AdressePatientProxy codeInseeVille(String codeInseeVille) {
        this.codeInseeVille = codeInseeVille;
        return this;
    }

    public AdressePatientProxy codeIsoPays(String codeIsoPays) {
        this.codeIsoPays = codeIsoPays;
        return this;
    }

    public AdressePatientProxy codeIsoVille(String codeIsoVille) {
        this.codeIsoVille = codeIsoVille;
        return this;
    }

    public AdressePatientProxy codePostal(String codePostal) {
        this.codePostal = codePostal;
        return this;
    }

    public AdressePatientProxy commentaire(String commentaire) {
        this.commentaire = commentaire;
        return this;
    }

    /**
     * The reference is stored as given; OffsetDateTime is immutable, so the caller cannot alter
     * the stored value afterwards.
     */
    public AdressePatientProxy debutValidite(OffsetDateTime debutValidite) {
        this.debutValidite = debutValidite;
        return this;
    }

    public AdressePatientProxy departement(String departement) {
        this.departement = departement;
        return this;
    }

    public AdressePatientProxy deuxiemeLigne(String deuxiemeLigne) {
        this.deuxiemeLigne = deuxiemeLigne;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is always equal to itself, which skips the field comparisons.
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // AdressePatientProxy, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdressePatientProxy proxy = (AdressePatientProxy) obj;
        // Objects.equals is null-safe and treats two nulls as equal, so two fresh instances with
        // nothing set compare equal.
        return Objects.equals(this.id, proxy.id) &&
                Objects.equals(this.premiereLigne, proxy.premiereLigne) &&
                Objects.equals(this.numero, proxy.numero) &&
                Objects.equals(this.rue, proxy.rue) &&
                Objects.equals(this.deuxiemeLigne, proxy.deuxiemeLigne) &&
                Objects.equals(this.ville, proxy.ville) &&
                Objects.equals(this.codePostal, proxy.codePostal) &&
                Objects.equals(this.departement, proxy.departement) &&
                Objects.equals(this.codeIsoPays, proxy.codeIsoPays) &&
                Objects.equals(this.commentaire, proxy.commentaire) &&
                Objects.equals(this.codeInseePays, proxy.codeInseePays) &&
                Objects.equals(this.codeIsoVille, proxy.codeIsoVille) &&
                Objects.equals(this.codeInseeVille, proxy.codeInseeVille) &&
                Objects.equals(this.debutValidite, proxy.debutValidite) &&
                Objects.equals(this.finValidite, proxy.finValidite) &&
                Objects.equals(this.telephone, proxy.telephone) &&
                Objects.equals(this.fax, proxy.fax) &&
                Objects.equals(this.type, proxy.type) &&
                Objects.equals(this.listeRouge, proxy.listeRouge);
    }

    public AdressePatientProxy fax(String fax) {
        this.fax = fax;
        return this;
    }

    public AdressePatientProxy finValidite(OffsetDateTime finValidite) {
        this.finValidite = finValidite;
        return this;
    }

    /**
     * Every getter may return null, since no field has a default and Gson leaves absent keys
     * unset.
     */
    @Nullable
    public String getCodeInseePays() {
        return this.codeInseePays;
    }

    @Nullable
    public String getCodeInseeVille() {
        return this.codeInseeVille;
    }

    @Nullable
    public String getCodeIsoPays() {
        return this.codeIsoPays;
    }

    @Nullable
    public String getCodeIsoVille() {
        return this.codeIsoVille;
    }

    @Nullable
    public String getCodePostal() {
        return this.codePostal;
    }

    @Nullable
    public String getCommentaire() {
        return this.commentaire;
    }

    @Nullable
    public OffsetDateTime getDebutValidite() {
        return this.debutValidite;
    }

    @Nullable
    public String getDepartement() {
        return this.departement;
    }

    @Nullable
    public String getDeuxiemeLigne() {
        return this.deuxiemeLigne;
    }

    @Nullable
    public String getFax() {
        return this.fax;
    }

    @Nullable
    public OffsetDateTime getFinValidite() {
        return this.finValidite;
    }

    @Nullable
    public Integer getId() {
        return this.id;
    }

    @Nullable
    public String getNumero() {
        return this.numero;
    }

    @Nullable
    public String getPremiereLigne() {
        return this.premiereLigne;
    }

    @Nullable
    public String getRue() {
        return this.rue;
    }

    @Nullable
    public String getTelephone() {
        return this.telephone;
    }

    @Nullable
    public String getType() {
        return this.type;
    }

    @Nullable
    public String getVille() {
        return this.ville;
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal objects share a hash.
        // Because every field is mutable, a change after the object is put in a HashSet or used as
        // a HashMap key changes its hash, and the entry can no longer be found.
        return Objects.hash(new Object[]{this.id, this.premiereLigne, this.numero, this.rue, this.deuxiemeLigne, this.ville, this.codePostal, this.departement, this.codeIsoPays, this.commentaire, this.codeInseePays, this.codeIsoVille, this.codeInseeVille, this.debutValidite, this.finValidite, this.telephone, this.fax, this.type, this.listeRouge});
    }

    public AdressePatientProxy id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed value, so a caller writing if (x.isListeRouge()) gets a
     * NullPointerException when the flag is null.
     */
    @Nullable
    public Boolean isListeRouge() {
        return this.listeRouge;
    }

    /**
     * Accepts null as well as true or false; passing null clears the flag.
     */
    public AdressePatientProxy listeRouge(Boolean listeRouge) {
        this.listeRouge = listeRouge;
        return this;
    }

    public AdressePatientProxy numero(String numero) {
        this.numero = numero;
        return this;
    }

    public AdressePatientProxy premiereLigne(String premiereLigne) {
        this.premiereLigne = premiereLigne;
        return this;
    }

    public AdressePatientProxy rue(String rue) {
        this.rue = rue;
        return this;
    }

    /**
     * The set methods change the same fields as the fluent ones but return nothing, following the
     * JavaBean setter convention.
     */
    public void setCodeInseePays(String codeInseePays) {
        this.codeInseePays = codeInseePays;
    }

    public void setCodeInseeVille(String codeInseeVille) {
        this.codeInseeVille = codeInseeVille;
    }

    public void setCodeIsoPays(String codeIsoPays) {
        this.codeIsoPays = codeIsoPays;
    }

    public void setCodeIsoVille(String codeIsoVille) {
        this.codeIsoVille = codeIsoVille;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public void setDebutValidite(OffsetDateTime debutValidite) {
        this.debutValidite = debutValidite;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public void setDeuxiemeLigne(String deuxiemeLigne) {
        this.deuxiemeLigne = deuxiemeLigne;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFinValidite(OffsetDateTime finValidite) {
        this.finValidite = finValidite;
    }

    /**
     * id is boxed, so null stays distinct from 0 and means no id was set or received.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setListeRouge(Boolean listeRouge) {
        this.listeRouge = listeRouge;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setPremiereLigne(String premiereLigne) {
        this.premiereLigne = premiereLigne;
    }

    public void setRue(String rue) {
        this.rue = rue;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public AdressePatientProxy telephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as equals and hashCode, one per indented line, with
        // each value passed through toIndentedString.
        return "class AdressePatientProxy {\n    id: " + toIndentedString(this.id) + "\n    premiereLigne: " + toIndentedString(this.premiereLigne) + "\n    numero: " + toIndentedString(this.numero) + "\n    rue: " + toIndentedString(this.rue) + "\n    deuxiemeLigne: " + toIndentedString(this.deuxiemeLigne) + "\n    ville: " + toIndentedString(this.ville) + "\n    codePostal: " + toIndentedString(this.codePostal) + "\n    departement: " + toIndentedString(this.departement) + "\n    codeIsoPays: " + toIndentedString(this.codeIsoPays) + "\n    commentaire: " + toIndentedString(this.commentaire) + "\n    codeInseePays: " + toIndentedString(this.codeInseePays) + "\n    codeIsoVille: " + toIndentedString(this.codeIsoVille) + "\n    codeInseeVille: " + toIndentedString(this.codeInseeVille) + "\n    debutValidite: " + toIndentedString(this.debutValidite) + "\n    finValidite: " + toIndentedString(this.finValidite) + "\n    telephone: " + toIndentedString(this.telephone) + "\n    fax: " + toIndentedString(this.fax) + "\n    type: " + toIndentedString(this.type) + "\n    listeRouge: " + toIndentedString(this.listeRouge) + "\n}";
    }

    /**
     * type is a free string; nothing here restricts it to a fixed set of values.
     */
    public AdressePatientProxy type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Like the other fluent methods this one does no validation, so any string, including an empty
     * one or null, is stored.
     */
    public AdressePatientProxy ville(String ville) {
        this.ville = ville;
        return this;
    }
}
