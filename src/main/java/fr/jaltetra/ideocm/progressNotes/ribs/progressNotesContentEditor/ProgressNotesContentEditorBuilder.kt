/*
 * Assembles the content editor screen by inflating its layout, creating the interactor and passing
 * the view, the nullable input and the interactor to a Dagger component. The parent component must
 * supply a ScreenStack and the editor listener. The module binds the view as the interactor's
 * presenter and builds the router from the view, the interactor, the screen stack and the
 * component itself. Scoped bindings live once per component instance, so each build call yields a
 * separate graph.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentEditorInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ProgressNotesContentEditorBuilder(dependency: ParentComponent) :
    ViewBuilder<ProgressNotesContentEditorView, ProgressNotesContentEditorRouter, ProgressNotesContentEditorBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesContentEditorView {
        // Passing false for attachToRoot leaves attaching to the caller. The cast succeeds only
        // while the layout's root element is a ProgressNotesContentEditorView.
        return inflater.inflate(R.layout.rib_progress_notes_content_editor, parentViewGroup, false) as ProgressNotesContentEditorView
    }

    /**
     * Builds a new [ProgressNotesContentEditorRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ProgressNotesContentEditorRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: ProgressNotesContentEditorInput?): ProgressNotesContentEditorRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger, so the same instance can be bound
        // into the graph and later injected through the component.
        val interactor = ProgressNotesContentEditorInteractor()
        // A new component is built on every call, so nothing scoped is shared between two editor
        // instances. A null input is bound as is.
        val component = DaggerProgressNotesContentEditorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Because router is scoped, this returns the single router instance of this component.
        return component.progressnotescontenteditorRouter()
    }

    interface BuilderComponent {
        fun progressnotescontenteditorRouter(): ProgressNotesContentEditorRouter
    }

    /**
     * Dependencies from parent builder to build this RIB
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        /**
         * Declaring the listener here lets any binding inside this component depend on it.
         */
        fun ProgressNotesContentEditorListener(): ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener
    }

    /**
     * Holds the bindings that turn the view, interactor and parent dependencies into a router.
     */
    @dagger.Module
    abstract class Module {

        /**
         * Presenter representing the view for [ProgressNotesContentEditorInteractor].
         */
        @ProgressNotesContentEditorScope
        @Binds
        internal abstract fun presenter(view: ProgressNotesContentEditorView): ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter

        @dagger.Module
        companion object {
            /**
             * Provides the router for [ProgressNotesContentEditorInteractor].
             */
            @JvmStatic
            @Provides
            @ProgressNotesContentEditorScope
            internal fun router(
                component: ProgressNotesContentEditorBuilder.Component,
                screenStack: ScreenStack,
                view: ProgressNotesContentEditorView,
                interactor: ProgressNotesContentEditorInteractor
            ): ProgressNotesContentEditorRouter {
                // The component is handed to the router as well, so the router keeps the graph it
                // was built from.
                return ProgressNotesContentEditorRouter(view, interactor, screenStack, component)

            }
        }

    }

    /**
     * The component both injects the interactor and exposes the router, tying every scoped binding
     * to one build call.
     */
    @ProgressNotesContentEditorScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ProgressNotesContentEditorInteractor>,
        BuilderComponent {
        override fun inject(interactor: ProgressNotesContentEditorInteractor)

        override fun progressnotescontenteditorRouter(): ProgressNotesContentEditorRouter

        @dagger.Component.Builder
        interface Builder {
            /**
             * This binding carries the Named("input") qualifier, so injection points must use the
             * same qualifier and must accept null.
             */
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesContentEditorInput?): Builder

            @BindsInstance
            fun view(view: ProgressNotesContentEditorView): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesContentEditorInteractor): Builder

            /**
             * This is a component dependency, not an instance binding. Dagger's generated builder
             * fails in build() if it was never set.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

    }

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class ProgressNotesContentEditorInternal

    /**
     * Marks bindings that exist once per Component instance.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesContentEditorScope

}
