/*
 * Binds one SettingsModel row: a themed description text and a themed switch that reports user
 * toggles to the listener together with the row's adapter position.
 */
package fr.jaltetra.ideocm.notifications.notificationsSettingsList.list

import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.notifications.notificationsSettingsList.SettingsModel
import fr.jaltetra.ideocm.notifications.notificationsSettingsList.listener.SwitchListener

import mc.gouv.monacosante.patient.R

class ViewHolderSettings(view: View) : RecyclerView.ViewHolder(view), SettingsAdpater.Binder<SettingsModel> {
    private val tv_setting_description: TextView = view.findViewById(R.id.tv_setting_description)
    private val sw_setting_activation: Switch = view.findViewById(R.id.sw_setting_activation)

    override fun bind(data: SettingsModel, listener: SwitchListener?) {
        UiThemeManager.applySecondaryColorText(tv_setting_description)
        tv_setting_description.text= data.description

        UiThemeManager.applyDefaultSwitchColor(sw_setting_activation)
        // Removing the old listener before setting isChecked keeps a recycled row's previous
        // listener from firing for the programmatic state change.
        sw_setting_activation.setOnCheckedChangeListener(null)
        sw_setting_activation.isChecked = data.status == true
        // The position is read when the toggle happens, not at bind time, so it follows the row if
        // items move.
        sw_setting_activation.setOnCheckedChangeListener { _, isChecked ->
            listener?.switchChanged(adapterPosition, isChecked)
        }
    }
}
