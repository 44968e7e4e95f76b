/*
 * Creates the group members list RIB. It inflates the view and makes a fresh interactor. It passes
 * both, with the GroupMembersInput and the parent component, to a Dagger component, which then
 * yields the router. The module binds the view as the interactor's presenter and builds the router
 * from the component, view and interactor, each scoped once per component.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InstantMessagingGroupMembersListBuilder(dependency: ParentComponent) : ViewBuilder<InstantMessagingGroupMembersListView, InstantMessagingGroupMembersListRouter, InstantMessagingGroupMembersListBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the view comes back unattached for the caller to add. The layout's
     * root must be an InstantMessagingGroupMembersListView or the cast fails.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InstantMessagingGroupMembersListView {
        return inflater.inflate(R.layout.rib_instant_messaging_group_members, parentViewGroup, false) as InstantMessagingGroupMembersListView
    }

    /**
     * Each call makes a new view, interactor and component, so separate builds share no router
     * state.
     */
    fun build(parentViewGroup: ViewGroup, input : GroupMembersInput): InstantMessagingGroupMembersListRouter {
        val view = createView(parentViewGroup)
        val interactor = InstantMessagingGroupMembersListInteractor()
        return DaggerInstantMessagingGroupMembersListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
                .instantMessagingGroupMembersListRouter()
    }

    /**
     * Declares no members, so the parent provides nothing to this component.
     */
    interface ParentComponent

    interface BuilderComponent {
        fun instantMessagingGroupMembersListRouter(): InstantMessagingGroupMembersListRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingGroupMembersListInternal

    /**
     * Bindings marked with this scope are created once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingGroupMembersListScope

    @InstantMessagingGroupMembersListScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<InstantMessagingGroupMembersListInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: GroupMembersInput): Builder

            @BindsInstance
            fun interactor(interactor: InstantMessagingGroupMembersListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: InstantMessagingGroupMembersListView): Builder
        }

    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, so it must implement the presenter interface.
         */
        @Binds
        @InstantMessagingGroupMembersListScope
        internal abstract fun presenter(view: InstantMessagingGroupMembersListView): InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter

        @dagger.Module
        companion object {

            /**
             * The component that is being built passes itself to the router, together with the
             * scoped view and interactor.
             */
            @Provides
            @InstantMessagingGroupMembersListScope
            @JvmStatic
            internal fun router(component: Component, view: InstantMessagingGroupMembersListView, interactor: InstantMessagingGroupMembersListInteractor): InstantMessagingGroupMembersListRouter {
                return InstantMessagingGroupMembersListRouter(view, interactor, component)
            }
        }
    }
}
