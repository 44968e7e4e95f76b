/*
 * Acts as the view and presenter of the notifications-categories screen, driven through the
 * interactor's presenter interface. Once inflation finishes, onFinishInflate binds the child views
 * and applies theme colours. After that, loadData and hideDataLoader switch between the progress
 * bar and the list. instantiateRecyclerView builds one ListManager and refills it from the
 * configured sections and the category map, and majTitle and majToolbar update the toolbar for the
 * "notificationsCategories" module. The lateinit views exist only after onFinishInflate, so no
 * presenter method may run before it.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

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

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlin.jvm.JvmOverloads

/**
 * TOP LEVEL VIEW for NotificationsCategories
 */
class NotificationsCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), NotificationsCategoriesInteractor.NotificationsCategoriesPresenter {

    /**
     * Both strings are read from resources at construction; LIST_EMPTY is the text ListManager
     * shows for an empty list.
     */
    val description: String = context.getString(R.string.notifications_categories_description)
    val LIST_EMPTY: String = context.getString(R.string.notifications_preference_empty)

    /**
     * Swipe to refresh
     */
    var swipeContainer: SwipeRefreshLayout? = null
    /**
     * These lateinit views are set in onFinishInflate; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var textViewListEmpty: TextView
    lateinit var tv_description_notifications_categories: TextView
    /**
     * Nullable and left null unless set from outside; handed to ListManager as is, like
     * swipeContainer.
     */
    var nested_scrollView: NestedScrollView? = null
    /**
     * Created on the first instantiateRecyclerView call and reused by every later call.
     */
    lateinit var listManager: ListManager

    /**
     * Application des configs d'apparence utilisateur programmatiquement
     */
    private fun applyConfigView() {
        // couleur de fond
        findViewById<View>(R.id.notifications_categories_container).apply {
            setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        }
        findViewById<TextView>(R.id.tv_empty_notifications_categories).apply {
            UiThemeManager.applySecondaryColorText(this)
        }
        findViewById<ProgressBar>(R.id.pb_notifications_categories).apply {
            UiThemeManager.applyDefaultProgressBarColor(this)
        }
        // Needs tv_description_notifications_categories already assigned, which is why
        // onFinishInflate calls this method last.
        UiThemeManager.applySecondaryColorText(tv_description_notifications_categories)
    }

    /**
     * rib initial status, data loaders state
     */
    override fun loadData() {
        // The list stays hidden until hideDataLoader swaps the two views back.
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * data and loading UI state UI, to call when content and it's data are loaded
     */
    override fun hideDataLoader() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Fills the list with the notification categories, creating the list manager on first call
     * @param recyclerViewActionsListener RecyclerViewActionsListener
     * @param listNotificatiionsCategories LinkedHashMap<Any,Any>
     */
    override fun instantiateRecyclerView(config: Config, listNotificatiionsCategories: LinkedHashMap<Any, Any>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer){
        // Sections come from the config passed in.
        val listSections = config.features.notifications.listNotificationCategoriesSections.toTypedArray()
        // The manager is built once, so a later call's listener, valueComputer and card choice are
        // ignored.
        if(!::listManager.isInitialized){
            // card layout unless the first section's template says otherwise
            val isCard  =
                if(listSections.isNotEmpty()){
                    // Reads the global ConfigManager config rather than the parameter. If the
                    // first section's templateId matches a template with isCard false, the list is
                    // flat. A missing match, a null isCard or no sections all give cards.
                    ConfigManager.getConfig().listTemplates?.firstOrNull { it.id == listSections[0].templateId }?.isCard ?: true
                }else true
            // instantiate
            listManager = ListManager(context, recyclerView, swipeContainer, progressBar, textViewListEmpty, LIST_EMPTY, recyclerViewActionsListener, valueComputer, nested_scrollView, isCard )
        }
        // Wrapped as a one-element array, so the whole category map counts as a single data set.
        val listNotifications = arrayOf(listNotificatiionsCategories)
        listManager.apply {
            // reset list view
            clearAllElements()
            // Casts the view's context to MainActivity; hosting this view under any other context
            // throws ClassCastException.
            addAllElements(this@NotificationsCategoriesView.context as MainActivity, listNotifications, listSections, config.listTemplates, config.listActions)
        }
    }

    /**
     * need to use onFinishInflate to make sure that all views are initialized
     */
    override fun onFinishInflate() {
        // The super call must come first so the inflated children can be found.
        super.onFinishInflate()

        // The view is stored first, then given its description text.
        findViewById<TextView>(R.id.tv_description_notifications_categories).also {
            tv_description_notifications_categories = it
        }.apply {
            setText(description)
        }
        recyclerView = findViewById(R.id.rv_notifications_categories)
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.pb_notifications_categories)
        textViewListEmpty = findViewById(mc.gouv.monacosante.patient.R.id.tv_empty_notifications_categories)
        // Runs after every view is bound, because applyConfigView reads
        // tv_description_notifications_categories.
        applyConfigView()
    }

    /**
     * Maj title
     */
    override fun majTitle(){
        // update toolbar title
        ToolbarManager.changeTitle(
            context,
            ConfigManager.getConfig().features.notifications.toolbars,
            "notificationsCategories",
            context.getString(R.string.notifications_preferences)
        )
    }

    /**
     * Maj toolbar
     */
    override fun majToolbar(config: Config){
        // Uses the same "notificationsCategories" key as majTitle, so both methods target the same
        // toolbar entry.
        ToolbarManager.updateToolbarByRibModule(
            context,
            config.features.notifications.toolbars,
            "notificationsCategories"
        )
    }

}
