/*
 * Assembles the DICOM feature: build creates the interactor, binds it with the DicomInput into a
 * Dagger component, and returns the router that component provides. Everything in the module is
 * DicomScope, so the presenter, router and series-list listener exist once per component. The
 * component also acts as parent component of the series list and viewer child builders, which is
 * how those children get the root interaction, the screen stack and a listener that calls back
 * into this interactor.
 */
package fr.jaltetra.ideocm.dicom.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dicom.objects.DicomInput
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListBuilder
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListScreen
import fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerBuilder
import fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class DicomBuilder(dependency: ParentComponent): Builder<DicomBuilder.ParentComponent>(dependency) {

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class DicomScope

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DicomInternal

    /**
     * Each call makes a fresh interactor and component, so two calls yield two independent
     * routers.
     */
    fun build(parentViewGroup: ViewGroup, input: DicomInput): DicomRouter {
        // Created here rather than by Dagger so this same instance is bound into the component and
        // reaches both the router and the listener provider.
        val interactor = DicomInteractor()

        val component = DaggerDicomBuilder_Component
            .builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()

        // The router provider is scoped, so repeated Router() calls on this component return the
        // same instance.
        return component.Router()
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @DicomScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter = EmptyPresenter()

            /**
             * Built as an inner class of the bound interactor, so calls coming from the series
             * list reach this interactor's router.
             */
            @DicomScope
            @Provides
            @JvmStatic
            internal fun dicomSeriesListListener(dicomInteractor: DicomInteractor): DicomSeriesListInteractor.DicomSeriesListListener =
                dicomInteractor.DicomSeriesListListener()

            /**
             * The component itself is passed to both child builders as their parent component,
             * which works because Component extends both of their ParentComponent interfaces.
             */
            @DicomScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, parentView: ViewGroup, interactor: DicomInteractor): DicomRouter =
                DicomRouter(
                    screenStack = screenStack,
                    interactor = interactor,
                    component = component,
                    parentView = parentView,
                    dicomSeriesListScreen = DicomSeriesListScreen(DicomSeriesListBuilder(component)),
                    dicomViewerScreen = DicomViewerScreen(DicomViewerBuilder(component))
                )
        }
    }

    @DicomScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<DicomInteractor>, BuilderComponent, DicomSeriesListBuilder.ParentComponent, DicomViewerBuilder.ParentComponent {
        override fun Router(): DicomRouter

        override fun rootInteraction(): RootManager.RootInteraction
        override fun screenStack(): ScreenStack
        override fun dicomSeriesListListener(): DicomSeriesListInteractor.DicomSeriesListListener

        override fun inject(interactor: DicomInteractor)

        @dagger.Component.Builder
        interface Builder {
            // Bound under the name input, matching the named injected field in DicomInteractor.
            @BindsInstance fun input(@Named("input") input: DicomInput): Builder
            @BindsInstance fun interactor(interactor: DicomInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): DicomRouter
    }
}
