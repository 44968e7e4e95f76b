/*
 * Wires the add-request RIB with Dagger. build inflates the view and makes a fresh interactor,
 * then hands both, with the parent component, to the generated component. That component's router
 * provider also creates the creation screen from the same component. The parent component supplies
 * the listener, the screen stack and the interactions that this RIB and the child screen draw on.
 * Everything bound under EDemandeAddScope lives as long as one built component, so each build call
 * gets its own router, presenter binding and creation screen.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd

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
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builds the add-request button of the request list: its view, a new interactor and a component
 * that also serves as the parent of the creation screen.
 */
class EDemandeAddBuilder(dependency: ParentComponent) :
    ViewBuilder<EDemandeAddView, EDemandeAddRouter, EDemandeAddBuilder.ParentComponent>(dependency) {

    /**
     * Provisions the enclosing RIB must expose; the generated component reads them through the
     * parentComponent builder call.
     */
    interface ParentComponent {
        fun eDemandeAddListener(): EDemandeAddInteractor.EDemandeAddListener
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun edemandeRouting(): EDemandeListRouter.EdemandeListRootingInterface
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
    }

    /**
     * Exposes the scoped router so build can fetch it from the finished component.
     */
    interface BuilderComponent {
        fun edemandeaddRouter(): EDemandeAddRouter
    }

    /**
     * Binds the view as presenter and provides the router; both are scoped, so one component hands
     * out a single instance of each.
     */
    @dagger.Module
    abstract class Module {
        /**
         * The view serves as the interactor's presenter.
         */
        @EDemandeAddScope
        @Binds
        internal abstract fun presenter(view: EDemandeAddView): EDemandeAddInteractor.EDemandeAddPresenter

        @dagger.Module
        companion object {

            /**
             * The creation builder receives this component as its parent, which is why Component
             * also extends EDemandeCreationBuilder.ParentComponent.
             */
            @EDemandeAddScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: EDemandeAddView,
                interactor: EDemandeAddInteractor,
                screenStack: ScreenStack
            ) = EDemandeAddRouter(
                view = view,
                interactor = interactor,
                component = component,
                screenStack = screenStack,
                eDemandeCreationScreen = EDemandeCreationScreen(EDemandeCreationBuilder(component))
            )
        }
    }

    /**
     * Because it extends EDemandeCreationBuilder.ParentComponent, this component must be able to
     * supply everything the creation screen asks for, from its own bindings or from
     * ParentComponent; a provision it can't satisfy fails at Dagger compile time.
     */
    @EDemandeAddScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EDemandeAddInteractor>, BuilderComponent,
        EDemandeCreationBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * The view and the interactor enter the graph as ready-made instances rather than
             * being constructed by Dagger.
             */
            @BindsInstance
            fun interactor(interactor: EDemandeAddInteractor): Builder

            @BindsInstance
            fun view(view: EDemandeAddView): Builder

            /**
             * Must be set before build(), since Dagger requires every dependency component to be
             * given to the builder.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Scope tying the router and the presenter binding to one component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDemandeAddScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDemandeAddInternal

    /**
     * attachToRoot is false: the list router adds the view to the list view itself.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDemandeAddView =
        inflater.inflate(R.layout.rib_edemande_add, parentViewGroup, false) as EDemandeAddView

    fun build(parentViewGroup: ViewGroup): EDemandeAddRouter {
        // createView goes through inflateView, so the view exists before the component graph is
        // built around it.
        val view = createView(parentViewGroup)
        // A new interactor for each build, so no state carries over between add buttons.
        val interactor = EDemandeAddInteractor()
        // The setters can come in any order, but all three must be called before build().
        return DaggerEDemandeAddBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build().edemandeaddRouter()
    }
}
