/*
 * Assembles the notification categories screen: it inflates the view, creates the interactor and
 * builds a Dagger component that wires them to the parent's screen stack and listener. build()
 * hands the view, input and interactor to the component builder, and the component then produces a
 * scoped router. The same component also serves as the parent of the nested notification settings
 * builder, so the settings screen gets its listener from this screen's interactor. The scope
 * annotation keeps one presenter, router and settings listener per built component.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class NotificationsCategoriesBuilder constructor(dependency: ParentComponent) :
    ViewBuilder<NotificationsCategoriesView, NotificationsCategoriesRouter, NotificationsCategoriesBuilder.ParentComponent>(
        dependency
    ) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): NotificationsCategoriesView {
        // attachToRoot is false, so the inflated view is not added to the parent here; the layout
        // root must be a NotificationsCategoriesView or the cast throws ClassCastException.
        return inflater.inflate(
            R.layout.rib_notifications_categories,
            parentViewGroup,
            false
        ) as NotificationsCategoriesView
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: NotifCategoriesInput
    ): NotificationsCategoriesRouter {
        val view =
            createView(parentViewGroup)

        // Created here and bound into the component as an instance, so the router and the settings
        // listener built by the module share this one object.
        val interactor = NotificationsCategoriesInteractor()

        // Dagger's generated builder throws IllegalStateException at build() if any of these four
        // setters was skipped.
        val component: Component = DaggerNotificationsCategoriesBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.notificationscategoriesRouter()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotificationsCategoriesInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class NotificationsCategoriesScope

    interface ParentComponent {
        fun notificationsCategoriesListener(): NotificationsCategoriesInteractor.NotificationsCategoriesListener
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun notificationscategoriesRouter(): NotificationsCategoriesRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binds the view as the interactor's presenter, one instance per component scope.
         */
        @NotificationsCategoriesScope
        @Binds
        internal abstract fun presenter(view: NotificationsCategoriesView): NotificationsCategoriesInteractor.NotificationsCategoriesPresenter

        @dagger.Module
        companion object {
            @NotificationsCategoriesScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: NotificationsCategoriesView,
                interactor: NotificationsCategoriesInteractor
            ): NotificationsCategoriesRouter {
                // The component is passed as the settings builder's parent, so the child screen
                // draws its dependencies, including its listener, from this component.
                return NotificationsCategoriesRouter(
                    screenStack,
                    NotificationsSettingsScreen(
                        NotificationsSettingsBuilder(component)
                    ),
                    view,
                    interactor,
                    component
                )
            }

            @NotificationsCategoriesScope
            @Provides
            @JvmStatic
            fun notificationsSettingsListener(notificationsCategoriesInteractor: NotificationsCategoriesInteractor): NotificationsSettingsInteractor.NotificationsSettingsListener {
                // Settings events go to an inner-class listener of this screen's interactor, which
                // lets the child report back to the parent interactor.
                return notificationsCategoriesInteractor.NotificationsSettingsListener()
            }
        }
    }

    @NotificationsCategoriesScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent,
        NotificationsSettingsBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: NotificationsCategoriesInteractor): Builder

            @BindsInstance
            fun view(view: NotificationsCategoriesView): Builder

            @BindsInstance
            fun input(@Named("input") input: NotifCategoriesInput): Builder
        }

        /**
         * Redeclared from the settings builder's parent interface; Dagger satisfies it with the
         * module's notificationsSettingsListener provider.
         */
        override fun notificationsSettingsListener(): NotificationsSettingsInteractor.NotificationsSettingsListener

        override fun inject(interactor: Interactor<*, *>)
        override fun notificationscategoriesRouter(): NotificationsCategoriesRouter
    }
}
