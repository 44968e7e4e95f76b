/*
 * Holds one module's folder settings as exchanged in JSON, with integer, text and boolean options
 * plus lists of tags, components and pages. Gson reads and writes each field under the key named
 * by the constant declared next to it. Each field has three ways in or out: a chaining method that
 * returns this, a plain setter, and a getter marked Nullable because a key missing from the JSON
 * leaves the field null. The three list fields can also be grown one item at a time, and equals,
 * hashCode and toString all cover the same 24 fields, so a new field must be added to each of
 * them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The suppressed inspections cover members with no caller in this class and chaining methods whose
 * returned instance a caller may drop, both common in a model of this shape.
 */
@SuppressWarnings({"SameReturnValue", "unused", "UnusedReturnValue"})
public class ModuleDossierJson {

    // The annotation may name a constant declared further down because it is a compile-time
    // constant. Every field uses a boxed type, so a key absent from the JSON stays null instead of
    // becoming 0 or false.
    @SerializedName(SERIALIZED_NAME_NB_DOSSIER)
    private Integer nbDossier;

    // This string is the JSON key for both reading and writing, so changing it changes the wire
    // format and older payloads will no longer fill the field. It is public so other code can name
    // the key without repeating the literal.
    public static final String SERIALIZED_NAME_NB_DOSSIER = "nbDossier";

    // A separate counter from nbDossier; the code treats the two alike and sets no relation
    // between them.
    @SerializedName(SERIALIZED_NAME_NB_DOSSIER_SUP)
    private Integer nbDossierSup;

    public static final String SERIALIZED_NAME_NB_DOSSIER_SUP = "nbDossierSup";

    // Free text; no format or length is checked here.
    @SerializedName(SERIALIZED_NAME_ICONE_REPERTOIRE_PROFONDEUR1)
    private String iconeRepertoireProfondeur1;

    public static final String SERIALIZED_NAME_ICONE_REPERTOIRE_PROFONDEUR1 = "iconeRepertoireProfondeur1";

    @SerializedName(SERIALIZED_NAME_TRI)
    private Integer tri;

    public static final String SERIALIZED_NAME_TRI = "tri";

    // Stored as received; no unit or range is enforced in this class, and negative or zero values
    // pass through unchanged.
    @SerializedName(SERIALIZED_NAME_DELAI_SUPPRESSION_DOSSIER_ANCIEN)
    private Integer delaiSuppressionDossierAncien;

    public static final String SERIALIZED_NAME_DELAI_SUPPRESSION_DOSSIER_ANCIEN = "delaiSuppressionDossierAncien";

    @SerializedName(SERIALIZED_NAME_TEMPS_REQUETE_DOSSIER)
    private Integer tempsRequeteDossier;

    public static final String SERIALIZED_NAME_TEMPS_REQUETE_DOSSIER = "tempsRequeteDossier";

    // The Boolean options below share one rule: null, true and false are three distinct states,
    // and callers must decide what null means for them.
    @SerializedName(SERIALIZED_NAME_REFRESH_DOSSIER)
    private Boolean refreshDossier;

    public static final String SERIALIZED_NAME_REFRESH_DOSSIER = "refreshDossier";

    @SerializedName(SERIALIZED_NAME_TEXTE_NON_TRANSMIS)
    private String texteNonTransmis;

    public static final String SERIALIZED_NAME_TEXTE_NON_TRANSMIS = "texteNonTransmis";

    @SerializedName(SERIALIZED_NAME_ID_PAGE_CONTENU)
    private String idPageContenu;

    public static final String SERIALIZED_NAME_ID_PAGE_CONTENU = "idPageContenu";

    @SerializedName(SERIALIZED_NAME_OUVRIR_DOSSIER)
    private Boolean ouvrirDossier;

    public static final String SERIALIZED_NAME_OUVRIR_DOSSIER = "ouvrirDossier";

    @SerializedName(SERIALIZED_NAME_PRISE_EN_CHARGE_DOSSIER)
    private Boolean priseEnChargeDossier;

    public static final String SERIALIZED_NAME_PRISE_EN_CHARGE_DOSSIER = "priseEnChargeDossier";

