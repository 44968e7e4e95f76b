/*
 * Holds the data of one account for JSON exchange, each private field bound by Gson's
 * @SerializedName to the key string kept in the public constant declared just above it. Every
 * field is read through a getter and written either by a void setter or by a fluent method named
 * after the field that returns this, so writes can be chained. The four list fields can also grow
 * one element at a time through add...Item methods, which create an ArrayList on first use. equals
 * and hashCode both cover all 28 fields, and toString produces an indented multi-line dump that
 * ModelStringHelper.build finishes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A mutable bean with no rule tying one field to another: any field may be null, and no method
 * checks or normalizes a value before storing it.
 */
public class CompteProxy {

    /**
     * Each SERIALIZED_NAME_ constant is both the annotation argument and a public name callers can
     * use for the JSON key, so changing its text changes the key read and written for that field.
     */
    public static final String SERIALIZED_NAME_APPLICATION = "application";
    /**
     * Starts as null rather than empty, so getApplication returns null until a list is set or
     * addApplicationItem creates one.
     */
    @SerializedName( SERIALIZED_NAME_APPLICATION )
    private List< ApplicationBeanProxy > application = null;

    /**
     * Plain String fields like this one are stored exactly as given, with no trimming, format
     * check or length limit.
     */
    public static final String SERIALIZED_NAME_COFFRE_FORT_S_S_O = "coffreFortSSO";
    @SerializedName( SERIALIZED_NAME_COFFRE_FORT_S_S_O )
    private String coffreFortSSO;

    /**
     * Boxed Boolean gives three states (true, false, null when unset), so unboxing the result of
     * isConnexionPossible into a boolean throws NullPointerException while the field is null.
     */
    public static final String SERIALIZED_NAME_CONNEXION_POSSIBLE = "connexionPossible";
    @SerializedName( SERIALIZED_NAME_CONNEXION_POSSIBLE )
    private Boolean connexionPossible;

    /**
     * Independent of connexionPossible: no code derives one flag from the other, so the two can
     * hold any combination, including one null and one set.
     */
    public static final String SERIALIZED_NAME_CONNEXION_POSSIBLE_WITH_PASSWORD = "connexionPossibleWithPassword";
    @SerializedName( SERIALIZED_NAME_CONNEXION_POSSIBLE_WITH_PASSWORD )
    private Boolean connexionPossibleWithPassword;

    /**
     * OffsetDateTime keeps the offset, and its equals compares local date-time and offset, so
     * 10:00+01:00 and 09:00Z are the same instant but make two CompteProxy objects unequal.
     */
    public static final String SERIALIZED_NAME_DATE_COFFRE_FORT_S_S_O = "dateCoffreFortSSO";
    @SerializedName( SERIALIZED_NAME_DATE_COFFRE_FORT_S_S_O )
    private OffsetDateTime dateCoffreFortSSO;

    public static final String SERIALIZED_NAME_DATE_EXPIRATION_MOTDE_PASSE = "dateExpirationMotdePasse";
    @SerializedName( SERIALIZED_NAME_DATE_EXPIRATION_MOTDE_PASSE )
    private OffsetDateTime dateExpirationMotdePasse;

    public static final String SERIALIZED_NAME_DATE_FIN_BLOCAGE = "dateFinBlocage";
    @SerializedName( SERIALIZED_NAME_DATE_FIN_BLOCAGE )
    private OffsetDateTime dateFinBlocage;

    public static final String SERIALIZED_NAME_DATE_VALIDITE = "dateValidite";
    @SerializedName( SERIALIZED_NAME_DATE_VALIDITE )
    private OffsetDateTime dateValidite;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName( SERIALIZED_NAME_DESCRIPTION )
    private String description;

    public static final String SERIALIZED_NAME_DIRECTORY_OBJECT_ID = "directoryObjectId";
    @SerializedName( SERIALIZED_NAME_DIRECTORY_OBJECT_ID )
    private String directoryObjectId;

    /**
     * List of nested beans, null until set or until addGroupeSecuriteItem creates it.
     */
    public static final String SERIALIZED_NAME_GROUPE_SECURITE = "groupeSecurite";
    @SerializedName( SERIALIZED_NAME_GROUPE_SECURITE )
    private List< GroupeSecuriteBeanProxy > groupeSecurite = null;

