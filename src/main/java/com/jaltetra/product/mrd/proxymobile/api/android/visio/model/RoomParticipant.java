/*
 * Holds one room participant's data as a mutable bean that Gson maps to and from JSON through the
 * @SerializedName key declared beside each field. Every field is a boxed type that stays null
 * until a JSON key or a caller fills it, which is why each getter is marked @Nullable. A field can
 * be written through its chaining method, which returns the same instance, or through its void
 * setter; both assign the same field. equals, hashCode and toString each walk the same thirteen
 * fields, so a field added to the class has to be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Data about a room participant
 */

public class RoomParticipant {
    /**
     * The JSON key is kept in a public constant so other code can refer to it. Gson reads and
     * writes the field under this string rather than under the Java field name, so renaming the
     * field leaves the wire format unchanged, while editing the constant changes it.
     */
    public static final String SERIALIZED_NAME_PROFIL_I_D = "profilID";
    @SerializedName(SERIALIZED_NAME_PROFIL_I_D)
    private Long profilID;

    public static final String SERIALIZED_NAME_LOGIN = "login";
    @SerializedName(SERIALIZED_NAME_LOGIN)
    private String login;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public static final String SERIALIZED_NAME_PRENOM = "prenom";
    @SerializedName(SERIALIZED_NAME_PRENOM)
    private String prenom;

    public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
    @SerializedName(SERIALIZED_NAME_TELEPHONE)
    private String telephone;

    public static final String SERIALIZED_NAME_ADRESSE = "adresse";
    @SerializedName(SERIALIZED_NAME_ADRESSE)
    private String adresse;

    public static final String SERIALIZED_NAME_MAIL = "mail";
    @SerializedName(SERIALIZED_NAME_MAIL)
    private String mail;

    public static final String SERIALIZED_NAME_ID_C_P_S_RPPS = "idCPSRpps";
    @SerializedName(SERIALIZED_NAME_ID_C_P_S_RPPS)
    private String idCPSRpps;

    public static final String SERIALIZED_NAME_ID_C_P_S_ADELI = "idCPSAdeli";
    @SerializedName(SERIALIZED_NAME_ID_C_P_S_ADELI)
    private String idCPSAdeli;

    /**
     * etablissement, service and specialite are typed Integer rather than String, so a non-numeric
     * value under one of these keys makes Gson fail the parse instead of keeping it as text.
     */
    public static final String SERIALIZED_NAME_ETABLISSEMENT = "etablissement";
    @SerializedName(SERIALIZED_NAME_ETABLISSEMENT)
    private Integer etablissement;

    public static final String SERIALIZED_NAME_SERVICE = "service";
    @SerializedName(SERIALIZED_NAME_SERVICE)
    private Integer service;

    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    @SerializedName(SERIALIZED_NAME_SPECIALITE)
    private Integer specialite;

    public static final String SERIALIZED_NAME_ID_TYPE_UTILISATEUR = "idTypeUtilisateur";
    @SerializedName(SERIALIZED_NAME_ID_TYPE_UTILISATEUR)
    private Integer idTypeUtilisateur;

    /**
     * Gson can build instances through this no-argument constructor. Every field starts as null,
     * so a participant parsed from JSON that lacks a key keeps null for that field.
     */
    public RoomParticipant() {
    }

    /**
     * Chaining form of setProfilID: it assigns the field and returns this same instance so calls
     * can be strung together. For example, new RoomParticipant().profilID(42L).login("abc") yields
     * one object with both fields set and the other eleven null.
     */
    public RoomParticipant profilID(Long profilID) {

        this.profilID = profilID;
        return this;
    }

    /**
     * Returns the boxed value, which is null when the key was absent or set to null; unboxing it
     * straight into a long throws NullPointerException.
     */
    @Nullable
    public Long getProfilID() {
        return profilID;
    }

    public void setProfilID(Long profilID) {
        this.profilID = profilID;
    }


    public RoomParticipant login(String login) {

        this.login = login;
        return this;
    }

