/*
 * Builds the final-answer screen's router together with its Dagger graph. `build` inflates the
 * view through `inflateView` and creates a new interactor. It then binds both of them, the parent
 * component and the caller's `input` into a fresh `Component`, and returns the scoped router from
 * it. Inside that graph the view itself serves as the presenter, and the parent supplies only the
 * `ScreenStack`. `inject` fills the interactor's `@Inject` fields, `input` and `presenter`, from
 * these same bindings.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer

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

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class EDemandeFinalAnswerBuilder(dependency: ParentComponent) :
    ViewBuilder<EDemandeFinalAnswerView, EDemandeFinalAnswerRouter, EDemandeFinalAnswerBuilder.ParentComponent>(dependency) {

    /**
     * Each call yields a new view, interactor and component, so nothing is shared between two
     * built screens; `input` is passed through untouched for the interactor to cast later.
     */
    fun build(parentViewGroup: ViewGroup, input: Any): EDemandeFinalAnswerRouter {
        val view: EDemandeFinalAnswerView = createView(parentViewGroup)
        val interactor =
            EDemandeFinalAnswerInteractor()
        // The builder methods may be called in any order, but all four must be set before
        // `build()`, or Dagger throws at runtime.
        val component = DaggerEDemandeFinalAnswerBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.Router()
    }

    /** Internal qualifier annotation.  */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDemandeFinalAnswerInternal

    /**
     * `ScreenStack` is the only dependency taken from outside this RIB; it ends up on the router
     * so the interactor can pop the screen.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): EDemandeFinalAnswerRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * This works because `EDemandeFinalAnswerView` implements the presenter interface, so the
         * presenter the interactor gets is the inflated view.
         */
        @Binds
        @EDemandeFinalAnswerScope
        internal abstract fun presenter(view: EDemandeFinalAnswerView): EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter

        @dagger.Module
        companion object {
            /**
             * Being scoped, this router is created once per component, so `Router()` returns the
             * same instance on every call.
             */
            @Provides
            @EDemandeFinalAnswerScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EDemandeFinalAnswerView,
                interactor: EDemandeFinalAnswerInteractor
            ): EDemandeFinalAnswerRouter {
                return EDemandeFinalAnswerRouter(view, interactor, component, screenStack)
            }
        }
    }

    /** Dependency injection scope for all dependencies constructed with this component.  */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeFinalAnswerScope

    /** Dagger component of this RIB, built on the [ParentComponent].  */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @EDemandeFinalAnswerScope
    interface Component : InteractorBaseComponent<EDemandeFinalAnswerInteractor>,
        BuilderComponent {
        override fun Router(): EDemandeFinalAnswerRouter

        override fun inject(interactor: EDemandeFinalAnswerInteractor)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EDemandeFinalAnswerInteractor): Builder

            @BindsInstance
            fun view(view: EDemandeFinalAnswerView): Builder

            // This is not `@BindsInstance` because `ParentComponent` is a component dependency,
            // whose provision methods are exposed to the graph.
            fun parentComponent(component: ParentComponent): Builder

            // The `@Named("input")` qualifier must match the interactor's `@field:Named("input")`,
            // or the field cannot be injected.
            @BindsInstance
            fun input(@Named("input") input: Any): Builder

            fun build(): Component
        }
    }

    /**
     * `attachToRoot` is false so the caller decides when to attach; the cast requires the layout's
     * root element to be an `EDemandeFinalAnswerView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDemandeFinalAnswerView {
        return inflater.inflate(
            R.layout.rib_edemande_final_answer,
            parentViewGroup,
            false
        ) as EDemandeFinalAnswerView
    }


}
