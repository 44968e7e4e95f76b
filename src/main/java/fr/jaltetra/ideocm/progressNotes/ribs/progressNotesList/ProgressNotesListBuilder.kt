/*
 * Assembles the progress notes list screen from its parts. The builder inflates the view and
 * creates the interactor, then passes both, along with the optional input, into a Dagger
 * component. That component's module binds the view as the presenter and builds the router, while
 * the parent component supplies the listener, the screen stack and the root interaction. The
 * router is taken from the built component and handed back to the caller.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesListInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class ProgressNotesListBuilder(
    dependency: ParentComponent,
) : ViewBuilder<ProgressNotesListView, ProgressNotesListRouter, ProgressNotesListBuilder.ParentComponent>(dependency) {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params; the cast fails
     * at runtime if the layout's root is not a ProgressNotesListView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesListView = inflater
        .inflate(R.layout.rib_progress_notes_list, parentViewGroup, false) as ProgressNotesListView

    /**
     * Each call creates a new view, interactor and component, so calling it twice yields two
     * independent routers; a null input is bound as is.
     */
    fun build(parentViewGroup: ViewGroup, input : ProgressNotesListInput?): ProgressNotesListRouter {

        val view = createView(parentViewGroup)
        // The interactor is made here rather than by Dagger and bound as an instance, so this same
        // object reaches the router and the component.
        val interactor = ProgressNotesListInteractor()
        return DaggerProgressNotesListBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .progressnoteslistRouter()
    }

    /*
     * Inner Classes.
     */
    /**
     * The qualifier for functionality internal to [BuilderComponent]. Useful for
     * specifying Dagger providers that are explicitly private to it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesListInternal

    /**
     * These provision methods are what the enclosing component must expose; Dagger makes them
     * injectable inside this component through the dependency.
     */
    interface ParentComponent {
        fun ProgressNotesListListener(): ProgressNotesListInteractor.ProgressNotesListListener

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun progressnoteslistRouter(): ProgressNotesListRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so ProgressNotesListView must implement
         * ProgressNotesListPresenter.
         */
        @Binds
        @ProgressNotesListScope
        internal abstract fun presenter(view: ProgressNotesListView): ProgressNotesListInteractor.ProgressNotesListPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped to the component, so one router per built component; it receives the
             * component itself as its third argument.
             */
            @Provides
            @JvmStatic
            @ProgressNotesListScope
            internal fun router(component: Component, view: ProgressNotesListView, interactor: ProgressNotesListInteractor): ProgressNotesListRouter =

                ProgressNotesListRouter( view, interactor, component)
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @ProgressNotesListScope
    interface Component : InteractorBaseComponent<ProgressNotesListInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressNotesListView): Builder

            /**
             * Bound under the name "input" and nullable, so injection points must use the same
             * qualifier and a nullable type.
             */
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesListInput?): Builder

            /**
             * Not bound as an instance: this is the component dependency declared above, and its
             * methods feed the graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesListInteractor): Builder

            fun build(): Component
        }
    }
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ProgressNotesListScope
}