    public static final String SERIALIZED_NAME_ID_SECURITE_COMPTE = "idSecuriteCompte";
    @SerializedName( SERIALIZED_NAME_ID_SECURITE_COMPTE )
    private String idSecuriteCompte;

    public static final String SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN = "ideoDirectoryDomain";
    @SerializedName( SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN )
    private String ideoDirectoryDomain;

    public static final String SERIALIZED_NAME_LDAP_HASH_USER_PASSWORD = "ldapHashUserPassword";
    @SerializedName( SERIALIZED_NAME_LDAP_HASH_USER_PASSWORD )
    private String ldapHashUserPassword;

    /**
     * List of strings with the same lazy-creation rule as the other lists; duplicate and null
     * entries are kept as given.
     */
    public static final String SERIALIZED_NAME_MAIL_LOCAUX = "mailLocaux";
    @SerializedName( SERIALIZED_NAME_MAIL_LOCAUX )
    private List< String > mailLocaux = null;

    public static final String SERIALIZED_NAME_MAIL_OTT = "mailOtt";
    @SerializedName( SERIALIZED_NAME_MAIL_OTT )
    private String mailOtt;

    public static final String SERIALIZED_NAME_NOM_COMMUN = "nomCommun";
    @SerializedName( SERIALIZED_NAME_NOM_COMMUN )
    private String nomCommun;

    public static final String SERIALIZED_NAME_PERSONNE = "personne";
    @SerializedName( SERIALIZED_NAME_PERSONNE )
    private String personne;

    /**
     * polSecurite holds a nested PolitiqueSecuriteBeanProxy under key polSecurite, while
     * politiqueSecurite below is a separate String under its own key; nothing here keeps the two
     * in step.
     */
    public static final String SERIALIZED_NAME_POL_SECURITE = "polSecurite";
    @SerializedName( SERIALIZED_NAME_POL_SECURITE )
    private PolitiqueSecuriteBeanProxy polSecurite;

    public static final String SERIALIZED_NAME_POLITIQUE_SECURITE = "politiqueSecurite";
    @SerializedName( SERIALIZED_NAME_POLITIQUE_SECURITE )
    private String politiqueSecurite;

    public static final String SERIALIZED_NAME_REFERENCE = "reference";
    @SerializedName( SERIALIZED_NAME_REFERENCE )
    private String reference;

    /**
     * reference and referenceUid are stored independently of uid; no method derives one from
     * another.
     */
    public static final String SERIALIZED_NAME_REFERENCE_UID = "referenceUid";
    @SerializedName( SERIALIZED_NAME_REFERENCE_UID )
    private String referenceUid;

    public static final String SERIALIZED_NAME_SECURITY_CODE = "securityCode";
    @SerializedName( SERIALIZED_NAME_SECURITY_CODE )
    private String securityCode;

    public static final String SERIALIZED_NAME_SMS_OTT = "smsOtt";
    @SerializedName( SERIALIZED_NAME_SMS_OTT )
    private String smsOtt;

    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName( SERIALIZED_NAME_UID )
    private String uid;

    public static final String SERIALIZED_NAME_VALID_CURRENT_USER_PASSWORD = "validCurrentUserPassword";
    @SerializedName( SERIALIZED_NAME_VALID_CURRENT_USER_PASSWORD )
    private String validCurrentUserPassword;

    public static final String SERIALIZED_NAME_VALID_NEW_USER_PASSWORD = "validNewUserPassword";
    @SerializedName( SERIALIZED_NAME_VALID_NEW_USER_PASSWORD )
    private String validNewUserPassword;

    /**
     * Declared last, and also printed last by toString, where it is handed to
     * ModelStringHelper.build instead of being appended.
     */
    public static final String SERIALIZED_NAME_DEVICES = "devices";
    @SerializedName( SERIALIZED_NAME_DEVICES )
    private List< DeviceBeanProxy > devices = null;

    /**
     * Leaves every field null; values arrive through setters, fluent methods or deserialization.
     */
    public CompteProxy() {
    }

    /**
     * Indents continuation lines of a nested value by four spaces so they sit under the field
     * label: a value whose toString is "a\nb" prints as "a\n    b". A null value prints as the
     * text "null".
     */
    private String toIndentedString( Object o ) {
        if ( o == null ) {
            return "null";
        }
        // Only "\n" is replaced, so with "\r\n" line ends the "\r" stays just before the inserted
        // newline and indent.
        return o.toString().replace( "\n", "\n    " );
    }

