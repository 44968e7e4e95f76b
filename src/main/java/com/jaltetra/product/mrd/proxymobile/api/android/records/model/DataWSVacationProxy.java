package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One vacation as exchanged with the service, mapped by Gson through the annotated fields. Every
 * field may be null, including the Boolean flags and the counters. No setter or fluent method
 * checks a value or links one field to another, so nbVacationAccepte is never compared with
 * nbVacationTotal, and motifSuppression is not tied to supprime.
 */
public class DataWSVacationProxy {

    /**
     * The JSON key comes from this constant, not from the field name, so renaming the Java field
     * keeps the wire format. Changing the string breaks the mapping with the service.
     */
    public static final String SERIALIZED_NAME_AUTRE_OCCURRENCE_NON_ACCEPTE = "autreOccurrenceNonAccepte";
    @SerializedName(SERIALIZED_NAME_AUTRE_OCCURRENCE_NON_ACCEPTE)
    private Boolean autreOccurrenceNonAccepte;

    public static final String SERIALIZED_NAME_AUTRE_OCCURRENCE_NON_REFUSE = "autreOccurrenceNonRefuse";
    @SerializedName(SERIALIZED_NAME_AUTRE_OCCURRENCE_NON_REFUSE)
    private Boolean autreOccurrenceNonRefuse;

    public static final String SERIALIZED_NAME_CRENEAU = "creneau";
    @SerializedName(SERIALIZED_NAME_CRENEAU)
    private Creneau creneau;

    public static final String SERIALIZED_NAME_GROUPE = "groupe";
    @SerializedName(SERIALIZED_NAME_GROUPE)
    private DataWSGroupeVacationProxy groupe;

    public static final String SERIALIZED_NAME_ID_VACATION_B_D_D = "idVacationBDD";
    @SerializedName(SERIALIZED_NAME_ID_VACATION_B_D_D)
    private Long idVacationBDD;

    public static final String SERIALIZED_NAME_LISTE_DESTINATAIRE = "listeDestinataire";
    @SerializedName(SERIALIZED_NAME_LISTE_DESTINATAIRE)
    private List<DestinataireVacation> listeDestinataire = null;

    public static final String SERIALIZED_NAME_LISTE_ID_DOSSIER = "listeIdDossier";
    @SerializedName(SERIALIZED_NAME_LISTE_ID_DOSSIER)
    private List<String> listeIdDossier = null;

    public static final String SERIALIZED_NAME_LISTE_SOUS_DOMAINE = "listeSousDomaine";
    @SerializedName(SERIALIZED_NAME_LISTE_SOUS_DOMAINE)
    private List<DataWSItemDomaine> listeSousDomaine = null;

    public static final String SERIALIZED_NAME_MOTIF_SUPPRESSION = "motifSuppression";
    @SerializedName(SERIALIZED_NAME_MOTIF_SUPPRESSION)
    private String motifSuppression;

    public static final String SERIALIZED_NAME_NB_EXAMENS = "nbExamens";
    @SerializedName(SERIALIZED_NAME_NB_EXAMENS)
    private Integer nbExamens;

    public static final String SERIALIZED_NAME_NB_VACATION_ACCEPTE = "nbVacationAccepte";
    @SerializedName(SERIALIZED_NAME_NB_VACATION_ACCEPTE)
    private Integer nbVacationAccepte;

    public static final String SERIALIZED_NAME_NB_VACATION_TOTAL = "nbVacationTotal";
    @SerializedName(SERIALIZED_NAME_NB_VACATION_TOTAL)
    private Integer nbVacationTotal;

    public static final String SERIALIZED_NAME_SUPPRIME = "supprime";
    @SerializedName(SERIALIZED_NAME_SUPPRIME)
    private Boolean supprime;

