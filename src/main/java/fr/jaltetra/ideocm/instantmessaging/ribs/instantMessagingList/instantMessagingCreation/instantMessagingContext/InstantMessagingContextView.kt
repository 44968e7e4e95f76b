/*
 * View and presenter of the context RIB, showing a patient list in a `RecyclerView` with pull to
 * refresh. On inflation it hides the floating button and sets up the toolbar. The first
 * `showPatientList` call creates the `ListManager` from the arguments it receives, and later calls
 * reuse that same manager. Before that first call, `clearAllElements` does nothing and `loadData`
 * shows only the progress bar.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager

import timber.log.Timber

class InstantMessagingContextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), InstantMessagingContextInteractor.InstantMessagingContextPresenter
{
    // This is assigned only inside `showPatientList` on the UI thread. Every other method checks
    // `isInitialized` before touching it.
    lateinit var listManager : ListManager

    // Children exist only after inflation has finished, so the toolbar setup and later
    // `findViewById` calls depend on this callback rather than on the constructor.
    override fun onFinishInflate()
    {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener()
    {


    }

    // Resolved once when the view is constructed. It becomes the empty-list message given to the
    // `ListManager`.
    val LIST_EMPTY: String = context.getString(R.string.instant_messaging_no_patient)

    private fun initView()
    {
        UiDisplayerManager.hideFloatingButton()
        updateToolbar()
    }

    private fun updateToolbar()
    {
        // The toolbar to show is picked by the name of the `instantMessagingContext` toolbar id,
        // together with the context-specific title and subtitle strings.
        ToolbarManager.updateToolbarByRibModule(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager),
            InstantMessagingManager.Companion.ToolBarId.instantMessagingContext.name, resources.getString(R.string.title_instant_messaging_context), resources.getString(R.string.subtitle_instant_messaging_context))

    }
    override fun clearAllElements()
    {
        if (::listManager.isInitialized)
        {
            listManager.clearAllElements()
        }
    }

    // This clears the spinner directly on the calling thread and does not check whether the list
    // was ever created.
    override fun hideLoaderPullToRefresh()
    {
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container).isRefreshing = false
    }


    // When no manager exists yet, it shows the progress bar and hides the list. That state remains
    // until `showPatientList` creates the manager and loads elements.
    override fun loadData()
    {
        if (::listManager.isInitialized)
        {
            listManager.loadData()
        }
        else {
            findViewById<ProgressBar>(R.id.pb_progress_bar).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.rv_rubric_list).visibility = GONE
        }
    }

    override fun selectElement(patient: PatientObject_Couchbase) {
        // ListManager keeps no selection, so there is nothing to select and no call to repeat.
    }

    // Only the bottom padding is set; the left, top and right padding are forced to 0.
    override fun setPaddingbottom(paddingBottom: Int)
    {
        findViewById<RecyclerView>(R.id.rv_rubric_list).let {
            it.setPadding(0,0,0, paddingBottom)
        }
    }



    // The work is posted to the UI thread. It creates the manager if it does not exist yet,
    // optionally clears the list, adds the rubrics with the config's templates and actions, then
    // restores the scroll.
    override fun showPatientList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        scrollPosition: Pair<Int, Int>?,
        clearPreviousData: Boolean
    ) {


        HandlerUtils.runOnUiThread {
            try {

                // Only the first call's `recyclerViewActionsListener` and `valueComputer` are
                // kept. On later calls those two arguments are ignored.
                if (::listManager.isInitialized.not()) {



                    listManager = ListManager(
                        context = context,
                        recyclerView = findViewById<RecyclerView>(R.id.rv_rubric_list),
                        swipeContainer = findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container),
                        progressBar = findViewById<ProgressBar>(R.id.pb_progress_bar),
                        textViewListEmpty = findViewById<TextView>(R.id.tv_list_empty),
                        listIsEmptyMessage = LIST_EMPTY,
                        recyclerViewActionsListener = recyclerViewActionsListener,
                        valueComputer = valueComputer,
                    )
                }

                // With true, the new rubrics replace the list; with false, they are appended to
                // the elements already shown.
                if (clearPreviousData) {
                    listManager.clearAllElements()
                }


                (context as MainActivity).let {
                    // The context must be a `MainActivity`. If it is not, the cast throws, the
                    // catch below logs it, and nothing is added.
                    listManager.addAllElements(  it,
                        listRubric,
                        sections,
                        config.listTemplates,
                        config.listActions,
                        null,)
                }


                // A null pair keeps the current scroll. For `Pair(5, 120)`, 5 and 120 go unchanged
                // as the second and third arguments of `ListManager.scrollToPosition`.
                scrollPosition?.let {
                    ListManager.scrollToPosition(findViewById<RecyclerView>(R.id.rv_rubric_list), it.first, it.second)
                }



            } catch (e: Exception) {
                // Any exception ends the update here and is only logged. The list keeps whatever
                // state earlier steps reached, for example cleared but not refilled.
                Timber.e("DLOG - Error ${e.message}")
            }
        }
    }

    override fun showTopLoader(shouldShow: Boolean)
    {

        // Posted to the UI thread so it can be called from background callbacks. Errors are logged
        // at debug level.
        HandlerUtils.runOnUiThread {
            try {
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container).isRefreshing = shouldShow
            } catch (e: Exception) {
                Timber.d("DLOG - Error ${e.message}")
            }
        }
    }

    override fun updateToolbarByContext()
    {
      // This screen offers no search, so the search button is hidden.
      ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnSearch)
    }
}
