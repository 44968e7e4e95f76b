/*
 * A RecyclerView adapter that turns a flat, mixed list into three kinds of row, chosen by each
 * entry's runtime type: plain strings become banner headers, the "ERROR_NO_CHANNELS_FOR_SETTING"
 * string becomes a centred error message, and NotificationUserNotifParametersProxy entries become
 * rows with a switch. getItemViewType decides the kind for both onCreateViewHolder and
 * onBindViewHolder, so both always agree for a position. Tapping a switch sends the channel and
 * the switch's new state to SettingsListListener; the adapter itself does not change the item.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationUserNotifParametersProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import java.util.Locale

/**
 * RecyclerView adapter wrapper that handle the valide items to display (Header / Settings)
 */
class SettingsListAdapter(val listener: SettingsListListener, private val preferencesList: List<Any>) : RecyclerView.Adapter<SettingsListAdapter.ViewHolder>() {
    /**
     * These values link getItemViewType to the view built in onCreateViewHolder and the binding
     * chosen in onBindViewHolder.
     */
    private var HEADER_TYPE: Int = 0
    private val CHANNEL_TYPE: Int = 1
    private val ERROR_CHANNEL_TYPE: Int = 2
    /**
     * Returned for an entry of any other type; such a row gets the default bare TextView and
     * onBindViewHolder leaves it empty.
     */
    private val UNKNOWN_TYPE: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The default TextView serves the header, error and unknown types; only channel rows are
        // inflated from a layout.
        var view: View = TextView(parent.context)
        when (viewType) {
            HEADER_TYPE -> view = TextView(parent.context)
            ERROR_CHANNEL_TYPE -> view = TextView(parent.context)
            CHANNEL_TYPE -> view = LayoutInflater.from(parent.context).inflate(R.layout.row_notifications_setting, parent, false)
        }
        if (viewType == HEADER_TYPE) {
            UiThemeManager.applyTextBanner(view as TextView)
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (viewType == ERROR_CHANNEL_TYPE) {
            (view as TextView?)?.let {
                it.gravity = Gravity.CENTER
                // Padding is in raw pixels, 15 above and below, not dp.
                it.setPadding(0, 15, 0, 15)
                it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return ViewHolder(itemView = view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holderView = holder.itemView

        // The type is worked out again from the item, so the binding always matches the kind of
        // holder that was created.
        val currentPreferenceType = getItemViewType(position)
        when (currentPreferenceType) {
            ERROR_CHANNEL_TYPE -> {
                (holderView as TextView).text = holderView.context.getString(R.string.notification_error_no_prefs_channels)
            }
            CHANNEL_TYPE -> {
                val item = preferencesList[position] as NotificationUserNotifParametersProxy
                //Description
                holderView.findViewById<Switch>(R.id.sw_setting_activation).isChecked = item.isActivate == true
                // The raw medium name is shown first, then replaced by the value of any config
                // channel whose id matches; if several match, the last one wins, and with no match
                // the raw name stays.
                holderView.findViewById<TextView>(R.id.tv_setting_description).text = item.medium?.name
                ConfigManager.getConfig().features.notifications.notificationsChannels?.let { channelsList ->
                    if (channelsList.isNotEmpty()) {
                        ConfigManager.getConfig().features.notifications.notificationsChannels!!.forEach { config_channel ->
                            if (item.medium?.name == config_channel.id) {
                                holderView.findViewById<TextView>(R.id.tv_setting_description).text = config_channel.value
                            }
                        }
                    }
                }
                //Listeners
                holderView.findViewById<Switch>(R.id.sw_setting_activation).setOnClickListener { view -> handleChannelSwitchClick(this, item, holderView, view) }
            }
            // Headers are upper-cased with the device's default locale.
            HEADER_TYPE -> (holderView as TextView).text = (preferencesList[position] as String).uppercase(Locale.getDefault())
        }
    }

    override fun getItemViewType(position: Int): Int {
        var viewType: Int
        val item = preferencesList[position]
        viewType = if (item is String) {
            // The marker is tested before the general String case so it never shows as a header.
            if (item == "ERROR_NO_CHANNELS_FOR_SETTING") ERROR_CHANNEL_TYPE
            else HEADER_TYPE
        } else if (item is NotificationUserNotifParametersProxy) CHANNEL_TYPE
        else UNKNOWN_TYPE
        return viewType
    }

    override fun getItemCount(): Int {
        return preferencesList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface SettingsListListener {
        fun onChannelStateChanged(channel: NotificationUserNotifParametersProxy, isChecked: Boolean)
    }

    companion object {
        private fun handleChannelSwitchClick(adapter: SettingsListAdapter, clickedPreferences: NotificationUserNotifParametersProxy, rootView: View, view: View?) {
            // The click has already toggled the switch, so reading isChecked from the row gives
            // the state the user has just chosen.
            adapter.listener.onChannelStateChanged(channel = clickedPreferences, isChecked = rootView.findViewById<Switch>(R.id.sw_setting_activation).isChecked)
        }
    }
}
