/*
 * A ConstraintLayout that implements the notifications-settings presenter and shows the user's
 * notification preferences as one flat list of heading strings, channel rows and a marker for
 * settings without channels. After inflation it binds its three child views and applies theme
 * colours. initListView must run before any showPreferences call, because the adapter it creates
 * reads the same `settingsShownList` instance that showPreferences later refills. Loader toggles,
 * list refreshes and preference updates are posted to the UI thread, so the interactor may call
 * them from any thread. Toolbar and title updates go to ToolbarManager under the
 * "notificationsSettings" id.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationPreferenceProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class NotificationsSettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), NotificationsSettingsInteractor.NotificationsSettingsPresenter {

    /**
     * Handed to the adapter by reference and only refilled, never reassigned, so the adapter
     * always sees the current rows; it is changed only inside the UI-thread block of
     * showPreferences.
     */
    private val settingsShownList: MutableList<Any> = ArrayList()
    /**
     * These lateinit views are assigned in onFinishInflate, so any presenter call made before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var tv_settings_empty: TextView
    lateinit var rv_notifications_setting: RecyclerView
    lateinit var pb_notifications_setting: ProgressBar
    var LIST_EMPTY: String = ""

    /**
     * Shows the progress bar and hides the list; it is posted to the UI thread, so callers need
     * not be on it.
     */
    override fun loadData() {
        HandlerUtils.runOnUiThread(Runnable {
            showDataLoaderView(this@NotificationsSettingsView)
        })
    }

    override fun hideDataLoader() {
        HandlerUtils.runOnUiThread(Runnable {
            hideDataLoaderView(this@NotificationsSettingsView)
        })
    }

    /**
     * The adapter keeps the shared list rather than a copy, so rows added later by showPreferences
     * appear without creating a new adapter.
     */
    override fun initListView(listener: SettingsListAdapter.SettingsListListener) {
        rv_notifications_setting.adapter = SettingsListAdapter(listener = listener, preferencesList = settingsShownList)
        rv_notifications_setting.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Rows are rebuilt in place on the UI thread just before the refresh; the adapter reads this list directly.
     */
    override fun showPreferences(settingsList: List<NotificationPreferenceProxy>) {
        // The flat rows are built on the caller's thread, and only the clear and refill run on the
        // UI thread, so the RecyclerView never lays out a half-built list.
        val newRows = generateListData(settingsList)
        HandlerUtils.runOnUiThread(Runnable {
            settingsShownList.clear()
            settingsShownList.addAll(newRows)
            refreshPreferences(this@NotificationsSettingsView)
        })
    }

    override fun majToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context = context, moduleToolbars = config.features.notifications.toolbars, toolbarId = "notificationsSettings")
    }

    override fun majTitle(title: String) {
        // Unlike majToolbar, this reads the toolbar config from ConfigManager instead of taking it
        // as a parameter.
        ToolbarManager.changeTitle(context = context, moduleToolbars = ConfigManager.getConfig().features.notifications.toolbars, ribName = "notificationsSettings", title = title)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tv_settings_empty = findViewById(R.id.tv_settings_empty)
        rv_notifications_setting = findViewById(R.id.rv_notifications_setting)
        pb_notifications_setting = findViewById(R.id.pb_notifications_setting)

        // Runs after the finds above because it styles the views they bind.
        applyConfigView()
    }

    private fun applyConfigView() {
        findViewById<View>(R.id.cl_notifications_setting_conntainer).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        UiThemeManager.applySecondaryColorText(tv_settings_empty)
        UiThemeManager.applyDefaultProgressBarColor(pb_notifications_setting)
    }

    //region private methods
    private fun generateListData(settingsList: List<NotificationPreferenceProxy>): List<Any> {
        // For example, preference X with channels [a, b] and preference Y with an empty channel
        // list produce [X, a, b, Y, "ERROR_NO_CHANNELS_FOR_SETTING"]; a null type gives an empty
        // header string.
        val preferencesList = ArrayList<Any>()
        settingsList.forEach {
            preferencesList.add(it.type?.name ?: "")
            it.canaux?.forEach { channel ->
                preferencesList.add(channel)
            }
            // Only a non-null empty list adds the marker; a null channel list adds neither rows
            // nor the marker.
            if (it.canaux?.isEmpty() == true) {
                preferencesList.add("ERROR_NO_CHANNELS_FOR_SETTING")
            }
        }
        return preferencesList
    }

    //endregion


    override fun errorOnSavePreference(position: Int, isPreferenceActive: Boolean) {
        // Rebind the row so the switch shows the preference's current state again
        rv_notifications_setting.adapter?.notifyItemChanged(position)
    }

    companion object {
        private fun showDataLoaderView(view: NotificationsSettingsView) {
            view.pb_notifications_setting.visibility = View.VISIBLE
            view.rv_notifications_setting.visibility = View.GONE
        }

        private fun hideDataLoaderView(view: NotificationsSettingsView) {
            view.pb_notifications_setting.visibility = View.GONE
            view.rv_notifications_setting.visibility = View.VISIBLE
        }

        private fun refreshPreferences(view: NotificationsSettingsView) {
            // A full refresh is used because showPreferences replaces every row, not single
            // positions.
            view.rv_notifications_setting.adapter?.notifyDataSetChanged()
        }
    }

}