    @Nullable
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }


    public RoomParticipant nom(String nom) {

        this.nom = nom;
        return this;
    }

    @Nullable
    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }


    public RoomParticipant prenom(String prenom) {

        this.prenom = prenom;
        return this;
    }

    @Nullable
    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }


    public RoomParticipant telephone(String telephone) {

        this.telephone = telephone;
        return this;
    }

    @Nullable
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public RoomParticipant adresse(String adresse) {

        this.adresse = adresse;
        return this;
    }

    @Nullable
    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }


    public RoomParticipant mail(String mail) {

        this.mail = mail;
        return this;
    }

    @Nullable
    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }


    public RoomParticipant idCPSRpps(String idCPSRpps) {

        this.idCPSRpps = idCPSRpps;
        return this;
    }

    @Nullable
    public String getIdCPSRpps() {
        return idCPSRpps;
    }

    public void setIdCPSRpps(String idCPSRpps) {
        this.idCPSRpps = idCPSRpps;
    }


    public RoomParticipant idCPSAdeli(String idCPSAdeli) {

        this.idCPSAdeli = idCPSAdeli;
        return this;
    }

    @Nullable
    public String getIdCPSAdeli() {
        return idCPSAdeli;
    }

    public void setIdCPSAdeli(String idCPSAdeli) {
        this.idCPSAdeli = idCPSAdeli;
    }


    public RoomParticipant etablissement(Integer etablissement) {

        this.etablissement = etablissement;
        return this;
    }

    @Nullable
    public Integer getEtablissement() {
        return etablissement;
    }

    public void setEtablissement(Integer etablissement) {
        this.etablissement = etablissement;
    }


    public RoomParticipant service(Integer service) {

        this.service = service;
        return this;
    }

    @Nullable
    public Integer getService() {
        return service;
    }

    public void setService(Integer service) {
        this.service = service;
    }


    public RoomParticipant specialite(Integer specialite) {

        this.specialite = specialite;
        return this;
    }

    @Nullable
    public Integer getSpecialite() {
        return specialite;
    }

    public void setSpecialite(Integer specialite) {
        this.specialite = specialite;
    }


    public RoomParticipant idTypeUtilisateur(Integer idTypeUtilisateur) {

        this.idTypeUtilisateur = idTypeUtilisateur;
        return this;
    }

    @Nullable
    public Integer getIdTypeUtilisateur() {
        return idTypeUtilisateur;
    }

    public void setIdTypeUtilisateur(Integer idTypeUtilisateur) {
        this.idTypeUtilisateur = idTypeUtilisateur;
    }




    /**
     * Two participants are equal only when they are of exactly the same class and all thirteen
     * fields match by Objects.equals, which treats two nulls as equal. As a result, two freshly
     * built instances compare equal, and an instance of a subclass never equals a plain
     * RoomParticipant.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomParticipant roomParticipant = (RoomParticipant) o;
        return Objects.equals(this.profilID, roomParticipant.profilID) &&
                Objects.equals(this.login, roomParticipant.login) &&
                Objects.equals(this.nom, roomParticipant.nom) &&
                Objects.equals(this.prenom, roomParticipant.prenom) &&
                Objects.equals(this.telephone, roomParticipant.telephone) &&
                Objects.equals(this.adresse, roomParticipant.adresse) &&
                Objects.equals(this.mail, roomParticipant.mail) &&
                Objects.equals(this.idCPSRpps, roomParticipant.idCPSRpps) &&
                Objects.equals(this.idCPSAdeli, roomParticipant.idCPSAdeli) &&
                Objects.equals(this.etablissement, roomParticipant.etablissement) &&
                Objects.equals(this.service, roomParticipant.service) &&
                Objects.equals(this.specialite, roomParticipant.specialite) &&
                Objects.equals(this.idTypeUtilisateur, roomParticipant.idTypeUtilisateur);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. Because the
     * fields are mutable, changing one after the object is stored in a HashSet or used as a
     * HashMap key leaves it under its old hash, and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(profilID, login, nom, prenom, telephone, adresse, mail, idCPSRpps, idCPSAdeli, etablissement, service, specialite, idTypeUtilisateur);
    }

    /**
     * Builds a multi-line dump that puts one indented "name: value" line per field between "class
     * RoomParticipant {" and "}". A null field prints as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RoomParticipant {\n");
        sb.append("    profilID: ").append(toIndentedString(profilID)).append("\n");
        sb.append("    login: ").append(toIndentedString(login)).append("\n");
        sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
        sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
        sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
        sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
        sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
        sb.append("    idCPSRpps: ").append(toIndentedString(idCPSRpps)).append("\n");
        sb.append("    idCPSAdeli: ").append(toIndentedString(idCPSAdeli)).append("\n");
        sb.append("    etablissement: ").append(toIndentedString(etablissement)).append("\n");
        sb.append("    service: ").append(toIndentedString(service)).append("\n");
        sb.append("    specialite: ").append(toIndentedString(specialite)).append("\n");
        sb.append("    idTypeUtilisateur: ").append(toIndentedString(idTypeUtilisateur)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents any line breaks inside a value by four spaces so that multi-line values stay nested
     * under their field; for example, "a\nb" becomes "a\n    b". A null argument yields the text
     * "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
