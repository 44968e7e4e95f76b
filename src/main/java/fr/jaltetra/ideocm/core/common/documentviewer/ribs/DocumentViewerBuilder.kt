/*
 * Assembles one document viewer unit: build inflates the layout into a DocumentViewerView, creates
 * a DocumentViewerInteractor, and hands both to a Dagger component, along with the optional input
 * and the parent's dependencies; the component then returns the router. The module binds the view
 * as the interactor's presenter and builds the router from the view, interactor and component. All
 * of these live in DocumentViewerScope, so each build call gets one instance of each. The input is
 * bound under the name "input", which is how the interactor's injected field receives it.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the {@link DocumentViewerScope}.
 */
class DocumentViewerBuilder(dependency: ParentComponent) :
    ViewBuilder<DocumentViewerView, DocumentViewerRouter, DocumentViewerBuilder.ParentComponent>(dependency) {

    /**
     * Passing false leaves attaching the view to whoever adds the router; the cast throws
     * ClassCastException if the layout root is not a DocumentViewerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DocumentViewerView =
        inflater.inflate(R.layout.rib_document_viewer, parentViewGroup, false) as DocumentViewerView

    /**
     * Builds a new [DocumentViewerRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [DocumentViewerRouter].
     */
    fun build(
            parentViewGroup: ViewGroup,
            data: DocumentViewerInput?): DocumentViewerRouter {
        // createView goes through inflateView above, and the parent is used only for layout params
        // since attachToRoot is false.
        val view = createView(parentViewGroup)
        val interactor = DocumentViewerInteractor()
        // Each call creates a fresh component, so each router gets its own view and interactor
        // rather than sharing those of an earlier build.
        val component = DaggerDocumentViewerBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(data)
            .build()
        return component.documentviewerRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds lets the view itself satisfy the presenter interface, so the interactor's injected
         * presenter is the same view object the router holds.
         */
        @Binds
        @DocumentViewerScope
        internal abstract fun presenter(view: DocumentViewerView): DocumentViewerInteractor.DocumentViewerPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so within one component the router is created once and
             * documentviewerRouter() returns that same instance each time.
             */
            @Provides
            @JvmStatic
            @DocumentViewerScope
            internal fun router(
                component: Component,
                view: DocumentViewerView,
                interactor: DocumentViewerInteractor
            ): DocumentViewerRouter {
                return DocumentViewerRouter(view, interactor, component)
            }
        }
    }

    /**
     * Dependencies needed to build [DocumentViewerRouter]. These dependencies are
     * visible to the [DocumentViewerInteractor] since this component inherits from
     * its parent.
     */
    interface ParentComponent {
        /**
         * The only dependency this component takes from its parent.
         */
        fun screenStack(): ScreenStack
    }

    @DocumentViewerScope
    @dagger.Component(
        dependencies = [ParentComponent::class], modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent {

        override fun documentviewerRouter(): DocumentViewerRouter

        override fun inject(interactor: Interactor<*, *>)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun view(view: DocumentViewerView): Builder
            @BindsInstance fun interactor(interactor: DocumentViewerInteractor): Builder
            // The name must match the @Named qualifier on the interactor's input field for this
            // binding to reach it.
            @BindsInstance fun input(@Named("input") input: DocumentViewerInput?): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Declares the router accessor that Component overrides; build returns whatever it yields.
     */
    interface BuilderComponent {
        fun documentviewerRouter(): DocumentViewerRouter
    }

    /**
     * Shared by the presenter binding, the router provider and the component, so those bindings
     * live exactly as long as one component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DocumentViewerScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DocumentViewerInternal
}
