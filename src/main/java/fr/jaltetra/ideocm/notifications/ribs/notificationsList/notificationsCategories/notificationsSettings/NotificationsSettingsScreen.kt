/*
 * Wraps the settings builder as a stack screen: instantiateElement must set the input before
 * buildView, which builds the RIB and keeps its router until the view is removed.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NotificationsSettingsScreen(private val builder: NotificationsSettingsBuilder) : ScreenBase() {
    var router: NotificationsSettingsRouter? = null
        private set
    /**
     * lateinit, so buildView throws if instantiateElement was not called first.
     */
    lateinit var input: NotificationSettingsInput

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView, input)
        this.router = router
        return router.view
    }

    override fun doOnViewRemoved() {
        router = null;
    }

    fun instantiateElement(input: NotificationSettingsInput) {
        this.input = input;
    }
}
