/*
 * Describes the edoc worklist module's configuration as a class that only holds values, with
 * @Label, @Description, @Choices, @AddInParent and @ObjetTitle metadata on its properties. Every
 * property has a default value, so a module can be built from any subset of arguments. After
 * construction, initModule, marked @PostConstruct, hands each section list, the toolbar list and
 * the rubric list to the matching helper on Section, Toolbar or RubricsElement. Each list goes
 * with a default list built by the companion object. The companion functions build new lists and
 * objects on every call, so two module instances never share a default object.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.edocWorklist

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement

import java.util.ArrayList

import jdk.jfr.Description
import jdk.jfr.Label

class EdocWorklistModule(
    @Description("Activation du module edoc worklist pour les applications edoc")
    @Label("Activer module")
    val isActive: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking"),
        ],
    )
    val serviceTiers: List<String>? = listOf(),

    @Description("Nombre de champs supplémentaires à afficher une fois la pagination demandée")
    @Label("Taille de la pagination")
    val pagination: Int? = 20,

    @Description("Identifiant du domaine dans lequel rechercher les dossiers patients")
    @Label("Domaine de recherche")
    val domain: String? = "",

    @Description("Definit la liste des dossiers patients")
    @Label("Templates de liste des dossiers patients")
    @AddInParent
    @ObjetTitle("templateId")
    val recordListSection: List<Section> = ArrayList(),

    @Description("Definit la liste du résultat de recherche de patient")
    @Label("Templates de liste du résultat de recherche de patient")
    @AddInParent
    @ObjetTitle("templateId")
    val searchListSection: List<Section> = ArrayList(),

    @Description("Definit la liste du résultat de recherche de patient")
    @Label("Templates de liste de l'historique de recherche de patient")
    @AddInParent
    @ObjetTitle("templateId")
    val searchListHistorySection: List<Section> = ArrayList(),

    @Label("Onglets de navigation")
    @AddInParent
    @ObjetTitle("id")
    var rubricElements: List<RubricsElement> = ArrayList(),

    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = ArrayList(),
    ) {
    // Completes the configured sections, toolbars and rubrics with the defaults that are missing.
    @PostConstruct
    fun initModule() {
        // The record list and search result lists both default to the edocWorklist template, while
        // the search history list defaults to standardLeftIconList.
        Section.addMissingSections(recordListSection, getDefaultRecordListSections())
        Section.addMissingSections(searchListSection, getDefaultSearchListSections())
        Section.addMissingSections(searchListHistorySection, getDefaultSearchListHistorySections())
        // toolbars has no @AddInParent, unlike the section and rubric lists, yet it is completed
        // in the same way from its own default list.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
        // The default passed here is the one-element list whose single RubricsElement has the id
        // DEFAULT.
        RubricsElement.addMissingRubric(rubricElements, getDefaultEdocRubricElements())
    }

    // Each function returns a fresh list, so a helper that changes the list it receives cannot
    // alter the defaults seen by later calls.
    companion object {
        /**
         * Returns a one-element list holding a Section whose only set property is templateId
         * "edocWorklist".
         */
        fun getDefaultRecordListSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "edocWorklist",
                ),
            )
        }
        /**
         * Returns the same one-element shape as the record list default, also with templateId
         * "edocWorklist".
         */
        fun getDefaultSearchListSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "edocWorklist",
                ),
            )
        }
        /**
         * Differs from the two other section defaults: the history list uses the
         * standardLeftIconList template.
         */
        fun getDefaultSearchListHistorySections(): List<Section> {
            return listOf(
                Section(
                    templateId = "standardLeftIconList",
                ),
            )
        }
        /**
         * Builds two toolbars, edocWorklist and edocAccessConditions, with only an id set; every
         * other Toolbar property keeps its own default.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                Toolbar(
                    id = "edocWorklist",
                ),
                Toolbar(
                    id = "edocAccessConditions",
                ),
            )
        }

        /**
         * Builds one sub element at sectionNumber 0 holding three rubrics: eDoc, Intervenants and
         * Activités. Each rubric has an icon code and exactly one action: openEDoc,
         * openParticipants and openActivities.
         */
        fun getDefaultEdocRubricElements(): List<RubricsElement> {
            val subElements = arrayListOf(
                RubricsSubElement(
                    sectionNumber = 0,
                    listeRubric = arrayListOf(
                        Rubric(
                            id = "eDoc",
                            icon = "e98f",
                            actions = listOf("openEDoc"),
                        ),
                        Rubric(
                            id = "Intervenants",
                            icon = "e913",
                            actions = listOf("openParticipants"),
                        ),
                        Rubric(
                            id = "Activités",
                            icon = "e96b",
                            actions = listOf("openActivities"),
                        ),
                    ),
                ),
            )
            // The DEFAULT element joins that rubric sub element with one section using the
            // simpleRecipientList template.
            return listOf(
                RubricsElement(
                    id = "DEFAULT",
                    listRubricSection = subElements,
                    sections = arrayListOf(
                        Section(
                            templateId = "simpleRecipientList",
                        ),
                    ),
                ),
            )
        }
    }
}
