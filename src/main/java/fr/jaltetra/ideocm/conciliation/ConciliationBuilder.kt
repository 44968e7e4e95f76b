/*
 * Assembles the conciliation feature from a parent dependency. build creates a
 * ConciliationInteractor, hands it and the parent dependency to the generated Dagger component,
 * and asks that component for the router. The module supplies a scoped EmptyPresenter and a router
 * that holds the parent view, the screen stack, the interactor and two child screens, one for
 * requesting conciliation and one for consent. Component also implements each child builder's
 * ParentComponent, so it is passed down as the dependency of both child builders.
 */
package fr.jaltetra.ideocm.conciliation

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationBuilder
import fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationScreen
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationBuilder
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

class ConciliationBuilder(dependency: ParentComponent) :
    Builder<ConciliationBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup
    ): ConciliationRouter {
        // Each build call creates a new interactor, and BindsInstance binds it into the component
        // so the router provider receives this same instance.
        val interactor = ConciliationInteractor()
        val component =
            DaggerConciliationBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor).build()

        // The router is ConciliationScope-scoped, so repeated calls on one component return the
        // same router, while each build call creates a new component and therefore a new router.
        return component.Router()
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @ConciliationScope
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            @ConciliationScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: ConciliationInteractor
            ): ConciliationRouter {
                // parentView and screenStack come from the provision methods of the
                // ParentComponent dependency, and the component parameter is this component
                // itself, which Dagger can inject.
                return ConciliationRouter(
                    parentView, interactor, component, screenStack,
                    RequestConciliationScreen(
                        RequestConciliationBuilder(
                            component
                        )
                    ),
                    ConsentConciliationScreen(
                        ConsentConciliationBuilder(
                            component
                        )
                    )
                )
            }
        }
    }

    @ConciliationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorComponent<EmptyPresenter, ConciliationInteractor>,
        BuilderComponent,
        RequestConciliationBuilder.ParentComponent,
        ConsentConciliationBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ConciliationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

    }

    interface BuilderComponent {
        fun Router(): ConciliationRouter
    }

    /**
     * These provision methods are the bindings drawn from the parent, and the parent must expose
     * all three for the component to build.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Presenter and router providers carry this scope, so each one is created at most once per
     * component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConciliationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConciliationInternal

}
