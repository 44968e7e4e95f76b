/*
 * Builds the recipient choices offered when creating a message about a patient: a web call fetches
 * the recipients, and the reply is split into team groups and sections of professional ids.
 * fetchProSelectionByPatientId sends the request from a background thread. When a reply arrives, a
 * second thread passes its body to prepareGroupAndProsSections, which calls getProSection once for
 * each recipient list. Results and failures go back only through ProSelectionListener. The current
 * user's id and any caller-supplied ids are removed from both the groups and the sections.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientsResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.copy
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithIds
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class MessagingCreationManager {

    /**
     * onFail covers a failed call or a reply body that is not a RecipientsResponse.
     * onSectionsReady can still receive a pair of nulls when the configured default section is
     * missing.
     */
    interface ProSelectionListener {
        fun onFail()
        fun onSectionsReady(sections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>)
    }

    companion object {

        /**
         * Returns null when recipients is null or empty, or when every id is excluded. Otherwise
         * it returns the remaining ids under a section titled sectionTitle. Example: ids A and B
         * with exclusions [B] give a section holding [A].
         */
        private fun getProSection(
            recipients: List<DestinataireProxy>?,
            proOrGroupIdsToExclude: List<String>? = null,
            defaultSection: Section,
            sectionTitle: String
        ): OdsSectionWithIds? {
            if (!recipients.isNullOrEmpty()) {
                // A recipient with a null id becomes an empty string, so it stays in the list
                // unless an empty string is among the exclusions.
                val proIdsForSection = recipients.map { it.id ?: "" }
                    .filter { proOrGroupIdsToExclude == null || !proOrGroupIdsToExclude.contains(it) }
                if (proIdsForSection.isNotEmpty()) {
                    // The title is set on the result of copy() rather than on defaultSection,
                    // which is reused for every section in one build.
                    val mappedSection = defaultSection.copy()
                    mappedSection.header?.title = sectionTitle
                    return OdsSectionWithIds(mappedSection, proIdsForSection)
                }
            }
            return null
        }


        private fun prepareGroupAndProsSections(
            context: Context,
            data: RecipientsResponse,
            creationContext: PatientWorklist.PatientLink,
            proOrGroupIdsToExclude: List<String>? = null
        ): Pair<List<OdsSectionWithIds>?, List<OdsGroup>?> {

            // The exclusion list starts with the current user's idNat, so the user is never
            // offered as their own recipient. Caller exclusions are added after it.
            val ownId = mutableListOf<String>(User.getInstance().idNat)
            if (proOrGroupIdsToExclude != null)
                ownId.addAll(proOrGroupIdsToExclude)

            val userGroups = mutableListOf<OdsGroup>()
            val userSections = mutableListOf<OdsSectionWithIds>()
            val odsProResultDefaultSection = ConfigManager.config.features.ods.odsProResultDefaultSection
            // Without a default section from config, no section can be built, so a snackbar is
            // shown and both halves of the pair come back null.
            if(odsProResultDefaultSection == null) {
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.ods_odsproresultdefaultsection_null))
                return Pair(null, null)
            }

            // Teams are ordered by name, and any whose id is excluded are skipped. A null id or
            // name becomes an empty string.
            data.recipientsTeams
                ?.sortedBy { it.name }
                ?.forEach { pro ->
                    if (!ownId.contains(pro.id))
                        userGroups.add(
                            OdsGroup(
                                pro.id ?: "",
                                pro.name ?: "",
                                null
                            )
                        )
                }

            // CaseFile gives one section for the record's recipients, labelled with the record
            // label, plus one section per case. Case gives only caseRecipients, under the default
            // header title. Any other link adds no sections, but the groups are still returned.
            when (creationContext) {
                PatientWorklist.PatientLink.CaseFile -> {
                    //On récupères les recipients du case-file
                    getProSection(
                        data.recordSection?.recipients,
                        ownId,
                        odsProResultDefaultSection,
                        (data.recordSection?.label ?: "")
                    )?.let { userSections.add(it) }
                    //On ajoute les recipients de tout les cases
                    data.casesSections?.forEach { caseSection ->
                        getProSection(
                            caseSection.recipients,
                            ownId,
                            odsProResultDefaultSection,
                            (caseSection.label)
                        )?.let { section -> userSections.add(section) }
                    }
                }

                PatientWorklist.PatientLink.Case -> {
                    //On récupères les recipients de la section
                    getProSection(
                        data.caseRecipients,
                        ownId,
                        odsProResultDefaultSection,
                        (odsProResultDefaultSection.header?.title ?: "")
                    )?.let { section -> userSections.add(section) }
                }

                else -> { /*NOP*/
                }
            }


            // Both lists are non-null here, though either may be empty.
            return Pair(userSections, userGroups)
        }

        /**
         * Returns at once. The listener is the only way the result comes back.
         */
        fun fetchProSelectionByPatientId(context: Context, listener: ProSelectionListener, patient: PatientObject_Couchbase, caseId: Long?, creationContext: PatientWorklist.PatientLink, proOrGroupIdsToExclude: List<String>? = null) {
            Timber.d("DLOG - fetchProSelectionByPatientId")
            thread{
                val webserviceCallbackListener = object :
                    WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The reply is processed on a new thread, so onSectionsReady and this
                        // path's onFail are called from that worker thread.
                        thread{
                            // Any body that is not a RecipientsResponse, including a null body,
                            // triggers onFail and ends the thread early.
                            val data: RecipientsResponse = response.body() as? RecipientsResponse ?: run {
                                listener.onFail()
                                return@thread
                            }
                            val result = prepareGroupAndProsSections(
                                context = context,
                                data = data,
                                creationContext = creationContext,
                                proOrGroupIdsToExclude = proOrGroupIdsToExclude

                            )
                            listener.onSectionsReady(result)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Logs the failure message built by appendErrorMessage before reporting
                        // onFail.
                        Timber.d(CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - fetchProSelectionByPatientId - onFailure : ")))
                        listener.onFail()
                    }
                }
                // The request runs with the callback object built above, so its onResponse or
                // onFailure decides what the listener hears.
                InstantMessagingWebserviceManager.fetchRecipientsByPatientWithPro(context = context, wslistener = webserviceCallbackListener, patient = patient, caseId = caseId)
            }
        }
    }
}
