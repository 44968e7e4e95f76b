/*
 * Assembles the DICOM viewer: it inflates its layout, creates an interactor, and builds a Dagger
 * component from the parent component, the view, the input and that interactor. The module binds
 * the view as the interactor's presenter. It also provides a router that receives the parent's
 * screen stack, and the router is scoped to the component. Since each build makes a new component,
 * every call yields its own view, interactor and router.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class DicomViewerBuilder(dependency: ParentComponent) :
    ViewBuilder<DicomViewerView, DicomViewerRouter, DicomViewerBuilder.ParentComponent>(dependency) {

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DicomViewerInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DicomViewerScope

    /**
     * Any parent must supply these two. The screen stack is passed on to the router.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    fun build(parentViewGroup: ViewGroup, input: DicomViewerInput): DicomViewerRouter {
        val view = createView(parentViewGroup)
        val interactor = DicomViewerInteractor()
        val component: Component = DaggerDicomViewerBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * Passing false means the view is not yet added to parentViewGroup. The cast fails if the
     * layout's root is not a DicomViewerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DicomViewerView =
        inflater.inflate(R.layout.rib_dicom_viewer, parentViewGroup, false) as DicomViewerView

    @DicomViewerScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<DicomViewerInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: DicomViewerInput): Builder

            @BindsInstance
            fun interactor(interactor: DicomViewerInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: DicomViewerView): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * Scoped, so within one component the presenter and the view are the same instance.
         */
        @DicomViewerScope
        @Binds
        internal abstract fun presenter(view: DicomViewerView) : DicomViewerInteractor.DicomViewerPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @DicomViewerScope
            internal fun router(screenStack: ScreenStack, component: Component, view: DicomViewerView, interactor: DicomViewerInteractor): DicomViewerRouter {
                // The component can be injected into its own provider because Dagger exposes a
                // component inside its own graph.
                return DicomViewerRouter(view, interactor, component, screenStack)
            }
        }
    }

    interface BuilderComponent {
        /**
         * Exposes the scoped router; build calls it to return its result.
         */
        fun Router(): DicomViewerRouter
    }
}
