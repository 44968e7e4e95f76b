/*
 * Wires the progress-notes content RIB together with Dagger. build inflates the view, creates a
 * new interactor and hands both to the generated component, together with the parent component and
 * the optional input; the component then returns the router. The view is bound as the interactor's
 * presenter. The router receives the parent's screen stack and a document viewer screen whose
 * builder depends on this same component. Scoped bindings are created once per component, and each
 * build call makes a new component.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentInput

import javax.inject.Named

@Suppress("UNUSED_PARAMETER")
class ProgressNotesContentBuilder(dependency: ParentComponent) : ViewBuilder<ProgressNotesContentView, ProgressNotesContentRouter, ProgressNotesContentBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesContentView {
        return inflater.inflate(R.layout.rib_progress_notes_content, parentViewGroup, false) as ProgressNotesContentView
    }

    /**
     * Each call produces a fresh view, interactor, component and router, so nothing is shared
     * between two builds.
     */
    fun build(parentViewGroup: ViewGroup, input: ProgressNotesContentInput?): ProgressNotesContentRouter {
        val view = createView(parentViewGroup)
        val interactor = ProgressNotesContentInteractor()

        // The component and its builder method are generated from the nested Component and Builder
        // interfaces.
        return DaggerProgressNotesContentBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
                .progressnotescontentRouter()
    }

    /**
     * The parent RIB must supply the screen stack and a content listener; the generated component
     * pulls these from it.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack

        fun ProgressNotesContentListener(): ProgressNotesContentInteractor.ProgressNotesContentListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view itself fulfils the presenter contract, so the interactor talks
         * directly to this view.
         */
        @ProgressNotesContentScope
        @Binds
        internal abstract fun presenter(view: ProgressNotesContentView): ProgressNotesContentInteractor.ProgressNotesContentPresenter

        @dagger.Module
        companion object {
            @ProgressNotesContentScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ProgressNotesContentView,
                interactor: ProgressNotesContentInteractor): ProgressNotesContentRouter {
                // This component is passed as the document viewer's dependency. That works because
                // Component also extends DocumentViewerBuilder.ParentComponent.
                return ProgressNotesContentRouter(view, interactor, component,screenStack,DocumentViewerScreen(DocumentViewerBuilder(component)))
            }
        }
    }

    @ProgressNotesContentScope
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    /**
     * Extending DocumentViewerBuilder.ParentComponent means this component must expose everything
     * the document viewer needs from its parent, such as screenStack.
     */
    interface Component : InteractorBaseComponent<ProgressNotesContentInteractor>, BuilderComponent,
            DocumentViewerBuilder.ParentComponent
    {
        override fun inject(interactor: ProgressNotesContentInteractor)

        override fun progressnotescontentRouter(): ProgressNotesContentRouter

        // The parent's screen stack is re-exposed here so the child document viewer can reach it
        // through this component.
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ProgressNotesContentInteractor): Builder

            fun parentComponent(component: ProgressNotesContentBuilder.ParentComponent): Builder

            @BindsInstance
            fun view(view: ProgressNotesContentView): Builder

            /**
             * The input is bound as a nullable value under the name "input", so injection points
             * must use the same qualifier and accept null.
             */
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesContentInput?): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun progressnotescontentRouter(): ProgressNotesContentRouter
    }

    @javax.inject.Qualifier
    internal annotation class ProgressNotesContentInternal

    @javax.inject.Scope
    internal annotation class ProgressNotesContentScope
}
