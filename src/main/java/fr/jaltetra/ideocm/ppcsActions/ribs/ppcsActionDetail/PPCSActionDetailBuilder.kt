/*
 * Builds the PPCS action detail RIB. It inflates the view, creates a new interactor and assembles
 * a Dagger component from the parent's dependencies, the view, the input and the interactor, then
 * takes the router from that component. The module creates the router and binds the view as the
 * interactor's presenter. The parent component supplies the screen stack, the root interaction and
 * the detail listener, which the interactor's injected fields ask for.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class PPCSActionDetailBuilder(dependency: ParentComponent) : ViewBuilder<PPCSActionDetailView, PPCSActionDetailRouter, PPCSActionDetailBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PPCSActionDetailView {
        // attachToRoot is false, so the parent is used only for layout params and the caller
        // decides when the view is added. The cast throws ClassCastException if the layout root is
        // not a PPCSActionDetailView.
        return inflater.inflate(R.layout.rib_ppcs_actions_detail, parentViewGroup, false) as PPCSActionDetailView
    }

    /**
     * Each call makes a new view, interactor and component, so two builds give two separate
     * routers with separate state.
     */
    fun build(parentViewGroup: ViewGroup, input: PPCSActionDetailInput): PPCSActionDetailRouter {
        val view = createView(parentViewGroup) as PPCSActionDetailView;
        val interactor = PPCSActionDetailInteractor();
        val component = DaggerPPCSActionDetailBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // Router() comes from BuilderComponent and resolves through the scoped provider in Module.
        return component.Router()
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Because of the scope, repeated Router() calls on the same component return one
             * router instance, not a new one each time.
             */
            @PPCSActionDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: PPCSActionDetailView,
                    interactor: PPCSActionDetailInteractor
            ): PPCSActionDetailRouter {
                return PPCSActionDetailRouter(view, interactor, component, screenStack);
            }
        }

        /**
         * The inflated view must implement PPCSActionDetailPresenter for this binding to hold, and
         * the interactor's presenter field gets this view.
         */
        @PPCSActionDetailScope
        @Binds
        internal abstract fun presenter(view: PPCSActionDetailView): PPCSActionDetailInteractor.PPCSActionDetailPresenter
    }

    /** Dependencies from parent Ribs.  */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction() : RootManager.RootInteraction
        /**
         * The interactor calls this listener's actionUpdated after the data provider reports that
         * an update succeeded.
         */
        fun ppcsActionsDetailListener() : PPCSActionDetailInteractor.PPCSActionsDetailListener
    }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class PPCSActionDetailScope

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class PPCSActionDetailInternal {}

    @PPCSActionDetailScope
    @dagger.Component(modules = [PPCSActionDetailBuilder.Module::class], dependencies = [PPCSActionDetailBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<PPCSActionDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PPCSActionDetailInteractor): Builder

            @BindsInstance
            fun view(view: PPCSActionDetailView): Builder

            @BindsInstance
            fun input(@Named("input") input:  PPCSActionDetailInput): Builder

            fun parentComponent(component: PPCSActionDetailBuilder.ParentComponent): Builder

            fun build(): Component
        }

    }

    interface BuilderComponent {
        fun Router(): PPCSActionDetailRouter
    }
}
