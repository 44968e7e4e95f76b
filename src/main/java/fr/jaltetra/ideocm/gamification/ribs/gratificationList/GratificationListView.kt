/*
 * Shows a list of gratifications and acts as the presenter for GratificationListInteractor. Once
 * the layout finishes inflating, the toolbar is set from the gamification toolbar config for this
 * screen. The interactor then pushes data through instantiateListGratification. That method builds
 * one ListManager over the inflated list, progress bar, empty-text view and scroll view, and
 * refills it on each call.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

class GratificationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), GratificationListInteractor.GratificationListPresenter  {

    /**
     * Created on the first instantiateListGratification call and reused after that; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var listManagerListGratification: ListManager
    val GRATIFICATION_LIST_LIST_EMPTY: String = this.resources.getString(R.string.no_gratification_found)
    /**
     * Key that ToolbarManager uses to pick this screen's toolbar out of the gamification toolbar
     * config.
     */
    val RIB_NAME: String = "gratificationList"
    private fun updateToolbar() {
        // Gestion de la toolbar
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.gamification.toolbars,
            RIB_NAME,
            resources.getString(
                R.string.gratification_list_title
            )
        )
    }

    fun initView() {
        updateToolbar()
    }

    override fun instantiateListGratification(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionList: Int
    ) {

        // The guard keeps a single ListManager bound to the same child views across repeated data
        // pushes.
        if (!this::listManagerListGratification.isInitialized) {
            listManagerListGratification = ListManager(
                context,
                findViewById<RecyclerView>(R.id.rv_gratification_list),
                null, // place pou set vide non géré
                findViewById<ProgressBar>(R.id.pb_progress_bar_gratification),
                findViewById<TextView>(R.id.tv_list_empty_gratification_list),
                GRATIFICATION_LIST_LIST_EMPTY,
                recyclerViewActionsListener, valueComputer,
                findViewById<NestedScrollView>(R.id.nested_scroll_view_gratification), true
            )
        }
        // Clearing first makes each call replace the shown rows; without it a second push would
        // append to the first.
        listManagerListGratification.clearAllElements()
        // The context must be a MainActivity, otherwise this cast throws ClassCastException.
        listManagerListGratification.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null
        )

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs once the XML children exist, so the toolbar is set once per
        // inflation.
        initView()
    }

    override fun showEmptyListMsg(isEmpty: Boolean) {
        if (isEmpty) {
            // Only the empty branch writes the message text; the other branch just hides it and
            // shows the list.
            findViewById<TextView>(R.id.tv_list_empty_gratification_list).text =
                GRATIFICATION_LIST_LIST_EMPTY
            findViewById<TextView>(R.id.tv_list_empty_gratification_list).visibility =
                View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_gratification_list).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_list_empty_gratification_list).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_gratification_list).visibility = View.VISIBLE
        }
    }

}
