/*
 * Holds one record of text, date, list and nested structure values that Gson maps to and from JSON
 * through the @SerializedName key declared beside each field. Each value can be written in two
 * ways: a fluent method that assigns and returns the same instance so calls can be chained, or a
 * void setter. Each value is read back through a getter that may yield null. Only missions has an
 * extra path, addMissionsItem, which builds its list on first use. Equality, hashing and the
 * multi-line text form all cover the same seventeen fields, so a new field has to be added to all
 * three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FonctionLocalisee {
    /**
     * Gson reads and writes each field under the key in its annotation, not under the Java field
     * name. Renaming a field therefore leaves the JSON unchanged, while editing one of these
     * constants changes the wire format. Because they are public, other code can refer to the same
     * key text.
     */
    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;

    /**
     * dateDebut and dateFin are independent and either may be null. Nothing in this class compares
     * them, so a start later than the end is stored as given.
     */
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    /**
     * elementStructure and uniteFonctionnelle hold nested objects of the same type. For these two
     * fields, equals, hashCode and toString here defer to that type's own methods.
     */
    public static final String SERIALIZED_NAME_ELEMENT_STRUCTURE = "elementStructure";
    @SerializedName(SERIALIZED_NAME_ELEMENT_STRUCTURE)
    private StructureBeanIdProxy elementStructure;

    public static final String SERIALIZED_NAME_HORAIRES = "horaires";
    @SerializedName(SERIALIZED_NAME_HORAIRES)
    private String horaires;

    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private String identifiant;

    public static final String SERIALIZED_NAME_MAIL = "mail";
    @SerializedName(SERIALIZED_NAME_MAIL)
    private String mail;

    /**
     * A null missions list and an empty one are distinct states. Objects.equals(null, emptyList)
     * is false, so an instance whose list was never set is not equal to one holding an empty list,
     * and toString prints null versus [].
     */
    public static final String SERIALIZED_NAME_MISSIONS = "missions";
    @SerializedName(SERIALIZED_NAME_MISSIONS)
    private List<String> missions;

    public static final String SERIALIZED_NAME_MOT_CLEF = "motClef";
    @SerializedName(SERIALIZED_NAME_MOT_CLEF)
    private String motClef;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public static final String SERIALIZED_NAME_RESPONSABLE = "responsable";
    @SerializedName(SERIALIZED_NAME_RESPONSABLE)
    private String responsable;

    /**
     * Kept as text, so no numeric parsing or range check happens here; whatever string arrives in
     * the JSON is stored unchanged.
     */
    public static final String SERIALIZED_NAME_TAUX_TRAVAIL_U_F = "tauxTravailUF";
    @SerializedName(SERIALIZED_NAME_TAUX_TRAVAIL_U_F)
    private String tauxTravailUF;

    public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
    @SerializedName(SERIALIZED_NAME_TELEPHONE)
    private String telephone;

    public static final String SERIALIZED_NAME_TYPE_FONCTION = "typeFonction";
    @SerializedName(SERIALIZED_NAME_TYPE_FONCTION)
    private String typeFonction;

    public static final String SERIALIZED_NAME_UNITE_FONCTIONNELLE = "uniteFonctionnelle";
    @SerializedName(SERIALIZED_NAME_UNITE_FONCTIONNELLE)
    private StructureBeanIdProxy uniteFonctionnelle;

    public static final String SERIALIZED_NAME_REFERENCE = "reference";
    @SerializedName(SERIALIZED_NAME_REFERENCE)
    private String reference;

    public static final String SERIALIZED_NAME_ID_TYPE_COMPTE = "idTypeCompte";
    @SerializedName(SERIALIZED_NAME_ID_TYPE_COMPTE)
    private String idTypeCompte;


    /**
     * Fluent form of setCommentaire: it assigns the value and returns this so calls chain. For
     * example, new FonctionLocalisee().commentaire("a").nom("b") yields one instance with both
     * fields set. The other fluent methods below follow the same pattern.
     */
    public FonctionLocalisee commentaire(String commentaire) {
        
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


    /**
     * Same effect as the fluent method with no validation; passing null clears the value.
     */
    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }


    public FonctionLocalisee dateDebut(OffsetDateTime dateDebut) {
        
        this.dateDebut = dateDebut;
        return this;
    }

     /**
     * Get dateDebut
     * @return dateDebut
    **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }


    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }


    public FonctionLocalisee dateFin(OffsetDateTime dateFin) {
        
        this.dateFin = dateFin;
        return this;
    }

     /**
     * Get dateFin
     * @return dateFin
    **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }


    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }


    public FonctionLocalisee elementStructure(StructureBeanIdProxy elementStructure) {
        
        this.elementStructure = elementStructure;
        return this;
    }

     /**
     * Get elementStructure
     * @return elementStructure
    **/
    @javax.annotation.Nullable
    public StructureBeanIdProxy getElementStructure() {
        return elementStructure;
    }


    public void setElementStructure(StructureBeanIdProxy elementStructure) {
        this.elementStructure = elementStructure;
    }


    public FonctionLocalisee horaires(String horaires) {
        
        this.horaires = horaires;
        return this;
    }

     /**
     * Get horaires
     * @return horaires
    **/
    @javax.annotation.Nullable
    public String getHoraires() {
        return horaires;
    }


    public void setHoraires(String horaires) {
        this.horaires = horaires;
    }


    public FonctionLocalisee identifiant(String identifiant) {
        
        this.identifiant = identifiant;
        return this;
    }

     /**
     * Get identifiant
     * @return identifiant
    **/
    @javax.annotation.Nullable
    public String getIdentifiant() {
        return identifiant;
    }


    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }


    public FonctionLocalisee mail(String mail) {
        
        this.mail = mail;
        return this;
    }

     /**
     * Get mail
     * @return mail
    **/
    @javax.annotation.Nullable
    public String getMail() {
        return mail;
    }


    public void setMail(String mail) {
        this.mail = mail;
    }


    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up here, including in equals and hashCode.
     */
    public FonctionLocalisee missions(List<String> missions) {
        
        this.missions = missions;
        return this;
    }

    /**
     * Appends one item, creating the list if none exists yet. Trace: on a fresh instance missions
     * is null, so a new ArrayList is made and "x" is added, giving [x]; a second call with "x"
     * gives [x, x].
     */
    public FonctionLocalisee addMissionsItem(String missionsItem) {
        if (this.missions == null) {
            // Lazy creation lets callers add items without first calling missions or setMissions.
            // If a list was supplied earlier, items go into that same list, which must then accept
            // add.
            this.missions = new ArrayList<>();
        }
        // There is no duplicate or null check, since ArrayList accepts both, and items keep the
        // order of the calls.
        this.missions.add(missionsItem);
        return this;
    }

     /**
     * Get missions
     * @return missions
    **/
    @javax.annotation.Nullable
    public List<String> getMissions() {
        // Returns the held list itself, so changes made through it alter this instance.
        return missions;
    }


    public void setMissions(List<String> missions) {
        this.missions = missions;
    }


    public FonctionLocalisee motClef(String motClef) {
        
        this.motClef = motClef;
        return this;
    }

     /**
     * Get motClef
     * @return motClef
    **/
    @javax.annotation.Nullable
    public String getMotClef() {
        return motClef;
    }


    public void setMotClef(String motClef) {
        this.motClef = motClef;
    }


    public FonctionLocalisee nom(String nom) {
        
        this.nom = nom;
        return this;
    }

     /**
     * Get nom
     * @return nom
    **/
    @javax.annotation.Nullable
    public String getNom() {
        return nom;
    }


    public void setNom(String nom) {
        this.nom = nom;
    }


    public FonctionLocalisee responsable(String responsable) {
        
        this.responsable = responsable;
        return this;
    }

     /**
     * Get responsable
     * @return responsable
    **/
    @javax.annotation.Nullable
    public String getResponsable() {
        return responsable;
    }


    public void setResponsable(String responsable) {
        this.responsable = responsable;
    }


    public FonctionLocalisee tauxTravailUF(String tauxTravailUF) {
        
        this.tauxTravailUF = tauxTravailUF;
        return this;
    }

     /**
     * Get tauxTravailUF
     * @return tauxTravailUF
    **/
    @javax.annotation.Nullable
    public String getTauxTravailUF() {
        return tauxTravailUF;
    }


    public void setTauxTravailUF(String tauxTravailUF) {
        this.tauxTravailUF = tauxTravailUF;
    }


    public FonctionLocalisee telephone(String telephone) {
        
        this.telephone = telephone;
        return this;
    }

     /**
     * Get telephone
     * @return telephone
    **/
    @javax.annotation.Nullable
    public String getTelephone() {
        return telephone;
    }


    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public FonctionLocalisee typeFonction(String typeFonction) {
        
        this.typeFonction = typeFonction;
        return this;
    }

     /**
     * Get typeFonction
     * @return typeFonction
    **/
    @javax.annotation.Nullable
    public String getTypeFonction() {
        return typeFonction;
    }


    public void setTypeFonction(String typeFonction) {
        this.typeFonction = typeFonction;
    }


    public FonctionLocalisee uniteFonctionnelle(StructureBeanIdProxy uniteFonctionnelle) {
        
        this.uniteFonctionnelle = uniteFonctionnelle;
        return this;
    }

     /**
     * Get uniteFonctionnelle
     * @return uniteFonctionnelle
    **/
    @javax.annotation.Nullable
    public StructureBeanIdProxy getUniteFonctionnelle() {
        return uniteFonctionnelle;
    }


    public void setUniteFonctionnelle(StructureBeanIdProxy uniteFonctionnelle) {
        this.uniteFonctionnelle = uniteFonctionnelle;
    }


    public FonctionLocalisee reference(String reference) {
        
        this.reference = reference;
        return this;
    }

     /**
     * Get reference
     * @return reference
    **/
    @javax.annotation.Nullable
    public String getReference() {
        return reference;
    }


    public void setReference(String reference) {
        this.reference = reference;
    }


    public FonctionLocalisee idTypeCompte(String idTypeCompte) {
        
        this.idTypeCompte = idTypeCompte;
        return this;
    }

     /**
     * Get idTypeCompte
     * @return idTypeCompte
    **/
    @javax.annotation.Nullable
    public String getIdTypeCompte() {
        return idTypeCompte;
    }


    public void setIdTypeCompte(String idTypeCompte) {
        this.idTypeCompte = idTypeCompte;
    }



    /**
     * Two instances are equal when they are of the same class and every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance is never equal to a
        // plain FonctionLocalisee, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FonctionLocalisee fonctionLocalisee = (FonctionLocalisee) o;
        // Objects.equals is null-safe, so two null fields count as equal. For missions the list's
        // own equals applies, comparing element by element in order, so [a, b] and [b, a] differ.
        return Objects.equals(this.commentaire, fonctionLocalisee.commentaire) &&
                Objects.equals(this.dateDebut, fonctionLocalisee.dateDebut) &&
                Objects.equals(this.dateFin, fonctionLocalisee.dateFin) &&
                Objects.equals(this.elementStructure, fonctionLocalisee.elementStructure) &&
                Objects.equals(this.horaires, fonctionLocalisee.horaires) &&
                Objects.equals(this.identifiant, fonctionLocalisee.identifiant) &&
                Objects.equals(this.mail, fonctionLocalisee.mail) &&
                Objects.equals(this.missions, fonctionLocalisee.missions) &&
                Objects.equals(this.motClef, fonctionLocalisee.motClef) &&
                Objects.equals(this.nom, fonctionLocalisee.nom) &&
                Objects.equals(this.responsable, fonctionLocalisee.responsable) &&
                Objects.equals(this.tauxTravailUF, fonctionLocalisee.tauxTravailUF) &&
                Objects.equals(this.telephone, fonctionLocalisee.telephone) &&
                Objects.equals(this.typeFonction, fonctionLocalisee.typeFonction) &&
                Objects.equals(this.uniteFonctionnelle, fonctionLocalisee.uniteFonctionnelle) &&
                Objects.equals(this.reference, fonctionLocalisee.reference) &&
                Objects.equals(this.idTypeCompte, fonctionLocalisee.idTypeCompte);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances hash alike. Every field
        // is mutable, so changing one after the instance is used as a key in a hash-based set or
        // map changes its hash, and the entry can no longer be found.
        return Objects.hash(commentaire, dateDebut, dateFin, elementStructure, horaires, identifiant, mail, missions, motClef, nom, responsable, tauxTravailUF, telephone, typeFonction, uniteFonctionnelle, reference, idTypeCompte);
    }

    @Override
    public String toString() {
        // Builds one line per field. For example, with only nom set to "X", the text starts with
        // class FonctionLocalisee {, then lists commentaire: null through nom: X and the rest,
        // each on its own line indented four spaces, and ends with a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class FonctionLocalisee {\n");
        sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
        sb.append("    elementStructure: ").append(toIndentedString(elementStructure)).append("\n");
        sb.append("    horaires: ").append(toIndentedString(horaires)).append("\n");
        sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
        sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
        sb.append("    missions: ").append(toIndentedString(missions)).append("\n");
        sb.append("    motClef: ").append(toIndentedString(motClef)).append("\n");
        sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
        sb.append("    responsable: ").append(toIndentedString(responsable)).append("\n");
        sb.append("    tauxTravailUF: ").append(toIndentedString(tauxTravailUF)).append("\n");
        sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
        sb.append("    typeFonction: ").append(toIndentedString(typeFonction)).append("\n");
        sb.append("    uniteFonctionnelle: ").append(toIndentedString(uniteFonctionnelle)).append("\n");
        sb.append("    reference: ").append(toIndentedString(reference)).append("\n");
        sb.append("    idTypeCompte: ").append(toIndentedString(idTypeCompte)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints an absent value as the word null instead of calling toString on null.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline so a nested object's multi-line text stays
        // indented under its field. For example, "class A {\n    x: 1\n}" has each line after the
        // first pushed four more spaces to the right.
        return o.toString().replace("\n", "\n    ");
    }

}
