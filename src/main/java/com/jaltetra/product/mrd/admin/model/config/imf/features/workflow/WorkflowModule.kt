/*
 * Holds the settings of the workflow feature: activation, third-party services needing consent,
 * per-workflow data, Camunda identifier mappings, step titles, objective list sections and
 * toolbars. After construction, initModule fills in defaults. It adds the four built-in workflows
 * from WorkflowData, then hands the configured sections and toolbars, with the companion's
 * defaults, to Section.addMissingSections and Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * dataByWorkflow must be mutable for initModule to add entries; objectiveSelectionListSections and
 * toolbars are the only non-null fields and go straight to the merge helpers.
 */
class WorkflowModule(
    @Label("Activer le module")
    @Description("Permet de définir le statut actif du module")
    val active: Boolean? = false,
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),
    @Label("Paramétrage du flux")
    @Description("Map identifiant de flux | données du flux")
    val dataByWorkflow: MutableMap<String, WorkflowData>? = mutableMapOf(),
    @Label("Liste des identifiants des types de flux")
    @Description("Définit les identifiants des types de flux disponibles")
    val workflowTypeIds: WorkflowTypeIds? = WorkflowTypeIds(),
    @Label("Correspondences entre les étapes du flux et les pages")
    @Description("Lie les étapes du flux aux identifiants de pages pour les échanges avec camunda")
    val pageIds: WorkflowPageIds? = WorkflowPageIds(),
    @Label("Correspondances entre les identifiants des données d'entrée/sortie et les identifiants camunda")
    @Description("Permet de récupérer et transmettre les bonnes données pour chaque étape du flux")
    val variableIds: WorkflowVariableIds? = WorkflowVariableIds(),
    @Label("Titre de l'étape de prise de rendez-vous")
    @Description("Définit le texte du titre de la vue d'étape de prise de rendez-vous")
    val appointmentTitle: String? = "LOCALIZED:workflowAppointmentTitle",
    @Label("Titre de l'étape de sélection des services")
    @Description("Définit le texte du titre de la vue de l'étape de sélection de service")
    val myServicesSectionTitle: String? = "LOCALIZED:workflowMyServicesSectionTitle",
    @Label("Titre de l'étape de bilan")
    @Description("Définit le texte du titre de la vue de l'étape de bilan")
    val myProgram: String? = "LOCALIZED:workflowMyProgram",
    @Label("Titre de l'étape de définition d'objectif")
    @Description("Définit le texte du titre de la vue de l'étape de définition d'objectif")
    val myObjective: String? = "LOCALIZED:workflowMyObjective",
    @Label("Titre de l'étape de sélection de l'objectif principale")
    @Description("Définit le texte du titre de la vue de l'étape de sélection de l'objectif principale")
    val myMainObjective: String? = "LOCALIZED:workflowMyMainObjective",
    @Label("Modèle de la liste des objectifs")
    @Description("Définit le modèle utilisé pour l'affichage de la liste des objectifs")
    @AddInParent
    @ObjetTitle("templateId")
    val objectiveSelectionListSections: MutableList<Section> = mutableListOf(),
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au-dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {

    // Every step only adds missing defaults, so it has to run after the configured values are in
    // place.
    @PostConstruct
    fun initModule() {
        // Each call of getDefaultWorkflowData builds fresh objects, so separate modules never
        // share WorkflowData instances through these defaults.
        WorkflowData.getDefaultWorkflowData().forEach {
            // A configured entry under the same key is kept whole, not merged field by field; when
            // dataByWorkflow is null, ?. skips every insertion and the map stays null.
            dataByWorkflow?.putIfAbsent(it.key, it.value)
        }
        // The configured list is mutable, so Section.addMissingSections can change it in place
        // using the single default section.
        Section.addMissingSections(objectiveSelectionListSections, getObjectiveSelectionListSections())
        // Same pattern for toolbars, against the three defaults from getDefaultToolbars.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }


    companion object {
        /**
         * Builds three toolbars with no actions; only enrollmentWithBack has the back-arrow
         * button, placed before btnDisconnect, while the other two hold btnDisconnect alone.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                Toolbar(
                    "workflowWelcomePage",
                    actions = emptyList(),
                    buttons = listOf("btnDisconnect")
                ),
                Toolbar(
                    "enrollmentWithBack",
                    actions = emptyList(),
                    buttons = listOf("btnArrowBackWithoutText", "btnDisconnect")
                ),
                Toolbar(
                    "enrollmentWithoutBack",
                    actions = emptyList(),
                    buttons = listOf("btnDisconnect")
                )
            )
        }

        /**
         * Returns a new one-element list on each call, built from "objectiveSelectionList".
         */
        fun getObjectiveSelectionListSections(): List<Section> {
            return listOf(Section("objectiveSelectionList"))
        }
    }
}
