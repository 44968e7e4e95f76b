/*
 * Runs the extended-information step. When it becomes active, it subscribes to the manager's
 * callback stream and to the view's action stream. It then loads the record-creation settings,
 * sets the toolbar subtitle, fills the view and decides whether the urgent section shows. View
 * actions either open the consent URL or recompute whether the parent's validate button is
 * enabled. A consent state change also toggles the comment hint first. Both subscriptions live in
 * one `CompositeDisposable`, which is cleared when the interactor resigns.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject

class ExtendedInformationInteractor : Interactor<ExtendedInformationInteractor.ExtendedInformationPresenter, ExtendedInformationRouter>() {


    @Inject
    lateinit var presenter : ExtendedInformationPresenter

    @Inject
    lateinit var listener: ExtendedInformationListener

    @Inject
    @field:Named("input")
    lateinit var input: RecordCreationData

    @Inject
    lateinit var recordCreationInterface: RecordCreationManager.RecordCreationInterface

    /**
     * This reads the router's view, so it works only once the router is attached.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Stays null until `didBecomeActive` loads it. Every check on it is null-safe, so null means:
     * consent required, comment not required, not urgent.
     */
    var recordCreationInfo: RecordCreationInfosObject_Couchbase? = null

    private fun manageConsentStateChange(state: ConsentCardView.State){
        // The hint shows only when a refused comment is required and the state is `Refused`.
        // Example: if the setting is true and the state is `Accepted`, the hint is hidden.
        presenter.showCommentHint(recordCreationInfo?.isPatientCommentRequiredIfRefused == true && state == ConsentCardView.State.Refused)
        updateValidateButton()
    }

    /**
     * `data` is cast to `ConsentCardView.State` only for `ConsentStateChanged`; other actions
     * ignore it, and any action not listed does nothing.
     */
    private fun manageViewActions(actions: ExtendedInformationView.ACTIONS, data: Any?) {
        when (actions) {
            ExtendedInformationView.ACTIONS.OPEN_CONSENT_URL -> {
                openUrl(recordCreationInfo?.urlPatientConsent)
            }
            ExtendedInformationView.ACTIONS.CHECK_CONSENT,
            ExtendedInformationView.ACTIONS.COMMENT_CHANGED -> {
                updateValidateButton()
            }
            ExtendedInformationView.ACTIONS.ConsentStateChanged -> {
                manageConsentStateChange(state = data as ConsentCardView.State)
            }
            else -> {}
        }
    }

    /**
     * Both a missing URL and a device with no app able to handle `ACTION_VIEW` end in the same
     * long snackbar error.
     */
    private fun openUrl(url: String?){
        if (url == null) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.error_please_try_later))
            return
        }
        try {
            ContextCompat.startActivity(router.view.context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        }
        catch (e : ActivityNotFoundException){
            UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.error_please_try_later))
        }
    }

    private fun updateValidateButton(){

        // Consent counts as known only once it is `Accepted` or `Refused`; any other state keeps
        // it unknown.
        val isExistingPatientConsentKnown = presenter.currentConsent == ConsentCardView.State.Accepted || presenter.currentConsent == ConsentCardView.State.Refused
        val hasWritingPatientConsentBeemValidated = (recordCreationInfo?.isPatientConsentRequired == false || isExistingPatientConsentKnown)
        // Example: consent required, comment required if refused, state `Refused` and empty
        // comment gives false, so the button is disabled. Typing one character makes it true and
        // enables the button.
        val hasWritingCommentValidated = recordCreationInfo?.isPatientCommentRequiredIfRefused != true || (presenter.currentConsent != ConsentCardView.State.Refused || presenter.consentComment.length > 0)

        listener.activateButton(hasWritingPatientConsentBeemValidated && hasWritingCommentValidated)
    }

    /**
     * `clear()` rather than `dispose()` is used when the interactor resigns, so this container can
     * be reused on the next activation.
     */
    val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)


        disposables.addAll(
                recordCreationInterface.handleCallbackListener.subscribe {
                    presenter.setFormDataIntoRecordCreationModel(
                        model = input,
                        isConsentRefused = recordCreationInfo?.showUrgent != true
                    )
                },
            presenter.actionsListener.subscribe {
                // Each emission is a pair of an action and an optional payload.
                manageViewActions(
                    actions = it.first as ExtendedInformationView.ACTIONS,
                    data = it.second)
            }
        )


        // Loaded after the subscriptions, so an action that arrives before this line sees null
        // settings.
        recordCreationInfo = TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()


        // The complete subtitle is used only when `showUrgent` is true; false or missing settings
        // give the no-urgency subtitle.
        presenter.updateToolbar(context.getString(
                    if(recordCreationInfo?.showUrgent == true) R.string.tlm_extended_information_subtitle_complete
                            else R.string.tlm_extended_information_subtitle_no_urgence))

        presenter.setInformations(input, recordCreationInfo)
        // Runs after the view is filled, so the parent's button matches the initial form before
        // any user action.
        updateValidateButton()

        presenter.showUrgentSection(recordCreationInfo?.showUrgent ?: false)

    }

    override fun willResignActive() {
        super.willResignActive()
        // Unsubscribes from both the manager callback and the view actions.
        disposables.clear()
    }

    interface ExtendedInformationListener {
        fun activateButton(choice: Boolean)
    }

    interface ExtendedInformationPresenter {
        fun updateToolbar(subtitle: String)
        fun setInformations(model: RecordCreationData, recordCreationInfo: RecordCreationInfosObject_Couchbase?)
        fun showCommentHint(show: Boolean)
        fun showUrgentSection(show: Boolean)
        fun setFormDataIntoRecordCreationModel(model: RecordCreationData, isConsentRefused: Boolean)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        val consentComment : String
        val currentConsent: ConsentCardView.State
    }

}