    @SerializedName(SERIALIZED_NAME_CHARGER_INFOS_LANCEMENT)
    private Boolean chargerInfosLancement;

    public static final String SERIALIZED_NAME_CHARGER_INFOS_LANCEMENT = "chargerInfosLancement";

    @SerializedName(SERIALIZED_NAME_NB_PROCHAIN_R_D_V)
    private Integer nbProchainRDV;

    public static final String SERIALIZED_NAME_NB_PROCHAIN_R_D_V = "nbProchainRDV";

    @SerializedName(SERIALIZED_NAME_CREATION_DOSSIER_Q_R_CODE)
    private Boolean creationDossierQRCode;

    public static final String SERIALIZED_NAME_CREATION_DOSSIER_Q_R_CODE = "creationDossierQRCode";

    @SerializedName(SERIALIZED_NAME_CREATION_DOSSIER_CARTE_VITALE)
    private Boolean creationDossierCarteVitale;

    public static final String SERIALIZED_NAME_CREATION_DOSSIER_CARTE_VITALE = "creationDossierCarteVitale";

    @SerializedName(SERIALIZED_NAME_CREATION_DOSSIER_IDENTITY)
    private Boolean creationDossierIdentity;

    public static final String SERIALIZED_NAME_CREATION_DOSSIER_IDENTITY = "creationDossierIdentity";

    @SerializedName(SERIALIZED_NAME_CREATION_DOSSIER_OUVERTURE_FORMULAIRE)
    private Boolean creationDossierOuvertureFormulaire;

    public static final String SERIALIZED_NAME_CREATION_DOSSIER_OUVERTURE_FORMULAIRE = "creationDossierOuvertureFormulaire";

    @SerializedName(SERIALIZED_NAME_OUVERTURE_VIEWER_APRES_PRISE_PHOTO)
    private Boolean ouvertureViewerApresPrisePhoto;

    public static final String SERIALIZED_NAME_OUVERTURE_VIEWER_APRES_PRISE_PHOTO = "ouvertureViewerApresPrisePhoto";

    @SerializedName(SERIALIZED_NAME_OUVERTURE_VIEWER_MODE_COLORIMETRIE)
    private Boolean ouvertureViewerModeColorimetrie;

    public static final String SERIALIZED_NAME_OUVERTURE_VIEWER_MODE_COLORIMETRIE = "ouvertureViewerModeColorimetrie";

    @SerializedName(SERIALIZED_NAME_OUVERTURE_VIEWER_SYNTHETIQUE)
    private Boolean ouvertureViewerSynthetique;

    public static final String SERIALIZED_NAME_OUVERTURE_VIEWER_SYNTHETIQUE = "ouvertureViewerSynthetique";

    @SerializedName(SERIALIZED_NAME_ACCES_VACATION)
    private Boolean accesVacation;

    public static final String SERIALIZED_NAME_ACCES_VACATION = "accesVacation";

    // Lists are held by reference; a list given here or built by Gson is the one later read back
    // and added to.
    @SerializedName(SERIALIZED_NAME_TAGS_DOSSIER)
    private List<TagsWorklist> tagsDossier;

    public static final String SERIALIZED_NAME_TAGS_DOSSIER = "tagsDossier";

    @SerializedName(SERIALIZED_NAME_LISTE_COMPOSANT)
    private List<Composant> listeComposant;

    public static final String SERIALIZED_NAME_LISTE_COMPOSANT = "listeComposant";

    @SerializedName(SERIALIZED_NAME_LISTE_PAGE)
    private List<Page> listePage;

    public static final String SERIALIZED_NAME_LISTE_PAGE = "listePage";

    // Gson can build the object through this constructor, after which every field, lists included,
    // starts as null until a key sets it.
    public ModuleDossierJson() {
    }

    // Chaining form of the setter: it assigns and returns the same instance, so calls can be
    // strung together, as in new ModuleDossierJson().nbDossier(3).tri(1). No value is checked, and
    // null is accepted and clears the field.
    public ModuleDossierJson nbDossier(Integer nbDossier) {
        this.nbDossier = nbDossier;
        return this;
    }

