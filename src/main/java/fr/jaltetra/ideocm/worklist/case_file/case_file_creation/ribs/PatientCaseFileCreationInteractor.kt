/*
 * Drives case file creation for a patient: it resolves the user's organisation, opens identity
 * search, checks the chosen patient's record state, gathers consents and sends the creation
 * request. startCaseFileCreationProcess must run first, because it stores the listener and sets
 * userOrganization, which the consent and creation steps read later. Patient selection and
 * creation hand off to checkRightCaseFileCreation, which then decides whether to grant access, ask
 * for consents or show a no-rights dialog. Consent, retry, close and access events come back
 * through PatientCaseFileCreationActionManager.actionsStream into manageActions. Network steps run
 * on plain background threads and report back through listener callbacks.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityCreationListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationActionManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationActionManager.Actions.*
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput

import javax.inject.Inject

import kotlin.concurrent.thread

class PatientCaseFileCreationInteractor : Interactor<EmptyPresenter, PatientCaseFileCreationRouter>() {

  // region reference

  interface PatientCaseFileCreationListener {
    /**
     * Called from manageActions when an actionCaseFileAccess event arrives for the selected
     * patient.
     */
    fun onCaseFileAccessGranted(patientProxy: PatientProxy)
    fun onCaseFileClose()
    /**
     * Receives a readable message when no usable organisation can be resolved.
     */
    fun onFail(message: String)
  }

  /**
   * Set by startCaseFileCreationProcess; any callback that uses it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var patientCaseFileCreationListener: PatientCaseFileCreationListener

  // endregion

  // region member

  @Inject
  lateinit var rootInteraction: RootManager.RootInteraction

  /**
   * Holds the actionsStream subscription made in didBecomeActive until resetMaster disposes it.
   */
  var actionsDisposable = CompositeDisposable()

  /**
   * Only assigned in the organisation onDone callback, after the metadata check passes;
   * launchConsent and both creation calls depend on it.
   */
  lateinit var userOrganization: OrganizationObject

  /**
   * The consent answers from the last creation request, kept so retryCaseFileCreation can resend
   * them unchanged.
   */
  var consentsResponse: Map<String, Boolean>? = null

  // endregion

  // region interactor

  override fun didBecomeActive(bundle: Bundle?) {
    super.didBecomeActive(bundle)

    // Each event is a pair of action and payload; manageActions receives both parts.
    actionsDisposable.add(
            PatientCaseFileCreationActionManager.actionsStream
                    .subscribe { manageActions(it.first, it.second) }
    )
  }

  fun resetMaster() {
    // Ends the actions subscription before the identity flow is detached.
    actionsDisposable.dispose()

    router.detachIdentity()
  }

  fun startCaseFileCreationProcess(listener: PatientCaseFileCreationListener) {
    this.patientCaseFileCreationListener = listener

    // The fetcher is passed as an object so that its onFail can hand the same instance to the
    // organisation picker, which later calls onDone on it.
    CoreManager.getOrganisationUserPro(router.parentView.context, true, object : CoreManager.CoreOrganisationFetcher {

      override fun onDone(organisation: OrganizationObject) {
        // Safe-call comparison: if metadatas is null, the expression is null, not false, so the
        // flow continues; it only stops when metadata exists and lacks the key.
        if (organisation.metadatas?.containsKey("DI_CLE") == false) {
          patientCaseFileCreationListener.onFail(router.parentView.resources.getString(R.string.case_file_creation_consent_organisation_not_found))
          return
        }

        userOrganization = organisation

        launchIdentity()

        // The true argument is passed when an organisation was accepted; the picker's back path
        // passes false.
        router.detachChoicePicker(true)
      }

      override fun onFail() {
        // Fallback when the user's organisation cannot be fetched, based on the main organisations
        // stored locally.
        val mainOrgas: List<OrganizationObject_Couchbase> = CoreManager.getAllMainOrgasFromDb()

        when {
          // Exactly one main organisation is taken as is and goes through the same metadata check
          // as a fetched one.
          mainOrgas.size == 1 -> onDone(mainOrgas.first())
          // With, for example, three organisations, the user picks one; the picker then calls this
          // same fetcher's onDone.
          mainOrgas.size > 1 -> showMainOrgasSelection(router.parentView.context, this, mainOrgas)
          else -> patientCaseFileCreationListener.onFail(router.parentView.resources.getString(R.string.case_file_creation_consent_organisation_not_found))
        }
      }
    })
  }

  // endregion

  // region identity

  private fun launchIdentity() {
    // Shared by both listeners below: search validation fills it, and a later creation click reads
    // whatever it holds at that moment.
    val identitySearchFieldMap: MutableMap<IdentityManager.SearchFieldKeys, String> = mutableMapOf()

    val resultListener = object : IdentityResultsListener {
      override fun onCreationClick() {
        createIdentityPatient(identitySearchFieldMap)
      }

      override fun onPatientSelected(patientProxy: PatientProxy) {
        selectIdentityPatient(patientProxy)
        // The selected proxy is also written to the local database through manageProxyResponse.
        CoreDatabaseWriter.manageProxyResponse(patientProxy)
      }
    }

    val searchListener = object : IdentitySearchListener {
      override fun onValidation(defaultValuesMap: Map<IdentityManager.SearchFieldKeys, String>) {
        // Cleared before filling so that keys from an earlier search do not leak into the creation
        // defaults.
        identitySearchFieldMap.clear()
        identitySearchFieldMap.putAll(defaultValuesMap)
      }
    }

    val searchInput = IdentitySearchInput(resultListener, searchListener, true)
    val identityInput = IdentityInput(router.parentView.context, searchInput, null)

    router.attachIdentity(identityInput)
  }

  private fun selectIdentityPatient(patientProxy: PatientProxy) {
    val identityRecordInput = IdentityRecordInput(object : IdentityRecordListener {

      override fun onPatientDataChange() {
        // Flags the results screen to reload when shown again, so edited patient data appears in
        // the list.
        router.identityMasterRouter?.identityResultsScreen?.getRouter()?.interactor?.requestAForceRefreshWhenOpen()
      }

      override fun onSelectionButtonClick(patientProxy: PatientProxy) {
        // Choosing the patient on the record screen starts the record-state check.
        checkRightCaseFileCreation(patientProxy)
      }
    }, patientProxy)

    router.identityMasterRouter?.attachIdentityRecordIntoScreenstack(identityRecordInput)
  }

  private fun createIdentityPatient(identitySearchFieldMap: Map<IdentityManager.SearchFieldKeys, String>) {
    val identityCreationInput = IdentityCreationInput(object : IdentityCreationListener {

      override fun onCreationDone(patientDomainId: String, patientIdp: String, patientProxy: PatientProxy) {
        // The creation screen is popped first, so the record screen for the new patient replaces
        // it in the stack.
        router.identityMasterRouter?.screenStack?.popScreen()

        selectIdentityPatient(patientProxy)
        CoreDatabaseWriter.manageProxyResponse(patientProxy)
      }
    }, IdentityManager.getDefaultsValuesMap(identitySearchFieldMap))

    router.identityMasterRouter?.attachIdentityCreationIntoScreenstack(identityCreationInput)
  }

  // endregion

  // region actions

  private fun manageActions(action: PatientCaseFileCreationActionManager.Actions, data: Any?) {
    // Unchecked cast: every event on the stream must carry an ActionData, or this line throws
    // ClassCastException.
    val actionData = data as PatientCaseFileCreationActionManager.ActionData
    when (action) {
      // Creation events must carry consentsValues; a null value throws here.
      actionCaseFileCreation -> launchCaseFileCreation(actionData.patient, actionData.consentsValues!!)
      actionCaseFileCreationRetry -> retryCaseFileCreation(actionData.patient)
      actionCaseFileCreationClose -> patientCaseFileCreationListener.onCaseFileClose()
      // Any action not listed is ignored.
      actionCaseFileAccess -> patientCaseFileCreationListener.onCaseFileAccessGranted(actionData.patient)
      else -> {
      }
    }
  }

  // endregion

  //region utils

  private fun showMainOrgasSelection(context: Context, listener: CoreManager.CoreOrganisationFetcher, mainOrgas: List<OrganizationObject_Couchbase>) {
    val pickerListener = object : ChoicePickerInput.ChoicePickerListener {
      override fun onChoiceValidation(choicesIdSelected: List<String>) {
        // Only the first selected id is used; if no organisation matches it, nothing happens and
        // the picker stays open.
        mainOrgas.find { it.id == choicesIdSelected.first() }?.let { listener.onDone(it) }
      }

      override fun onBackPressed() {
        // Restores the navigation bar and floating button that showMainOrgasSelection hid before
        // attaching the picker.
        rootInteraction.showNavBar()
        UiDisplayerManager.showFloatingButton()

        router.detachChoicePicker(false)
      }
    }

    // one (id, capitalized label) choice per main organisation
    val choices = ArrayList<Pair<String, String>>()
    for (organisation in mainOrgas) {
      // An organisation without an id yields an empty id, and one without a label uses the
      // fallback text.
      val id = organisation.id ?: ""
      val label = organisation.label ?: context.getString(R.string.case_file_creation_no_orga_label)
      choices.add(Pair(id, StringManager.capitalizeString(label)))
    }
    val type = ChoicePickerInput.ChoiceType.SingleChoice
    // The title comes from configuration and is empty when no creation parameters are set.
    val title = ConfigManager.getConfig().features.caseFileCreation.creationParameters?.orgasSelectionTitle ?: ""
    val item = ChoiceItem(null, choices)
    val items = listOf(item)
    val terminateButtonLabel = router.parentView.context.getString(R.string.select)
    // Single choice over one item group that lists every main organisation.
    val choiceInput = ChoicePickerInput(pickerListener, type, false, title, items, terminateButtonLabel)

    rootInteraction.hideNavBar()
    UiDisplayerManager.hideFloatingButton()
    router.attachChoicePicker(choiceInput)
  }

  private fun checkRightCaseFileCreation(patientProxy: PatientProxy) {
    // Runs off the caller's thread; the progress dialog stays up until the state request answers.
    thread {
      UiDisplayerManager.showProgressDialog()

      val caseKey = patientProxy.cleFederatrice

      // Without a federating key, the record state cannot be requested, so the same error as a
      // failed request is shown.
      if (caseKey != null) {
        // The state query uses an HL7 id built from the key's idp and domain key.
        PatientCaseFileCreationManager.getCaseFileState(router.parentView.context, IdUtil.getHl7IdFromPatientIdSecond(caseKey.idp, caseKey.cleDomaine), false, object : PatientCaseFileCreationManager.CaseFileStateWSListener {
          override fun onResponse(recordState: RecordStateResponse) {
            UiDisplayerManager.hideProgressDialog()

            applyRightCaseFileCreation(patientProxy, recordState)
          }

          override fun onFailure() {
            UiDisplayerManager.hideProgressDialog()

            UiDisplayerManager.showSimpleLongSnackBar(router.parentView.resources.getString(R.string.case_file_creation_record_state_error))
          }
        })
      } else {
        UiDisplayerManager.hideProgressDialog()

        UiDisplayerManager.showSimpleLongSnackBar(router.parentView.resources.getString(R.string.case_file_creation_record_state_error))
      }
    }
  }

  /**
   * Chooses one of three outcomes: a record that is not known to exist goes to consent collection;
   * an existing record with access gets opened; any other case gets the no-rights dialog.
   */
  fun applyRightCaseFileCreation(patientProxy: PatientProxy, recordState: RecordStateResponse) {
    thread {
      // A null isRecordCreated counts as not created, so consent is requested.
      if (recordState.isRecordCreated != true) {
        launchConsent(patientProxy)
      } else if (recordState.isHasAccess == true) {
        // The access action is dispatched with empty handlers; manageActions handles the same
        // action name when it arrives on actionsStream.
        PatientCaseFileCreationActionManager.manageAction(router.parentView.context,
                PatientCaseFileCreationActionManager.Actions.actionCaseFileAccess.name,
                PatientCaseFileCreationActionManager.ActionData(patientProxy),
                object : CoreInterfaces.ActionHandler {

                  override fun onSuccess(data: Any?) {
                  }

                  override fun onFailure(data: Any?) {
                  }
                })
      } else {
        // The dialog is built and shown on the UI thread because this branch runs on a background
        // thread.
        HandlerUtils.runOnUiThread(Runnable {
          val noRightDialog = PatientCaseFileCreationManager.getNoRightsDialog(router.parentView.context, object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(value: Int) {
              // Accepting the dialog dispatches a close action for this patient.
              PatientCaseFileCreationActionManager.manageAction(router.parentView.context,
                      PatientCaseFileCreationActionManager.Actions.actionCaseFileCreationClose.name,
                      PatientCaseFileCreationActionManager.ActionData(patientProxy),
                      object : CoreInterfaces.ActionHandler {

                        override fun onSuccess(data: Any?) {
                        }

                        override fun onFailure(data: Any?) {
                        }
                      })
            }
          })
          UiDisplayerManager.showDialog(noRightDialog)
        })
      }
    }
  }

  internal fun launchConsent(patientProxy: PatientProxy) {
    thread {
      UiDisplayerManager.showProgressDialog()

      // The two mandatory-consent texts, one for accepted and one for refused, are bundled into
      // ConsentText.
      val accepted = router.parentView.resources.getString(R.string.consent_mandatory_accepted_text_case_file_creation)
      val refused = router.parentView.resources.getString(R.string.consent_mandatory_text_case_file_creation)

      val consentText = ConsentsManager.ConsentText(accepted, refused)
      // Allowed consents come from the organisation set in startCaseFileCreationProcess, so it
      // must have completed first.
      val allowedConsents = PatientCaseFileCreationManager.getConsentsFromMetadata(userOrganization)

      PatientCaseFileCreationManager.getConsentsList(router.parentView.context, allowedConsents, consentText, object : PatientCaseFileCreationManager.CaseFileGetConsentsWSListener {
        override fun onResponse(list: List<ConsentListInput.Consent>) {
          val consentsValidationInput = ConsentValidationInput(patientProxy, list)
          // The progress dialog is hidden only after the validation screen is attached, or after
          // the error snackbar on failure.
          router.attachConsentValidationIntoScreenstack(consentsValidationInput)

          UiDisplayerManager.hideProgressDialog()
        }

        override fun onFailure() {
          UiDisplayerManager.showSimpleLongSnackBar(router.parentView.resources.getString(R.string.case_file_creation_consent_error_ws))
          UiDisplayerManager.hideProgressDialog()
        }

      })
    }
  }

  private fun launchCaseFileCreation(patientProxy: PatientProxy, consentsValues: Map<String, Boolean>) {
    thread {
      UiDisplayerManager.showProgressDialog()

      // Stored before the request so that a later retry reuses exactly these answers.
      consentsResponse = consentsValues

      // Only a response callback is given, and it may receive a null state; that value is passed
      // to the state screen.
      PatientCaseFileCreationManager.caseFileCreation(router.parentView.context, patientProxy, userOrganization.id, consentsValues, object : PatientCaseFileCreationManager.CaseFileCreationWSListener {
        override fun onResponse(recordStateResponse: RecordStateResponse?) {
          UiDisplayerManager.hideProgressDialog()

          // The consent screen is replaced by the creation-state screen for this patient.
          router.detachConsentValidationIntoScreenstack()
          router.attachCaseFileCreationStateIntoScreenstack(CaseFileCreationStateInput(recordStateResponse, patientProxy))
        }

      })
    }
  }

  private fun retryCaseFileCreation(patientProxy: PatientProxy) {
    thread {
      UiDisplayerManager.showProgressDialog()

      // Resends the stored consent answers, which is null if no creation request has run yet.
      PatientCaseFileCreationManager.caseFileCreation(router.parentView.context, patientProxy, userOrganization.id, consentsResponse, object : PatientCaseFileCreationManager.CaseFileCreationWSListener {
        override fun onResponse(recordStateResponse: RecordStateResponse?) {
          UiDisplayerManager.hideProgressDialog()

          // A retry updates the state screen already shown instead of attaching a new one.
          router.updateCaseFileCreationState(recordStateResponse)
        }

      })
    }
  }

  // endregion
}
