/*
 * Builds the participant-list screen from one parent view group and an optional room. `build`
 * inflates the view and creates a fresh interactor, then passes both, with the room, into a Dagger
 * component as bound instances. The component maps the view to the interactor's presenter
 * interface and provides a router built from itself, the view and the interactor, all under one
 * scope. The parent component supplies nothing, since `ParentComponent` declares no members.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RoomParticipantListBuilder(dependency: ParentComponent) :
    ViewBuilder<RoomParticipantListView, RoomParticipantListRouter, RoomParticipantListBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [RoomParticipantListRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [RoomParticipantListRouter].
     */



    fun build(parentViewGroup: ViewGroup, roomInfo: RoomInfo?): RoomParticipantListRouter   {
        // `createView` is the `ViewBuilder` entry point and calls `inflateView` below with the
        // parent's inflater.
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger and bound as an instance, so the
        // router provider receives this same object.
        val interactor = RoomParticipantListInteractor()

        // Each setter feeds one binding. A null room is allowed, and the interactor then shows an
        // empty title and an empty list.
        val component = DaggerRoomParticipantListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .roomInfo(roomInfo)
            .build()


        // The router is scoped to this component, but every `build` call makes a new component, so
        // each call yields a new view, interactor and router.
        return component.roomparticipantlistRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): RoomParticipantListView {
        // `attachToRoot` is false, so the view is not added to the parent here. The cast fails if
        // the layout's root is not a `RoomParticipantListView`.
        val view =    inflater.inflate(R.layout.rib_tlm_room_participant_list, parentViewGroup, false)

        return view as RoomParticipantListView
    }

    /**
     * Interface that defines which objects are expected to be injected via the parent of the RIB.
     */
    interface ParentComponent  {
    }

    /**
     * Scope that makes the router and presenter bindings single instances within one component.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class RoomParticipantListScope

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RoomParticipantListInternal

    /**
     * The component is also the router's component, and it exposes the router through
     * `BuilderComponent`.
     */
    @RoomParticipantListScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<RoomParticipantListInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: RoomParticipantListInteractor): Builder

            @BindsInstance
            fun view(view: RoomParticipantListView): Builder

            @BindsInstance
            fun roomInfo(@Named("roomInfo") roomInfo: RoomInfo?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }


    }

    interface BuilderComponent {
        fun roomparticipantlistRouter(): RoomParticipantListRouter
    }

    /**
     * Dagger module to setup Router and Presenter.
     */
    @dagger.Module
    abstract class Module {

        /**
         * This binding requires the view to implement the presenter interface, so the interactor
         * talks to the view through it.
         */
        @RoomParticipantListScope
        @Binds
        internal abstract fun presenter(view: RoomParticipantListView): RoomParticipantListInteractor.RoomParticipantListPresenter

        @dagger.Module
        companion object {

            /**
             * The component passes itself in here, so the router holds the same component that
             * built it.
             */
            @RoomParticipantListScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: RoomParticipantListView,
                interactor: RoomParticipantListInteractor
            ): RoomParticipantListRouter {


                return RoomParticipantListRouter(
                    view,
                    interactor,
                    component
                )

            }
        }


    }

}
