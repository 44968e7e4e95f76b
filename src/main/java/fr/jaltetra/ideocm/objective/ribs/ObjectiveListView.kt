/*
 * Shows a list of objectives in two sections: primary objectives, each built as its own
 * PrimaryObjectiveView inside a LinearLayout, and secondary objectives, shown in a two-column grid
 * through SecondaryObjectivesAdapter. After inflation the view tracks the screen, sets up the
 * grid, its adapter and the toolbar. Later, showListObjectives splits and sorts each incoming list
 * and rebuilds the sections only when the list has changed. Every click in either section becomes
 * a Pair of an ACTIONS value and a payload emitted on actionsListener. The shape of that payload
 * depends on the action.
 */
package fr.jaltetra.ideocm.objective.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.ItemOffsetDecoration
import fr.jaltetra.ideocm.objective.SecondaryObjectivesAdapter
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.views.PrimaryObjectiveView
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.subjects.PublishSubject

class ObjectiveListView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ObjectiveListInteractor.ObjectiveListPresenter {
    /**
     * Payloads per action: ObjectiveRestart carries Triple(id, planId, flag) and NewObjective
     * carries Triple(Pair(planId, id), themeLinkId or "-1", flag), where the flag is true from a
     * primary view and false from the grid. NewValueForObjective and OpenObjectiveDetail carry the
     * id, and ObjectiveCreation carries false.
     */
    enum class ACTIONS {
        ObjectiveRestart,
        NewValueForObjective,
        ObjectiveCreation,
        OpenObjectiveDetail,
        NewObjective
    }
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.OBJECTIVE_LIST.name
    private var secondaryObjectivesAdapter: SecondaryObjectivesAdapter? = null

    /**
     * A PublishSubject only delivers to current subscribers, so clicks emitted before anyone
     * subscribes are lost.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any>> = PublishSubject.create()

    private fun initListener() {

    }

    private fun initView() {
        UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_secondaryLabel), null, ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        // Applies the same offset of 20 to each grid cell.
        val decoration = ItemOffsetDecoration(context, 20)
        findViewById<RecyclerView>(R.id.recyclerView_secondaryObjectives).addItemDecoration(decoration)
        // The adapter is created here, so addSecondaryObjectives does nothing until
        // onFinishInflate has run.
        secondaryObjectivesAdapter = SecondaryObjectivesAdapter(context, object : SecondaryObjectivesAdapter.Listener {
            override fun onObjectiveRestartClick(id: String, planId: Long?) {
                actionsListener.onNext(Pair(ACTIONS.ObjectiveRestart, Triple(id, planId, false)))
            }

            override fun onNewValueClick(id: String) {
                actionsListener.onNext(Pair(ACTIONS.NewValueForObjective, id))
            }

            override fun onNewObjectiveClick(id: String, planId: Long?) {
                // Grid cards send "-1" in place of a theme link id, and false marks them as coming
                // from the grid.
                actionsListener.onNext(Pair(ACTIONS.NewObjective, Triple(Pair(planId, id), "-1", false)))
            }

            override fun onObjectiveCardClick(id: String) {
                actionsListener.onNext(Pair(ACTIONS.OpenObjectiveDetail, id))
            }

            override fun onObjectiveCreationClick() {
                actionsListener.onNext(Pair(ACTIONS.ObjectiveCreation, false))
            }

        })
        // Two columns, scrolling vertically, with no reversed layout.
        findViewById<RecyclerView>(R.id.recyclerView_secondaryObjectives).layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_secondaryObjectives).adapter = secondaryObjectivesAdapter

        //initToolbar
        updateToolbar()
    }

    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.objective.toolbars, "objectiveList")
        ToolbarManager.toolbar.title = resources.getString(R.string.objective_toolbar_list)
    }

    /**
     * The last list shown, compared by equality in showListObjectives to skip rebuilds.
     */
    private var listObjectiveTemp: List<ObjectiveObject_CouchBase> = emptyList()

