/*
 * Builds the worklist RIB. It inflates the view from rib_work_list, creates a new
 * WorkListInteractor, and passes both, with the config and parent dependencies, into a Dagger
 * component whose router is returned. The module binds the view as the presenter and builds the
 * router with builders for the navigation, filter and case-file-creation children. It also exposes
 * two callbacks that are inner-class instances of the interactor. The component extends each child
 * builder's ParentComponent, so it is passed to those builders as their dependency.
 */
package fr.jaltetra.ideocm.worklist.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationBuilder
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterBuilder
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterScreen
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationBuilder
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class WorkListBuilder(dependency: ParentComponent) :
    ViewBuilder<WorkListView, WorkListRouter, WorkListBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WorkListView {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so that root must be a WorkListView for the cast to succeed.
        return inflater.inflate(R.layout.rib_work_list, parentViewGroup, false) as WorkListView
    }

    interface BuilderComponent {
        fun worklistRouter(): WorkListRouter
    }

    fun build(parentViewGroup: ViewGroup, config: Config): WorkListRouter {
        val view = createView(parentViewGroup)
        val interactor = WorkListInteractor()
        // The generated builder needs all four inputs set before build(), and Dagger's generated
        // code rejects a missing one there.
        return DaggerWorkListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .config(config)
            .build()
            .worklistRouter()
    }

    /**
     * Dagger exposes these provisions to this component and, through it, to the child builders
     * that take the component as their parent.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun workListListener(): WorkListInteractor.WorkListListener
    }

    @dagger.Module
    abstract class Module {

        @WorkListScope
        @Binds
        internal abstract fun presenter(view: WorkListView): WorkListInteractor.WorkListPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so each component creates exactly one router. The component itself is passed
             * in so the child builders can use it as their ParentComponent.
             */
            @WorkListScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: WorkListView,
                interactor: WorkListInteractor,
                screenStack: ScreenStack
            ): WorkListRouter {
                return WorkListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    WorklistNavigationScreen(WorklistNavigationBuilder(component)),
                    WorkListFilterScreen(WorkListFilterBuilder(component)),
                    PatientCaseFileCreationBuilder(component)
                )
            }

            /**
             * Returns an inner-class instance tied to the scoped interactor, so filter callbacks
             * reach the same interactor the router holds.
             */
            @WorkListScope
            @Provides
            @JvmStatic
            fun workListFilterCallback(worklistInteractor: WorkListInteractor): WorkListFilterInteractor.WorkListFilterCallback =
                worklistInteractor.WorkListFilterCallback()

            /**
             * Uses the same pattern for navigation callbacks: they are routed into the interactor
             * instance that this component owns.
             */
            @WorkListScope
            @Provides
            @JvmStatic
            fun worklistNavigationListener(worklistInteractor: WorkListInteractor): WorklistNavigationInteractor.WorklistNavigationListener =
                worklistInteractor.WorklistNavigationListener()
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @WorkListScope
    interface Component :
        InteractorBaseComponent<WorkListInteractor>,
        BuilderComponent,
        WorklistNavigationBuilder.ParentComponent,
        WorkListFilterBuilder.ParentComponent,
        PatientCaseFileCreationBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: WorkListInteractor): Builder

            @BindsInstance
            fun view(view: WorkListView): Builder

            @BindsInstance
            fun config(@Named("config_proxy") config: Config): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * WorkList scope annotation
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class WorkListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WorkListInternal
}
