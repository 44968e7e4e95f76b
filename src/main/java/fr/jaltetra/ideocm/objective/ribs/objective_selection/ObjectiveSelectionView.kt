/*
 * A custom ConstraintLayout that acts as the presenter for the objective selection screen. The
 * interactor drives it by switching which of four widgets is visible: the progress bar, the
 * recycler list, the empty-list text and the selection info header. When it is inflated, it
 * records a screen view for analytics, colours the header labels, hides the header and sets up the
 * toolbar. The ListManager is built on the first instantiateListObjective call and reused after
 * that. clearAllElements and onDetachedFromWindow check that it exists, so they do nothing before
 * the list has been built.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

/**
 * Implementation d'une liste de type 'list' employant
 * le "listener" pour sortir des actions
 */
class ObjectiveSelectionView
/**
 * Generates the one-, two- and three-argument constructors, so the layout inflater can find the
 * (Context, AttributeSet) constructor it calls.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle),
    ObjectiveSelectionInteractor.ObjectiveSelectionPresenter {

        /**
         * Key screen
         */
        val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.OBJECTIVE_SELECTION.name

        /**
         * Texte : "la liste est vide"
         */
        val OBJECTIVE_SELECTION_LIST_EMPTY = context.getString(R.string.objective_selection_list_empty)

        /** The list manager for the objective selection list. */
        lateinit var listManagerListObjectiveSelection: ListManager
        // Applies the objective feature's toolbar config under the "objectiveSelection" key first,
        // then sets the title. The title must come second so the string resource wins over
        // whatever the config wrote.
        private fun updateToolbar() {
            // Update the text of the toolbar
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.objective.toolbars,
                "objectiveSelection"
            )
            // Needs ToolbarManager.toolbar to already exist; the !! throws a NullPointerException
            // otherwise.
            ToolbarManager.toolbar!!.title = resources.getString(R.string.objective_toolbar_selection)
        }

        // Checks isInitialized so that a call arriving before instantiateListObjective is a no-op
        // instead of an UninitializedPropertyAccessException.
        override fun clearAllElements() {
            if (::listManagerListObjectiveSelection.isInitialized) {
                listManagerListObjectiveSelection.clearAllElements()
            }
        }

    // Swaps between the list and the empty-state text and leaves the progress bar alone. If
    // endLoadData runs after emptylistObjective(true), the list is shown again under the empty
    // text.
    override fun emptylistObjective(isEmpty: Boolean) {
        //Affichage de la liste Objectif ou du text "objectif_selection_list_empty"
        if (isEmpty) {
            // The text is written again on each empty call, so the message is right even if the
            // ListManager changed this shared TextView.
            findViewById<TextView>(R.id.tv_list_empty_objective_selection)!!.text = OBJECTIVE_SELECTION_LIST_EMPTY
            findViewById<TextView>(R.id.tv_list_empty_objective_selection)!!.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_objective_selection_list)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_list_empty_objective_selection)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_objective_selection_list)!!.visibility = View.VISIBLE
        }
    }

    // Counterpart of loadData. It does not look at whether the list is empty, which is why
    // emptylistObjective must run after it to hide the list.
    override fun endLoadData() {
        findViewById<ProgressBar>(R.id.pb_progress_bar_objective_selection)!!.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_objective_selection_list)!!.visibility = View.VISIBLE
    }

    // Unlike manageInfoSelection, it leaves the label texts unchanged, so showing the header again
    // without new texts shows the old ones.
    override fun hideInfoSelection() {
        // on cache tt les informations relatives à la selection
        findViewById<ConstraintLayout>(R.id.container_text_top_objective_selection)!!.visibility = View.GONE
    }

    // Turning off isRefreshing only stops the spinner. Turning off isEnabled also blocks new
    // pull-to-refresh gestures until something enables the layout again.
    override fun hideSwipeRefresh() {
        //on cache le swipe refresh
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_objective_selection)!!.isRefreshing = false
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_objective_selection)!!.isEnabled = false
    }

    /**
     * Initialize view :
     * - Color label
     * - Hide the selection info container
     * - Update toolbar
     */
    fun initView() {
        //Applique la couleur
        findViewById<TextView>(R.id.primary_label_objective_selection).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainButtonBackgroundColor
            )
        )
        // The secondary label uses mainColor, while the primary label above uses
        // mainButtonBackgroundColor.
        findViewById<TextView>(R.id.secondary_label_objective_selection).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        )

        // on cache tt les informations relatives à la selection
        findViewById<ConstraintLayout>(R.id.container_text_top_objective_selection).visibility = View.GONE

        // Runs last, after the header is hidden, so toolbar setup happens once all child views are
        // configured.
        updateToolbar()
    }

    // On the first call it builds the ListManager from this view's widgets and from this call's
    // listener and valueComputer. Later calls reuse that manager, so a different listener or
    // valueComputer passed later never reaches it.
    override fun instantiateListObjective(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionListObjectiveSelection: Int
    ) {
        //Check si la liste à déjà été instancié ou non
        if (!::listManagerListObjectiveSelection.isInitialized) {
            // Initialize the list manager.
            listManagerListObjectiveSelection =
                ListManager(
                    context,
                    findViewById<RecyclerView>(R.id.rv_objective_selection_list),
                    findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_objective_selection),
                    findViewById<ProgressBar>(R.id.pb_progress_bar_objective_selection),
                    findViewById<TextView>(R.id.tv_list_empty_objective_selection),
                    OBJECTIVE_SELECTION_LIST_EMPTY,
                    recyclerViewActionsListener,
                    valueComputer,
                    findViewById<NestedScrollView>(R.id.nested_scroll_view_objective_selection),
                    true
                )
        }

        // Clearing before adding makes the list hold only this call's rubrics, even when the
        // interactor reloads several times.
        listManagerListObjectiveSelection.clearAllElements()
        // The cast throws a ClassCastException if the view was inflated with a Context that is not
        // a MainActivity, such as a wrapper around it.
        listManagerListObjectiveSelection.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null
        )

        //Arret de l'affichage de la progress bar
        UiDisplayerManager.hideProgressDialog()
    }

    // Shows the progress bar and hides the list until endLoadData or emptylistObjective decides
    // what comes next.
    override fun loadData() {
        //Lancement de l'affichage de la progress bar
        findViewById<ProgressBar>(R.id.pb_progress_bar_objective_selection)!!.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_objective_selection_list)!!.visibility = View.GONE
    }

    // Shows the header and fills both labels in one step; hideInfoSelection hides it again.
    override fun manageInfoSelection(titleInfo: String, secondaryInfo: String) {
        // on affiche la ligne des informations relatives à la création d'un objectif
        findViewById<ConstraintLayout>(R.id.container_text_top_objective_selection).visibility = View.VISIBLE
        findViewById<TextView>(R.id.primary_label_objective_selection).text = titleInfo
        findViewById<TextView>(R.id.secondary_label_objective_selection).text = secondaryInfo
    }

    // Empties the list when the view leaves the window, so a reattached or new instance does not
    // show stale rows.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        //Vidage de la liste lors du détachement de la vue
        if (::listManagerListObjectiveSelection.isInitialized) {
            listManagerListObjectiveSelection.clearAllElements()
        }
    }

    // Child views can only be found once inflation has finished, so initView's findViewById calls
    // must wait until this point.
    override fun onFinishInflate() {
        super.onFinishInflate()
        //Initialisation de la vue
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
    }
    }