    public static final String SERIALIZED_NAME_TYPE_DEMANDE = "typeDemande";
    @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE)
    private Integer typeDemande;

    /**
     * **DEVELOPPEUR** Ajoute un paramètre d'entrée dans la liste
     *
     * @param listeDestinataireItem : Objet spécifique à ajouter
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy addListeDestinataireItem(DestinataireVacation listeDestinataireItem) {
        // The list is created on the first add, so items can be appended one by one without
        // setting a list first.
        if (listeDestinataire == null) {
            listeDestinataire = new ArrayList<>();
        }
        listeDestinataire.add(listeDestinataireItem);
        return this;
    }

    /**
     * **DEVELOPPEUR** Ajoute un paramètre d'entrée dans la liste
     *
     * @param listeIdDossierItem : Valeur de type chaîne de caractères à ajouter
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy addListeIdDossierItem(String listeIdDossierItem) {
        // The list is created on the first add. ArrayList keeps duplicate and null identifiers as
        // given, so a null argument becomes a null element.
        if (listeIdDossier == null) {
            listeIdDossier = new ArrayList<>();
        }
        listeIdDossier.add(listeIdDossierItem);
        return this;
    }

    /**
     * **DEVELOPPEUR** Ajoute un paramètre d'entrée dans la liste
     *
     * @param listeSousDomaineItem : Objet spécifique à ajouter
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy addListeSousDomaineItem(DataWSItemDomaine listeSousDomaineItem) {
        // The list is created on the first add, as for the other two lists.
        if (listeSousDomaine == null) {
            listeSousDomaine = new ArrayList<>();
        }
        listeSousDomaine.add(listeSousDomaineItem);
        return this;
    }

    /**
     * Positionne la valeur pour savoir s il y a des occurrences non acceptées
     *
     * @param autreOccurrenceNonAccepte : Booléen indiquant si il y a une autre occurrence qui n'est pas accepté
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy autreOccurrenceNonAccepte(Boolean autreOccurrenceNonAccepte) {
        this.autreOccurrenceNonAccepte = autreOccurrenceNonAccepte;
        return this;
    }

    /**
     * Positionne la valeur pour savoir s il y a des occurrences non refusées
     *
     * @param autreOccurrenceNonRefuse : Booléen indiquant si il y a une autre occurrence qui n'est pas refusé
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy autreOccurrenceNonRefuse(Boolean autreOccurrenceNonRefuse) {
        this.autreOccurrenceNonRefuse = autreOccurrenceNonRefuse;
        return this;
    }

    /**
     * Positionne le créneau de la vacation
     *
     * @param creneau : Objet spécifique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy creneau(Creneau creneau) {
        this.creneau = creneau;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWSVacationProxy dataWSVacation = (DataWSVacationProxy) o;
        // All fourteen fields take part. Two vacations with the same idVacationBDD but different
        // counters, flags or list order are not equal. A null list is not equal to an empty one.
        return Objects.equals(this.autreOccurrenceNonAccepte, dataWSVacation.autreOccurrenceNonAccepte) &&
                Objects.equals(this.autreOccurrenceNonRefuse, dataWSVacation.autreOccurrenceNonRefuse) &&
                Objects.equals(this.creneau, dataWSVacation.creneau) &&
                Objects.equals(this.groupe, dataWSVacation.groupe) &&
                Objects.equals(this.idVacationBDD, dataWSVacation.idVacationBDD) &&
                Objects.equals(this.listeDestinataire, dataWSVacation.listeDestinataire) &&
                Objects.equals(this.listeIdDossier, dataWSVacation.listeIdDossier) &&
                Objects.equals(this.listeSousDomaine, dataWSVacation.listeSousDomaine) &&
                Objects.equals(this.motifSuppression, dataWSVacation.motifSuppression) &&
                Objects.equals(this.nbExamens, dataWSVacation.nbExamens) &&
                Objects.equals(this.nbVacationAccepte, dataWSVacation.nbVacationAccepte) &&
                Objects.equals(this.nbVacationTotal, dataWSVacation.nbVacationTotal) &&
                Objects.equals(this.supprime, dataWSVacation.supprime) &&
                Objects.equals(this.typeDemande, dataWSVacation.typeDemande);
    }

    /**
     * Créneau de la vacation
     *
     * @return : Objet spécifique
     */
    @javax.annotation.Nullable
    public Creneau getCreneau() {
        return creneau;
    }

    /**
     * Groupe de la vacation
     *
     * @return : Objet spécifique
     */
    @javax.annotation.Nullable
    public DataWSGroupeVacationProxy getGroupe() {
        return groupe;
    }

    /**
     * Identifiant de la vacation
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Long getIdVacationBDD() {
        return idVacationBDD;
    }

    /**
     * Liste des destinataires de la vacation
     *
     * @return : Liste d'objet
     */
    @javax.annotation.Nullable
    public List<DestinataireVacation> getListeDestinataire() {
        // Returns the stored list itself, not a copy, so changes made through it alter this object
        // and its hash code. The same holds for the other list getters.
        return listeDestinataire;
    }

    /**
     * Liste des identifiants de dossier
     *
     * @return : Liste de valeur de type chaîne de caractères
     */
    @javax.annotation.Nullable
    public List<String> getListeIdDossier() {
        return listeIdDossier;
    }

    /**
     * Liste des sous domaines de la vacation
     *
     * @return : Liste d'objet
     */
    @javax.annotation.Nullable
    public List<DataWSItemDomaine> getListeSousDomaine() {
        return listeSousDomaine;
    }

    /**
     * Motif de suppression de la vacation
     *
     * @return : Valeur de type chaîne de caractères
     */
    @javax.annotation.Nullable
    public String getMotifSuppression() {
        return motifSuppression;
    }

    /**
     * Nombre d'examens
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbExamens() {
        return nbExamens;
    }

    /**
     * Nombre de vacation accepté
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbVacationAccepte() {
        return nbVacationAccepte;
    }

    /**
     * Nombre de vacation total
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbVacationTotal() {
        return nbVacationTotal;
    }

    /**
     * Type de demande de la vacation
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getTypeDemande() {
        return typeDemande;
    }

    /**
     * Positionne le groupe de la vacation
     *
     * @param groupe : Objet spécifique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy groupe(DataWSGroupeVacationProxy groupe) {
        this.groupe = groupe;
        return this;
    }

    @Override
    public int hashCode() {
        // The hash covers every field, including list contents. Changing any of them while the
        // instance is a key in a hash map or set makes it unreachable there.
        return Objects.hash(autreOccurrenceNonAccepte, autreOccurrenceNonRefuse, creneau, groupe, idVacationBDD, listeDestinataire, listeIdDossier, listeSousDomaine, motifSuppression, nbExamens, nbVacationAccepte, nbVacationTotal, supprime, typeDemande);
    }

    /**
     * Positionne l'identifiant de la vacation
     *
     * @param idVacationBDD : Valeur numérique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy idVacationBDD(Long idVacationBDD) {
        this.idVacationBDD = idVacationBDD;
        return this;
    }

    /**
     * Booléen indiquant si il y a une autre occurrence qui n'est pas accepté
     *
     * @return : Booléen
     */
    @javax.annotation.Nullable
    public Boolean isAutreOccurrenceNonAccepte() {
        return autreOccurrenceNonAccepte;
    }

    /**
     * Booléen indiquant si il y a une autre occurrence qui n'est pas refusé
     *
     * @return : Booléen
     */
    @javax.annotation.Nullable
    public Boolean isAutreOccurrenceNonRefuse() {
        return autreOccurrenceNonRefuse;
    }

    /**
     * Booléen indiquant si la vacation a été supprimé
     *
     * @return : Booléen
     */
    @javax.annotation.Nullable
    public Boolean isSupprime() {
        // May return null. Unboxing the result in a condition throws NullPointerException unless
        // null is handled first.
        return supprime;
    }

    /**
     * Positionne la liste des destinataires de la vacation
     *
     * @param listeDestinataire : Liste d'objet
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy listeDestinataire(List<DestinataireVacation> listeDestinataire) {
        // Keeps the caller's list reference. Later changes to that list appear here, and later add
        // calls also write into it.
        this.listeDestinataire = listeDestinataire;
        return this;
    }

    /**
     * Positionne la liste des identifiants de dossier
     *
     * @param listeIdDossier : Liste de valeur de type chaîne de caractères
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy listeIdDossier(List<String> listeIdDossier) {
        this.listeIdDossier = listeIdDossier;
        return this;
    }

    /**
     * Positionne la liste des sous domaines de la vacation
     *
     * @param listeSousDomaine : Liste d'objet
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy listeSousDomaine(List<DataWSItemDomaine> listeSousDomaine) {
        this.listeSousDomaine = listeSousDomaine;
        return this;
    }

    /**
     * Positionne le motif de suppression de la vacation
     *
     * @param motifSuppression : Valeur de type chaîne de caractères
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy motifSuppression(String motifSuppression) {
        this.motifSuppression = motifSuppression;
        return this;
    }

    /**
     * Positionne le nombre d'examens
     *
     * @param nbExamens : Valeur numérique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy nbExamens(Integer nbExamens) {
        this.nbExamens = nbExamens;
        return this;
    }

    /**
     * Positionne le nombre de vacation accepté
     *
     * @param nbVacationAccepte : Valeur numérique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy nbVacationAccepte(Integer nbVacationAccepte) {
        this.nbVacationAccepte = nbVacationAccepte;
        return this;
    }

    /**
     * Positionne le nombre de vacation total
     *
     * @param nbVacationTotal : Valeur numérique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy nbVacationTotal(Integer nbVacationTotal) {
        this.nbVacationTotal = nbVacationTotal;
        return this;
    }

    public void setAutreOccurrenceNonAccepte(Boolean autreOccurrenceNonAccepte) {
        this.autreOccurrenceNonAccepte = autreOccurrenceNonAccepte;
    }

    public void setAutreOccurrenceNonRefuse(Boolean autreOccurrenceNonRefuse) {
        this.autreOccurrenceNonRefuse = autreOccurrenceNonRefuse;
    }

    public void setCreneau(Creneau creneau) {
        this.creneau = creneau;
    }

    public void setGroupe(DataWSGroupeVacationProxy groupe) {
        this.groupe = groupe;
    }

    public void setIdVacationBDD(Long idVacationBDD) {
        this.idVacationBDD = idVacationBDD;
    }

    /**
     * Same reference sharing as listeDestinataire(...). The two methods differ only in their
     * return value.
     */
    public void setListeDestinataire(List<DestinataireVacation> listeDestinataire) {
        this.listeDestinataire = listeDestinataire;
    }

    public void setListeIdDossier(List<String> listeIdDossier) {
        this.listeIdDossier = listeIdDossier;
    }

    public void setListeSousDomaine(List<DataWSItemDomaine> listeSousDomaine) {
        this.listeSousDomaine = listeSousDomaine;
    }

    public void setMotifSuppression(String motifSuppression) {
        this.motifSuppression = motifSuppression;
    }

    public void setNbExamens(Integer nbExamens) {
        this.nbExamens = nbExamens;
    }

    public void setNbVacationAccepte(Integer nbVacationAccepte) {
        this.nbVacationAccepte = nbVacationAccepte;
    }

    public void setNbVacationTotal(Integer nbVacationTotal) {
        this.nbVacationTotal = nbVacationTotal;
    }

    public void setSupprime(Boolean supprime) {
        this.supprime = supprime;
    }

    public void setTypeDemande(Integer typeDemande) {
        this.typeDemande = typeDemande;
    }

    /**
     * Positionne la vacation a été supprimé
     *
     * @param supprime : Booléen
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy supprime(Boolean supprime) {
        this.supprime = supprime;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWSVacationProxy {\n");
        sb.append("    autreOccurrenceNonAccepte: ").append(toIndentedString(autreOccurrenceNonAccepte)).append("\n");
        sb.append("    autreOccurrenceNonRefuse: ").append(toIndentedString(autreOccurrenceNonRefuse)).append("\n");
        sb.append("    creneau: ").append(toIndentedString(creneau)).append("\n");
        sb.append("    groupe: ").append(toIndentedString(groupe)).append("\n");
        sb.append("    idVacationBDD: ").append(toIndentedString(idVacationBDD)).append("\n");
        sb.append("    listeDestinataire: ").append(toIndentedString(listeDestinataire)).append("\n");
        sb.append("    listeIdDossier: ").append(toIndentedString(listeIdDossier)).append("\n");
        sb.append("    listeSousDomaine: ").append(toIndentedString(listeSousDomaine)).append("\n");
        sb.append("    motifSuppression: ").append(toIndentedString(motifSuppression)).append("\n");
        sb.append("    nbExamens: ").append(toIndentedString(nbExamens)).append("\n");
        sb.append("    nbVacationAccepte: ").append(toIndentedString(nbVacationAccepte)).append("\n");
        sb.append("    nbVacationTotal: ").append(toIndentedString(nbVacationTotal)).append("\n");
        sb.append("    supprime: ").append(toIndentedString(supprime)).append("\n");
        sb.append("    typeDemande: ").append(toIndentedString(typeDemande)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested values such as creneau or groupe keep their indentation inside this object's
        // output: a child string "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Positionne le type de demande de la vacation
     *
     * @param typeDemande : Valeur numérique
     * @return Objet DataWSVacationProxy
     */
    public DataWSVacationProxy typeDemande(Integer typeDemande) {
        this.typeDemande = typeDemande;
        return this;
    }

}
