/*
 * Drives the consent screen. On activation it subscribes to global back presses, view actions and
 * the workflow master button, configures the master view for the step, then attaches the consent
 * list child through the router. List callbacks change the master button's style, and a consent
 * link click enters a full-height mode tracked by isShowingConsentPDF. A back press leaves that
 * mode first and only otherwise reaches the caller's listener. All subscriptions live in one
 * composite that is disposed on resign.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent

import androidx.constraintlayout.widget.ConstraintLayout

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentConsentInteractor :
  Interactor<EnrollmentConsentInteractor.EnrollmentConsentPresenter, EnrollmentConsentRouter>() {

  interface EnrollmentConsentPresenter {
    val actionsListener: PublishSubject<Pair<Any, Any?>>
  }

  @Inject
  lateinit var presenter: EnrollmentConsentPresenter

  @Inject
  @Named("input")
  lateinit var input: EnrollmentConsentInput

  @Inject
  lateinit var rootInteraction: RootManager.RootInteraction

  @Inject
  lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

  var actionsDisposable: CompositeDisposable = CompositeDisposable()
  /**
   * True from a consent link click until the next back press; it decides whether back leaves link
   * mode or goes to the listener.
   */
  var isShowingConsentPDF = false

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    actionsDisposable.addAll(
      RootManager.onBackPressed.subscribe { manageBackPress() },
      presenter.actionsListener.subscribe { action ->
        manageActions(action.first as EnrollmentConsentView.ACTIONS, action.second)
      },
      masterInteraction.masterButtonListener.subscribe {
        AnalyticsManager.instance.trackEvent(
          KeyConfigAnalitycs.Companion.KEYEVENT.VALID_CONSENT.name,
          WorkflowProcessManager.currentStep.name
        )
        // If no consent child is attached the controller is null and validation is skipped without
        // calling the listener.
        router.consentController?.getStateMap()?.let {
          input.listener.onValidate(it)
        }
      }
    )

    // Configures the master view before the consent child is attached, so its callbacks act on an
    // already prepared view.
    masterInteraction.manageViewByStep(input.step, input.consentSubName)
    manageConsents()
  }

  override fun willResignActive() {
    super.willResignActive()

    // Stops all three subscriptions so no callbacks reach this interactor after it resigns.
    actionsDisposable.dispose()
  }

  private fun manageConsents() {
    val listener = object : ConsentListInput.ConsentListListener {
      override fun onConsentLinkClick(consentId: String) {
        isShowingConsentPDF = true
        masterInteraction.showMasterButton(false)
        masterInteraction.moveChildViewIntoUnScrollableContainer()
        // Hides the master button, moves the child out of scrolling and makes the container fill
        // its parent for the linked content.
        setHeightConstraint(ConstraintLayout.LayoutParams.MATCH_PARENT)
      }

      override fun onValidationImpossible() {
        masterInteraction.applyDisableMasterButtonStyle()
      }

      override fun onValidationPossible() {
        masterInteraction.applyDefaultMasterButtonStyle()
      }
    }
    val consentInput = ConsentListInput(listener, input.consentList)

    router.attachConsent(consentInput)
  }

  private fun setHeightConstraint(height: Int) {
    // Replaces the container's params with width MATCH_PARENT and the given height, then requests
    // a layout so the change applies.
    val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT, height
    )
    router.container?.layoutParams = params
    router.container?.requestLayout()
  }

  private fun manageActions(actions: EnrollmentConsentView.ACTIONS, data: Any?) {}

  private fun manageBackPress() {
    if (!isShowingConsentPDF) {
      input.listener.onBackPress()
      return
    }

    // Undoes link mode: restores the step view, shrinks the container back to WRAP_CONTENT and
    // returns the child to the scrollable container.
    isShowingConsentPDF = false
    masterInteraction.manageViewByStep(input.step)
    setHeightConstraint(ConstraintLayout.LayoutParams.WRAP_CONTENT)
    masterInteraction.moveChildViewIntoScrollableContainer()
  }

  private fun manageBottomSheetClick(id: String, data: Any?) {}

  private fun manageToolbarActions(type: String) {}
}
