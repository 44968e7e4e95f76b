/*
 * Drives the consent-validation step of case-file creation. On activation it subscribes to the
 * root back-press stream and to the view's action events, refreshes the toolbar, and then either
 * attaches a consent list child through the router or shows the empty-state text. Clicking a
 * consent link in that list switches to a PDF mode: the router moves the child view into the
 * not-scrollable container and the validation button is hidden. A back press in that mode restores
 * the list layout instead of running the default back handling. Pressing validate collects the
 * accepted and refused consent states into a map and passes it, with the patient, to the case-file
 * creation action manager.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationActionManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject

class ConsentValidationInteractor : Interactor<ConsentValidationInteractor.ConsentValidationPresenter, ConsentValidationRouter>()
{
    interface ConsentValidationPresenter
    {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
        fun showNoContentText()
        fun showValidationButton(visibility: Boolean)
        fun enableValidationButton(enableButton: Boolean)
    }

    @Inject
    lateinit var presenter: ConsentValidationPresenter

    @Inject
    lateinit var rootInteraction : RootManager.RootInteraction

    /**
     * True only after a consent link was clicked; manageBackPress reads it to choose between
     * leaving the screen and returning to the list layout.
     */
    var isShowingConsentPDF = false

    @Inject
    @Named("input")
    lateinit var input: ConsentValidationInput

    /**
     * Holds both subscriptions made in didBecomeActive, and willResignActive disposes of them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?)
    {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe {
                // Events are emitted as (action, payload) pairs
                val event = it as Pair<*, *>
                // The first element must be an ACTIONS value, or this cast throws
                // ClassCastException inside the subscriber.
                manageActions(event.first as ConsentValidationView.ACTIONS, event.second)
            }
        )

        presenter.updateToolbar()

        // Runs after the toolbar update, so the list or the empty text is shown beneath an
        // up-to-date toolbar.
        manageConsents()
    }

    private fun manageActions(action: ConsentValidationView.ACTIONS, target: Any?)
    {
        when (action)
        {
            ConsentValidationView.ACTIONS.ACTION_CASE_FILE_CREATION ->
            {
                // The consent map is read at click time, so it reflects the choices the user has
                // made so far.
                PatientCaseFileCreationActionManager.manageAction(
                    router.view.context,
                    PatientCaseFileCreationActionManager.Actions.actionCaseFileCreation.name,
                    PatientCaseFileCreationActionManager.ActionData(input.patient, getConsentValues()),
                    object : CoreInterfaces.ActionHandler {
                        override fun onSuccess(result: Any?) { }
                        override fun onFailure(error: Any?) { }
                    }
                )
            }
            else -> Unit
        }
    }

    private fun manageBackPress(manager: RootInteractor.BackPressManager)
    {
        if (!isShowingConsentPDF)
            manager.defaultBackPressManagement()
        else {
            isShowingConsentPDF = false

            presenter.showValidationButton(true)
            presenter.updateToolbar()

            // Moves the consent view back into the linear container, undoing
            // changeChildInScrollableLayout.
            router.changeChildLinearLayout()
        }
    }

    /**
     *  Get all consents and pass them as a map
     */
    fun getConsentValues(): Map<String, Boolean>
    =
        router.consentController?.getStateMap()?.let { stateMap ->
            val mapToPass = mutableMapOf<String, Boolean>()

            // Only Accepted and Refused produce entries, so undecided consents are left out: {a:
            // Accepted, b: Refused, c: any other state} gives {a=true, b=false}.
            stateMap.forEach { (consentId, state ) -> when (state) {
                ConsentCardView.State.Accepted -> mapToPass[consentId] = true
                ConsentCardView.State.Refused -> mapToPass[consentId] = false
                else -> Unit
            }}

            // When no consent list is attached, for example because there were no consents, the
            // result is an empty map.
            mapToPass
        } ?: mapOf()

    /**
     *  Manage consents attach to this module.
     */
    fun manageConsents()
    {
        (
            if (input.consents.isNotEmpty())
            {
                // Bridges the list child's callbacks to this screen: a link click enters PDF mode,
                // and the validation callbacks turn the button on or off.
                val listener =
                    object : ConsentListInput.ConsentListListener {
                        override fun onConsentLinkClick(consentId: String) {
                            router.changeChildInScrollableLayout()
                            isShowingConsentPDF = true
                            presenter.showValidationButton(false)
                        }

                        override fun onValidationPossible() { presenter.enableValidationButton(true) }
                        override fun onValidationImpossible() { presenter.enableValidationButton(false) }
                    }

                // The if/else yields either an input or null, so router.attachConsent runs only
                // when there is at least one consent.
                ConsentListInput(listener, input.consents)
            }
            else {
                presenter.showNoContentText()
                null
            }
        )?.let { router.attachConsent(it) }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The same CompositeDisposable instance is disposed here.
        actionsDisposable.dispose()
    }
}
