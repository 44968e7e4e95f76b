/*
 * Creates the participant search RIB's view, interactor and router through a Dagger component that
 * depends on a parent component. build inflates the layout, creates a new interactor and passes
 * the view, interactor and search input to the generated component builder. It then returns the
 * scoped router. The component also acts as parent for the participant info, ODS master and
 * participant form builders, so the router can build those children from the same graph.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ParticipantsSearchBuilder (dependency: ParentComponent) :
    ViewBuilder<ParticipantsSearchView, ParticipantsSearchRouter, ParticipantsSearchBuilder.ParentComponent>(dependency) {

    @SuppressLint("InflateParams")
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ParticipantsSearchView {
        // attachToRoot is false, so the parent only supplies layout params and the framework adds
        // the view later. The cast fails if the layout root is not a ParticipantsSearchView.
        return inflater.inflate(R.layout.rib_participants_search, parentViewGroup, false) as ParticipantsSearchView
    }

    /**
     * The view has to exist before the component is built because it is bound as an instance. Each
     * call creates a new interactor and component, so separate builds share nothing.
     */
    fun build(parentViewGroup: ViewGroup, input: ParticipantsSearchInput): ParticipantsSearchRouter {
        val view = createView(parentViewGroup)
        val interactor = ParticipantsSearchInteractor()
        val component =
            DaggerParticipantsSearchBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.participantssearchRouter()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ParticipantsSearchScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ParticipantsSearchInternal

    /**
     * Local bindings come from Module. rootInteraction, searchEngineInteraction and screenStack
     * come from the ParentComponent dependency.
     */
    @ParticipantsSearchScope
    @dagger.Component(
        modules = [ParticipantsSearchBuilder.Module::class], dependencies = [ParticipantsSearchBuilder.ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<ParticipantsSearchInteractor>, BuilderComponent, ParticipantInfoBuilder.ParentComponent,
        ODSMasterBuilder.ParentComponent, ParticipantFormBuilder.ParentComponent{

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ParticipantsSearchInteractor): Builder

            @BindsInstance
            fun input(@Named("input") inputSearchObject: ParticipantsSearchInput): Builder

            @BindsInstance
            fun view(view: ParticipantsSearchView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

        override fun participantssearchRouter(): ParticipantsSearchRouter

        /**
         * Overridden because a supertype interface also declares it. The value still comes from
         * the parent component.
         */
        override fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun participantssearchRouter(): ParticipantsSearchRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binds the view as the presenter, so the view class must implement
         * ParticipantsSearchPresenter.
         */
        @ParticipantsSearchScope
        @Binds
        internal abstract fun presenter(view: ParticipantsSearchView): ParticipantsSearchInteractor.ParticipantsSearchPresenter

        @dagger.Module
        companion object {
            @ParticipantsSearchScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: ParticipantsSearchView, interactor: ParticipantsSearchInteractor): ParticipantsSearchRouter {
                // Each child builder receives this component, which is why Component extends those
                // builders' ParentComponent interfaces.
                return ParticipantsSearchRouter(
                    view, interactor, component, screenStack,
                    ParticipantInfoScreen(ParticipantInfoBuilder(component)),
                    ODSMasterBuilder(component),ParticipantFormScreen(ParticipantFormBuilder(component)))
            }

            @ParticipantsSearchScope
            @Provides
            @JvmStatic
            internal fun parentView(interactor: ParticipantsSearchInteractor): ViewGroup {
                // Reads the view through the interactor's router, so this needs the router to be
                // set on the interactor first.
                return interactor.router.view
            }
        }
    }

    /**
     * These are what the enclosing RIB must supply. screenStack is also what the router uses to
     * push child screens.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
        fun screenStack(): ScreenStack
    }
}
