/*
 * Presents the secondary menu as a ConstraintLayout that finds its child widgets after inflation,
 * sets the toolbar and shows the rubric list. After inflation it records an analytics screen view
 * and keeps references to the progress bar, scroll view, recycler view and empty-state text.
 * displayToolbar chooses a worklist toolbar or a generic one, and both come from the secondary
 * menu toolbar config. instantiateRubricList builds one ListManager over those widgets on its
 * first call and refills it on every call. It therefore needs onFinishInflate to have run first.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.secondaryMenu.managers.SecondaryMenuManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput

import mc.gouv.monacosante.patient.R.id.nested_scroll_view
import mc.gouv.monacosante.patient.R.id.pb_progress_bar
import mc.gouv.monacosante.patient.R.id.rv_rubric_list
import mc.gouv.monacosante.patient.R.id.tv_list_empty

import kotlin.jvm.JvmOverloads

class SecondaryMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SecondaryMenuInteractor.SecondaryMenuPresenter {

    lateinit var progressBar: ProgressBar
    lateinit var nested_scrollView: NestedScrollView
    lateinit var recyclerView: RecyclerView
    lateinit var listManager: ListManager
    lateinit var textViewListEmpty: TextView

    /**
     * The analytics key is the enum constant's name.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.SECONDARY_MENU.name
    /**
     * Passed to ListManager together with the empty-state TextView.
     */
    val LIST_EMPTY=""

    /**************************************/
    /************* INTERNAL ***************/
    /**************************************/
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The screen is tracked once per inflation, not on each list refresh.
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        progressBar = findViewById(pb_progress_bar)
        nested_scrollView = findViewById(nested_scroll_view)
        recyclerView = findViewById(rv_rubric_list)
        // The divider is added once, at inflation, so repeated list refills don't add more
        // decorations.
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        textViewListEmpty = findViewById(tv_list_empty)
    }

    /**************************************/
    /************** PUBLIC ****************/
    /**************************************/
    override fun displayToolbar(input: SecondaryMenuInput?) {
        //Toolbar
        if (input!=null && input.isFromWorklist) {
            // Used only when input is non-null and isFromWorklist is true. The toolbar is built
            // from input.patientWorklist together with the secondary menu toolbar entries.
            ToolbarManager.setWorklistToolbar(context, input.patientWorklist,
                ConfigManager.getConfig().features.secondaryMenu.toolbars,SecondaryMenuManager.ToolbarsId.secondaryMenu.name)
        }else {
            // Covers a null input as well as non-worklist navigation. The toolbar is updated with
            // the localized R.string.plus string and an empty string.
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.secondaryMenu.toolbars, SecondaryMenuManager.ToolbarsId.secondaryMenu.name,
                context.getString(R.string.plus), ""
            )
        }
    }

    override fun instantiateRubricList(config: Config, sections: Array<Section>, listRubric:Array<LinkedHashMap<Any?,Any?>>,recyclerViewActionsListener: RecyclerViewActionsListener,
                                       valueComputer: ValueComputer) {
        // The ListManager is created only on the first call, and later calls reuse it. So the
        // listener and value computer passed on the first call stay in effect, and later ones are
        // ignored.
        if(!::listManager.isInitialized)
            listManager = ListManager(context,recyclerView,null, progressBar,textViewListEmpty,LIST_EMPTY,recyclerViewActionsListener,
                valueComputer,nested_scrollView,false)

        // Clearing before adding makes each call replace the displayed rows instead of appending
        // to them.
        listManager.clearAllElements()
        // This view's context must be a MainActivity. Templates and actions come from the config
        // passed in, while the rows are the rubric maps cast to non-null key and value types.
        listManager.addAllElements(context as MainActivity,listRubric as Array<LinkedHashMap<Any, Any>>, sections,config.listTemplates,config.listActions, null)

    }

}
