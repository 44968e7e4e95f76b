/*
 * Builds the survey detail RIB. It inflates the view, creates a fresh interactor and assembles a
 * Dagger component from the parent's dependencies, the view, the interactor and the survey input.
 * The component then yields the router, which is scoped to that component, so each build call
 * gives a new router with its own view and interactor. Inside the graph the view also serves as
 * the interactor's presenter, and the input is reachable under the name input.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail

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
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class SurveyDetailBuilder(dependency: ParentComponent) :
        ViewBuilder<SurveyDetailView, SurveyDetailRouter, SurveyDetailBuilder.ParentComponent>(
                dependency) {

    /**
     * Builds a new [SurveyDetailRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SurveyDetailRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: SurveyDetailInput): SurveyDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = SurveyDetailInteractor()
        val component =
                DaggerSurveyDetailBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
                        .interactor(interactor)
                        .input(input)
                        .build()
        return component.formDetailRouter()
    }

    override fun inflateView(inflater: LayoutInflater,
                             parentViewGroup: ViewGroup): SurveyDetailView {
        // Passing false leaves the view unattached, so the caller decides where it is added. The
        // layout's root element must be a SurveyDetailView, or the cast throws.
        return inflater.inflate(R.layout.rib_survey_detail, parentViewGroup, false) as SurveyDetailView
    }

    /** Dependencies needed to build [SurveyDetailRouter]. */
    interface ParentComponent {
        /**
         * The parent RIB must provide these two objects, which are the only bindings this graph
         * takes from the parent component.
         */
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @FormDetailScope
        @Binds
        internal abstract fun presenter(view: SurveyDetailView): SurveyDetailInteractor.SurveyDetailPresenter

        @dagger.Module
        companion object {
            @Provides
            internal
            @FormDetailScope
            @JvmStatic
            fun router(
                    component: Component,
                    view: SurveyDetailView,
                    interactor: SurveyDetailInteractor
            ): SurveyDetailRouter {
                return SurveyDetailRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun formDetailRouter(): SurveyDetailRouter
    }

    /** Construct the Rib's Dagger graph. */
    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [Module::class]
    )
    @FormDetailScope
    interface Component : InteractorBaseComponent<SurveyDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance fun view(view: SurveyDetailView): Builder

            @BindsInstance fun interactor(interactor: SurveyDetailInteractor): Builder

            @BindsInstance fun input(@Named("input") input: SurveyDetailInput): Builder

            fun build(): Component
        }
    }

    @Qualifier @Retention(AnnotationRetention.BINARY) annotation class FormDetailInternal

    /** Scope annotation for the [SurveyDetailRouter]. */
    @Scope @Retention(AnnotationRetention.BINARY) annotation class FormDetailScope
}
