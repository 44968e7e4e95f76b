/*
 * Builds the document-categories screen: a list of recently opened documents and an expandable
 * folder list that groups documents by class code, then by type code. The presenter drives it
 * through the EDocsCategoriesPresenter overrides. It feeds documents to
 * initSectionnedRecyclerView, which calls insertGroupAndChild to build header and child rows, then
 * adds one ExpandableContactsSection per header to a new adapter. Header clicks collapse the
 * previously opened section and toggle the clicked one; item clicks are emitted on
 * publishChosenFolder. Because the folder list does not scroll itself, changeHeightRecyclerView
 * sets its height from measured row heights and the current header and item counts. The
 * bottom-sheet helpers filter the configured document actions by authorship, role, block state,
 * MIME type and picture flag.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable.ExpandableContactsSection
import fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable.SectionedRecyclerViewAdapter
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.animatedExpandableListView.AdapterExpandableListView
import fr.jaltetra.ideocm.core.ui.animatedExpandableListView.AnimatedExpandableListView
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.SimpleDividerItemDecoration
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.WidgetManager
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.listeners.RecyclerViewWidgetActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class EDocsCategoriesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), EDocsCategoriesInteractor.EDocsCategoriesPresenter, ExpandableContactsSection.ClickListener {

    /**
     * Runs once the XML children exist, so every findViewById and lateinit view binding happens
     * here; publishChosenFolder is also created here, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        widgetEmpty = context.getString(R.string.edocs_no_recent_document_opened)
        // The two row layouts are inflated detached and measured only to obtain pixel heights for
        // changeHeightRecyclerView; they are never added to the hierarchy.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val listRow = layoutInflater.inflate(R.layout.row_list_open_document, null)
        val expandableRow = layoutInflater.inflate(R.layout.row_item_expandable_list, null)
        // AT_MOST with the layout's maxWidth/maxHeight lets each row take its natural size without
        // exceeding those bounds.
        val wSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        val hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        listRow.measure(wSpec, hSpec)
        expandableRow.measure(wSpec, hSpec)
        heightHeader = listRow.measuredHeight
        heightItem = expandableRow.measuredHeight
        publishChosenFolder = PublishSubject.create()
        tv_document_list_empty = findViewById(R.id.tv_document_list_empty)
        rv_recent_opened_document = findViewById(R.id.rv_recent_opened_document)
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.pb_recent_opended_document)
        rv_folders = findViewById(mc.gouv.monacosante.patient.R.id.rv_edocs_categories_folders)
        // Nested scrolling is off because the folder list is sized to its full content height and
        // scrolls with its parent.
        rv_folders.isNestedScrollingEnabled = false
        emptyDocumentList = findViewById(R.id.tv_emptyFolders)
        // Patients see the configured title, or an empty string when the config has none; other
        // users see a fixed string resource.
        if (User.getInstance().isPatient()) {
            findViewById<TextView>(R.id.tv_title_document_patient).text = ConfigManager.getConfig().features.eDoc.myDocumentsTitle ?: ""
        } else {
            findViewById<TextView>(R.id.tv_title_document_patient).text = context.getString(R.string.edocs_title_edocs_categories_document_patient_vpro)
        }
        findViewById<TextView>(R.id.tv_title_open_document).text = ConfigManager.getConfig().features.eDoc.recentsDocs ?: ""
        applyConfigView()
    }

    lateinit var widgetManager: WidgetManager
    lateinit var listener: ExpandableContactsSection.ClickListener
    lateinit var recyclerAdapter: SectionedRecyclerViewAdapter
    lateinit var progressBar: ProgressBar
    lateinit var rv_recent_opened_document: RecyclerView
    lateinit var tv_document_list_empty: TextView
    /**
     * Three states read by changeHeightRecyclerView: null before showAddButton runs, true or false
     * afterwards; only false removes the extra bottom space.
     */
    private var rightAvailable: Boolean? = null
    /**
     * Header rows from the last insertGroupAndChild run; both that method and initSections assign
     * it.
     */
    var items = ArrayList<HeaderItem>()
    lateinit var rv_folders: RecyclerView
    lateinit var emptyDocumentList: TextView
    lateinit var expandableListView: AnimatedExpandableListView
    lateinit var listOfFolders: List<String>
    lateinit var listOfDocument: List<DocumentObject_Couchbase>
    /**
     * Number of headers, set in initSections, used as the header count in the height formula.
     */
    var countHeader = 0
    /**
     * Cleared by nothing shown here.
     */
    var firstLoad = true
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_CATEGORIES.name
    var showWorklistToolbar = false

    /**
     * Emits (type code, item title) for each folder item tapped; the setter is private so only
     * this view emits.
     */
    override lateinit var publishChosenFolder: PublishSubject<Pair<String, String>>
        private set
    /**
     * Pixel height from measuring row_list_open_document; each header is counted as this plus one
     * pixel in the height formula.
     */
    var heightHeader: Int = 0
    /**
     * Pixel height from measuring row_item_expandable_list, multiplied by countItem in the height
     * formula.
     */
    var heightItem: Int = 0
    /**
     * Number of visible child rows, set when a section is toggled or restored.
     */
    var countItem: Int = 0
    var widgetEmpty = ""

    /**
     * When another section is recorded as open, it is collapsed first so at most one stays
     * expanded; the clicked section is then toggled. Clicking the open section again skips the
     * collapse and just toggles it shut.
     */
    override fun onHeaderRootViewClicked(section: ExpandableContactsSection) {
        if (previousSectionOpened != null) {
            if (!checkIfPreviousIsSame(section)) {
                collapsePrevious(true)
            }
        }
        openOrCloseSection(section)
    }


    /**
     * Compares a section with previousSectionOpened. It returns false when the list sizes differ.
     * Otherwise it returns true only if the titles match and each child at the same index shares
     * at least one of date string, title, notification mark or type code with the stored child.
     * Example: two sections titled "X" with one child each, same type code but different dates,
     * count as the same. Must only be called when previousSectionOpened is non-null, because of
     * the !! reads.
     */
    fun checkIfPreviousIsSame(section: ExpandableContactsSection): Boolean {
        val sameTitle = section.title == previousSectionOpened!!.first
        if (previousSectionOpened!!.second.size != section.list.size) {
            return false
        }
        return previousSectionOpened!!.second.withIndex().filterNot { (i, x) ->
            section.list[i].dateString == x.dateString
                    || section.list[i].title == x.title
                    || section.list[i].showNotificationMark == x.showNotificationMark
                    || section.list[i].typeCode == x.typeCode
        }.map { it }.isEmpty() && sameTitle
    }

    /**
     * Stored only; updateToolbar reads it to choose the worklist toolbar.
     */
    override fun enableWorklistToolbar(showWorklistToolbar: Boolean) {
        this.showWorklistToolbar = showWorklistToolbar
    }

    /**
     * Looks for the section matching previousSectionOpened and stops at the first match. When
     * called from a click (true), it collapses that section if it is expanded. When called after a
     * rebuild (false), it expands it if it is collapsed, so the previously opened folder reappears
     * open. Any other combination changes nothing.
     */
    private fun collapsePrevious(callByItemClicked: Boolean) {
        if (previousSectionOpened != null) {
            for (i in 0..(recyclerAdapter.sectionCount - 1)) {
                val section = recyclerAdapter.getSectionForPosition(i)
                if (section != null && section is ExpandableContactsSection) {
                    if (checkIfPreviousIsSame(section)) {
                        val sectionAdapter = recyclerAdapter.getAdapterForSection(section)
                        val previous = section.expanded
                        val totalItem = section.sectionItemsTotal
                        if (callByItemClicked && previous) {
                            section.expanded = false
                            sectionAdapter.notifyHeaderChanged()
                            // The removed range is the section's total item count, read before
                            // expanded is changed.
                            sectionAdapter.notifyItemRangeRemoved(0, totalItem)
                        } else if (!callByItemClicked && !previous) {
                            section.expanded = true
                            sectionAdapter.notifyHeaderChanged()
                            sectionAdapter.notifyAllItemsInserted()
                        }
                        break
                    }
                }
            }

        }
    }

    /**
     * Forwards the tap to subscribers as a (type code, title) pair.
     */
    override fun onItemRootViewClicked(typecodeItem: String, itemTitle: String, itemPosition: Int) {
        val event: Pair<String, String> = Pair(typecodeItem, itemTitle)
        publishChosenFolder.onNext(event)
    }

    /**
     * Records the section as the last opened one before toggling, so a later click or rebuild can
     * find it again. The expanded flag is flipped, the header is refreshed, and rows are removed
     * or inserted according to the old state. The list is then resized.
     */
    fun openOrCloseSection(section: ExpandableContactsSection) {
        val sectionAdapter = recyclerAdapter.getAdapterForSection(section)
        previousSectionOpened = Pair(section.title, section.list)
        val previous = section.expanded
        // Read before the flag flips so the removal range matches the rows that were actually
        // shown.
        val totalItem = section.sectionItemsTotal
        section.expanded = !previous
        sectionAdapter.notifyHeaderChanged()
        if (previous) {
            sectionAdapter.notifyItemRangeRemoved(0, totalItem)
        } else {
            sectionAdapter.notifyAllItemsInserted()
        }
        // Taken from the section after the toggle and used by changeHeightRecyclerView.
        countItem = section.contentItemsTotal
        changeHeightRecyclerView()
    }

    private fun applyConfigView() {
        // Colours the shared divider drawable light grey and applies it between folder rows; the
        // !! makes a null coloured drawable throw here.
        val divider = ContextCompat.getDrawable(context, R.drawable.generic_recyclerview_divider)
        val dividerColored = UiThemeManager.getColoredDrawable(divider, ColorManager.getColor(context, ColorManager.COLORS.lightgray))!!
        val simpleDividerItemDecoration = SimpleDividerItemDecoration(dividerColored)
        rv_folders.addItemDecoration(simpleDividerItemDecoration)
        findViewById<EDocsCategoriesView>(R.id.edocs_categories_container).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_title_open_document))
        UiThemeManager.applyDefaultProgressBarColor(findViewById(R.id.pb_recent_opended_document))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_title_document_patient))
        UiThemeManager.applySecondaryColorText(tv_document_list_empty)
        rv_recent_opened_document.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
    }

    /**
     * Height = (heightHeader + 1) × countHeader + heightItem × countItem + extra space. Example:
     * header 60 px, 3 headers, item 80 px, 2 items, rightAvailable false gives 61×3 + 80×2 + 0 =
     * 343 px. With rightAvailable null or true, a patient gets 150 dp added and other users 100
     * dp.
     */
    override fun changeHeightRecyclerView() {
        val layoutParams = findViewById<RecyclerView>(R.id.rv_edocs_categories_folders).layoutParams
        // Extra room below the list for the floating button when the user may add documents
        val noRight = if (rightAvailable != true && rightAvailable != null) {
            0
        } else {
            if (User.getInstance().isPatient()) {
                ImageManager.dpToPx(context, 150)
            } else {
                ImageManager.dpToPx(context, 100)
            }
        }
        // The result is an exact pixel height, so a wrong count clips rows or leaves blank space.
        layoutParams.height = ((heightHeader + 1) * countHeader) + (heightItem * countItem) + noRight
        findViewById<RecyclerView>(R.id.rv_edocs_categories_folders).layoutParams = layoutParams
    }

    /**
     * Builds a new adapter on each call, so sections never accumulate across reloads. If a section
     * was open before, it is expanded again, and countItem is taken from the stored child list so
     * the height includes its rows.
     */
    override fun initSectionnedRecyclerView(listOfDocuments: List<DocumentObject_Couchbase>) {
        rv_folders.layoutManager = LinearLayoutManager(context)
        recyclerAdapter = SectionedRecyclerViewAdapter()
        initSections(listOfDocuments)
        if (previousSectionOpened != null) {
            collapsePrevious(false)
            countItem = previousSectionOpened!!.second.size
            changeHeightRecyclerView()
        }
    }


    override fun initExpandableListView(listOfDocuments: List<DocumentObject_Couchbase>) {
        val adapter = AdapterExpandableListView()
        adapter.setAdapter(context, expandableListView)
    }


    /**
     * Converts the grouped headers into adapter sections with this view as click listener, then
     * attaches the adapter and resizes. The empty-list message is only hidden here, never shown;
     * messageNoDocument shows it.
     */
    fun initSections(listOfDocuments: List<DocumentObject_Couchbase>) {
        items = insertGroupAndChild(listOfDocuments)
        countHeader = items.size
        listOfFolders = mutableListOf()
        for (i in 0 until items.size) {
            // title and nbDocClassCode are forced non-null; insertGroupAndChild always sets the
            // count, but a document with a null class name makes this throw.
            val title: String = items[i].title!!
            val nbDoc: Int = items[i].nbDocClassCode!!
            val isNew: Boolean = items[i].showNotificationMark
            val childItems: MutableList<ChildItem> = items[i].items
            val section = ExpandableContactsSection(title, nbDoc, isNew, childItems, this@EDocsCategoriesView)
            recyclerAdapter.addSection(section)
        }
        if (listOfDocuments.isNotEmpty()) {
            emptyDocumentList.visibility = View.GONE
        }
        rv_folders.adapter = recyclerAdapter
        changeHeightRecyclerView()
    }

    companion object {
        const val titleRecentDocument = "RECENTS_DOC"
        const val titleDocument = "TITLE_DOC_VIEW"
        /**
         * In the companion object, so it is shared by every instance and survives this view being
         * recreated; this is how the open folder is restored after a rebuild.
         */
        var previousSectionOpened: Pair<String, MutableList<ChildItem>>? = null
    }

    /**
     * One folder header: class name, document count, unread mark and its type-code children.
     */
    class HeaderItem {
        var title: String? = null
        var nbDocClassCode: Int? = null
        var showNotificationMark: Boolean = false
        var items: MutableList<ChildItem> = ArrayList()
    }

    /**
     * One folder entry: type name and code, document count, unread mark and a formatted date line.
     */
    class ChildItem {
        var title: String? = null
        var dateString: String? = null
        var typeCode: String? = null
        var nbDocTypeCode: Int? = null
        var showNotificationMark: Boolean = false
    }

    /**
     * Groups documents into headers by classCodeCode, in the order EDocsManager sorts the distinct
     * documents. Each new class code gives one header. Its count covers every document in the
     * input list with that class code, and it is marked new when any of them has read == false; a
     * null read is not unread. Children are the type names not already used under any earlier
     * header, so a type name appears once overall.
     */
    fun insertGroupAndChild(documentList: List<DocumentObject_Couchbase>): ArrayList<HeaderItem> {
        items = ArrayList()
        val listClassCode: MutableList<String> = mutableListOf()
        val listTypeCode: MutableList<String> = mutableListOf()
        var isNew = false
        var nbDocTypeCode = 0
        var nbDocClassCode = 0
        val sortedDocs = EDocsManager.sortListDocumentByAlphabet(documentList.distinctBy { it })

        // A HeaderItem is created on every pass but added only for a class code not seen before.
        for (indexItem in 0 until sortedDocs.size) {
            val headerItem = HeaderItem()
            if (!listClassCode.contains(sortedDocs[indexItem].classCodeCode)) {
                listClassCode.add(sortedDocs[indexItem].classCodeCode!!)
                headerItem.title = sortedDocs[indexItem].classCodeName
                // Counting scans the full input list, not the de-duplicated one, so repeated
                // entries are counted each time.
                for (document in documentList) {
                    if (document.classCodeCode == sortedDocs[indexItem].classCodeCode) {
                        nbDocClassCode++
                        if (document.read != null) {
                            if (!document.read!!) {
                                isNew = true
                            }
                        }
                    }
                }
                headerItem.nbDocClassCode = nbDocClassCode
                // The unread mark is shown only when the notifications feature exists in the
                // config and is active; otherwise it is false.
                if (ConfigManager.getConfig().features.notifications != null) {
                    if (ConfigManager.getConfig().features.notifications.active)
                        headerItem.showNotificationMark = isNew
                    else
                        headerItem.showNotificationMark = false
                } else {
                    headerItem.showNotificationMark = false
                }
                // Counters are reset after each header so the next class starts from zero.
                nbDocClassCode = 0
                isNew = false

                for (j in sortedDocs.iterator()) {
                    val childItem = ChildItem()
                    if (!listTypeCode.contains(j.typeCodeName)) {
                        if (j.classCodeCode == sortedDocs[indexItem].classCodeCode) {
                            listTypeCode.add(j.typeCodeName!!)
                            childItem.title = j.typeCodeName
                            childItem.typeCode = j.typeCodeCode

                            // The child count matches on type name across all classes, not only
                            // within the current class code.
                            for (document in documentList) {
                                if (document.typeCodeName == j.typeCodeName) {
                                    nbDocTypeCode++
                                    if (document.read != null) {
                                        if (!document.read!!) {
                                            isNew = true
                                        }
                                    }
                                }
                            }
                            if (ConfigManager.getConfig().features.notifications != null) {
                                if (ConfigManager.getConfig().features.notifications.active)
                                    childItem.showNotificationMark = isNew
                                else
                                    childItem.showNotificationMark = false
                            } else {
                                childItem.showNotificationMark = false
                            }
                            childItem.nbDocTypeCode = nbDocTypeCode
                            // The date line uses the first sorted document of that type; a null
                            // creationDate throws because of the !!.
                            val dateStr = DateUtil.getSimpleStringDate(j.creationDate!!)
                            childItem.dateString = "Modifié le : " + dateStr + " à " + DateUtil.getStringTimeFromOffsetDateTime(j.creationDate!!)
                            headerItem.items.add(childItem)
                            nbDocTypeCode = 0
                            isNew = false
                        }
                    }
                }
                items.add(headerItem)
            }
        }
        return items
    }

    /**
     * Shows the spinner in place of the recent-documents list; endLoading reverses it.
     */
    override fun loading() {
        progressBar.visibility = View.VISIBLE
        rv_recent_opened_document.visibility = View.GONE
    }

    override fun endLoading() {
        progressBar.visibility = View.GONE
        rv_recent_opened_document.visibility = View.VISIBLE
    }

    override fun messageNoDocument() {
        emptyDocumentList.visibility = View.VISIBLE
    }

    /**
     * WidgetManager is created on the first call only and reused afterwards, keeping the listener
     * passed the first time; each call replaces its contents with the given list.
     */
    override fun instantiateRecentDocumentWidget(documentList: List<WidgetManager.WidgetModel>, recyclerViewWidgetActionsListener: RecyclerViewWidgetActionsListener) {
        if (!this::widgetManager.isInitialized) {
            widgetManager = WidgetManager(context, rv_recent_opened_document, progressBar, recyclerViewWidgetActionsListener, tv_document_list_empty, widgetEmpty, null)
        }
        widgetManager.clearAllElements()
        widgetManager.addAllElements(documentList)
    }

    /**
     * Switches the recent list background from grey to white to match the empty-state text.
     */
    override fun showNoRecentDocumentOpenedText() {
        tv_document_list_empty.visibility = View.VISIBLE
        rv_recent_opened_document.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
    }

    /**
     * Records rightAvailable for the height formula; the height itself is recomputed only on the
     * next changeHeightRecyclerView call. The icon comes from config, falling back to the plus
     * icon string.
     */
    override fun showAddButton(rightAvailable: Boolean) {
        if (rightAvailable) {
            val icon = ConfigManager.getConfig().features.eDoc.iconFloatingButton
                    ?: context.getString(R.string.icon_plus)
            UiDisplayerManager.changeFloatingButtonIcon(IconManager.generateIconWithResColor(context, icon, ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)))
            this.rightAvailable = true
        } else {
            this.rightAvailable = false
        }
        UiDisplayerManager.showFloatingButton(rightAvailable)
    }

    /**
     * Copies the configured options into a new list, then drops delete and modify for non-authors.
     * DICOM files lose share and download, and the add-annex option is removed unless the document
     * is a picture. A null optionsDocument config throws.
     */
    override fun showBottomSheetPatient(documentObject: DocumentObject_Couchbase, isPicture: Boolean) {
        val listOfAction: MutableList<String> = mutableListOf()
        ConfigManager.getConfig().features.eDoc.optionsDocument!!.map { s: String -> listOfAction.add(s) }
        val listOfOptions = handleDicomFile(documentObject, handleDeleteOptions(documentObject, listOfAction))
        val displayedOptions = if (!isPicture) handleAddAnnexe(listOfOptions) else listOfOptions
        BottomSheetManager.showBottomSheetWithActions(context, displayedOptions.toTypedArray(), documentObject)
    }

    /**
     * Works on a copy, so the caller's list is unchanged; the matching index is removed from the
     * copy.
     */
    fun handleAddAnnexe(actions: MutableList<String>): MutableList<String> {
        val list = actions.toMutableList()
        for ((i, action) in actions.withIndex()) {
            if (action == ActionEnum.optionAddDocumentAnnex.name) {
                list.removeAt(i)
            }
        }
        return list
    }

    /**
     * Same pipeline as the patient sheet, with the block and unblock option first flipped to match
     * the document's current blockPatient value; a null blockPatient throws.
     */
    override fun showBottomSheetPro(documentObject: DocumentObject_Couchbase, isPicture: Boolean) {
        val listOfAction: MutableList<String> = mutableListOf()
        ConfigManager.getConfig().features.eDoc.optionsDocument!!.map { s: String -> listOfAction.add(s) }
        val listOfOptions = handleDicomFile(documentObject, handleDeleteOptions(documentObject, handleBlockOption(documentObject.blockPatient!!, listOfAction)))
        val displayedOptions = if (!isPicture) handleAddAnnexe(listOfOptions) else listOfOptions
        BottomSheetManager.showBottomSheetWithActions(context, displayedOptions.toTypedArray(), documentObject)
    }


    /**
     * Edits the list in place and returns it. When the document is blocked, "block" entries become
     * "unblock", otherwise the reverse, so one item always offers the opposite of the current
     * state.
     */
    fun handleBlockOption(blockPatient: Boolean, actions: MutableList<String>): MutableList<String> {
        if (blockPatient) {
            for ((i, action) in actions.withIndex()) {
                if (action == ActionEnum.optionBlockDocumentForPatient.name) {
                    actions[i] = ActionEnum.optionDeblockDocumentForPatient.name
                }
            }
        } else {
            for ((i, action) in actions.withIndex()) {
                if (action == ActionEnum.optionDeblockDocumentForPatient.name) {
                    actions[i] = ActionEnum.optionBlockDocumentForPatient.name
                }
            }
        }
        return actions
    }

    // Removes the options the current user is not allowed to use on this document
    private fun handleDeleteOptions(document: DocumentObject_Couchbase, listOfOptions: MutableList<String>): MutableList<String> {
        // Same list object as the argument, so removals also change the caller's list.
        var listOfAction = listOfOptions
        val patientKeys = CoreDatabaseReader.getAllPatientKeysByPatientId(User.getInstance().idNat)
        // A patient counts as author when any of their patient keys has an id of exactly two
        // "@"-separated parts whose second part equals the document's authorId. Other users are
        // checked through User.isAuthor.
        val isAuthor = if (User.getInstance().isPatient()) {
            var isAuthor = false
            for (key in patientKeys) {
                val list = key.id?.split("@")
                if (list != null) {
                    if (list.size == 2) {
                        if (list[1] == document.authorId) {
                            isAuthor = true
                        }
                    }
                }
            }
            isAuthor
        } else {
            User.getInstance().isAuthor(document.authorId)
        }
        var indexToRemove: Int? = null
        var needToRemove = false
        // For non-authors, the delete option and then the modify option are removed; if an option
        // occurs more than once, only its last occurrence is removed.
        if (!isAuthor) {
            for ((i, option) in listOfAction.withIndex()) {
                if (option == ActionEnum.optionDeleteDocument.name) {
                    indexToRemove = i
                    needToRemove = true
                }
            }
            if (needToRemove) {
                listOfAction.removeAt(indexToRemove!!)
                needToRemove = false
            }
            for ((i, option) in listOfAction.withIndex()) {
                if (option == ActionEnum.optionModifyDocument.name) {
                    indexToRemove = i
                    needToRemove = true
                }
            }
            if (needToRemove) {
                listOfAction.removeAt(indexToRemove!!)
                needToRemove = false
            }
        }
        // For users who are not pros, both block options are removed. Delete is also removed when
        // User.isAuthor rejects the authorId, even for a patient who passed the key-based check
        // above.
        if (!User.getInstance().isPro()) {
            if (needToRemove) {
                listOfAction.removeAt(indexToRemove!!)
                needToRemove = false
            }
            for ((i, option) in listOfAction.withIndex()) {
                if (option == ActionEnum.optionBlockDocumentForPatient.name) {
                    indexToRemove = i
                    needToRemove = true
                }
            }
            if (needToRemove) {
                listOfAction.removeAt(indexToRemove!!)
                needToRemove = false
            }
            for ((i, option) in listOfAction.withIndex()) {
                if (option == ActionEnum.optionDeblockDocumentForPatient.name) {
                    indexToRemove = i
                    needToRemove = true
                }
            }
            if (needToRemove) {
                listOfAction.removeAt(indexToRemove!!)
                needToRemove = false
            }
            if (!User.getInstance().isAuthor(document.authorId)) {
                for ((i, option) in listOfAction.withIndex()) {
                    if (option == ActionEnum.optionDeleteDocument.name) {
                        indexToRemove = i
                        needToRemove = true
                    }
                }
                if (needToRemove) {
                    listOfAction.removeAt(indexToRemove!!)
                }
            }
            return listOfAction
        }
        return listOfAction
    }

    // DICOM files can be neither shared nor downloaded
    private fun handleDicomFile(document: DocumentObject_Couchbase, listOfOptions: MutableList<String>): MutableList<String> {
        // Only the exact MIME type "application/dicom" triggers filtering. The index does not
        // advance after a removal, so adjacent matches are all removed.
        if (document.mimeType == "application/dicom") {
            var i = 0
            while (i < listOfOptions.size) {
                if (listOfOptions[i] == ActionEnum.optionShareDocument.name) {
                    listOfOptions.removeAt(i)
                    continue
                }
                if (listOfOptions[i] == ActionEnum.optionDownloadDocument.name) {
                    listOfOptions.removeAt(i)
                    continue
                }
                i++
            }
        }
        return listOfOptions
    }

    /**
     * Opens the add-document sheet in ADD_ANNEXE context with the configured new-document options
     * and the target document.
     */
    override fun showOption(document: DocumentObject_Couchbase) {
        BottomSheetManager.showBottomSheetWithActions(context, ConfigManager.getConfig().features.eDoc.newDocumentOptions, Pair(EnumContextBottomSheet.ADD_ANNEXE, document))
    }

    /**
     * Passing true also submits the query, so the search view's submit listener runs.
     */
    override fun updateSearchEngine(currentSearch: String) {
        val searchEngine = findViewById<SearchView>(R.id.sv_search_engine)
        searchEngine.setQuery(currentSearch, true)
    }

    /**
     * In worklist mode only the worklist toolbar is set. Otherwise the module toolbar is loaded
     * and then filled. Patients get just the configured title. Other users get an avatar and name
     * plus a birth-date line, each used only when the caller's title or subtitle is null.
     */
    override fun updateToolbar(config: Config, patientObject: PatientObject_Couchbase, patientWorklist: PatientWorklist?, withPhoto: Boolean?, title: String?, subtitle: String?) {
        if (showWorklistToolbar) {
            ToolbarManager.setWorklistToolbar(context, patientWorklist, ConfigManager.getConfig().features.eDoc.toolbars, "eDocsCategories")
        } else {
            ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.eDoc.toolbars, "eDocsCategories")
            // The avatar starts as the default profile drawable, is replaced by a circular stored
            // photo when one exists, and then gets a gender badge and background colour.
            val drawable: LayerDrawable? = if (withPhoto == true) {
                var p = ContextCompat.getDrawable(context, R.drawable.ic_user_profil)
                if (patientObject.imageId != null) {
                    val profilPicture = CoreDatabaseReader.getProfilePhotoByContactId(patientObject.imageId!!)
                    if (profilPicture != null) {
                        val resizedPhoto = ImageManager.createCircleBitmap(profilPicture, true)
                        p = BitmapDrawable(resources, resizedPhoto)
                    }
                }
                val iconDrawable = IconManager.getIconByGender(context, patientObject.gender)
                val bgColor = IconManager.getBackgroundColorByGender(context, patientObject.gender)
                IconManager.getPictureWithBadgeLogo(p!!, iconDrawable, bgColor)
            } else {
                null
            }
            if (User.getInstance().isPatient()) {
                ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.eDoc.toolbars, "eDocsCategories", ConfigManager.getConfig().features.eDoc.myDocumentsTitle
                        ?: "")
            } else {
                // A null birthDate throws here for non-patient users.
                val birthDate = patientObject.birthDate!!
                // The Elvis operator binds looser than +, so the padded name and the "born … (age
                // years)" line apply only when title or subtitle is null.
                ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.eDoc.toolbars, "eDocsCategories", drawable, title
                        ?: "   " + patientObject.getFullName(lastNameFirst = false, withBirthName = false), subtitle
                        ?: "    " + context.getString(R.string.born_the) + DateUtil.getSmartDateExpression(birthDate, showDateWithTime = false) + " (" + DateUtil.getAgeWithOffSetDateTime(patientObject.birthDate!!) + " " + context.getString(R.string.years_old) + ")")
            }
        }
    }

    /**
     * Only bottom padding is set; the other three sides are reset to zero.
     */
    override fun setPaddingbottom(bottomPadding: Int) {
        rv_folders.setPadding(0, 0, 0, bottomPadding)
    }

}
