/*
 * Assembles the survey list screen by inflating its layout as a SurveyListView and creating a new
 * interactor. It hands both, with the parent's dependencies and the SurveyListInput, to a Dagger
 * component whose module binds the view as the presenter and constructs the router. build needs
 * the input because the component builder binds it for the interactor's named field.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList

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
import fr.jaltetra.ideocm.survey.objects.SurveyListInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class SurveyListBuilder(dependency: ParentComponent) :
    ViewBuilder<SurveyListView, SurveyListRouter, SurveyListBuilder.ParentComponent>(
        dependency
    ) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SurveyListView {
        // The cast assumes the root element of rib_survey_list is a SurveyListView; any other root
        // type throws ClassCastException here.
        return inflater.inflate(R.layout.rib_survey_list, parentViewGroup, false) as SurveyListView
    }

    fun build(parentViewGroup: ViewGroup, input: SurveyListInput): SurveyListRouter {
        val view = createView(parentViewGroup)
        // The interactor is created outside Dagger and bound with BindsInstance, so the router
        // provider receives this very instance.
        val interactor = SurveyListInteractor()
        val component = DaggerSurveyListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // Each build call creates a new component, so repeated builds yield separate routers,
        // views and interactors.
        return component.Router()
    }

    /**
     * The parent must supply these two objects: the screen stack is passed to the router, and the
     * root interaction is injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so every presenter call from the interactor
         * lands directly on the view.
         */
        @SurveyListBuilder.SurveyListScope
        @Binds
        internal abstract fun presenter(view: SurveyListView): SurveyListInteractor.SurveyListPresenter

        @dagger.Module
        companion object {
            @SurveyListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: SurveyListView,
                interactor: SurveyListInteractor
            ): SurveyListRouter {
                return SurveyListRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SurveyListScope

    interface BuilderComponent {
        fun Router(): SurveyListRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SurveyListInternal

    @SurveyListBuilder.SurveyListScope
    @dagger.Component(
        modules = [SurveyListBuilder.Module::class],
        dependencies = [SurveyListBuilder.ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<SurveyListInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: SurveyListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: SurveyListView): Builder

            /**
             * The Named("input") qualifier matches the interactor's identically qualified field,
             * so that field receives this instance.
             */
            @BindsInstance
            fun input(@Named("input") input: SurveyListInput): Builder

            fun build(): Component
        }
    }
}
