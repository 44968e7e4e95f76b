/*
 * Builds the EMD detail RIB. It inflates rib_emd_detail, creates a fresh interactor, and assembles
 * a Dagger component from the parent dependency, the view, the interactor and the input, then
 * returns that component's router. The same component also acts as parent for the survey detail,
 * care team list and patient relatives builders. Through it they reach the screen stack, parent
 * view and root interaction. The module binds the view as presenter and creates the router with
 * those child builders wired to the component.
 */
package fr.jaltetra.ideocm.emd.ribs.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EMDDetailBuilder(
    dependency: ParentComponent
) : ViewBuilder<EMDDetailView, EMDDetailRouter, EMDDetailBuilder.ParentComponent>(dependency) {

    /**
     * These are what the host component must supply; the Component below passes them on to the
     * child builders.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun parentView(): ViewGroup
    }

    /**
     * Each call creates a new view, interactor and component, so each call returns a distinct
     * router.
     */
    fun build(parentViewGroup: ViewGroup, input : InputEMDDetail): fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailRouter {
        // createView goes through inflateView below.
        val params = createView(parentViewGroup)

        val interactor = EMDDetailInteractor()
        // This class is generated by Dagger from Component. Its build() fails if a required setter
        // was not called.
        val component = DaggerEMDDetailBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(params)
            .interactor(interactor)
            .input(input)
            .build()
        // router() in the module is scoped, so repeated Router() calls on one component return the
        // same instance.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EMDDetailView  {
        // The view is not attached to the parent here, since the router attaches it later. The
        // cast fails if the layout's root is not an EMDDetailView.
        return inflater.inflate(R.layout.rib_emd_detail, parentViewGroup, false) as EMDDetailView
    }

    @EMDDetailScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EMDDetailInteractor>,
        BuilderComponent, SurveyDetailBuilder.ParentComponent,
        CareTeamListBuilder.ParentComponent,
        PatientRelativesBuilder.ParentComponent{

        /**
         * These are redeclared so the component satisfies the child builders' ParentComponent
         * interfaces, forwarding what came from the dependency.
         */
        override fun screenStack(): ScreenStack
        override fun parentView(): ViewGroup
        override fun rootInteraction(): RootManager.RootInteraction

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EMDDetailInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input : InputEMDDetail): Builder

            @BindsInstance
            fun view(view: EMDDetailView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view doubles as the presenter, and the scope keeps one binding per component.
         */
        @EMDDetailScope
        @Binds
        internal abstract fun presenter(view: EMDDetailView): EMDDetailInteractor.EMDDetailPresenter

        @dagger.Module
        companion object {
            @EMDDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: EMDDetailView,
                    interactor: EMDDetailInteractor
            ): EMDDetailRouter {
                // Every child builder receives this component as its parent. Patient relatives is
                // passed as a builder, not a screen, because the router attaches it directly as a
                // child.
                val surveyDetailBuilder = SurveyDetailBuilder(component)
                val surveyDetailScreen = SurveyDetailScreen(surveyDetailBuilder)
                val careTeamBuilder = CareTeamListBuilder(component)
                val careTeamScreen = CareTeamListScreen(careTeamBuilder)
                val patientRelativesBuilder = PatientRelativesBuilder(component)

                return EMDDetailRouter(
                    view = view,
                    interactor = interactor,
                    screenStack = screenStack,
                    component = component,
                    surveyDetailScreen = surveyDetailScreen,
                    careTeamListScreen = careTeamScreen,
                    patientRelativesBuilder = patientRelativesBuilder
                )
            }
        }

    }

    interface BuilderComponent {
        fun Router(): EMDDetailRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EMDDetailInternal

    /**
     * Scoped bindings live exactly as long as one Component instance built in build().
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EMDDetailScope
}
