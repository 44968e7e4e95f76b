/*
 * Owns the single consent list child: it builds it with this view as parent, attaches it as a RIB
 * child and adds its view into linearLayout_container. It exposes that container and the child's
 * controller to the interactor, and tears the child down when this router detaches.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent

import android.view.ViewGroup
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentConsentRouter(
    view: EnrollmentConsentView,
    interactor: EnrollmentConsentInteractor,
    component: EnrollmentConsentBuilder.Component,
    val screenStack: ScreenStack,
    val consentBuilder: ConsentListBuilder
) : ViewRouterExtended<EnrollmentConsentView, EnrollmentConsentInteractor, EnrollmentConsentBuilder.Component>(
    view,
    interactor,
    component
) {
  private var consentRouter: ConsentListRouter? = null

  fun attachConsent(input: ConsentListInput) {
    // Replaces any earlier reference, so only the latest child is later detached.
    consentRouter = consentBuilder.build(view as ViewGroup, input)
    attachChild(consentRouter!!)
    container?.addView(consentRouter?.view)
  }

  fun detachConsent() {
    consentRouter?.let {
      // Clears every child of this whole view, not only the container.
      view.removeAllViews()
      detachChild(it)
      consentRouter = null
    }
  }

  /**
   * Null before attachConsent and after detachConsent.
   */
  val consentController: ConsentListInput.ConsentListController?
    get() = consentRouter?.interactor?.controller

  /**
   * Looked up on each access; null if the layout has no view with this id.
   */
  val container: LinearLayout?
    get() = view.findViewById(R.id.linearLayout_container)

  override fun willAttach() {}

  override fun willDetach() {
    detachConsent()
  }
}
