/*
 * Assembles the notifications list unit: it inflates the view, creates the interactor and wires
 * both into a Dagger component that yields the router. The component depends on a ParentComponent
 * for the screen stack and the list listener. It also acts as ParentComponent for the detail and
 * categories children, so the router hands this same component to both child builders. The
 * interactor is built by hand and bound as an instance, so one object is injected, given to the
 * router and used to create the child listeners. Scoped providers keep one router and one listener
 * of each kind per component.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailScreen

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class NotificationsListBuilder(dependency: ParentComponent) : ViewBuilder<NotificationsListView, NotificationsListRouter, NotificationsListBuilder.ParentComponent>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotificationsListView {
        // Inflated without attaching to the parent; the cast fails if the layout root is not a
        // NotificationsListView.
        return inflater.inflate(R.layout.rib_notifications_list, parentViewGroup, false) as NotificationsListView
    }

    fun build(parentViewGroup: ViewGroup): NotificationsListRouter {
        // createView from ViewBuilder calls inflateView above, so this cast mirrors that return
        // type.
        val view: NotificationsListView = createView(parentViewGroup) as NotificationsListView
        val interactor = NotificationsListInteractor();
        // All three inputs must be set before build; if one is missing, Dagger's builder rejects
        // it when build runs.
        return DaggerNotificationsListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
                .notificationslistRouter();
    }

    interface BuilderComponent{
        fun notificationslistRouter(): NotificationsListRouter
    }

    /**
     * The scope annotation here must match the one on the providers below, or Dagger rejects the
     * scoped bindings.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @NotificationsListScope
    interface Component: InteractorBaseComponent<NotificationsListInteractor>, BuilderComponent, NotificationsDetailBuilder.ParentComponent,
            NotificationsCategoriesBuilder.ParentComponent{
        @dagger.Component.Builder
        interface Builder{
            @BindsInstance
            fun interactor(interactor: NotificationsListInteractor): Builder

            @BindsInstance
            fun view(view: NotificationsListView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

        override fun inject(interactor: NotificationsListInteractor)

        override fun notificationslistRouter(): NotificationsListRouter

        /**
         * Module does not provide this; Dagger takes it from the ParentComponent dependency and
         * exposes it again to the children.
         */
        override fun screenStack(): ScreenStack

        override fun notificationsDetailListener(): NotificationsDetailInteractor.NotificationsDetailListener

        override fun notificationsCategoriesListener(): NotificationsCategoriesInteractor.NotificationsCategoriesListener
    }

    interface ParentComponent{
        fun screenStack(): ScreenStack

        fun notificationsListListener(): NotificationsListInteractor.NotificationsListListener
    }

    @dagger.Module
    internal abstract class Module{
        /**
         * Binding the view as presenter requires NotificationsListView to implement
         * NotificationsListPresenter, so no separate presenter object exists.
         */
        @Binds
        @NotificationsListScope
        internal abstract fun presenter(view: NotificationsListView): NotificationsListInteractor.NotificationsListPresenter

        @dagger.Module
        companion object{
            @NotificationsListScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: NotificationsListView,
                                interactor: NotificationsListInteractor): NotificationsListRouter{
                // Both children receive this component as their ParentComponent, so they get the
                // screen stack and the listeners declared above from it.
                return NotificationsListRouter(screenStack, NotificationsDetailScreen(NotificationsDetailBuilder(component)),
                NotificationsCategoriesScreen(NotificationsCategoriesBuilder(component)), view, interactor, component)
            }

            @NotificationsListScope
            @Provides
            @JvmStatic
            fun notificationsDetailListener(notificationsListInteractor: NotificationsListInteractor):
                    NotificationsDetailInteractor.NotificationsDetailListener{
                // Inner-class construction ties the listener to this interactor, so child
                // callbacks reach the same instance that the router drives.
                return notificationsListInteractor.NotificationsDetailListener();
            }

            @NotificationsListScope
            @Provides
            @JvmStatic
            fun notificationsCategoriesListener(notificationsListInteractor: NotificationsListInteractor):
                    NotificationsCategoriesInteractor.NotificationsCategoriesListener{
                return notificationsListInteractor.NotificationsCategoriesListener();
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class NotificationsListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotificationsListInternal
}