    /**
     * Appends to whatever list the field holds, so an item added after application(list) goes into
     * that caller's own list object; an unmodifiable list makes add throw
     * UnsupportedOperationException. Null and duplicate items are accepted.
     */
    public CompteProxy addApplicationItem( ApplicationBeanProxy applicationItem ) {
        // Lazy creation lets the first added item work without a prior setter call; the ArrayList
        // keeps insertion order.
        if ( this.application == null ) {
            this.application = new ArrayList<>();
        }
        this.application.add( applicationItem );
        return this;
    }

    /**
     * Get application
     * @return application
     */
    @javax.annotation.Nullable
    public List< ApplicationBeanProxy > getApplication() {
        // Returns the stored reference, not a copy, so a change the caller makes to the list shows
        // in this object and in its equals and hashCode.
        return application;
    }

    
    /**
     * Stores the given list by reference, null allowed, replacing any items added before;
     * returning this lets calls chain, for example new CompteProxy().application(list).uid("u1").
     */
    public CompteProxy application( List< ApplicationBeanProxy > application ) {
        this.application = application;
        return this;
    }

    /**
     * Does the same store as application(...) but returns nothing.
     */
    public void setApplication( List< ApplicationBeanProxy > application ) {
        this.application = application;
    }

    /**
     * Get coffreFortSSO
     * @return coffreFortSSO
     */
    @javax.annotation.Nullable
    public String getCoffreFortSSO() {
        // Returns the value as stored; there is no default when unset, so callers get null.
        return coffreFortSSO;
    }

    
    public CompteProxy coffreFortSSO( String coffreFortSSO ) {
        this.coffreFortSSO = coffreFortSSO;
        return this;
    }

    public void setCoffreFortSSO( String coffreFortSSO ) {
        this.coffreFortSSO = coffreFortSSO;
    }

    /**
     * Get connexionPossible
     * @return connexionPossible
     */
    @javax.annotation.Nullable
    public Boolean isConnexionPossible() {
        // Named with the is prefix though it returns a boxed Boolean, which may be null.
        return connexionPossible;
    }

    
    public CompteProxy connexionPossible( Boolean connexionPossible ) {
        this.connexionPossible = connexionPossible;
        return this;
    }

    public void setConnexionPossible( Boolean connexionPossible ) {
        this.connexionPossible = connexionPossible;
    }

    /**
     * Get connexionPossibleWithPassword
     * @return connexionPossibleWithPassword
     */
    @javax.annotation.Nullable
    public Boolean isConnexionPossibleWithPassword() {
        return connexionPossibleWithPassword;
    }

    
    /**
     * Accepts null, which puts the flag back to its unset state.
     */
    public CompteProxy connexionPossibleWithPassword( Boolean connexionPossibleWithPassword ) {
        this.connexionPossibleWithPassword = connexionPossibleWithPassword;
        return this;
    }

    public void setConnexionPossibleWithPassword( Boolean connexionPossibleWithPassword ) {
        this.connexionPossibleWithPassword = connexionPossibleWithPassword;
    }

    /**
     * Get dateCoffreFortSSO
     * @return dateCoffreFortSSO
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateCoffreFortSSO() {
        return dateCoffreFortSSO;
    }

    
    public CompteProxy dateCoffreFortSSO( OffsetDateTime dateCoffreFortSSO ) {
        this.dateCoffreFortSSO = dateCoffreFortSSO;
        return this;
    }

    public void setDateCoffreFortSSO( OffsetDateTime dateCoffreFortSSO ) {
        this.dateCoffreFortSSO = dateCoffreFortSSO;
    }

    /**
     * Get dateExpirationMotdePasse
     * @return dateExpirationMotdePasse
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateExpirationMotdePasse() {
        // May be null when the key was absent; no comparison with the current time is made here.
        return dateExpirationMotdePasse;
    }

    
    public CompteProxy dateExpirationMotdePasse( OffsetDateTime dateExpirationMotdePasse ) {
        this.dateExpirationMotdePasse = dateExpirationMotdePasse;
        return this;
    }

    public void setDateExpirationMotdePasse( OffsetDateTime dateExpirationMotdePasse ) {
        this.dateExpirationMotdePasse = dateExpirationMotdePasse;
    }

    /**
     * Get dateFinBlocage
     * @return dateFinBlocage
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFinBlocage() {
        // Returned as stored; this class does no date arithmetic on it.
        return dateFinBlocage;
    }

    
    public CompteProxy dateFinBlocage( OffsetDateTime dateFinBlocage ) {
        this.dateFinBlocage = dateFinBlocage;
        return this;
    }

    public void setDateFinBlocage( OffsetDateTime dateFinBlocage ) {
        this.dateFinBlocage = dateFinBlocage;
    }

    /**
     * Get dateValidite
     * @return dateValidite
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateValidite() {
        return dateValidite;
    }

    
    /**
     * Fluent form of setDateValidite; both write the same field.
     */
    public CompteProxy dateValidite( OffsetDateTime dateValidite ) {
        this.dateValidite = dateValidite;
        return this;
    }

