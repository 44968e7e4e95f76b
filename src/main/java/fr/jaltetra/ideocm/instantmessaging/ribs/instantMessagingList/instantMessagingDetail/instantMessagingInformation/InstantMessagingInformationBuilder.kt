/*
 * Wires the InstantMessagingInformation rib through Dagger. build inflates the view and creates
 * the interactor, then hands the view, the interactor, the required discussion and the parent
 * component to the generated component, which returns the router. The module binds the view as the
 * presenter. It builds the router with the screen stack and two child builders, and those builders
 * take this same component as their parent. Scoped providers give one router and one presenter per
 * component instance.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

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
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the InstantMessagingInformation.
 */
class InstantMessagingInformationBuilder(dependency: ParentComponent)
    : ViewBuilder<InstantMessagingInformationView, InstantMessagingInformationRouter, InstantMessagingInformationBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [InstantMessagingInformationRouter].
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [InstantMessagingInformationRouter].
     */
    fun build(
            parentViewGroup: ViewGroup,
            discussion: DiscussionObject_Couchbase?
    ): InstantMessagingInformationRouter {
        // createView inflates the view through inflateView below. It is not attached to
        // parentViewGroup here.
        val view = createView(parentViewGroup)
        // The interactor is created here, not by Dagger, and enters the graph through the
        // interactor binding. The router provider then receives this same instance.
        val interactor = InstantMessagingInformationInteractor()
        val builder =
                DaggerInstantMessagingInformationBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
        // The discussion parameter is nullable, but a null discussion throws NullPointerException
        // here, before the component is built.
        return builder
                .discussion(discussion!!)
                .interactor(interactor)
                .build()
                .instantmessaginginformationRouter()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingInformationInternal

    /**
     * Providers marked with this scope return one cached instance per built Component. Calling
     * instantmessaginginformationRouter twice on the same component gives the same router.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingInformationScope

    /**
     * Dependencies needed from the parent scope of the InstantMessagingInformation's scope. This is
     * implemented by the parent Rib's Component.
     */
    interface ParentComponent {

        fun rootInteraction(): RootManager.RootInteraction

        fun instantMessagingInformationListener(): InstantMessagingInformationInteractor.InstantMessagingInformationListener

        fun screenStack(): ScreenStack

        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view serves as the presenter. The interactor receives its presenter as this
         * view.
         */
        @Binds
        @InstantMessagingInformationScope
        internal abstract fun presenter(view: InstantMessagingInformationView): InstantMessagingInformationInteractor.InstantMessagingInformationPresenter

        @dagger.Module
        companion object {

            /**
             * Provides the [ViewGroup] of the interactor's router view.
             */
            @Provides
            @InstantMessagingInformationScope
            @JvmStatic
            internal fun parentView(interactor: InstantMessagingInformationInteractor): ViewGroup {
                // This reads interactor.router when the provider is called, so the router must
                // already be set.
                return interactor.router.view
            }

            @Provides
            @InstantMessagingInformationScope
            @JvmStatic
            internal fun router(component: Component, view: InstantMessagingInformationView, interactor: InstantMessagingInformationInteractor, screenStack: ScreenStack): InstantMessagingInformationRouter {
                return InstantMessagingInformationRouter(view,
                        interactor,
                        component,
                        screenStack,
                        InstantMessagingGroupMembersListScreen(InstantMessagingGroupMembersListBuilder(component)),
                        ODSMasterBuilder(component)
                )
            }
        }
    }

    /**
     * Interface for creating a new InstantMessagingInformation. This is the nested interface by a
     * potential parent Rib of the InstantMessagingInformation.
     */
    interface BuilderComponent {
        fun instantmessaginginformationRouter(): InstantMessagingInformationRouter
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    @InstantMessagingInformationScope
    interface Component : InteractorBaseComponent<InstantMessagingInformationInteractor>, BuilderComponent,
            InstantMessagingGroupMembersListBuilder.ParentComponent,
            ODSMasterBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: InstantMessagingInformationInteractor): InstantMessagingInformationBuilder.Component.Builder

            @BindsInstance
            fun view(view: InstantMessagingInformationView): InstantMessagingInformationBuilder.Component.Builder

            @BindsInstance
            fun discussion(@Named("discussion") discussion: DiscussionObject_Couchbase): Builder

            /**
             * The generated builder's build throws IllegalStateException if the parent component
             * was not set. build above always sets it.
             */
            fun parentComponent(component: ParentComponent): InstantMessagingInformationBuilder.Component.Builder

            fun build(): InstantMessagingInformationBuilder.Component
        }
    }

    /**
     * Creates the inflated view for this Rib.
     */
    override fun inflateView(
            inflater: LayoutInflater, parentViewGroup: ViewGroup
    ): InstantMessagingInformationView {
        // Inflates with attachToRoot false so that the RIB framework attaches the view later. The
        // cast throws ClassCastException if the layout's root is not an
        // InstantMessagingInformationView.
        return inflater.inflate(R.layout.rib_instant_messaging_information, parentViewGroup, false) as
                InstantMessagingInformationView
    }
}
