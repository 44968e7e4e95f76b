/*
 * Builds the mandatory steps navigation node by inflating its view, creating its interactor and
 * passing both, with the caller's input, into a Dagger component that yields the router. The
 * parent supplies the root interaction and the screen stack. The module builds a router that holds
 * one builder per child screen: introduction, generic step, mission information, content detail,
 * survey detail, objective selection and objective creation. Every child builder is given this
 * same component. The component implements each child's parent interface, so the listeners
 * children receive are inner objects of the one navigation interactor, which is how child events
 * reach it.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionScreen
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * The dependency passed here becomes the parent component handed to the generated Dagger builder
 * in build.
 */
class MandatoryStepsNavigationBuilder(dependency: ParentComponent) : ViewBuilder<MandatoryStepsNavigationView, MandatoryStepsNavigationRouter, MandatoryStepsNavigationBuilder.ParentComponent>(dependency) {

    /**
     * Services required from the parent node; listing this interface as a component dependency
     * turns these methods into bindings, which is how the router provider receives the
     * ScreenStack.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Exposes the router so build can pull it out of the generated component.
     */
    interface BuilderComponent {
        fun mandatorystepsnavigationRouter(): MandatoryStepsNavigationRouter
    }

    /**
     * Inflates with attachToRoot false so the caller decides when to attach; the cast fails at
     * runtime if the layout's root element is not a MandatoryStepsNavigationView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MandatoryStepsNavigationView {
        return inflater.inflate(R.layout.rib_mandatory_steps_navigation, parentViewGroup, false) as MandatoryStepsNavigationView
    }

    /**
     * Each call creates a fresh view, interactor and component, so two calls yield independent
     * routers with separate scoped instances.
     */
    fun build(parentViewGroup: ViewGroup, input: MandatoryStepsInput): MandatoryStepsNavigationRouter {
        val view = createView(parentViewGroup)
        // Created here and bound as an instance, so the listener providers in the module create
        // their inner objects on this exact interactor.
        val interactor = MandatoryStepsNavigationInteractor()
        // The Dagger-generated builder for the Component interface below; every setter must be
        // called before build, otherwise the generated code throws for the missing required
        // instance or dependency.
        val component = DaggerMandatoryStepsNavigationBuilder_Component.
                        builder().
                        parentComponent(dependency).
                        view(view).
                        input(input).
                        interactor(interactor).
                        build()
        // The router binding is scoped, so this is the same instance anything else in the graph
        // receives.
        return component.mandatorystepsnavigationRouter()
    }

