/*
 * Renders the all-data list as the interactor's presenter. On inflation it finds the progress bar,
 * swipe container, empty-text label and RecyclerView, then themes them. The list itself is run by
 * a ListManager created on the first instantiateListAllData call and reused afterwards. Until
 * then, loadData only shows the progress bar and hides the list, which becomes visible again once
 * the requested position can be scrolled to.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener

class ConstantsAllDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
), ConstantsAllDataInteractor.ConstantsAllDataPresenter {

    /**
     * Text handed to the ListManager for its empty-list label.
     */
    val LIST_EMPTY = context.getString(R.string.constants_empty_section)

    lateinit var recyclerView: RecyclerView
    /**
     * Created lazily in instantiateListAllData, so loadData, clearAllElements and
     * onDetachedFromWindow check isInitialized before using it.
     */
    lateinit var listManager: ListManager
    lateinit var progressBar : ProgressBar
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var textViewListEmpty: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()

        val progressBar = findViewById<ProgressBar>(R.id.pb_progress_bar_list_all_data)
        this.progressBar = progressBar

        this.textViewListEmpty = findViewById(R.id.tv_list_empty_all_data)

        this.swipeContainer = findViewById(R.id.refresh_swipe_container_all_data)


        recyclerView = findViewById(R.id.rv_all_data)

        var dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        recyclerView.addItemDecoration(dividerItemDecoration)

        applyConfigView()
    }

    private fun applyConfigView() {

        val textView = findViewById<TextView>(R.id.tv_list_empty_all_data)

        UiThemeManager.applySecondaryColorText(textView)

        recyclerView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))

        val progressBar = findViewById<ProgressBar>(R.id.pb_progress_bar_list_all_data)

        UiThemeManager.applyDefaultProgressBarColor(progressBar)
    }

    /**
     * Position 0 needs no scroll, so the list is shown at once. Otherwise it waits until the
     * RecyclerView has child rows. A check that finds none schedules a fresh call, which itself
     * waits 10 ms, so for position 12 the checks run at about 10, 30, 50 ms and so on; when rows
     * exist, it scrolls and shows the list.
     */
    private fun manageListViewScrollAndVisibility(positionInt: Int, recyclerView: RecyclerView) {

        if (positionInt == 0) {
            recyclerView.visibility = View.VISIBLE
            return
        }

        val handler = Handler()
        handler.postDelayed({

            if (recyclerView.childCount > 0) {

                ListManager.scrollToPosition(recyclerView, positionInt)
                recyclerView.visibility = View.VISIBLE

            } else {

                handler.postDelayed({
                    manageListViewScrollAndVisibility(positionInt, recyclerView)
                }, 10)
            }

        }, 10)
    }

    /**
     * Empties any loaded rows when the view leaves the window, then reapplies the text, background
     * and progress-bar colors.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (this::listManager.isInitialized)
            listManager.clearAllElements()

        applyConfigView()
    }

    /**
     * Before the list is configured there is nothing to load, so only the loading state is shown;
     * the RecyclerView stays GONE until manageListViewScrollAndVisibility makes it visible.
     */
    override fun loadData() {
        if (this::listManager.isInitialized) {
            listManager.loadData()
        } else {
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun clearAllElements() {
        if (this::listManager.isInitialized) {
            listManager.clearAllElements();
        }
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            progressBar.visibility = View.VISIBLE
        }
        else {
            progressBar.visibility = View.GONE
        }
    }

    override fun scrollToTop() {
        ListManager.scrollToPosition(recyclerView, 0);
    }

    override fun instantiateListAllData(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<java.util.LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionListAllData: Int,
    ) {

        // Built once per view with the first listener and value computer; later calls reuse it, so
        // different values passed there are ignored.
        if (!this::listManager.isInitialized)
            listManager = ListManager(
                context,
                recyclerView,
                swipeContainer,
                progressBar,
                textViewListEmpty,
                LIST_EMPTY,
                recyclerViewActionsListener,
                valueComputer,
                nestedScrollView = null,
                true)

        // Clearing first makes repeated calls replace the rows rather than append to them.
        listManager.clearAllElements()

        // The cast requires the view to have been inflated with a MainActivity context; otherwise
        // it throws ClassCastException.
        listManager.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null)

        manageListViewScrollAndVisibility(positionListAllData, recyclerView);
    }

}
