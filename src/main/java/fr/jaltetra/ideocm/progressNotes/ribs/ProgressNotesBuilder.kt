/*
 * Builds the progress-notes RIB. Each build call makes a new interactor and passes it, with the
 * input and the host's dependency, to a Dagger component, then returns the router that component
 * provides. The Module builds that router with five child screens, each wrapping a child builder.
 * Every child builder receives this same component as its parent dependency. That works because
 * Component extends each child builder's ParentComponent. The Module's providers turn the one
 * interactor into the listener each child needs, so child events reach this RIB's interactor.
 */
package fr.jaltetra.ideocm.progressNotes.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class ProgressNotesBuilder(dependency: ParentComponent) :
    Builder<ProgressNotesBuilder.ParentComponent>(
        dependency
    ) {


    /**
     * Each call creates a fresh interactor and a fresh component, so two builds share no scoped
     * objects: each gets its own router and its own listeners.
     */
    fun build(input: ProgressNotesInput): ProgressNotesRouter {
        val interactor = ProgressNotesInteractor()
        // Dagger needs all three values set before build(): the parent dependency, the bound input
        // and the bound interactor.
        val component = DaggerProgressNotesBuilder_Component.builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()
        return component.progressnotesRouter()
    }

    /**
     * These are the provisions the host component must expose. Dagger uses them to satisfy this
     * component's needs for the stack, the view, the root and search interactions, and the outer
     * listener.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

        /**
         * Dagger matches this provision by its return type, so the capitalised method name has no
         * effect on injection.
         */
        fun ProgressNotesListener(): ProgressNotesInteractor.ProgressNotesListener
    }

  /**
   * Providers and the component marked with this scope give one cached instance per Component
   * instance, not one per app.
   */
  @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesInternal

    /**
     * This is the only exposed entry point that build() uses to get the finished router.
     */
    interface BuilderComponent {
        fun progressnotesRouter(): ProgressNotesRouter
    }

    @dagger.Module
    abstract class Module {


        @dagger.Module
        companion object {

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                // There is no view-backed presenter here, so the interactor gets an empty one.
                return EmptyPresenter()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun ProgressNotesConfigurationListener(progressNotesInteractor: ProgressNotesInteractor): ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener {
                // The object comes from the bound interactor. Because it is scoped, it is created
                // at most once per component, and every consumer in this graph shares it.
                return progressNotesInteractor.ProgressNotesConfigurationListener()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun ProgressNotesListListener(progressNotesInteractor: ProgressNotesInteractor): ProgressNotesListInteractor.ProgressNotesListListener {
                // This uses the same pattern as the configuration listener: one list listener per
                // component, taken from the one interactor.
                return progressNotesInteractor.ProgressNotesListListener()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun progressNotesEditListener(progressNotesInteractor: ProgressNotesInteractor): ProgressNotesEditInteractor.ProgressNotesEditListener {
                // The edit child's listener is also taken from the same interactor, and is cached
                // per component.
                return progressNotesInteractor.ProgressNotesEditListener()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun progressNotesDetailListener(progressNotesInteractor: ProgressNotesInteractor): ProgressNotesDetailInteractor.ProgressNotesDetailListener {
                // The detail child's listener is also taken from the same interactor, and is
                // cached per component.
                return progressNotesInteractor.ProgressNotesDetailListener()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun progressNotesContentEditorListener(progressNotesInteractor: ProgressNotesInteractor): ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener {
                // The content-editor child's listener is also taken from the same interactor, and
                // is cached per component.
                return progressNotesInteractor.ProgressNotesContentEditorListener()
            }

            @Provides
            @ProgressNotesScope
            @JvmStatic
            internal fun router(
                component: Component,
                interactor: ProgressNotesInteractor,
                stack: ScreenStack
            ): ProgressNotesRouter {
                // Each screen wraps a child builder built on this component. This type-checks only
                // because Component extends every child's ParentComponent. Adding a child means
                // extending Component with its ParentComponent too.
                return ProgressNotesRouter(
                    interactor,
                    component = component,
                    screenStack = stack,
                    progressNotesConfigurationScreen = ProgressNotesConfigurationScreen(
                        ProgressNotesConfigurationBuilder(
                            component
                        )
                    ),
                    progressNotesListScreen = ProgressNotesListScreen(
                        ProgressNotesListBuilder(
                            component
                        )
                    ),
                    progressNotesEditScreen = ProgressNotesEditScreen(
                        ProgressNotesEditBuilder(
                            component
                        )
                    ),
                    progressNotesDetailScreen = ProgressNotesDetailScreen(
                        ProgressNotesDetailBuilder(
                            component
                        )
                    ),
                    progressNotesContentEditorScreen = ProgressNotesContentEditorScreen(
                        ProgressNotesContentEditorBuilder(component
                        )
                    )
                )
            }
        }


    }

    @ProgressNotesScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * This single interface is the graph for this RIB and the parent dependency for all five
     * children. Anything a child's ParentComponent declares must be providable here, from the
     * Module, the bound instances or the outer ParentComponent.
     */
    interface Component : InteractorBaseComponent<ProgressNotesInteractor>,
        BuilderComponent,
       ProgressNotesConfigurationBuilder.ParentComponent,
        ProgressNotesListBuilder.ParentComponent,
        ProgressNotesEditBuilder.ParentComponent,
        ProgressNotesDetailBuilder.ParentComponent,
        ProgressNotesContentEditorBuilder.ParentComponent{

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesInput): Builder

            /**
             * Binding the existing instance makes the router and all listener providers receive
             * the same object that build() created.
             */
            @BindsInstance
            fun interactor(interactor: ProgressNotesInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }
}
