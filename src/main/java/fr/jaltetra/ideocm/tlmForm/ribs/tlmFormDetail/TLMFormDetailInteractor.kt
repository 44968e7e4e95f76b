/*
 * Runs a form screen shown in a WebView: it loads the form data into the page, relays page
 * navigation, saves or closes the form, and carries out lists of button actions sent by the page.
 * View events reach manageViewActions through the presenter's action stream, and back presses and
 * bottom-sheet picks come through their own streams, all subscribed in didBecomeActive. A button
 * list is decoded from Base64 JSON, its types are normalised and it is run one action at a time,
 * each success starting the next. Most actions go through publishAction to TLMFormActionsManager,
 * and its results come back into manageActions. The webview field and the subscriptions exist only
 * between didBecomeActive and willResignActive, so every page call depends on that order.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.managers.DocViewerActionManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.FormCovotemApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.ScrollableWebView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormActionsManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TypeAction
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput
import fr.jaltetra.ideocm.tlmForm.taskables.TlmGeolocationTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormValuesTaskable
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager.SearchContext
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Interactor of the form-detail screen. It talks to the page only through evaluateJavascript calls
 * and their callbacks, so the page must define the functions called by name below.
 */
class TLMFormDetailInteractor :
    Interactor<TLMFormDetailInteractor.TLMFormDetailPresenter, TLMFormDetailRouter>() {

    /**
     * Screen parameters: form data and identifiers, the read-only flag, an optional button id to
     * click on load, and the listener told about sends, closes and deletes.
     */
    @Inject
    @field:Named("input")
    lateinit var input: TLMFormDetailInput

    @Inject
    lateinit var presenter: TLMFormDetailPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Assigned in didBecomeActive; any method that reads it earlier throws, as lateinit does in
     * Kotlin.
     */
    lateinit var webview: ScrollableWebView
    /**
     * Holds the three subscriptions made in didBecomeActive. It is cleared, not disposed, in
     * willResignActive, so the same container can be filled again on the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * View contract. The interactor only pushes state into it and reads its action stream.
     */
    interface TLMFormDetailPresenter {
        fun updateToolbar(formName: String, subtitle: String?)
        fun setNextBtn(visible: Boolean)
        fun setPreviousBtn(visible: Boolean)
        // initRib passes the interactor itself as listener, so the view can reach its
        // @JavascriptInterface method updatePagination.
        fun loadForm(formData: String, listener: Any, readOnly: Boolean = false)

        fun getActionsListener(): PublishSubject<Pair<TLMFormDetailView.ACTIONS, Any?>>
    }

    /**
     * Keys of this interactor's entries in the bundle kept by SaveInstanceManager.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * Wires the event streams, hides the navigation bars, sets the toolbar title and resolves the
     * WebView before the form is loaded.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // All three subscriptions go into actionsDisposable, so willResignActive can drop them in
        // one call and a back press cannot reach an inactive screen.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(::didBecomeActiveBackPress),
            presenter.getActionsListener().subscribe(::didBecomeActiveViewAction),
            BottomSheetManager.bottomSheetItemListener.subscribe(::didBecomeActiveAction)
        )
        rootInteraction.hideNavBar()
        rootInteraction.showWorklistNavBar(false)

        presenter.updateToolbar(input.formName, "")

        // The field must be set before initRib or any page callback uses it.
        webview = router.view.findViewById(R.id.web_form_viewer)
        // A saved bundle with the resume flag means the page is already loaded. The flag is reset
        // and initRib is skipped, so the form is not loaded again. Without a bundle or flag, the
        // form is loaded.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        if(bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        }else{
            initRib()
        }
    }

    override fun willResignActive() {
        // Stores a resume flag in this interactor's bundle before it resigns, and only then runs
        // the base class teardown.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(TLMWorklistInteractor.BundleKeys.Resume.name, true)
        super.willResignActive()
        actionsDisposable.clear()
        // Lets the soft keyboard pan the activity window
        (router.view.context as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /*----------  Actions Listener  ----------*/

    private fun didBecomeActiveBackPress(manager: RootInteractor.BackPressManager) {
        // A back press never closes at once. It goes through the check for unsaved changes.
        checkModifyAndClose()
    }

    private fun didBecomeActiveViewAction(action: Pair<TLMFormDetailView.ACTIONS, Any?>) {
        manageViewActions(action.first, action.second)
    }

    /**
     * Only the delete-file option of the bottom sheet is handled; any other item is ignored.
     */
    private fun didBecomeActiveAction(action: Pair<*, *>) {
        when (action.first) {
            DocViewerActionManager.DocumentViewerActionsSpecific.optionDeleteFile.name -> input.displayTLMFormListener?.onDeleteForm(input.fileId)
        }
    }

    /*----------  Common  ----------*/

    private fun initRib(){
        // An empty data string leaves the WebView unloaded.
        if(input.data.isNotEmpty()) {
            presenter.loadForm(input.data, this, input.readOnly)
        }
    }

    //region Actions

    interface FormActionCallback {
        fun onSuccess(data: Any? = null)
        fun onFail() {}
    }

    /**
     * Routes the result of an action published to TLMFormActionsManager by its action name. Sends
     * notify the screen listener, several names start a follow-up step in the page or a child
     * screen, and every other name just passes success or failure on to cb. On a send success with
     * a code other than ONLINE or OFFLINE, nothing is notified.
     */
    private fun manageActions(action: String, success: Boolean, code: CoreInterfaces.NetworkCode, data: Any?, cb: FormActionCallback? = null ,errorType:String?=null) {
        // Plain send: ONLINE and OFFLINE successes map to different listener callbacks, and any
        // failure maps to the error callback. cb is not used here.
        if (action == TLMFormActionsManager.Actions.sendForm.name) {
            if(success) {
                when (code) {
                    CoreInterfaces.NetworkCode.ONLINE -> input.displayTLMFormListener?.onFormSendingSuccess()
                    CoreInterfaces.NetworkCode.OFFLINE -> input.displayTLMFormListener?.onFormSendingOffline()
                    else -> Unit
                }
            }else{
                input.displayTLMFormListener?.onFormSendingError()
            }
        } else if (action == TLMFormActionsManager.Actions.sendFormAndCloseRecord.name) {
            if(success) {
                when (code) {
                    CoreInterfaces.NetworkCode.ONLINE -> input.displayTLMFormListener?.onFormSendingSuccess(true)
                    CoreInterfaces.NetworkCode.OFFLINE -> input.displayTLMFormListener?.onFormSendingOffline(true)
                    else -> Unit
                }
            }else{
                input.displayTLMFormListener?.onFormSendingError()
            }
        } else if (action == TLMFormActionsManager.Actions.askAndSign.name) {
            askAndSign(data as? String, cb)
        } else if (action == TLMFormActionsManager.Actions.launchScript.name) {
            launchScript(data as? String, cb)
        }else if (action == TLMFormActionsManager.Actions.launchFacturation.name) {
            openFacturation(data as? String, cb)
        } else if (action == TLMFormActionsManager.Actions.openHyperlink.name) {
            openUrl(data as? String, cb)
        }else if(action == TLMFormActionsManager.Actions.openTlmRecordModificationPro.name) {
            openRecordModification(SearchContext.PRO,cb)
        }else if(action == TLMFormActionsManager.Actions.openTlmRecordModificationOffer.name) {
            openRecordModification(SearchContext.OFFER ,cb)
        } else if(action == TLMFormActionsManager.Actions.sendPdfWithMss.name) {
            // After a successful MSS send, the ODS recipient screen opened by attachODSRecipient
            // is detached.
            if (success) {
                cb?.onSuccess()
                this.router.detachOds()
            } else {
                cb?.onFail()
            }
        } else if(action == TLMFormActionsManager.Actions.sendFormXDS.name) {
            // On success the server data is passed on. On failure a snackbar is shown only when
            // the code is ONLINE. Offline failures just call onFail.
            if (success) {
                cb?.onSuccess(data)
            } else {
                Timber.e("DLOG - TLMFormDetailInteractor - manageActions - sendFormXDS - error - $errorType ")
                if(code == CoreInterfaces.NetworkCode.ONLINE) {
                    when {
                        // The exchange-mode error code gets its own message. Both other listed
                        // codes and any unknown code show the generic failure message.
                        errorType == FormCovotemApiClient.ErrorCodes.SendFormXDSExchangeMode.code -> {
                           UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_send_form_xds_fail_exchange_mode))
                        }
                        errorType == FormCovotemApiClient.ErrorCodes.SendFormXDS.code || (errorType == FormCovotemApiClient.ErrorCodes.SendFormXDSCovalia.code)  -> {
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_send_form_xds_fail))
                        }
                        else->{
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_send_form_xds_fail))

                        }

                    }
                }
                cb?.onFail()
            }
        } else {
            // Default for every other action name, such as geolocation and the user-role actions:
            // only cb learns of the result.
            if (success) {
                cb?.onSuccess(data)
            } else {
                cb?.onFail()
            }
        }
    }

    /**
     * Reads the form values with getDataV2(), then the page HTML, and gives both to cb as (values,
     * Base64 HTML). If the first result is null, cb is never called.
     */
    private fun getDatas(cb: ValueCallback<Pair<String, String>>) {
        webview.evaluateJavascript("getDataV2();", ValueCallback { data ->
            if (data != null) {
                // evaluateJavascript returns the HTML as a JSON string literal, so escaped
                // characters are turned back into real ones before encoding.
                webview.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", ValueCallback { html ->
                    val json = html.replace("\\u003C", "<")
                        .replace("\\n", "\n")
                        .replace("\\t", "\t")
                        .replace("\\\"", "\"")
                        .replace("\\\\\"", "\\\"")
                    // Drops the JSON quotes around the string: a result of "<html>…</html>" with
                    // its quotes keeps just <html>…</html>.
                    val unquoted = json.substring(1, json.length - 1)
                    // Kotlin's toByteArray uses UTF-8. Base64.DEFAULT inserts line breaks in the
                    // output.
                    val encode = Base64.encodeToString(unquoted.toByteArray(), Base64.DEFAULT)

                    cb.onReceiveValue(Pair(data, encode))
                })
            }
        })
    }

    // Publish document's actions to the generic Action manager
    private fun publishAction(data: TLMFormActionsManager.ActionData, cb: FormActionCallback? = null) {
        val listener = object : CoreInterfaces.ActionManagerListener {
            override fun onEvent(eventListener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
                // showLoader only displays the dialog. Hiding it is up to the result path or to
                // attachODSRecipient.
                if (eventId == TLMFormActionsManager.Events.showLoader.name) {
                    UiDisplayerManager.showProgressDialog()
                } else if (eventId == TLMFormActionsManager.Events.attachODSRecipients.name) {
                    attachODSRecipient(eventListener, data as? TLMFormActionsManager.AttachODSEventFilter)
                }
            }

            override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                manageActions(actionId, true, networkCode, data, cb)
            }

            override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorType: String?, data: Any?) {
                manageActions(actionId, false, networkCode, data, cb,errorType)
            }
        }
        TLMFormActionsManager.manageAction(context, data, listener)
    }

    /*----------  Form Actions  ----------*/

    fun closeForm(cb: FormActionCallback? = null) {
        if(NetworkStateManager.isAppConnected()) {
            TLMFormWsManager.releaseLockFile(this.context, input.recordId, input.fileId)
        }
        cb?.onSuccess()
        input.displayTLMFormListener?.onFormClose()
    }

    /**
     * WebView calls must run on the UI thread, and a back press may arrive elsewhere. Read-only
     * forms close directly because they can hold no changes.
     */
    private fun checkModifyAndClose() {
        HandlerUtils.runOnUiThread(Runnable {
            if (input.readOnly) {
                closeForm()
            } else {
                checkIsModify(ValueCallback {
                    checkModifyAndCloseConfirm(it)
                })
            }
        })
    }

    /**
     * Asks the page through isModifie() whether it has unsaved changes. Only the JSON text "true"
     * (any case) counts as modified; null or anything else means unchanged.
     */
    private fun checkIsModify(cb: ValueCallback<Boolean>) {
        router.view.findViewById<ScrollableWebView>(R.id.web_form_viewer).evaluateJavascript("isModifie();", ValueCallback {
            checkIsModifyResult(cb, it)
        })
    }

    /**
     * Collects values and HTML, then asks the manager to generate the PDF and add it to the
     * record. GenerateAndAddPdfListener decides when cb is called.
     */
    private fun generateAndAddPDFToRecord(cb: FormActionCallback) {
        getDatas(ValueCallback {
            val taskable = TlmSendFormValuesTaskable(input.recordId, input.fileId, input.formName, input.workflowId, input.modelId, it.first, it.second)
            TLMFormActionsManager.generateAndAddPdf(context, GenerateAndAddPdfListener(this, cb), input.recordId, input.fileId, taskable)
        })
    }

    /**
     * XDS categories missing on the button are sent as empty strings. The result comes back
     * through manageActions under sendFormXDS.
     */
    private fun sendFormXDS(cb: FormActionCallback?, locAction: TLMFormButtonAction) {
        getDatas(ValueCallback {
            val taskable = TlmSendFormValuesTaskable(input.recordId, input.fileId, input.formName, input.workflowId, input.modelId, it.first, it.second)
            val action = TLMFormActionsManager.ActionSendFormXDS(
                TLMFormActionsManager.Actions.sendFormXDS.name,
                input.recordId,
                input.fileId,
                locAction.categorieXDS ?: "",
                locAction.subCategorieXDS ?: "",
                User.instance.idNat,
                taskable
            )

            publishAction(action, cb)
        })
    }

    /**
     * Save path of the form. The progress dialog is shown only after the page data arrives, and
     * manageActions later reports the outcome to the screen listener, not to a step callback.
     */
    internal fun sendValueAndQuit(closeRecord: Boolean? = false) {
        getDatas(ValueCallback {
            val taskable = TlmSendFormValuesTaskable(input.recordId, input.fileId, input.formName, input.workflowId, input.modelId, it.first, it.second)
            UiDisplayerManager.showProgressDialog(context.getString(R.string.tlm_form_save_spin))

            if (closeRecord == true) {
                publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.sendFormAndCloseRecord.name, taskable))
            } else {
                publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.sendForm.name, taskable))
            }
        })
    }

    /**
     * Without a step callback, no wrapper is made and the geolocation result goes nowhere.
     */
    private fun geolocation(action: TLMFormButtonAction, cb: FormActionCallback?) {
        val taskable = TlmGeolocationTaskable(action)
        // The task's result is the page's insererCoordonneesGPS(...) script: the page runs it, then cb goes on.
        publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.geolocation.name, taskable), cb?.let { GeolocationCallback(this, it) })
    }

    /**
     * The MSS recipient window flag is taken from the button, and the manager may raise
     * attachODSRecipients during the action.
     */
    private fun sendPdfWithMss(cb: FormActionCallback?, formButtonAction: TLMFormButtonAction) {
        publishAction(
            TLMFormActionsManager.ActionSendPdfWithMssData(
                TLMFormActionsManager.Actions.sendPdfWithMss.name,
                input.recordId,
                input.fileId,
                input.formName,
                formButtonAction.proposerFenetreDestinataireMSS
            ),
            cb
        )
    }

    /**
     * Runs the first action of list. Its success callback removes it and calls this method again,
     * so actions run strictly one after another. A failure hides the progress dialog and leaves
     * the rest of the list unrun.
     */
    private fun launchButtonActions(atomicReccordModify: AtomicBoolean, list: MutableList<TLMFormButtonAction>?) {
        if (!list.isNullOrEmpty()) {
            val action = list.first()
            val cb = object : FormActionCallback {
                override fun onFail() {
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onSuccess(data: Any?) {
                    manageFormActionSuccess(atomicReccordModify, action, list)
                }
            }
            // The dialog is shown per action when its type asks for it, and is hidden at the end
            // of the chain or on failure.
            if(action.type?.showProgress == true){
                UiDisplayerManager.showProgressDialog()
            }
            when (action.type) {
                // FERMER_FORMULAIRE and FERMER_DOSSIER save through sendValueAndQuit without using
                // cb, so no action after them in the list runs. The same holds for the popup of
                // the else branch.
                TypeAction.FERMER_FORMULAIRE -> sendValueAndQuit()
                TypeAction.AJOUT_MODELE -> addModel(cb, action)
                TypeAction.AJOUT_ARBO, TypeAction.PRENDRE_PHOTO, TypeAction.EXPLORATEUR_FICHIER, TypeAction.CHANGER_ETAPE -> launchParentAction(action, cb)
                TypeAction.AJOUTER_DEST -> publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.openTlmRecordModificationPro.name), cb)
                TypeAction.GEOLOCALISATION -> geolocation(action, cb)
                TypeAction.EXPORT_PDF, TypeAction.EXPORT_PDF_ACTION_ET_AJOUT -> generateAndAddPDFToRecord(cb)
                TypeAction.ENVOYER_MAIL_MSS -> sendPdfWithMss(cb, action)
                TypeAction.SCRIPT -> publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.launchScript.name, action.idBouton), cb)
                TypeAction.SIGNER -> publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.askAndSign.name, action.idComposantHTML), cb)
                TypeAction.LIEN_HYPERTEXTE -> publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.openHyperlink.name, action.lienHypertexte), cb)
                TypeAction.LANCER_FACTURATION, TypeAction.FACTURATION, TypeAction.FACTURATION_HOSPI -> publishAction(TLMFormActionsManager.ActionData(TLMFormActionsManager.Actions.launchFacturation.name,  action.regleChangementEtapeActeFactureB64), cb)
                TypeAction.DEFINIR_UTILISATEUR_COMME_REQUIS -> setUserAsRequired(cb)
                TypeAction.DEFINIR_UTILISATEUR_COMME_REQUERANT -> setUserMakingTheRequest(cb)
                TypeAction.FERMER_DOSSIER -> sendValueAndQuit(true)
                TypeAction.ENVOI_XDS -> sendFormXDS(cb, action)
                // NONE succeeds at once, so the chain moves straight to the next action.
                TypeAction.NONE -> cb.onSuccess()
                else -> TLMFormManager.showActionNotAvailablePopup(context)
            }
        }
    }

    /**
     * Marks the record as updated if this action's type has isGenericToast, then runs the rest of
     * the list or ends the chain. Example: for [A with isGenericToast, B], the flag set by A gives
     * the "record updated" snackbar at the end instead of B's own message.
     */
    private fun manageFormActionSuccess(atomicReccordModify: AtomicBoolean, action: TLMFormButtonAction, list: MutableList<TLMFormButtonAction>) {
        if(action.type?.isGenericToast == true){
            atomicReccordModify.set(true)
        }

        // list is shared across the whole chain, so removing the action that finished is what
        // moves the chain forward.
        list.remove(action)
        if (list.isNotEmpty()) {
            launchButtonActions(atomicReccordModify, list)
        } else {
            UiDisplayerManager.hideProgressDialog()
            if(atomicReccordModify.get()){
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_record_updated))
            }else{
                // A message id of 0 means this type has no success message.
                if(action.type?.successTextMsgId != 0) {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(action.type?.successTextMsgId!!))
                }
            }
        }
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. If none is found, the chain fails and is
     * not stopped by the exception.
     */
    private fun openUrl(url: String?, cb: FormActionCallback?) {
        try {
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
            cb?.onSuccess()
        } catch (e: ActivityNotFoundException) {
            cb?.onFail()
        }
    }

    /**
     * Billing needs both a connection and the billing feature turned on. Otherwise a snackbar
     * explains why, with a disabled feature checked first, and cb receives no call.
     */
    private fun openFacturation(jsonRegleB64: String?, cb: FormActionCallback? = null) {
        if (NetworkStateManager.isAppConnected() && ConfigManager.getConfig().features.billing.isActive) {
            // The billing child screen reports back through this listener, which holds the
            // interactor and cb.
            val listener = OpenFacturationBillingListener(this, cb)

            val billingInput = TLMBillingMasterInput(listener, this.input.recordId, jsonRegleB64)
            this.router.attachTLMBillingMaster(billingInput)
        } else {
            if (!ConfigManager.getConfig().features.billing.isActive)
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.tlm_form_billing_disable))
            else
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.task_error_offline_not_available))
        }
    }

    /**
     * Opens the screen to edit the recipients of a record in the given search context. Both of its
     * listener callbacks come back to this screen, detach the child and continue the chain.
     */
    private fun openRecordModification(searchContext: SearchContext,cb: FormActionCallback? = null) {
        val record: RecordObject_Couchbase? = TLMWorklistDatabaseReaderManager.getRecordById(this.input.recordId)
        val listener = object : TlmRecordModificationMasterInput.TlmRecordModificationMasterListener {
            override fun onCloseRequest() {
                this@TLMFormDetailInteractor.router.backToThisScreen()
                this@TLMFormDetailInteractor.router.detachTlmRecordModification()
                cb?.onSuccess()
            }

            override fun onUpdateSuccess() {
                this@TLMFormDetailInteractor.router.backToThisScreen()
                this@TLMFormDetailInteractor.router.detachTlmRecordModification()
                // With no record in the database, the name argument is null.
                val patientFullName = record?.let { StringManager.getFullNameAndBirthNameWithLastNameFirst(it.patientFirstname, record.patientLastname, record.patientBirthname) }
                UiDisplayerManager.showSimpleShortSnackBar(this@TLMFormDetailInteractor.context.getString(R.string.tlm_record_modification_record_update,patientFullName))
                cb?.onSuccess()
            }
        }
        // Title is the formatted patient name followed by the age in brackets, for example "Name
        // (42 years)" when the birth date gives 42. With no record, the title is null.
        val title = record?.let {
            val age = "(${it.patientBirthDate?.let { birthDate -> DateUtil.getAgeWithOffSetDateTime(birthDate) }} ${router.view.context.getString(R.string.years_old)})"
            "${StringManager.getFullNameAndBirthNameWithLastNameFirst(it.patientFirstname, it.patientLastname, it.patientBirthname)} $age"
        }
        // A request type id is passed only when editing professional recipients; the offer context
        // gets null.
        val requestTypeId = if (searchContext == SearchContext.PRO) record?.requestTypeId else null
        val recordModificationInput = TlmRecordModificationMasterInput(listener,searchContext, input.recordId ,requestTypeId,title)
        this.router.attachTlmRecordModification(recordModificationInput)


    }

    /**
     * Runs the parent action, and on success saves and quits the form instead of calling
     * cb.onSuccess. Any action after it in the list is therefore not run, while a failure is still
     * passed on.
     */
    private fun addModel(cb: FormActionCallback, action: TLMFormButtonAction) {
        launchParentAction(action, object : FormActionCallback {
            override fun onSuccess(data: Any?) {
                sendValueAndQuit(false)
            }

            override fun onFail() {
                cb.onFail()
            }
        })
    }

    /**
     * A button without a workflow key looks up the model with an empty id. The screen listener
     * performs the action and is in charge of calling cb.
     */
    private fun launchParentAction(action: TLMFormButtonAction, cb: FormActionCallback) {
        val workflowId = action.clefWorkflow ?: ""
        val workflowModel: FormModelObject_Couchbase? = TLMFormDatabaseReaderManager.getFormModelById(workflowId)

        this.input.displayTLMFormListener?.onOutsideFormAction(cb, action, workflowModel)
    }

    /**
     * Sets the type from the numeric action id for the ids listed. An action with any other id
     * keeps the type read from the JSON, which may be null.
     */
    private fun verifyActionType(list: MutableList<TLMFormButtonAction>?) {
        if (list != null) {
            for (action in list) {
                when (action.idAction) {
                    5 -> action.type = TypeAction.EXPORT_PDF
                    34 -> action.type = TypeAction.EXPORT_PDF_ACTION_ET_AJOUT
                    41 -> action.type = TypeAction.DEFINIR_UTILISATEUR_COMME_REQUIS
                    42 -> action.type = TypeAction.DEFINIR_UTILISATEUR_COMME_REQUERANT
                    10 -> action.type = TypeAction.FERMER_DOSSIER
                    32 -> action.type = TypeAction.AJOUTER_DEST
                    9 -> action.type = TypeAction.ENVOI_XDS
                    19 -> action.type = TypeAction.ENVOYER_MAIL_MSS
                    16 -> action.type = TypeAction.LANCER_FACTURATION
                    14 -> action.type = TypeAction.EXPLORATEUR_FICHIER
                    0 -> action.type = TypeAction.NONE
                }
            }
        }
    }

    /**
     * filteredType holds every TypeAction value, so only actions whose type is null are removed.
     */
    private fun manageUnavailableActions(list: MutableList<TLMFormButtonAction>?) {
        val filteredType =
            TypeAction.values()
        list?.removeAll { action ->
            action.type !in filteredType
        }

        // The popup appears only when a non-null list ends up empty; a null list passes without a
        // popup.
        if (list?.size == 0) {
            TLMFormManager.showActionNotAvailablePopup(context)
        }
    }

    //endregion

    //region WebView

    internal fun sign(componentId: String, cb: FormActionCallback?) {
        val user = KeychainHelper.getStringValue(context, "user_login")
        val name = KeychainHelper.getStringValue(context, "nom")
        val firstName = KeychainHelper.getStringValue(context, "prenom")
        val userData = "insererInfoUser('${escapeJs(user)}', '${escapeJs(name)}', '${escapeJs(firstName)}');"

        webview.evaluateJavascript(userData, ValueCallback {
            signResult(cb, componentId, it)
        })
    }

    // Escapes a value so it can be placed inside a quoted JavaScript string literal
    private fun escapeJs(value: String?): String {
        return value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
    }

    //endregion

    private fun manageSimulatedActions(targetActionButtonId: String) {
        webview.evaluateJavascript("simuleClic(\"${escapeJs(targetActionButtonId)}\");", ValueCallback {
            manageSimulatedActionsResult(it)
        })
    }

    /**
     * Dispatches view events. The button-action payload is a Base64 string holding a JSON list of
     * TLMFormButtonAction.
     */
    private fun manageViewActions(action: TLMFormDetailView.ACTIONS, data: Any?) {
        when (action) {
            TLMFormDetailView.ACTIONS.IS_LOADED -> {
                onPageFinished()
            }
            TLMFormDetailView.ACTIONS.PREVIOUS_PAGE -> previousPage()
            TLMFormDetailView.ACTIONS.NEXT_PAGE -> nextPage()
            TLMFormDetailView.ACTIONS.SEND_VALUE_AND_QUIT -> sendValueAndQuit()
            TLMFormDetailView.ACTIONS.LAUNCH_BUTTON_ACTIONS -> {
                val listOfMyClassObject = object : TypeToken<MutableList<TLMFormButtonAction>>() {}.type
                val gson = Gson()
                val bytes = Base64.decode(data as? String, Base64.DEFAULT)
                val decoded = String(bytes)
                // Normalise the types, remove the unavailable actions, then run the chain with a
                // fresh record-updated flag, so flags from an earlier chain do not carry over.
                val list: MutableList<TLMFormButtonAction>? = gson.fromJson(decoded, listOfMyClassObject)

                verifyActionType(list)
                manageUnavailableActions(list)
                val atomicReccordModify = AtomicBoolean(false)
                launchButtonActions(atomicReccordModify, list)
            }
        }
    }

    /**
     * Only moves the page. The button states are refreshed when the page calls updatePagination.
     */
    private fun previousPage() {
        val webview: ScrollableWebView = router.view.findViewById(R.id.web_form_viewer)
        webview.evaluateJavascript("setPreviousPage();", null)
    }

    private fun nextPage() {
        val webview: ScrollableWebView = router.view.findViewById(R.id.web_form_viewer)
        webview.evaluateJavascript("setNextPage();", null)
    }

    /**
     * Runs once the page has loaded. A read-only form is locked first, then the loader is hidden,
     * then any requested button click is simulated.
     */
    private fun onPageFinished() {

        if (input.readOnly) {
            setReadOnly()
        }

        UiDisplayerManager.hideProgressDialog()

        if (input.targetActionButtonId != null) {
            manageSimulatedActions(input.targetActionButtonId!!)
        }
    }

    /**
     * Locks the form in the page through setLectureSeule().
     */
    fun setReadOnly() {
        val webview: ScrollableWebView = router.view.findViewById(R.id.web_form_viewer)
        webview.evaluateJavascript("setLectureSeule();", null)
    }

    /*----------  Web client javascript get value callback  ----------*/

    @JavascriptInterface
    fun updatePagination() {
        HandlerUtils.runOnUiThread(Runnable {
            router.view.findViewById<ScrollableWebView>(R.id.web_form_viewer).evaluateJavascript("isPreviousPage();", ValueCallback {
                setPreviousButtonState(it)
            })
            router.view.findViewById<ScrollableWebView>(R.id.web_form_viewer).evaluateJavascript("isNextPage();", ValueCallback {
                setNextButtonState(it)
            })
        })
    }

    /**
     * Opens the ODS recipient search for the form id in the event. The form's filter is set from
     * the MSS domains, and picks are reported to the manager's event listener through
     * AttachODSSearchResultListener. An unknown form id does nothing, which leaves the loader
     * displayed.
     */
    private fun attachODSRecipient(listener: CoreInterfaces.EventListener?, eventData: TLMFormActionsManager.AttachODSEventFilter?) {
        val form: OdsForm? = ODSManager.getFormById(eventData?.formId)
        if (form != null) {
            val type = TLMFormManager.getEmailsFilter(eventData?.mssDomains)
            form.filter = type

            val searchResultsListener = AttachODSSearchResultListener(eventData, listener, this)

            val ODSRecordCustomListener = object : ODSMasterInteractor.ODSRecordCustomListener {
                // Button labels for the unselected and the selected state.
                override fun onButtonTitleRequest() = Pair(
                    router.view.context.resources.getString(R.string.select),
                    router.view.context.resources.getString(R.string.selected)
                )

                override fun onActiveSelectButton() = true
            }

            UiDisplayerManager.hideProgressDialog()
            this.router.attachOds(searchResultsListener, form, ODSRecordCustomListener)
        }
    }

    private fun setPreviousButtonState(result: String?) {
        presenter.setPreviousBtn(result.toBoolean())
    }

    private fun setNextButtonState(result: String?) {
        presenter.setNextBtn(result.toBoolean())
    }

    /**
     * The result of insererInfoUser is ignored; signing always follows.
     */
    private fun signResult(cb: FormActionCallback?, value: String,  result: String?) {
        webview.evaluateJavascript("signer('${escapeJs(value)}');", ValueCallback {
            signSuccess(cb, it)
        })
    }

    private fun signSuccess(cb: FormActionCallback?, result: String?) {
        cb?.onSuccess()
    }

    private fun launchScriptResult(cb: FormActionCallback?, result: String?) {
        cb?.onSuccess()
    }

    /**
     * Only the JSON text "true" (any case) maps to true; null maps to false.
     */
    private fun checkIsModifyResult(cb: ValueCallback<Boolean>, result: String?) {
        cb.onReceiveValue(result.toBoolean())
    }

    /**
     * Unsaved changes bring up the save-before-leaving popup, whose listener decides between
     * saving and closing. Otherwise the form closes at once.
     */
    private fun checkModifyAndCloseConfirm(data: Boolean?) {
        if (data == true) {
            val context = router.view.context
            TLMFormManager.showSaveBeforePopup(context, CheckModifyAndCloseDialogListener(this))
        } else {
            closeForm()
        }
    }

    /**
     * The page answers a simulated click with a JSON string. All quotes are removed and, if the
     * "actions:" marker is present, the rest is run as a button-action payload. Example:
     * "actions:XYZ" gives the payload XYZ. A non-empty answer without the marker is ignored.
     */
    private fun manageSimulatedActionsResult(result: String) {
        val res = result.replace("\"", "")
        if (res.isNotEmpty()) {
            if (res.contains("actions:")) {
                val stringActions = res.replace("actions:", "")
                manageViewActions(TLMFormDetailView.ACTIONS.LAUNCH_BUTTON_ACTIONS, stringActions)
            }
        } else {
            Timber.d("DLOG - TLMFormDetailInteractor - initRib - simuleClic - no actions")
        }
    }

    /**
     * Asks the page through checkIfSigned whether the component is already signed. A null
     * component id fails the step.
     */
    private fun askAndSign(value: String?, cb: FormActionCallback?) {
        if(value != null) {
            webview.evaluateJavascript("checkIfSigned('${escapeJs(value)}');", ValueCallback {
                askAndSignResult(cb, it, value)
            })
        }else{
            cb?.onFail()
        }
    }

    /**
     * The popup appears only for a non-null result that is not "true". An already-signed
     * component, or a null result, fails the step.
     */
    private fun askAndSignResult(cb: FormActionCallback?, result: String?, value: String) {
        if(result != null && !result.toBoolean()) {
            TLMFormManager.signPopup(context, AskAndSignDialogListener(this, value, cb))
        }else{
            cb?.onFail()
        }
    }

    /**
     * Runs the page script of the button. Its return value is ignored, and the step succeeds once
     * the call returns.
     */
    private fun launchScript(value: String?, cb: FormActionCallback?) {
        if (value != null) {
            webview.evaluateJavascript("scriptBouton('${escapeJs(value)}');", ValueCallback {
                launchScriptResult(cb, it)
            })
        } else {
            cb?.onFail()
        }
    }

    /**
     * Publishes the action that sets the logged-in user as required on the record. A missing login
     * fails without any call. On success, an Int in data is used as the message resource id
     * instead of the default message.
     */
    private fun setUserAsRequired(cb: FormActionCallback?) {
        val userId = KeychainHelper.getStringValue(context, "user_login")
        if (userId != null) {
            val action = TLMFormActionsManager.ActionSetUserAsRequired(TLMFormActionsManager.Actions.setUserAsRequired.name, input.recordId,  userId)
            publishAction(action, object : FormActionCallback {
                override fun onSuccess(data: Any?) {
                    UiDisplayerManager.showSimpleLongSnackBar( router.view.context.getString((data as? Int) ?: R.string.tlm_form_action_define_user_as_required_succes))
                    cb?.onSuccess()
                }

                override fun onFail() {
                    UiDisplayerManager.showSimpleLongSnackBar( router.view.resources.getString(R.string.tlm_form_action_define_user_as_required_fail))
                    cb?.onFail()
                }
            })
        }else{
            UiDisplayerManager.showSimpleLongSnackBar( router.view.resources.getString(R.string.tlm_form_action_define_user_as_required_fail))
            cb?.onFail()
        }
    }

    /**
     * Same flow as setUserAsRequired, for the action that marks the user as the one making the
     * request.
     */
    private fun setUserMakingTheRequest(cb: FormActionCallback?) {
        val userId = KeychainHelper.getStringValue(context, "user_login")
        if (userId != null) {
            val action = TLMFormActionsManager.ActionSetUserMakingTheRequest(TLMFormActionsManager.Actions.setUserMakingTheRequest.name, input.recordId,  userId)
            publishAction(action, object : FormActionCallback {
                override fun onSuccess(data: Any?) {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString((data as? Int) ?: R.string.tlm_form_action_define_user_making_the_request_succes))
                    cb?.onSuccess()
                }

                override fun onFail() {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_define_user_making_the_request_fail))
                    cb?.onFail()
                }
            })
        }else{
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_form_action_define_user_making_the_request_fail))
            cb?.onFail()
        }

    }

    /**
     * Read from the router's view on every access, so it is valid only while the router and its
     * view are attached.
     */
    internal val context: Context
        get() {
            return router.view.context
        }

}
