/*
 * Drives the detail screen of one progress note, taking the note and patient from the injected
 * input. On activation it subscribes to the view's action stream, to bottom sheet item clicks and
 * to back presses. It then opens the content tab and works out which note actions the user may
 * take, from the configured action list and the note's signature records. Tab clicks swap child
 * routers, while action ids go first to ProgressNotesActionsManager. When that manager cannot
 * process an action and the user agrees, manageSpecificRibAction handles it by changing the shared
 * note object or calling the parent listener, and the subscriptions are cleared when the
 * interactor resigns.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail

import android.annotation.SuppressLint
import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesDetailInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInformationInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesRecipientsInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

class ProgressNotesDetailInteractor: Interactor<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter, ProgressNotesDetailRouter>() {

    /**
     * Injected and nullable, so most reads use safe calls and degrade to null; attachInformation
     * and attachRecipients use !! and throw if the note is absent.
     */
    @Inject
    @field:Named("input")
    @JvmField
    var input: ProgressNotesDetailInput? = null

    @Inject
    lateinit var listener: ProgressNotesDetailListener
    @Inject
    lateinit var presenter: ProgressNotesDetailPresenter
    /**
     * Only ever switched to true, by initAction, when the current user is a signatory who has
     * signed this note.
     */
    private var proSigned = false
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    val NAME_MODULE = "progressNoteDetail"

    /**
     * Emptied with clear() rather than dispose(), so the same container can take new subscriptions
     * if the interactor becomes active again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read through the router's view, so it is usable only while the router is attached, which
     * holds during didBecomeActive.
     */
    val context: Context
    get() = router.view.context

    /**
     * Empty until initAction runs; it decides whether the edit button and menu show, and it is the
     * list the menu button puts in the bottom sheet.
     */
    private var allowedAction: List<String> = emptyList<String>()




    // <editor-fold desc="init progressNoteManager action">
    private fun initAction(){
        // Ids are compared as strings, so a pro whose progressNoteId is 42 matches a note whose id
        // is "42"; a null pro list skips the loop and leaves proSigned false.
        ProgressNotesDatabaseReaderManager.getProListByIdNat(User.instance.idNat)?.forEach {
            if (it.progressNoteId.toString() == input?.progressNoteObject?.id && it.type == ProgressNoteProObject.ProType.SIGNATORY.value && it.hasSigned == true){
                proSigned = true
            }
        }

        // Signed by the current user: compute the actions as for a signed note, then restore the state
        if(proSigned){
            // The note is briefly marked signed so the actions manager computes actions for a
            // signed note, and the saved state is then put back so the shared object is not left
            // changed.
            val stateOld = input?.progressNoteObject?.state
            input?.progressNoteObject?.state = ProgressNotesListInteractor.EnumState.signed.code
            // A missing configured list is replaced by an empty list, so the manager is never
            // handed null.
            val listActionsConfiged : List<String> = ConfigManager.config.features.progressNotes.commonBottomSheetActions ?: listOf()
            allowedAction  = ProgressNotesActionsManager.getAllowedActionByProgressNote(
                context,
                input?.progressNoteObject,
                listActionsConfiged,
                contextState = ProgressNotesActionsManager.ContextState.Consultation,
                input?.progressNoteObject?.configurationId.toString())
            input?.progressNoteObject?.state =stateOld

        }else{
            // One process for other
            allowedAction  = ProgressNotesActionsManager.getAllowedActionByProgressNote(
                context,
                input?.progressNoteObject, ConfigManager.config.features.progressNotes.commonBottomSheetActions ?: listOf(), contextState = ProgressNotesActionsManager.ContextState.Consultation,
                input?.progressNoteObject?.configurationId.toString())
        }

        // A null id gives a null noteId, while a non-numeric id makes toLong throw.
        var noteId = input?.progressNoteObject?.id?.toLong()
        ProgressNotesDatabaseReaderManager.getProListByNoteID(noteId)?.forEach {
            // Any signatory who has signed removes the validate action; the filter is idempotent,
            // so several signers give the same result as one.
            if(it.type == "S" && it.hasSigned == true) {
                allowedAction = allowedAction.filter {action ->
                    action != ProgressNotesActionsManager.Actions.optionValidateProgressNote.name }
            }
        }
        // With no edit action the pencil button is hidden, and with no action at all the whole
        // menu is hidden too.
        if(!allowedAction.contains(ProgressNotesActionsManager.Actions.optionEditProgressNote.name)){
            presenter.hideEditToolbarButton(true)
        }
        if(allowedAction.isEmpty()){
            presenter.hideEditToolbarMenu(true)
        }
    }



    // </editor-fold>

    // <editor-fold desc="manage clicks">

    private fun manageActions(listener: ProgressNotesDetailView.LISTENER, value: Any?) {
        // Tab clicks carry no payload, while OnClickModification must carry a String action id or
        // the cast throws; other listener values are ignored.
        when (listener) {
            ProgressNotesDetailView.LISTENER.OnClickContent -> {
                attachContent()
            }
            ProgressNotesDetailView.LISTENER.OnClickInformation -> {
                attachInformation()
            }
            ProgressNotesDetailView.LISTENER.OnClickRecipients -> {
                attachRecipients()
            }
            ProgressNotesDetailView.LISTENER.OnClickModification -> {
                manageBottomSheetActionList(value as String)
            }
            else -> {

        }
        }

    }

    //</editor-fold>
    // <editor-fold desc="manage manageActionsFromBottomSheet">

    /**
     * Manage actions from the BottomSheet actions list
     */
    private fun manageBottomSheetActionList(actionId: String) {
        // Only onCantProcess with a positive answer leads to local handling; success and failure
        // callbacks do nothing here.
        val actionHandler = object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(userAnswer: Boolean) {
                if (userAnswer) {
                    manageSpecificRibAction(actionId, null)
                }
            }

            override fun onSuccess(data: Any?) {}

            override fun onFailure(data: Any?) {}
        }
        // Each call passes a new, empty ActionData, so no data from an earlier action carries
        // over.
        ProgressNotesActionsManager.manageAction(context, actionId, ProgressNotesActionsManager.ActionData(), actionHandler)
    }


    /**
     * Manage actions from the rib
     */
    private fun manageSpecificRibAction(actionId: String, value: Any?) {
        // The pencil is turned into the edit action and sent back through
        // manageBottomSheetActionList, so the actions manager gets to handle it first.
        if (actionId == ToolbarManager.BUTTON_ID.btnPencil.name) {
            manageBottomSheetActionList(ProgressNotesActionsManager.Actions.optionEditProgressNote.name)
        } else if (actionId == ToolbarManager.BUTTON_ID.btnMenu.name) {
            // The chosen item comes back through the bottom sheet subscription made in
            // didBecomeActive.
            BottomSheetManager.showBottomSheetWithActions(context, allowedAction.toTypedArray())
        } else if (actionId== ProgressNotesActionsManager.Actions.optionModifyProgressNote.name) {
            listener.attachProgressNoteEdit(input?.progressNoteObject,
                input?.progressNoteObject?.configurationId.toString())
        } else if (actionId== ProgressNotesActionsManager.Actions.optionValidateProgressNote.name) {
            // Validate, save and sign each set the note state from the matching action config
            // before calling modifyNote; this changes the shared input object, so later reads see
            // the new state.
            input?.progressNoteObject?.state =
                (ProgressNotesManager.getNoteStatusByAction(ProgressNotesActionsManager.AllowedActionConfig.VALIDATE))
            listener.modifyNote(input?.progressNoteObject)
        } else if(actionId== ProgressNotesActionsManager.Actions.optionSaveProgressNote.name){
            input?.progressNoteObject?.state =
                (ProgressNotesManager.getNoteStatusByAction(ProgressNotesActionsManager.AllowedActionConfig.PAUSE))
            listener.modifyNote(input?.progressNoteObject)
        }else if(actionId== ProgressNotesActionsManager.Actions.optionSignProgressNote.name){
            input?.progressNoteObject?.state =
                (ProgressNotesManager.getNoteStatusByAction(ProgressNotesActionsManager.AllowedActionConfig.SIGNER))
            listener.modifyNote(input?.progressNoteObject)
        } else if (actionId== ProgressNotesActionsManager.Actions.optionDeleteProgressNote.name) {
            // Deletion only happens after the user accepts the dialog.
            showDeleteProgressNoteDialog()

        } else if (actionId== ProgressNotesActionsManager.Actions.optionEditProgressNote.name) {
            // Edit and resume pass the same note, its stored description and its configuration id,
            // and differ only in the web view mode; unknown action ids do nothing.
            listener.initWebView(
                input?.progressNoteObject,
                input?.progressNoteObject?.description,
                input?.progressNoteObject?.configurationId.toString(),
                ProgressNotesContentEditorInteractor.EnumWebView.MODIFYNOTE
            )
        } else if (actionId== ProgressNotesActionsManager.Actions.optionResumeProgressNote.name) {
            listener.initWebView(
                input?.progressNoteObject,
                input?.progressNoteObject?.description,
                input?.progressNoteObject?.configurationId.toString(),
                ProgressNotesContentEditorInteractor.EnumWebView.RESUMENOTE
            )
        }
        // </editor-fold>
    }


    private fun showDeleteProgressNoteDialog() {
        val dialogAnswer: UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(requestCode: Int) {
                // Declining leaves the note untouched.
                listener.deleteNote(input?.progressNoteObject)
            }

            override fun OnDecline(requestCode: Int) {}
        }

        UiDisplayerManager.showDialog(

            ProgressNotesManager.getRemoveModification(context, dialogAnswer)
        )
    }


    private fun onBackPressed(backPressObject: RootInteractor.BackPressManager) {
        backPressObject.defaultBackPressManagement()
    }

    // </editor-fold>


    inner class ProgressNotesContentListener : ProgressNotesContentInteractor.ProgressNotesContentListener{
        /**
         * The content child supplies the text itself, and it opens in read mode rather than with
         * the stored description.
         */
        override fun initWebView(content: String) {
            listener.initWebView(
                input?.progressNoteObject,
                content,
                input?.progressNoteObject?.configurationId.toString(),
                ProgressNotesContentEditorInteractor.EnumWebView.READNOTE
            )
        }

    }

    /**
     * These listeners add nothing to their interfaces' declarations.
     */
    inner class ProgressNotesInformationListener : ProgressNotesInformationInteractor.ProgressNotesInformationListener
    inner class ProgressNotesRecipientsListener : ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener



    /**
     * Each tab method detaches the other two children before attaching its own, so at most one tab
     * child is attached, and then selects tab index 0, 1 or 2.
     */
    fun attachContent() {
        router.detachProgressNotesInformation()
        router.detachProgressNotesRecipients()
        router.attachProgressNotesContent(ProgressNotesContentInput(input?.progressNoteObject))

        presenter.setSecondaryTabbarSelection(0)
    }

    fun attachInformation() {
        router.detachProgressNotesContent()
        router.detachProgressNotesRecipients()
        router.attachProgressNotesInformation(
            ProgressNotesInformationInput(
                input?.progressNoteObject!!,
                input?.progressNoteObject?.configurationId.toString()
            )
        )
        presenter.setSecondaryTabbarSelection(1)
    }

    fun attachRecipients() {
        router.detachProgressNotesInformation()
        router.detachProgressNotesContent()
        router.attachProgressNotesRecipients(
            ProgressNotesRecipientsInput(
                input?.progressNoteObject!!
            )
        )
        presenter.setSecondaryTabbarSelection(2)
    }


    interface ProgressNotesDetailPresenter {
        fun setSubtitleToolBar(patient : PatientWorklist?)
        fun hideEditToolbarButton( value : Boolean)
        fun hideEditToolbarMenu( value : Boolean)
        fun setContent(contend : String)
        fun setSecondaryTabbarSelection(position: Int)
        /**
         * Emits pairs of a ProgressNotesDetailView.LISTENER value and an optional payload, which
         * didBecomeActive casts and passes to manageActions.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }



    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The worklist nav bar and floating button are hidden while the detail screen is shown.
        rootInteraction.showWorklistNavBar(false)
        UiDisplayerManager.hideFloatingButton()

        // All three subscriptions go into disposables, so willResignActive stops them together.
        disposables.addAll(presenter.actionsListener.subscribe { pair -> manageActions(pair.first as ProgressNotesDetailView.LISTENER, pair.second) },
            BottomSheetManager.getBottomSheetItemListener().subscribe { pair -> manageBottomSheetActionList(pair.first as String) },
            RootManager.onBackPressed.subscribe { backPressManager -> onBackPressed(backPressManager) }
        )


        // The content tab is attached before the actions are computed, so the screen opens on tab
        // 0.
        attachContent()
        presenter.setSubtitleToolBar(input?.patientWorkList)

        initAction()
        ProgressNotesManager.getInformationList(input?.progressNoteObject, input?.progressNoteObject?.configurationId.toString(), context)
    }

    override fun willResignActive() {
        super.willResignActive()
        // After this the interactor no longer reacts to clicks, bottom sheet choices or back
        // presses until it becomes active again.
        disposables.clear()
    }
    /**
     * Implemented by the parent, which deletes or saves the note, opens the edit screen or opens
     * the web view for the object it is passed.
     */
    interface ProgressNotesDetailListener {
        fun deleteNote(progressNoteObject: ProgressNoteObject_Couchbase?)
        fun modifyNote(progressNoteObject: ProgressNoteObject_Couchbase?)
        fun attachProgressNoteEdit(progressNoteObject: ProgressNoteObject_Couchbase?,  configurationId: String)
        fun initWebView(progressNoteObject: ProgressNoteObject_Couchbase?,content:String?,  configurationId: String?, webViewType: ProgressNotesContentEditorInteractor.EnumWebView)
    }
}
