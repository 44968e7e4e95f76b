/*
 * Assembles the theme choice list RIB with Dagger. `build` inflates the view and creates a new
 * interactor. It hands both, with the input and the parent dependencies, to the generated
 * component and returns that component's router. Scoped bindings live once per component instance.
 * The component also acts as the dependency of the detail builder, so the detail RIB is built from
 * the same graph.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list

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
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailBuilder

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy.CLASS

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EnrollmentThemeChoiceListBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentThemeChoiceListView, EnrollmentThemeChoiceListRouter, EnrollmentThemeChoiceListBuilder.ParentComponent>(
        dependency
    ) {

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    /**
     * Each call creates a fresh view, interactor and component, so two calls yield two independent
     * RIBs. `createView` goes through `inflateView` below.
     */
    fun build(parentViewGroup: ViewGroup, input: ThemeListInput): EnrollmentThemeChoiceListRouter {
        val view =
            createView(parentViewGroup) as EnrollmentThemeChoiceListView
        val interactor =
            EnrollmentThemeChoiceListInteractor()
        // Dagger generates this class from the nested `Component` interface. `Router()` is
        // resolved by the `router` provider in `Module`.
        return DaggerEnrollmentThemeChoiceListBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    @Qualifier
    @Retention(CLASS)
    annotation class EnrollmentThemeChoiceListInternal

    /**
     * Objects annotated with this scope are created once per `Component` instance and shared
     * within it.
     */
    @Scope
    @Retention(CLASS)
    annotation class EnrollmentThemeChoiceListScope


    @EnrollmentThemeChoiceListScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EnrollmentThemeChoiceListInteractor>,
        BuilderComponent,
        EnrollmentThemeChoiceDetailBuilder.ParentComponent {

        /**
         * Overrides `BuilderComponent.Router`, so both interfaces return the same scoped router.
         */
        override fun Router(): EnrollmentThemeChoiceListRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: EnrollmentThemeChoiceListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: EnrollmentThemeChoiceListView): Builder

            @BindsInstance
            fun input(@Named("input") input: ThemeListInput): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): EnrollmentThemeChoiceListRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the interactor talks to the same view object passed
         * to `build`.
         */
        @EnrollmentThemeChoiceListScope
        @Binds
        internal abstract fun presenter(view: EnrollmentThemeChoiceListView): EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter


        @dagger.Module
        companion object {
            /**
             * Receives the component itself and passes it to the detail builder as that builder's
             * parent dependency. Being scoped, the router is built once per component.
             */
            @EnrollmentThemeChoiceListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EnrollmentThemeChoiceListView,
                interactor: EnrollmentThemeChoiceListInteractor
            ): EnrollmentThemeChoiceListRouter {
                return EnrollmentThemeChoiceListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EnrollmentThemeChoiceDetailBuilder(component)
                )
            }

        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): EnrollmentThemeChoiceListView {
        // `attachToRoot` is false because the view is attached later through the router and screen
        // stack. The cast fails if the layout's root is not this view class.
        return inflater.inflate(R.layout.rib_enrollment_theme_list, parentViewGroup, false) as EnrollmentThemeChoiceListView
    }
}
