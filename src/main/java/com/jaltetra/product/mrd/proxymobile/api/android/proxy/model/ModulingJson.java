/*
 * Holds a Gson-mapped description of a set of modules: two lists of ModuleJson entries and one
 * optional slot per module kind, each bound to a fixed JSON key through a public @SerializedName
 * constant. When JSON is read, Gson fills the private fields by key, so a key missing from the
 * input leaves its field null. Code building an instance starts from the no-arg constructor, then
 * uses the chained methods named after each field (which set the value and return this), the plain
 * setters, or the add...Item methods that create a list on first use. equals, hashCode and
 * toString all read the same nineteen fields, so a field added here has to be added to all three
 * to keep them in step.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object décrivant l'ensemble des modules implémentés qui pourront composer un dossier d'accueil.
 */

public class ModulingJson {

    /**
     * The constant is public so other code can name the JSON key without repeating the literal.
     * The annotation reads the key from this constant, so renaming the Java field leaves the wire
     * name unchanged, while editing the constant changes the key both read and written.
     */
    public static final String SERIALIZED_NAME_LISTE_MODULE = "listeModule";
    @SerializedName(SERIALIZED_NAME_LISTE_MODULE)
    private List<ModuleJson> listeModule;

    /**
     * Each single-module slot below holds one object, or null when its key is absent or was never
     * set; nothing in this class requires any slot to be filled.
     */
    public static final String SERIALIZED_NAME_MODULE_DOSSIER = "moduleDossier";
    @SerializedName(SERIALIZED_NAME_MODULE_DOSSIER)
    private ModuleDossierJson moduleDossier;

    public static final String SERIALIZED_NAME_MODULE_PHOTO = "modulePhoto";
    @SerializedName(SERIALIZED_NAME_MODULE_PHOTO)
    private ModulePhotoJson modulePhoto;

    public static final String SERIALIZED_NAME_MODULE_FORMULAIRE = "moduleFormulaire";
    @SerializedName(SERIALIZED_NAME_MODULE_FORMULAIRE)
    private ModuleFormulaireJson moduleFormulaire;

    public static final String SERIALIZED_NAME_MODULE_CORRESPONDANCE = "moduleCorrespondance";
    @SerializedName(SERIALIZED_NAME_MODULE_CORRESPONDANCE)
    private ModuleCorrespondanceJson moduleCorrespondance;

    public static final String SERIALIZED_NAME_MODULE_DICOM = "moduleDicom";
    @SerializedName(SERIALIZED_NAME_MODULE_DICOM)
    private ModuleDicomJson moduleDicom;

    public static final String SERIALIZED_NAME_MODULE_VIDEO = "moduleVideo";
    @SerializedName(SERIALIZED_NAME_MODULE_VIDEO)
    private ModuleVideoJson moduleVideo;

    public static final String SERIALIZED_NAME_MODULE_VISIO = "moduleVisio";
    @SerializedName(SERIALIZED_NAME_MODULE_VISIO)
    private ModuleVisioJson moduleVisio;

    public static final String SERIALIZED_NAME_MODULE_APPLICATION_TIERCE = "moduleApplicationTierce";
    @SerializedName(SERIALIZED_NAME_MODULE_APPLICATION_TIERCE)
    private ModuleApplicationTierceJson moduleApplicationTierce;

    /**
     * The JSON key and the accessors use the suffix "Cor" while the field type is
     * ModuleCorrespondanceCoreJson; code that looks the value up by key must use
     * "moduleCorrespondanceCor".
     */
    public static final String SERIALIZED_NAME_MODULE_CORRESPONDANCE_COR = "moduleCorrespondanceCor";
    @SerializedName(SERIALIZED_NAME_MODULE_CORRESPONDANCE_COR)
    private ModuleCorrespondanceCoreJson moduleCorrespondanceCor;

