/*
 * Runs a progress-note editor screen in which the note is edited in a WebView page, and the page
 * and the app exchange text through a JavaScript bridge object. When the interactor becomes active
 * it subscribes to back presses, view actions, toolbar buttons and bottom-sheet picks, and then
 * starts the WebView. In read mode it also works out which actions the current user may take on
 * the note. Both a save-button click and a back press ask the page to send its text back, and the
 * answer comes through sendQuest. sendQuest then saves the note, or asks before leaving, based on
 * the shared actionSelected and isBackPress state. Picking a note model from the bottom sheet asks
 * for confirmation, fetches the model and reloads the WebView with the result.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNoteContentEditorDataProvider
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNoteModel
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentEditorInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject

class ProgressNotesContentEditorInteractor : Interactor<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter, ProgressNotesContentEditorRouter>() {

    /**
     * Names of the actions allowed on the note, filled only when the screen opens in READNOTE; an
     * empty list hides the action button.
     */
    private var allowedActions: List<String> = emptyList()
    /**
     * Set by a button click when exactly one config matches and read by sendQuest; while it is
     * null, the page's answer is handled as leaving the screen rather than saving.
     */
    private var actionSelected : ProgressNotesActionsManager.AllowedActionConfig? = null
    /**
     * Becomes true when the current user's pro list holds a signed SIGNATORY entry for this note;
     * nothing in this class resets it.
     */
    private var proSigned: Boolean = false
    /**
     * Set by a back press before the page answers, so that manageNote pops the screen instead of
     * saving; cleared when the leave dialog is declined.
     */
    var isBackPress: Boolean = false

    /**
     * Opening mode of the screen: READNOTE (or no mode) opens read-only and the other modes open
     * editable; manageNote also uses it to choose how the text is saved.
     */
    enum class EnumWebView {
        READNOTE,
        NEWNOTE,
        MODIFYNOTE,
        RESUMENOTE
    }

    @Inject
    lateinit var presenter: ProgressNotesContentEditorPresenter

    @Inject
    @Named("input")
    @JvmField
    var input: ProgressNotesContentEditorInput? = null

    @Inject
    lateinit var listener: ProgressNotesContentEditorListener

    /**
     * Holds the four subscriptions made in didBecomeActive so that willResignActive can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    var config: Config = ConfigManager.getConfig()

    interface ProgressNotesContentEditorPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun initWebView(webViewSettings: WebViewSettings, content: String, readOnly: Boolean)
        fun loadScript(script: String)
        fun showProgressNoteModelBottomSheet(data: List<ProgressNoteModel>)
        fun showBottomSheet(progressNoteObject: ProgressNoteObject_Couchbase?, configurationId: String?, context: EnumWebView?)
        val allowedAction: List<String>
        fun setToolBarReadOnly(readOnly: Boolean)
        fun updateToolbarUserWithoutRight()
        fun hideButton(isHidden: Boolean)
        fun showOrHideWebView(show: Boolean)
        fun hideToolbarButtonById(buttonId : ToolbarManager.BUTTON_ID)
    }

    interface ProgressNotesContentEditorListener {
        fun createNewNote(s: ProgressNotesActionsManager.AllowedActionConfig, noteHtml: String?, configurationId: String?)
        fun modifyNote(p: ProgressNoteObject_Couchbase?, question: Boolean = false)
        fun changeToModifyNote(progressNote: ProgressNoteObject_Couchbase?)
    }

    init{
        // Replaces the shared bottom-sheet subject with a fresh one; anything still subscribed to
        // the old subject stops receiving items, and this must run before didBecomeActive
        // subscribes.
        BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        disposables.addAll(
                RootManager.onBackPressed.subscribe {
                    manageBackPress()
                },
                presenter.actionsListener.subscribe {
                    // The first element of the pair is cast to a LISTENER code, so a pair whose
                    // first element has any other type throws a ClassCastException here.
                    manageActions(it.first as ProgressNotesContentEditorView.LISTENER, it.second)
                },
                ToolbarManager.toolbarButtonsListener.subscribe {
                    manageToolbarActions(it)
                },
                BottomSheetManager.bottomSheetItemListener.subscribe {
                    // The first element of a picked bottom-sheet item is taken as the model id to
                    // load.
                    displayModelNoteDialogConfirmation(it.first as String)
                }
        )

        // The WebView is started before the bottom sheet and the read-mode checks, so the page
        // loads while the permissions are being computed.
        launchWebView(input?.content, input?.context)
        presenter.showBottomSheet(input?.progressnoteobjectCouchbase, input?.configurationId, input?.context)

        if(input?.context == EnumWebView.READNOTE) {
            presenter.setToolBarReadOnly(true)
            presenter.hideButton(true)

            // Scans the pro records for the current user to find whether this note has been signed
            // by a signatory.
            val listProPatient = ProgressNotesDatabaseReaderManager.getProListByIdNat(User.getInstance().idNat)
            if (listProPatient != null) {
                for(item: Any in listProPatient) {
                    item as ProgressNoteProObject_Couchbase
                    // The match needs the note id as text, the SIGNATORY type and hasSigned being
                    // exactly true; a null hasSigned counts as unsigned.
                    if(item.progressNoteId.toString() == input?.progressnoteobjectCouchbase?.id
                            && item.type == ProgressNoteProObject.ProType.SIGNATORY.value && item.hasSigned == true) {
                        proSigned = true
                    }
                }
            }

            if(proSigned == true) {
                // The note's local state is marked signed before the action lookup, so the
                // permissions reflect a signed note; the else branch makes the same lookup on the
                // unchanged state.
                input?.progressnoteobjectCouchbase?.state = ProgressNotesListInteractor.EnumState.signed.code
                val currentActivity = context
                val listOfCommonAction : List<String> = ConfigManager.getConfig().features.progressNotes.commonBottomSheetActions?: emptyList()
                val contextState = ProgressNotesActionsManager.ContextState.Consultation
                val conditionItem = input?.configurationId?: ""

                allowedActions = ProgressNotesActionsManager.getAllowedActionByProgressNote(currentActivity, input?.progressnoteobjectCouchbase, listOfCommonAction, contextState, conditionItem)
            } else {
                val currentActivity = context
                val listOfCommonAction : List<String> = ConfigManager.getConfig().features.progressNotes.commonBottomSheetActions?: emptyList()
                allowedActions = ProgressNotesActionsManager.getAllowedActionByProgressNote(currentActivity, input?.progressnoteobjectCouchbase, listOfCommonAction, ProgressNotesActionsManager.ContextState.Consultation, input?.configurationId?: "")
            }

            // Users without the edit action get the toolbar variant for users without rights.
            if(!allowedActions.contains(ProgressNotesActionsManager.Actions.optionEditProgressNote.name)) {
                presenter.updateToolbarUserWithoutRight()
            }

            if(allowedActions.isEmpty())   {
                presenter.hideButton(true)
            }

        }


        // Note models are prefetched only when there is a configuration id; a failed fetch hides
        // the model-sheet button. toLong throws if the id is not numeric.
        if(input?.configurationId != null) {
            val provider = ProgressNoteContentEditorDataProvider(object : ProgressNoteContentEditorDataProvider.ProgressNotesContentEditorDataProviderListener {
                override fun onFail(error: String?) {

                    presenter.hideToolbarButtonById(ToolbarManager.BUTTON_ID.btnSheet)
                }

            })

            val config = ProgressNotesDatabaseReaderManager.getConfigurationById(input?.configurationId!!.toLong())

            // Models are fetched only when the configuration names a non-empty model oid; the
            // result is read later from progressNoteModelMap when btnSheet is pressed.
            if(config?.oidProgressNoteModele != null && config?.oidProgressNoteModele!!.isNotEmpty()) {
                provider.getProgressNoteModels(router.view.context, input?.configurationId!!.toLong())
            }
        }
    }



    private fun manageActions(code: ProgressNotesContentEditorView.LISTENER, check: Any?) {
        when(code) {
            ProgressNotesContentEditorView.LISTENER.ButtonClick -> {
                // Asks the page to send its text back; the answer arrives on sendQuest, which then
                // uses the action chosen below.
                presenter.loadScript(SEND_TO_MOBILE_JS_SCRIPT)
                // An action is selected only when the clicked button matches exactly one configuration
                if(ProgressNotesActionsManager.AllowedActionConfig.values().filter { it.action.contains(check as String) }.size == 1) {
                    // For example, if check is contained in the action of two configs, the count
                    // is 2, nothing is chosen, and any earlier actionSelected stays as it was.
                    actionSelected = ProgressNotesActionsManager.AllowedActionConfig.values().filter { it.action.contains(check as String) }[0]
                }
            }
            else -> {
            }
        }
    }

    /**
     * Toolbar codes are the names of the BUTTON_ID constants; any other code is ignored.
     */
    private fun manageToolbarActions(code: String) {
        when(code) {
            ToolbarManager.BUTTON_ID.btnPencil.name -> {
                listener.changeToModifyNote(input?.progressnoteobjectCouchbase)
            }
            // Reloading needs a network connection; the page is asked to run getTextDisplayed.
            ToolbarManager.BUTTON_ID.btnReload.name -> {
                if(NetworkStateManager.isAppConnected()) {
                    presenter.loadScript(TEXT_DISPLAYED_JS_SCRIPT)
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.progress_notes_error_network))
                }
            }
            // A missing configuration id or a missing map entry makes the let chain yield null,
            // and the elvis branch shows the no-models message; an empty list shows the same
            // message through the inner branch.
            ToolbarManager.BUTTON_ID.btnSheet.name -> {
                if(NetworkStateManager.isAppConnected()) {
                    input?.configurationId?.let { configurationId ->
                        ProgressNoteContentEditorDataProvider.progressNoteModelMap[configurationId.toLong()]?.let { list ->
                            if(list.isNotEmpty()) {
                                presenter.showProgressNoteModelBottomSheet(list)
                            } else {
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.progress_notes_no_models_available))
                            }
                        }
                    } ?: UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.progress_notes_no_models_available))
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.progress_notes_error_network))
                }
            }
        }
    }

    /**
     * Bridge object exposed to the page's JavaScript; only the methods marked JavascriptInterface
     * can be called from the page, and Android runs them on a background thread, not the UI
     * thread.
     */
    private val webAppInterface = object : WebAppInterface {
        // Holds the text the page should display; it is set by launchWebView and fetched by the
        // page through getText.
        var content: String = ""

        @JavascriptInterface
        fun getText(): String {
            return content
        }


        @JavascriptInterface
        fun getProgressNoteModelText(value: String ) {
            // An empty answer from the page means no refresh is possible; any other text is sent
            // to manageDisplayedData.
            if(value.length == 0) {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.progress_notes_content_editor_refresh_impossible))
            } else {
                manageDisplayedData(value)
            }
        }

        @JavascriptInterface
        fun ckeditorIsInit() {
            // The page calls this once its editor is ready, and only then is the WebView shown.
            presenter.showOrHideWebView(true)
        }

        @JavascriptInterface
        fun sendQuest(msg: String?) {
            // With no action selected, as after a back press, the text is compared for unsaved
            // changes; otherwise it is saved with the selected action.
            when(actionSelected) {
                null -> {
                    displayDialogBox(msg)
                }
                else -> {
                    actionSelected?.let { manageNote(msg, it) }
                }
            }
        }
    }

    /**
     * The note text reaches the page through webAppInterface.content, not through initWebView.
     * READNOTE or no mode opens read-only, and every other mode opens editable. Calling this
     * again, as the model loaders do, reinitialises the page with the new text.
     */
    fun launchWebView(content: String?, context: EnumWebView?) {

        webAppInterface.content = content ?: ""

        var contentAsset = ""

        // JavaScript, DOM storage and file and content access are enabled so the page can run its
        // editor; the webViewClient below starts the editor once the page has loaded.
        var webSetting: WebViewSettings = WebViewSettings(contentAsset, webAppInterface, router.view.context.getString(R.string.js_interface_ckeditor), webViewClient,
                useCustomWebChromeClient = false,
                enableJavaScript = true,
                allowContentAccess = true,
                allowFileAccess = true,
                enableDomStorage = true)

        when(context) {
            EnumWebView.READNOTE -> {
                presenter.initWebView(webSetting, contentAsset, true)
            }

            EnumWebView.NEWNOTE -> {
                presenter.initWebView(webSetting, contentAsset, false)
            }

            EnumWebView.MODIFYNOTE -> {
                presenter.initWebView(webSetting, contentAsset, false)
            }

            EnumWebView.RESUMENOTE -> {
                presenter.initWebView(webSetting, contentAsset, false)
            }

            null -> {
                presenter.initWebView(webSetting, contentAsset, true)
            }

        }
    }

    /**
     * The progress dialog shown by the caller is hidden on both outcomes. On success the page is
     * reloaded editable with the model text. input.context is not changed, so saving still follows
     * the mode the screen was opened with.
     */
    fun loadModelByWs(oidModel: String, parcourId: Long?, patientId: Long?, userIdNat: String) {


        val provider = ProgressNoteContentEditorDataProvider(object : ProgressNoteContentEditorDataProvider.ProgressNotesContentEditorDataProviderListener {

            override fun onRefresh(res: String?) {
                UiDisplayerManager.hideProgressDialog()

                launchWebView(res, EnumWebView.MODIFYNOTE)
            }

            override fun onFail(error: String?) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.progress_notes_content_editor_load_failed))
            }

        })

        provider.loadProgressNoteModelById(router.view.context, oidModel, parcourId, patientId, userIdNat)
    }

    /**
     * Only an accept loads the chosen model; declining leaves the current text untouched.
     */
    private fun displayModelNoteDialogConfirmation(idModel: String) {
        val listener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(code: Int) {

                UiDisplayerManager.showProgressDialog()

                loadModelByWs(idModel,
                        parcourId,
                        patientIdIdeocm,
                        User.getInstance().idNat)
            }
        }

        val dialog = UiDisplayerManager.getTextDialog(router.view.context,
                router.view.context.getString(R.string.progress_notes_replace_model_dialog_text),
                "",
                router.view.context.getString(R.string.no),
                router.view.context.getString(R.string.yes),
                listener)

        UiDisplayerManager.showDialog(dialog)
    }

    /**
     * Exactly one id is sent: in the CASE context state the case id goes as phId, and otherwise
     * the patient id goes as patientId. The result reloads the page editable.
     */
    fun manageDisplayedData(value: String) {

        UiDisplayerManager.showProgressDialog()
        var phId: Long? = null
        var patientId: Long? = null

        when(ContextManager.getInstance().contextState) {
            ContextManager.States.CASE -> {
                phId = parcourId

            }
            else -> {
                patientId = patientIdIdeocm
            }
        }

        val provider = ProgressNoteContentEditorDataProvider(object : ProgressNoteContentEditorDataProvider.ProgressNotesContentEditorDataProviderListener {
            override fun onRefresh(content: String?) {

                UiDisplayerManager.hideProgressDialog()
                launchWebView(content, EnumWebView.MODIFYNOTE)
            }

            override fun onFail(error: String?) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.progress_notes_content_editor_refresh_fail))
            }

        })

        provider.updateProgressNoteModel(router.view.context, value, phId, patientId, User.getInstance().idNat)

    }

    val context: Context
        get() = router.view.context

    /**
     * The case id of the current PatientWorklist context, or null for any other context object.
     */
    val parcourId : Long?
        get() {
            return when(val contextObject = ContextManager.getInstance().contextObject) {
                is PatientWorklist -> contextObject.case?.id
                else -> null
            }
        }

    /**
     * Takes the patient's id for the IDEOCM domain and keeps the part after the first ";": "a;42"
     * gives 42. A null federator id gives "", which has no second part, so the result is null; a
     * non-numeric second part throws.
     */
    val patientIdIdeocm: Long? get() {
        return when(val contextObject = ContextManager.getInstance().contextObject) {
            is PatientWorklist -> contextObject.patient?.federatorId.let {
                if (it != null) CoreDatabaseReader.getPatientIdByDomain(it, WebserviceDomain.IDEOCM) else ""
            }.split(";").getOrNull(1)?.toLong()
            else -> null
        }
    }

    /**
     * The screen is not popped here; the page is asked for its text, and the flag makes the answer
     * in sendQuest and manageNote lead to leaving.
     */
    private fun manageBackPress() {
        presenter.loadScript(SEND_TO_MOBILE_JS_SCRIPT)
        isBackPress = true
    }

    /**
     * Compares the plain text of the saved description with the plain text of the page's answer,
     * with HTML stripped from both. A null or blank answer pops the screen without asking. A
     * different text opens the leave dialog: accepting pops the screen, and declining clears
     * isBackPress.
     */
    private fun displayDialogBox(msg: String?) {
        HandlerUtils.runOnUiThread {
            val savedText = input?.progressnoteobjectCouchbase?.description?.let { HtmlCompat.fromHtml(it, 0, null, null) }?.toString()
            // Ask before leaving only when the edited text differs from the saved note
            if (!savedText.equals((if (msg != null) HtmlCompat.fromHtml(msg, 0, null, null) else null).toString()) && !msg.isNullOrBlank()) {
                val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(code: Int) {
                        HandlerUtils.runOnUiThread {
                            router.screenStack.popScreen()
                        }
                    }

                    override fun OnDecline(code: Int) {
                        isBackPress = false
                    }
                }
                UiDisplayerManager.showDialog(ProgressNotesManager.getLeaveModification(router.view.context, dialogListener))
            } else {
                HandlerUtils.runOnUiThread {
                    router.screenStack.popScreen()
                }
            }
        }
    }

    /**
     * When the page finishes loading, the editor is started with the selected app language, or
     * with "fr" when none is set; the page then calls ckeditorIsInit.
     */
    val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {


            var language = LocaleManager.getGlobalLanguageSelected(context)

            if (language == null)
                language = "fr"

            view?.loadUrl("javascript:initCkeditor('" + language + "')");


        }

    }

    /**
     * Empty text shows an error and clears the selected action. NEWNOTE passes the text to
     * createNewNote, and MODIFYNOTE stores the text and a state derived from the action, then
     * calls modifyNote. RESUMENOTE does the same but asks modifyNote with question set to true.
     * READNOTE and no mode save nothing.
     */
    fun manageNote(msg: String?, action: ProgressNotesActionsManager.AllowedActionConfig) {

        if(msg == null || msg.length == 0) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.progress_notes_error_note_html_empty))
            actionSelected = null
        } else{
            // On a back press the selected action is not applied and the note is not saved; the
            // screen is only popped. isBackPress is cleared when the leave dialog is declined, so
            // later saves go through.
            if(isBackPress == true) {
                (router.view.context as MainActivity).runOnUiThread {
                    // Popping must run on the UI thread; the view's context is cast to
                    // MainActivity, and that cast throws for any other context.
                    router.screenStack.popScreen()
                }

            } else {
                when(input?.context) {
                    EnumWebView.NEWNOTE -> {
                        listener.createNewNote(action, msg, input?.configurationId)
                    }
                    EnumWebView.MODIFYNOTE -> {
                        input?.progressnoteobjectCouchbase?.description = msg
                        input?.progressnoteobjectCouchbase?.state = ProgressNotesManager.getNoteStatusByAction(action)

                        listener.modifyNote(input?.progressnoteobjectCouchbase)
                    }
                    EnumWebView.RESUMENOTE -> {
                        input?.progressnoteobjectCouchbase?.description = msg
                        input?.progressnoteobjectCouchbase?.state = ProgressNotesManager.getNoteStatusByAction(action)

                        // A note with no parent becomes the parent of the resumed copy: id "15"
                        // with no idParent gives idParent 15 and id null, so the text is saved as
                        // a new note linked to note 15.
                        if(input?.progressnoteobjectCouchbase?.idParent == null) {
                            input?.progressnoteobjectCouchbase?.idParent = input?.progressnoteobjectCouchbase?.id?.toLong()
                        }
                        input?.progressnoteobjectCouchbase?.id = null

                        listener.modifyNote(input?.progressnoteobjectCouchbase, true)
                    }

                    else -> {}
                }
            }
        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops all four subscriptions made in didBecomeActive.
        disposables.dispose()

    }

    companion object {
        /**
         * The trailing void(0) keeps a javascript: URL from replacing the page with the script's
         * return value.
         */
        const val TEXT_DISPLAYED_JS_SCRIPT = "javascript:getTextDisplayed();void(0)"
        const val SEND_TO_MOBILE_JS_SCRIPT = "javascript:sendToMobile();void(0)"
        const val LINEBREAK = "<br>"
        const val LINEBREAK_CKEDITOR = "<p>&nbsp;</p>"
    }
}
