/*
 * Builds the room RIB. It inflates rib_tlm_room, creates a new TLMRoomInteractor, and assembles a
 * Dagger component from the parent dependency, the view and the interactor. That component then
 * supplies the router. The module binds the view as the interactor's presenter. The router
 * receives the view, the interactor and the component itself, all under TLMRoomScope, so each
 * component holds one presenter binding and one router.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Qualifier
import javax.inject.Scope

class TLMRoomBuilder(dependency: ParentComponent) :
    ViewBuilder<TLMRoomView, TLMRoomRouter, TLMRoomBuilder.ParentComponent>(
        dependency
    ) {


    /**
     * Inject the inflate view method for given [ViewGroup].
     *
     * @param inflater the inflater to use to inflate the view.
     * @param parentViewGroup the parent view that will host the inflated view.
     * @return the inflated view.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMRoomView {
        // attachToRoot is false, so the view is not added to the parent here. The cast fails if
        // the layout's root element is not a TLMRoomView.
        return inflater.inflate(R.layout.rib_tlm_room, parentViewGroup, false) as TLMRoomView
    }


    /**
     * Builds a new [TLMRoomRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TLMRoomRouter].
     */
    public fun build(parentViewGroup: ViewGroup): TLMRoomRouter {
        // Each build call creates a fresh view, interactor and component. The view must exist
        // first because it is handed to the component builder as a bound instance.
        val view = createView(parentViewGroup)
        val interactor = TLMRoomInteractor()
        val component = DaggerTLMRoomBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.tlmroomRouter()
    }

    interface ParentComponent

    @dagger.Module
    public abstract class Module {
        /**
         * TLMRoomView implements TLMRoomPresenter, so the presenter injected into the interactor
         * is the inflated view itself.
         */
        @TLMRoomScope
        @Binds
        internal abstract fun presenter(view: TLMRoomView): TLMRoomInteractor.TLMRoomPresenter

        @dagger.Module
        public companion object {
            @TLMRoomScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: TLMRoomView,
                interactor: TLMRoomInteractor
            ): TLMRoomRouter {
                return TLMRoomRouter(view, interactor, component)
            }
        }
    }

    @TLMRoomScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<TLMRoomInteractor>,
        BuilderComponent {
        override fun inject(interactor: TLMRoomInteractor)

        @dagger.Component.Builder
        interface Builder {
            // The view and the interactor are bound as instances. The parent component is a
            // component dependency instead, so it carries no @BindsInstance.
            @BindsInstance
            fun interactor(interactor: TLMRoomInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: TLMRoomView): Builder

            fun build(): Component
        }
    }

    public interface BuilderComponent {
        fun tlmroomRouter(): TLMRoomRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TLMRoomInternal

    @Scope
    @Retention
    internal annotation class TLMRoomScope
}
