/*
 * Assembles the participant details RIB. build inflates the view and creates a fresh interactor.
 * It hands both, the input and the parent component to a Dagger component, then asks that
 * component for the router. The module binds the view as the interactor's presenter and exposes a
 * listener and a callback taken from the interactor. It also constructs the router together with
 * builders for the ODS record, event and participant form children. The component serves as the
 * parent component for those three child builders, so they draw their dependencies from this
 * scope.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ParticipantDetailsBuilder(dependency: ParentComponent) :
    ViewBuilder<ParticipantDetailsView, ParticipantDetailsRouter, ParticipantDetailsBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Dependencies the enclosing RIB must supply; the screen stack is what the router provider
     * injects from here.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Every call makes a new view, interactor and component, so two routers built by this builder
     * share none of these objects; the input is bound under the name "input" for anything in the
     * scope that injects it.
     */
    fun build(parentViewGroup: ViewGroup, input : ParticipantsInfoInput): ParticipantDetailsRouter {
        val view = createView(parentViewGroup)
        // Created by hand and bound with BindsInstance so the listener, callback and router
        // providers all receive this same instance.
        val interactor = ParticipantDetailsInteractor()

        val component = DaggerParticipantDetailsBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.participantdetailsRouter()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters; the cast throws if the
     * layout's root element is not a ParticipantDetailsView.
     */
    public override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ParticipantDetailsView {
        return inflater.inflate(
            R.layout.rib_participants_details,
            parentViewGroup,
            false
        ) as ParticipantDetailsView
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ParticipantDetailsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ParticipantDetailsInternal

    @dagger.Module
    internal abstract class Module {

        /**
         * The view implements the presenter interface, so the interactor reaches its view through
         * this binding.
         */
        @ParticipantDetailsScope
        @Binds
        internal abstract fun presenter(view: ParticipantDetailsView): ParticipantDetailsInteractor.ParticipantDetailsPresenter

        @dagger.Module
        companion object {

            /**
             * Returns the interactor's own listener object, so the ODS record child reports back
             * into this interactor.
             */
            @ParticipantDetailsScope
            @JvmStatic
            @Provides
            internal fun ODSRecordListener(interactor: ParticipantDetailsInteractor): ODSRecordInteractor.ODSRecordListener {
                return interactor.odsRecordListener
            }

            /**
             * Builds an instance of the interactor's inner EventCallback class; the scope keeps it
             * to one instance per component.
             */
            @ParticipantDetailsScope
            @Provides
            @JvmStatic
            fun eventFilterCallback(interactor: ParticipantDetailsInteractor): EventInteractor.EventCallback
            {
                return interactor.EventCallback()
            }


            /**
             * Each child builder is given this component as its parent, which works because
             * Component extends their ParentComponent interfaces; scoping yields one router per
             * component.
             */
            @ParticipantDetailsScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ParticipantDetailsView,
                interactor: ParticipantDetailsInteractor
            ): ParticipantDetailsRouter {
                return ParticipantDetailsRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    odsRecordBuilder = ODSRecordBuilder(component),
                    eventBuilder = EventBuilder(component),
                    participantFormScreen = ParticipantFormScreen(ParticipantFormBuilder(component))
                )
            }
        }//End COmpanion Module


    }



    /**
     * Extends BuilderComponent so build can fetch the router, and the child ParentComponent
     * interfaces so it can be passed to ODSRecordBuilder, EventBuilder and ParticipantFormBuilder.
     */
    @ParticipantDetailsScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorComponent<ParticipantDetailsInteractor.ParticipantDetailsPresenter, ParticipantDetailsInteractor>, ParticipantDetailsBuilder.BuilderComponent,
        ODSRecordBuilder.ParentComponent, EventBuilder.ParentComponent , ParticipantFormBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") participant : ParticipantsInfoInput): Builder

            @BindsInstance
            fun interactor(interactor: ParticipantDetailsInteractor): Builder


            @BindsInstance
            fun view(view: ParticipantDetailsView): Builder
            /**
             * Not BindsInstance: as a component dependency, its provision methods such as
             * screenStack become available for injection.
             */
            fun parentComponent(component: ParticipantDetailsBuilder.ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun participantdetailsRouter(): ParticipantDetailsRouter
    }
}//End Builder