    // Returns null when the JSON had no such key; assigning the result to an int unboxes it and
    // throws a NullPointerException in that case.
    @Nullable
    public Integer getNbDossier() {
        return nbDossier;
    }

    // Same assignment as the chaining form, without a return value.
    public void setNbDossier(Integer nbDossier) {
        this.nbDossier = nbDossier;
    }

    public ModuleDossierJson nbDossierSup(Integer nbDossierSup) {
        this.nbDossierSup = nbDossierSup;
        return this;
    }

    @Nullable
    public Integer getNbDossierSup() {
        return nbDossierSup;
    }

    public void setNbDossierSup(Integer nbDossierSup) {
        this.nbDossierSup = nbDossierSup;
    }

    // Accepts any string, null or empty included, and stores it as given.
    public ModuleDossierJson iconeRepertoireProfondeur1(String iconeRepertoireProfondeur1) {
        this.iconeRepertoireProfondeur1 = iconeRepertoireProfondeur1;
        return this;
    }

    /**
     * L'icône a afficher dans le 1ère répertoire.
     */
    @Nullable
    public String getIconeRepertoireProfondeur1() {
        return iconeRepertoireProfondeur1;
    }

    public void setIconeRepertoireProfondeur1(String iconeRepertoireProfondeur1) {
        this.iconeRepertoireProfondeur1 = iconeRepertoireProfondeur1;
    }

    // Stores the number as given; nothing here checks its range.
    public ModuleDossierJson tri(Integer tri) {
        this.tri = tri;
        return this;
    }

    @Nullable
    public Integer getTri() {
        return tri;
    }

    public void setTri(Integer tri) {
        this.tri = tri;
    }

    // Null is stored as-is and later serialized as an absent or null key depending on the Gson
    // settings in use.
    public ModuleDossierJson delaiSuppressionDossierAncien(Integer delaiSuppressionDossierAncien) {
        this.delaiSuppressionDossierAncien = delaiSuppressionDossierAncien;
        return this;
    }

    @Nullable
    public Integer getDelaiSuppressionDossierAncien() {
        return delaiSuppressionDossierAncien;
    }

    public void setDelaiSuppressionDossierAncien(Integer delaiSuppressionDossierAncien) {
        this.delaiSuppressionDossierAncien = delaiSuppressionDossierAncien;
    }

    // Same pattern as the other numeric setters; no check on sign or size.
    public ModuleDossierJson tempsRequeteDossier(Integer tempsRequeteDossier) {
        this.tempsRequeteDossier = tempsRequeteDossier;
        return this;
    }

    @Nullable
    public Integer getTempsRequeteDossier() {
        return tempsRequeteDossier;
    }

    public void setTempsRequeteDossier(Integer tempsRequeteDossier) {
        this.tempsRequeteDossier = tempsRequeteDossier;
    }

    public ModuleDossierJson refreshDossier(Boolean refreshDossier) {
        this.refreshDossier = refreshDossier;
        return this;
    }

    // The is-prefixed getter still returns a boxed Boolean, so writing if
    // (json.isRefreshDossier()) throws a NullPointerException when the key was missing;
    // Boolean.TRUE.equals(...) treats null as false instead.
    @Nullable
    public Boolean isRefreshDossier() {
        return refreshDossier;
    }

    public void setRefreshDossier(Boolean refreshDossier) {
        this.refreshDossier = refreshDossier;
    }

    // Stores the text unchanged; an empty string and null stay distinct for equals.
    public ModuleDossierJson texteNonTransmis(String texteNonTransmis) {
        this.texteNonTransmis = texteNonTransmis;
        return this;
    }

    @Nullable
    public String getTexteNonTransmis() {
        return texteNonTransmis;
    }

    public void setTexteNonTransmis(String texteNonTransmis) {
        this.texteNonTransmis = texteNonTransmis;
    }

    // Holds a page identifier as a string; nothing here checks that it matches an entry of
    // listePage.
    public ModuleDossierJson idPageContenu(String idPageContenu) {
        this.idPageContenu = idPageContenu;
        return this;
    }

    @Nullable
    public String getIdPageContenu() {
        return idPageContenu;
    }

