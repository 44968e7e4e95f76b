/*
 * Assembles the participants list: build inflates the list view, creates a fresh interactor, and
 * hands both, together with the input and the parent dependencies, to a Dagger component that
 * yields the router. The same component also serves as the parent component of the details, form
 * and search child builders, so those children receive root interaction, search engine interaction
 * and the screen stack through it. The router is produced in the module with one screen wrapper
 * per child, each built over that component.
 */
package fr.jaltetra.ideocm.participants.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ParticipantsListBuilder(dependency: ParentComponent) :
    ViewBuilder<ParticipantsListView, ParticipantsListRouter, ParticipantsListBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Services the parent must supply; Component re-exposes them so the child builders can get
     * them.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
        fun screenStack(): ScreenStack
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class ParticipantsListInternal

    /**
     * Bindings marked with this scope, the router and the presenter binding, are created once per
     * Component instance.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class ParticipantsListScope

    /**
     * Each call creates a new view, interactor and component, so routers returned by separate
     * calls share no scoped objects.
     */
    fun build(parentViewGroup: ViewGroup, input: ParticipantListInput): ParticipantsListRouter {
        val view = createView(parentViewGroup)
        val interactor = ParticipantsListInteractor()
        val component: Component = DaggerParticipantsListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.participantslistRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ParticipantsListView {
        // attachToRoot is false so the caller decides when the view joins the hierarchy; the cast
        // throws ClassCastException if the layout root is not a ParticipantsListView.
        return inflater.inflate(R.layout.rib_participants_list, parentViewGroup, false)
                as ParticipantsListView
    }

    @dagger.Component(
        dependencies = arrayOf(ParentComponent::class),
        modules = arrayOf(
            ParticipantsListBuilder.Module::class
        )
    )
    /**
     * Extending the children's ParentComponent interfaces lets this component be passed straight
     * to their builders; the overrides below satisfy both those contracts and the parent's, and
     * are served from the parent dependency.
     */
    @ParticipantsListScope
    interface Component : BuilderComponent, InteractorBaseComponent<ParticipantsListInteractor>,
        ParticipantDetailsBuilder.ParentComponent,
        ParticipantFormBuilder.ParentComponent,
        ParticipantsSearchBuilder.ParentComponent {

        override fun inject(interactor: ParticipantsListInteractor)

        override fun participantslistRouter(): ParticipantsListRouter

        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        override fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: ParticipantsListInteractor): Builder

            @BindsInstance
            fun view(view: ParticipantsListView): Builder

            @BindsInstance
            fun input(@Named("input") input: ParticipantListInput): Builder

            /**
             * Required by Dagger because ParentComponent is listed as a component dependency.
             */
            fun parentComponent(component: ParentComponent): Builder
        }

    }

    interface BuilderComponent {
        fun participantslistRouter(): ParticipantsListRouter
    }

    @dagger.Module
    internal abstract class Module {
        /**
         * Exposes the view as the presenter interface, which requires ParticipantsListView to
         * implement ParticipantsListPresenter.
         */
        @ParticipantsListScope
        @Binds
        internal abstract fun presenter(view: ParticipantsListView): ParticipantsListInteractor.ParticipantsListPresenter

        @dagger.Module
        companion object {
            /**
             * Dagger can inject the component into its own module methods, which lets the router
             * and the child builders share this one component.
             */
            @ParticipantsListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ParticipantsListView,
                interactor: ParticipantsListInteractor
            ): ParticipantsListRouter {
                // Each child screen wraps its own builder, all built over the same component, so
                // every child resolves its dependencies from this list's scope.
                return ParticipantsListRouter(
                    view, interactor, component, screenStack,
                    ParticipantDetailsScreen(
                        ParticipantDetailsBuilder(
                            component
                        )
                    ),
                    ParticipantFormScreen(
                        ParticipantFormBuilder(
                            component
                        )
                    ),
                    ParticipantsSearchScreen(
                        ParticipantsSearchBuilder(
                            component
                        )
                    ),

                    )
            }
        }
    }
}
