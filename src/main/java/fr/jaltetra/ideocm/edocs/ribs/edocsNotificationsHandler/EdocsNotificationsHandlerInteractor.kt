/*
 * Runs the handler opened from a push notification. When it becomes active, it subscribes to back
 * presses, and if the injected input asks for ATTACH_EDOCS_DETAIL it hides the nav bar and has the
 * router push the detail screen by patient domain and id. Its inner EDocsDetailListener receives
 * the detail screen's callbacks: search-engine calls are forwarded to the parent listener, and
 * navigation calls become router pops or re-pushes. Both the input and the listener are injected
 * fields and must be set before didBecomeActive runs.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair
import kotlin.jvm.JvmField

class EdocsNotificationsHandlerInteractor :
  Interactor<EmptyPresenter, EdocsNotificationsHandlerRouter>() {

  /**
   * Stays null when the builder was given no input, and in that case nothing is attached on
   * activation.
   */
  @JvmField
  @Inject
  @Named("input_edocs_handler")
  var edocsHandlerNotificationsInput: EdocsHandlerNotificationsInput? = null

  @Inject
  lateinit var listener: EdocsNotificationsHandlerListener

  /**
   * Holds the back-press subscription. dispatchDetach clears it, so the same container can take
   * new subscriptions later.
   */
  val disposables = CompositeDisposable()

  override fun dispatchDetach(): EmptyPresenter {
    // The subscription is cleared before super detaches, so a back press during detach does not
    // call detachSelf again.
    disposables.clear()
    return super.dispatchDetach()
  }


  inner class EDocsDetailListener : EDocsDetailInteractor.EDocsDetailListener {

    override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
      listener.attachSearchEngine(searchEngineBehaviourListener)
    }

    override fun detachSearchEngine() {
      listener.detachSearchEngine()
    }

    /**
     * The id and typeCode are ignored. The call only pops the detail screen.
     */
    override fun goToList(idToDelete: String, typeCode: Pair<String, String>) {
      router.detachEdocsDetail()
    }

    /**
     * This callback does nothing in this handler.
     */
    override fun goToListFromDetail(
      patientObject: PatientObject_Couchbase,
      listIdDocuments: List<String>,
      typeCode: Pair<String, String>,
      contextAffichageDoc: EnumEdocListAffichageDoc
    ) {

    }

    override fun backNotif() {
      router.detachEdocsDetail()
    }

    override fun goToCategories() {
      router.backToCategories()
    }

    override fun goToDetail(
      document: DocumentObject_Couchbase,
      patientObject: PatientObject_Couchbase,
      notification: NotificationV3Object?,
      notifOpen: Boolean
    ) {

      // The current detail screen is popped first, so the new document replaces it instead of
      // stacking on top.
      router.detachEdocsDetail()
      val mimeType = document.mimeType
      // For an unauthorized MIME type, authorizedMimetype is passed as false. Authorized types
      // keep the router's null default. The !! throws if the document has no MIME type.
      if (!EDocsManager.isAuthorizedMimeType(mimeType!!)) {
        router.attachEDocsDetail(
          document,
          patientObject,
          EnumAjoutDocAvailable.FALSE,
          notification,
          notifOpen,
          false
        )
      } else {
        router.attachEDocsDetail(document, patientObject, EnumAjoutDocAvailable.FALSE, notification, notifOpen)
      }
    }
  }


  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // A back press closes this handler
    disposables.add(
      RootManager.onBackPressed
        .subscribe { backPressManager ->
          backPressManager.defaultBackPressManagement()
          // The default back handling runs first, then the parent is asked to remove this handler.
          listener.detachSelf()
        }
    )

    edocsHandlerNotificationsInput?.let {
      // Only ATTACH_EDOCS_DETAIL is handled. Any other action leaves the handler active with no
      // child screen.
      when (it.pushNotificationsActions) {
        PushNotificationsUtils.PushNotificationsActions.ATTACH_EDOCS_DETAIL -> {
          listener.hideNavBar()
          manageEdocsDetailNotifAttach(it.edocsDetailInput.domainPatient, it.edocsDetailInput.patientIdP, it.edocsDetailInput.notificationV3Object)
        }
        else -> {}
      }
    }
  }


  private fun manageEdocsDetailNotifAttach(domainPatient: String,
                                           patientIdp: String,
                                           notification: NotificationV3Object) {
    // Uses the id-based overload, because only the patient domain, the id and the notification are
    // known here. notifOpen is false.
    router.attachEDocsDetail(domainPatient, patientIdp, notification, false)
  }

  /**
   * Implemented by the parent. It removes this handler, hides the nav bar and receives
   * search-engine attach and detach calls.
   */
  interface EdocsNotificationsHandlerListener {

    fun detachSelf()

    fun hideNavBar()

    fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)

    fun detachSearchEngine()

  }

}
