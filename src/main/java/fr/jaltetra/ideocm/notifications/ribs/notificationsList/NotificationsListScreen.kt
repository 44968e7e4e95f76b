/*
 * Screen wrapper that builds the notifications list unit on demand and keeps its router while the
 * view exists.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NotificationsListScreen(private val builder: NotificationsListBuilder): ScreenBase() {
    //region internal
    var router: NotificationsListRouter? = null
        private set
    //endregion

    //region lifecycle
    override fun doOnViewRemoved() {
        // The interactor is the argument to removeBundle, so it is read from the router before
        // router is set to null; with no router nothing is removed.
        router?.let { SaveInstanceManager.getInstance().removeBundle(it.interactor) }
        router = null
    }

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView);
        this.router = router;
        return router.view
    }
    //endregion

    //region fun
    fun instantiateElement(){}
    //endregion
}
