/*
 * Assembles the identity creation RIB: build inflates the view, creates a new interactor and
 * builds a fresh Dagger component from the parent dependency, the view, the interactor and the
 * optional creation input, then returns the router that component provides. Module binds the view
 * as the interactor's presenter and supplies the router with the component, view, interactor and
 * the ScreenStack taken from ParentComponent. Because a new component is made on each build call,
 * every call yields a new router, view and interactor, and the scope annotation keeps one router
 * and one presenter per component.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class IdentityCreationRibBuilder(dependency: ParentComponent) :
    ViewBuilder<IdentityCreationRibView, IdentityCreationRibRouter, IdentityCreationRibBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [IdentityCreationRibRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [IdentityCreationRibRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        identityCreationInput: IdentityCreationInput?
    ): IdentityCreationRibRouter {
        // createView from ViewBuilder calls inflateView below with an inflater for the parent's
        // context.
        val view: IdentityCreationRibView = createView(parentViewGroup)
        val interactor = IdentityCreationRibInteractor()
        val component =
            DaggerIdentityCreationRibBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .indentityCreationInput(identityCreationInput)
                .build()
        return component.identitycreationribRouter()
    }

    /**
     * Inflates a new instance of [IdentityCreationRibView].
     *
     * @param parentViewGroup parent view group.
     * @return a new view instance.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IdentityCreationRibView {
        // attachToRoot is false, so the view comes back unattached for the caller to add; the cast
        // throws ClassCastException if the layout's root is not an IdentityCreationRibView.
        return inflater.inflate(R.layout.rib_identity_creation, parentViewGroup, false) as IdentityCreationRibView
    }

    /**
     * Any parent that builds this RIB must expose these; screenStack is what the router provider
     * receives.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        /** Provides the [IdentityCreationRibInteractor.IdentityCreationRibPresenter] interface.  */
        @IdentityCreationRibScope
        @Binds
        internal abstract fun presenter(
            view: IdentityCreationRibView
        ): IdentityCreationRibInteractor.IdentityCreationRibPresenter


        @dagger.Module
        companion object {
            /** Provides [IdentityCreationRibRouter]  */
            @JvmStatic
            @Provides
            @IdentityCreationRibScope
            internal fun router(
                component: Component,
                view: IdentityCreationRibView,
                interactor: IdentityCreationRibInteractor,
                screenStack: ScreenStack
            ): IdentityCreationRibRouter {
                return IdentityCreationRibRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }
        }
    }

    @IdentityCreationRibScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extends InteractorBaseComponent so the interactor can be injected from this graph, and
     * BuilderComponent so build can fetch the router.
     */
    interface Component : InteractorBaseComponent<IdentityCreationRibInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: IdentityCreationRibView): Builder

            @BindsInstance
            fun interactor(interactor: IdentityCreationRibInteractor): Builder

            @BindsInstance
            fun indentityCreationInput(@Named("identity_creation_input") identityCreationInput: IdentityCreationInput?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun identitycreationribRouter(): IdentityCreationRibRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class IdentityCreationRibInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class IdentityCreationRibScope
}
