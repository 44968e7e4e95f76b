/*
 * This is the presenter side of the editor, a ConstraintLayout that wires its option buttons, the
 * CkEditor web view and the shared toolbar once inflation finishes. User choices leave through
 * actionsListener as a pair of a LISTENER tag and the action name matched from the clicked label.
 * Other presenter methods are called from outside to drive the toolbar and the web view.
 * showBottomSheet fills allowedAction, and both the option labels and the pencil check in
 * setToolBarReadOnly read it, so it must run first for that check to see current actions.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetObject
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager.BUTTON_ID
import fr.jaltetra.ideocm.core.ui.views.CkEditorView
import fr.jaltetra.ideocm.core.ui.views.OptionButtonView
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager.Actions
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager.ContextState
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager.ToolBarId
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNoteModel
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor.EnumWebView

import io.reactivex.subjects.PublishSubject

class ProgressNotesContentEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter {

    /**
     * Disposed when the view leaves the window. A disposed CompositeDisposable immediately
     * disposes anything added later, so subscriptions do not survive a reattach.
     */
    val disposables = CompositeDisposable()
    /**
     * Stays null until onFinishInflate. Every use goes through a safe call, so calls made earlier
     * do nothing.
     */
    private var optionButtonView: OptionButtonView? = null
    private var webView: CkEditorView? = null

    /**
     * A PublishSubject replays nothing, so clicks made before a subscriber attaches are lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    /**
     * Starts empty and is replaced only by showBottomSheet.
     */
    override var allowedAction: List<String>  = emptyList()
        private set
    private val onClickValidate = object : OptionButtonView.OptionButtonViewListener {
        override fun onValidation(option: String) {
            // The button reports a display label. It is mapped back to an action name using
            // allowedAction, which is why the pair's second value is nullable.
            actionsListener.onNext(Pair(LISTENER.ButtonClick, ProgressNotesManager.getActionByLabel(allowedAction, option)))
        }
    }

    private fun applyConfigView(){
        // Looks up the inner content layout by id and gives it the theme's white background.
        val contentView = findViewById<ConstraintLayout>(R.id.cl_rib_progress_notes_content_editor_view)
        UiThemeManager.applyWhiteBackground(contentView)
    }

    private fun initListener()
    {
        // Depends on initView having found the button first. Otherwise the listener would never be
        // attached.
        optionButtonView?.optionsButtonListener = onClickValidate
    }
    private fun initView() {
        optionButtonView = findViewById<OptionButtonView>(R.id.optionButtonView)
        webView = findViewById<CkEditorView>(R.id.container_web_view)
        // Hides the app-wide floating button while this editor is inflated.
        UiDisplayerManager.hideFloatingButton()

    }

    override fun hideButton(hide: Boolean) {
        // Hiding first and then showing when hide is false gives GONE for true and VISIBLE for
        // false. GONE also frees the layout space.
        optionButtonView?.let {
            it.visibility = View.GONE
            if (!hide){
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun hideToolbarButtonById(toolbarId: ToolbarManager.BUTTON_ID) {
        // Any exception from the toolbar is swallowed here, so this call never propagates a
        // failure.
        try {
            ToolbarManager.hideButtonById(toolbarId)
        }catch (_:Exception){}
    }

    override fun initWebView(webViewSettings: WebViewSettings, userAgent: String, enabled: Boolean) {
        webView?.initWebView(webViewSettings, null , enabled)
    }

    override fun loadScript(fileUrl: String) {
        webView?.loadScript(fileUrl)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    /**
     * The order matters: views are looked up before the listener is set, then the toolbar and
     * background are configured.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
        updateToolbar()
        applyConfigView()

    }

    private fun updateToolbar(){

        val title = resources.getString(R.string.progress_notes_toolbar_edit_text_title)
        // Builds the toolbar from the progress notes toolbar config entry named
        // progressNoteContentEditor, titled with the edit text string.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.progressNotes.toolbars, ToolBarId.progressNoteContentEditor.name, title)
    }


    override fun setToolBarReadOnly(readOnly: Boolean) {
        val title = resources.getString(R.string.progress_notes_toolbar_edit_text_title)
        ToolbarManager.displayToolbar(context, ConfigManager.config.features.progressNotes.toolbars, ToolBarId.progressNoteContentEditor.name, title)
        // The pencil is passed to manageToolbarButtonsDisplay only when the edit action is not
        // allowed. The three hide calls that follow run every time and, unlike
        // hideToolbarButtonById, are not wrapped in try.
        if (!allowedAction.contains(Actions.optionEditProgressNote.name))
            ToolbarManager.manageToolbarButtonsDisplay(context, ToolbarManager.BUTTON_ID.btnPencil.name)
        ToolbarManager.hideButtonById(BUTTON_ID.btnMenu)
        ToolbarManager.hideButtonById(BUTTON_ID.btnReload)
        ToolbarManager.hideButtonById(BUTTON_ID.btnSheet)
    }

    override fun showBottomSheet(couchbase: ProgressNoteObject_Couchbase?, source: String?, view: EnumWebView?) {
        // Nothing changes when source is null. Otherwise source is used as the configId for the
        // allowed actions lookup.
        source?.let {
            when (view) {
                // New and resumed notes pass no note object, so the actions depend only on the
                // config and the Modification state.
                EnumWebView.NEWNOTE, EnumWebView.RESUMENOTE ->  {
                    allowedAction = ProgressNotesActionsManager.getAllowedActionByProgressNote(context, null,ConfigManager.config.features.progressNotes.commonBottomSheetActions ?: emptyList(), ContextState.Modification, configId = it)
                }
                EnumWebView.MODIFYNOTE ->  {

                    allowedAction = ProgressNotesActionsManager.getAllowedActionByProgressNote(context, couchbase,ConfigManager.config.features.progressNotes.commonBottomSheetActions ?: emptyList(), ContextState.Modification, configId = it)
                    // If any professional of type "S" on the note has signed, the validate action
                    // is removed. A null list skips the loop.
                    ProgressNotesDatabaseReaderManager.getProListByNoteID(couchbase?.id?.toLong())?.forEach { pro ->
                        if(pro.type == "S" && pro.hasSigned == true) {
                            allowedAction = allowedAction.filter { it != Actions.optionValidateProgressNote.name }
                        }
                    }
                }

                // Reading uses the WritingResuming state with the stored note.
                EnumWebView.READNOTE -> {
                    allowedAction = ProgressNotesActionsManager.getAllowedActionByProgressNote(context, couchbase,ConfigManager.config.features.progressNotes.commonBottomSheetActions ?: emptyList(), ContextState.WritingResuming, configId = it)
                }
                else -> {}
            }
            // This fallback also covers the filter above. For example, if validate was the only
            // action and a signer removed it, the list is empty and validate is restored. An
            // unlisted or null view keeps the previous list.
            if (allowedAction.isEmpty()) allowedAction = listOf(Actions.optionValidateProgressNote.name)
            val allowedActionByKey = ProgressNotesManager.getLabelActionByAllowedAction(allowedAction)

            // Labels are shown in reverse natural order, so ["Edit", "Validate"] becomes
            // ["Validate", "Edit"].
            optionButtonView?.setOptions( allowedActionByKey.sortedDescending())
        }
    }

    override fun showOrHideWebView(show: Boolean) {
        webView?.showOrHideWebView(show)
    }

    override fun showProgressNoteModelBottomSheet(list: List<ProgressNoteModel>) {
        // Each model becomes one sheet item holding its id and label, in the order of the list.
        val listObject = ArrayList<BottomSheetObject>()
        list.forEach { model ->
            listObject.add(BottomSheetObject(model.id, model.label))
        }
        // The OPEN_MODEL_NOTE name is passed as the sheet's action key.
        BottomSheetManager.showBottomSheetWithItems(context = context, itemList = listObject,
            ProgressNotesManager.Actions.OPEN_MODEL_NOTE.name)
    }

    override fun updateToolbarUserWithoutRight() {
        val title = resources.getString(R.string.progress_notes_toolbar_edit_text_title)
        // Uses the progressNoteDetailWithoutRights toolbar config entry, with the same edit title.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.progressNotes.toolbars, ToolBarId.progressNoteDetailWithoutRights.name, title)
    }

    /**
     * Tag carried as the first element of each actionsListener pair.
     */
    enum class LISTENER {
        ButtonClick
    }

}
