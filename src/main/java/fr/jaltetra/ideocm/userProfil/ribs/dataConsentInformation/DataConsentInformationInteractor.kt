/*
 * Drives the data-consent information screen. On activation it hides the tab bar, sets up the
 * toolbar and the consent button, subscribes to the presenter's tap streams and requests the
 * user's personal information to fill the view. Tapping "see consent" starts a chain that runs
 * partly on worker threads: it resolves the stored consent id, asks the consent service for that
 * consent, fetches its PDF and, back on the view's thread, decodes it and attaches a document
 * viewer. The multiple-consent tap loads the patient's consent journeys and attaches the
 * validation child, whose listener can start the global removal flow and then push new consent
 * values. Each request path shows a progress dialog first, and its response and failure paths hide
 * it again, either directly or through the shared error snackbar.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation

import android.content.Context
import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentPdfFile
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceWsManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.DataConsentValidationInput
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor
import io.reactivex.Observable
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class DataConsentInformationInteractor : Interactor<DataConsentInformationInteractor.DataConsentInformationPresenter, DataConsentInformationRouter>() {


    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: DataConsentInformationPresenter

    /**
     * Nullable injected account context. When it is null, neither the toolbar nor the view body is
     * initialised, because every use goes through a null-safe let.
     */
    @Inject
    @Named("contextAccount")
    @JvmField
    var contextAccount: UserProfilManager.AccountContext? = null

    @Inject
    lateinit var listener: DataConsentInformationListener


    /**
     * Holds every subscription made in didBecomeActive so that willResignActive can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        listener.hideTabbar()

        contextAccount?.let { presenter.initToolbar(it) }

        // A config feature flag decides whether the multiple-consent button is shown.
        val updateBtnVisibility = ConfigManager.config.features.userProfile.isMultipleConsent
        presenter.updateConsentButtonVisibility(updateBtnVisibility)

        // Each presenter stream emits on a button tap, and the handler runs the matching flow.
        // Back presses are passed to the default back handling. Toolbar button events are
        // subscribed with an empty handler.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.removeConsent().subscribe { manageAttachConsentBox() },
            presenter.seeConsent().subscribe {
                // The PDF flow starts only when secureButton is false.
                if (!secureButton) {
                    getAndOpenPpatConsentPdf()
                }
            },
            presenter.seeMultipleConsent().subscribe {
                // Looks up the stored patient key for the current user's idNat in the IDEOCM
                // domain. If there is no key, or its keyId is null, the tap does nothing.
                val pat = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)
                pat?.keyId?.let { patKey ->
                    getConsentByPatient(patKey)
                }
            },
            ToolbarManager.toolbarButtonsListener.subscribe { }
        )

        // Request user information (date de validite)
        fetchInfoUser()
    }

    /**
     * Flag read by the see-consent subscription in didBecomeActive.
     */
    private var secureButton: Boolean = false


    override fun willResignActive() {
        super.willResignActive()

        // Clears the subscriptions and then disposes the container.
        disposables.clear()
        disposables.dispose()

    }

    /**
     * Fetch user info to get date de validité, then displaying the view
     */
    private fun fetchInfoUser() {
        val iCallbacks: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // A null body only hides the dialog and leaves the view body uninitialised.
                response.body()?.let { body ->
                    val informationsPersonne = body as InformationsPersonneProxy


                    // The view is initialised only when at least one account exists, and only the
                    // first account's dateValidite is used. With no dateValidite, initRibView
                    // falls back to its default null date. For example, an empty compte list skips
                    // initRibView entirely.
                    if (informationsPersonne.personne?.compte?.isNotEmpty() == true) {
                        informationsPersonne.personne?.compte?.get(0)?.dateValidite?.let {
                            contextAccount?.let { account -> presenter.initRibView(account, it) }
                        } ?: run {
                            contextAccount?.let { account -> presenter.initRibView(account) }
                        }
                    }
                }
            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d("$t ->$call")
            }
        }

        // The dialog is shown before the request. Both callbacks hide it.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        CoreWebServiceManager.fetchPersonnalInfoUser(router.view.context, iCallbacks)
    }

    /**
     * To Get Consent and display the PDF
     */
    private fun getAndOpenPpatConsentPdf() {
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.data_consent_loading_title))


        // ConsentsManager.getUserPpatConsentId is called on a newly started worker thread, not on
        // the caller's thread.
        thread {
            val context = router.view.context
            val consentId = ConsentsManager.getUserPpatConsentId()

            // A missing consent id ends the flow through showError, which also hides the loading
            // dialog.
            if (consentId == null) {
                Timber.e("DLOG - getUserPpatConsentId is null")
                showError()
            } else {
                fetchConsent(context, consentId)
            }
        }
    }

    private fun fetchConsent(context: Context, consentId: String) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The response is handled on yet another new thread, and the PDF request is
                // started from that thread.
                thread {
                    // The cast yields null when the body is not a List, which leads to the error
                    // path. Only the first consent's pdf id is used. For example, if two consents
                    // come back, only the PDF of the first is fetched.
                    val consents = (response.body() as? List<ConsentementProxy>)
                    val consentPdfId = consents?.getOrNull(0)?.pdf
                    if (consentPdfId != null) {
                        fetchPdfFile(context, consentPdfId)
                    } else {
                        Timber.e("DLOG - fetchConsent consents is empty")
                        showError()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("DLOG - getAndOpenPpatConsentPdf fetchConsent fails")
                showError()
            }
        }

        // Queries the possible consents with the other filters left null and the id list limited
        // to this single consent id.
        DapServiceWsManager.getPossibleConsents(context, callback, null, null, null, listOf(consentId))

    }

    private fun fetchPdfFile(context: Context, pdfId: String) {
        val listener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // Posts to the view's message queue so that openPdf, which attaches a child
                // router, runs on the view's thread. A body that is not a ConsentPdfFile shows the
                // error instead.
                router.view.post {
                    (response.body() as? ConsentPdfFile)?.let { openPdf(context, it) } ?: showError()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("DLOG - getAndOpenPpatConsentPdf fetch pdf fails")
                showError()
            }
        }

        ConsentsWsManager.fetchConsentPdfById(context, listener, pdfId)
    }

    private fun openPdf(context: Context, consentPdfFile: ConsentPdfFile) {
        // The content is Base64 text decoded with the DEFAULT flags, and a null content gives null
        // data. The replace call removes every ".pdf" occurrence from the file name, so
        // "consent.pdf" becomes "consent". The consent's id, turned into a string, is used as the
        // document path.
        val data = consentPdfFile.content?.let { Base64.decode(it, Base64.DEFAULT) }
        val name = consentPdfFile.fileName?.replace(".pdf", "")
        val type = consentPdfFile.contentType
        val path = consentPdfFile.id?.toString()

        val document = Document(name, data, type, path, false)
        val title = context.getString(R.string.datat_consent_pdf_title)
        val documentViewerInput = DocumentViewerInput(document, title, null)
        router.attachDocumentViewer(documentViewerInput)

        // The loading dialog is hidden only after the viewer has been attached.
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Shared end point of every failure in the PDF chain. It is reached from the worker threads as
     * well as from the web-service callbacks and the posted block.
     */
    private fun showError() {
        UiDisplayerManager.hideProgressDialog()


        // The !! throws if the view has no context.
        val context = router.view.context!!
        val errorMessage = context.getString(R.string.data_consent_no_document_error)
        UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
    }

    /**
     * Fetches the patient's consent journeys and, when there are any, opens the validation child
     * on them.
     */
    private fun getConsentByPatient(patientId: String) {
        UiDisplayerManager.showProgressDialog()
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // A body that is not a List shows the service-failure snackbar and returns early
                // from onResponse. An empty list gets its own message. A non-empty list is
                // converted to internal objects and passed to the validation child together with
                // patientId.
                val proxiesList = response.body() as? List<ConsentementParcoursProxy> ?: run {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context!!.getString(R.string.data_consent_mode_multiple_ws_failed))
                    return
                }
                if (proxiesList.isNotEmpty()) {
                    val context: Context = router.view.context

                    val consentList = ConsentsManager.convertConsentParcoursProxyTypeToInternalObject(context, proxiesList)
                    val dataConsentValidationInput = DataConsentValidationInput(patientId, consentList)

                    router.attachDataConsentValidation(dataConsentValidationInput)
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context!!.getString(R.string.data_consent_mode_multiple_list_consent_empty_message))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context!!.getString(R.string.data_consent_mode_multiple_ws_failed))
            }
        }

        val context: Context = router.view.context

        ConsentsWsManager.getConsentsByPatientId(context, patientId, callback)
    }

    /**
     * Asks for confirmation before removing consent. Accepting attaches the global removal child,
     * whose completion pops back to this screen and detaches the consents master. Declining does
     * nothing.
     */
    private fun manageAttachConsentBox() {
        val dialogCb = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(which: Int) {
                val globalConsentRemovalListener = object : GlobalConsentRemovalInteractor.GlobalConsentRemovalListener {
                    override fun onGlobalConsentRemoved() {
                        router.popBackToDataConsentInformation()
                        router.detachConsentsMaster()
                    }
                }
                val globalConsentRemovalInput = GlobalConsentRemovalInput(globalConsentRemovalListener)
                router.attachGlobalConsentRemoval(globalConsentRemovalInput)
            }

            override fun OnDecline(which: Int) {
            }
        }
        // The dialog title and description come from the dataConsent config. The decline label is
        // passed before the accept label.
        UiDisplayerManager.showTextDialog(router.view.context, ConfigManager.config.features.userProfile.dataConsent?.titleDialog
                ?: "", ConfigManager.config.features.userProfile.dataConsent?.descriptionDialog
                ?: "", router.view.resources.getString(R.string.decline_dialog_box), router.view.resources.getString(R.string.accept_dialog_box), dialogCb)
    }

    /**
     * View contract. The Observable streams emit on button taps and are subscribed to in didBecomeActive.
     */
    interface DataConsentInformationPresenter {
        fun seeConsent(): Observable<Any>
        fun updateConsentButtonVisibility(updateBtnVisibility: Boolean)
        fun removeConsent(): Observable<Any>
        fun closeConsentMode(text: String, removeButton: Boolean)
        fun initToolbar(contextAccount: UserProfilManager.AccountContext)
        /**
         * dateValidity is left at its null default when the first account has no dateValidite.
         */
        fun initRibView(contextAccount: UserProfilManager.AccountContext, dateValidity: OffsetDateTime? = null)
        fun seeMultipleConsent(): Observable<Any>
    }

    /**
     * Parent callbacks. This interactor calls only hideTabbar.
     */
    interface DataConsentInformationListener {

        fun goToConnection()
        fun hideTabbar()
        fun showTabbar()
    }

    /**
     * Propagate reactions and interaction from the Data consent validation Rib
     */
    inner class DataConsentValidationListener : DataConsentValidationInteractor.DataConsentValidationListener {
        /**
         * Attaches the global removal child. Once the removal completes, consentsToChangeAfter is
         * sent as a list of id/value pairs to UserProfilManager.updateConsentsValues. On success
         * the flow pops back and detaches the consents master. On failure the empty handler leaves
         * the screen as it is.
         */
        override fun attachGlobalConsentRemoval(patientId: String, consentsToChangeAfter: Map<String, Boolean>) {
            val globalConsentListener = object : GlobalConsentRemovalInteractor.GlobalConsentRemovalListener {
                override fun onGlobalConsentRemoved() {
                    val actionListener = object : CoreInterfaces.ActionHandler {
                        override fun onSuccess(data: Any?) {
                            router.popBackToDataConsentInformation()
                            router.detachConsentsMaster()
                        }
                        override fun onFailure(data: Any?) {}
                    }
                    UserProfilManager.updateConsentsValues(router.view.context!!, actionListener, patientId, consentsToChangeAfter.toList())

                }
            }

            router.attachGlobalConsentRemoval(GlobalConsentRemovalInput(globalConsentListener))
        }

        /**
         * Forwards the child's request straight to the router.
         */
        override fun popBackToDataConsentInformation() {
            router.popBackToDataConsentInformation()
        }

    }
}
