/*
 * Builds the add-survey RIB with Dagger. build inflates a SurveyAddView from rib_survey_add and
 * creates a SurveyAddInteractor. It then passes the view, the interactor, the SurveyAddInput and
 * the parent component to a generated component, whose Router() returns the SurveyAddRouter. The
 * module binds the view as the interactor's presenter and builds the router with its own
 * SurveyDetailScreen and EMDBuilder, both created from this component. That is why Component also
 * implements their ParentComponent interfaces. ParentComponent lists what an enclosing RIB must
 * supply: the ScreenStack and the root interaction.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd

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
import fr.jaltetra.ideocm.emd.ribs.EMDBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class SurveyAddBuilder(dependency: ParentComponent) : ViewBuilder<SurveyAddView, SurveyAddRouter, SurveyAddBuilder.ParentComponent>(dependency) {

    @dagger.Module
    abstract class Module {
        /**
         * The view is bound as the presenter, so SurveyAddView must implement
         * SurveyAddInteractor.SurveyAddPresenter.
         */
        @Binds
        @SurveyAddScope
        internal abstract fun presenter(view: SurveyAddView): SurveyAddInteractor.SurveyAddPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @SurveyAddScope
            internal fun parentView(surveyAddInteractor: SurveyAddInteractor): ViewGroup {
                // Takes the view from the interactor's router, so the interactor needs its router
                // before this binding is resolved, and the cast throws if that view is not a
                // ViewGroup.
                return surveyAddInteractor.router.view as ViewGroup
            }

            @JvmStatic
            @Provides
            @SurveyAddScope
            internal fun router(screenStack: ScreenStack, component: Component, view: SurveyAddView, interactor: SurveyAddInteractor): SurveyAddRouter {
                // Scoped, so each component yields one router. The component is passed as the
                // parent of the detail and EMD builders, which then draw the screen stack and
                // other bindings from it.
                return SurveyAddRouter(view, interactor, component, screenStack, SurveyDetailScreen(SurveyDetailBuilder(component)), EMDBuilder(component))
            }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @SurveyAddScope
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent, SurveyDetailBuilder.ParentComponent, EMDBuilder.ParentComponent {
        /**
         * Satisfies BuilderComponent; build() returns the router obtained through this method.
         */
        abstract override fun Router(): SurveyAddRouter

        /**
         * Exposes the parentView binding so components depending on this one can obtain it.
         */
        abstract override fun parentView(): ViewGroup
        override fun inject(interactor: Interactor<*, *>)
        override fun screenStack(): ScreenStack
        override fun rootInteraction(): RootManager.RootInteraction

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: SurveyAddView): Builder

            @BindsInstance
            fun interactor(interactor: SurveyAddInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: SurveyAddInput): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): SurveyAddRouter
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    fun build(parentViewGroup: ViewGroup, input: SurveyAddInput): SurveyAddRouter {
        val view: SurveyAddView = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger and bound as an instance, so the
        // router provider and the parentView provider receive this same object.
        val interactor = SurveyAddInteractor()
        val component: Component = DaggerSurveyAddBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.Router()
    }

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SurveyAddView {
        // attachToRoot is false, so the view comes back unattached; the layout's root must be a
        // SurveyAddView or the cast throws.
        return inflater.inflate(R.layout.rib_survey_add, parentViewGroup, false) as SurveyAddView
    }

    /**
     * Bindings marked with this scope are created once per Component instance.
     */
    @Scope
    @Retention(RetentionPolicy.CLASS)
    internal annotation class SurveyAddScope

    @Qualifier
    @Retention(RetentionPolicy.CLASS)
    internal annotation class SurveyAddInternal
}
