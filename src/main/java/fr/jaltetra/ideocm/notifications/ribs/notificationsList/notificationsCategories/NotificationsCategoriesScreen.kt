/*
 * A screen-stack entry for the categories list: instantiateElement stores the input, buildView
 * builds the RIB from it and keeps the router, and doOnViewRemoved drops the router and the
 * interactor's cached preferences.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NotificationsCategoriesScreen(
    private val builder: NotificationsCategoriesBuilder
) : ScreenBase() {

    lateinit var input: NotifCategoriesInput
    var router: NotificationsCategoriesRouter? = null
        private set

    /**
     * instantiateElement must be called first, since reading an unset lateinit input throws.
     */
    override fun buildView(parentView: ViewGroup): View {
        return builder.build(parentView, input).also {
            router = it
        }
            .let { router ->
                router.view
            }
    }

    fun instantiateElement(input: NotifCategoriesInput) {
        this.input = input
    }

    override fun doOnViewRemoved() {
        router = null
        // Clearing the shared cache makes the next build fetch preferences again.
        NotificationsCategoriesInteractor.notificationsPreferencesResponse = null
    }
}