    public void setDateValidite( OffsetDateTime dateValidite ) {
        this.dateValidite = dateValidite;
    }

    /**
     * Get description
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        // Free text with no length check or trimming.
        return description;
    }

    
    public CompteProxy description( String description ) {
        this.description = description;
        return this;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    /**
     * Get directoryObjectId
     * @return directoryObjectId
     */
    @javax.annotation.Nullable
    public String getDirectoryObjectId() {
        return directoryObjectId;
    }

    
    public CompteProxy directoryObjectId( String directoryObjectId ) {
        this.directoryObjectId = directoryObjectId;
        return this;
    }

    public void setDirectoryObjectId( String directoryObjectId ) {
        this.directoryObjectId = directoryObjectId;
    }

    /**
     * Same lazy-create-then-append steps as addApplicationItem, and the same effect on a list set
     * from outside.
     */
    public CompteProxy addGroupeSecuriteItem( GroupeSecuriteBeanProxy groupeSecuriteItem ) {
        if ( this.groupeSecurite == null ) {
            this.groupeSecurite = new ArrayList<>();
        }
        this.groupeSecurite.add( groupeSecuriteItem );
        return this;
    }

    /**
     * Get groupeSecurite
     * @return groupeSecurite
     */
    @javax.annotation.Nullable
    public List< GroupeSecuriteBeanProxy > getGroupeSecurite() {
        // Returns the live list or null; callers that iterate should check for null first.
        return groupeSecurite;
    }

    
    public CompteProxy groupeSecurite( List< GroupeSecuriteBeanProxy > groupeSecurite ) {
        this.groupeSecurite = groupeSecurite;
        return this;
    }

    public void setGroupeSecurite( List< GroupeSecuriteBeanProxy > groupeSecurite ) {
        this.groupeSecurite = groupeSecurite;
    }

    /**
     * Get idSecuriteCompte
     * @return idSecuriteCompte
     */
    @javax.annotation.Nullable
    public String getIdSecuriteCompte() {
        // Returned exactly as set, so an empty string and null remain different values to equals.
        return idSecuriteCompte;
    }

    
    public CompteProxy idSecuriteCompte( String idSecuriteCompte ) {
        this.idSecuriteCompte = idSecuriteCompte;
        return this;
    }

    public void setIdSecuriteCompte( String idSecuriteCompte ) {
        this.idSecuriteCompte = idSecuriteCompte;
    }

