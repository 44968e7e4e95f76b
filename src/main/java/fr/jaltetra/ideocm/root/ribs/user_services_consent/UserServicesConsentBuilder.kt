/*
 * Assembles the user services consent screen. It inflates the view from a layout and creates the
 * interactor, then hands the view, the input, the interactor and the parent's dependencies to a
 * Dagger component whose Router() accessor returns the finished router. The parent component must
 * supply a ScreenStack and a RootInteraction. The module binds the view as the interactor's
 * presenter and builds the router from the component itself, with one instance of each per
 * component scope.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class UserServicesConsentBuilder (dependency: ParentComponent) : ViewBuilder<UserServicesConsentView, UserServicesConsentRouter, UserServicesConsentBuilder.ParentComponent>(
    dependency
) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): UserServicesConsentView {
        // attachToRoot is false, so the view is returned unattached for the caller to place. The
        // cast needs the layout's root element to be a UserServicesConsentView, or inflation ends
        // in a ClassCastException.
        return inflater.inflate(R.layout.rib_user_services_consent, parentViewGroup, false) as UserServicesConsentView
    }

    /**
     * Every call creates a new view, interactor and component, so separate builds never share
     * state.
     */
    fun build(parentViewGroup: ViewGroup, input: UserServicesConsentInput): UserServicesConsentRouter {
        val view = createView(parentViewGroup)
        // The interactor is built here and bound as an instance, so the router and the component's
        // injection both target this same object.
        val interactor = UserServicesConsentInteractor()
        return DaggerUserServicesConsentBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    /**
     * Holds what the parent's Dagger component must expose for this screen's graph to resolve.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view must implement the presenter interface, and scoping keeps one presenter per
         * component.
         */
        @UserServicesConsentScope
        @Binds
        internal abstract fun presenter(view: UserServicesConsentView): UserServicesConsentInteractor.UserServicesConsentPresenter

        @dagger.Module
        companion object {
            @UserServicesConsentScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: UserServicesConsentView, interactor: UserServicesConsentInteractor): UserServicesConsentRouter{
                return UserServicesConsentRouter(view, interactor, component, screenStack)
            }

        }

    }


    @UserServicesConsentScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<UserServicesConsentInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: UserServicesConsentView): Builder

            @BindsInstance
            fun input(@Named("input") input: UserServicesConsentInput): Builder

            @BindsInstance
            fun interactor(interactor: UserServicesConsentInteractor): Builder

            fun parentComponent(component: ParentComponent) : Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * build() calls this accessor on the finished component to obtain the router.
         */
        fun Router() : UserServicesConsentRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class UserServicesConsentScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class UserServicesConsentInternal
}