    fun addPrimaryObjective(listObjectives: List<ObjectiveObject_CouchBase>) {
        // Appends to the primary section without clearing it, so callers must remove old views
        // first, as showListObjectives does.
        listObjectives.forEach { objective ->
            val objectiveView = PrimaryObjectiveView(context)
            objectiveView.objectiveId = objective.id
            objectiveView.setOnNewValueClickListener(clickListener = { view ->
                actionsListener.onNext(Pair(ACTIONS.NewValueForObjective, objectiveView.objectiveId))
            })
            // Both payloads are built once per objective here and reused on every click of that
            // view.
            val newObjectiveData = Triple(Pair(objective.planId, objective.id), objective.themeLinkId, true)
            val objectiveRestartData = Triple(objective.id, objective.planId, true)
            objectiveView.setOnNewObjectiveClickListener(clickListener = { _ ->
                actionsListener.onNext(Pair(ACTIONS.NewObjective,
                        newObjectiveData))
            })
            objectiveView.setOnRestartObjectiveClickListener(clickListener = { _ ->
                actionsListener.onNext(Pair(ACTIONS.ObjectiveRestart,
                        objectiveRestartData))
            })
            objectiveView.setOnClickListener { view ->
                actionsListener.onNext(Pair(ACTIONS.OpenObjectiveDetail, objectiveView.objectiveId))
            }
            // The view is attached to the section before initDataAndView fills it.
            findViewById<LinearLayout>(R.id.section_primaryObjectives).addView(objectiveView)
            objectiveView.initDataAndView(objective)
        }
    }

    fun addSecondaryObjectives(data: List<ObjectiveObject_CouchBase>) {
        secondaryObjectivesAdapter?.setData(data)
    }

    override fun initNavBarMargin(valueNavBar: Int) {
        // Bottom padding equal to the navigation bar height keeps the last items from sitting
        // under the bar.
        findViewById<NestedScrollView>(R.id.nestedScrollView).setPadding(0, 0, 0, valueNavBar)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The screen is tracked first, then the views are wired; initListener currently does
        // nothing.
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    override fun showCanvas(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.textView_secondaryLabel).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView_secondaryLabel).visibility = View.GONE
        }

    }

    override fun showErrorText(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.tv_empty_objective).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_empty_objective).visibility = View.GONE
        }
    }

    /**
     * The list is stored while the stored list is empty or when it differs from it. A later list
     * equal to it leaves the views as they are, and any other list rebuilds both sections.
     */
    override fun showListObjectives(listObjectives: List<ObjectiveObject_CouchBase>, rootInteraction: RootManager.RootInteraction) {
        // This branch runs on the first call, and again on every call while the stored list is
        // still empty, for example after an empty list.
        if (listObjectiveTemp.isEmpty()) {
            listObjectiveTemp = listObjectives
            // Objectives whose mainObjective is null match neither filter and are not shown.
            // Primary objectives are ordered by themeLinkId and secondary ones by startDate, both
            // ascending.
            val listPrimaryObjectives = listObjectives.filter { it.mainObjective == true }.sortedBy { it.themeLinkId }
            val listSecondaryObjectives = listObjectives.filter { it.mainObjective == false }.sortedBy { it.startDate }
            addPrimaryObjective(listPrimaryObjectives)
            addSecondaryObjectives(listSecondaryObjectives)
        } else {
            // List equality compares elements in order, so the same objectives in a new order
            // still count as a change. An empty list after a non-empty one clears the primary
            // section and sends an empty list to the grid.
            if (listObjectives != listObjectiveTemp) {
                listObjectiveTemp = listObjectives
                //clearing all view
                findViewById<LinearLayout>(R.id.section_primaryObjectives).removeAllViews()
                val listPrimaryObjectives = listObjectives.filter { it.mainObjective == true }.sortedBy { it.themeLinkId }
                val listSecondaryObjectives = listObjectives.filter { it.mainObjective == false }.sortedBy { it.startDate }
                addPrimaryObjective(listPrimaryObjectives)
                addSecondaryObjectives(listSecondaryObjectives)
            }
        }
    }

}