    public static final String SERIALIZED_NAME_MODULE_IDENTITY = "moduleIdentity";
    @SerializedName(SERIALIZED_NAME_MODULE_IDENTITY)
    private ModuleIdentityJson moduleIdentity;

    public static final String SERIALIZED_NAME_MODULE_PARAM_APPLICATION = "moduleParamApplication";
    @SerializedName(SERIALIZED_NAME_MODULE_PARAM_APPLICATION)
    private ModuleParamApplicationJson moduleParamApplication;

    public static final String SERIALIZED_NAME_MODULE_VARIABLE = "moduleVariable";
    @SerializedName(SERIALIZED_NAME_MODULE_VARIABLE)
    private ModuleVariableJson moduleVariable;

    public static final String SERIALIZED_NAME_MODULE_MAIL = "moduleMail";
    @SerializedName(SERIALIZED_NAME_MODULE_MAIL)
    private ModuleMailJson moduleMail;


    public static final String SERIALIZED_NAME_MODULE_QUESTIONNAIRE = "moduleQuestionnaire";
    @SerializedName(SERIALIZED_NAME_MODULE_QUESTIONNAIRE)
    private ModuleQuestionnaireJson moduleQuestionnaire;

    /**
     * ModuleWorklist, ModuleAlerte and ModuleODS are not imported, so by Java's rules they resolve
     * to types in this same package.
     */
    public static final String SERIALIZED_NAME_MODULE_WORKLIST = "moduleWorklist";
    @SerializedName(SERIALIZED_NAME_MODULE_WORKLIST)
    private ModuleWorklist moduleWorklist;


    public static final String SERIALIZED_NAME_MODULE_ALERTE = "moduleAlerte";
    @SerializedName(SERIALIZED_NAME_MODULE_ALERTE)
    private ModuleAlerte moduleAlerte;

    public static final String SERIALIZED_NAME_MODULE_O_D_S = "moduleODS";
    @SerializedName(SERIALIZED_NAME_MODULE_O_D_S)
    private ModuleODS moduleODS;


    /**
     * A second list of the same element type as listeModule; this class never compares the two
     * lists or makes one depend on the other, so callers keep them consistent themselves.
     */
    public static final String SERIALIZED_NAME_LISTE_MODULE_ACTIVE = "listeModuleActive";
    @SerializedName(SERIALIZED_NAME_LISTE_MODULE_ACTIVE)
    private List<ModuleJson> listeModuleActive;

    /**
     * Leaves every field null, including both lists, which stay null until a setter, a chained
     * method or an add...Item call fills them.
     */
    public ModulingJson() {
    }


    /**
     * Creates the list lazily, so calling this on a fresh instance works without a setter first.
     * Two calls on a new object leave a list of size 2 in call order. If a list was stored earlier
     * through setListeModuleActive or listeModuleActive(...), the item is appended to that
     * caller's own list object, because the setter keeps the reference it was given. Null items
     * are accepted as ArrayList allows them.
     */
    public ModulingJson addListeModuleActiveItem(ModuleJson listeModuleActiveItem) {
        if (listeModuleActive == null) {
            listeModuleActive = new ArrayList<ModuleJson>();
        }
        listeModuleActive.add(listeModuleActiveItem);
        return this;
    }


    /**
     * Same lazy pattern as addListeModuleActiveItem, applied to listeModule: the first call
     * allocates an ArrayList, and later calls append to whatever list is currently stored,
     * including one passed in by a setter.
     */
    public ModulingJson addListeModuleItem(ModuleJson listeModuleItem) {
        if (listeModule == null) {
            listeModule = new ArrayList<ModuleJson>();
        }
        listeModule.add(listeModuleItem);
        return this;
    }

