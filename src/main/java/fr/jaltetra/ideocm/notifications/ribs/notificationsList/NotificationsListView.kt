/*
 * Acts as the view for the notifications list and implements
 * NotificationsListInteractor.NotificationsListPresenter, so the interactor drives the loading
 * state, toolbar, title, sort label and list content through its overrides. Once inflated, it
 * binds its child views and sets up a single filter tab. Each selection of that tab is sent
 * through a PublishSubject, which filterClick returns. instantiateRecyclerView builds one
 * ListManager on its first call, drops empty sections and refills the list. It then shows the
 * list, waiting until rows exist if it must scroll to a saved position. Single notifications are
 * refreshed or removed by matching their class and id.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class NotificationsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), NotificationsListInteractor.NotificationsListPresenter {

    lateinit var recyclerView: RecyclerView
    var swipeContainer: SwipeRefreshLayout? = null
    /**
     * Empty-list message handed to the ListManager; it is read from resources when the view is
     * constructed.
     */
    var LIST_EMPTY: String = context.getString(R.string.notifications_empty)

    lateinit var progressBar: ProgressBar
    lateinit var textViewListEmpty: TextView
    lateinit var listManager: ListManager
    /**
     * Emits once per filter tab selection. The payload is always an empty string, so subscribers
     * only react to the event itself.
     */
    val publishSubjectFilterAction = PublishSubject.create<String>()

    /**
     * Holds the filter tab subscription until the view is detached.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops tab selections from reaching publishSubjectFilterAction once the
        // view has left the window.
        disposable.dispose()
    }

    /**
     * Child views only exist after inflation, so the lateinit fields are unset until this runs;
     * any override that touches them before that throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        recyclerView = findViewById(mc.gouv.monacosante.patient.R.id.rv_notifications_list)
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.pb_notifications_list)
        textViewListEmpty = findViewById(mc.gouv.monacosante.patient.R.id.tv_notifications_list_empty)
        swipeContainer = findViewById(R.id.refresh_swipe_container_notification)

        // Filters field
        findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setTabNumber(1)
        findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setIconTab(0, 0xe916.toChar().toString())
        // Initial tab title; setSortedFieldText replaces it with the active sort field.
        findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setTitleTab(0, context.getString(R.string.filter))

        // Every selection emits, whichever tab was chosen, since the bar is set to a single tab.
        disposable.add(findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).selection().subscribe {
            publishSubjectFilterAction.onNext("")
        })

        applyConfigView()
    }

    /**
     * Colours the container background, the empty-list text and both progress bars from the shared
     * colour and theme managers.
     */
    private fun applyConfigView() {
        findViewById<View>(R.id.cl_notifications_list_container).setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        )
        findViewById<TextView>(R.id.tv_notifications_list_empty).apply {
            UiThemeManager.applySecondaryColorText(this)
        }
        findViewById<ProgressBar>(R.id.pb_notifications_list).apply {
            UiThemeManager.applyDefaultProgressBarColor(this)
        }
        findViewById<ProgressBar>(R.id.pb_pagination).apply {
            UiThemeManager.applyDefaultProgressBarColor(this)
        }
    }

    /**
     * Chooses the archived or normal toolbar key from the global config. majToolbar does the same
     * with a config passed in.
     */
    override fun updateToolbar(isArchive: Boolean) {
        if (isArchive) {
            ToolbarManager.updateToolbarByRibModule(
                context, ConfigManager.config.features.notifications.toolbars, "notificationsListArchived"
            )
        } else {
            ToolbarManager.updateToolbarByRibModule(
                context, ConfigManager.config.features.notifications.toolbars, "notificationsList"
            )
        }
    }

    override fun scrollToTop() {
        ListManager.scrollToPosition(recyclerView, 0)
    }

    override fun setSortedFieldText(sortedFieldIndication: Int) {

        // A value of 0 labels the tab with reception date and 1 with reception type; any other
        // value leaves the current title unchanged.
        when (sortedFieldIndication) {
            0 -> findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setTitleTab(
                0, context.getString(R.string.notification_reception_date)
            )

            1 -> findViewById<SecondaryTabBar>(R.id.stb_filter_action_container).setTitleTab(
                0, context.getString(R.string.notification_reception_type)
            )
        }
    }

    override fun showTopLoader(show: Boolean) {
        swipeContainer?.setRefreshing(show)
    }

    /**
     * Shows the full-screen loader and hides both the list and the empty text. hideDataLoader
     * shows the list again but does not restore the empty text.
     */
    override fun loadData() {
        progressBar.visibility = View.VISIBLE
        textViewListEmpty.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    /**
     * When the position is 0, or wait is true, the list is shown at once with no scroll. Otherwise
     * it stays hidden while polling. For example, with position 12 and wait false: after 10 ms, if
     * rows are laid out, it scrolls to 12 and shows the list; if the adapter is empty or missing,
     * it just shows the list; otherwise it retries.
     */
    private fun manageListViewScrollAndVisibility(positionToScroll: Int, recyclerView: RecyclerView, wait: Boolean) {

        if (positionToScroll == 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            if (wait) {
                recyclerView.visibility = View.VISIBLE
            } else {
                // the position can only be scrolled to once the list has children, so poll until then
                val h = Handler()
                // Each empty check schedules one more 10 ms delay before calling this method
                // again, which schedules its own 10 ms check, so checks run about every 20 ms
                // until the list has children or has no items to show.
                h.postDelayed({
                    if (recyclerView.childCount > 0) {
                        val rv = findViewById<RecyclerView>(R.id.rv_notifications_list)
                        ListManager.scrollToPosition(rv, positionToScroll)
                        recyclerView.visibility = View.VISIBLE
                    } else if ((recyclerView.adapter?.itemCount ?: 0) == 0) {
                        recyclerView.visibility = View.VISIBLE
                    } else h.postDelayed({
                        manageListViewScrollAndVisibility(positionToScroll, recyclerView, false)
                    }, 10)
                }, 10)
            }
        }
    }

    override fun hideDataLoader() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the whole list from section-aligned arrays, then hides the pagination loader.
     */
    override fun instantiateRecyclerView(
        config: Config, listMapNotifications: Array<LinkedHashMap<Any, Any>>, arraySection: Array<Section>,
        recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, filterType: Int, positionToScroll: Int, useWS: Boolean
    ) {
        // Created only on the first call. Later calls reuse it, so the listener and value computer
        // passed the first time stay in effect. Its own show-on-fill is turned off, and visibility
        // is set by manageListViewScrollAndVisibility below.
        if (!::listManager.isInitialized) listManager = ListManager(
            context, recyclerView, swipeContainer, progressBar, textViewListEmpty,
            LIST_EMPTY, recyclerViewActionsListener, valueComputer, null, true
        ).also { it.showListWhenFilled = false }

        if (::listManager.isInitialized) {
            // skip sections whose notification map is null or empty
            val tmpSections: MutableList<Section> = mutableListOf()
            val tmpListMapNotifications: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
            // Sections and maps are paired by index. Sections [A, B, C] with maps [{x}, {}, {y}]
            // keep A with {x} and C with {y}.
            for ((counter, mapNotification) in arraySection.withIndex()) {
                if (listMapNotifications.isNotEmpty() && listMapNotifications[counter]?.isNotEmpty() == true) {
                    tmpSections.add(mapNotification)
                    tmpListMapNotifications.add(listMapNotifications[counter])
                }
            }

            // Clearing first makes each call replace the contents rather than append to them.
            listManager.clearAllElements()

            // The context must be a MainActivity, or the cast throws.
            listManager.addAllElements((context as MainActivity), tmpListMapNotifications.toTypedArray(), tmpSections.toTypedArray(), config.listTemplates, config.listActions)
            manageListViewScrollAndVisibility(positionToScroll, listManager.recyclerView!!, useWS)
        }

        loadPagination(false)
    }

    /**
     * The callback returns the new notification with its id for the matching item and null for
     * every other item.
     */
    override fun refreshOneElement(notification: NotificationV3Object) {
        listManager.refreshOneElement(object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, Any>? {
                return if (item.javaClass == notification.javaClass
                    && (item as NotificationV3Object).id == notification.id
                ) {
                    Pair<Any, Any>(notification, notification.id as Any)
                } else null
            }
        })
    }

    /**
     * Guarded because a clear can arrive before instantiateRecyclerView has created the
     * ListManager. The refresh and remove methods have no such guard.
     */
    override fun clearAllElements() {
        if (::listManager.isInitialized) {
            listManager.clearAllElements()
        }
    }

    /**
     * Deletes every item of the same class whose id equals the given notification's id.
     */
    override fun removeOneElement(notification: NotificationV3Object) {
        listManager.deleteOneElement(object : ListManager.DeleteOneElementListener {
            override fun todo(item: Any): Boolean {
                return item.javaClass == notification.javaClass
                    && (item as NotificationV3Object).id == notification.id
            }
        })
    }

    /**
     * Shows the archived or normal title from string resources, with an empty second text.
     */
    override fun majTitle(isArchive: Boolean) {
        if (isArchive) {
            ToolbarManager.displayToolbar(
                context, ConfigManager.config.features.notifications.toolbars, "notificationsListArchived",
                context.getString(R.string.notifications_archivees), ""
            )
        } else {
            ToolbarManager.displayToolbar(
                context, ConfigManager.config.features.notifications.toolbars, "notificationsList",
                context.getString(R.string.notifications), ""
            )
        }
    }

    override fun majToolbar(config: Config, isArchive: Boolean) {
        if (isArchive) {
            ToolbarManager.updateToolbarByRibModule(
                context, config.features.notifications.toolbars, "notificationsListArchived"
            )
        } else {
            ToolbarManager.updateToolbarByRibModule(
                context, config.features.notifications.toolbars, "notificationsList"
            )
        }
    }

    override fun loadPagination(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.pb_pagination).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.pb_pagination).visibility = View.GONE
        }
    }

    /**
     * Exposed as an Observable. Being a PublishSubject, it drops selections made before a
     * subscriber attaches.
     */
    override fun filterClick(): Observable<String> {
        return publishSubjectFilterAction
    }
}
