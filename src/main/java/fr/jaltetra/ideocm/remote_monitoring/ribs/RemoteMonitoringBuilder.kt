/*
 * Assembles the remote-monitoring RIB. `build` creates a fresh interactor and hands it, with the
 * parent dependency, to the Dagger-generated component, then returns the component's router. The
 * same component is passed to the home, previous-questionnaires and survey-detail child builders.
 * Those children therefore draw on the ScreenStack and parent view this RIB received, and the
 * router holds all three screens.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs

import android.view.ViewGroup
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeBuilder
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeScreen
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesBuilder
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesScreen
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Receives the parent dependency through the RIBs `Builder` base class, which exposes it as
 * `dependency` for `build`.
 */
class RemoteMonitoringBuilder(dependency: ParentComponent) :
    Builder<RemoteMonitoringBuilder.ParentComponent>(dependency) {



    /**
     * Implements each child builder's ParentComponent, so this one component object can be given
     * directly to all three child builders. Bindings marked RemoteMonitoringScope are created once
     * per component instance.
     */
    @RemoteMonitoringScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        InteractorBaseComponent<RemoteMonitoringInteractor>, BuilderComponent,
        RemoteMonitoringHomeBuilder.ParentComponent,
        RmPreviousQuestionnairesBuilder.ParentComponent, SurveyDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * Binds the interactor created in `build` into the graph, so the `router` provider and
             * the interactor's injection receive that same object rather than a new one.
             */
            @BindsInstance
            fun interactor(interactor: RemoteMonitoringInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component

        }
    }

    interface BuilderComponent {
        /**
         * Returns the scoped router. Repeated calls on one component yield the same instance.
         */
        fun Router(): RemoteMonitoringRouter
    }

    fun build(parentViewGroup: ViewGroup): RemoteMonitoringRouter {
        // The interactor must exist before the component is built, because it is bound as an
        // instance rather than constructed by Dagger.
        val interactor = RemoteMonitoringInteractor()
        val component = DaggerRemoteMonitoringBuilder_Component
            .builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /** The parent dependency of [RemoteMonitoringBuilder]. */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootInteraction
        fun parentView(): ViewGroup
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @RemoteMonitoringScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Builds the router once per component. It is wired to the parent view, the bound
             * interactor, the component and the shared ScreenStack.
             */
            @RemoteMonitoringScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: RemoteMonitoringInteractor,
            ): RemoteMonitoringRouter {
                // Each screen wraps a new child builder created on this component, so the children
                // resolve their parent dependencies from here.
                val homeScreen = RemoteMonitoringHomeScreen(RemoteMonitoringHomeBuilder(component))
                val previousQuestionnairesScreen =
                    RmPreviousQuestionnairesScreen(RmPreviousQuestionnairesBuilder(component))
                val surveyScreen = SurveyDetailScreen(SurveyDetailBuilder(component))
                return RemoteMonitoringRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    homeScreen,
                    previousQuestionnairesScreen,
                    surveyScreen
                )
            }
        }
    }

    /**
     * Marks the bindings that live for a single component instance.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class RemoteMonitoringScope


    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RemoteMonitoringInternal
}
