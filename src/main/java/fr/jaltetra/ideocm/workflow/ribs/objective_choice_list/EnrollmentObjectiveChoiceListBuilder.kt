package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list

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

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * The parent must expose rootInteraction, masterInteraction and screenStack. The first two match
 * the interactor's injected fields; the last one is handed to the router.
 */
class EnrollmentObjectiveChoiceListBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentObjectiveChoiceListView, EnrollmentObjectiveChoiceListRouter, EnrollmentObjectiveChoiceListBuilder.ParentComponent>(
        dependency
    ) {

    /** Annotation internal to this module  */
    @Retention(RetentionPolicy.CLASS)
    @Qualifier
    internal annotation class EnrollmentObjectiveChoiceListInternal

    /**
     * Builds a new [EnrollmentObjectiveChoiceListRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param input input
     * @return a new [EnrollmentObjectiveChoiceListRouter].
     */

    fun build(
        parentViewGroup: ViewGroup, input: ObjectiveListInput): EnrollmentObjectiveChoiceListRouter {
        // The view and interactor are created here and bound as instances, so the presenter
        // binding and the router provider receive these same objects.
        val view = createView(parentViewGroup)
        val interactor = EnrollmentObjectiveChoiceListInteractor()
        // Dagger's generated builder throws IllegalStateException at build() if any of these four
        // setters is skipped.
        return DaggerEnrollmentObjectiveChoiceListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor).build().Router()
    }

    /**
     * Inflates the view of this RIB from its layout XML file.
     *
     * @param inflater layout inflater to be used when inflating this RIB's view.
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return the view associated with the layout file for this type of RIB.
     */

    override fun inflateView(
        inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentObjectiveChoiceListView {
        // attachToRoot is false, so inflate returns the inflated root itself, which the cast
        // relies on. With true, it would return parentViewGroup instead. The view is not added to
        // parentViewGroup here.
        return inflater.inflate(
            R.layout.rib_enrollment_objective_list, parentViewGroup, false) as EnrollmentObjectiveChoiceListView
    }

    /** Dagger component for this RIB.  */
    @EnrollmentObjectiveChoiceListScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class])
    /**
     * Scoped so the router provider yields one instance per component; Router() exposes that
     * instance.
     */
    interface Component : InteractorBaseComponent<EnrollmentObjectiveChoiceListInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * set view object to dependency graph
             * @param view EnrollmentObjectiveChoiceListView object
             * @return Builder type
             */
            @BindsInstance
            fun view(view: EnrollmentObjectiveChoiceListView): Builder

            /**
             * set Interactor object to dependency graph
             * @param interactor EnrollmentObjectiveChoiceListInteractor object
             * @return Builder type
             */
            @BindsInstance
            fun interactor(interactor: EnrollmentObjectiveChoiceListInteractor): Builder

            /**
             * set ObjectiveListInput object to dependency graph
             * @param input view ObjectiveListInput object
             * @return Builder type
             */
            @BindsInstance
            fun input(@Named("input") input: ObjectiveListInput): Builder

            /**
             * set ParentComponent object to dependency graph
             * @param component view ParentComponent object
             * @return Builder type
             */
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Build app component
             * @return Component type
             */
            fun build(): Component
        }
    }

    /**
     * Method to bind all information to this module
     */
    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * create Router elements to dependency graph
             * @param view EnrollmentObjectiveChoiceListView object
             * @param interactor EnrollmentObjectiveChoiceListInteractor object
             * @param component Component object
             * @param screenStack ScreenStack ibject
             * @return EnrollmentObjectiveChoiceListRouter object
             */
            @EnrollmentObjectiveChoiceListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EnrollmentObjectiveChoiceListView,
                interactor: EnrollmentObjectiveChoiceListInteractor): EnrollmentObjectiveChoiceListRouter {
                // screenStack comes from ParentComponent.screenStack(). component is the Component
                // being built, which Dagger can supply to its own bindings.
                return EnrollmentObjectiveChoiceListRouter(
                    view, interactor, component, screenStack)
            }
        }

        /** Presenter Binder  */
        @EnrollmentObjectiveChoiceListScope
        @Binds
        internal abstract fun presenter(
            view: EnrollmentObjectiveChoiceListView): EnrollmentObjectiveChoiceListInteractor.EnrollmentObjectiveChoiceListPresenter
    }

    /** Dependencies for this RIB owned by the parent RIB. e.g. models, controllers, etc. */
    interface ParentComponent {
        /**
         * Get Global manager interface
         * @return RootInteraction object
         */
        fun rootInteraction(): RootManager.RootInteraction

        /**
         * Get master interface
         * @return WorkflowMasterInteraction object
         */
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction

        /**
         * Get screenstack object
         * @return ScreenStack object
         */
        fun screenStack(): ScreenStack
    }

    /** Builder Component  */
    interface BuilderComponent {
        /**
         * Get router object
         * @return EnrollmentObjectiveChoiceListRouter object
         */

        fun Router(): EnrollmentObjectiveChoiceListRouter
    }

    /** Scope annotation for this component: Custom.  */
    @Scope
    @Retention(RetentionPolicy.CLASS)
    annotation class EnrollmentObjectiveChoiceListScope
}
