/*
 * Renders the collaboration-space selection screen as a view that the list interactor drives
 * through its presenter interface. After inflation, onFinishInflate hides the host activity's root
 * icon and app bar, applies the theme, and creates the adapter and the subject. fillVignetteList
 * or initList then show either the empty message or a two-column grid of tiles. Tapping a tile
 * goes from the adapter's click listener through collaborationspaceListener into
 * publishCollaborationspace, which the interactor gets from loadPublishCollaborationspace.
 * instantiateCollaborationspaceList builds a second, generic list through ListManager, and
 * showGenericList switches which of the two recycler views is visible.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

import com.jakewharton.rxbinding2.view.RxView

/**
 * adapter, publishCollaborationspace and emptyText are lateinit and are assigned only in
 * onFinishInflate, so any presenter call that reads them before inflation finishes throws
 * UninitializedPropertyAccessException.
 */
class TLMCollaborationspaceListView @JvmOverloads
/**
 * JvmOverloads generates the one-, two- and three-argument constructors; the layout inflater uses
 * the (Context, AttributeSet) form.
 */
constructor(context: Context, attrs: AttributeSet? = null,
            defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle),
    TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter {

    // Emits each tile the user taps. A PublishSubject delivers only to subscribers present at
    // emission time, so a tap made before the interactor subscribes reaches no one.
    lateinit var publishCollaborationspace: PublishSubject<CollaborationspaceObject_Couchbase>
    // Created once and reused; each initVignetteView call reattaches it to the grid and replaces
    // its items.
    lateinit var adapter: CollaborationspaceAdapter
    // Built on the first instantiateCollaborationspaceList call and kept; later calls only clear
    // and refill it.
    lateinit var listManager: ListManager
    // Read from resources in onFinishInflate and handed to ListManager as its empty-state text.
    private lateinit var emptyText: String

    // Runs the full grid setup on every call. Fixed size is allowed because item changes do not
    // resize the RecyclerView itself. Two columns mean five items fill three rows with one cell
    // left empty. Setting items last makes the notify reach the attached grid.
    private fun initVignetteView(list: List<CollaborationspaceObject_Couchbase>) {
        val rvVignette = findViewById<RecyclerView>(R.id.rv_vignettelist_collaborationspace)
        rvVignette.setHasFixedSize(true)
        rvVignette.layoutManager = GridLayoutManager(context, 2)
        rvVignette.adapter = adapter
        adapter.setItems(list)
    }

    // RxView.clicks registers its click listener only on subscription and emits one item per click
    // of the empty-state button.
    override fun clickBackToConnexion(): Observable<Any> {
        return RxView.clicks(this.findViewById<View>(mc.gouv.monacosante.patient.R.id.btn_list_collaborationspace_empty_list));
    }

    override fun fillVignetteList(collaborationspaceList: List<CollaborationspaceObject_Couchbase>) {
        // An empty list shows the empty message and change-account button and hides the grid.
            if (collaborationspaceList.isEmpty()) {
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).setText(R.string.collaborationspace_list_emptylist)
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).visibility = VISIBLE
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).setText(R.string.collaborationspace_list_changeAccount)
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).visibility = VISIBLE
                findViewById<RecyclerView>(R.id.rv_vignettelist_collaborationspace).visibility = GONE
            } else {
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).visibility = GONE
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).visibility = GONE
                findViewById<RecyclerView>(R.id.rv_vignettelist_collaborationspace).visibility = VISIBLE
                initVignetteView(collaborationspaceList)
            }
    }

    // Reads publishCollaborationspace at tap time, which is after onFinishInflate has set it, so
    // the adapter itself needs no Rx type.
    private val collaborationspaceListener = object : CollaborationspaceAdapter.CollaborationspaceListener {
        override fun collaborationspaceSelected(collaborationspaceObjectCouchbase: CollaborationspaceObject_Couchbase) {
            publishCollaborationspace.onNext(collaborationspaceObjectCouchbase)
        }
    }

    override fun initList(collaborationspaceList: List<CollaborationspaceObject_Couchbase>) {
        // An empty list shows the empty message and button. This path, unlike fillVignetteList,
        // never changes the vignette grid's visibility.
            if (collaborationspaceList.isEmpty()) {
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).setText(R.string.collaborationspace_list_emptylist)
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).visibility = VISIBLE
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).setText(R.string.collaborationspace_list_changeAccount)
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_list_collaborationspace_empty_list).visibility = GONE
                findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).visibility = GONE
                // Only the empty-state widgets are hidden here, so whether the filled grid shows
                // depends on its current visibility or on showGenericList.
                initVignetteView(collaborationspaceList)
            }
    }

    // ListManager is built once with the generic RecyclerView, progress bar, empty-state TextView,
    // scroll view and emptyText. Later calls reuse it, so a listener or valueComputer passed after
    // the first call is not used.
    override fun instantiateCollaborationspaceList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {

        if (!::listManager.isInitialized) {
            listManager = ListManager(context,
                findViewById(R.id.rv_genericlist_collaborationspace),
                null,
                findViewById(R.id.progress_bar_collaborationspace_list),
                findViewById(R.id.tv_list_collaborationspace_empty_list),
                emptyText,
                recyclerViewActionsListener,
                valueComputer,
                findViewById(R.id.nested_scroll_view_collaborationspace_list2),
                false)
        }

        // Clearing before adding makes each call replace the list rather than append to it, so two
        // calls with the same rubric show it once. The MainActivity cast throws ClassCastException
        // under any other host.
        listManager.clearAllElements()
        listManager.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null
        )
    }

    override fun loadPublishCollaborationspace(): PublishSubject<CollaborationspaceObject_Couchbase> {
        return publishCollaborationspace
    }

    override fun onFinishInflate() {
        // The activity's root icon and app bar lie outside this view and are reached through the
        // host context, which must be a RibActivity or the cast throws.
        super.onFinishInflate()

        (context as RibActivity).findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_icone_root).visibility =
            GONE

        (context as RibActivity).findViewById<AppBarLayout>(mc.gouv.monacosante.patient.R.id.appbarlayout).visibility =
            GONE

        // The white background goes on the element carrying the cl_tlm_ec_list id, looked up by
        // id.
        UiThemeManager.applyWhiteBackground(
            findViewById<TLMCollaborationspaceListView>(R.id.cl_tlm_ec_list)
        )

        // Both are created here so they exist before the interactor calls any presenter method on
        // the inflated view.
        adapter = CollaborationspaceAdapter(collaborationspaceListener)
        publishCollaborationspace = PublishSubject.create()

        // The button starts hidden; only the empty branches of fillVignetteList and initList show
        // it again.
        findViewById<Button>(R.id.btn_list_collaborationspace_empty_list).visibility = GONE
        UiThemeManager.applyDefaultMainButton(
            findViewById<Button>(R.id.btn_list_collaborationspace_empty_list)
        )

        emptyText = context.getString(R.string.collaborationspace_list_emptylist)
    }

    // Toggles the two lists as a pair, so one of them is visible and the other gone; the
    // empty-state widgets are left as they are.
    override fun showGenericList(show: Boolean) {
        if (show) {
            findViewById<RecyclerView>(R.id.rv_genericlist_collaborationspace).visibility =
                VISIBLE
            findViewById<RecyclerView>(R.id.rv_vignettelist_collaborationspace).visibility = GONE
        } else {
            findViewById<RecyclerView>(R.id.rv_genericlist_collaborationspace).visibility = GONE
            findViewById<RecyclerView>(R.id.rv_vignettelist_collaborationspace).visibility = VISIBLE
        }
    }

    // Shows the toolbar for the collaborationspaces id with the screen title, then applies the
    // module update, both from config.features.collaborationspaces.toolbars.
    override fun updateToolbar(
        config: Config,
    ) {

        ToolbarManager.Companion.displayToolbar(
            context,
            config.features.collaborationspaces.toolbars,
            TLMCollaborationspaceManager.ToolbarsId.collaborationspaces.name,
            context.getString(R.string.collaborationspace_list_titleToolbar)
        )

        ToolbarManager.updateToolbarByRibModule(
            context,
            config.features.collaborationspaces.toolbars,
            TLMCollaborationspaceManager.ToolbarsId.collaborationspaces.name)
    }


    // Keeps its own copy of the items in listVignette and reports each tile tap to listener with
    // the object bound to that tile.
    class CollaborationspaceAdapter(
        internal var listener: CollaborationspaceListener

    ) :
        RecyclerView.Adapter<CollaborationspaceAdapter.CollaborationspaceViewHolder>() {

        private val listVignette: MutableList<CollaborationspaceObject_Couchbase> = mutableListOf()

        override fun getItemCount(): Int {
            return listVignette.size
        }

        /**
         * Replaces the contents only when the new list has items; an empty list keeps the previous
         * items but still notifies, so the old tiles are redrawn. The elements are copied, so
         * later changes to the caller's list do not reach the adapter.
         */
        fun setItems(listDocument: List<CollaborationspaceObject_Couchbase>) {
            if (listDocument.isNotEmpty()) {
                listVignette.clear()
                listVignette.addAll(listDocument)
            }
            this.notifyDataSetChanged()
        }

        /**
         * attachToRoot is false because RecyclerView attaches the view itself; the parent only
         * supplies layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollaborationspaceViewHolder {
            val inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.tlm_collaborationspace_viewholder, parent, false)

            return CollaborationspaceViewHolder(inflatedView)
        }

        /**
         * The click listener reads holder.collaborationspace at tap time instead of capturing
         * listVignette[position], so a recycled holder reports the item it currently shows.
         */
        override fun onBindViewHolder(holder: CollaborationspaceViewHolder, position: Int) {
            holder.bind(listVignette[position])
            holder.clVignette.setOnClickListener {
                listener.collaborationspaceSelected(holder.collaborationspace)
            }
        }

        /**
         * Looks its child views up once at construction. collaborationspace holds a default empty
         * object until bind stores the real one.
         */
        class CollaborationspaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tvTitle: TextView = itemView.findViewById(R.id.tv_collaborationspace_title)
            private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon_collaborationspace)
            var clVignette: ConstraintLayout =
                itemView.findViewById(R.id.cl_collaborationspace) as ConstraintLayout
            var collaborationspace = CollaborationspaceObject_Couchbase()

            init {
                // Clips the tile's children to the view's outline, as given by its background.
                clVignette.clipToOutline = true
            }

            /**
             * Sets the title and icon, then shows or hides the offline badge depending on whether
             * GlobalOfflineManager has pending tasks for the item's id.
             */
            fun bind(collaborationspaceObjectCouchbase: CollaborationspaceObject_Couchbase) {
                UiThemeManager.applyMainTextColorText(tvTitle)
                this.collaborationspace = collaborationspaceObjectCouchbase
                with(collaborationspaceObjectCouchbase) {
                    tvTitle.text = label!!
                    // Inside with, collaborationspace resolves to the holder field, which was set
                    // to this same object just above. A NullPointerException during base64
                    // decoding falls back to no image.
                    val bitmap: Bitmap? = if (!collaborationspace.icon.isNullOrEmpty()) {
                        try {
                            val icon = collaborationspace.icon
                            ImageManager.getBitmapFromB64(icon!!)
                        } catch (e: NullPointerException) {
                            null
                        }

                    } else {
                        null
                    }

                    // Clearing the drawable when there is no bitmap keeps a recycled holder from
                    // showing the previous item's icon.
                    if (bitmap != null) {
                        ivIcon.setImageBitmap(bitmap)
                    } else {
                        ivIcon.setImageDrawable(null)
                    }
                }

                // With no pending offline tasks, the subtitle and both corner images are hidden.
                if (GlobalOfflineManager.instance
                        .hasOfflineTasks(collaborationspaceObjectCouchbase.id).not()
                ) {

                    itemView.findViewById<TextView>(R.id.tv_collaborationspace_subtitle).visibility =
                        GONE

                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).visibility =
                        GONE

                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).visibility =
                        GONE
                } else {
                    // With pending tasks, the subtitle is tinted, and the corner icon is
                    // regenerated as an upload-cloud glyph in the icon corner color.
                    itemView.findViewById<TextView>(R.id.tv_collaborationspace_subtitle).visibility =
                        VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_collaborationspace_subtitle)
                        .setTextColor(
                            ColorManager.getColor(
                                itemView.context,
                                ColorManager.COLORS.collaborationSpaceSecondaryLabelColor
                            )
                        )

                    val cornerColor = ColorManager.getColor(
                        itemView.context,
                        ColorManager.COLORS.collaborationSpaceCornerColor
                    )

                    val cornerIconColor = ColorManager.getColor(
                        itemView.context,
                        ColorManager.COLORS.collaborationSpaceIconCornerColor
                    )

                    // SRC_IN keeps the triangle's shape and fills its pixels with cornerColor.
                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle)
                        .setColorFilter(
                            cornerColor,
                            PorterDuff.Mode.SRC_IN
                        )

                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon)
                        .setImageDrawable(
                            IconManager.generateIconWithColorValue(
                                itemView.context,
                                IconManager.IconCode.UploadCloud.code,
                                cornerIconColor
                            )
                        )
                    // Visibility is set in both branches because holders are recycled; if one
                    // branch skipped it, a previous item's badge state would carry over.
                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle).visibility =
                        VISIBLE

                    itemView.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).visibility =
                        VISIBLE
                }

            }

        }

        /**
         * The single callback the adapter invokes with the object bound to the tapped tile.
         */
        interface CollaborationspaceListener {
            fun collaborationspaceSelected(collaborationspaceObjectCouchbase: CollaborationspaceObject_Couchbase)
        }

    }

}
