/*
 * Builds the work-list filter RIB: each build call inflates the filter layout, creates a fresh
 * interactor and assembles a Dagger component around them. The component binds the parent's
 * dependencies, the view, the filter input under the "input" qualifier and that interactor
 * instance. It then returns the router it provides. The module exposes the view as the
 * interactor's presenter interface and builds the router from the view, the interactor, the
 * component and the parent's screen stack. The interactor's injected fields are filled from this
 * same graph.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class WorkListFilterBuilder(dependency: ParentComponent) : ViewBuilder<WorkListFilterView, WorkListFilterRouter, WorkListFilterBuilder.ParentComponent>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WorkListFilterView {
        // The layout's root element must be a WorkListFilterView or this cast throws; attachToRoot
        // is false, so the parent adds the view later.
        return inflater.inflate(R.layout.rib_work_list_filter, parentViewGroup, false) as WorkListFilterView
    }

    fun build(parentViewGroup: ViewGroup, input: WorkListFilterInput): WorkListFilterRouter {
        val view = createView(parentViewGroup)
        // This one instance is bound into the component, so the router and the graph share the
        // same interactor object.
        val interactor = WorkListFilterInteractor()
        val component = DaggerWorkListFilterBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.workListFilterRouter()
    }

    @dagger.Module
    abstract class Module {
        /**
         * Scoped binding that lets anything asking for the presenter receive the view, which
         * therefore must implement WorkListFilterRibPresenter.
         */
        @Binds
        @WorkListFilterScope
        internal abstract fun presenter(view: WorkListFilterView): WorkListFilterInteractor.WorkListFilterRibPresenter

        @dagger.Module
        companion object
        {
            // The screen stack comes from ParentComponent, and the component passed in is the one
            // being built, so the router owns its own graph.
            @WorkListFilterScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: WorkListFilterView,
                    interactor: WorkListFilterInteractor
            ): WorkListFilterRouter {
                return WorkListFilterRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Whatever hosts this RIB must expose these three objects; the interactor's root interaction
     * and callback fields are resolved from here.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun workListFilterCallback(): WorkListFilterInteractor.WorkListFilterCallback
    }

    @WorkListFilterScope
    @dagger.Component(
            dependencies = [ParentComponent::class], modules = [Module::class]
    )
    interface Component : InteractorComponent<WorkListFilterInteractor.WorkListFilterRibPresenter, WorkListFilterInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: WorkListFilterInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            /**
             * BindsInstance allow to bind the default view, this way the view is available in the graph.
             */
            @BindsInstance
            fun view(view: WorkListFilterView): Builder

            /**
             * The "input" qualifier here must match the one on the interactor's injected input
             * field, or Dagger cannot satisfy that field.
             */
            @BindsInstance
            fun input(@Named("input") input: WorkListFilterInput): Builder

            /**
             * Builds a new instance of the [Component].
             */
            fun build(): Component
        }

    }

    interface BuilderComponent {
        fun workListFilterRouter(): WorkListFilterRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class WorkListFilterScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WorkListFilterInternal
}
