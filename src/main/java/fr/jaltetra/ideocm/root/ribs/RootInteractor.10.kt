package fr.jaltetra.ideocm.root.ribs

import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import kotlin.k_2
import logging.Logger

/**
 * Receives the callbacks that child RIBs use to ask the root to open a patient module. Each opener
 * uses this interactor's presenter and router.
 */
class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    /**
     * Callbacks from worklist navigation. Being inner, it reaches the enclosing presenter and
     * router. Most openers record the rubric through the static
     * WorklistNavigationInteractor.setCurrentRubric, hide the FAB, then attach.
     */
    inner class WorklistNavigationListener : WorklistNavigationInteractor.WorklistNavigationListener {

        override fun openActivitiesOfPatient() {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Activités)

            presenter.showFab(false)

            router.attachActivities()
        }

        override fun openParticipantsOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Intervenants)

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, true)
        }

        override fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, worklist: PatientWorklist?, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Activités)

            presenter.showFab(false)

            router.attachActivities(listener, true, worklist)
        }

        override fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist : PatientWorklist, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Intervenants)

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, isFromWorklistNavigation = true, listener = listener)
        }

        override fun openCase(passdon: String?, patientId: Long) {
            
        }

        override fun openInclusion(input: InclusionInput) {
                // The input is handed to the router unchanged and the FAB is left as it is.
                // WorkListListener instead rebuilds the input around a listener bound to this
                // interactor.
                WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Inclusion)

                router.attachInclusion(input)
        }

        override fun openEDemandeOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.EDemande)

            presenter.showFab(false)

            router.attachEDemandeList(EdemandeListInput(patientWorklist, true))
        }

        override fun openEDocOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Edoc)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            // Rubric and FAB have already changed by this point. A null federator id only skips
            // the attach and shows a snackbar.
            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, true)
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.patientid_null))
            }
        }

        override fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist : PatientWorklist, isFromWorkList : Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Edoc)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            // With a null federator id this overload only logs. The user gets no message.
            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, isFromWorklistNavigation = true, listener = listener)
            } else {
                Logger.d("DLOG - RootInteractor - openEdocOfPatient - patient federator id null")
            }
        }

        override fun openConstantsHealthDataOfPatient(patientWorklist : PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Constants)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            // A null federator id attaches nothing and shows nothing, although rubric and FAB were
            // already updated.
            if (patientId != null) {
                // The case is only looked up in the CASE context state. In any other state,
                // constants open with a null case. A worklist entry without a case still triggers
                // the lookup, with an empty id.
                val case = if (ContextManager.getInstance().contextState == ContextManager.States.CASE)
                    CoreDatabaseReader.getCaseById(patientWorklist.case?.id?.toString() ?: "")
                else null

                router.attachConstants(InputConstantsHealthData(patientId, case, patientWorklist, true))
            }
        }

        override fun openContentOfPatient() {
            router.attachNewContentDetection()
        }

        override fun openCareTeam(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.PEC)

            presenter.showFab(false)

            router.attachCareTeam(InputCareTeamList(patientWorklist, true))
        }

        override fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Messagerie)

            router.attachInstantMessagingList(MessagingListInput(patientWorklist, true))
        }

        override fun openObjectiveOfPatient() {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Objective)

            router.attachObjectiveList()
        }
    }

    /**
     * Callbacks from the worklist. Many methods mirror WorklistNavigationListener. The differences
     * are in inclusion, eDemande and the methods found only here.
     */
    inner class WorkListListener : WorkListInteractor.WorkListListener {

        override fun openActivitiesOfPatient() {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Activités)

            presenter.showFab(false)

            router.attachActivities()
        }

        override fun openParticipantsOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Intervenants)

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, true)
        }

        override fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, worklist: PatientWorklist?, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Activités)

            presenter.showFab(false)

            router.attachActivities(listener, true, worklist)
        }

        override fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist : PatientWorklist, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Intervenants)

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, isFromWorklistNavigation = true, listener = listener)
        }

        override fun openInclusion(input: InclusionInput) {
            // Only isFromWorklist is kept from the incoming input. Its listener is replaced by one
            // bound to this interactor.
            val listener = openInclusionListener(input, this@RootInteractor)
            router.attachInclusion(InclusionInput(listener, input.isFromWorklist()))
        }

        override fun openRoomList() {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.RoomList)

            router.attachTlmRoomList()
        }


        override fun openWoundModule(patientCode: String, patientWorklist: PatientWorklist) {
            val listener = openWoundModuleListener(this@RootInteractor)
            router.attachWoundMaster(WoundMasterInput(listener, true, patientCode, patientWorklist = patientWorklist))
        }


        override fun openPatientRelatives () {
            val listener = openPatientRelativesListener(this@RootInteractor)
            // The patient id is the second ";"-separated part of patientIdIdeocm, 0 when missing
            val id = ContextManager.getInstance().patientIdIdeocm?.let {
                if (it.isNotEmpty()) it.split(";")
                else null
            }?.let {
                // Examples: "x;42" gives 42 and "x;42;7" gives 42, since later parts are ignored.
                // "x" gives 0 (one part only), "x;abc" gives 0 (not a number), and an empty string
                // gives 0.
                if (it.size > 1) it[1].toLongOrNull()
                else null
            } ?: 0.toLong()
            router.attachPatientRelatives(PatientRelativesListInput(id, true, false,true, listener))
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            // The nav bar is hidden before the search engine is attached. detachSearchEngine does
            // not show it again.
            presenter.hideNavBar()
            router.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun openTLMRecordContent(
            recordId: String,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?,
        ) {
            router.attachTlmRecordContent(TLMRecordContentInput(recordId, true, listener))
        }

        override fun openContentOfPatient() {
            router.attachNewContentDetection()
        }

        override fun openTLMRecordMessaging(recordId: String) {
            // The background is switched off before the messaging screen is attached. Nothing in
            // this class switches it back on.
            presenter.setBackground(false)
            router.attachTLMRecordMessaging(TLMRecordMessagingInput(recordId))
        }

        /**
         * Open care team from worklist.
         */
        override fun openCareTeam(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.PEC)

            presenter.showFab(false)

            router.attachCareTeam(InputCareTeamList(patientWorklist, true))
        }

        override fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Messagerie)

            router.attachInstantMessagingList(MessagingListInput(patientWorklist, true))
        }

        override fun attachEDocsCategories(federatorId: String) {
            presenter.hideNavBar()

            router.attachEDocsCategories(federatorId)
        }

        override fun attachConstantAllData(federatorId: String, caseId: String) {

            // Unlike openConstantsHealthDataOfPatient, the case is fetched whatever the context
            // state.
            val case = CoreDatabaseReader.getCaseById(caseId)

            val input = InputConstantsHealthData(federatorId, case)

            router.attachConstants(input)
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar(): k_2 {
            return presenter.showNavBar()
        }

        override fun openEDemandeOfPatient(patientWorklist: PatientWorklist) {
            // These flags are set through the EDemandeListInteractor type rather than an instance,
            // so their values outlive a detached list. Clearing them here means every opening from
            // the worklist starts with both false. The navigation-side openEDemandeOfPatient does
            // not clear them.
            EDemandeListInteractor.onRequestFilter = false
            EDemandeListInteractor.backFromDetail = false

            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.EDemande)

            presenter.showFab(false)

            router.attachEDemandeList(EdemandeListInput(patientWorklist, true))
        }

        override fun openEDocOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Edoc)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, true)
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.patientid_null))
            }
        }

        override fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist : PatientWorklist, isFromWorkList : Boolean) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Edoc)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, isFromWorklistNavigation = true, listener = listener)
            } else {
                Logger.d("DLOG - RootInteractor - openEdocOfPatient - patient federator id null")
            }
        }

        override fun openObjectiveOfPatient() {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Objective)

            router.attachObjectiveList()
        }

        override fun openSurvey(patientWorklist: PatientWorklist) {
            // The survey gets the view context and a listener bound to this interactor. Rubric and
            // FAB are not touched.
            router.attachSurvey(SurveyInput(router.view.context, patientWorklist, openSurveyListener(this@RootInteractor)))
        }

        override fun openConstantsHealthDataOfPatient(patientWorklist : PatientWorklist) {
            WorklistNavigationInteractor.setCurrentRubric(RubricEnum.Constants)

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                val case = if (ContextManager.getInstance().contextState == ContextManager.States.CASE)
                    CoreDatabaseReader.getCaseById(patientWorklist.case?.id?.toString() ?: "")
                else null

                router.attachConstants(InputConstantsHealthData(patientId, case, patientWorklist, true))
            }
        }

        override fun openProgressNotes(patientWorklist : PatientWorklist) {
            // Progress notes open without setting a rubric or hiding the FAB.
            router.attachProgressNotes(ProgressNotesInput(router.view.context, patientWorklist))
        }
    }
}
