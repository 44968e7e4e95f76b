/*
 * Manages the pieces that open on top of the DAC request creation rib: three child ribs (ODS
 * search, identity, contact PHM) and a questionnaire screen. Each child router lives in its own
 * nullable field. Its attach method builds and attaches it through HandlerUtils.runOnUiThread only
 * when the field is null, and reuses it otherwise. Its detach method detaches it and nulls the
 * field. The questionnaire is not a child rib: it is pushed on the shared ScreenStack, and leaving
 * it pops back to the creation screen.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation

import android.content.Context

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibRouter
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import io.reactivex.disposables.CompositeDisposable

class DACRequestCreationRouter(
  view: DACRequestCreationView,
  interactor: DACRequestCreationInteractor,
  component: DACRequestCreationBuilder.Component,
  val screenStack: ScreenStack,
  private val odsMasterBuilder: ODSMasterBuilder,
  private val identityBuilder: IdentityBuilder,
  private val contactPhmBuilder: ContactPHMRibBuilder,
  private val surveyScreen: SurveyDetailScreen
) :
  ViewRouterExtended<DACRequestCreationView, DACRequestCreationInteractor, DACRequestCreationBuilder.Component>(
    view,
    interactor,
    component
  ) {

  /**
   * Non-null while the matching child is attached through this router, so a second attach call
   * reuses the child instead of building another.
   */
  var odsMasterRouter: ODSMasterRouter? = null
  var identityMasterRouter: IdentityRouter? = null
  var contactPhmRouter: ContactPHMRibRouter? = null

  /**
   * Holds the questionnaire lifecycle subscription, and its size doubles as the guard that keeps
   * willAttach from subscribing again when the rib is re-attached.
   */
  private val disposables = CompositeDisposable()

  override fun willAttach() {

    // Subscribe only once to the questionnaire screen lifecycle
    if (disposables.size() != 0) return
    // Each lifecycle event of the survey screen is forwarded together with that screen's router to
    // handleScreenEvents.
    disposables.addAll(
      surveyScreen.let { screen ->
        screen.lifecycle().subscribe { event ->
          handleScreenEvents(screen.router, event)
        }
      },
    )
  }

  override fun willDetach() {
  }

  fun attachIdentity(input: IdentityInput) {
    HandlerUtils.runOnUiThread {
      if (identityMasterRouter == null) {
        val scopeMasterRibs = identityBuilder.build(input)
        identityMasterRouter = scopeMasterRibs
        // The !! turns a null result from the builder into a NullPointerException.
        attachChild(scopeMasterRibs!!)
      }
    }
  }

  fun attachContactPhm(
    context: Context,
    searchInput: ContactPHMSearchInput,
    listener: ContactPHMRibInteractor.PHMSearchAndResultsListener
  ) {
    HandlerUtils.runOnUiThread {
      if (contactPhmRouter == null) {
        // The contact PHM child is built with this rib's view passed to its builder.
        val childRouter = contactPhmBuilder.build(view)
        contactPhmRouter = childRouter
        attachChild(childRouter!!)
      }
      // This runs on every call, not only on first attach, so calling again re-runs the search in
      // the existing child.
      contactPhmRouter?.interactor?.searchAndShowResults(context, searchInput, listener)
    }
  }

  fun detachContactPhm() {
    HandlerUtils.runOnUiThread {
      contactPhmRouter?.let {
        detachChild(it)
        contactPhmRouter = null
      }
    }
  }

  fun detachIdentity() {
    HandlerUtils.runOnUiThread {
      identityMasterRouter?.let {
        detachChild(it)
        identityMasterRouter = null
      }
    }
  }

  fun attachOds(
    listener: ODSMasterInteractor.SearchResultListener,
    formId: String,
    redirectionButtonTitle: String,
    customListenerCallBack: ODSMasterInteractor.ODSRecordCustomListener?
  ) {
    HandlerUtils.runOnUiThread {
      if (odsMasterRouter == null) {
        val scopeMasterRibs = odsMasterBuilder.build(view)
        odsMasterRouter = scopeMasterRibs
        attachChild(scopeMasterRibs!!)
      }
      // As with contact PHM, the search is reopened on each call, with the title passed as
      // redirectionButtonLabel.
      odsMasterRouter?.interactor?.openSearchAndResult(
        listener,
        formId,
        customListenerCallBack,
        redirectionButtonLabel = redirectionButtonTitle
      )
    }
  }

  fun attachQuestionnaire(input: SurveyDetailInput) {
    // The input is handed over before the push, the same order DACRequestCreationScreen needs,
    // since its buildView reads the stored input.
    surveyScreen.instantiateElement(input)
    screenStack.pushScreen(surveyScreen)
  }

  fun backToThisRib() {
    // Pops the stack back to the screen whose class name matches DACRequestCreationScreen.
    screenStack.popBackToScreenClassName(DACRequestCreationScreen::class.java.name)
  }


  fun detachQuestionnaire() {
    // Leaving the questionnaire is the same pop as returning to this rib.
    backToThisRib()
  }

  fun detachOds() {
    HandlerUtils.runOnUiThread {
      odsMasterRouter?.let {
        detachChild(it)
        odsMasterRouter = null
      }
    }
  }

  /**
   * Each call is a no-op when its child is not attached, so this is fine to call at any time.
   */
  fun detachAllChildMasterRibs() {
    detachOds()
    detachIdentity()
    detachContactPhm()
  }
}