    /**
     * Scoped bindings are created once per component instance, meaning once per build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class MandatoryStepsNavigationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MandatoryStepsNavigationInternal

    @dagger.Module
    abstract class Module {

        /**
         * Requests for the presenter interface receive the view, which has to implement that
         * interface for this binding to compile.
         */
        @MandatoryStepsNavigationScope
        @Binds
        internal abstract fun presenter(view: MandatoryStepsNavigationView): MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger can inject a component into its own providers; passing it to each child
             * builder makes it their parent component, which is why Component extends all their
             * ParentComponent interfaces.
             */
            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: MandatoryStepsNavigationView,
                                interactor: MandatoryStepsNavigationInteractor,
                                screenStack: ScreenStack): MandatoryStepsNavigationRouter {
                // Arguments must follow the router constructor's order; the introduction builder
                // is wrapped in a screen object while the other children are passed as plain
                // builders.
                return MandatoryStepsNavigationRouter(view,
                    interactor,
                    component,
                    screenStack,
                    MandatoryStepsIntroductionScreen(MandatoryStepsIntroductionBuilder(component)),
                    MandatoryStepsGenericBuilder(component),
                    MandatoryStepsMissionInformationBuilder(component),
                    ContentFactoryDetailBuilder(component),
                    SurveyDetailBuilder(component),
                    ObjectiveSelectionBuilder(component),
                    ObjectiveCreationBuilder(component)
                )
            }

            /**
             * Each listener provider creates an inner-class instance of the interactor, so child
             * callbacks run against that interactor's state; the scope keeps one listener per
             * component.
             */
            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            internal fun mandatoryStepsGenericListener(interactor: MandatoryStepsNavigationInteractor): MandatoryStepsGenericInteractor.MandatoryStepsGenericListener {
                return interactor.MandatoryStepsGenericListener()
            }

            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            internal fun mandatoryStepsIntroductionListener(interactor: MandatoryStepsNavigationInteractor): MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener {
                return interactor.MandatoryStepsIntroductionListener()
            }

            /**
             * Dagger matches by return type, so this provider backs the component's
             * missionInformationListnere accessor despite the differing method names.
             */
            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            internal fun mandatoryStepsMissionInformation(interactor: MandatoryStepsNavigationInteractor): MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener {
                return interactor.MandatoryStepsMissionInformation()
            }

            /**
             * Content factory interaction is also served by the navigation interactor, so calls
             * made through it from the content detail child land there.
             */
            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            fun contentRouterInteraction(mandatoryStepsNavigationInteractor: MandatoryStepsNavigationInteractor): ContentFactoryManager.ContentFactoryInteraction {
                return mandatoryStepsNavigationInteractor.ContentFactoryInteraction()
            }

            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            fun contentFactoryDetailListener(mandatoryStepsNavigationInteractor: MandatoryStepsNavigationInteractor): ContentFactoryDetailInteractor.ContentFactoryDetailListener {
                return mandatoryStepsNavigationInteractor.ContentFactoryDetailListener()
            }

            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            fun objectiveSelectionListener(interactor: MandatoryStepsNavigationInteractor): ObjectiveSelectionInteractor.ObjectiveSelectionListener {
                return interactor.ObjectiveSelectionListener()
            }

            @MandatoryStepsNavigationScope
            @Provides
            @JvmStatic
            fun objectiveCreationListener(interactor: MandatoryStepsNavigationInteractor): ObjectiveCreationInteractor.ObjectiveCreationListener {
                return interactor.ObjectiveCreationListener()
            }
        }
    }

    /**
     * Uses the same scope as the providers, because Dagger rejects scoped bindings whose scope
     * differs from their component's.
     */
    @MandatoryStepsNavigationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * InteractorBaseComponent lets the router inject the interactor, BuilderComponent exposes the
     * router, and each child ParentComponent lets this one component be handed to every child
     * builder.
     */
    interface Component: InteractorBaseComponent<MandatoryStepsNavigationInteractor>, BuilderComponent,
                        MandatoryStepsIntroductionBuilder.ParentComponent, MandatoryStepsGenericBuilder.ParentComponent,
                        MandatoryStepsMissionInformationBuilder.ParentComponent, ContentFactoryDetailBuilder.ParentComponent,
                        SurveyDetailBuilder.ParentComponent, ObjectiveSelectionBuilder.ParentComponent,
                        ObjectiveCreationBuilder.ParentComponent {

        /**
         * These overrides redeclare accessors required by the child parent interfaces; Dagger
         * fulfils each from the module provider with the matching return type.
         */
        override fun mandatoryStepsGeneric(): MandatoryStepsGenericInteractor.MandatoryStepsGenericListener
        override fun mandatoryStepsIntroduction(): MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener
        override fun missionInformationListnere(): MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener
        override fun contentFactoryDetailListener(): ContentFactoryDetailInteractor.ContentFactoryDetailListener
        override fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction
        override fun objectiveSelectionListener(): ObjectiveSelectionInteractor.ObjectiveSelectionListener
        override fun objectiveCreationListener(): ObjectiveCreationInteractor.ObjectiveCreationListener

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: MandatoryStepsNavigationInteractor): Builder
            @BindsInstance
            fun view(view: MandatoryStepsNavigationView): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun input(@Named("input") input: MandatoryStepsInput): Builder
            fun build(): Component
        }
    }
}
