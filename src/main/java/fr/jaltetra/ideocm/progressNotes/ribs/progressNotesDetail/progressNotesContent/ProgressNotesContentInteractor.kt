/*
 * Shows one progress note: its description, confidentiality logo, priority colour and label, a
 * header with status, author, date and time, and a list of its attachments. On activation it
 * builds the icons, fills the header and draws the attachment list from the local database. When
 * the app is connected, it then fetches each attachment on its own thread, writes the files to the
 * database, and redraws the list once every request has answered. Tapping a row decodes the stored
 * Base64 content and opens a document viewer through the router. Tapping the content hands the
 * description to the listener, and willResignActive disposes the subscription and cancels the
 * stored call.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent

import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi

import io.reactivex.subjects.PublishSubject

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.progressNotes.database.objects.NoteAttachmentObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesWebserviceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor

import java.time.ZoneId
import java.util.Base64
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import kotlin.jvm.JvmField

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class ProgressNotesContentInteractor :
    Interactor<ProgressNotesContentInteractor.ProgressNotesContentPresenter, ProgressNotesContentRouter>() {

    //region Injected properties
    // Configuration
    @Inject
    @field:Named("input")
    @JvmField
    var input: ProgressNotesContentInput? = null

    // Presenter
    @Inject
    lateinit var presenter: ProgressNotesContentPresenter
    @Inject
    lateinit var listener: ProgressNotesContentListener
    //endregion

    //region Properties
    private val disposables = CompositeDisposable()
    /**
     * After a non-empty rebuild this holds exactly one map, keyed by attachment id. It is cleared
     * and refilled on a worker thread, then read inside the UI-thread lambda that builds the list.
     */
    private var progressDocumentDataList = mutableListOf<LinkedHashMap<Any, Any>>()
    var iconDocument: FontIconDrawable? = null
    var iconAttachment: FontIconDrawable? = null
    /**
     * Each fetch thread overwrites this field, so it holds only the call assigned most recently.
     */
    private var webserviceCallbackList: Call<ProgressNoteFile>? = null
    /**
     * Set by returnPositionList and passed to instantiateRequestList, so a rebuilt list is handed
     * the last reported scroll position.
     */
    private var positionScrollRequestList = 0
    //endregion

    //region init
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        initIcons()
        init()

        // The subscription is kept in disposables so willResignActive can dispose it. The first
        // element of each pair is cast to LISTENER, and any other type throws ClassCastException.
        disposables.add(presenter.actionsListener.subscribe {
            manageActions(it.first as ProgressNotesContentView.LISTENER, it.second)
        })
    }

    /**
     * Initialisation du RIB
     */
    fun init() {
        // The loader is hidden later, either by the offline branch, by initGenericList's empty
        // branch or by the last webservice answer.
        presenter.shownLoader(true)
        presenter.setContent(input?.progressNoteObject?.description ?: "")
        val logo = input?.progressNoteObject?.confidentiality ?: false
        presenter.shownLogo(logo)
        // The title is upper-cased with the device's default locale.
        presenter.setTitleDescription(router.view.resources.getString(R.string.progress_notes_content_title).uppercase(Locale.getDefault()))
        setTextInformation(true)
        setColorAndTextTitle()
        initIcons()
        // The cached attachments are drawn before any network call, so files already in the
        // database appear even offline.
        initGenericList(ProgressNotesDatabaseReaderManager.getAttachementListById(input?.progressNoteObject?.attachmentIdList))
        if (NetworkStateManager.isAppConnected()) {
            manageReturnDocumentList()
        } else {
            presenter.shownLoader(false)
        }
    }

    /**
     * Gérer la récupération des pièces jointes via le webservice puis la mise à jour de la liste affichée dans la recycler view
     */
    fun manageReturnDocumentList() {
        presenter.shownLoader(true)
        // With a null or empty id list, no request is sent.
        if (!input?.progressNoteObject?.attachmentIdList.isNullOrEmpty()) {
            // Answers received so far, whatever their order or outcome.
            val answers = AtomicInteger()
            input?.progressNoteObject?.attachmentIdList?.forEach {
                // One thread and one request are started per id. For example, with three ids the
                // shared counter reaches 3 only on the third answer, whether it succeeded or
                // failed.
                thread(start = true) {
                    webserviceCallbackList = ProgressNotesWebserviceManager.fetchProgressNotesFileDetail(
                        router.view.context,
                        object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                // The database write and the rebuild run on a fresh thread rather
                                // than on the thread that delivered the callback.
                                thread(start = true) {
                                    if (response.isSuccessful) {
                                        // The safe cast gives null for a missing body or a body of
                                        // another type. Nothing is written then, but the answer is
                                        // still counted.
                                        val casted_response =
                                            response.body() as? ProgressNoteFile
                                        if (casted_response != null) {
                                            ProgressNotesDatabaseWriterManager.manageProxyResponse(casted_response)
                                        }
                                    }
                                    // Every id writes its file to the database, but only the
                                    // last answer to arrive rebuilds the list from the database
                                    // and hides the loader, whatever its content.
                                    if (answers.incrementAndGet() == input?.progressNoteObject?.attachmentIdList?.size) {
                                        //Mise à jour les données afficher dans la recycler view
                                        initGenericList(
                                            ProgressNotesDatabaseReaderManager.getAttachementListById(
                                                input?.progressNoteObject?.attachmentIdList
                                            )
                                        )
                                        presenter.shownLoader(false)
                                    }
                                }
                            }

                            // A failed request writes nothing; if it is the last answer to
                            // arrive, the list is still rebuilt from whatever the database
                            // already holds.
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                // Only the request is logged; the throwable t is not.
                                Timber.d("onfailure attach documents list :${call.request()}")
                                if (answers.incrementAndGet() == input?.progressNoteObject?.attachmentIdList?.size) {
                                    //Mise à jour les données afficher dans la recycler view
                                    initGenericList(
                                        ProgressNotesDatabaseReaderManager.getAttachementListById(
                                            input?.progressNoteObject?.attachmentIdList
                                        )
                                    )
                                    presenter.shownLoader(false)
                                }
                            }
                        },
                        it
                    )
                }
            }
        }
    }

    /**
     * Mettre à jour la couleur et le libellé de la priorité dans le header du fragment
     */
    fun setColorAndTextTitle() {
        // Without a priority, the header colour and label are left unchanged.
        input?.progressNoteObject?.priority?.let {
            presenter.setColorAndTextTilte(
                ProgressNotesManager.getColorFromPriority(it),
                ProgressNotesManager.getPriorityLabel(router.view.context, it)
            )
        }
    }

    /**
     * Initialiser la liste en prenant la liste en paramètre de la methode
     */
    fun initGenericList(list: List<NoteAttachmentObject_Couchbase>?) {
        // All of the work runs on a new thread, and presenter calls that build the list are posted
        // to the activity's UI thread. The view's context must be a MainActivity, or the cast
        // throws ClassCastException.
        Thread {
            // A null or empty list initialises the list manager without data and shows the empty
            // state.
            if (list.isNullOrEmpty()) {
                //Afficher le container d'erreur
                (router.view.context as MainActivity).runOnUiThread {
                    presenter.intializeListManager(
                        recyclerViewActionsListener,
                        valueComputer
                    )
                }
                presenter.shownLoader(false)
                presenter.listIsEmpty(true)
            } else {
                // The map follows database order. A null id throws through the !! operator, and a
                // duplicate id keeps a single entry holding the later attachment. For example,
                // attachments a and b give {a→a, b→b}.
                var documents = linkedMapOf<Any, Any>()
                list.forEach {
                    val document = it
                    documents[it.id!!] = document
                }
                // Clearing first makes the list hold only this map, so repeated rebuilds never add
                // up rows.
                progressDocumentDataList.clear()
                progressDocumentDataList.add(documents)
                //Mise à jour l'adapter des données de la recycler view
                (router.view.context as MainActivity).runOnUiThread {
                    // The configured detail-content document sections decide how each row is
                    // drawn. The valueComputer fills in the computed fields from each attachment.
                    presenter.instantiateRequestList(
                        ConfigManager.config,
                        ConfigManager.config.features.progressNotes.progressNoteDetailContentDocumentsSection.toTypedArray(),
                        progressDocumentDataList.toTypedArray(),
                        recyclerViewActionsListener,
                        valueComputer,
                        positionScrollRequestList
                    )
                    // listIsEmpty(false) is issued through HandlerUtils from inside the posted
                    // block, after the list has been instantiated.
                    HandlerUtils.runOnUiThread { presenter.listIsEmpty(false) }
                }
            }
        }.start()
    }

    /**
     * Initialiser les diférentes icônes nécessaires à l'affichage du fragment
     */
    private fun initIcons() {
        // Both icons use the same resolved textThirdColor tint and the same last argument; only
        // the glyph string resource differs.
        iconDocument = IconManager.generateIconWithColorValue(
            router.view.context,
            router.view.context.getString(R.string.progress_notes_icon_document),
            ColorManager.getColor(
                router.view.context,
                ColorManager.COLORS.textThirdColor
            ), 75
        )

        iconAttachment = IconManager.generateIconWithColorValue(
            router.view.context,
            router.view.context.getString(R.string.progress_notes_icon_attachment),
            ColorManager.getColor(
                router.view.context,
                ColorManager.COLORS.textThirdColor
            ), 75
        )
        // This runs after both icons are built, so the presenter receives the current pair.
        presenter.initIcon(iconDocument, iconAttachment)
    }
    //endregion

    //region Listener implementation
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        // Left empty: the list is always built from the note's whole attachment id list.
        override fun performPagination() {
        }

        // The pull indicator is hidden at once, and the full init is rerun, including the header,
        // the cached list and, when connected, the network fetch, with the loader shown meanwhile.
        override fun pullToRefresh() {
            presenter.shownPullToRefresh(false)
            init()
        }

        // Only position is kept; positionWanted is not stored.
        override fun returnPositionList(position: Int, positionWanted: Int) {
            positionScrollRequestList = position
        }

        // java.util.Base64, used below, requires API level 26.
        @RequiresApi(Build.VERSION_CODES.O)
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Only the first action string is examined, and any other value than
            // openProgressNoteDocument does nothing.
            if (!actions.isNullOrEmpty()) {
                when (actions[0]) {
                    ActionEnum.openProgressNoteDocument.name -> {
                        // identifiant must be a String attachment id, or the cast throws. The file
                        // is read from the local database, so only content already written there
                        // can be opened.
                        val documentData =
                            ProgressNotesDatabaseReaderManager.getAttachementListById(
                                listOf(identifiant as String)
                            ).firstOrNull()
                        val document =
                            if (documentData?.content.isNullOrEmpty().not()) {
                                Document(
                                    documentData?.title,
                                    Base64.getDecoder().decode(documentData?.content),
                                    documentData?.mimeType ?: "",
                                    documentData?.id,
                                    true
                                )
                            } else {
                                null
                            }
                        if (document != null) {
                            document.let {
                                // The viewer receives the document, its name as title, an empty
                                // third argument, the documentViewer module name and the toolbars
                                // configured for progress notes.
                                router.attachDocumentViewer(
                                    DocumentViewerInput(
                                        document,
                                        document.name,
                                        "",
                                        DocumentViewerInput.ModuleName.documentViewer.name,
                                        ConfigManager.config.features.progressNotes.toolbars
                                    )
                                )
                            }
                        } else {
                            // The error message is shown in a long snackbar.
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.file_fetching_error
                                )
                            )
                        }
                    }
                }
            }
        }

        // Like performPagination, this is left empty.
        override fun loadPage() {
        }

        override fun loadData() {
        }

        /**
         * dataWanted non géré dans le contexte
         */
        override fun onDataWanted(
            listener: ListManager.ListDataListener,
            key: String,
            managedKey: AsynchListKeyManaged
        ) {
            // Delegates to the interface's default implementation.
            super.onDataWanted(listener, key, managedKey)
        }

        /**
         * imageWanted non géré dans le contexte
         */
        override fun onImageWanted(
            listener: ListManager.ListImageListener,
            key: String,
            managedKey: AsynchListKeyManaged
        ) {
            // Delegates to the interface's default implementation.
            super.onImageWanted(listener, key, managedKey)
        }

        /**
         * labelWanted non géré dans le contexte
         */
        override fun onLabelWanted(
            listener: ListManager.ListLabelListener,
            key: String,
            managedKey: AsynchListKeyManaged
        ) {
            // Delegates to the interface's default implementation.
            super.onLabelWanted(listener, key, managedKey)
        }

        override fun onEndButtonClick() {
            // Delegates to the interface's default implementation.
            super.onEndButtonClick()
        }

        override fun onSwipeAction(
            identif: Any?,
            listContent: List<ActionViewModel>
        ): List<ActionViewModel>? {
            // Returns whatever the default implementation returns for this row.
            return super.onSwipeAction(identif, listContent)
        }
    }
    //endregion

    //region valueComputer implementation object
    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        // parsedData must be a NoteAttachmentObject_Couchbase, and that cast sits outside the try.
        // The key is upper-cased with the French locale, so "mainLabel" becomes MAINLABEL and
        // returns the title. An unknown name makes valueOf throw IllegalArgumentException, which
        // is caught and turned into null.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            val object_couchbase = parsedData as NoteAttachmentObject_Couchbase
            return try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.MAINLABEL -> parsedData.title
                    // Color.parseColor also throws IllegalArgumentException for an unparsable
                    // colour string, and the catch below turns that into null.
                    EnumComputedFields.MAINLABELCOLOR -> Color.parseColor(
                        ColorManager.getConfigColor(
                            ColorManager.COLORS.textMainColor.name
                        )
                    )
                    // Labels in this list are limited to one line.
                    EnumComputedFields.LABELMAXLINES -> 1
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Property initialisers run in declaration order, so returnComputedValue above is already set
     * when it is wrapped here.
     */
    val valueComputer = ValueComputer(returnComputedValue)
    //endregion

    /**
     * Ecouteur des actions possibles à réaliser dans le content des notes de suivi
     */
    private fun manageActions(action: fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentView.LISTENER, o: Any?) {
        // Only OnClickContent is handled, and every other action falls through to the empty
        // branch.
        when (action) {
            ProgressNotesContentView.LISTENER.OnClickContent -> {
                val content = input?.progressNoteObject?.description ?: ""
                // The raw description is passed on, or an empty string when it is missing.
                listener.initWebView(content)
            }
            else -> {
            }
        }
    }

    /**
     * Metre à jour les données saisie dans le header du fragment
     */
    fun setTextInformation(takeIntoAccountUserData: Boolean) {
        // Takes the first signatory of type "S" among those found for updateSignatorie and the
        // note id, converted to Long. A null result or no match leaves userIdNat null.
        val userIdNat =
            ProgressNotesDatabaseReaderManager.getSignatoriesById(
                input?.progressNoteObject?.updateSignatorie,
                input?.progressNoteObject?.id?.toLong()
            )?.firstOrNull { it.type == "S" }
        // Only the first pass starts a remote search. Its callbacks call back with false, so the
        // search is never started twice.
        if (takeIntoAccountUserData) {
            // Without a signatory, the search is given a single empty string.
            getUserData(listOf(userIdNat?.userIdNat ?: ""))
        }
        // The author is read from the local database. On the second pass this read happens after
        // the search has finished.
        val creator = CoreDatabaseReader.getProById(userIdNat?.userIdNat)
        var progressNotesStatus = ""
        // A state matching none of the four codes leaves the status empty.
        input?.progressNoteObject?.state?.let {
            if (it == ProgressNotesListInteractor.EnumState.signed.code) {
                progressNotesStatus =
                    router.view.resources.getString(R.string.progress_notes_signed)
            } else if (it == ProgressNotesListInteractor.EnumState.save.code) {
                progressNotesStatus =
                    router.view.resources.getString(R.string.progress_notes_save)
            } else if (it == ProgressNotesListInteractor.EnumState.validate.code) {
                progressNotesStatus =
                    router.view.resources.getString(R.string.progress_notes_validated)
            } else if (it == ProgressNotesListInteractor.EnumState.information.code) {
                progressNotesStatus =
                    router.view.resources.getString(R.string.progress_notes_information)
            }
        }
        var creatorName = ""
        if (creator != null) {
            val name =
                creator.getFullName(
                    true,
                    true,
                    false
                )
            // A null full name leaves creatorName empty.
            if (name != null) {
                creatorName = name
            }
        }
        var creationDate = ""
        // updateDate is moved to the system time zone and formatted by ZonedDateTime.toString.
        // When updateDate is null, calling toString on the null result passes the text "null" to
        // DateUtil.
        if (DateUtil.getStringDateFromIso8601Format(
                input?.progressNoteObject?.updateDate?.atZoneSameInstant(
                    ZoneId.systemDefault()).toString()
            ) != null
        ) {
            // The same conversion is repeated here to obtain the value that was only tested above.
            val stringDate = DateUtil.getStringDateFromIso8601Format(
                input?.progressNoteObject?.updateDate?.atZoneSameInstant(
                    ZoneId.systemDefault()).toString()
            )
            creationDate = stringDate ?: ""
        }
        var creationHours = ""
        // The time is derived the same way as the date, from the same converted updateDate.
        if (DateUtil.getStringTimeFromIso8601Format(
                input?.progressNoteObject?.updateDate?.atZoneSameInstant(
                    ZoneId.systemDefault()).toString()
            ) != null
        ) {
            val stringTime =
                DateUtil.getStringTimeFromIso8601Format(
                    input?.progressNoteObject?.updateDate?.atZoneSameInstant(
                        ZoneId.systemDefault()).toString()
                )
            creationHours =
                stringTime ?: ""
        }
        (router.view.context as MainActivity).runOnUiThread {
            presenter.setInformationText(
                progressNotesStatus,
                creatorName,
                creationDate,
                creationHours
            )
        }
    }

    /**
     * Methode permettant d'aller chercher les données d'un utilisateur + mise à jour des données de la base de donnée
     */
    private fun getUserData(idNatList: List<String>) {
        // Whether the search succeeds or fails, the header is redrawn once with
        // takeIntoAccountUserData set to false.
        ODSManager.searchProsByIdNat(
            router.view.context,
            object : ODSManager.SearchProListener {
                override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                    setTextInformation(false)
                }

                override fun onFailed(error: String) {
                    setTextInformation(false)
                }
            },
            idNatList,
            true
        )
    }

    /**
     * Disposes the actions subscription and cancels only the call held in webserviceCallbackList.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
        webserviceCallbackList?.cancel()
    }

    //region Presenter Interface declaration
    interface ProgressNotesContentPresenter {
        /**
         * Each pair carries a ProgressNotesContentView.LISTENER value first and an optional
         * payload second.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun shownLoader(visible: Boolean)
        fun shownPullToRefresh(visible: Boolean)
        fun shownLogo(visible: Boolean)
        /**
         * The colour and the label come from ProgressNotesManager for the note's priority.
         */
        fun setColorAndTextTilte(color: String?, label: String?)
        fun setContent(content: String)
        /**
         * Called only when there are no attachments, to set up the list without rows.
         */
        fun intializeListManager(
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer
        )

        /**
         * Receives the configuration, the sections that describe the rows, the single-map row data
         * and the scroll position to restore.
         */
        fun instantiateRequestList(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            positionScrollListRequest: Int
        )

        fun setInformationText(
            progressNotesStatus: String,
            creatorName: String,
            creationDate: String,
            creationHours: String
        )

        fun setTitleDescription(title: String)
        fun listIsEmpty(show: Boolean)
        fun initIcon(iconDocument: FontIconDrawable?, iconAttachment: FontIconDrawable?)
        fun makeTitleColor(color: Int, text: String)
    }
    //endregion

    //region Listener Interface
    interface ProgressNotesContentListener {
        /**
         * Receives the note's description, or an empty string when there is none.
         */
        fun initWebView(content : String)
    }
    //endregion
}
