/*
 * Wires up the TLM form RIB. build creates the interactor and gives it, with the form input, to a
 * Dagger component that takes the parent's view, screen stack and root interaction. It then
 * returns the router that component provides. The module builds that router with a detail screen
 * whose builder receives this same component as its parent. The presenter and router are scoped,
 * so one component yields one router.
 */
package fr.jaltetra.ideocm.tlmForm.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailBuilder
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TLMFormBuilder(dependency: ParentComponent) :
    Builder<TLMFormBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, input: TLMFormInput): TLMFormRouter {
        // This instance is bound with @BindsInstance, so the router provider and the component's
        // injection of the interactor both get this same object.
        val interactor = TLMFormInteractor()
        val component = DaggerTLMFormBuilder_Component.builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()

        // Router() is served by the scoped router provider, so repeated calls on this component
        // return one router.
        return component.Router()
    }

    /**
     * Dagger resolves ViewGroup, ScreenStack and RootInteraction requests inside Component through
     * these methods.
     */
    interface ParentComponent {

        fun parentView(): ViewGroup

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class
            TLMFormInternal

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @TLMFormScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @TLMFormScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: TLMFormInteractor
            ): TLMFormRouter {
                // Passing the component works because Component also extends
                // TLMFormDetailBuilder.ParentComponent, so the detail RIB reads its dependencies
                // from this scope.
                val tlmFormDetailBuilder = TLMFormDetailBuilder(component)
                return TLMFormRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    TLMFormDetailScreen(tlmFormDetailBuilder)
                )
            }
        }
    }

    @TLMFormScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<TLMFormInteractor>,
        BuilderComponent,
        TLMFormDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TLMFormInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMFormInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMFormScope

    interface BuilderComponent {
        fun Router(): TLMFormRouter
    }

}