    public void setIdPageContenu(String idPageContenu) {
        this.idPageContenu = idPageContenu;
    }

    // Like every Boolean setter here, null is accepted and restores the "not given" state.
    public ModuleDossierJson ouvrirDossier(Boolean ouvrirDossier) {
        this.ouvrirDossier = ouvrirDossier;
        return this;
    }

    @Nullable
    public Boolean isOuvrirDossier() {
        return ouvrirDossier;
    }

    public void setOuvrirDossier(Boolean ouvrirDossier) {
        this.ouvrirDossier = ouvrirDossier;
    }

    public ModuleDossierJson priseEnChargeDossier(Boolean priseEnChargeDossier) {
        this.priseEnChargeDossier = priseEnChargeDossier;
        return this;
    }

    @Nullable
    public Boolean isPriseEnChargeDossier() {
        return priseEnChargeDossier;
    }

    public void setPriseEnChargeDossier(Boolean priseEnChargeDossier) {
        this.priseEnChargeDossier = priseEnChargeDossier;
    }

    public ModuleDossierJson chargerInfosLancement(Boolean chargerInfosLancement) {
        this.chargerInfosLancement = chargerInfosLancement;
        return this;
    }

    @Nullable
    public Boolean isChargerInfosLancement() {
        return chargerInfosLancement;
    }

    public void setChargerInfosLancement(Boolean chargerInfosLancement) {
        this.chargerInfosLancement = chargerInfosLancement;
    }

    // Stores the count unchanged; zero and null are different values for equals and hashCode.
    public ModuleDossierJson nbProchainRDV(Integer nbProchainRDV) {
        this.nbProchainRDV = nbProchainRDV;
        return this;
    }

    @Nullable
    public Integer getNbProchainRDV() {
        return nbProchainRDV;
    }

    public void setNbProchainRDV(Integer nbProchainRDV) {
        this.nbProchainRDV = nbProchainRDV;
    }

    // The creation flags that follow are independent fields; several can be true at once, and the
    // class does not choose between them.
    public ModuleDossierJson creationDossierQRCode(Boolean creationDossierQRCode) {
        this.creationDossierQRCode = creationDossierQRCode;
        return this;
    }

    @Nullable
    public Boolean isCreationDossierQRCode() {
        return creationDossierQRCode;
    }

    public void setCreationDossierQRCode(Boolean creationDossierQRCode) {
        this.creationDossierQRCode = creationDossierQRCode;
    }

    public ModuleDossierJson creationDossierCarteVitale(Boolean creationDossierCarteVitale) {
        this.creationDossierCarteVitale = creationDossierCarteVitale;
        return this;
    }

    @Nullable
    public Boolean isCreationDossierCarteVitale() {
        return creationDossierCarteVitale;
    }

    public void setCreationDossierCarteVitale(Boolean creationDossierCarteVitale) {
        this.creationDossierCarteVitale = creationDossierCarteVitale;
    }

    public ModuleDossierJson creationDossierIdentity(Boolean creationDossierIdentity) {
        this.creationDossierIdentity = creationDossierIdentity;
        return this;
    }

    @Nullable
    public Boolean isCreationDossierIdentity() {
        return creationDossierIdentity;
    }

    public void setCreationDossierIdentity(Boolean creationDossierIdentity) {
        this.creationDossierIdentity = creationDossierIdentity;
    }

    public ModuleDossierJson creationDossierOuvertureFormulaire(Boolean creationDossierOuvertureFormulaire) {
        this.creationDossierOuvertureFormulaire = creationDossierOuvertureFormulaire;
        return this;
    }

    @Nullable
    public Boolean isCreationDossierOuvertureFormulaire() {
        return creationDossierOuvertureFormulaire;
    }

    public void setCreationDossierOuvertureFormulaire(Boolean creationDossierOuvertureFormulaire) {
        this.creationDossierOuvertureFormulaire = creationDossierOuvertureFormulaire;
    }

    // The viewer flags below are likewise independent and stored unchecked.
    public ModuleDossierJson ouvertureViewerApresPrisePhoto(Boolean ouvertureViewerApresPrisePhoto) {
        this.ouvertureViewerApresPrisePhoto = ouvertureViewerApresPrisePhoto;
        return this;
    }

