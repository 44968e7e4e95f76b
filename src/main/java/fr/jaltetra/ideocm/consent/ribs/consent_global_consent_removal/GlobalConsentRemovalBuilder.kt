/*
 * Assembles the global consent removal RIB by inflating its view, creating a fresh interactor and
 * building a Dagger component from the parent's dependencies, the view, the input and the
 * interactor. The module binds the view as the interactor's presenter. It builds the router from
 * the ScreenStack, the component itself, the view and the interactor. Both bindings are scoped, so
 * each component holds one of each, and build returns that router.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class GlobalConsentRemovalBuilder(dependency: ParentComponent) : ViewBuilder<GlobalConsentRemovalView, GlobalConsentRemovalRouter, GlobalConsentRemovalBuilder.ParentComponent>(dependency) {


    /**
     * attachToRoot is false, so the view is not added to the parent here, and the cast requires
     * the layout's root element to be a GlobalConsentRemovalView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GlobalConsentRemovalView {
        return inflater.inflate(R.layout.rib_global_consent_removal, parentViewGroup, false)
                as GlobalConsentRemovalView
    }

    /**
     * Each call makes a new view, interactor and component, so two calls give two independent RIB
     * instances.
     */
    fun build(parentViewGroup: ViewGroup, input: GlobalConsentRemovalInput): GlobalConsentRemovalRouter {
        val view = createView(parentViewGroup)
        val interactor = GlobalConsentRemovalInteractor()

        val component = DaggerGlobalConsentRemovalBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()

        return component.Router()
    }

    /**
     * Lists what the parent component must expose; screenStack feeds the router provider below.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    /**
     * Qualifier for scope identifier
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class GlobalConsentRemovalInternal

    @GlobalConsentRemovalScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<GlobalConsentRemovalInteractor>, BuilderComponent {
        override fun Router(): GlobalConsentRemovalRouter

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: GlobalConsentRemovalInteractor): GlobalConsentRemovalBuilder.Component.Builder

            /**
             * The input is bound under the name "input", so injection points must carry the same
             * Named qualifier to receive it.
             */
            @BindsInstance
            fun input(@Named(value = "input") input: GlobalConsentRemovalInput): GlobalConsentRemovalBuilder.Component.Builder

            fun parentComponent(parentComponent: ParentComponent): GlobalConsentRemovalBuilder.Component.Builder

            @BindsInstance
            fun view(view: GlobalConsentRemovalView): GlobalConsentRemovalBuilder.Component.Builder
        }

        override fun inject(interactor: GlobalConsentRemovalInteractor)

    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class GlobalConsentRemovalScope

    interface BuilderComponent {
        fun Router(): GlobalConsentRemovalRouter
    }

    @dagger.Module
    internal abstract class Module {
        @GlobalConsentRemovalScope
        @Binds
        internal abstract fun presenter(view: GlobalConsentRemovalView): GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter

        @dagger.Module
        companion object {
            @GlobalConsentRemovalScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: GlobalConsentRemovalView, interactor: GlobalConsentRemovalInteractor): GlobalConsentRemovalRouter {
                return GlobalConsentRemovalRouter(view, interactor, component, screenStack)
            }
        }
    }
}
