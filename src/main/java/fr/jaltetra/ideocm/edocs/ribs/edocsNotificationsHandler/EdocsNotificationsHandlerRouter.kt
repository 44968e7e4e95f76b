/*
 * Controls the single EDocsDetailScreen passed in by the builder and moves it on and off the
 * shared ScreenStack. Both attachEDocsDetail overloads fill that same screen instance through
 * instantiateElement and then push it. One uses the patient domain, id and notification, the other
 * a loaded document and patient. detachEdocsDetail pops the top screen, and backToCategories pops
 * back to the categories screen by class name. willAttach forwards each lifecycle event of the
 * screen to handleScreenEvents.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen

class EdocsNotificationsHandlerRouter(
  interactor: EdocsNotificationsHandlerInteractor,
  component: EdocsNotificationsHandlerBuilder.Component,
  val eDocsDetailScreen: EDocsDetailScreen,
  val screenStack: ScreenStack,
  val viewGroup: ViewGroup
) : RouterExtended<EdocsNotificationsHandlerInteractor, EdocsNotificationsHandlerBuilder.Component>(interactor, component) {

  val disposables = CompositeDisposable()

  override fun willAttach() {
    super.willAttach()
    // The detail router is read again at each event because it is typed nullable and may not exist
    // yet when early events arrive.
    disposables.addAll(eDocsDetailScreen.lifecycle().subscribe { event ->
      val eDocsDetailRouter: EDocsDetailRouter? = eDocsDetailScreen.router
      handleScreenEvents(eDocsDetailRouter, event)
    })
  }

  /**
   * Attache eDocs Detail
   */
  fun attachEDocsDetail(
    domainePatient: String,
    patientIdp: String,
    notification: NotificationV3Object,
    notifOpen: Boolean = false
  ) {
    // The document, the patient object and both authorize flags are null, so the screen is
    // identified only by the patient domain and id.
    eDocsDetailScreen.instantiateElement(
      document = null,
      authorizeAddition = null,
      authorizeMimeType = null,
      patientObject = null,
      patientIdp = patientIdp,
      domainePatient = domainePatient,
      notification = notification,
      notifOpen = notifOpen
    )
    screenStack.pushScreen(eDocsDetailScreen)
  }

  fun attachEDocsDetail(
    documentObject: DocumentObject_Couchbase,
    patientObject: PatientObject_Couchbase,
    authorizeEdition: EnumAjoutDocAvailable = EnumAjoutDocAvailable.FALSE,
    notification: NotificationV3Object?,
    notifOpen: Boolean,
    authorizedMimetype: Boolean? = null
  ) {
    // This is the reverse of the id-based overload: the domain and id are null because the
    // document and patient object are already loaded.
    eDocsDetailScreen.instantiateElement(
      document = documentObject,
      authorizeAddition = authorizeEdition,
      patientObject = patientObject,
      authorizeMimeType = authorizedMimetype,
      domainePatient = null,
      patientIdp = null,
      notification = notification,
      notifOpen = notifOpen
    )
    screenStack.pushScreen(eDocsDetailScreen)
  }

  /**
   * Detache l'ecran eDocs Detail
   */
  fun detachEdocsDetail(){
    // Pops whatever screen is on top. That is the detail screen only if nothing else was pushed
    // after it.
    screenStack.popScreen()
  }

  fun backToCategories() {
    // Matches the screen by its class name string, so it pops every screen above the categories
    // screen.
    screenStack.popBackToScreenClassName(
      EDocsCategoriesScreen::class.java.name
    )
  }
}
