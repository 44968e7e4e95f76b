/*
 * Gathers the work-list module's settings: activation, consent services, pagination size, display
 * flags, state colors, filters, navigation rubrics, toolbars and three mutable section lists. The
 * healthcare list, the search results and the search history each get one section list. In
 * initModule, each of the four mutable lists is paired with a default list built by a companion
 * getter or member function, then passed to Toolbar.addMissingToolbars or
 * Section.addMissingSections.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workList

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * By its description, pagination is the number of extra entries shown each time more are
 * requested, 20 by default. rubricElements is the only var here, so it alone can be reassigned
 * after construction.
 */
class WorkListModule(@field:Label("Activer module") val active: Boolean? = false,

                     @field:Label("Services tiers") @field:Choices(values = [Choice("Suivi matomo", "matomo"),
                                                                        Choice("Google Maps", "googleMaps"),
                                                                        Choice("Utilisation des cookies", "tracking")])
                      @field:Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application") val serviceTiers: List<String>? = emptyList(),

                      @field:Description("Nombre de champs supplémentaires à afficher une fois la pagination demandée") @field:Label("Taille de la pagination") val pagination: Int? = 20,

                      @field:Label("Afficher les dossiers XDS") val returnXDSRecords: Boolean? = false,
                      val openClosedCasefileRightIdentifier: String? = "",

                      @field:Label("Filtrage") @field:AddInParent @field:ObjetTitle("templateId") @field:Description("Liste des soins") val listHealthcare: MutableList<Section> = ArrayList(),

                      @field:Label("Filtrage") @field:AddInParent @field:ObjetTitle("templateId") @field:Description("Liste des résultats de recherche") val worklistCaseSearchEngineSections: MutableList<Section> = ArrayList(),
                      @field:Label("Filtrage") @field:AddInParent @field:ObjetTitle("templateId") @field:Description("Liste de l'historique des résultats de recherche") val worklistCaseSearchEngineHistorySections: MutableList<Section> = ArrayList(),

                      @field:Label("Onglets de navigation") @field:ObjetTitle("id") @field:AddInParent var rubricElements: Array<RubricsElement>? = emptyArray(),

                      @field:Label("Toolbars du module") @field:ObjetTitle("id") val toolbars: MutableList<Toolbar> = ArrayList(),

                      @field:Label("Couleurs des états de la worklist") val stateColors: Map<String, String>? = emptyMap(),

                      @field:Label("Activer les résultats du filtrage") val isFilterShowed: Boolean? = false,
                      @field:Label("Nombre de résultats par filtre") val defaultCaseFilter: Array<String>? = emptyArray(),

                      @field:Label("Placeholder worklist") @field:Description("Texte affiché lorsque la worklist est vide") val noModelLabelSubtitle: String?   = "LOCALIZED:worklistNoModelLabelSubtitle") {

    companion object {
        /**
         * Because this is a getter, each read builds a new one-toolbar list with its own action
         * and button lists.
         */
        val defaultToolbars: List<Toolbar>
            get() {
                val actions = listOf("toggleOfflineMode", "toggleOnlineMode")
                val buttons = listOf("btnSearch", "btnMenu")
                // Toolbar is called with positional arguments: the id "worklist", false, three
                // strings, then actions and buttons. The order must match Toolbar's constructor.
                return listOf(Toolbar("worklist", false, "toolbarBackgroundColor", "toolbarTextColor", "toolbarIconColor", actions, buttons))
            }
    }

    fun getlistHealthcareSections(): List<Section> = listOf(Section("worklist"))

    // These functions share names with the properties they fill. Kotlin allows this because one is
    // a property and the other a function, and the parentheses in initModule pick the function.
    fun worklistCaseSearchEngineHistorySections(): List<Section> = listOf(Section("standardLeftIconList"))
    fun worklistCaseSearchEngineSections(): List<Section> = listOf(Section("worklist"))

    // The four merges are independent, and each pairs a list with its own default. For example,
    // worklistCaseSearchEngineHistorySections gets standardLeftIconList, not worklist.
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
        Section.addMissingSections(listHealthcare, getlistHealthcareSections())
        Section.addMissingSections(worklistCaseSearchEngineSections, worklistCaseSearchEngineSections())
        Section.addMissingSections(worklistCaseSearchEngineHistorySections,
                                   worklistCaseSearchEngineHistorySections())
    }

}
