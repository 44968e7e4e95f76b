/*
 * Builds the series-list screen as a RIB. It inflates the layout, creates an interactor, and
 * assembles a Dagger component from the parent component plus the view, input and interactor,
 * which are bound as instances. It then returns the router that the component provides. The parent
 * must supply root interaction, the listener that opens a series, and the screen stack, and the
 * module turns these into a scoped router.
 */
package fr.jaltetra.ideocm.dicom.ribs.series

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class DicomSeriesListBuilder(dependency: DicomSeriesListBuilder.ParentComponent) : ViewBuilder<DicomSeriesListView, DicomSeriesListRouter, DicomSeriesListBuilder.ParentComponent>(dependency) {

    /**
     * Each call inflates a new view and creates a new interactor and component, so two calls give
     * two independent routers with separate state.
     */
    fun build(parentViewGroup: ViewGroup, input: DicomSeriesInput): DicomSeriesListRouter {
        val view = createView(parentViewGroup)
        val interactor = DicomSeriesListInteractor()
        val component = DaggerDicomSeriesListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DicomSeriesListView {
        // Passing false leaves the view unattached so the caller can attach it; the cast fails if
        // the layout root is not a DicomSeriesListView.
        return inflater.inflate(R.layout.rib_dicom_series_list, parentViewGroup, false) as DicomSeriesListView
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun dicomSeriesListListener(): DicomSeriesListInteractor.DicomSeriesListListener
        fun screenStack(): ScreenStack
    }

    /**
     * Scoping ties each scoped binding to one component instance, so within a single build the
     * router resolves to one object.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DicomSeriesListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DicomSeriesListInternal

    interface BuilderComponent {
        fun Router(): DicomSeriesListRouter
    }

    /**
     * Besides providing the router, the module binds the view passed to build as the interactor's
     * presenter, so that view must implement DicomSeriesListPresenter.
     */
    @dagger.Module
    abstract class Module {

        // The methods and properties are static, we use a companion object
        @dagger.Module
        companion object {
            /**
             * The router receives the component itself so it can keep it alongside the view, the
             * interactor and the screen stack.
             */
            @JvmStatic
            @Provides
            @DicomSeriesListScope
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: DicomSeriesListView,
                    interactor: DicomSeriesListInteractor): DicomSeriesListRouter {
                return DicomSeriesListRouter(view, interactor, component, screenStack)
            }
        }

        // The methods and properties are abstract, we use a abstract class
        @DicomSeriesListScope
        @Binds
        internal abstract fun presenter(view: DicomSeriesListView): DicomSeriesListInteractor.DicomSeriesListPresenter
    }

    @DicomSeriesListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DicomSeriesListInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun input(@Named("input") input: DicomSeriesInput): Builder
            @BindsInstance
            fun view(view: DicomSeriesListView): Builder
            @BindsInstance
            fun interactor(interactor: DicomSeriesListInteractor): Builder
        }
    }
}
