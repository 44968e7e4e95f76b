/*
 * Holds the settings of the health-constants module. Every constructor property has a default and
 * carries French form text in its annotations. After construction, initModule hands each list
 * property to a helper of its element type, together with a default list from the companion. Three
 * validators check synchronizedDashboard against allowDashboardCustomOrder and organisationId. Two
 * message builders are shared, so the per-field tests and the combined test on
 * synchronizedDashboard report the same text. The companion builders are read both by the
 * measureTakerMap constructor default and by initModule.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Section.Companion.addMissingSections
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar.Companion.addMissingToolbars
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.MyConstants.Companion.addMyConstants

import jdk.jfr.Description
import jdk.jfr.Label

class ConstantesModule(
    @Label("Activer le module")
    @Description("Ce module est accessible via la bouton \"Suivi de ma santé\" du menu \"Plus\" dans le cas d'une application Patient")
    val active: Boolean = false,

    @Choices(values = [Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")])
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),

    @Label("Identifiant du modèle de relevé des constantes")
    @Description("Définit comment sera affichée le relevé des constantes")
    @Helper("Valeur par défaut : DPA_RLV")
    val releveConstanteCodeTemplate: String? = "",

    @Label("Synchronisation du tableau de bord")
    @Description("Si ce paramètre est activé, la vue \"Toutes mes données\" ne sera pas affichée. La partie \"Mes constantes\" ne sera donc pas utilisée")
    @Helper("Les informations concernant le tableau de bord et sa configuration seront demandées au backOffice du portail patient via les webservices")
    val synchronizedDashboard: Boolean = false,

    @Label("Customisation du tableau de bord")
    @Description("Affiche le bouton permettant la customisation du tableau de bord")
    @Helper("Ce paramètre est utilisé dans le cas où la synchronisation du tableau de bord est activée")
    val allowSynchronizedDashboardCustomization: Boolean = false,

    @Label("Customisation de l'ordre des variables du tableau de bord")
    @Description("Ce paramètre est utilisé pour autoriser la gestion d'un ordre entre les variables dans la vue de customisation du dashboard")
    @Helper("Ce paramètre ne doit pas être activé si la synchronisation du tableau de bord est activée")
    val allowDashboardCustomOrder: Boolean = false,

    @Label("Afficher toutes les données")
    @Description("Permet d'activer ou non l'affichage de l'onglet \"Toutes mes données\"")
    @Helper("Non utilisé si la synchronisation du tableau de bord est activée (Cas du PPAT)")
    val showAllMyData: Boolean = false,

    @Label("Identifiant d'organisation")
    @Description("Permet de définir un numéro d'organisation pour récupérer et envoyer la configuration du tableau de bord via le webservice")
    @Helper("Ce paramètre est utilisé dans le cas où la synchronisation du tableau de bord est activée")
    val organisationId: String = "",

    @Label("Titre du tableau de bord")
    @Description("Définit le texte du titre du tableau de bord")
    val titleDashBoardText: String? = "LOCALIZED:constantesTitleDashBoardText",

    @Label("Informations sur le tableau de bord")
    @Description("Définit le texte explicatif visible au-dessus du tableau de bord")
    val dashboardInfo: String = "LOCALIZED:constantesDashboardInfo",

    @Label("Informations complémentaires sur le tableau de bord")
    @Description("Permet d'ajouter du contenu au texte d'informations sur le tableau de bord")
    @Helper("Paramètre utilisé seulement si le paramètre \"Customisation du tableau de bord\" est activé dans le cas du portail patient ou si le paramètre \"Customisation du tableau de bord\" est activé dans le parcours concerné dans le bloc \"Mes constantes\"")
    val customDashboardInfo: String? = "LOCALIZED:constantesCustomDashboardInfo",

    @Label("Mes constantes")
    @Description("Paramétrage de la vue \"Toutes mes données\". Utilisé si la synchronisation du tableau de bord est désactivée")
    @Helper("Cette liste possède également une objet contenant un identifiant de parcours vide. Celui-ci est utilisé si il n'y a pas de correspondance entre le parcours du patient et les parcours contenus dans la section.")
    @ObjetTitle(value = "caseTypeId")
    @AddInParent
    val myConstants: List<MyConstants> = arrayListOf(),

    @Label(value = "Auteurs de saisie de valeur")
    @Description(value = "Paramètre utilisé dans l'historique de saisie d'une constante pour savoir qui l'a saisie via l'application IDEOCM")
    @ObjetTitle(value = "IDEOCM")
    val measureTakerMap: Map<String, String>? = initMeasureTakerMap(),

    @Label("Premier onglet du détail d'une constante")
    @Description("Définit le texte du premier onglet de la vue de détail d'une constante")
    val firstTabbarText: String? = "LOCALIZED:constantesFirstTabbarText",

    @Label("Second onglet du détail d'une constante")
    @Description("Définit le texte du second onglet de la vue de détail d'une constante")
    val secondTabbarText: String? = "LOCALIZED:constantesSecondTabbarText",

    @Label("Bouton d'ajout d'une nouvelle valeur")
    @Description("Définit le texte du bouton permettant l'ajout d'une nouvelle valeur dans la vue de détail d'une constante")
    val addValueText: String? = "LOCALIZED:constantesAddValueText",

    @Label("Bouton d'ajout d'un indicateur")
    @Description("Définit le texte du bouton permettant l'ajout d'un indicateur dans le tableau de bord")
    val modifyDashBoardButtonText: String? = "LOCALIZED:constantesModifyDashBoardButtonText",

    @Label("Calcul de la progression")
    @Description("Permet de modifier la façon dont est calculée la progression")
    @Helper("S'il est activé, alors la progression est calculée entre la première valeur saisie et la dernière.\n S'il est désactivé, alors la progression est calculée entre l'avant dernière valeur saisie et la dernière.")
    val progressionLastAndFirst: Boolean = false,

    @Label("Options d'affichage du graphique")
    @Description("Périodes d'affichage disponibles")
    @Choices(
        values = [
            Choice(value = "chartByDay", label = "Par jour"),
            Choice(value = "chartByWeek", label = "Par semaine"),
            Choice(value = "chartByMonth", label = "Par mois"),
            Choice(value = "chartByYear", label = "Par année")
        ]
    )
    val chartOptions: Array<String> = arrayOf(),

    @Label("Affichage par période complète")
    @Description("Définit si l'affichage du graphique couvre l'ensemble ou non de la période sélectionnée")
    @Helper("Par exemple, dans le cas de l'affichage par semaine :\n"
            + "- true : Chaque jour de la semaine est affiché \n"
            + "- false : Seuls 3 jours sont affichés si la progression s'étend seulement sur ces 3 jours")
    val chartViewByFullPeriod: Boolean = false,

    @Label("Informations sur le service d'objet connecté")
    @Description("Paramétrage de la vue qui liste les objets connectés qu'il est possible de lier à l'application")
    @Helper("Pour accéder à cette vue : Menu \"Plus\" > \"Suivi de ma santé\" > Icône en haut à droite > Sélection d'un service")
    val OCInfo: OCModel = OCModel(),

    @Label("Présentation du service d'objet connecté")
    @Description("Paramétrage de la vue de présentation du service de synchronisation de l'application aux objets connectés et applications de suivi d'activité et de santé")
    val OCpresentation: OCPresentation = OCPresentation(),

    @Label("Données de santé prises en charge par le service d'objet connecté")
    @Description("Définit la liste des types de données de santé prises en charge par le service")
    @ObjetTitle(value = "id")
    val OCSupportedData: List<SupportedData>? = emptyList(),

    @Label("Modèle de la liste des constantes dans l'historique")
    @Description("Définit comment sera affichée la liste des constantes dans la vue \"Historique\"")
    @ObjetTitle(value = "templateId")
    @AddInParent
    val historyListSections: List<Section> = arrayListOf(),

    @Label("Modèle de la liste des constantes de santé")
    @Description("Définit comment sera affichée la liste des constantes")
    @ObjetTitle(value = "templateId")
    @AddInParent
    val overviewListSections: List<Section> = arrayListOf(),

    @Label("Modèle de la liste de la vue \"Toutes mes données\"")
    @Description("Définit comment sera affichée la liste des sections")
    @ObjetTitle(value = "templateId")
    @AddInParent
    val allDataListSections: List<Section> = arrayListOf(),

    @Label("Modèle de la liste de la vue de customisation du tableau de bord")
    @Description("Définit comment sera affichée la liste des données")
    @ObjetTitle(value = "templateId")
    @AddInParent
    val customizeDashboardSections: List<Section> = arrayListOf(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au-dessus de l'application")
    @ObjetTitle(value = "id")
    val toolbars: List<Toolbar> = arrayListOf()
)
{

    // Pairs each list property with its matching companion default and passes both to the helper
    // of that element type. Only myConstants, the four Section lists and toolbars take part;
    // serviceTiers, chartOptions, OCSupportedData and measureTakerMap are not touched here. The
    // properties are typed as read-only List and this method returns nothing, so the method itself
    // reassigns no property.
    @PostConstruct
    fun initModule() {
        // The defaults from the companion are passed to the companion functions of
        // MyConstants, Section and Toolbar, in this order. Each default is built fresh on each
        // call, so no two modules share the same default objects.
        MyConstants.addMyConstants(myConstants, initMyConstants())
        // Each Section list must be paired with its own builder. Swapping two calls would hand
        // another view's template id to a list, for example overviewList to historyListSections.
        Section.addMissingSections(overviewListSections, Companion.getOverviewListSections())
        Section.addMissingSections(historyListSections, Companion.getHistoryListSections())
        Section.addMissingSections(customizeDashboardSections, Companion.getCustomizeDashboardSections())
        Section.addMissingSections(allDataListSections, Companion.getAllDataListSections())
        // getDefaultToolbars is called without the Companion qualifier, but it still resolves to
        // the companion function, like the calls above.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    // Yields a message for the allowDashboardCustomOrder field, and the annotation lists the
    // synchronizedDashboard path as the field this test listens to.
    @ErrorTest(fieldname = "allowDashboardCustomOrder", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.features.constantes.synchronizedDashboard"])
    fun testAllowDashboardCustomOrder(): String? {
        // Only the combination where both flags are true produces the message; the other three
        // combinations give null. For example, true with false gives null.
        return if (allowDashboardCustomOrder && synchronizedDashboard)
            getDashboardCustomOrderError()
        else
            null
    }

    // Yields a message for the organisationId field when synchronization is on, and lists
    // synchronizedDashboard as the field it listens to.
    @ErrorTest(fieldname = "organisationId", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.features.constantes.synchronizedDashboard"])
    fun testOrganisationId(): String? {
        // isEmpty treats a value of a single space as filled, so " " passes. With
        // synchronizedDashboard off, an empty id is accepted and null is returned.
        return if (organisationId.isEmpty() && synchronizedDashboard)
            getOrganizationIdError()
        else
            null
    }

    // Applies both rules from the side of synchronizedDashboard and listens to the two fields they
    // depend on. A conflict is therefore reported on this field as well as on the other field
    // involved.
    @ErrorTest(fieldname = "synchronizedDashboard", listeningFieldsPackage = [
        "com.jaltetra.product.mrd.admin.model.config.features.constantes.allowDashboardCustomOrder",
        "com.jaltetra.product.mrd.admin.model.config.features.constantes.organisationId"
    ])
    fun testSynchronizedDashboard(): String? {
        // Messages are collected in a fixed order: the custom-order rule first, then the
        // organisation id. With allowDashboardCustomOrder = true, organisationId = "" and
        // synchronizedDashboard = true, both messages are added. With synchronizedDashboard =
        // false, neither rule can add anything.
        val errors = ArrayList<String>()
        if (allowDashboardCustomOrder && synchronizedDashboard)
            errors.add(getDashboardCustomOrderError())
        if (organisationId.isEmpty() && synchronizedDashboard)
            errors.add(getOrganizationIdError())
        // Two messages come back as one string, "first - second". When there is no error the
        // result is null rather than an empty string, which matches the two single-field tests.
        return if (errors.isNotEmpty()) {
            errors.joinToString(" - ")
        } else
            null
    }

    // Used by testAllowDashboardCustomOrder and testSynchronizedDashboard, so the wording stays
    // identical on both fields.
    fun getDashboardCustomOrderError(): String {
        return "L'activation de la customisation de l'ordre des variables du tableau de bord nécessite la désactivation de la synchronisation du tableau de bord"
    }

    // Used by testOrganisationId and testSynchronizedDashboard, so the same sentence appears
    // whichever field shows the conflict.
    fun getOrganizationIdError(): String {
        return "L'identifiant d'organisation doit être renseigné si la synchronisation du tableau de bord est activée"
    }

    // Default builders, read by the measureTakerMap constructor default and by initModule. None of
    // them depends on instance state.
    companion object {
        /**
         * Builds two MyConstants entries, both with allowDashboardCustomization = true. The entry
         * with caseTypeId "1" has four sections of 6, 6, 3 and 4 constants, 19 in total. The entry
         * with caseTypeId "" has two sections of one constant each: POIDS and Tour_Taille. The
         * Helper text on myConstants describes the entry with the empty case type id as the one
         * used when no entry matches the patient's case type. The section labels use the same
         * LOCALIZED: prefix form as the constructor text defaults.
         */
        fun initMyConstants(): List<MyConstants> {
        return listOf(
            MyConstants(
                caseTypeId = "1",
                allowDashboardCustomization = true,
                sections = listOf(
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsMe",
                        constants = listOf(
                            ConstantObject(
                                id = "POIDS"
                            ),
                            ConstantObject(
                                id = "IMC",
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_1",
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_11",
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_5",
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_19",
                            )
                        )
                    ),
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsMyLaboratorySummary",
                        constants = listOf(
                            ConstantObject(
                                id = "TRIGLYCERIDES",
                            ),
                            ConstantObject(
                                id = "LDL",
                            ),
                            ConstantObject(
                                id = "HDL",
                            ),
                            ConstantObject(
                                id = "CHOLESTEROL_TOTAL",
                            ),
                            ConstantObject(
                                id = "GLYCEMIE",
                            ),
                            ConstantObject(
                                id = "HBA1C",
                            )
                        )
                    ),
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsMyHeart",
                        constants = listOf(
                            ConstantObject(
                                id = "PRSGSYS"
                            ),
                            ConstantObject(
                                id = "PRSGDIA"
                            ),
                            ConstantObject(
                                id = "FRQCARDIA"
                            ),
                        )
                    ),
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsMyPhysicalActivity",
                        constants = listOf(
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_7"
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_2"
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_6"
                            ),
                            ConstantObject(
                                id = "IDEOCM_ITG_VAR_8"
                            )
                        )
                    )
                )
            ),
            MyConstants(
                caseTypeId = "",
                allowDashboardCustomization = true,
                sections = listOf(
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsDefaultPart1",
                        constants = listOf(
                            ConstantObject(
                                id = "POIDS"
                            )
                        )
                    ),
                    ConstantSection(
                        label = "LOCALIZED:constantesMyConstantsSectionsDefaultPart2",
                        constants = listOf(
                            ConstantObject(
                                id = "Tour_Taille"
                            )
                        )
                    )
                )
            )
        )
    }

        fun initMeasureTakerMap(): MutableMap<String, String> {
            val rtnMap = mutableMapOf<String, String>()
            rtnMap["IDEOCM"] = "LOCALIZED:constantesMeasureTakerMapMyCoach"
            return rtnMap
        }

        /**
         * A single Section with template id overviewList and no header, unlike the
         * customize-dashboard and all-data defaults.
         */
        fun getOverviewListSections(): List<Section> {
            return listOf(
                Section(templateId = "overviewList")
            )
        }

        /**
         * A single Section with template id healthDataHistoryList and no header, paired with
         * historyListSections in initModule.
         */
        fun getHistoryListSections(): List<Section> {
            return listOf(
                Section(templateId = "healthDataHistoryList")
            )
        }

        /**
         * Two Sections in a fixed order: selectedConstantsDashboardList first, then
         * availableConstantsDashboardList. Both headers use the colour keys sectionTextColor and
         * sectionBackgroundColor, and the two differ only in template id and title key.
         */
        fun getCustomizeDashboardSections(): List<Section> {
            return listOf(
                Section(templateId = "selectedConstantsDashboardList",
                        header = HeaderFooter(
                            title = "LOCALIZED:constantesCustomizeDashboardSectionsSelectedConstantsDashboardListHeaderTitle",
                            titleColor = "sectionTextColor",
                            backgroundColor = "sectionBackgroundColor"
                        )),
                Section(templateId = "availableConstantsDashboardList",
                    header = HeaderFooter(
                        title = "LOCALIZED:constantesCustomizeDashboardSectionsAvailableConstantsDashboardListHeaderTitle",
                        titleColor = "sectionTextColor",
                        backgroundColor = "sectionBackgroundColor"
                    )),
            )
        }

        /**
         * A single Section, allDataList, whose header uses the same two colour keys as the
         * customize-dashboard sections and has its own title key.
         */
        fun getAllDataListSections(): List<Section> {
            return listOf(
                Section(templateId = "allDataList",
                    header = HeaderFooter(
                        title = "LOCALIZED:constantesAllDataListSectionsHeaderTitle",
                        titleColor = "sectionTextColor",
                        backgroundColor = "sectionBackgroundColor"
                    )),
            )
        }

        /**
         * Seven Toolbars, each built from one string argument in the order listed here. initModule
         * passes this list to Toolbar.addMissingToolbars together with the toolbars property.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                Toolbar("healthData"),
                Toolbar("myData"),
                Toolbar("newValue"),
                Toolbar("customizeDashboard"),
                Toolbar("OCList"),
                Toolbar("OCDetail"),
                Toolbar("OCPresentation"))
        }
    }
}
