/*
 * Renders the previous-questionnaires list and its loaders as the presenter driven by the
 * interactor. initGenericListAndManager creates the list manager, and list calls are skipped until
 * it has run. Questionnaires are keyed by uid into one ordered map and handed with configured
 * sections to ListManager. Screen loader and info text visibility are posted to the UI thread,
 * while pagination and pull-to-refresh loaders are set on the calling thread.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringManager
import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel
import fr.jaltetra.ideocm.remote_monitoring.objects.RmQuestionnaireModel

class RmPreviousQuestionnairesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter {

    /**
     * PublishSubject delivers each action/payload pair only to observers subscribed before it is
     * emitted.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()
    /**
     * Null until initGenericListAndManager runs; every list call uses a safe call and does nothing
     * before then.
     */
    var listManager: ListManager? = null
    lateinit var genericListListener: RecyclerViewActionsListener
    lateinit var genericListComputedValues: ValueComputer

    enum class ACTIONS {
    }

    private fun initListener() {

    }

    /**
     * Called from onFinishInflate so the child views looked up by id already exist.
     */
    private fun initView() {

        //////set theme
        UiThemeManager.applyWhiteBackground(this)
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar_pagination))
        findViewById<TextView>(R.id.textView_info).also {
            UiThemeManager.applyThirdTextColorText(it)
        }

        ///////set disabled by default
        showPaginationLoader(false)
    }

    /**
     * Posts to the UI thread so background callers can toggle visibility; GONE also removes the
     * view from layout.
     */
    private fun showView(visible: Boolean, view: View) {
        HandlerUtils.runOnUiThread({
            view.visibility = if (visible) VISIBLE else GONE
        })
    }

    override fun clearListData() {
        listManager?.clearAllElements()
    }

    override fun initGenericListAndManager(
        listener: RecyclerViewActionsListener,
        computer: ValueComputer,
    ) {
        genericListListener = listener
        genericListComputedValues = computer
        // The manager is created once; later calls replace the stored listener and computer, but
        // the existing manager keeps the ones it was built with.
        listManager ?: run {
            listManager = ListManager(
                context,
                findViewById<RecyclerView>(R.id.recyclerView),
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
                genericListListener,
                genericListComputedValues
            )
        }
    }

    override fun isLoading(): Boolean {
        // Only the main progress bar counts, not the pagination or pull-to-refresh indicators.
        return findViewById<View>(R.id.progressBar).visibility == VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        //init view
        initView()
        //init listener
        initListener()
    }

    /**
     * A null message keeps the previous text, so showing the view again redisplays old text.
     */
    override fun showInfoText(visible: Boolean, message: String?) {
        showView(visible, findViewById<TextView>(R.id.textView_info))
        //set text if needed
        message?.run {
            findViewById<TextView>(R.id.textView_info).text = this
        }
    }

    override fun showPaginationLoader(visible: Boolean) {
        findViewById<ProgressBar>(R.id.progressBar_pagination).visibility = if (visible) VISIBLE else GONE
    }

    override fun showPtrLoader(visible: Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = visible
    }

    override fun showQuestionnaires(
        questionnaires: List<PreviousQuestionnaireModel>,
        isFirstLaunch: Boolean,
    ) {
        HandlerUtils.runOnUiThread({
            // A first launch replaces the list; otherwise the batch is appended after existing
            // elements.
            if (isFirstLaunch) {
                listManager?.clearAllElements()
            }
            // Duplicate uids collapse to the last model while keeping first position: uids A, B, A
            // yield two entries, A then B, with A holding the third model.
            LinkedHashMap<Any, Any>().also { items ->
                questionnaires.forEach {
                    items[it.uid] = it
                }
                val sections: Array<Section> = ConfigManager.config.features.remoteMonitoring.previousQuestionnairesSections.toTypedArray()
                // The manager takes an array of maps; here it always holds exactly one map for the
                // whole batch.
                ArrayList<LinkedHashMap<Any, Any>>().also {
                    it.add(items)
                    // Casts context to MainActivity, so the view must be inflated with that
                    // activity.
                    listManager?.let { manager ->
                        manager.addAllElements(context as MainActivity, it.toTypedArray(), sections)
                    }
                }
            }

            //hide loaders
            showScreenLoader(false)
            // Both loaders are cleared after every delivered batch, first or paginated.
            showPaginationLoader(false)
        })
    }

    override fun showScreenLoader(visible: Boolean) {
        showView(visible, findViewById<ProgressBar>(R.id.progressBar))
    }

    override fun updateToolbar() {
        // Selects the toolbar configuration by the previousQuestionnaires id name and passes this
        // screen's string resource.
        ToolbarManager.updateToolbarByRibModule(
            context, ConfigManager.config.features.remoteMonitoring.toolbars, RemoteMonitoringManager.ToolbarsId.previousQuestionnaires.name, resources.getString(
                R.string.remote_monitoring_toolbar_previous_quest
            )
        )
    }
}
