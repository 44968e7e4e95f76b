/*
 * Holds one application's configuration as mutable properties with defaults, so an empty instance
 * is already usable. The annotations on each property carry a French label, a description and
 * editing hints such as required, hidden, not editable or a fixed list of choices. Four methods
 * marked @PostConstruct complete or adjust stored values: addMissingColors fills absent colour
 * keys, addMissingElements merges default tooltips, actions, buttons and templates by id and
 * patches some templates, forceUpdateColors rewrites one colour, and updateLocaleToNewFormat
 * shortens the default language. The result of forceUpdateColors depends on whether
 * addMissingColors ran before it. testVersion, marked @ErrorTest, returns an error message for
 * versionApp only when offline mode is on.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ColorPickerMap
import com.jaltetra.product.mrd.admin.model.annotation.Deprecated
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.config.imf.analytics.Analytics
import com.jaltetra.product.mrd.admin.model.config.imf.contextManager.ContextManagerConfig
import com.jaltetra.product.mrd.admin.model.config.imf.features.Button
import com.jaltetra.product.mrd.admin.model.config.imf.features.Feature
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement
import com.jaltetra.product.mrd.admin.model.config.imf.templates.Template
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.SubElementsMetaCellMapping
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ThirdPartSecondaryLabelMapping
import com.jaltetra.product.mrd.admin.model.config.imf.userconsent.UserConsent

import java.io.IOException

import jdk.jfr.Description
import jdk.jfr.Label

import kotlin.text.Regex

class Config {

    /**
     * Each constant's rawValue equals its own name, so name and rawValue give the same string; the
     * seven values match the seven Choice entries on applicationType.
     */
    enum class ApplicationType(val rawValue: String){
        PhmPatient("PhmPatient"),
        PhmPro("PhmPro"),
        TlmPro("TlmPro"),
        Evenue("Evenue"),
        EdocPro("EdocPro"),
        EdocPatient("EdocPatient"),
        Vivoptim("Vivoptim")
    }

    /**
     * Label and Description are the jdk.jfr annotations; here they carry the French display texts
     * of each property.
     */
    @Label("Redirection utilisateur actif (pour apple)")
    @NoVisible
    var isRedirectionUser: Boolean = false

    @Label("OTP Mail actif")
    @Description("Double authentification via email lors de la connexion")
    var mailOtpActive: Boolean = false

    @Label("OTP SMS actif")
    @Description("Double authentification via sms lors de la connexion")
    var smsOtpActive: Boolean = false

    @Label("Multi connexion actif")
    @Description("Propose plusieurs type de connexion au lancement de l'application (utilisé ave luxtrust)")
    @NoEditable
    var multiConnectionChoices: Boolean = false

    @Label("Titre")
    @Require
    @Helper("Titre de la configuration")
    @Description("Nom de la configuration")
    var title: String? = ""

    @Label("Description de la configuration")
    var description: String = ""

    @Label("Version de l'application")
    var versionApp: String = ""

    /**
     * The choices are the same seven strings as the ApplicationType raw values, but the property
     * stores a plain String, so nothing here ties it to the enum.
     */
    @Label("Type d'application")
    @Require
    @Choices(values = [
        Choice("EdocPatient", label = "EdocPatient"),
        Choice("EdocPro", label = "EdocPro"),
        Choice("Evenue", label = "Evenue"),
        Choice("PhmPatient", label = "PhmPatient"),
        Choice("PhmPro", label = "PhmPro"),
        Choice("TlmPro", label = "TlmPro"),
        Choice("Vivoptim", label = "Vivoptim")
    ])
    var applicationType: String = ""



    /**
     * updateLocaleToNewFormat cuts this value to its first two characters, so a stored "fr_FR"
     * becomes "fr".
     */
    @Label("Langue par défaut")
    @Description("Langue par défaut appliquée si la langue paramétrée sur le device n'est pas gérée par l'application")
    var defaultLanguage: String = "fr"

    /**
     * Starts with a single French entry whose value is a dictionary key ("LOCALIZED:french")
     * rather than a displayed name.
     */
    @Label("Liste des langues de l'application")
    @AddInParent
    @Description("Liste des codes de locales avec leur valeur dans le dictionnaire pour toutes les languages disponibles")
    @ObjetTitle("locale")
    var availableLanguages: List<AvailableLanguage> = listOf(AvailableLanguage("fr","LOCALIZED:french"))

    /**
     * Starts with one French dictionary that has no entries; a LinkedHashMap keeps keys in
     * insertion order.
     */
    @Label("Dictionnaires des langues")
    @Description("Pour chaque langage, on liste les clés de dictionnaire pour chacun des libellés dans l'application")
    @AddInParent
    @ObjetTitle("localeCode")
    var localesDictionary: MutableList<Language> = mutableListOf(Language("fr", linkedMapOf()))

    @Deprecated
    var ditType: String = ""

    @Label("Code acteur")
    @Description("Utilisé pour les document XDS - généralement 3 pour un profesionnel")
    @NoEditable
    var codeActor: Int? = 3

    /**
     * Nullable: testVersion treats null the same as false, so only an explicit true turns on its
     * version check.
     */
    @Label("Mode hors ligne autorisé")
    @Description("Si l'option n'est pas active, il est impossible de se connecter hors ligne - option nécessaire pour l'application TLM")
    var offlineAllowed: Boolean? = false


    @Label("App data")
    @Description("Ce module permet de paramétrer des variables qui conditionneront le fonctionnement de l'application à un usage mobile")
    var appData: AppData? = AppData()

    /**
     * Nullable: when null, addMissingColors and forceUpdateColors change nothing because every
     * access uses a safe call.
     */
    @Label("Couleurs")
    @Description("Liste des code couleurs de l'application")
    @ColorPickerMap
    var colors: HashMap<String, String>? = HashMap()

    @Label("Paramètres d'UI")
    var uiParameters: UiParameters? = UiParameters()

    /***************************************************************************************************************
     * Features
     * *************************************************************************************************************/

    @Label("Modules")
    @Description("Configuration des modules de l'application" +
            " <br><br>- Pour activer des modules à la racine il faut aller dans la partie rubricage " +
            "<br>- Pour activer des modules à dans les worklists il faut aller dans les modules Worklist PHM ou TLM Liste de travail" +
            "<br><br>Documentation disponible sur confluence")
    /**
     * Unlike most nested sections, this one is non-null and always starts as a fresh Feature.
     */
    var features: Feature = Feature()

    @Label("Consentement utilisateur")
    var userConsent: UserConsent? = UserConsent()

    /**
     * addMissingElements appends every default action whose id is not already in this list.
     */
    @Description("Configuration des actions de l'application")
    @Label("Actions")
    @ObjetTitle("id")
    var listActions = mutableListOf<Action>()

    /**
     * Completed the same way as listActions, with the default buttons merged in by id.
     */
    @Description("Configuration des boutons de l'application")
    @Label("Boutons")
    @ObjetTitle("id")
    var listButtons = mutableListOf<Button>()

    /**
     * Besides the merge of default templates by id, addMissingElements rewrites several templates
     * found by id here.
     */
    @Label("Templates")
    @ObjetTitle("id")
    var listTemplates = ArrayList<Template>()

    @Label("Rubricage")
    @Description("Configuration du rubricage de l'application (bandeu de navigation en bas de l'écran.<br>Il faut impérativement le même nombre de sections que de liste de rubriques.<br>La section d'identifant 0 correspond à la navigation principale affichée en bas de l'écran, elle ne peut contenir que 5 modules, si on souhaite en avoir d'avantages il faut mettre le module Plus en cinquième position et ajouter d'autres sections.<br>Les sections suplémentaires seront affichées dans le menu plus (onglet le plus à droite).")
    var rubricElement: RubricsElement? = RubricsElement()

    @Label("Analyse statistiques")
    var analytics: Analytics? = Analytics()

    @Label("Comportements de l'application")
    @Description("Utile dans les apps pro uniquement. Gère les actions non autorisées en fonction du contexte de navigation dans un dossier/parcours patient")
    var applicationBehavior: ApplicationBehavior? = ApplicationBehavior()

    /**
     * Holds parcours ids; an empty list is the default.
     */
    @Label("Filtre sur les type de parcours dans la worklist")
    @Description("L'id du parcours est attendu")
    var worklistCaseTypeFilter: List<String>? = emptyList()


    @Label("Gestion du context applicatif")
    var contextManager: ContextManagerConfig? = ContextManagerConfig()

    /**
     * Keyed by tooltip name; when null, the tooltip steps of addMissingElements do nothing.
     */
    @Description("Configuration des tooltips de l'application")
    @Label("Tooltips")
    var listToolTips: MutableMap<String, TooltipItem>? = mutableMapOf()

    /**
     * All three timeouts default to 30.
     */
    @Description("Configuration des différents timeout de l'application")
    @Label("Timeout")
    var connectionTimeouts: ConnectionTimeouts = ConnectionTimeouts(30, 30, 30)

    @Description("Utilisé pour maintenir en vie la connexion SSO et Covotem")
    @Label("Temps entre chaque keep alive")
    var keepAliveTimer: Int = 60

    /**
     * Adds each default colour only when its key is absent, so a colour already stored keeps its
     * value and only missing keys are filled.
     */
    @PostConstruct
    fun addMissingColors(){
        // The key "cooptationNoAccess" gets "#8F939F" here; forceUpdateColors replaces exactly
        // that value with "#EB143C", so running it after this method changes the colour whenever
        // the key was missing.
        colors?.putIfAbsent("toolbarGradientColor", "#283460")
        colors?.putIfAbsent("navBarActiveItemBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("genderMaleIconColor", "#007AD9")
        colors?.putIfAbsent("chipBackgroundColor", "#D5D5DA")
        colors?.putIfAbsent("navBarBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("sectionTextColor", "#FFFFFF")
        colors?.putIfAbsent("genderBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("navBarActiveItemTopBorderColor", "#008B97")
        colors?.putIfAbsent("sliderDateTextColor", "#008B97")
        colors?.putIfAbsent("sliderDateBackgroundColor", "#EDEDF3")
        colors?.putIfAbsent("offlineIndicatorContentColor", "#FFFFFF")
        colors?.putIfAbsent("mainButtonDisabledTextColor", "#FFFFFF")
        colors?.putIfAbsent("toolbarIconColor", "#008B97")
        colors?.putIfAbsent("textThirdColor", "#8F939F")
        colors?.putIfAbsent("mainTabBarDefaultItemContentColor", "#8F939F")
        colors?.putIfAbsent("eDemandStatusBrownColor", "#7D4141")
        colors?.putIfAbsent("blackTransparentColor", "#66000000")
        colors?.putIfAbsent("secondaryTabBarContentColor", "#8F939F")
        colors?.putIfAbsent("textAccentColor", "#2D2D2D")
        colors?.putIfAbsent("ppcsWaitingColor", "#FA7828")
        colors?.putIfAbsent("mainButtonDisabledBackgroundColor", "#8F939F")
        colors?.putIfAbsent("greyBackgroundColor", "#F6F6F6")
        colors?.putIfAbsent("sliderDocBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("proAffectationOrangeColor", "#FA7828")
        colors?.putIfAbsent("cooptationAccess", "#20C54C")
        colors?.putIfAbsent("sliderDocTextColor", "#008B97")
        colors?.putIfAbsent("textSecondaryColor", "#545454")
        colors?.putIfAbsent("navBarSecondaryBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("mainButtonBackgroundColor", "#1C8CE2")
        colors?.putIfAbsent("mainTabBarActiveItemContentColor", "#008B97")
        colors?.putIfAbsent("secondaryButtonDisabledTextColor", "#FFFFFF")
        colors?.putIfAbsent("messagingColor", "#71D2C9")
        colors?.putIfAbsent("eDemandStatusBlueColor", "#004ED6")
        colors?.putIfAbsent("ppcsRealizedColor", "#03C89A")
        colors?.putIfAbsent("leftGradientBackgroundColor", "#0C7C85")
        colors?.putIfAbsent("newNotificationTextColor", "#2D2D2D")
        colors?.putIfAbsent("emdUnrealizedColor", "#CC0000")
        colors?.putIfAbsent("mainColor", "#029D8E")
        colors?.putIfAbsent("linkButtonBottomLineColor", "#1C8CE2")
        colors?.putIfAbsent("joinVisioBannerBackgroundColor", "#2D2D2D")
        colors?.putIfAbsent("iconeActionColor", "#1C8CE2")
        colors?.putIfAbsent("defaultActionColor", "#616161")
        colors?.putIfAbsent("specialityBackgroundColor", "#FBAE17")
        colors?.putIfAbsent("whiteColor", "#FFFFFF")
        colors?.putIfAbsent("blackColor", "#000000")
        colors?.putIfAbsent("emdRealizedColor", "#03C89A")
        colors?.putIfAbsent("navBarSecondaryActiveItemBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("vigilanSColor", "#D97500")
        colors?.putIfAbsent("worklistIncludedColor", "#03C89A")
        colors?.putIfAbsent("blueColor", "#0099FF")
        colors?.putIfAbsent("proAffectationGreenColor", "#03C817")
        colors?.putIfAbsent("secondaryTabBarBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("eDemandBackgroundTextBrownColor", "#ECD9D9")
        colors?.putIfAbsent("navBarSecondaryDefaultItemContentColor", "#545454")
        colors?.putIfAbsent("mainTabBarBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("mainButtonTextColor", "#FFFFFF")
        colors?.putIfAbsent("visioBackgroundColor", "#292929")
        colors?.putIfAbsent("worklistPreIncludedColor", "#FF8C41")
        colors?.putIfAbsent("offlineIndicatorBackgroundColor", "#555555")
        colors?.putIfAbsent("sectionBackgroundColor", "#008B97")
        colors?.putIfAbsent("secondaryButtonDisabledBorderColor", "#8F939F")
        colors?.putIfAbsent("navBarSecondaryActiveItemContentColor", "#1C8CE2")
        colors?.putIfAbsent("closedDiscussionColor", "#AEAEAE")
        colors?.putIfAbsent("textMainColor", "#2D2D2D")
        colors?.putIfAbsent("selectorViewBorderColor", "#5576B4")
        colors?.putIfAbsent("secondaryTabbarActiveColor", "#1C8CE2")
        colors?.putIfAbsent("sliderBackgroundColor", "#F6F6F6")
        colors?.putIfAbsent("rightGradientBackgroundColor", "#009DA2")
        colors?.putIfAbsent("titlePresentationTextColor", "#008B97")
        colors?.putIfAbsent("checkColor", "#10A738")
        colors?.putIfAbsent("toolbarBackgroundColor", "#FFFFFF")
        colors?.putIfAbsent("chartData2Color", "#007AD9")
        colors?.putIfAbsent("ppcsUnrealizedColor", "#cc0000")
        colors?.putIfAbsent("errorColor", "#EB143C")
        colors?.putIfAbsent("secondaryButtonTextColor", "#1C8CE2")
        colors?.putIfAbsent("genderOtherIconColor", "#6B7175")
        colors?.putIfAbsent("navBarDefaultItemContentColor", "#545454")
        colors?.putIfAbsent("cooptationNoAccess", "#8F939F")
        colors?.putIfAbsent("newNotificationDotColor", "#E34F4F")
        colors?.putIfAbsent("chartData1Color", "#029D8E")
        colors?.putIfAbsent("eDemandStatusOrangeColor", "#EF7D00")
        colors?.putIfAbsent("transparentColor", "#00000000")
        colors?.putIfAbsent("secondaryButtonBorderColor", "#1C8CE2")
        colors?.putIfAbsent("navBarActiveItemContentColor", "#008B97")
        colors?.putIfAbsent("genderFemaleIconColor", "#FF52BD")
        colors?.putIfAbsent("eDemandStatusRedColor", "#EB143C")
        colors?.putIfAbsent("emdProgressColor", "#FA7828")
        colors?.putIfAbsent("mainTabBarActiveBottomBorderColor", "#008B97")
        colors?.putIfAbsent("specialityContentColor", "#25283D")
        colors?.putIfAbsent("receivedMessageColor", "#F6F6F6")
        colors?.putIfAbsent("toolbarTextColor", "#008B97")
        colors?.putIfAbsent("eDemandBackgroundTextGreenColor", "#E3F6CF")
        colors?.putIfAbsent("spinnerBackgroundColor", "#77777777")
        colors?.putIfAbsent("linkButtonTextColor", "#008B97")
        colors?.putIfAbsent("proAffectationRedColor", "#C80303")
        colors?.putIfAbsent("eDemandStatusGreenColor", "#79BA2E")
        colors?.putIfAbsent("navBarSecondaryActiveItemTopBorderColor", "#1C8CE2")
        colors?.putIfAbsent("warningActionColor", "#E34F4F")
        colors?.putIfAbsent("identityDisableColor", "#EB143D")
        colors?.putIfAbsent("identityTemporaryColor", "#565656")
        colors?.putIfAbsent("identityValidateColor", "#10A739")
        colors?.putIfAbsent("identityDuplicateColor", "#FA7829")
    }

    /**
     * Completes listToolTips, listActions, listButtons and listTemplates from their defaults, then
     * changes specific templates; the patches assume the merge has already put those templates in
     * place.
     */
    @PostConstruct
    @Throws(IOException::class)
    fun addMissingElements() {
        // putIfAbsent keeps any tooltip already configured under the same key.
        TooltipItem.defaultTooltips.forEach {
            listToolTips?.putIfAbsent(it.key, it.value)
        }

        // Removing the two ods tooltips before putIfAbsent means the values set just below always
        // replace any stored versions of these keys.
        listToolTips?.remove("odsSearchAndResultUnique")
        listToolTips?.remove("odsSearchAndResultMultiple")

        listToolTips?.putIfAbsent("odsSearchAndResultUnique", TooltipItem("LOCALIZED:listToolTipsOdsSearchAndResultUniqueTitle",
            "LOCALIZED:listToolTipsOdsSearchAndResultUniqueMessage",
            "LOCALIZED:listToolTipsOdsSearchAndResultUniqueButtonText"))
        listToolTips?.putIfAbsent("odsSearchAndResultMultiple", TooltipItem("LOCALIZED:listToolTipsOdsSearchAndResultMultipleTitle",
            "LOCALIZED:listToolTipsOdsSearchAndResultMultipleMessage",
            "LOCALIZED:listToolTipsOdsSearchAndResultMultipleButtonText"))


        // The id set is built once before the loop and is not updated as defaults are appended; an
        // action is added only if its id is not in the set. Example: stored ids {a} and defaults
        // a, b give [a, b], and the stored a is kept as it was.
        listActions.map { it.id }.toSet().also {
            Action.getDefaultActions().forEach { action ->
                if (!it.contains(action.id)){
                    listActions.add(action)
                }
            }
        }

        // Same merge by id as for actions, applied to buttons.
        listButtons.map { it.id }.toSet().also {
            Button.getDefaultButtons().forEach { button ->
                if (!it.contains(button.id)){
                    listButtons.add(button)
                }
            }
        }

        // Same merge by id as for actions, applied to templates; the lookups by id below depend on
        // it.
        listTemplates.map { it.id }.toSet().also {
            Template.getDefaultTemplate().forEach { template ->
                if (!it.contains(template.id)){
                    listTemplates.add(template)
                }
            }
        }

        // first throws NoSuchElementException if no template has this id, and the cast throws
        // ClassCastException if its mapping is of another type; the action of the sub-elements is
        // set to actionOpenCase every time this runs.
        listTemplates.first{ it.id == "worklist" }.let {
            (it.mapping as SubElementsMetaCellMapping).subElements?.action = arrayOf("actionOpenCase")
        }
        // Same overwrite as for "worklist", applied to the "worklistMessagerie" template.
        listTemplates.first{ it.id == "worklistMessagerie" }.let {
            (it.mapping as SubElementsMetaCellMapping).subElements?.action = arrayOf("actionOpenCase")
        }
        // A stored template whose tapAction contains "optionGroupSelection" is replaced as a whole
        // by the default template with the same id.
        listTemplates.first{ it.id == "odsResultsGroupCardTemplate" }.let {
            if (it.tapAction.contains("optionGroupSelection")){
                // Removes every template with this id before the default is appended, so exactly
                // one entry with the id remains afterwards.
                listTemplates.removeAll{ subIt -> subIt.id == "odsResultsGroupCardTemplate" }
                listTemplates.add(Template.getDefaultTemplate().first{ subIt -> subIt.id == "odsResultsGroupCardTemplate" })
            }
        }
        // removeAll returns true only if at least one template was removed, so the patch below
        // runs only when a stored configuration still had the addable list.
        if (listTemplates.removeAll{ it.id == "careTeamCaseAddableProList"}){
            // Gives the rightTopImage of "careTeamCaseProList" three actions: add, modify and
            // delete a care team pro; first throws if that template is missing.
            listTemplates.first{ it.id == "careTeamCaseProList"}.let {
                (it.mapping as ThirdPartSecondaryLabelMapping).rightTopImage.action = arrayOf("actionAddCareTeamPro", "optionModifyCareTeamPro", "optionDeleteCareTeamPro")
            }
        }
    }

    /**
     * Replaces one specific stored value of "cooptationNoAccess" and leaves every other value
     * alone.
     */
    @PostConstruct
    fun forceUpdateColors(){
        // A missing key or a null map gives "", which never equals the value tested below, so
        // nothing changes.
        val cooptationNoAccessValue = colors?.get("cooptationNoAccess") ?: ""
        // Example: "#8F939F" becomes "#EB143C"; any other stored value, such as "#AAAAAA", stays.
        if (cooptationNoAccessValue == "#8F939F"){
            colors?.put("cooptationNoAccess", "#EB143C")
        }
    }

    /**
     * The message is shown for versionApp, and offlineAllowed is listed as a field whose change
     * affects this check.
     */
    @ErrorTest(fieldname = "versionApp", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.offlineAllowed"])
    fun testVersion():String?{
        return if (offlineAllowed == true && !versionApp.matches(Regex("^(\\d+\\.)(\\d+\\.)(\\*|\\d+)\$"))
            && !Regex("^(\\d+\\.)(\\d+\\.)(\\d+\\.)(\\*|\\d+)\$").matches(versionApp)){
            "Le numéro de version doit être sous la forme X.X.X ou X.X.X.X"
        } else {
            // null means no error; this is also the result whenever offlineAllowed is false or
            // null, whatever versionApp holds.
            null
        }
    }

    @PostConstruct
    fun updateLocaleToNewFormat(){
        // take(2) keeps at most two characters: "en_GB" gives "en", while "fr" and "" stay
        // unchanged.
        defaultLanguage = defaultLanguage.take(2)
    }
}
