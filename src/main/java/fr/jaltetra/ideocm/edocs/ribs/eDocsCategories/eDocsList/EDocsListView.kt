/*
 * Shows a list of eDocs documents in one of two forms: a two-column grid of thumbnail tiles built
 * by the nested VignetteAdapter, or a templated list built by a ListManager. The view also serves
 * as the presenter that its interactor drives. Each presenter call is posted to the UI thread
 * through HandlerUtils and handed to a private companion helper that takes the view as a
 * parameter. Taps on a tile feed two PublishSubjects, one to open the document and one to open its
 * options sheet, and also store a scroll offset in EDocsListInteractor so the grid can scroll back
 * when it is refilled. Before the options sheet is shown, its action names are filtered in a fixed
 * order by ownership, block state, authorship, DICOM type and annex availability.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import io.reactivex.subjects.PublishSubject

class EDocsListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
),
    EDocsListInteractor.EDocsListPresenter {
    // Screen name sent to analytics once per inflation, from initView.
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_LIST.name
    private lateinit var progressBarDocumentList: ProgressBar
    private lateinit var clContainerEdocsList: ConstraintLayout
    private lateinit var rvEdocsListVignette: RecyclerView
    // Created once in initView and reused for every fill; initVignetteView reattaches it to the
    // grid each time.
    lateinit var adapter: VignetteAdapter
    private lateinit var rvEdocsListGeneric: RecyclerView
    // Created lazily by runInstantiateDocsList on its first call and reused afterwards;
    // clearAllElements resets it before each fill.
    lateinit var listManager: ListManager
    // Backs publishDocumentVignette and is only created in initView, so reading it before
    // onFinishInflate throws because the lateinit is still unset.
    lateinit var publishDocument: PublishSubject<DocumentObject_Couchbase>
    // Holds the last tile tapped; it starts as an empty DocumentObject_Couchbase until a tap
    // replaces it.
    lateinit var documentSelected: DocumentObject_Couchbase
    private lateinit var textviewListEmptyDocumentList: TextView
    private val emptyText: String = ""
    private lateinit var fabButton: FloatingActionButton
    // Created eagerly, unlike publishDocument, so it exists even before inflation; emits the
    // document whose three-dots icon was tapped.
    var showBottomSheetVignette: PublishSubject<DocumentObject_Couchbase> = PublishSubject.create()
    // Finds the child views, themes the floating add button and hides both lists until a fill
    // decides which one to show.
    private fun initView() {
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        publishDocument = PublishSubject.create()
        documentSelected = DocumentObject_Couchbase()
        rvEdocsListVignette = findViewById(R.id.rv_edocs_list_vignette)
        progressBarDocumentList = findViewById(mc.gouv.monacosante.patient.R.id.progress_bar_edocs_list)
        clContainerEdocsList = findViewById(R.id.cl_container_edocs_list)
        rvEdocsListGeneric = findViewById(R.id.rv_edocs_list_generic)
        textviewListEmptyDocumentList = findViewById(R.id.tv_list_documents_empty)
        // The FAB is looked up in the activity's layout rather than in this view, so the context
        // must be a RibActivity or the cast throws.
        fabButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)
        // Falls back to the plus icon string when the eDoc feature or its floating button icon is
        // absent from the config.
        UiThemeManager.applyFABbackgroundColorAndIcon(
            fabButton, IconManager.generateIconWithResColor(
                context,
                ConfigManager.getConfig().features.eDoc?.iconFloatingButton
                    ?: context.getString(R.string.icon_plus),
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor),
                24,
            )
        )
        // initView runs after construction has finished, so the vignetteListener property declared
        // further down is already initialised here.
        adapter = VignetteAdapter(vignetteListener)
        // Both lists start hidden; toggleGenericListUi later makes exactly one of them visible.
        rvEdocsListVignette.visibility = View.GONE
        rvEdocsListGeneric.visibility = View.GONE
        applyConfigView()
    }

    // Grid adapter over its own list of documents; clicks are not handled here but passed to the
    // listener.
    class VignetteAdapter(vignetteListener: VignetteListener) :
        RecyclerView.Adapter<VignetteAdapter.VignetteViewHolder>() {

        internal var listener: VignetteListener = vignetteListener

        private var listVignette: MutableList<DocumentObject_Couchbase> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(listDocument: List<DocumentObject_Couchbase>) {
            // An empty list clears the items already shown. A non-empty list replaces them, and
            // the adapter is notified either way.
            if (listDocument.isNotEmpty()) {
                listVignette.clear()
                // Elements are copied into listVignette, so later changes to the caller's list do
                // not reach the adapter.
                listVignette.addAll(listDocument)
            } else {
                listVignette.clear()
            }
            // Rebinds every item; there is no per-item diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VignetteViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.edocs_attachment_view_vignette, parent, false)
            return VignetteViewHolder(itemView)
        }

        /**
         * Listeners are set again on every bind because holders are recycled across positions.
         * They read holder.document when clicked, so they act on whatever document is bound at
         * that moment.
         */
        override fun onBindViewHolder(holder: VignetteViewHolder, position: Int) {
            val current = listVignette[position]
            holder.bind(current)
            holder.clVignette.setOnClickListener {
                // The scroll offset is stored before the selection is published, so anything
                // reacting to the emitted document finds the offset already updated.
                listener.getPositionView(it)
                listener.documentSelected(holder.document)
            }
            holder.ivThreeDots.setOnClickListener {
                (it.parent.parent as View).apply {
                    listener.getPositionView(this)
                    listener.showBottomSheetOption(holder.document)
                }
            }
        }

        override fun getItemCount(): Int {
            return listVignette.size
        }

        /**
         * Looks up the tile's child views once; bind restyles and fills them for each document.
         */
        class VignetteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The document currently bound; the click listeners read it, so a recycled holder
             * reports its new document.
             */
            var document: DocumentObject_Couchbase = DocumentObject_Couchbase()
            lateinit var clVignette: ConstraintLayout
            private lateinit var clInfosdocuments: ConstraintLayout
            private lateinit var tvTitle: TextView
            private lateinit var tvDocumentTypeDate: TextView
            private lateinit var ivIcon: ImageView
            /**
             * Scale type taken from the layout, kept so that non-image tiles can restore it after
             * an image tile changed the same ImageView.
             */
            private val iconScaleType: ImageView.ScaleType
            lateinit var ivThreeDots: ImageView
            private lateinit var pastille: ImageView
            private val clIvContainer: ConstraintLayout =
                itemView.findViewById(R.id.cl_iv_container)

            init {
                this.clVignette =
                    itemView.findViewById(R.id.cl_document_vignette)
                this.clInfosdocuments =
                    itemView.findViewById(R.id.cl_document_informations)
                this.tvTitle =
                    itemView.findViewById(R.id.tv_document_title)
                this.tvDocumentTypeDate =
                    itemView.findViewById(R.id.tv_document_type_date)
                this.ivIcon =
                    itemView.findViewById(R.id.iv_image_document)
                // Read right after ivIcon is found and before any bind runs, so it holds the
                // inflated value.
                iconScaleType = ivIcon.scaleType
                this.ivThreeDots =
                    itemView.findViewById(R.id.bt_document_information)
                this.pastille =
                    itemView.findViewById(R.id.iv_pastille_document)
            }

            /**
             * Reapplies the colours on every bind, then fills the title, date, icon and badge.
             * title, creationDate and mimeType must be non-null, or the !! operators throw.
             */
            fun bind(
                documentobjectCouchbase: DocumentObject_Couchbase,
            ) {
                clIvContainer.setBackgroundColor(
                    ColorManager.getColor(
                        itemView.context,
                        ColorManager.COLORS.greyBackgroundColor
                    )
                )

                val zeroBadgeDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_group_count
                )
                UiThemeManager.applyColoredDrawable(
                    pastille,
                    zeroBadgeDrawable,
                    ColorManager.getColor(
                        itemView.context,
                        ColorManager.COLORS.newNotificationDotColor
                    )
                )

                val outlineBackground = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.strock_border_vignette_view
                )
                UiThemeManager.applyColoredDrawable(
                    clInfosdocuments,
                    outlineBackground,
                    ColorManager.getColor(
                        itemView.context,
                        ColorManager.COLORS.greyBackgroundColor
                    )
                )

                UiThemeManager.applyMainTextColorText(tvTitle)
                UiThemeManager.applySecondaryColorText(tvDocumentTypeDate)

                document = documentobjectCouchbase
                // Caret characters in the title are shown as spaces; for example "Blood^Test"
                // displays as "Blood Test".
                tvTitle.text = document.title!!.replace("^", " ")
                // The date comes from DateUtil with the "fr" argument and is appended after the
                // creation prefix string.
                tvDocumentTypeDate.text =
                    itemView.context.getString(R.string.edocs_list_create_text) +
                            DateUtil.getSimpleStringDate(
                                document.creationDate!!, "fr"
                            )
                // Three icon cases. An image with a thumbnail shows the Base64-decoded bitmap with
                // CENTER_CROP. An image without a thumbnail shows a mime-type icon stretched with
                // FIT_XY. Any other type shows the mime-type icon with the layout's original scale
                // type.
                if (documentobjectCouchbase.mimeType!!.startsWith("image")) {
                    if (documentobjectCouchbase.thumbnail != null) {
                        ivIcon.setImageBitmap(
                            ImageManager.getBitmapFromB64(documentobjectCouchbase.thumbnail!!)
                        )
                        ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        ivIcon.setImageDrawable(
                            IconManager.generateIconWithResColor(
                                itemView.context,
                                IconManager.getIconValueFromMimeType(
                                    itemView.context,
                                    documentobjectCouchbase.mimeType
                                ),
                                ColorManager.getColor(
                                    itemView.context,
                                    ColorManager.COLORS.mainButtonBackgroundColor
                                )
                            )
                        )
                        ivIcon.scaleType = ImageView.ScaleType.FIT_XY
                    }
                } else {
                    ivIcon.setImageDrawable(
                        IconManager.generateIconWithResColor(
                            itemView.context,
                            IconManager.getIconValueFromMimeType(
                                itemView.context,
                                documentobjectCouchbase.mimeType
                            ),
                            ColorManager.getColor(
                                itemView.context,
                                ColorManager.COLORS.mainButtonBackgroundColor
                            )
                        )
                    )
                    ivIcon.scaleType = iconScaleType
                }
                // The menu icon is read from config by the id "btnMenu" on each bind.
                ivThreeDots.setImageDrawable(
                    IconManager.getIconFromConfigById(
                        itemView.context,
                        "btnMenu"
                    )
                )

                // When read is null, the badge is hidden. Otherwise the badge
                // shows only if the notifications feature exists, is active and the document is
                // unread.
                if (documentobjectCouchbase.read != null) {
                    if (ConfigManager.getConfig().features.notifications != null) {
                        if (ConfigManager.getConfig().features.notifications.active) {
                            if (!documentobjectCouchbase.read!!) {
                                pastille.visibility = View.VISIBLE
                            } else {
                                pastille.visibility = View.GONE
                            }
                        } else {
                            pastille.visibility = View.GONE
                        }
                    } else {
                        pastille.visibility = View.GONE
                    }
                } else {
                    pastille.visibility = View.GONE
                }
            }
        }

        interface VignetteListener {
            fun documentSelected(document: DocumentObject_Couchbase)
            fun getPositionView(view: View)
            fun showBottomSheetOption(selectedDocument: DocumentObject_Couchbase)
        }
    }

    // Connects the adapter's callbacks to this view's subjects and to the scroll offset kept in
    // EDocsListInteractor.
    private var vignetteListener = object : VignetteAdapter.VignetteListener {
        override fun documentSelected(document: DocumentObject_Couchbase) {
            // The field is overwritten before emitting, so it always matches the last value
            // published.
            documentSelected = document
            publishDocument.onNext(documentSelected)
        }

        override fun showBottomSheetOption(document: DocumentObject_Couchbase) {
            showBottomSheetVignette.onNext(document)
        }

        override fun getPositionView(view: View) {
            // Two items per row: the scroll offset is the height of the rows above the item
            val positionItemList = rvEdocsListVignette.getChildAdapterPosition(view)
            // Example with tiles 300 px high: position 5 is odd and gives 300 * 4 / 2 = 600 px,
            // and position 4 also gives 600, the top of the third row. A detached view yields -1,
            // which is odd in Kotlin, so the result is 300 * -2 / 2 = -300.
            if (positionItemList % 2 == 0) {
                EDocsListInteractor.positionScrollVignetteModeEdocs = view.height * positionItemList / 2
            } else {
                EDocsListInteractor.positionScrollVignetteModeEdocs = view.height * (positionItemList - 1) / 2
            }
        }
    }

    // The interactor subscribes through these two getters; after initView each returns the same
    // subject instance.
    override val publishDocumentVignette: PublishSubject<DocumentObject_Couchbase>
        get() = publishDocument

    override val bottomSheetVignette: PublishSubject<DocumentObject_Couchbase>
        get() = showBottomSheetVignette

    // This and every presenter method below pass their work to a companion helper through
    // HandlerUtils.runOnUiThread, so views are changed on the UI thread whatever thread the
    // interactor calls from.
    override fun fillVignetteList(listVignette: List<DocumentObject_Couchbase>) {
        HandlerUtils.runOnUiThread { fillVignetteListUi(listVignette, this) }
    }

    // Builds the ListManager or reuses it, refills the generic list and restores its scroll
    // offset, all on the UI thread.
    override fun instantiateDocsList(
        config: Config,
        sections: Array<Section>,
        listDocument: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionScrollListEdocs: Int
    ) {
        HandlerUtils.runOnUiThread {
            runInstantiateDocsList(
                this,
                recyclerViewActionsListener,
                valueComputer,
                listDocument,
                sections,
                config,
                positionScrollListEdocs,
            )
        }
    }


    // Padding is only added here and never cleared, so a later call with another value leaves
    // earlier padding in place.
    override fun adjustHeight(ajoutAvailable: EnumAjoutDocAvailable) {
        HandlerUtils.runOnUiThread { adjustHeightUi(ajoutAvailable, this) }
    }

    override fun updateToolbar(config: Config, title: String) {
        HandlerUtils.runOnUiThread { updateToolbarUi(this, config, title) }
    }

    // Opens the new-document options sheet with the ADD_ANNEXE context paired with the document.
    override fun showOption(document: DocumentObject_Couchbase) {
        HandlerUtils.runOnUiThread { showOptionUi(this, document) }
    }

    override fun showButtonAdd(ajoutAvailable: EnumAjoutDocAvailable) {
        HandlerUtils.runOnUiThread { showButtonAddUi(ajoutAvailable, this) }
    }

    // true shows the generic list and hides the grid; false does the reverse.
    override fun showGenericList(show: Boolean) {
        HandlerUtils.runOnUiThread { toggleGenericListUi(show, this) }
    }

    // loadData hides the list container behind the progress bar, and only endLoadData shows it
    // again, so the two must be paired around a load.
    override fun loadData() {
        HandlerUtils.runOnUiThread { loadDataUi(this) }
    }

    override fun endLoadData() {
        HandlerUtils.runOnUiThread { endLoadDataUi(this) }
    }

    // The position is a pixel offset for the NestedScrollView, not an adapter index. 0 shows the
    // list at once. Any other value polls every 10 ms until the RecyclerView has laid out
    // children, then scrolls and shows it. If the list is hidden or has no items, polling stops
    // and the scroll view is shown without scrolling.
    fun manageListViewScrollAndVisibility(position: Int, recyclerView: RecyclerView) {
        // A position of 0 skips the handler entirely.
        if (position == 0) {
            findViewById<NestedScrollView>(R.id.nested_scroll_view_edoc_list).visibility =
                View.VISIBLE
        } else {
            // Handler() binds to the current thread's Looper. Every shown caller reaches this
            // method on the UI thread, through runOnUiThread or an earlier posted check, so the
            // posted checks run there too.
            val handler = Handler()
            // Each cycle waits 10 ms here and, if children are still missing, another 10 ms in
            // scheduleScrollAndVisibility, so checks are about 20 ms apart.
            handler.postDelayed({
                scheduleScrollAndVisibility(
                    recyclerView, this, position, handler
                )
            }, 10)
        }
    }

    // isListing decides whether the block/unblock label is adjusted; a false showAddAnnexe strips
    // the add-annex action.
    override fun showBottomSheetOptions(
        documentObject: DocumentObject_Couchbase,
        showAddAnnexe: Boolean,
        isOwnerAccount: Boolean,
        isListing: Boolean,
    ) {
        HandlerUtils.runOnUiThread {
            showBottomSheetOptionsUi(
                isOwnerAccount, isListing, this, documentObject, showAddAnnexe
            )
        }
    }

    // initView needs the children, which exist only after inflation completes, so it cannot run
    // from the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    companion object {
        /**
         * Creates the ListManager only once per view; later calls clear and refill the same
         * instance, so its wiring to the RecyclerView and the scroll view is kept.
         */
        private fun runInstantiateDocsList(
            view: EDocsListView,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer1: ValueComputer,
            listDocument: Array<LinkedHashMap<Any, Any>>,
            sections: Array<Section>,
            config: Config,
            positionScrollListEdocs: Int,
        ) {
            if (!view::listManager.isInitialized) {
                view.listManager = ListManager(
                    view.context,
                    view.rvEdocsListGeneric,
                    null,
                    view.progressBarDocumentList,
                    view.textviewListEmptyDocumentList,
                    view.emptyText,
                    recyclerViewActionsListener,
                    valueComputer1,
                    view.findViewById(R.id.nested_scroll_view_edoc_list),
                    false,
                )
            }

            // Clearing before adding makes each call replace the rows instead of appending
            // duplicates.
            view.listManager.clearAllElements()
            // The context must be a MainActivity, or this cast throws.
            view.listManager.addAllElements(
                view.context as MainActivity,
                listDocument,
                sections,
                config.listTemplates,
                config.listActions,
                null
            )
            // The scroll is restored after the rows are added, so polling can wait for the
            // RecyclerView to lay them out.
            view.manageListViewScrollAndVisibility(positionScrollListEdocs, view.rvEdocsListGeneric)
        }

        private fun scheduleScrollAndVisibility(
            rv: RecyclerView,
            view: EDocsListView,
            position: Int,
            handler: Handler,
        ) {
            // Scrolling before any child exists would leave nothing to scroll over, so the offset
            // is applied only once at least one child is laid out. A hidden or empty list will get
            // no children, so the scroll view is shown at once. Otherwise the whole check is
            // rescheduled through manageListViewScrollAndVisibility.
            if (rv.childCount > 0) {
                view.findViewById<NestedScrollView>(R.id.nested_scroll_view_edoc_list)
                    .apply {
                        scrollTo(0, position)
                        visibility = View.VISIBLE
                    }
            } else if (rv.visibility != View.VISIBLE || (rv.adapter?.itemCount ?: 0) == 0) {
                view.findViewById<NestedScrollView>(R.id.nested_scroll_view_edoc_list).visibility =
                    View.VISIBLE
            } else {
                // Goes through scrollAndShowRecyclerUi and back into
                // manageListViewScrollAndVisibility. The position is non-zero on this path, so
                // that call posts another check instead of showing the view at once.
                handler.postDelayed({
                    scrollAndShowRecyclerUi(view, position, rv)
                }, 10)
            }
        }

        private fun toggleGenericListUi(show: Boolean, view: EDocsListView) {
            if (show) {
                view.rvEdocsListGeneric.visibility = View.VISIBLE
                view.rvEdocsListVignette.visibility = View.GONE
            } else {
                view.rvEdocsListGeneric.visibility = View.GONE
                view.rvEdocsListVignette.visibility = View.VISIBLE
            }
        }

        private fun endLoadDataUi(view: EDocsListView) {
            view.progressBarDocumentList.visibility = View.GONE
            view.clContainerEdocsList.visibility = View.VISIBLE
        }

        private fun loadDataUi(view: EDocsListView) {
            view.progressBarDocumentList.visibility = View.VISIBLE
            view.clContainerEdocsList.visibility = View.GONE
        }

        /**
         * Any value other than TRUE hides the FAB; TRUE resets its position offsets to zero before
         * showing it.
         */
        private fun showButtonAddUi(ajoutAvailable: EnumAjoutDocAvailable, view: EDocsListView) {
            if (ajoutAvailable == EnumAjoutDocAvailable.TRUE) {
                UiDisplayerManager.definePositionToAddFloatingButton(
                    0,
                    0,
                    0,
                    0
                )
                view.fabButton.show()
            } else {
                view.fabButton.hide()
            }
        }

        private fun scrollAndShowRecyclerUi(view: EDocsListView,position: Int,rv: RecyclerView) {
            view.manageListViewScrollAndVisibility(position,rv)
        }

        /**
         * The grid is attached and filled before the scroll is restored, so the offset stored by
         * getPositionView applies to the new rows.
         */
        private fun fillVignetteListUi(listVignette: List<DocumentObject_Couchbase>, view: EDocsListView) {
            view.initVignetteView(listVignette)
            view.manageListViewScrollAndVisibility(
                EDocsListInteractor.positionScrollVignetteModeEdocs, view.rvEdocsListVignette
            )
        }

        private fun showOptionUi(view: EDocsListView, document: DocumentObject_Couchbase) {
            BottomSheetManager.showBottomSheetWithActions(
                view.context,
                ConfigManager.getConfig().features.eDoc?.newDocumentOptions,
                Pair(EnumContextBottomSheet.ADD_ANNEXE, document)
            )
        }

        /**
         * Filtering runs in this order: removals for non-owners, the block label swap when
         * listing, removals by authorship and role, DICOM removals, then the optional annex
         * removal. The sheet receives whatever remains.
         */
        private fun showBottomSheetOptionsUi(isOwnerAccount: Boolean, isListing: Boolean, view: EDocsListView, documentObject: DocumentObject_Couchbase, showAddAnnexe: Boolean) {
            // toMutableList makes a new list, so the removals below leave the configured options
            // unchanged.
            var actions = ConfigManager.getConfig().features.eDoc.optionsDocument.toMutableList()
            // Non-owners lose modify, delete and add-annex; remove drops only the first entry with
            // each name.
            if (!isOwnerAccount) {
                actions.remove(EDocsActionManager.Actions.optionModifyDocument.name)
                actions.remove(EDocsActionManager.Actions.optionDeleteDocument.name)
                actions.remove(EDocsActionManager.Actions.optionAddDocumentAnnex.name)
            }
            if (isListing) {
                // blockPatient must be non-null whenever isListing is true, or the !! throws.
                actions = view.handleBlockOption(documentObject.blockPatient!!, actions)
            }
            val actionsUpdated =
                view.handleDicomFile(documentObject, view.handleDeleteOptions(documentObject, actions))
            // handleAddAnnexe returns a new list and leaves actionsUpdated unchanged.
            val actionsToSend = if (!showAddAnnexe) view.handleAddAnnexe(actionsUpdated) else actionsUpdated
            BottomSheetManager.showBottomSheetWithActions(
                view.context,
                actionsToSend.toTypedArray(),
                documentObject
            )
        }

        /**
         * Shows the toolbar registered under "eDocsList" with the title, then applies that
         * module's toolbar settings; both calls read the same optional eDoc toolbars.
         */
        private fun updateToolbarUi(view: EDocsListView, config: Config, title: String) {
            ToolbarManager.displayToolbar(
                view.context,
                config.features.eDoc?.toolbars,
                "eDocsList",
                title
            )
            ToolbarManager.updateToolbarByRibModule(
                view.context,
                config.features.eDoc?.toolbars,
                "eDocsList"
            )
        }

        /**
         * Applied only for TRUE, the same condition under which showButtonAddUi shows the FAB.
         * Example: 100 dp becomes 300 px at a display density of 3.
         */
        private fun adjustHeightUi(ajoutAvailable: EnumAjoutDocAvailable, view: EDocsListView) {
            if (ajoutAvailable == EnumAjoutDocAvailable.TRUE) {
                val padBottom = ImageManager.dpToPx(view.context, 100)

                view.rvEdocsListVignette.setPadding(0, 0, 0, padBottom)
                view.rvEdocsListGeneric.setPadding(0, 0, 0, padBottom)
            }
        }
    }

    private fun applyConfigView() {
        // Typed as EDocsListView, so the id must resolve to this view or to a nested view of the
        // same class; findViewById checks this view's own id too.
        findViewById<EDocsListView>(R.id.edocs_list_container)
            .setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        UiThemeManager.applyDefaultProgressBarColor(
            findViewById(R.id.progress_bar_edocs_list)
        )
    }

    // Swaps labels so the sheet offers the opposite of the current state. Example: [share,
    // optionDeblockDocumentForPatient] with blockPatient false becomes [share,
    // optionBlockDocumentForPatient]. The list is edited in place and returned.
    private fun handleBlockOption(blockPatient: Boolean, actions: MutableList<String>): MutableList<String> {
        return if (!blockPatient) {
            // Only elements are replaced, so the list keeps its size while it is iterated.
            actions.forEachIndexed { index, item ->
                if (item == ActionEnum.optionDeblockDocumentForPatient.name) {
                    actions[index] = ActionEnum.optionBlockDocumentForPatient.name
                }
            }
            actions
        } else {
            actions.forEachIndexed { index, item ->
                if (item == ActionEnum.optionBlockDocumentForPatient.name) {
                    actions[index] = ActionEnum.optionDeblockDocumentForPatient.name
                }
            }
            actions
        }
    }

    // Works out authorship first. A patient counts as author when any of their patient key ids has
    // the form a@b with b equal to the document's authorId; for example "k@42" matches authorId
    // "42". Any other user counts only when their idNat equals authorId.
    private fun handleDeleteOptions(document: DocumentObject_Couchbase, actions: MutableList<String>): MutableList<String> {
        val keys = CoreDatabaseReader.getAllPatientKeysByPatientId(User.getInstance().idNat)
        var doesThereKey = false
        if (User.getInstance().isPatient()) {
            keys.forEach {
                // An id with no @ or more than one @ never matches; a null id gives a null split
                // and is skipped.
                val idNAt = it.id?.split("@")
                if (idNAt?.size == 2 && idNAt[1] == document.authorId) {
                    doesThereKey = true
                }
            }
        } else {
            doesThereKey = User.getInstance().idNat == document.authorId
        }
        var index: Int? = null
        // Non-authors lose both delete and modify.
        if (!doesThereKey) {
            var pairCheck = Pair(false, index)
            // Each scan keeps the last matching index and removes only that entry, so if a name
            // appears twice the earlier copy stays.
            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionDeleteDocument.name) {
                    pairCheck = Pair(true, i)
                }
            }
            if (pairCheck.first) {
                actions.removeAt(pairCheck.second!!)
            }
            var pairCheckTwo = Pair(false, index)
            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionModifyDocument.name) {
                    pairCheckTwo = Pair(true, i)
                }
            }
            if (pairCheckTwo.first) {
                actions.removeAt(pairCheckTwo.second!!)
            }
        }
        // Users who are not pros lose both the block and the unblock labels, whatever the
        // document's state.
        if (!User.getInstance().isPro()) {
            var pairCheckThree = Pair(false, index)
            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionBlockDocumentForPatient.name) {
                    pairCheckThree = Pair(true, i)
                }
            }
            if (pairCheckThree.first) {
                actions.removeAt(pairCheckThree.second!!)
            }
            var pairCheckOwner = Pair(false, index)
            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionDeblockDocumentForPatient.name) {
                    pairCheckOwner = Pair(true, i)
                }
            }
            if (pairCheckOwner.first) {
                actions.removeAt(pairCheckOwner.second!!)
            }
            if (!doesThereKey) {
                var pairCheckOwnerBis = Pair(false, index)
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionDeleteDocument.name) {
                        pairCheckOwnerBis = Pair(true, i)
                    }
                }

                if (pairCheckOwnerBis.first) {
                    actions.removeAt(pairCheckOwnerBis.second!!)
                }
            }
        }
        return actions
    }

    // Only the exact mime type application/dicom is filtered: every share and download entry is
    // removed. Other types pass through unchanged.
    private fun handleDicomFile(document: DocumentObject_Couchbase, actions: MutableList<String>): MutableList<String> {
        if (document.mimeType == "application/dicom") {
            actions.let {
                var i = 0
                while (i < it.size) {
                    if (it[i] == ActionEnum.optionShareDocument.name) {
                        // After removeAt the next item moves into index i, so continue checks i
                        // again without incrementing. For example [share, download, view] becomes
                        // [view] after three checks.
                        it.removeAt(i)
                        continue
                    }
                    if (it[i] == ActionEnum.optionDownloadDocument.name) {
                        it.removeAt(i)
                        continue
                    }
                    i++
                }
            }
            return actions
        } else return actions
    }

    // Installs a new two-column GridLayoutManager and reattaches the same adapter on every fill.
    private fun initVignetteView(listVignette: List<DocumentObject_Couchbase>) {
        rvEdocsListVignette.layoutManager = GridLayoutManager(
            context,
            2
        )
        rvEdocsListVignette.adapter = adapter
        adapter.setItems(listVignette)
    }

    // Returns a copy without the add-annex entry and leaves the input unchanged; for example
    // [share, optionAddDocumentAnnex, delete] gives [share, delete].
    fun handleAddAnnexe(actions: List<String>): List<String> {
        val list = mutableListOf<String>()
        list.addAll(actions)
        actions.forEachIndexed { index, s ->
            if (s == ActionEnum.optionAddDocumentAnnex.name) {
                list.removeAt(index)
            }
        }
        return list
    }
}
