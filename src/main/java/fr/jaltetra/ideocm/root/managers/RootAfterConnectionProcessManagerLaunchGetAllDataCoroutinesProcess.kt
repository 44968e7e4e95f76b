package fr.jaltetra.ideocm.root.managers

import android.content.Context
import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.managers.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launches simultaneous coroutines processes to retrieve data after connection.
 *
 * It launches several asynchronous processes within the provided [CoroutineScope]:
 * * Always: user data and entity data.
 * * If operating in TLM mode:
 * * Missing models and trees.
 * * TLM specific sync data (Rights, Record creation infos, Workflows, Request Types, Last offers).
 * * Further TLM data, depending on the wound module.
 * * If not TLM:
 * * Three more downloads unless the application is a Pro Edoc app.
 * * Recorded Apps and User Preferences.
 * * Edoc Templates for the EdocPatient and EdocPro application types.
 *
 * @param isTLMApp Flag indicating if the application is running in TLM mode.
 * @param isWoundModuleActive Flag indicating if the Wound module is configured.
 * @param isPro Flag indicating if the user is a Professional.
 * @param context The Android application context.
 * @param missingModelsToDownload A [Ref.ObjectRef] that will be populated with models that need to be downloaded.
 * @param missingTreesToDownload A [Ref.ObjectRef] that will be populated with trees that need to be downloaded.
 */
internal suspend fun CoroutineScope.launchGetAllDataCoroutinesProcess(
    isTLMApp: Boolean,
    isWoundModuleActive: Boolean,
    isPro: Boolean,
    context: Context,
    missingModelsToDownload: Ref.ObjectRef<Any?>,
    missingTreesToDownload: Ref.ObjectRef<Any?>
) {
    Timber.d(CareTeamListHelpers.toLogMessage(StringBuilder("DLOG - 12. CoreManager.updateODSUserData - ")))

    // --- COMMON PROCESSES ---

    launch { downloadUserData(isPro, context) }

    // These launches return at once and their order sets no sequence, so no download here may rely
    // on another having finished. Failures and completion are left to the receiving scope.
    launch { downloadEntityData(context) }

    if (isTLMApp) {
        /* **********
         * Models & Trees (TLM Only)
         * ********** */
        launch { downloadMissingModels(missingModelsToDownload, context) }
        // The holder keeps its previous value until this coroutine assigns it, so a reader must
        // wait for the scope's children before using it.
        launch { missingTreesToDownload.element = RootAfterConnectionProcessManager.getTLMMissingArbos(context) }

        /* **********
         * Rights, Record Creation, Workflows, Request Types, Last Offers (TLM Only)
         * ********** */
        launch { RootAfterConnectionProcessManager.downloadTLMRightsSync(context) }
        launch { RootAfterConnectionProcessManager.downloadTLMRecordCreationInfosSynch(context) }
        launch { RootAfterConnectionProcessManager.downloadTLMWorkflowsSync(context) }
        launch { RootAfterConnectionProcessManager.downloadTLMRequestsTypesSync(context) }
        launch { RootAfterConnectionProcessManager.downloadTLMLastOffersSync(context) }

        launch { downloadTasklists(context) }

        launch { downloadSurveys(context) }

        // Exactly one of the two wound-related downloads runs in TLM mode.
        if (isWoundModuleActive) {
            launch { downloadWounds(context) }
        } else {
            // Alternative step when the wound module is not active
            launch { downloadDataWithoutWoundModule(context) }
        }

    } else {
        /* **********
         * OTHER APPLICATIONS
         * ********** */

        if (!ConfigManager.isProEdocApp()) {
            // Pro Edoc apps skip these three downloads but still fetch recorded apps and
            // preferences.
            launch { downloadPatients(context) }
            launch { downloadNonTLMModels(context) }
            launch { downloadSpecialtiesAndProUsers(isPro, context) }
        }

        launch { downloadRecordedApps(isPro, context) }

        launch { downloadUserPreferences(isPro, context) }
    }

    /* **********
     * Edoc Templates
     * **********
     * Only for the EdocPatient and EdocPro application types.
     */
    val applicationType = ConfigManager.config.applicationType
    // This check sits outside the TLM branch, so it applies in either mode. It matches on enum
    // constant names, so renaming those constants changes which configurations get templates.
    if (applicationType == RootManager.ApplicationType.EdocPatient.name || applicationType == RootManager.ApplicationType.EdocPro.name) {
        launch { downloadEdocTemplates(context) }
    }
}
