/*
 * Builds the objective creation RIB. It inflates the view, creates the interactor and passes both,
 * with the parent's dependencies and the creation input, into a Dagger component that returns the
 * router. The module binds the view as the interactor's presenter. It also builds the router with
 * a SurveyDetailScreen whose builder takes this same Component as its parent, which is why
 * Component extends SurveyDetailBuilder.ParentComponent. Because of ObjectiveCreationScope, each
 * build call's component holds a single presenter binding and a single router.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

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
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ObjectiveCreationBuilder(dependency: ParentComponent) :
    ViewBuilder<ObjectiveCreationView, ObjectiveCreationRouter, ObjectiveCreationBuilder.ParentComponent>(dependency) {
    /**
     * Builds a new [ObjectiveCreationRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ObjectiveCreationRouter].
     */
        fun build(parentViewGroup: ViewGroup, input: ObjectiveCreationInput): ObjectiveCreationRouter {
        // createView hands inflateView a LayoutInflater taken from the parent's context.
        val view = createView(parentViewGroup)
        // Created here and injected with @BindsInstance, so the router and the component's
        // interactor injection share this one instance.
        val interactor = ObjectiveCreationInteractor()
        val component =
            DaggerObjectiveCreationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // Each build call makes a new component, so two calls produce two separate routers, views
        // and interactors.
        return component.objectivecreationRouter()
    }

    /**
     * attachToRoot is false, so the view is returned unattached and the caller adds it to the
     * hierarchy.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObjectiveCreationView {
        return inflater.inflate(
            R.layout.rib_objective_creation,
            parentViewGroup,
            false
        ) as ObjectiveCreationView
    }

    /**
     * The dependencies a parent component must provide for Dagger to build this RIB's Component.
     */
    interface ParentComponent {
        fun objectiveCreationListener(): ObjectiveCreationInteractor.ObjectiveCreationListener
        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * Makes the view the presenter the interactor gets, so presenter calls go straight to
         * ObjectiveCreationView.
         */
        @Binds
        @ObjectiveCreationScope
        internal abstract fun presenter(view: ObjectiveCreationView): ObjectiveCreationInteractor.ObjectiveCreationPresenter

        @dagger.Module
        companion object {
            @ObjectiveCreationScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: ObjectiveCreationView,
                    interactor: ObjectiveCreationInteractor,
                    screenStack: ScreenStack
            ): ObjectiveCreationRouter {
                // The SurveyDetailBuilder receives this Component as its parent, so the survey
                // child's dependencies come from this RIB.
                return ObjectiveCreationRouter(
                        view, interactor, component, screenStack, SurveyDetailScreen(SurveyDetailBuilder(component))
                )
            }
        }
    }

    @ObjectiveCreationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ObjectiveCreationInteractor>, BuilderComponent,
        SurveyDetailBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ObjectiveCreationInteractor): Builder

            @BindsInstance
            fun view(view: ObjectiveCreationView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: ObjectiveCreationInput): Builder
        }
    }

    /**
     * The entry point that build uses to get the router out of the component.
     */
    interface BuilderComponent {
        fun objectivecreationRouter(): ObjectiveCreationRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveCreationInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveCreationScope
}
