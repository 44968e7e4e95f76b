/*
 * Holds one appointment request as a mutable bean that Gson reads from and writes to JSON, with
 * each field tied to its key by @SerializedName. Callers fill it in two ways: chained fluent
 * methods that assign a field and return this, or plain void setters. The add...Item methods grow
 * the five list fields and create an ArrayList the first time one is needed. Getters return the
 * stored values themselves, list objects included, so a change made through a returned list also
 * changes this object. equals, hashCode and toString all read the same twenty-two fields, which
 * gives value equality and a nested, indented text dump.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeRdvProxy {
    /**
     * JSON key names, kept as constants so the annotations below and any code building or reading
     * raw JSON use the same spelling; changing a value here renames the key on the wire for fields
     * that reference it.
     */
    public static final String SERIALIZED_NAME_COMMENTAIRE_ADMINISTRATIF_INFOS = "commentaireAdministratifInfos";
    public static final String SERIALIZED_NAME_COMMENTAIRE_INFOS = "commentaireInfos";
    public static final String SERIALIZED_NAME_DATE_RDV = "dateRdv";
    public static final String SERIALIZED_NAME_DEMANDE_RDV_PREF_LIST = "demandeRdvPrefList";
    public static final String SERIALIZED_NAME_DUREE = "duree";
    public static final String SERIALIZED_NAME_ETAT = "etat";
    public static final String SERIALIZED_NAME_EXTERNAL_IDENTIFIER_LIST = "externalIdentifierList";
    public static final String SERIALIZED_NAME_HISTORIQUE = "historique";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_LST_DDE_RDV_HISTORIQUE = "lstDdeRdvHistorique";
    public static final String SERIALIZED_NAME_MODELE_RDV_EXTERNAL_IDENTIFIER = "modeleRdvExternalIdentifier";
    public static final String SERIALIZED_NAME_MODELE_RDV_UID = "modeleRdvUid";
    public static final String SERIALIZED_NAME_MOTIF = "motif";
    public static final String SERIALIZED_NAME_PIECES_JOINTES = "piecesJointes";
    public static final String SERIALIZED_NAME_PRIORITE = "priorite";
    public static final String SERIALIZED_NAME_RDV_TYPE_EXTERNAL_IDENTIFIER = "rdvTypeExternalIdentifier";
    public static final String SERIALIZED_NAME_RDV_TYPE_UID = "rdvTypeUid";
    public static final String SERIALIZED_NAME_RESSOURCE_LIST = "ressourceList";
    public static final String SERIALIZED_NAME_RRULE = "rrule";
    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    public static final String SERIALIZED_NAME_UID = "uid";
    public static final String SERIALIZED_NAME_UPDATE_MODE = "updateMode";
    @SerializedName(SERIALIZED_NAME_COMMENTAIRE_ADMINISTRATIF_INFOS)
    private AttributeInfosProxy commentaireAdministratifInfos;
    @SerializedName(SERIALIZED_NAME_COMMENTAIRE_INFOS)
    private AttributeInfosProxy commentaireInfos;
    @SerializedName(SERIALIZED_NAME_DATE_RDV)
    private OffsetDateTime dateRdv;
    @SerializedName(SERIALIZED_NAME_DEMANDE_RDV_PREF_LIST)
    private List<DayLimitationProxy> demandeRdvPrefList;
    @SerializedName(SERIALIZED_NAME_DUREE)
    private Integer duree;
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;
    /**
     * This annotation uses a literal equal to SERIALIZED_NAME_EXTERNAL_IDENTIFIER_LIST rather than
     * the constant, so editing the constant alone would not change this field's JSON key; the same
     * holds for id, piecesJointes, ressourceList and uid below.
     */
    @SerializedName("externalIdentifierList")
    private List<ExternalIdentifierProxy> externalIdentifierList;
    @SerializedName(SERIALIZED_NAME_HISTORIQUE)
    private HistoriqueProxy historique;
    @SerializedName("id")
    private Long id;
    @SerializedName(SERIALIZED_NAME_LST_DDE_RDV_HISTORIQUE)
    private List<RdvProxy> lstDdeRdvHistorique;
    @SerializedName(SERIALIZED_NAME_MODELE_RDV_EXTERNAL_IDENTIFIER)
    private ExternalIdentifierProxy modeleRdvExternalIdentifier;
    @SerializedName(SERIALIZED_NAME_MODELE_RDV_UID)
    private String modeleRdvUid;
    @SerializedName(SERIALIZED_NAME_MOTIF)
    private String motif;
    @SerializedName("piecesJointes")
    private List<DocumentProxy> piecesJointes;
    @SerializedName(SERIALIZED_NAME_PRIORITE)
    private String priorite;
    @SerializedName(SERIALIZED_NAME_RDV_TYPE_EXTERNAL_IDENTIFIER)
    private ExternalIdentifierProxy rdvTypeExternalIdentifier;
    @SerializedName(SERIALIZED_NAME_RDV_TYPE_UID)
    private String rdvTypeUid;
    @SerializedName("ressourceList")
    private List<DemandeRdvRessourceProxy> ressourceList;
    @SerializedName(SERIALIZED_NAME_RRULE)
    private String rrule;
    @SerializedName(SERIALIZED_NAME_SPECIALITE)
    private String specialite;
    @SerializedName("uid")
    private String uid;
    @SerializedName(SERIALIZED_NAME_UPDATE_MODE)
    private String updateMode;

    /**
     * Appends one preference entry and returns this for chaining, so calls such as
     * addDemandeRdvPrefListItem(a).addDemandeRdvPrefListItem(b) give a list [a, b].
     */
    public DemandeRdvProxy addDemandeRdvPrefListItem(DayLimitationProxy demandeRdvPrefListItem) {
        // The list is created on first use because it stays null until JSON or a setter supplies
        // one; without this check the first add would throw a NullPointerException.
        if (this.demandeRdvPrefList == null) {
            this.demandeRdvPrefList = new ArrayList<>();
        }
        // If a caller stored an unmodifiable list through the setter or the fluent method, this
        // add throws UnsupportedOperationException; a null item is accepted and kept.
        this.demandeRdvPrefList.add(demandeRdvPrefListItem);
        return this;
    }

    /**
     * Same lazy create-then-append pattern as above, applied to the external identifier list.
     */
    public DemandeRdvProxy addExternalIdentifierListItem(ExternalIdentifierProxy externalIdentifierListItem) {
        if (this.externalIdentifierList == null) {
            this.externalIdentifierList = new ArrayList<>();
        }
        this.externalIdentifierList.add(externalIdentifierListItem);
        return this;
    }

    /**
     * Lazily creates the history list, then appends one RdvProxy to it.
     */
    public DemandeRdvProxy addLstDdeRdvHistoriqueItem(RdvProxy lstDdeRdvHistoriqueItem) {
        if (this.lstDdeRdvHistorique == null) {
            this.lstDdeRdvHistorique = new ArrayList<>();
        }
        this.lstDdeRdvHistorique.add(lstDdeRdvHistoriqueItem);
        return this;
    }

    /**
     * Lazily creates the attachment list, then appends one document.
     */
    public DemandeRdvProxy addPiecesJointesItem(DocumentProxy piecesJointesItem) {
        if (this.piecesJointes == null) {
            this.piecesJointes = new ArrayList<>();
        }
        this.piecesJointes.add(piecesJointesItem);
        return this;
    }

    /**
     * Lazily creates the resource list, then appends one entry.
     */
    public DemandeRdvProxy addRessourceListItem(DemandeRdvRessourceProxy ressourceListItem) {
        if (this.ressourceList == null) {
            this.ressourceList = new ArrayList<>();
        }
        this.ressourceList.add(ressourceListItem);
        return this;
    }

    /**
     * The fluent methods do the same assignment as the matching set methods but return this, so a
     * request can be built in one expression.
     */
    public DemandeRdvProxy commentaireAdministratifInfos(AttributeInfosProxy commentaireAdministratifInfos) {
        this.commentaireAdministratifInfos = commentaireAdministratifInfos;
        return this;
    }

    public DemandeRdvProxy commentaireInfos(AttributeInfosProxy commentaireInfos) {
        this.commentaireInfos = commentaireInfos;
        return this;
    }

    public DemandeRdvProxy dateRdv(OffsetDateTime dateRdv) {
        this.dateRdv = dateRdv;
        return this;
    }

    /**
     * Stores the caller's list by reference rather than copying it, so later changes to that list,
     * including add...Item calls here, are seen by both sides.
     */
    public DemandeRdvProxy demandeRdvPrefList(List<DayLimitationProxy> demandeRdvPrefList) {
        this.demandeRdvPrefList = demandeRdvPrefList;
        return this;
    }

    public DemandeRdvProxy duree(Integer duree) {
        this.duree = duree;
        return this;
    }

    /**
     * Two requests are equal only when every one of the twenty-two fields matches, so the result
     * is value equality and not identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass is never equal to a plain
        // DemandeRdvProxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeRdvProxy proxy = (DemandeRdvProxy) o;
        // Objects.equals treats two nulls as equal, but a null list and an empty list are
        // different, so a request that went through add...Item and then had its items removed does
        // not equal one that never had the list.
        if (!Objects.equals(this.id, proxy.id) || !Objects.equals(this.uid, proxy.uid) || !Objects.equals(this.externalIdentifierList, proxy.externalIdentifierList) || !Objects.equals(this.rdvTypeUid, proxy.rdvTypeUid) || !Objects.equals(this.modeleRdvUid, proxy.modeleRdvUid) || !Objects.equals(this.dateRdv, proxy.dateRdv) || !Objects.equals(this.duree, proxy.duree) || !Objects.equals(this.rrule, proxy.rrule) || !Objects.equals(this.updateMode, proxy.updateMode) || !Objects.equals(this.motif, proxy.motif) || !Objects.equals(this.specialite, proxy.specialite) || !Objects.equals(this.historique, proxy.historique) || !Objects.equals(this.lstDdeRdvHistorique, proxy.lstDdeRdvHistorique) || !Objects.equals(this.priorite, proxy.priorite) || !Objects.equals(this.rdvTypeExternalIdentifier, proxy.rdvTypeExternalIdentifier) || !Objects.equals(this.modeleRdvExternalIdentifier, proxy.modeleRdvExternalIdentifier) || !Objects.equals(this.piecesJointes, proxy.piecesJointes) || !Objects.equals(this.etat, proxy.etat) || !Objects.equals(this.commentaireInfos, proxy.commentaireInfos) || !Objects.equals(this.commentaireAdministratifInfos, proxy.commentaireAdministratifInfos) || !Objects.equals(this.ressourceList, proxy.ressourceList) || !Objects.equals(this.demandeRdvPrefList, proxy.demandeRdvPrefList)) {
            return false;
        }
        return true;
    }

    public DemandeRdvProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    public DemandeRdvProxy externalIdentifierList(List<ExternalIdentifierProxy> externalIdentifierList) {
        this.externalIdentifierList = externalIdentifierList;
        return this;
    }

    /**
     * Every getter returns the field as stored, and null whenever the value was never set.
     */
    @Nullable
    public AttributeInfosProxy getCommentaireAdministratifInfos() {
        return this.commentaireAdministratifInfos;
    }

    @Nullable
    public AttributeInfosProxy getCommentaireInfos() {
        return this.commentaireInfos;
    }

    @Nullable
    public OffsetDateTime getDateRdv() {
        return this.dateRdv;
    }

    /**
     * The returned list is the live field, not a copy, so a caller that modifies it modifies this
     * request and changes its hashCode.
     */
    @Nullable
    public List<DayLimitationProxy> getDemandeRdvPrefList() {
        return this.demandeRdvPrefList;
    }

    @Nullable
    public Integer getDuree() {
        return this.duree;
    }

    @Nullable
    public String getEtat() {
        return this.etat;
    }

    @Nullable
    public List<ExternalIdentifierProxy> getExternalIdentifierList() {
        return this.externalIdentifierList;
    }

    @Nullable
    public HistoriqueProxy getHistorique() {
        return this.historique;
    }

    @Nullable
    public Long getId() {
        return this.id;
    }

    @Nullable
    public List<RdvProxy> getLstDdeRdvHistorique() {
        return this.lstDdeRdvHistorique;
    }

    @Nullable
    public ExternalIdentifierProxy getModeleRdvExternalIdentifier() {
        return this.modeleRdvExternalIdentifier;
    }

    @Nullable
    public String getModeleRdvUid() {
        return this.modeleRdvUid;
    }

    @Nullable
    public String getMotif() {
        return this.motif;
    }

    @Nullable
    public List<DocumentProxy> getPiecesJointes() {
        return this.piecesJointes;
    }

    @Nullable
    public String getPriorite() {
        return this.priorite;
    }

    @Nullable
    public ExternalIdentifierProxy getRdvTypeExternalIdentifier() {
        return this.rdvTypeExternalIdentifier;
    }

    @Nullable
    public String getRdvTypeUid() {
        return this.rdvTypeUid;
    }

    @Nullable
    public List<DemandeRdvRessourceProxy> getRessourceList() {
        return this.ressourceList;
    }

    @Nullable
    public String getRrule() {
        return this.rrule;
    }

    @Nullable
    public String getSpecialite() {
        return this.specialite;
    }

    @Nullable
    public String getUid() {
        return this.uid;
    }

    @Nullable
    public String getUpdateMode() {
        return this.updateMode;
    }

    /**
     * Hashes the same fields that equals compares, which keeps equal objects hashing alike;
     * because every field is mutable, changing one while the object sits in a HashSet or is a
     * HashMap key makes it impossible to find there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.uid, this.externalIdentifierList, this.rdvTypeUid, this.modeleRdvUid, this.dateRdv, this.duree, this.rrule, this.updateMode, this.motif, this.specialite, this.historique, this.lstDdeRdvHistorique, this.priorite, this.rdvTypeExternalIdentifier, this.modeleRdvExternalIdentifier, this.piecesJointes, this.etat, this.commentaireInfos, this.commentaireAdministratifInfos, this.ressourceList, this.demandeRdvPrefList);
    }

    public DemandeRdvProxy historique(HistoriqueProxy historique) {
        this.historique = historique;
        return this;
    }

    public DemandeRdvProxy id(Long id) {
        this.id = id;
        return this;
    }

    public DemandeRdvProxy lstDdeRdvHistorique(List<RdvProxy> lstDdeRdvHistorique) {
        this.lstDdeRdvHistorique = lstDdeRdvHistorique;
        return this;
    }

    public DemandeRdvProxy modeleRdvExternalIdentifier(ExternalIdentifierProxy modeleRdvExternalIdentifier) {
        this.modeleRdvExternalIdentifier = modeleRdvExternalIdentifier;
        return this;
    }

    public DemandeRdvProxy modeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
        return this;
    }

    public DemandeRdvProxy motif(String motif) {
        this.motif = motif;
        return this;
    }

    public DemandeRdvProxy piecesJointes(List<DocumentProxy> piecesJointes) {
        this.piecesJointes = piecesJointes;
        return this;
    }

    public DemandeRdvProxy priorite(String priorite) {
        this.priorite = priorite;
        return this;
    }

    public DemandeRdvProxy rdvTypeExternalIdentifier(ExternalIdentifierProxy rdvTypeExternalIdentifier) {
        this.rdvTypeExternalIdentifier = rdvTypeExternalIdentifier;
        return this;
    }

    public DemandeRdvProxy rdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
        return this;
    }

    public DemandeRdvProxy ressourceList(List<DemandeRdvRessourceProxy> ressourceList) {
        this.ressourceList = ressourceList;
        return this;
    }

    public DemandeRdvProxy rrule(String rrule) {
        this.rrule = rrule;
        return this;
    }

    /**
     * The void setters match the fluent methods field for field, for code that expects
     * JavaBean-style setters.
     */
    public void setCommentaireAdministratifInfos(AttributeInfosProxy commentaireAdministratifInfos) {
        this.commentaireAdministratifInfos = commentaireAdministratifInfos;
    }

    public void setCommentaireInfos(AttributeInfosProxy commentaireInfos) {
        this.commentaireInfos = commentaireInfos;
    }

    public void setDateRdv(OffsetDateTime dateRdv) {
        this.dateRdv = dateRdv;
    }

    /**
     * Like the fluent form, this keeps the given list instance, and null is allowed; a later
     * add...Item call then starts a new ArrayList.
     */
    public void setDemandeRdvPrefList(List<DayLimitationProxy> demandeRdvPrefList) {
        this.demandeRdvPrefList = demandeRdvPrefList;
    }

    public void setDuree(Integer duree) {
        this.duree = duree;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public void setExternalIdentifierList(List<ExternalIdentifierProxy> externalIdentifierList) {
        this.externalIdentifierList = externalIdentifierList;
    }

    public void setHistorique(HistoriqueProxy historique) {
        this.historique = historique;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLstDdeRdvHistorique(List<RdvProxy> lstDdeRdvHistorique) {
        this.lstDdeRdvHistorique = lstDdeRdvHistorique;
    }

    public void setModeleRdvExternalIdentifier(ExternalIdentifierProxy modeleRdvExternalIdentifier) {
        this.modeleRdvExternalIdentifier = modeleRdvExternalIdentifier;
    }

    public void setModeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }

    public void setPiecesJointes(List<DocumentProxy> piecesJointes) {
        this.piecesJointes = piecesJointes;
    }

    public void setPriorite(String priorite) {
        this.priorite = priorite;
    }

    public void setRdvTypeExternalIdentifier(ExternalIdentifierProxy rdvTypeExternalIdentifier) {
        this.rdvTypeExternalIdentifier = rdvTypeExternalIdentifier;
    }

    public void setRdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
    }

    public void setRessourceList(List<DemandeRdvRessourceProxy> ressourceList) {
        this.ressourceList = ressourceList;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public void setSpecialite(String specialite) {
        this.specialite = specialite;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    public DemandeRdvProxy specialite(String specialite) {
        this.specialite = specialite;
        return this;
    }

    /**
     * Builds a multi-line dump that lists every field in a fixed order, starting with id and uid,
     * and runs each value through toIndentedString so nested objects line up under their key.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeRdvProxy {\n");
        sb.append("    id: ");
        // A null field prints as the word null instead of failing when toString is called on it.
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    uid: ");
        sb.append(toIndentedString(this.uid));
        sb.append("\n");
        sb.append("    externalIdentifierList: ");
        sb.append(toIndentedString(this.externalIdentifierList));
        sb.append("\n");
        sb.append("    rdvTypeUid: ");
        sb.append(toIndentedString(this.rdvTypeUid));
        sb.append("\n");
        sb.append("    modeleRdvUid: ");
        sb.append(toIndentedString(this.modeleRdvUid));
        sb.append("\n");
        sb.append("    dateRdv: ");
        sb.append(toIndentedString(this.dateRdv));
        sb.append("\n");
        sb.append("    duree: ");
        sb.append(toIndentedString(this.duree));
        sb.append("\n");
        sb.append("    rrule: ");
        sb.append(toIndentedString(this.rrule));
        sb.append("\n");
        sb.append("    updateMode: ");
        sb.append(toIndentedString(this.updateMode));
        sb.append("\n");
        sb.append("    motif: ");
        sb.append(toIndentedString(this.motif));
        sb.append("\n");
        sb.append("    specialite: ");
        sb.append(toIndentedString(this.specialite));
        sb.append("\n");
        sb.append("    historique: ");
        sb.append(toIndentedString(this.historique));
        sb.append("\n");
        sb.append("    lstDdeRdvHistorique: ");
        sb.append(toIndentedString(this.lstDdeRdvHistorique));
        sb.append("\n");
        sb.append("    priorite: ");
        sb.append(toIndentedString(this.priorite));
        sb.append("\n");
        sb.append("    rdvTypeExternalIdentifier: ");
        sb.append(toIndentedString(this.rdvTypeExternalIdentifier));
        sb.append("\n");
        sb.append("    modeleRdvExternalIdentifier: ");
        sb.append(toIndentedString(this.modeleRdvExternalIdentifier));
        sb.append("\n");
        sb.append("    piecesJointes: ");
        sb.append(toIndentedString(this.piecesJointes));
        sb.append("\n");
        sb.append("    etat: ");
        sb.append(toIndentedString(this.etat));
        sb.append("\n");
        sb.append("    commentaireInfos: ");
        sb.append(toIndentedString(this.commentaireInfos));
        sb.append("\n");
        sb.append("    commentaireAdministratifInfos: ");
        sb.append(toIndentedString(this.commentaireAdministratifInfos));
        sb.append("\n");
        sb.append("    ressourceList: ");
        sb.append(toIndentedString(this.ressourceList));
        sb.append("\n");
        sb.append("    demandeRdvPrefList: ");
        sb.append(toIndentedString(this.demandeRdvPrefList));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public DemandeRdvProxy uid(String uid) {
        this.uid = uid;
        return this;
    }

    public DemandeRdvProxy updateMode(String updateMode) {
        this.updateMode = updateMode;
        return this;
    }

    /**
     * Indents a value's own text by one level so it nests inside this object's dump.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each line break in the nested text gets four spaces after it, so "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", and its closing brace lines up with the
        // enclosing key.
        return o.toString().replace("\n", "\n    ");
    }
}
