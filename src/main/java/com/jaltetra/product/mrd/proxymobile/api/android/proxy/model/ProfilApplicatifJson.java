/*
 * Holds one profile record as a mutable bean that Gson fills and writes by field, each field bound
 * to the JSON key given in its @SerializedName. Every field is a boxed or reference type, so a key
 * missing from the JSON leaves the field null, and callers read it through getters or is-methods
 * marked @Nullable. Values can be set three ways that all write the same field: fluent methods
 * that return this for chaining, void setters, and add...Item methods that create a list on first
 * use. equals and hashCode cover all 23 fields, and toString renders them through toIndentedString
 * and ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProfilApplicatifJson {
    public static final String SERIALIZED_NAME_API_KEY_AUTHENT = "apiKeyAuthent";
    public static final String SERIALIZED_NAME_AUTORISE_SUR_MOBILE = "autoriseSurMobile";
    public static final String SERIALIZED_NAME_AUTORISE_SUR_W_E_B = "autoriseSurWEB";
    public static final String SERIALIZED_NAME_CHARGER_ARBO = "chargerArbo";
    public static final String SERIALIZED_NAME_DELAI_INACTIVITE = "delaiInactivite";
    public static final String SERIALIZED_NAME_EC_CONFIG = "ecConfig";
    public static final String SERIALIZED_NAME_ICONE = "icone";
    public static final String SERIALIZED_NAME_ICONE_BASE64 = "iconeBase64";
    public static final String SERIALIZED_NAME_ID_PROFIL = "idProfil";
    public static final String SERIALIZED_NAME_LISTE_ACTION = "listeAction";
    public static final String SERIALIZED_NAME_LISTE_APPLICATION_OU_GROUPE_FONCTIONNEL = "listeApplicationOuGroupeFonctionnel";
    public static final String SERIALIZED_NAME_LISTE_DOMAINES = "listeDomaines";
    public static final String SERIALIZED_NAME_MALVOYANT = "malvoyant";
    public static final String SERIALIZED_NAME_MISE_EN_VEILLE = "miseEnVeille";
    public static final String SERIALIZED_NAME_MODULING = "moduling";
    public static final String SERIALIZED_NAME_NOM = "nom";
    public static final String SERIALIZED_NAME_PAGE_OUVERTURE_DEFAUT = "pageOuvertureDefaut";
    public static final String SERIALIZED_NAME_PROPOSER_MODE_HORS_LIGNE = "proposerModeHorsLigne";
    public static final String SERIALIZED_NAME_PUSH_A_P_I = "pushAPI";
    public static final String SERIALIZED_NAME_SCAD = "scad";
    public static final String SERIALIZED_NAME_TAILLE_MAX_UPLOAD_FICHIER_E_C = "tailleMaxUploadFichierEC";
    public static final String SERIALIZED_NAME_TEMPS_REQUETE_ECHO = "tempsRequeteEcho";
    public static final String SERIALIZED_NAME_TLM_CONFIG = "tlmConfig";
    /**
     * Gson reads and writes this field directly by reflection, not through setApiKeyAuthent or the
     * fluent method, so any logic placed in those methods does not run while parsing or
     * serializing.
     */
    @SerializedName(SERIALIZED_NAME_API_KEY_AUTHENT)
    private String apiKeyAuthent;

    /**
     * Boolean rather than boolean, so three states survive parsing: true, false, and null when the
     * key is absent; the same holds for every other Boolean field here.
     */
    @SerializedName(SERIALIZED_NAME_AUTORISE_SUR_MOBILE)
    private Boolean autoriseSurMobile;

    @SerializedName(SERIALIZED_NAME_AUTORISE_SUR_W_E_B)
    private Boolean autoriseSurWEB;

    @SerializedName(SERIALIZED_NAME_CHARGER_ARBO)
    private Boolean chargerArbo;

    /**
     * Stored as parsed with no range check, so zero or a negative number is kept as is, and null
     * means the key was absent.
     */
    @SerializedName(SERIALIZED_NAME_DELAI_INACTIVITE)
    private Long delaiInactivite;

    @SerializedName(SERIALIZED_NAME_EC_CONFIG)
    private String ecConfig;

    @SerializedName(SERIALIZED_NAME_ICONE)
    private String icone;

    @SerializedName(SERIALIZED_NAME_ICONE_BASE64)
    private String iconeBase64;

    @SerializedName(SERIALIZED_NAME_ID_PROFIL)
    private String idProfil;

    /**
     * Stays null until a list is set or addListeActionItem runs, and a null list and an empty list
     * are different values: equals tells them apart, and toString prints "null" for one and the
     * list's own text for the other.
     */
    @SerializedName(SERIALIZED_NAME_LISTE_ACTION)
    private List<Action> listeAction;

    @SerializedName(SERIALIZED_NAME_LISTE_APPLICATION_OU_GROUPE_FONCTIONNEL)
    private List<ApplicationOuGroupeFonctionnel> listeApplicationOuGroupeFonctionnel;

    @SerializedName("listeDomaines")
    private List<Domaine> listeDomaines;

    @SerializedName(SERIALIZED_NAME_MALVOYANT)
    private Boolean malvoyant;

    @SerializedName(SERIALIZED_NAME_MISE_EN_VEILLE)
    private Long miseEnVeille;

    @SerializedName("moduling")
    private ModulingJson moduling;

    @SerializedName("nom")
    private String nom;

    @SerializedName(SERIALIZED_NAME_PAGE_OUVERTURE_DEFAUT)
    private String pageOuvertureDefaut;

    @SerializedName(SERIALIZED_NAME_PROPOSER_MODE_HORS_LIGNE)
    private Boolean proposerModeHorsLigne;

    @SerializedName(SERIALIZED_NAME_PUSH_A_P_I)
    private PushAPI pushAPI;

    @SerializedName(SERIALIZED_NAME_SCAD)
    private Boolean scad;

    @SerializedName(SERIALIZED_NAME_TAILLE_MAX_UPLOAD_FICHIER_E_C)
    private Integer tailleMaxUploadFichierEC;

    @SerializedName(SERIALIZED_NAME_TEMPS_REQUETE_ECHO)
    private Integer tempsRequeteEcho;

    @SerializedName(SERIALIZED_NAME_TLM_CONFIG)
    private TLMConfig tlmConfig;

    /**
     * Turns a field value into text for toString: null becomes "null", and otherwise every newline
     * in the value's own toString gains four spaces after it, so a nested multi-line value lines
     * up under its label; for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call so items can be added to a profile parsed without the
     * key; later calls append to that same list, keeping order and duplicates, and a null item is
     * stored as given. If the list came from listeAction or setListeAction, it must accept add,
     * because this method writes into it rather than copying it.
     */
    public ProfilApplicatifJson addListeActionItem(Action listeActionItem) {
        if (this.listeAction == null) {
            this.listeAction = new ArrayList();
        }
        this.listeAction.add(listeActionItem);
        return this;
    }

    /**
     * Same lazy creation and append as addListeActionItem. A caller that read
     * getListeApplicationOuGroupeFonctionnel before the first add still holds null, because the
     * new list is stored only in the field.
     */
    public ProfilApplicatifJson addListeApplicationOuGroupeFonctionnelItem(ApplicationOuGroupeFonctionnel listeApplicationOuGroupeFonctionnelItem) {
        if (this.listeApplicationOuGroupeFonctionnel == null) {
            this.listeApplicationOuGroupeFonctionnel = new ArrayList();
        }
        this.listeApplicationOuGroupeFonctionnel.add(listeApplicationOuGroupeFonctionnelItem);
        return this;
    }

    /**
     * Adding the same Domaine twice stores it twice, which changes both the equals and the
     * hashCode results against a profile holding it once.
     */
    public ProfilApplicatifJson addListeDomainesItem(Domaine listeDomainesItem) {
        if (this.listeDomaines == null) {
            this.listeDomaines = new ArrayList();
        }
        this.listeDomaines.add(listeDomainesItem);
        return this;
    }

    /**
     * Stores the value, null included, and returns this, so calls chain, e.g. new
     * ProfilApplicatifJson().idProfil("p1").nom("n").apiKeyAuthent("k"); every single-value fluent
     * method below works the same way.
     */
    public ProfilApplicatifJson apiKeyAuthent(String apiKeyAuthent) {
        this.apiKeyAuthent = apiKeyAuthent;
        return this;
    }

    public ProfilApplicatifJson autoriseSurMobile(Boolean autoriseSurMobile) {
        this.autoriseSurMobile = autoriseSurMobile;
        return this;
    }

    public ProfilApplicatifJson autoriseSurWEB(Boolean autoriseSurWEB) {
        this.autoriseSurWEB = autoriseSurWEB;
        return this;
    }

    public ProfilApplicatifJson chargerArbo(Boolean chargerArbo) {
        this.chargerArbo = chargerArbo;
        return this;
    }

    /**
     * No range check is made; null clears the value.
     */
    public ProfilApplicatifJson delaiInactivite(Long delaiInactivite) {
        this.delaiInactivite = delaiInactivite;
        return this;
    }

    public ProfilApplicatifJson ecConfig(String ecConfig) {
        this.ecConfig = ecConfig;
        return this;
    }

    /**
     * Value equality through Objects.equals, which counts two nulls as a match. getClass() rather
     * than instanceof means an instance of a subclass never equals a ProfilApplicatifJson. Lists
     * compare element by element in order, so the same Action items in another order, or an empty
     * list against null, give false. A field added to the class has to be added here and in
     * hashCode together, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfilApplicatifJson profilApplicatifJson = (ProfilApplicatifJson) o;
        // The && chain stops at the first field that differs; the order of the checks changes only
        // how much is compared, never the result.
        if (Objects.equals(this.idProfil, profilApplicatifJson.idProfil) && Objects.equals(this.nom, profilApplicatifJson.nom) && Objects.equals(this.apiKeyAuthent, profilApplicatifJson.apiKeyAuthent) && Objects.equals(this.iconeBase64, profilApplicatifJson.iconeBase64) && Objects.equals(this.autoriseSurWEB, profilApplicatifJson.autoriseSurWEB) && Objects.equals(this.ecConfig, profilApplicatifJson.ecConfig) && Objects.equals(this.listeDomaines, profilApplicatifJson.listeDomaines) && Objects.equals(this.moduling, profilApplicatifJson.moduling) && Objects.equals(this.tlmConfig, profilApplicatifJson.tlmConfig) && Objects.equals(this.pushAPI, profilApplicatifJson.pushAPI) && Objects.equals(this.listeApplicationOuGroupeFonctionnel, profilApplicatifJson.listeApplicationOuGroupeFonctionnel) && Objects.equals(this.pageOuvertureDefaut, profilApplicatifJson.pageOuvertureDefaut) && Objects.equals(this.icone, profilApplicatifJson.icone) && Objects.equals(this.autoriseSurMobile, profilApplicatifJson.autoriseSurMobile) && Objects.equals(this.malvoyant, profilApplicatifJson.malvoyant) && Objects.equals(this.scad, profilApplicatifJson.scad) && Objects.equals(this.miseEnVeille, profilApplicatifJson.miseEnVeille) && Objects.equals(this.delaiInactivite, profilApplicatifJson.delaiInactivite) && Objects.equals(this.tempsRequeteEcho, profilApplicatifJson.tempsRequeteEcho) && Objects.equals(this.tailleMaxUploadFichierEC, profilApplicatifJson.tailleMaxUploadFichierEC) && Objects.equals(this.proposerModeHorsLigne, profilApplicatifJson.proposerModeHorsLigne) && Objects.equals(this.chargerArbo, profilApplicatifJson.chargerArbo) && Objects.equals(this.listeAction, profilApplicatifJson.listeAction)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when the key was absent or the value was never set; no default is substituted.
     */
    @Nullable
    public String getApiKeyAuthent() {
        return this.apiKeyAuthent;
    }

    @Nullable
    public Long getDelaiInactivite() {
        return this.delaiInactivite;
    }

    @Nullable
    public String getEcConfig() {
        return this.ecConfig;
    }

    @Nullable
    public String getIcone() {
        return this.icone;
    }

    @Nullable
    public String getIconeBase64() {
        return this.iconeBase64;
    }

    @Nullable
    public String getIdProfil() {
        return this.idProfil;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this profile and its equals, hashCode and toString.
     */
    @Nullable
    public List<Action> getListeAction() {
        return this.listeAction;
    }

    @Nullable
    public List<ApplicationOuGroupeFonctionnel> getListeApplicationOuGroupeFonctionnel() {
        return this.listeApplicationOuGroupeFonctionnel;
    }

    @Nullable
    public List<Domaine> getListeDomaines() {
        return this.listeDomaines;
    }

    @Nullable
    public Long getMiseEnVeille() {
        return this.miseEnVeille;
    }

    @Nullable
    public ModulingJson getModuling() {
        return this.moduling;
    }

    @Nullable
    public String getNom() {
        return this.nom;
    }

    @Nullable
    public String getPageOuvertureDefaut() {
        return this.pageOuvertureDefaut;
    }

    @Nullable
    public PushAPI getPushAPI() {
        return this.pushAPI;
    }

    @Nullable
    public Integer getTailleMaxUploadFichierEC() {
        return this.tailleMaxUploadFichierEC;
    }

    @Nullable
    public Integer getTempsRequeteEcho() {
        return this.tempsRequeteEcho;
    }

    @Nullable
    public TLMConfig getTlmConfig() {
        return this.tlmConfig;
    }

    /**
     * Uses the same field list and order as equals, and Objects.hash counts a null field as 0, so
     * equal profiles always hash alike. Lists hash by content, so changing a list after the
     * profile goes into a HashSet or becomes a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.idProfil, this.nom, this.apiKeyAuthent, this.iconeBase64, this.autoriseSurWEB, this.ecConfig, this.listeDomaines, this.moduling, this.tlmConfig, this.pushAPI, this.listeApplicationOuGroupeFonctionnel, this.pageOuvertureDefaut, this.icone, this.autoriseSurMobile, this.malvoyant, this.scad, this.miseEnVeille, this.delaiInactivite, this.tempsRequeteEcho, this.tailleMaxUploadFichierEC, this.proposerModeHorsLigne, this.chargerArbo, this.listeAction});
    }

    public ProfilApplicatifJson icone(String icone) {
        this.icone = icone;
        return this;
    }

    public ProfilApplicatifJson iconeBase64(String iconeBase64) {
        this.iconeBase64 = iconeBase64;
        return this;
    }

    public ProfilApplicatifJson idProfil(String idProfil) {
        this.idProfil = idProfil;
        return this;
    }

    /**
     * The is-getters return the boxed Boolean, so writing if (p.isAutoriseSurMobile()) throws
     * NullPointerException when the key was absent; Boolean.TRUE.equals(...) treats null as false.
     */
    @Nullable
    public Boolean isAutoriseSurMobile() {
        return this.autoriseSurMobile;
    }

    @Nullable
    public Boolean isAutoriseSurWEB() {
        return this.autoriseSurWEB;
    }

    @Nullable
    public Boolean isChargerArbo() {
        return this.chargerArbo;
    }

    @Nullable
    public Boolean isMalvoyant() {
        return this.malvoyant;
    }

    @Nullable
    public Boolean isProposerModeHorsLigne() {
        return this.proposerModeHorsLigne;
    }

    @Nullable
    public Boolean isScad() {
        return this.scad;
    }

    /**
     * Replaces the whole list reference with the one passed, dropping items added earlier through
     * addListeActionItem. Passing null resets the field, so the next add starts a fresh ArrayList.
     */
    public ProfilApplicatifJson listeAction(List<Action> listeAction) {
        this.listeAction = listeAction;
        return this;
    }

    public ProfilApplicatifJson listeApplicationOuGroupeFonctionnel(List<ApplicationOuGroupeFonctionnel> listeApplicationOuGroupeFonctionnel) {
        this.listeApplicationOuGroupeFonctionnel = listeApplicationOuGroupeFonctionnel;
        return this;
    }

    public ProfilApplicatifJson listeDomaines(List<Domaine> listeDomaines) {
        this.listeDomaines = listeDomaines;
        return this;
    }

    public ProfilApplicatifJson malvoyant(Boolean malvoyant) {
        this.malvoyant = malvoyant;
        return this;
    }

    public ProfilApplicatifJson miseEnVeille(Long miseEnVeille) {
        this.miseEnVeille = miseEnVeille;
        return this;
    }

    public ProfilApplicatifJson moduling(ModulingJson moduling) {
        this.moduling = moduling;
        return this;
    }

    public ProfilApplicatifJson nom(String nom) {
        this.nom = nom;
        return this;
    }

    public ProfilApplicatifJson pageOuvertureDefaut(String pageOuvertureDefaut) {
        this.pageOuvertureDefaut = pageOuvertureDefaut;
        return this;
    }

    public ProfilApplicatifJson proposerModeHorsLigne(Boolean proposerModeHorsLigne) {
        this.proposerModeHorsLigne = proposerModeHorsLigne;
        return this;
    }

    public ProfilApplicatifJson pushAPI(PushAPI pushAPI) {
        this.pushAPI = pushAPI;
        return this;
    }

    public ProfilApplicatifJson scad(Boolean scad) {
        this.scad = scad;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods of the same name but return
     * nothing, so they cannot be chained.
     */
    public void setApiKeyAuthent(String apiKeyAuthent) {
        this.apiKeyAuthent = apiKeyAuthent;
    }

    public void setAutoriseSurMobile(Boolean autoriseSurMobile) {
        this.autoriseSurMobile = autoriseSurMobile;
    }

    public void setAutoriseSurWEB(Boolean autoriseSurWEB) {
        this.autoriseSurWEB = autoriseSurWEB;
    }

    public void setChargerArbo(Boolean chargerArbo) {
        this.chargerArbo = chargerArbo;
    }

    public void setDelaiInactivite(Long delaiInactivite) {
        this.delaiInactivite = delaiInactivite;
    }

    public void setEcConfig(String ecConfig) {
        this.ecConfig = ecConfig;
    }

    public void setIcone(String icone) {
        this.icone = icone;
    }

    public void setIconeBase64(String iconeBase64) {
        this.iconeBase64 = iconeBase64;
    }

    public void setIdProfil(String idProfil) {
        this.idProfil = idProfil;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by this object.
     */
    public void setListeAction(List<Action> listeAction) {
        this.listeAction = listeAction;
    }

    public void setListeApplicationOuGroupeFonctionnel(List<ApplicationOuGroupeFonctionnel> listeApplicationOuGroupeFonctionnel) {
        this.listeApplicationOuGroupeFonctionnel = listeApplicationOuGroupeFonctionnel;
    }

    public void setListeDomaines(List<Domaine> listeDomaines) {
        this.listeDomaines = listeDomaines;
    }

    public void setMalvoyant(Boolean malvoyant) {
        this.malvoyant = malvoyant;
    }

    public void setMiseEnVeille(Long miseEnVeille) {
        this.miseEnVeille = miseEnVeille;
    }

    public void setModuling(ModulingJson moduling) {
        this.moduling = moduling;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPageOuvertureDefaut(String pageOuvertureDefaut) {
        this.pageOuvertureDefaut = pageOuvertureDefaut;
    }

    public void setProposerModeHorsLigne(Boolean proposerModeHorsLigne) {
        this.proposerModeHorsLigne = proposerModeHorsLigne;
    }

    public void setPushAPI(PushAPI pushAPI) {
        this.pushAPI = pushAPI;
    }

    public void setScad(Boolean scad) {
        this.scad = scad;
    }

    public void setTailleMaxUploadFichierEC(Integer tailleMaxUploadFichierEC) {
        this.tailleMaxUploadFichierEC = tailleMaxUploadFichierEC;
    }

    public void setTempsRequeteEcho(Integer tempsRequeteEcho) {
        this.tempsRequeteEcho = tempsRequeteEcho;
    }

    public void setTlmConfig(TLMConfig tlmConfig) {
        this.tlmConfig = tlmConfig;
    }

    public ProfilApplicatifJson tailleMaxUploadFichierEC(Integer tailleMaxUploadFichierEC) {
        this.tailleMaxUploadFichierEC = tailleMaxUploadFichierEC;
        return this;
    }

    public ProfilApplicatifJson tempsRequeteEcho(Integer tempsRequeteEcho) {
        this.tempsRequeteEcho = tempsRequeteEcho;
        return this;
    }

    public ProfilApplicatifJson tlmConfig(TLMConfig tlmConfig) {
        this.tlmConfig = tlmConfig;
        return this;
    }

    /**
     * Output starts with "class ProfilApplicatifJson {" and gives each field its own line of four
     * spaces, name, colon and value. A null field shows as "null", and a nested value that spans
     * several lines is indented by toIndentedString.
     */
    @Override
    public String toString() {
        // Lists fields in the same order as equals, not in declaration order. It prints every
        // value in full, including apiKeyAuthent and the whole iconeBase64 string. The last field
        // and the closing brace are handed to ModelStringHelper.build rather than
        // appended here.
        return ModelStringHelper.build(new StringBuilder("class ProfilApplicatifJson {\n    idProfil: ").append(toIndentedString(this.idProfil)).append("\n    nom: ").append(toIndentedString(this.nom)).append("\n    apiKeyAuthent: ").append(toIndentedString(this.apiKeyAuthent)).append("\n    iconeBase64: ").append(toIndentedString(this.iconeBase64)).append("\n    autoriseSurWEB: ").append(toIndentedString(this.autoriseSurWEB)).append("\n    ecConfig: ").append(toIndentedString(this.ecConfig)).append("\n    listeDomaines: ").append(toIndentedString(this.listeDomaines)).append("\n    moduling: ").append(toIndentedString(this.moduling)).append("\n    tlmConfig: ").append(toIndentedString(this.tlmConfig)).append("\n    pushAPI: ").append(toIndentedString(this.pushAPI)).append("\n    listeApplicationOuGroupeFonctionnel: ").append(toIndentedString(this.listeApplicationOuGroupeFonctionnel)).append("\n    pageOuvertureDefaut: ").append(toIndentedString(this.pageOuvertureDefaut)).append("\n    icone: ").append(toIndentedString(this.icone)).append("\n    autoriseSurMobile: ").append(toIndentedString(this.autoriseSurMobile)).append("\n    malvoyant: ").append(toIndentedString(this.malvoyant)).append("\n    scad: ").append(toIndentedString(this.scad)).append("\n    miseEnVeille: ").append(toIndentedString(this.miseEnVeille)).append("\n    delaiInactivite: ").append(toIndentedString(this.delaiInactivite)).append("\n    tempsRequeteEcho: ").append(toIndentedString(this.tempsRequeteEcho)).append("\n    tailleMaxUploadFichierEC: ").append(toIndentedString(this.tailleMaxUploadFichierEC)).append("\n    proposerModeHorsLigne: ").append(toIndentedString(this.proposerModeHorsLigne)).append("\n    chargerArbo: ").append(toIndentedString(this.chargerArbo)).append("\n    listeAction: "), toIndentedString(this.listeAction), "\n}");
    }
}
