/*
 * Assembles the request-type-selection step of record creation as a RIB. build inflates the view,
 * creates a bare interactor, and passes both, together with the caller's RecordCreationData and
 * the parent dependency, into a Dagger component. The component's module binds the view as the
 * interactor's presenter and builds the router from the view, the interactor and the component
 * itself. Each call to build creates a fresh view, interactor and component, so nothing is shared
 * between two built routers.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class RequestTypeSelectionBuilder(dependency: ParentComponent) : ViewBuilder<RequestTypeSelectionView,
        RequestTypeSelectionRouter, RequestTypeSelectionBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [RequestTypeSelectionRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param input record creation data bound into the component.
     * @return a new [RequestTypeSelectionRouter].
     */
    fun build(parentViewGroup: ViewGroup, input : RecordCreationData): RequestTypeSelectionRouter {
        // ViewBuilder's createView delegates to inflateView below, so the view exists before the
        // component is built and can be bound as an instance.
        val view = createView(parentViewGroup)
        val interactor = RequestTypeSelectionInteractor()
        // Dagger's generated builder throws IllegalStateException if the parent component or any
        // @BindsInstance value is left unset, so all four setters are needed before build.
        val component = DaggerRequestTypeSelectionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.requesttypeselectionRouter()
    }

    /**
     * attachToRoot is false, so the returned view is not yet in parentViewGroup. The cast throws
     * ClassCastException if the layout root is not a RequestTypeSelectionView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) = inflater.inflate(R.layout.rib_tlm_request_type_selection_step, parentViewGroup, false) as RequestTypeSelectionView

    /**
     * The parent RIB's component must expose these two methods. Dagger then makes their results
     * injectable inside this component.
     */
    interface ParentComponent {
        fun requestTypeSelectionListener(): RequestTypeSelectionInteractor.RequestTypeSelectionListener
        fun recordCreationInterface(): RecordCreationManager.RecordCreationInterface
    }

    @dagger.Module
    abstract class Module {

        /**
         * Creates the presenter for the Requesttypeselection RIB.
         */
        @RequestTypeSelectionBuilder.requestTypeSelectionScope
        @Binds
        internal abstract fun presenter(view: RequestTypeSelectionView): RequestTypeSelectionInteractor.RequestTypeSelectionPresenter

        @dagger.Module
        companion object {

            /**
             * Provides the router for the Requesttypeselection RIB.
             */
            @RequestTypeSelectionBuilder.requestTypeSelectionScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: RequestTypeSelectionView,
                                interactor: RequestTypeSelectionInteractor): RequestTypeSelectionRouter {
                // The router is handed the component it was built by, giving it access to that
                // component's bindings.
                return RequestTypeSelectionRouter(view, interactor, component)
            }
        }
    }

    /**
     * With this scope, the scoped presenter and router bindings yield one instance per component.
     */
    @RequestTypeSelectionBuilder.requestTypeSelectionScope
    @dagger.Component(modules = [RequestTypeSelectionBuilder.Module::class], dependencies = [RequestTypeSelectionBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<RequestTypeSelectionInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): RequestTypeSelectionBuilder.Component
            fun parentComponent(component: RequestTypeSelectionBuilder.ParentComponent): RequestTypeSelectionBuilder.Component.Builder

            @BindsInstance
            fun view(view: RequestTypeSelectionView): RequestTypeSelectionBuilder.Component.Builder

            @BindsInstance
            fun interactor(interactor: RequestTypeSelectionInteractor): RequestTypeSelectionBuilder.Component.Builder

            @BindsInstance
            fun input(@Named("input") input: RecordCreationData): RequestTypeSelectionBuilder.Component.Builder
        }
    }

    interface BuilderComponent {

        /**
         * build reads its result from this accessor.
         */
        fun requesttypeselectionRouter(): RequestTypeSelectionRouter
    }

    /**
     * Scope of the RequestTypeSelection component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class requestTypeSelectionScope

    /**
     * Qualifiers for injecting instances.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class requestTypeSelectionInternal

}
