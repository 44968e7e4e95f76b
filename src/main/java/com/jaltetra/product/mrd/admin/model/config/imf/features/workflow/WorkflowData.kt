/*
 * Describes one configurable workflow: an activation flag, a Camunda flow identifier and six
 * nested blocks of screen texts, each defaulting to a freshly built instance. The companion builds
 * the default map of four workflows keyed by type. WorkflowModule.initModule merges that map into
 * the module's dataByWorkflow without overwriting configured entries. Every default text is a
 * string beginning with "LOCALIZED:", and all four defaults share the same candidateUser and leave
 * isActive at false.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.Require

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property is nullable, so readers must handle null for each block even though the
 * constructor defaults are non-null; the defaults below pass null for riskLevelChangeData in two
 * workflows and for the agenda message in the other two.
 */
class WorkflowData(
    @Label("Activer le flux")
    @Description("Permet d'activer ou non ce flux spécifiquement")
    val isActive: Boolean? = false,

    @Label("Flux camunda")
    @Description("Identifiant permettant de récupérer les données du bon flux camunda")
    val candidateUser: String? = "",

    @Label("Données pour les formulaires de profilage et préprofilage")
    @Description("Paramétrage des données définissant l'affichage des formulaires")
    @AddInParent
    @Helper("Affichage dans une webview")
    val surveyData: WorkflowSurveyData? = WorkflowSurveyData(),

    @Label("Données pour la vue de bienvenue")
    @Description("Paramétrage des données affichées dans la vue de bienvenue")
    @AddInParent
    val welcomeData: WorkflowWelcomeData? = WorkflowWelcomeData(),

    @Label("Données pour la vue d'accueil de l'agenda")
    @Description("Paramétrage des données affichées dans la vue d'accueil de l'agenda pour la prise de rendez-vous")
    @AddInParent
    val agendaData: WorkflowAgendaData? = WorkflowAgendaData(),

    @Label("Données pour l'étape des risques")
    @Description("Paramétrage des données affichées à l'étape des risques")
    @AddInParent
    val riskLevelData: WorkflowRiskLevelData? = WorkflowRiskLevelData(),

    @Label("Données pour l'étape de changements de risque")
    @Description("Paramétrage des données affichées à l'étape de changement de niveau de risque")
    @AddInParent
    val riskLevelChangeData: WorkflowRiskLevelChangeData? = WorkflowRiskLevelChangeData(),

    @Label("Sections de la vue de bilan")
    @Description("Paramétrage des sections affichées dans la vue de bilan")
    @AddInParent
    @Require
    val summaryData: WorkflowSummaryData? = WorkflowSummaryData(),
) {

    companion object {
        /**
         * Returns a new HashMap on every call with exactly four entries (SUBSCRIPTION, ENROLLMENT,
         * HEALTH_PROBLEM, EXPIRED_HRA), so a caller may mutate it without affecting later calls.
         */
        fun getDefaultWorkflowData(): HashMap<String, WorkflowData> {
            val defaultWorkflowData = HashMap<String, WorkflowData>()
            // Built once per call and assigned to both SUBSCRIPTION and ENROLLMENT, so those two
            // entries hold the same instance; HEALTH_PROBLEM and EXPIRED_HRA instead each get
            // their own default-constructed risk data.
            val defaultWorkflowRiskLevelData = WorkflowRiskLevelData(
                "LOCALIZED:workflowDataByWorkflowRiskLevelDataTitle",
                "LOCALIZED:workflowDataByWorkflowRiskLevelDataSubtitle",
                "LOCALIZED:workflowDataByWorkflowRiskLevelDataDescription"
            )
            // Shared in the same way by HEALTH_PROBLEM and EXPIRED_HRA, the two workflows that
            // keep a risk-change block; SUBSCRIPTION and ENROLLMENT set it to null.
            val defaultWorkflowRiskLevelChangeData = WorkflowRiskLevelChangeData(
                "LOCALIZED:workflowDataByWorkflowRiskLevelChangeDataHasChangedExplanation",
                "LOCALIZED:workflowDataByWorkflowRiskLevelChangeDataNotChangedExplanation"
            )
            // The map starts empty and the four keys differ, so each putIfAbsent here always
            // inserts and acts like put.
            defaultWorkflowData.putIfAbsent(
                "SUBSCRIPTION", WorkflowData(
                    candidateUser = "wizardPatientSubscription",
                    welcomeData = WorkflowWelcomeData(
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataSubscriptionTitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataSubscriptionSubtitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataSubscriptionDescription",
                    ),
                    agendaData = WorkflowAgendaData(
                        "LOCALIZED:workflowDataByWorkflowAgendaDataTitle",
                        "LOCALIZED:workflowDataByWorkflowAgendaDataHomeInformation",
                        "LOCALIZED:workflowDataByWorkflowAgendaModificationMessage"
                    ),
                    riskLevelData = defaultWorkflowRiskLevelData,
                    riskLevelChangeData = null
                )
            )
            // Differs from SUBSCRIPTION only in its welcome texts; candidateUser, agenda texts and
            // the shared risk data are identical.
            defaultWorkflowData.putIfAbsent(
                "ENROLLMENT", WorkflowData(
                    candidateUser = "wizardPatientSubscription",
                    welcomeData = WorkflowWelcomeData(
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataEnrollementTitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataEnrollementSubtitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataEnrollementDescription"
                    ),
                    agendaData = WorkflowAgendaData(
                        "LOCALIZED:workflowDataByWorkflowAgendaDataTitle",
                        "LOCALIZED:workflowDataByWorkflowAgendaDataHomeInformation",
                        "LOCALIZED:workflowDataByWorkflowAgendaModificationMessage"
                    ),
                    riskLevelData = defaultWorkflowRiskLevelData,
                    riskLevelChangeData = null
                )
            )
            // Passes null as the agenda modificationMessage instead of the empty-string default,
            // and omits riskLevelData, so it gets a new WorkflowRiskLevelData() with that class's
            // own defaults.
            defaultWorkflowData.putIfAbsent(
                "HEALTH_PROBLEM", WorkflowData(
                    candidateUser = "wizardPatientSubscription",
                    welcomeData = WorkflowWelcomeData(
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataHealthProblemTitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataHealthProblemSubtitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataHealthProblemDescription"
                    ),
                    agendaData = WorkflowAgendaData(
                        "LOCALIZED:workflowDataByWorkflowAgendaDataTitle",
                        "LOCALIZED:workflowDataByWorkflowAgendaDataHomeInformation",
                        null
                    ),
                    riskLevelChangeData = defaultWorkflowRiskLevelChangeData
                )
            )
            // Mirrors HEALTH_PROBLEM apart from the welcome texts, including the null modification
            // message and the shared risk-change data.
            defaultWorkflowData.putIfAbsent(
                "EXPIRED_HRA", WorkflowData(
                    candidateUser = "wizardPatientSubscription",
                    welcomeData = WorkflowWelcomeData(
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataExpiredHRATitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataExpiredHRASubtitle",
                        "LOCALIZED:workflowDataByWorkflowWelcomeDataExpiredHRADescription"
                    ),
                    agendaData = WorkflowAgendaData(
                        "LOCALIZED:workflowDataByWorkflowAgendaDataTitle",
                        "LOCALIZED:workflowDataByWorkflowAgendaDataHomeInformation",
                        null
                    ),
                    riskLevelChangeData = defaultWorkflowRiskLevelChangeData
                )
            )
            // HashMap keeps no insertion order, so iterating the result need not follow the order
            // of the entries above.
            return defaultWorkflowData
        }
    }

}
