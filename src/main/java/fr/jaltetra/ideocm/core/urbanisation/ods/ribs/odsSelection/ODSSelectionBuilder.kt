/*
 * Assembles an ODS selection RIB unit. build inflates the view through inflateView and creates a
 * fresh interactor. It hands both, along with the parent component and the selection input, to the
 * generated Dagger component. The component then yields the router, which the module constructs
 * from the parent's screen stack, the component itself, the view and the interactor. The view also
 * serves as the interactor's presenter through a binding.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import kotlin.annotation.AnnotationRetention

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ODSSelectionBuilder(dependency: ParentComponent) : ViewBuilder<ODSSelectionView, ODSSelectionRouter, ODSSelectionBuilder.ParentComponent>(
    dependency
) {

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ODSSelectionView {
        // Passing false leaves attaching the view to the parent for the caller, and the cast
        // requires the layout's root element to be an ODSSelectionView.
        return inflater.inflate(R.layout.rib_ods_selection, parentViewGroup, false) as ODSSelectionView
    }

    /**
     * These are the dependencies the parent must expose, and Dagger draws the listener, screen
     * stack and root interaction from them for this scope.
     */
    interface ParentComponent {
        fun odsSelectionListener(): ODSSelectionInteractor.ODSSelectionListener
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binding the view as the presenter means the presenter type resolves to the same view
         * instance that was passed to the component builder.
         */
        @ODSSelectionScope
        @Binds
        internal abstract fun presenter(view: ODSSelectionView): ODSSelectionInteractor.ODSSelectionPresenter

        @dagger.Module
        companion object {
            @ODSSelectionScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: ODSSelectionView, interactor: ODSSelectionInteractor): ODSSelectionRouter {
                // The router receives the scoped component itself, so it holds the same graph that
                // created it.
                return ODSSelectionRouter(view, interactor, component, screenStack)
            }
        }
    }

    @ODSSelectionScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component: InteractorBaseComponent<ODSSelectionInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ODSSelectionInteractor): Builder
            @BindsInstance
            fun view(view: ODSSelectionView): Builder
            fun parentComponent(component: ParentComponent): Builder
            /**
             * The input is bound under the qualifier name input, so injection sites must request
             * it with that same name.
             */
            @BindsInstance
            fun input(@Named("input") input: ODSSelectionInput): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ODSSelectionRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSSelectionInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSSelectionScope

    /**
     * Each call creates a new view, interactor and component, so separate calls share no scoped
     * instances.
     */
    fun build(parentViewGroup: ViewGroup, input: ODSSelectionInput): ODSSelectionRouter {
        val view = createView(parentViewGroup)
        val interactor = ODSSelectionInteractor()
        val component = DaggerODSSelectionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Because the router is scoped, repeated calls on this component return the same router.
        return component.Router()
    }
}
