/*
 * Builds the data-history RIB. It inflates the view, creates a new interactor and assembles a
 * Dagger component from the parent's dependencies plus the view, the detail input, the pagination
 * string and the interactor. It then returns the router from that component. The component also
 * serves as ConstantsNewValueBuilder.ParentComponent, so the router can build the new-value child
 * screen from the same object graph. The module binds the view as the presenter and provides the
 * scoped router.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ConstantsDataHistoryBuilder(dependency: ParentComponent) : ViewBuilder<ConstantsDataHistoryView, ConstantsDataHistoryRouter, ConstantsDataHistoryBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so two builds share only what
     * ParentComponent supplies.
     */
    fun build(parentViewGroup: ViewGroup, input: InputConstantsDetailData, pagination: String): ConstantsDataHistoryRouter {
        val view: ConstantsDataHistoryView = createView(parentViewGroup) as ConstantsDataHistoryView
        val interactor = ConstantsDataHistoryInteractor()
        // Every setter below is needed. A Dagger component builder throws at build() if a required
        // instance or the parent component is missing.
        val component: Component = DaggerConstantsDataHistoryBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .inputPagination(pagination)
            .interactor(interactor)
            .build()
        // The router is provided under ConstantsDataHistoryScope, so repeated Router() calls on
        // this component return the same instance.
        return component.Router()
    }

    /**
     * The parent must supply the listener that the interactor reports to and the shared screen
     * stack.
     */
    interface ParentComponent {
        fun listener(): ConstantsDataHistoryInteractor.ConstantsDataHistoryListener
        fun screenStack(): ScreenStack
    }

    @ConstantsDataHistoryScope
    @dagger.Component(
        modules = [

            Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<ConstantsDataHistoryInteractor>, BuilderComponent, ConstantsNewValueBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun inputPagination(@Named("pagination")input: String): Builder
            @BindsInstance
            fun view(view: ConstantsDataHistoryView): Builder
            @BindsInstance
            fun input(@Named("input") input: InputConstantsDetailData): Builder
            @BindsInstance
            fun interactor(interactor: ConstantsDataHistoryInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
        override fun inject(interactor: ConstantsDataHistoryInteractor)
        /**
         * Re-exposes the parent's screen stack so this component meets
         * ConstantsNewValueBuilder.ParentComponent.
         */
        override fun screenStack(): ScreenStack
        override
            fun Router(): ConstantsDataHistoryRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view is also the presenter, so the interactor and the router get the same instance.
         */
        @Binds
        @ConstantsDataHistoryScope
        internal abstract fun presenter(view: ConstantsDataHistoryView): ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @ConstantsDataHistoryScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsDataHistoryView,
                interactor: ConstantsDataHistoryInteractor
            ): ConstantsDataHistoryRouter {
                // Passing this component as the child builder's parent gives the new-value screen
                // access to this scope's bindings.
                return ConstantsDataHistoryRouter(view, interactor, component, screenStack,ConstantsNewValueScreen(ConstantsNewValueBuilder(component)))
            }
        }
    }
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConstantsDataHistoryInternal

    interface BuilderComponent {

        fun Router(): ConstantsDataHistoryRouter
    }

    /**
     * Scope annotation for [ConstantsDataHistoryRouter].
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConstantsDataHistoryScope

    /**
     * attachToRoot is false: the parent only provides layout params, and the view is added later.
     * The cast fails if the layout's root is not a ConstantsDataHistoryView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConstantsDataHistoryView {
        return inflater.inflate(R.layout.rib_constants_data_history, parentViewGroup, false) as ConstantsDataHistoryView
    }
}
