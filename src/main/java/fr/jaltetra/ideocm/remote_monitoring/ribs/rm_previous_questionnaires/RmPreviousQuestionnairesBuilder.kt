/*
 * Assembles the previous-questionnaires RIB. It inflates the view and creates the interactor, then
 * hands both, the input and the parent's dependencies to a Dagger component. That component binds
 * the view as presenter and builds the router with the screen stack.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/** Builds and initializes a [RmPreviousQuestionnairesRouter]. */
class RmPreviousQuestionnairesBuilder(dependency: ParentComponent) :
        ViewBuilder<RmPreviousQuestionnairesView, RmPreviousQuestionnairesRouter, RmPreviousQuestionnairesBuilder.ParentComponent>(
                dependency) {

    /**
     * Builds a new [RmPreviousQuestionnairesRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [RmPreviousQuestionnairesRouter].
     */
    fun build(parentViewGroup: ViewGroup ,  input: RmPreviousQuestionnaireInput): RmPreviousQuestionnairesRouter {

        // createView goes through inflateView below, so the layout root must be a
        // RmPreviousQuestionnairesView.
        val view = createView(parentViewGroup)
        // The interactor is built here and bound as an instance, so the router and the component's
        // injection share this same object.
        val interactor = RmPreviousQuestionnairesInteractor()

        // Dagger generates this builder, and build throws IllegalStateException if
        // parentComponent, view, input or interactor was not set.
        val component = DaggerRmPreviousQuestionnairesBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // Router() yields the scoped router, so repeated calls on this component return one
        // instance.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RmPreviousQuestionnairesView {
        // Passing false leaves attaching the view to whoever adds it to parentViewGroup; a
        // different layout root fails the cast with ClassCastException.
        return inflater.inflate(R.layout.rib_remote_monitoring_previous_quest,
                parentViewGroup, false) as RmPreviousQuestionnairesView
    }

    /**
     * Bindings marked with this scope are created once per Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RmPreviousQuestionnairesScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RmPreviousQuestionnairesInternal

    /**
     * A parent component must expose these. The screen stack reaches the router provider through
     * here.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @RmPreviousQuestionnairesScope
        @Binds
        internal abstract fun presenter(view: RmPreviousQuestionnairesView): RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter

        @dagger.Module
        companion object {

            @RmPreviousQuestionnairesScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: RmPreviousQuestionnairesView, interactor: RmPreviousQuestionnairesInteractor): RmPreviousQuestionnairesRouter {
                return RmPreviousQuestionnairesRouter(view, interactor, component , screenStack)
            }
        }
    }

    @RmPreviousQuestionnairesScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<RmPreviousQuestionnairesInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: RmPreviousQuestionnaireInput): Builder

            @BindsInstance
            fun interactor(interactor: RmPreviousQuestionnairesInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: RmPreviousQuestionnairesView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {

        fun Router(): RmPreviousQuestionnairesRouter
    }
}
