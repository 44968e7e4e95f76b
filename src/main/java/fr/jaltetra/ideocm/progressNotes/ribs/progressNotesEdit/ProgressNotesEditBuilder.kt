/*
 * Assembles the progress-notes edit RIB. build inflates the layout, creates a new interactor and
 * builds a Dagger component from the parent dependency, the view, the optional input and that
 * interactor. It then returns the router taken from that component. The module binds the view as
 * the presenter and provides the router. The router is given the component itself and the child
 * screens and builders created from it. Because Component also extends each child's
 * ParentComponent, those children draw their dependencies from this same graph.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonBuilder
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesEditInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ProgressNotesEditBuilder(dependency: ParentComponent) : ViewBuilder<ProgressNotesEditView,
        ProgressNotesEditRouter, ProgressNotesEditBuilder.ParentComponent>(
    dependency
) {

    /**
     * Bindings marked with this scope exist once per component, so each build call gets its own
     * presenter and router.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesEditScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DACRequestHomeInternal

    /**
     * attachToRoot is false, so the view is returned unattached. The cast requires the layout's
     * root element to be ProgressNotesEditView.
     */
    override fun inflateView(
        inflater: LayoutInflater, parentViewGroup: ViewGroup
    ): ProgressNotesEditView {
        return inflater.inflate(
            R.layout.rib_progress_notes_edit, parentViewGroup, false
        ) as ProgressNotesEditView
    }

    /**
     * Every call creates a separate view, interactor and component, so two builds share nothing
     * but the parent dependency.
     */
    fun build(parentViewGroup: ViewGroup, input: ProgressNotesEditInput?): ProgressNotesEditRouter {
        val view = createView(parentViewGroup)
        val interactor = ProgressNotesEditInteractor()
        val component =
            DaggerProgressNotesEditBuilder_Component.builder().parentComponent(dependency).view(view).input(input)
                .interactor(interactor).build()
        // Asking for the router makes Dagger run the scoped router provider, which also constructs
        // the child screens.
        return component.Router()
    }

    interface BuilderComponent {
        fun Router(): ProgressNotesEditRouter
    }

    /**
     * The parent must supply these. Through Component they are also exposed to the child builders
     * that declare the same needs.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
        fun progressNotesEditListener(): ProgressNotesEditInteractor.ProgressNotesEditListener
        fun parentView(): ViewGroup
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view is the presenter implementation, so the interactor talks to the same instance
         * that build inflated.
         */
        @Binds
        @fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditBuilder.ProgressNotesEditScope
        internal abstract fun presenter(view: ProgressNotesEditView): ProgressNotesEditInteractor.ProgressNotesEditPresenter

        @dagger.Module
        companion object {
            /**
             * Passing the component lets each child builder resolve its own ParentComponent from
             * this graph. Being scoped, the router and its child screens are created once per
             * component.
             */
            @fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditBuilder.ProgressNotesEditScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ProgressNotesEditView,
                interactor: ProgressNotesEditInteractor
            ): ProgressNotesEditRouter {
                return ProgressNotesEditRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ChoicePickerScreen(ChoicePickerBuilder(component)),
                    SearchPersonScreen(SearchPersonBuilder(component)),
                    DocumentViewerScreen(DocumentViewerBuilder(component)),
                    ODSMasterBuilder(component),
                    ProgressNotesPersonSelectionScreen(
                        ProgressNotesPersonSelectionBuilder(
                            component
                        )
                    )
                )
            }
        }
    }

    @fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditBuilder.ProgressNotesEditScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Dagger must satisfy every accessor of each extended ParentComponent from this graph's
     * bindings or from ParentComponent, or the graph fails to generate.
     */
    interface Component : InteractorBaseComponent<ProgressNotesEditInteractor?>,
        BuilderComponent,
        ChoicePickerBuilder.ParentComponent,
        SearchPersonBuilder.ParentComponent,
        DocumentViewerBuilder.ParentComponent,
        ODSMasterBuilder.ParentComponent,
        ProgressNotesPersonSelectionBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressNotesEditView): Builder
            /**
             * Not a BindsInstance, because a component dependency exposes its provision methods as
             * bindings rather than binding the object itself.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun interactor(interactor: ProgressNotesEditInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ProgressNotesEditInput?): Builder
            fun build(): Component
        }
    }
}
