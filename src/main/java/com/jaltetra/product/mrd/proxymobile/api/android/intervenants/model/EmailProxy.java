/*
 * Holds one e-mail record as a Gson-mapped bean: each private field is bound to a JSON key through
 * its SERIALIZED_NAME constant, and every field may stay null because the constructor sets
 * nothing. Values are set either through void setters or through fluent methods that return this,
 * so calls can be chained, and addTypeItem grows the type list in place. equals and hashCode both
 * cover all thirteen fields, so two instances match only when every field matches. toString
 * renders the same fields through toIndentedString and ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EmailProxy {

    /**
     * Public so that code building or reading the JSON by hand can use the same key that the
     * annotation below binds to etat.
     */
    public static final String SERIALIZED_NAME_ETAT = "etat";

    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;

    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";

    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private String identifiant;

    public static final String SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN = "ideoDirectoryDomain";

    @SerializedName(SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN)
    private String ideoDirectoryDomain;

    public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";

    @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
    private String listeRouge;

    public static final String SERIALIZED_NAME_MAIL = "mail";

    @SerializedName(SERIALIZED_NAME_MAIL)
    private String mail;

    public static final String SERIALIZED_NAME_NOTIFICATION = "notification";

    @SerializedName(SERIALIZED_NAME_NOTIFICATION)
    private Boolean notification;

    public static final String SERIALIZED_NAME_PERSONNE = "personne";

    @SerializedName(SERIALIZED_NAME_PERSONNE)
    private String personne;

    public static final String SERIALIZED_NAME_PRINCIPAL = "principal";

    @SerializedName(SERIALIZED_NAME_PRINCIPAL)
    private Boolean principal;

    public static final String SERIALIZED_NAME_SECURITE = "securite";

    @SerializedName(SERIALIZED_NAME_SECURITE)
    private String securite;

    public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * Nullable list that stays null until setType, type or addTypeItem gives it a value; it is
     * stored and returned as the same list object, not a copy.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private List<String> type;

    public static final String SERIALIZED_NAME_USER_CERTIFICATE = "userCertificate";

    @SerializedName(SERIALIZED_NAME_USER_CERTIFICATE)
    private String userCertificate;

    public static final String SERIALIZED_NAME_REFERENCE = "reference";

    @SerializedName(SERIALIZED_NAME_REFERENCE)
    private String reference;

    public static final String SERIALIZED_NAME_REFERENCE_NOM = "referenceNom";

    @SerializedName(SERIALIZED_NAME_REFERENCE_NOM)
    private String referenceNom;
    /**
     * Constructs an instance of {@code EmailProxy} without parameters.
     */
    public EmailProxy() {
    }

    /**
     * Creates an ArrayList on first use, so callers need not call setType first. Later calls
     * append to whatever list is held, including one passed in through setType or type, which must
     * then support add or an UnsupportedOperationException results. Duplicates and null items are
     * appended as given; for example, calls with "a" and then "a" on a fresh object leave type as
     * [a, a].
     */
    public EmailProxy addTypeItem(String typeItem) {
        if (this.type == null) {
            this.type = new ArrayList<String>();
        }
        this.type.add(typeItem);
        return this;
    }

    /**
     * Return true if this EmailProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // EmailProxy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmailProxy emailProxy = (EmailProxy) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances are equal; type
        // lists compare element by element in order, so [a, b] and [b, a] differ.
        return Objects.equals(this.etat, emailProxy.etat) && Objects.equals(this.identifiant, emailProxy.identifiant) && Objects.equals(this.ideoDirectoryDomain, emailProxy.ideoDirectoryDomain) && Objects.equals(this.listeRouge, emailProxy.listeRouge) && Objects.equals(this.mail, emailProxy.mail) && Objects.equals(this.notification, emailProxy.notification) && Objects.equals(this.personne, emailProxy.personne) && Objects.equals(this.principal, emailProxy.principal) && Objects.equals(this.securite, emailProxy.securite) && Objects.equals(this.type, emailProxy.type) && Objects.equals(this.userCertificate, emailProxy.userCertificate) && Objects.equals(this.reference, emailProxy.reference) && Objects.equals(this.referenceNom, emailProxy.referenceNom);
    }

    /**
     * Get etat
     *
     * @return etat
     */
    @javax.annotation.Nullable
    public String getEtat() {
        return etat;
    }

    /**
     * Get identifiant
     *
     * @return identifiant
     */
    @javax.annotation.Nullable
    public String getIdentifiant() {
        return identifiant;
    }

    /**
     * Get ideoDirectoryDomain
     *
     * @return ideoDirectoryDomain
     */
    @javax.annotation.Nullable
    public String getIdeoDirectoryDomain() {
        return ideoDirectoryDomain;
    }

    /**
     * Get listeRouge
     *
     * @return listeRouge
     */
    @javax.annotation.Nullable
    public String getListeRouge() {
        return listeRouge;
    }

    /**
     * Get mail
     *
     * @return mail
     */
    @javax.annotation.Nullable
    public String getMail() {
        return mail;
    }

    /**
     * Get personne
     *
     * @return personne
     */
    @javax.annotation.Nullable
    public String getPersonne() {
        return personne;
    }

    /**
     * Get reference
     *
     * @return reference
     */
    @javax.annotation.Nullable
    public String getReference() {
        return reference;
    }

    /**
     * Get referenceNom
     *
     * @return referenceNom
     */
    @javax.annotation.Nullable
    public String getReferenceNom() {
        return referenceNom;
    }

    /**
     * Get securite
     *
     * @return securite
     */
    @javax.annotation.Nullable
    public String getSecurite() {
        return securite;
    }

    /**
     * Get type
     *
     * @return type
     */
    @javax.annotation.Nullable
    public List<String> getType() {
        // Returns the held list itself, so changes the caller makes to it alter this object and
        // its equals and hashCode results.
        return type;
    }

    /**
     * Get userCertificate
     *
     * @return userCertificate
     */
    @javax.annotation.Nullable
    public String getUserCertificate() {
        return userCertificate;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects give equal hash
        // codes. Because type is hashed by content, changing the list after the object is put in a
        // HashSet or used as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(this.etat, this.identifiant, this.ideoDirectoryDomain, this.listeRouge, this.mail, this.notification, this.personne, this.principal, this.securite, this.type, this.userCertificate, this.reference, this.referenceNom);
    }

    /**
     * Get notification
     *
     * @return notification
     */
    @javax.annotation.Nullable
    public Boolean isNotification() {
        // Returns the boxed value, which is null when the field was never set; assigning it
        // straight to a boolean would then throw NullPointerException.
        return notification;
    }

    /**
     * Get principal
     *
     * @return principal
     */
    @javax.annotation.Nullable
    public Boolean isPrincipal() {
        // Same boxed rule as isNotification: null means unset and must be checked before unboxing.
        return principal;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public void setIdeoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
    }

    public void setListeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNotification(Boolean notification) {
        this.notification = notification;
    }

    public void setPersonne(String personne) {
        this.personne = personne;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReferenceNom(String referenceNom) {
        this.referenceNom = referenceNom;
    }

    public void setSecurite(String securite) {
        this.securite = securite;
    }

    /**
     * Stores the caller's list reference as is; a null argument clears the list, and a later
     * addTypeItem starts a new one.
     */
    public void setType(List<String> type) {
        this.type = type;
    }

    public void setUserCertificate(String userCertificate) {
        this.userCertificate = userCertificate;
    }

    /**
     * Fluent form of setEtat: it assigns and returns this so that several fields can be set in one
     * chained expression, as in new EmailProxy().mail(m).principal(true).
     */
    public EmailProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    public EmailProxy identifiant(String identifiant) {
        this.identifiant = identifiant;
        return this;
    }

    public EmailProxy ideoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
        return this;
    }

    public EmailProxy listeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
        return this;
    }

    public EmailProxy mail(String mail) {
        this.mail = mail;
        return this;
    }

    public EmailProxy notification(Boolean notification) {
        this.notification = notification;
        return this;
    }

    public EmailProxy personne(String personne) {
        this.personne = personne;
        return this;
    }

    public EmailProxy principal(Boolean principal) {
        this.principal = principal;
        return this;
    }

    public EmailProxy reference(String reference) {
        this.reference = reference;
        return this;
    }

    public EmailProxy referenceNom(String referenceNom) {
        this.referenceNom = referenceNom;
        return this;
    }

    public EmailProxy securite(String securite) {
        this.securite = securite;
        return this;
    }

    /**
     * Like setType, this keeps the given list object instead of copying it, so the caller and this
     * object share it.
     */
    public EmailProxy type(List<String> type) {
        this.type = type;
        return this;
    }

    public EmailProxy userCertificate(String userCertificate) {
        this.userCertificate = userCertificate;
        return this;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order with four-space indentation. The last label, its
        // value and the closing brace are passed to ModelStringHelper.build instead of
        // being appended here.
        return ModelStringHelper.build(new StringBuilder("class EmailProxy {\n    etat: ").append(toIndentedString(this.etat))
                .append("\n    identifiant: ").append(toIndentedString(this.identifiant))
                .append("\n    ideoDirectoryDomain: ").append(toIndentedString(this.ideoDirectoryDomain))
                .append("\n    listeRouge: ").append(toIndentedString(this.listeRouge))
                .append("\n    mail: ").append(toIndentedString(this.mail))
                .append("\n    notification: ").append(toIndentedString(this.notification))
                .append("\n    personne: ").append(toIndentedString(this.personne))
                .append("\n    principal: ").append(toIndentedString(this.principal))
                .append("\n    securite: ").append(toIndentedString(this.securite))
                .append("\n    type: ").append(toIndentedString(this.type))
                .append("\n    userCertificate: ").append(toIndentedString(this.userCertificate))
                .append("\n    reference: ").append(toIndentedString(this.reference))
                .append("\n    referenceNom: "), toIndentedString(this.referenceNom), "\n}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null instead of making toString throw.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so that nested multi-line values line up under their label;
        // for example a value whose toString is "x\ny" becomes "x\n    y", while a single-line
        // value is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