    /**
     * @return equals
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: the same reference is always equal, which skips comparing nineteen
        // fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain ModulingJson, and equality stays symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModulingJson modulingJson = (ModulingJson) o;
        // Objects.equals treats two nulls as equal and otherwise calls equals on the field value,
        // so lists compare element by element in order. A null listeModule and an empty list are
        // therefore not equal: Objects.equals(null, emptyList) is false.
        return Objects.equals(this.listeModule, modulingJson.listeModule) &&
                Objects.equals(this.moduleDossier, modulingJson.moduleDossier) &&
                Objects.equals(this.modulePhoto, modulingJson.modulePhoto) &&
                Objects.equals(this.moduleFormulaire, modulingJson.moduleFormulaire) &&
                Objects.equals(this.moduleCorrespondance, modulingJson.moduleCorrespondance) &&
                Objects.equals(this.moduleDicom, modulingJson.moduleDicom) &&
                Objects.equals(this.moduleVideo, modulingJson.moduleVideo) &&
                Objects.equals(this.moduleVisio, modulingJson.moduleVisio) &&
                Objects.equals(this.moduleApplicationTierce, modulingJson.moduleApplicationTierce) &&
                Objects.equals(this.moduleCorrespondanceCor, modulingJson.moduleCorrespondanceCor) &&
                Objects.equals(this.moduleIdentity, modulingJson.moduleIdentity) &&
                Objects.equals(this.moduleParamApplication, modulingJson.moduleParamApplication) &&
                Objects.equals(this.moduleVariable, modulingJson.moduleVariable) &&
                Objects.equals(this.moduleMail, modulingJson.moduleMail) &&
                Objects.equals(this.moduleQuestionnaire, modulingJson.moduleQuestionnaire) &&
                Objects.equals(this.moduleWorklist, modulingJson.moduleWorklist) &&
                Objects.equals(this.moduleAlerte, modulingJson.moduleAlerte) &&
                Objects.equals(this.moduleODS, modulingJson.moduleODS) &&
                Objects.equals(this.listeModuleActive, modulingJson.listeModuleActive);
    }

    /**
     * Get listeModule
     *
     * @return listeModule
     */
    @javax.annotation.Nullable