    @Nullable
    public Boolean isOuvertureViewerApresPrisePhoto() {
        return ouvertureViewerApresPrisePhoto;
    }

    public void setOuvertureViewerApresPrisePhoto(Boolean ouvertureViewerApresPrisePhoto) {
        this.ouvertureViewerApresPrisePhoto = ouvertureViewerApresPrisePhoto;
    }

    public ModuleDossierJson ouvertureViewerModeColorimetrie(Boolean ouvertureViewerModeColorimetrie) {
        this.ouvertureViewerModeColorimetrie = ouvertureViewerModeColorimetrie;
        return this;
    }

    @Nullable
    public Boolean isOuvertureViewerModeColorimetrie() {
        return ouvertureViewerModeColorimetrie;
    }

    public void setOuvertureViewerModeColorimetrie(Boolean ouvertureViewerModeColorimetrie) {
        this.ouvertureViewerModeColorimetrie = ouvertureViewerModeColorimetrie;
    }

    public ModuleDossierJson ouvertureViewerSynthetique(Boolean ouvertureViewerSynthetique) {
        this.ouvertureViewerSynthetique = ouvertureViewerSynthetique;
        return this;
    }

    @Nullable
    public Boolean isOuvertureViewerSynthetique() {
        return ouvertureViewerSynthetique;
    }

    public void setOuvertureViewerSynthetique(Boolean ouvertureViewerSynthetique) {
        this.ouvertureViewerSynthetique = ouvertureViewerSynthetique;
    }

    // Plain Boolean option, handled the same way as the other flags.
    public ModuleDossierJson accesVacation(Boolean accesVacation) {
        this.accesVacation = accesVacation;
        return this;
    }

    @Nullable
    public Boolean isAccesVacation() {
        return accesVacation;
    }

    public void setAccesVacation(Boolean accesVacation) {
        this.accesVacation = accesVacation;
    }

    // Keeps the caller's list itself, not a copy, so later changes to that list show up here;
    // passing an immutable list makes later addTagsDossierItem calls throw
    // UnsupportedOperationException.
    public ModuleDossierJson tagsDossier(List<TagsWorklist> tagsDossier) {
        this.tagsDossier = tagsDossier;
        return this;
    }

    // Appends one tag, creating the list first when none exists yet, so the first add on a fresh
    // object works without a prior set. Null items and duplicates are appended like any other.
    public ModuleDossierJson addTagsDossierItem(TagsWorklist tagsDossierItem) {
        // The field is null until set, deserialized or first added to, so this check must stay in
        // front of the add.
        if (this.tagsDossier == null) {
            this.tagsDossier = new ArrayList<>();
        }
        this.tagsDossier.add(tagsDossierItem);
        return this;
    }

    /**
     * Liste des tags du Dossier
     */
    @Nullable
    public List<TagsWorklist> getTagsDossier() {
        return tagsDossier;
    }

    // Null clears the list; the next add then starts a new empty ArrayList.
    public void setTagsDossier(List<TagsWorklist> tagsDossier) {
        this.tagsDossier = tagsDossier;
    }

    public ModuleDossierJson listeComposant(List<Composant> listeComposant) {
        this.listeComposant = listeComposant;
        return this;
    }

    // Same lazy creation as for tags: the first call makes an ArrayList, and every call appends,
    // including null or repeated components.
    public ModuleDossierJson addListeComposantItem(Composant listeComposantItem) {
        if (this.listeComposant == null) {
            this.listeComposant = new ArrayList<>();
        }
        this.listeComposant.add(listeComposantItem);
        return this;
    }

    /**
     * Liste des composants relatif au Dossier
     */
    @Nullable
    public List<Composant> getListeComposant() {
        return listeComposant;
    }

    public void setListeComposant(List<Composant> listeComposant) {
        this.listeComposant = listeComposant;
    }

    public ModuleDossierJson listePage(List<Page> listePage) {
        this.listePage = listePage;
        return this;
    }

