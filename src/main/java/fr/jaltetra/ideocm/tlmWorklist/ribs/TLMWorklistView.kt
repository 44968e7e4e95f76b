/*
 * TLMWorklistView is the worklist screen's view and the presenter its interactor drives. After
 * inflation it hides the activity's top bars, sets up a one-tab secondary bar for filtering and
 * applies theme colours. Data flows in through the presenter methods: initGenericListAndManager
 * must run first to create the ListManager, then showRecords fills it. Until then every
 * listManager?. call does nothing, so records shown earlier are silently dropped. User actions
 * flow back out through the actionsListener subject. Methods wrapped in HandlerUtils.runOnUiThread
 * may be called from any thread; the others touch views directly.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import io.reactivex.subjects.PublishSubject
import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper

class TLMWorklistView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
        TLMWorklistInteractor.TLMWorklistPresenter {

    /**
     * INIT
     ***/

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Requires the view's context to be a MainActivity, since the casts here and in showRecords
     * fail otherwise.
     */
    private fun initView() {
        //Remove app top tool bar and logo bar
        (context as MainActivity).findViewById<ImageView>(PatientViewIds.iv_icone_root).visibility = View.GONE
        (context as MainActivity).findViewById<AppBarLayout>(PatientViewIds.appbarlayout).visibility = View.GONE

        //init secondary tab bar
        findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).apply {
            this.setTabNumber(1)
            // the icon code is the hexadecimal code point of the icon font character
            val sFilter = IconManager.IconCode.IconFilter.code.toInt(16).toChar().toString()
            // Index 0 is the only tab, because setTabNumber(1) was just called.
            this.setIconTab(0, sFilter)
            this.setTitleTab(0, context.getString(R.string.filter))
        }
        applyConfigColor()
    }

    private fun initListener() {
        //secondary tab bar
        val secondaryBarView = findViewById<SecondaryTabBar>(R.id.stb_filter_action_container)
        // actionsListener is declared further down, but property initializers run at construction,
        // before onFinishInflate, so it is already created here. Each selection emits
        // filterTabClick with no payload.
        secondaryBarView.selection().subscribe {
            actionsListener.onNext(Pair(ACTIONS.filterTabClick, null))
        }
    }

    /**
     * CONFIG VARIABLES
     */

    lateinit var genericListComputedValues: ValueComputer
    /**
     * Both lateinit fields are assigned only in initGenericListAndManager; reading them before
     * that call throws.
     */
    lateinit var genericListListener: RecyclerViewActionsListener
    /**
     * Stays null until initGenericListAndManager runs, and is created at most once.
     */
    var listManager: ListManager? = null

    /**
     * COLOR CONFIG
     **/

    private fun applyConfigColor() {
        // findViewById also checks the view itself, so this finds the root layout when it carries
        // this id.
        val viewRoot = findViewById<TLMWorklistView>(R.id.cl_tlm_worklist)
        UiThemeManager.applyWhiteBackground(viewRoot)

        val pbConfImageView = findViewById<ProgressBar>(R.id.pb_tlm_worklist)
        UiThemeManager.applyDefaultProgressBarColor(pbConfImageView)
    }

    /**
     * PUBLIC FUNCTIONS
     **/

    override fun getActionsListener(): PublishSubject<Pair<ACTIONS, Any?>> = actionsListener

    /**
     * Reflects only the main progress bar, not the pagination loader.
     */
    override fun isLoading(): Boolean = findViewById<ProgressBar>(R.id.pb_tlm_worklist).visibility == View.VISIBLE

    override fun initGenericListAndManager(listener: RecyclerViewActionsListener, computer: ValueComputer) {
        HandlerUtils.runOnUiThread {
            this.genericListListener = listener
            this.genericListComputedValues = computer
            // Later calls replace the two fields but keep the existing ListManager, which still
            // holds the listener and computer from the first call.
            if (listManager == null) {
                listManager = ListManager(
                        context,
                        findViewById(R.id.recyclerView),
                        findViewById(R.id.swipeRefreshLayout),
                        genericListListener,
                        genericListComputedValues,
                        emptyMessageTextView = findViewById(R.id.tv_list_empty),
                        emptyMessage = resources.getString(R.string.tlm_worklist_list_emptylist)
                )
            }
        }
    }

    override fun showRecords(records: List<RecordObject_Couchbase>, loadMoreElement: Boolean) {
        HandlerUtils.runOnUiThread {
            //Clear all items first when requested
            if (loadMoreElement) {
                listManager?.clearAllElements()
            }

            // LinkedHashMap keeps record order but keys by id. A later duplicate id replaces the
            // earlier record and keeps the first record's position. Records with a null id all
            // share the key "", so only the last one survives. Example: A(id "1"), B(null),
            // C(null) gives {"1"→A, ""→C}.
            val recordIds = LinkedHashMap<String, RecordObject>()
            for (record in records) {
                recordIds[record.id ?: ""] = record
            }
            val sections = ConfigManager.config.features.tlmWorklist.listRecordSections.toTypedArray()
            // All records go in as a single group, laid out by the sections from the worklist
            // configuration.
            listManager?.addAllElements(context as MainActivity, arrayListOf(recordIds).toTypedArray(), sections)

            // Once the records are added, both the pagination and the main loaders are hidden,
            // whatever state they were in.
            showPaginationLoader(false)
            showLoader(false)
        }
    }

    override fun showLoader(isShow: Boolean) {
        HandlerUtils.runOnUiThread {
            val pbConfImageView = findViewById<ProgressBar>(R.id.pb_tlm_worklist)
            pbConfImageView.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun showPaginationLoader(isShow: Boolean) {
        HandlerUtils.runOnUiThread {
            val vPaginationLoader = findViewById<ConstraintLayout>(R.id.cl_pagination_indicator)
            vPaginationLoader.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun stopPullToRefreshLoader() {
        HandlerUtils.runOnUiThread {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    override fun clearListData() {
        listManager?.clearAllElements()
    }

    override fun getDataShownNb(): Int = listManager?.recyclerViewAdapterGeneric?.itemCount
            ?: 0 //numbers of records shown on list

    override fun refreshItemInList(itemToUpdate: Any) {
        listManager?.refreshOneElement(object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, String>? {
                // Only the item with the same id gets a replacement, paired with that id. Every
                // other item yields null. A record whose id is null matches no item.
                if (itemToUpdate is RecordObject_Couchbase && item is RecordObject_Couchbase && itemToUpdate.id != null && itemToUpdate.id == item.id) {
                    return Pair(itemToUpdate, itemToUpdate.id!!)
                }
                return null
            }
        }, true)
    }

    //TAB BAR

    override fun setFilterActivated(isActivated: Boolean) {
        HandlerUtils.runOnUiThread {
            // Tab 0 is the filter tab, so its activated state mirrors whether a filter is applied.
            if (isActivated) {
                findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setItemActivated(0)
            } else {
                findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setItemDeactivated(0)
            }
        }
    }

    override fun updateToolbar(numberFile : Int?){
        // A count of 12 gives the suffix " (12)", and a null count gives an empty suffix.
        val collaborationSpaceNumberSuffix = numberFile?.let {" ($it)"} ?: ""
        // The label comes from the collaboration space whose id matches the server parameter
        // profilApplicatif, and is null when no such space is found.
        val collaborationSpaceDropdownLabel = TLMCollaborationspaceDatabaseReaderManager.getCollaborationspaceById(ConfigManager.getServerParameters().profilApplicatif)?.label

        // Unlike the other updaters, this runs on the caller's thread, so it needs to be called
        // from the UI thread.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.tlmWorklist.toolbars,
            TLMWorklistManager.ToolbarsId.tlmWorklist.name,
            ModelStringHelper.getStringWithNotNullElements(collaborationSpaceDropdownLabel, collaborationSpaceNumberSuffix)
        )
    }

    /**
     * ACTION LISTENER - notifies the interactor of the user's actions on this view
     */

    private val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /**
     * filterTabClick is the only action emitted so far, sent from the secondary tab bar
     * subscription.
     */
    enum class ACTIONS {
        filterTabClick
    }

}
