/*
 * Assembles the notification-settings screen: build() inflates the view, creates a bare interactor
 * and hands both, with the caller's input and the parent component, to a generated Dagger
 * component. The component's module binds the view as the presenter and creates the router from
 * view, interactor and component, so the router that build() returns carries all three. The parent
 * component must supply the listener the interactor calls to be detached.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class NotificationsSettingsBuilder(dependency: ParentComponent) : ViewBuilder<NotificationsSettingsView, NotificationsSettingsRouter, NotificationsSettingsBuilder.ParentComponent>(dependency) {
    /**
     * With attachToRoot false, the parent only supplies layout params and the view is not added to
     * it here; the cast fails if the layout's root is not a NotificationsSettingsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotificationsSettingsView =
        inflater.inflate(R.layout.rib_notifications_settings, parentViewGroup, false) as NotificationsSettingsView

    /**
     * Construit le RIB settings de préférence de notifications
     */
    fun build(parentViewGroup: ViewGroup, input: NotificationSettingsInput): NotificationsSettingsRouter {
        val view = createView(parentViewGroup)
        val interactor = NotificationsSettingsInteractor()

        // The interactor is created before the component and bound as an instance, so the same
        // object is the injection target and the one handed to the router.
        val component = DaggerNotificationsSettingsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()

        return component.notificationssettingsRouter()
    }

    @NotificationsSettingsScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<NotificationsSettingsInteractor>, BuilderComponent {
        override fun inject(interactor: NotificationsSettingsInteractor)

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun interactor(interactor: NotificationsSettingsInteractor): Builder
            @BindsInstance fun view(view: NotificationsSettingsView): Builder
            // The @Named("input") qualifier must match the one on the interactor's input field, or
            // Dagger cannot satisfy that injection.
            @BindsInstance fun input(@Named("input") input: NotificationSettingsInput): Builder
        }
    }

    interface BuilderComponent {
        fun notificationssettingsRouter(): NotificationsSettingsRouter
    }

    interface ParentComponent {
        /**
         * Provided by the parent; the interactor calls it to ask for this screen to be detached.
         */
        fun notificationsSettingsListener(): NotificationsSettingsInteractor.NotificationsSettingsListener
    }

    @dagger.Module
    abstract class Module {
        /**
         * Makes the inflated view itself act as the interactor's presenter, so the view class has
         * to implement NotificationsSettingsPresenter.
         */
        @Binds
        @NotificationsSettingsScope
        internal abstract fun presenter(view: NotificationsSettingsView): NotificationsSettingsInteractor.NotificationsSettingsPresenter

        @dagger.Module companion object {
            /**
             * Scoped to the component, so the router injected anywhere in this RIB is the one
             * build() returns.
             */
            @NotificationsSettingsScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: NotificationsSettingsView, interactor: NotificationsSettingsInteractor): NotificationsSettingsRouter =
                NotificationsSettingsRouter(view, interactor, component)
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class NotificationsSettingsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotificationsSettingsInternal
}