    // Appends a page, making the list on first use; order of calls is the order kept in the list
    // and in the JSON array.
    public ModuleDossierJson addListePageItem(Page listePageItem) {
        if (this.listePage == null) {
            this.listePage = new ArrayList<>();
        }
        this.listePage.add(listePageItem);
        return this;
    }

    /**
     * La liste des pages relatif au Dossier
     */
    @Nullable
    public List<Page> getListePage() {
        return listePage;
    }

    public void setListePage(List<Page> listePage) {
        this.listePage = listePage;
    }

    // Two objects are equal only when all 24 fields match; lists compare element by element in
    // order, so the same pages in another order are unequal.
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, skipping the field checks.
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals an instance of this class,
        // even with the same field values.
        if (o == null || (getClass() != o.getClass())) {
            return false;
        }
        ModuleDossierJson moduleDossier = (ModuleDossierJson) o;
        // Objects.equals counts two nulls as equal and null against a value as unequal, so an
        // absent key and false, 0 or an empty list differ.
        return Objects.equals(this.nbDossier, moduleDossier.nbDossier)
            && Objects.equals(this.nbDossierSup, moduleDossier.nbDossierSup)
            && Objects.equals(
            this.iconeRepertoireProfondeur1,
            moduleDossier.iconeRepertoireProfondeur1
        )
            && Objects.equals(this.tri, moduleDossier.tri)
            && Objects.equals(
            this.delaiSuppressionDossierAncien,
            moduleDossier.delaiSuppressionDossierAncien
        )
            && Objects.equals(this.tempsRequeteDossier, moduleDossier.tempsRequeteDossier)
            && Objects.equals(this.refreshDossier, moduleDossier.refreshDossier)
            && Objects.equals(this.texteNonTransmis, moduleDossier.texteNonTransmis)
            && Objects.equals(this.idPageContenu, moduleDossier.idPageContenu)
            && Objects.equals(this.ouvrirDossier, moduleDossier.ouvrirDossier)
            && Objects.equals(this.priseEnChargeDossier, moduleDossier.priseEnChargeDossier)
            && Objects.equals(this.chargerInfosLancement, moduleDossier.chargerInfosLancement)
            && Objects.equals(this.nbProchainRDV, moduleDossier.nbProchainRDV)
            && Objects.equals(this.creationDossierQRCode, moduleDossier.creationDossierQRCode)
            && Objects.equals(
            this.creationDossierCarteVitale,
            moduleDossier.creationDossierCarteVitale
        )
            && Objects.equals(this.creationDossierIdentity, moduleDossier.creationDossierIdentity)
            && Objects.equals(
            this.creationDossierOuvertureFormulaire,
            moduleDossier.creationDossierOuvertureFormulaire
        )
            && Objects.equals(
            this.ouvertureViewerApresPrisePhoto,
            moduleDossier.ouvertureViewerApresPrisePhoto
        )
            && Objects.equals(
            this.ouvertureViewerModeColorimetrie,
            moduleDossier.ouvertureViewerModeColorimetrie
        )
            && Objects.equals(
            this.ouvertureViewerSynthetique,
            moduleDossier.ouvertureViewerSynthetique
        )
            && Objects.equals(this.accesVacation, moduleDossier.accesVacation)
            && Objects.equals(this.tagsDossier, moduleDossier.tagsDossier)
            && Objects.equals(this.listeComposant, moduleDossier.listeComposant)
            && Objects.equals(this.listePage, moduleDossier.listePage);
    }

    // Hashes the same fields equals compares, which keeps equal objects with equal hashes; since
    // every field is mutable, changing one after the object is placed in a HashSet or used as a
    // HashMap key leaves it under its old hash.
    @Override
    public int hashCode() {
        return Objects.hash(
            nbDossier,
            nbDossierSup,
            iconeRepertoireProfondeur1,
            tri,
            delaiSuppressionDossierAncien,
            tempsRequeteDossier,
            refreshDossier,
            texteNonTransmis,
            idPageContenu,
            ouvrirDossier,
            priseEnChargeDossier,
            chargerInfosLancement,
            nbProchainRDV,
            creationDossierQRCode,
            creationDossierCarteVitale,
            creationDossierIdentity,
            creationDossierOuvertureFormulaire,
            ouvertureViewerApresPrisePhoto,
            ouvertureViewerModeColorimetrie,
            ouvertureViewerSynthetique,
            accesVacation,
            tagsDossier,
            listeComposant,
            listePage
        );
    }

    // Builds a multi-line text with one field per line, each indented four spaces, and passes
    // every value through toIndentedString so nested objects stay indented under their field name.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleDossierJson {\n");
        sb.append("    nbDossier: ").append(toIndentedString(nbDossier)).append("\n");
        sb.append("    nbDossierSup: ").append(toIndentedString(nbDossierSup)).append("\n");
        sb
            .append("    iconeRepertoireProfondeur1: ")
            .append(toIndentedString(iconeRepertoireProfondeur1))
            .append("\n");
        sb.append("    tri: ").append(toIndentedString(tri)).append("\n");
        sb
            .append("    delaiSuppressionDossierAncien: ")
            .append(toIndentedString(delaiSuppressionDossierAncien))
            .append("\n");
        sb
            .append("    tempsRequeteDossier: ")
            .append(toIndentedString(tempsRequeteDossier))
            .append("\n");
        sb
            .append("    refreshDossier: ")
            .append(toIndentedString(refreshDossier))
            .append("\n");
        sb
            .append("    texteNonTransmis: ")
            .append(toIndentedString(texteNonTransmis))
            .append("\n");
        sb
            .append("    idPageContenu: ")
            .append(toIndentedString(idPageContenu))
            .append("\n");
        sb
            .append("    ouvrirDossier: ")
            .append(toIndentedString(ouvrirDossier))
            .append("\n");
        sb
            .append("    priseEnChargeDossier: ")
            .append(toIndentedString(priseEnChargeDossier))
            .append("\n");
        sb
            .append("    chargerInfosLancement: ")
            .append(toIndentedString(chargerInfosLancement))
            .append("\n");
        sb
            .append("    nbProchainRDV: ")
            .append(toIndentedString(nbProchainRDV))
            .append("\n");
        sb
            .append("    creationDossierQRCode: ")
            .append(toIndentedString(creationDossierQRCode))
            .append("\n");
        sb
            .append("    creationDossierCarteVitale: ")
            .append(toIndentedString(creationDossierCarteVitale))
            .append("\n");
        sb
            .append("    creationDossierIdentity: ")
            .append(toIndentedString(creationDossierIdentity))
            .append("\n");
        sb
            .append("    creationDossierOuvertureFormulaire: ")
            .append(toIndentedString(creationDossierOuvertureFormulaire))
            .append("\n");
        sb
            .append("    ouvertureViewerApresPrisePhoto: ")
            .append(toIndentedString(ouvertureViewerApresPrisePhoto))
            .append("\n");
        sb
            .append("    ouvertureViewerModeColorimetrie: ")
            .append(toIndentedString(ouvertureViewerModeColorimetrie))
            .append("\n");
        sb
            .append("    ouvertureViewerSynthetique: ")
            .append(toIndentedString(ouvertureViewerSynthetique))
            .append("\n");
        sb
            .append("    accesVacation: ")
            .append(toIndentedString(accesVacation))
            .append("\n");
        sb
            .append("    tagsDossier: ")
            .append(toIndentedString(tagsDossier))
            .append("\n");
        sb
            .append("    listeComposant: ")
            .append(toIndentedString(listeComposant))
            .append("\n");
        sb
            .append("    listePage: ")
            .append(toIndentedString(listePage))
            .append("\n");
        // The closing brace is not indented, so when this text is itself nested, toIndentedString
        // lines it up with the field name that opened it.
        sb.append("}");
        return sb.toString();
    }

    // Turns a value into text and shifts each of its following lines four spaces right. Example: a
    // nested value printing as "class Page {\n    id: 1\n}" becomes "class Page {\n        id: 1\n
    // }", so its fields sit one level deeper than this class's fields.
    private String toIndentedString(Object o) {
        // Returns the word null for missing values, so toString never throws on an unset field.
        if (o == null) {
            return "null";
        }
        // Only line breaks after the first line get the extra indent; the first line follows the
        // label already written by the caller.
        return o.toString().replace("\n", "\n    ");
    }
}