    /**
     * Get ideoDirectoryDomain
     * @return ideoDirectoryDomain
     */
    @javax.annotation.Nullable
    public String getIdeoDirectoryDomain() {
        return ideoDirectoryDomain;
    }

    
    public CompteProxy ideoDirectoryDomain( String ideoDirectoryDomain ) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
        return this;
    }

    public void setIdeoDirectoryDomain( String ideoDirectoryDomain ) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
    }

    /**
     * Get ldapHashUserPassword
     * @return ldapHashUserPassword
     */
    @javax.annotation.Nullable
    public String getLdapHashUserPassword() {
        // Returned as stored; no encoding or hashing is done in this class.
        return ldapHashUserPassword;
    }

    
    public CompteProxy ldapHashUserPassword( String ldapHashUserPassword ) {
        this.ldapHashUserPassword = ldapHashUserPassword;
        return this;
    }

    public void setLdapHashUserPassword( String ldapHashUserPassword ) {
        this.ldapHashUserPassword = ldapHashUserPassword;
    }

    /**
     * Lazily creates the mailLocaux list and appends the string; for example two calls with "x"
     * leave ["x", "x"], since duplicates are not filtered.
     */
    public CompteProxy addMailLocauxItem( String mailLocauxItem ) {
        if ( this.mailLocaux == null ) {
            this.mailLocaux = new ArrayList<>();
        }
        this.mailLocaux.add( mailLocauxItem );
        return this;
    }

    /**
     * Get mailLocaux
     * @return mailLocaux
     */
    @javax.annotation.Nullable
    public List< String > getMailLocaux() {
        // Returns the live list, so calling add on the result has the same effect as
        // addMailLocauxItem once the list exists.
        return mailLocaux;
    }

    
    public CompteProxy mailLocaux( List< String > mailLocaux ) {
        this.mailLocaux = mailLocaux;
        return this;
    }

    public void setMailLocaux( List< String > mailLocaux ) {
        this.mailLocaux = mailLocaux;
    }

    /**
     * Get mailOtt
     * @return mailOtt
     */
    @javax.annotation.Nullable
    public String getMailOtt() {
        // Plain stored String with no format check.
        return mailOtt;
    }

    
    public CompteProxy mailOtt( String mailOtt ) {
        this.mailOtt = mailOtt;
        return this;
    }

    public void setMailOtt( String mailOtt ) {
        this.mailOtt = mailOtt;
    }

    /**
     * Get nomCommun
     * @return nomCommun
     */
    @javax.annotation.Nullable
    public String getNomCommun() {
        return nomCommun;
    }

    
    public CompteProxy nomCommun( String nomCommun ) {
        this.nomCommun = nomCommun;
        return this;
    }

    public void setNomCommun( String nomCommun ) {
        this.nomCommun = nomCommun;
    }

    /**
     * Get personne
     * @return personne
     */
    @javax.annotation.Nullable
    public String getPersonne() {
        return personne;
    }

    
    /**
     * Fluent write of personne; stores the String as given.
     */
    public CompteProxy personne( String personne ) {
        this.personne = personne;
        return this;
    }

    public void setPersonne( String personne ) {
        this.personne = personne;
    }

    /**
     * Get polSecurite
     * @return polSecurite
     */
    @javax.annotation.Nullable
    public PolitiqueSecuriteBeanProxy getPolSecurite() {
        // Returns the nested object itself, so changes made to it through this reference show here
        // and in equals and hashCode.
        return polSecurite;
    }

    
    public CompteProxy polSecurite( PolitiqueSecuriteBeanProxy polSecurite ) {
        this.polSecurite = polSecurite;
        return this;
    }

    /**
     * Does not touch politiqueSecurite; setting one policy field leaves the other as it was.
     */
    public void setPolSecurite( PolitiqueSecuriteBeanProxy polSecurite ) {
        this.polSecurite = polSecurite;
    }

    /**
     * Get politiqueSecurite
     * @return politiqueSecurite
     */
    @javax.annotation.Nullable
    public String getPolitiqueSecurite() {
        return politiqueSecurite;
    }

    
    public CompteProxy politiqueSecurite( String politiqueSecurite ) {
        this.politiqueSecurite = politiqueSecurite;
        return this;
    }

    public void setPolitiqueSecurite( String politiqueSecurite ) {
        this.politiqueSecurite = politiqueSecurite;
    }

    /**
     * Get reference
     * @return reference
     */
    @javax.annotation.Nullable
    public String getReference() {
        return reference;
    }

    
    public CompteProxy reference( String reference ) {
        this.reference = reference;
        return this;
    }

    public void setReference( String reference ) {
        this.reference = reference;
    }

    /**
     * Get referenceUid
     * @return referenceUid
     */
    @javax.annotation.Nullable
    public String getReferenceUid() {
        return referenceUid;
    }

    
    public CompteProxy referenceUid( String referenceUid ) {
        this.referenceUid = referenceUid;
        return this;
    }

    public void setReferenceUid( String referenceUid ) {
        this.referenceUid = referenceUid;
    }

    /**
     * Get securityCode
     * @return securityCode
     */
    @javax.annotation.Nullable
    public String getSecurityCode() {
        // Returned as stored, with no check on length or characters.
        return securityCode;
    }

    
    public CompteProxy securityCode( String securityCode ) {
        this.securityCode = securityCode;
        return this;
    }

    public void setSecurityCode( String securityCode ) {
        this.securityCode = securityCode;
    }

    /**
     * Get smsOtt
     * @return smsOtt
     */
    @javax.annotation.Nullable
    public String getSmsOtt() {
        return smsOtt;
    }

    
    /**
     * Chains like the other fluent writers, returning this after storing the value.
     */
    public CompteProxy smsOtt( String smsOtt ) {
        this.smsOtt = smsOtt;
        return this;
    }

    public void setSmsOtt( String smsOtt ) {
        this.smsOtt = smsOtt;
    }

    /**
     * Get uid
     * @return uid
     */
    @javax.annotation.Nullable
    public String getUid() {
        // May be null; equals compares it like any other field, so two accounts with the same uid
        // but any other field different are unequal.
        return uid;
    }

    
    public CompteProxy uid( String uid ) {
        this.uid = uid;
        return this;
    }

    public void setUid( String uid ) {
        this.uid = uid;
    }

    /**
     * Get validCurrentUserPassword
     * @return validCurrentUserPassword
     */
    @javax.annotation.Nullable
    public String getValidCurrentUserPassword() {
        return validCurrentUserPassword;
    }

    
    /**
     * Stores the value as given, with no check of its content.
     */
    public CompteProxy validCurrentUserPassword( String validCurrentUserPassword ) {
        this.validCurrentUserPassword = validCurrentUserPassword;
        return this;
    }

    public void setValidCurrentUserPassword( String validCurrentUserPassword ) {
        this.validCurrentUserPassword = validCurrentUserPassword;
    }

    /**
     * Get validNewUserPassword
     * @return validNewUserPassword
     */
    @javax.annotation.Nullable
    public String getValidNewUserPassword() {
        return validNewUserPassword;
    }

    
    /**
     * Stores the value as given; nothing here compares it with validCurrentUserPassword.
     */
    public CompteProxy validNewUserPassword( String validNewUserPassword ) {
        this.validNewUserPassword = validNewUserPassword;
        return this;
    }

    public void setValidNewUserPassword( String validNewUserPassword ) {
        this.validNewUserPassword = validNewUserPassword;
    }

    /**
     * Get devices
     * @return devices
     */
    @javax.annotation.Nullable
    public List< DeviceBeanProxy > getDevices() {
        // Returns the live list or null, following the same rule as the other list getters.
        return devices;
    }

    
    /**
     * Replaces the whole list, dropping any items added earlier through addDevicesItem.
     */
    public CompteProxy devices( List< DeviceBeanProxy > devices ) {
        this.devices = devices;
        return this;
    }

    public void setDevices( List< DeviceBeanProxy > devices ) {
        this.devices = devices;
    }

    /**
     * Same lazy ArrayList creation and append as the other add...Item methods.
     */
    public CompteProxy addDevicesItem( DeviceBeanProxy devicesItem ) {
        if ( this.devices == null ) {
            this.devices = new ArrayList<>();
        }
        this.devices.add( devicesItem );
        return this;
    }

    /**
     * Field-by-field value equality over all 28 fields.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CompteProxy, which keeps equals symmetric.
        if ( o == null || getClass() != o.getClass() ) {
            return false;
        }
        CompteProxy compte = (CompteProxy) o;
        // Objects.equals treats two nulls as equal, but a null list and an empty list are unequal,
        // and list comparison depends on order, so [a, b] and [b, a] differ.
        return Objects.equals( this.application, compte.application ) && Objects.equals( this.coffreFortSSO, compte.coffreFortSSO ) && Objects.equals( this.connexionPossible, compte.connexionPossible ) && Objects.equals( this.connexionPossibleWithPassword, compte.connexionPossibleWithPassword ) && Objects.equals( this.dateCoffreFortSSO, compte.dateCoffreFortSSO ) && Objects.equals( this.dateExpirationMotdePasse, compte.dateExpirationMotdePasse ) && Objects.equals( this.dateFinBlocage, compte.dateFinBlocage ) && Objects.equals( this.dateValidite, compte.dateValidite ) && Objects.equals( this.description, compte.description ) && Objects.equals( this.directoryObjectId, compte.directoryObjectId ) && Objects.equals( this.groupeSecurite, compte.groupeSecurite ) && Objects.equals( this.idSecuriteCompte, compte.idSecuriteCompte ) && Objects.equals( this.ideoDirectoryDomain, compte.ideoDirectoryDomain ) && Objects.equals( this.ldapHashUserPassword, compte.ldapHashUserPassword ) && Objects.equals( this.mailLocaux, compte.mailLocaux ) && Objects.equals( this.mailOtt, compte.mailOtt ) && Objects.equals( this.nomCommun, compte.nomCommun ) && Objects.equals( this.personne, compte.personne ) && Objects.equals( this.polSecurite, compte.polSecurite ) && Objects.equals( this.politiqueSecurite, compte.politiqueSecurite ) && Objects.equals( this.securityCode, compte.securityCode ) && Objects.equals( this.smsOtt, compte.smsOtt ) && Objects.equals( this.uid, compte.uid ) && Objects.equals( this.validCurrentUserPassword, compte.validCurrentUserPassword ) && Objects.equals( this.validNewUserPassword, compte.validNewUserPassword ) && Objects.equals( this.reference, compte.reference ) && Objects.equals( this.referenceUid, compte.referenceUid ) && Objects.equals( this.devices, compte.devices );
    }

    /**
     * Hashes the same 28 fields that equals compares, so equal objects get equal hash codes;
     * because every field is mutable, changing one after the object is placed in a HashSet or used
     * as a HashMap key means it is no longer found there.
     */
    @Override
    public int hashCode() {
        // Argument order here differs from the comparison order in equals, which is fine because
        // only the set of fields must match.
        return Objects.hash( application, coffreFortSSO, connexionPossible, connexionPossibleWithPassword, dateCoffreFortSSO, dateExpirationMotdePasse, dateFinBlocage, dateValidite, description, directoryObjectId, groupeSecurite, idSecuriteCompte, ideoDirectoryDomain, ldapHashUserPassword, mailLocaux, mailOtt, nomCommun, personne, polSecurite, politiqueSecurite, securityCode, smsOtt, uid, validCurrentUserPassword, validNewUserPassword, reference, referenceUid, devices );
    }

    /**
     * Field labels follow the order of the append chain, not the declaration order; reference and
     * referenceUid come after the password fields. The devices value and the closing brace go to
     * ModelStringHelper.build instead of being appended here. Every field value passes
     * through toIndentedString, so null fields print as "null".
     */
    @Override
    public String toString() {
       // Each label starts with a newline and four spaces, so a uid of "abc" gives a line "
       // uid: abc"; values that span several lines are indented further by toIndentedString.
       return ModelStringHelper.build(new StringBuilder("class CompteProxy {\n    application: ").append(toIndentedString(this.application)).append("\n    coffreFortSSO: ").append(toIndentedString(this.coffreFortSSO)).append("\n    connexionPossible: ").append(toIndentedString(this.connexionPossible)).append("\n    connexionPossibleWithPassword: ").append(toIndentedString(this.connexionPossibleWithPassword)).append("\n    dateCoffreFortSSO: ").append(toIndentedString(this.dateCoffreFortSSO)).append("\n    dateExpirationMotdePasse: ").append(toIndentedString(this.dateExpirationMotdePasse)).append("\n    dateFinBlocage: ").append(toIndentedString(this.dateFinBlocage)).append("\n    dateValidite: ").append(toIndentedString(this.dateValidite)).append("\n    description: ").append(toIndentedString(this.description)).append("\n    directoryObjectId: ").append(toIndentedString(this.directoryObjectId)).append("\n    groupeSecurite: ").append(toIndentedString(this.groupeSecurite)).append("\n    idSecuriteCompte: ").append(toIndentedString(this.idSecuriteCompte)).append("\n    ideoDirectoryDomain: ").append(toIndentedString(this.ideoDirectoryDomain)).append("\n    ldapHashUserPassword: ").append(toIndentedString(this.ldapHashUserPassword)).append("\n    mailLocaux: ").append(toIndentedString(this.mailLocaux)).append("\n    mailOtt: ").append(toIndentedString(this.mailOtt)).append("\n    nomCommun: ").append(toIndentedString(this.nomCommun)).append("\n    personne: ").append(toIndentedString(this.personne)).append("\n    polSecurite: ").append(toIndentedString(this.polSecurite)).append("\n    politiqueSecurite: ").append(toIndentedString(this.politiqueSecurite)).append("\n    securityCode: ").append(toIndentedString(this.securityCode)).append("\n    smsOtt: ").append(toIndentedString(this.smsOtt)).append("\n    uid: ").append(toIndentedString(this.uid)).append("\n    validCurrentUserPassword: ").append(toIndentedString(this.validCurrentUserPassword)).append("\n    validNewUserPassword: ").append(toIndentedString(this.validNewUserPassword)).append("\n    reference: ").append(toIndentedString(this.reference)).append("\n    referenceUid: ").append(toIndentedString(this.referenceUid)).append("\n    devices: "), toIndentedString(this.devices), "\n}");
    }

}
