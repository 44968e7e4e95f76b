/*
 * Builds the risk-level-change screen. build inflates the view, creates the interactor, and passes
 * both, with the input and the parent component, to the Dagger component, which returns the
 * router. The parent supplies the screen stack and the root and workflow interactions, and the
 * view is bound as the interactor's presenter.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change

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
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RiskLevelChangeBuilder(dependency: ParentComponent) :
    ViewBuilder<RiskLevelChangeView, RiskLevelChangeRouter, RiskLevelChangeBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies the enclosing screen must expose: the router gets the screen stack, and the
     * interactor's injected fields get the root and workflow interactions.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: RiskLevelChangeInput
    ): RiskLevelChangeRouter {

        // createView calls inflateView below, so this cast holds as long as that layout's root is
        // a RiskLevelChangeView.
        val view = createView(parentViewGroup) as RiskLevelChangeView

        // The interactor is created here, not by Dagger, so this one instance is bound into the
        // component and handed to the router.
        val interactor = RiskLevelChangeInteractor()

        return DaggerRiskLevelChangeBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RiskLevelChangeView {
        // attachToRoot is false, so the parent only supplies layout parameters and the view comes
        // back unattached.
        return inflater.inflate(
            R.layout.rib_risk_level_change,
            parentViewGroup,
            false
        ) as RiskLevelChangeView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so actionsListener and showData are implemented by
         * RiskLevelChangeView.
         */
        @RiskLevelChangeScope
        @Binds
        internal abstract fun presenter(view: RiskLevelChangeView): RiskLevelChangeInteractor.RiskLevelChangePresenter


        @dagger.Module
        companion object {

            @RiskLevelChangeScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: RiskLevelChangeView,
                interactor: RiskLevelChangeInteractor,
            ): RiskLevelChangeRouter {
                return RiskLevelChangeRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RiskLevelChangeInternal()

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RiskLevelChangeScope

    /**
     * A new component is made on each build call, and the scope keeps one router and one presenter
     * binding within it.
     */
    @RiskLevelChangeScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<RiskLevelChangeInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(
                @Named("input") input: RiskLevelChangeInput
            ): Builder

            @BindsInstance
            fun interactor(interactor: RiskLevelChangeInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: RiskLevelChangeView): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): RiskLevelChangeRouter
    }
}