    public List<ModuleJson> getListeModule() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this object and its equals and hashCode results.
        return listeModule;
    }

    /**
     * Get listeModuleActive
     *
     * @return listeModuleActive
     */
    @javax.annotation.Nullable

    public List<ModuleJson> getListeModuleActive() {
        // Like getListeModule, this hands out the live list; null means the key was absent or no
        // item was ever added.
        return listeModuleActive;
    }

    /**
     * Get moduleAlerte
     *
     * @return moduleAlerte
     */
    @javax.annotation.Nullable

    public ModuleAlerte getModuleAlerte() {
        return moduleAlerte;
    }

    /**
     * Get moduleApplicationTierce
     *
     * @return moduleApplicationTierce
     */
    @javax.annotation.Nullable

    public ModuleApplicationTierceJson getModuleApplicationTierce() {
        return moduleApplicationTierce;
    }

    /**
     * Get moduleCorrespondance
     *
     * @return moduleCorrespondance
     */
    @javax.annotation.Nullable

    public ModuleCorrespondanceJson getModuleCorrespondance() {
        return moduleCorrespondance;
    }

    /**
     * Get moduleCorrespondanceCor
     *
     * @return moduleCorrespondanceCor
     */
    @javax.annotation.Nullable

    public ModuleCorrespondanceCoreJson getModuleCorrespondanceCor() {
        return moduleCorrespondanceCor;
    }

    /**
     * Get moduleDicom
     *
     * @return moduleDicom
     */
    @javax.annotation.Nullable

    public ModuleDicomJson getModuleDicom() {
        return moduleDicom;
    }

    /**
     * Get moduleDossier
     *
     * @return moduleDossier
     */
    @javax.annotation.Nullable

    public ModuleDossierJson getModuleDossier() {
        return moduleDossier;
    }

    /**
     * Get moduleFormulaire
     *
     * @return moduleFormulaire
     */
    @javax.annotation.Nullable

    public ModuleFormulaireJson getModuleFormulaire() {
        return moduleFormulaire;
    }

    /**
     * Get moduleIdentity
     *
     * @return moduleIdentity
     */
    @javax.annotation.Nullable

    public ModuleIdentityJson getModuleIdentity() {
        return moduleIdentity;
    }

    /**
     * Get moduleMail
     *
     * @return moduleMail
     */
    @javax.annotation.Nullable

    public ModuleMailJson getModuleMail() {
        return moduleMail;
    }

    /**
     * Get moduleODS
     *
     * @return moduleODS
     */
    @javax.annotation.Nullable

    public ModuleODS getModuleODS() {
        return moduleODS;
    }

    /**
     * Get moduleParamApplication
     *
     * @return moduleParamApplication
     */
    @javax.annotation.Nullable

    public ModuleParamApplicationJson getModuleParamApplication() {
        return moduleParamApplication;
    }

    /**
     * Get modulePhoto
     *
     * @return modulePhoto
     */
    @javax.annotation.Nullable

    public ModulePhotoJson getModulePhoto() {
        return modulePhoto;
    }

    /**
     * Get moduleQuestionnaire
     *
     * @return moduleQuestionnaire
     */
    @javax.annotation.Nullable

    public ModuleQuestionnaireJson getModuleQuestionnaire() {
        return moduleQuestionnaire;
    }

    /**
     * Get moduleVariable
     *
     * @return moduleVariable
     */
    @javax.annotation.Nullable

    public ModuleVariableJson getModuleVariable() {
        return moduleVariable;
    }

    /**
     * Get moduleVideo
     *
     * @return moduleVideo
     */
    @javax.annotation.Nullable

    public ModuleVideoJson getModuleVideo() {
        return moduleVideo;
    }

    /**
     * Get moduleVisio
     *
     * @return moduleVisio
     */
    @javax.annotation.Nullable

    public ModuleVisioJson getModuleVisio() {
        return moduleVisio;
    }

    /**
     * Get moduleWorklist
     *
     * @return moduleWorklist
     */
    @javax.annotation.Nullable

    public ModuleWorklist getModuleWorklist() {
        return moduleWorklist;
    }

    /**
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so two objects equal under equals
        // always get the same hash. Because the lists are hashed by content, changing a list after
        // the object is put in a HashSet or used as a HashMap key changes its hash and it can no
        // longer be found there.
        return Objects.hash(listeModule, moduleDossier, modulePhoto, moduleFormulaire, moduleCorrespondance, moduleDicom, moduleVideo, moduleVisio, moduleApplicationTierce, moduleCorrespondanceCor, moduleIdentity, moduleParamApplication, moduleVariable, moduleMail, moduleQuestionnaire, moduleWorklist, moduleAlerte, moduleODS, listeModuleActive);
    }

    /**
     * Chained setter: stores the given reference as is (null allowed) and returns this, so calls
     * such as new ModulingJson().listeModule(l).moduleMail(m) can be strung together.
     */
    public ModulingJson listeModule(List<ModuleJson> listeModule) {
        this.listeModule = listeModule;
        return this;
    }

    /**
     * Replaces listeModuleActive with the given list, or clears it with null, and returns this for
     * chaining; later addListeModuleActiveItem calls append to this same list.
     */
    public ModulingJson listeModuleActive(List<ModuleJson> listeModuleActive) {
        this.listeModuleActive = listeModuleActive;
        return this;
    }

    public ModulingJson moduleAlerte(ModuleAlerte moduleAlerte) {
        this.moduleAlerte = moduleAlerte;
        return this;
    }

    public ModulingJson moduleApplicationTierce(ModuleApplicationTierceJson moduleApplicationTierce) {
        this.moduleApplicationTierce = moduleApplicationTierce;
        return this;
    }

    public ModulingJson moduleCorrespondance(ModuleCorrespondanceJson moduleCorrespondance) {
        this.moduleCorrespondance = moduleCorrespondance;
        return this;
    }

    public ModulingJson moduleCorrespondanceCor(ModuleCorrespondanceCoreJson moduleCorrespondanceCor) {
        this.moduleCorrespondanceCor = moduleCorrespondanceCor;
        return this;
    }

    public ModulingJson moduleDicom(ModuleDicomJson moduleDicom) {
        this.moduleDicom = moduleDicom;
        return this;
    }

    public ModulingJson moduleDossier(ModuleDossierJson moduleDossier) {
        this.moduleDossier = moduleDossier;
        return this;
    }

    public ModulingJson moduleFormulaire(ModuleFormulaireJson moduleFormulaire) {
        this.moduleFormulaire = moduleFormulaire;
        return this;
    }

    public ModulingJson moduleIdentity(ModuleIdentityJson moduleIdentity) {
        this.moduleIdentity = moduleIdentity;
        return this;
    }

    public ModulingJson moduleMail(ModuleMailJson moduleMail) {
        this.moduleMail = moduleMail;
        return this;
    }

    public ModulingJson moduleODS(ModuleODS moduleODS) {
        this.moduleODS = moduleODS;
        return this;
    }

    public ModulingJson moduleParamApplication(ModuleParamApplicationJson moduleParamApplication) {
        this.moduleParamApplication = moduleParamApplication;
        return this;
    }

    public ModulingJson modulePhoto(ModulePhotoJson modulePhoto) {
        this.modulePhoto = modulePhoto;
        return this;
    }

    public ModulingJson moduleQuestionnaire(ModuleQuestionnaireJson moduleQuestionnaire) {
        this.moduleQuestionnaire = moduleQuestionnaire;
        return this;
    }

    public ModulingJson moduleVariable(ModuleVariableJson moduleVariable) {
        this.moduleVariable = moduleVariable;
        return this;
    }

    public ModulingJson moduleVideo(ModuleVideoJson moduleVideo) {
        this.moduleVideo = moduleVideo;
        return this;
    }

    public ModulingJson moduleVisio(ModuleVisioJson moduleVisio) {
        this.moduleVisio = moduleVisio;
        return this;
    }

    public ModulingJson moduleWorklist(ModuleWorklist moduleWorklist) {
        this.moduleWorklist = moduleWorklist;
        return this;
    }

    /**
     * Same effect as the chained listeModule(...) method but returns nothing, matching the usual
     * setter shape; the reference is stored without copying.
     */
    public void setListeModule(List<ModuleJson> listeModule) {
        this.listeModule = listeModule;
    }

    /**
     * Stores the given list reference; passing null makes the next addListeModuleActiveItem call
     * allocate a fresh ArrayList.
     */
    public void setListeModuleActive(List<ModuleJson> listeModuleActive) {
        this.listeModuleActive = listeModuleActive;
    }

    public void setModuleAlerte(ModuleAlerte moduleAlerte) {
        this.moduleAlerte = moduleAlerte;
    }

    public void setModuleApplicationTierce(ModuleApplicationTierceJson moduleApplicationTierce) {
        this.moduleApplicationTierce = moduleApplicationTierce;
    }

    public void setModuleCorrespondance(ModuleCorrespondanceJson moduleCorrespondance) {
        this.moduleCorrespondance = moduleCorrespondance;
    }

    public void setModuleCorrespondanceCor(ModuleCorrespondanceCoreJson moduleCorrespondanceCor) {
        this.moduleCorrespondanceCor = moduleCorrespondanceCor;
    }

    public void setModuleDicom(ModuleDicomJson moduleDicom) {
        this.moduleDicom = moduleDicom;
    }

    public void setModuleDossier(ModuleDossierJson moduleDossier) {
        this.moduleDossier = moduleDossier;
    }

    public void setModuleFormulaire(ModuleFormulaireJson moduleFormulaire) {
        this.moduleFormulaire = moduleFormulaire;
    }

    public void setModuleIdentity(ModuleIdentityJson moduleIdentity) {
        this.moduleIdentity = moduleIdentity;
    }

    public void setModuleMail(ModuleMailJson moduleMail) {
        this.moduleMail = moduleMail;
    }

    public void setModuleODS(ModuleODS moduleODS) {
        this.moduleODS = moduleODS;
    }

    public void setModuleParamApplication(ModuleParamApplicationJson moduleParamApplication) {
        this.moduleParamApplication = moduleParamApplication;
    }

    public void setModulePhoto(ModulePhotoJson modulePhoto) {
        this.modulePhoto = modulePhoto;
    }

    public void setModuleQuestionnaire(ModuleQuestionnaireJson moduleQuestionnaire) {
        this.moduleQuestionnaire = moduleQuestionnaire;
    }

    public void setModuleVariable(ModuleVariableJson moduleVariable) {
        this.moduleVariable = moduleVariable;
    }

    public void setModuleVideo(ModuleVideoJson moduleVideo) {
        this.moduleVideo = moduleVideo;
    }

    public void setModuleVisio(ModuleVisioJson moduleVisio) {
        this.moduleVisio = moduleVisio;
    }

    public void setModuleWorklist(ModuleWorklist moduleWorklist) {
        this.moduleWorklist = moduleWorklist;
    }


    /**
     * @return toString
     */
    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field, in declaration order
        // rather than the order of the getters. Each value goes through toIndentedString, so a
        // nested object whose own toString spans several lines stays visually inside this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ModulingJson {\n");
        sb.append("    listeModule: ").append(toIndentedString(listeModule)).append("\n");
        sb.append("    moduleDossier: ").append(toIndentedString(moduleDossier)).append("\n");
        sb.append("    modulePhoto: ").append(toIndentedString(modulePhoto)).append("\n");
        sb.append("    moduleFormulaire: ").append(toIndentedString(moduleFormulaire)).append("\n");
        sb.append("    moduleCorrespondance: ").append(toIndentedString(moduleCorrespondance)).append("\n");
        sb.append("    moduleDicom: ").append(toIndentedString(moduleDicom)).append("\n");
        sb.append("    moduleVideo: ").append(toIndentedString(moduleVideo)).append("\n");
        sb.append("    moduleVisio: ").append(toIndentedString(moduleVisio)).append("\n");
        sb.append("    moduleApplicationTierce: ").append(toIndentedString(moduleApplicationTierce)).append("\n");
        sb.append("    moduleCorrespondanceCor: ").append(toIndentedString(moduleCorrespondanceCor)).append("\n");
        sb.append("    moduleIdentity: ").append(toIndentedString(moduleIdentity)).append("\n");
        sb.append("    moduleParamApplication: ").append(toIndentedString(moduleParamApplication)).append("\n");
        sb.append("    moduleVariable: ").append(toIndentedString(moduleVariable)).append("\n");
        sb.append("    moduleMail: ").append(toIndentedString(moduleMail)).append("\n");
        sb.append("    moduleQuestionnaire: ").append(toIndentedString(moduleQuestionnaire)).append("\n");
        sb.append("    moduleWorklist: ").append(toIndentedString(moduleWorklist)).append("\n");
        sb.append("    moduleAlerte: ").append(toIndentedString(moduleAlerte)).append("\n");
        sb.append("    moduleODS: ").append(toIndentedString(moduleODS)).append("\n");
        sb.append("    listeModuleActive: ").append(toIndentedString(listeModuleActive)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than raising a NullPointerException on
        // o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break of the nested text, leaving the first line alone
        // because it follows the label. For example "class Page {\n    id: x\n}" becomes "class
        // Page {\n        id: x\n    }" once placed under a field label.
        return o.toString().replace("\n", "\n    ");
    }

}
