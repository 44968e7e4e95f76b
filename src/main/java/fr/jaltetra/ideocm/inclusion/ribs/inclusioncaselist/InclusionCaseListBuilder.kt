/*
 * Wires the inclusion case list screen through Dagger. inflateView creates the view from its
 * layout. build then pairs that view with a new interactor and the caller's input in a generated
 * component, which supplies the router. The parent component must expose the root interaction and
 * the screen stack: the interactor is injected with the root interaction, and the router receives
 * the screen stack. Every bound object, and the router provided from them, lives in that one
 * component instance.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class InclusionCaseListBuilder(dependency: ParentComponent) :
    ViewBuilder<InclusionCaseListView, InclusionCaseListRouter, InclusionCaseListBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Dependencies that the hosting component must provide. The generated component exposes both
     * to injection: the interactor is injected with rootInteraction, and the router factory takes
     * the screen stack.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Scoped component that injects the interactor and builds the router. The view, interactor and
     * input come in as bound instances, and the Module turns them into the presenter and the
     * router.
     */
    @InclusionCaseListScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<InclusionCaseListInteractor>, BuilderComponent {
        override fun Router(): InclusionCaseListRouter

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: InclusionCaseListView): Builder
            @BindsInstance
            fun interactor(interactor: InclusionCaseListInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: InclusionCaseListInput): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): InclusionCaseListRouter
    }

    /**
     * Passing false for attachToRoot makes inflate return the inflated view itself, not the
     * parent, so the cast to InclusionCaseListView holds.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): InclusionCaseListView {
        return inflater.inflate(
            R.layout.rib_inclusion_case_list,
            parentViewGroup,
            false
        ) as InclusionCaseListView
    }

    /**
     * Each call creates a new view, interactor and component, so repeated calls never share state.
     * InclusionCaseListScreen relies on this and only calls it when it holds no router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: InclusionCaseListInput
    ): InclusionCaseListRouter {
        val view = createView(parentViewGroup)
        // The interactor is built by hand and bound as an instance. Its @Inject fields are only
        // filled when the component injects it as an InteractorBaseComponent.
        val interactor =
            InclusionCaseListInteractor()
        val component = DaggerInclusionCaseListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view serves as the interactor's presenter, so presenter calls act directly on the
         * inflated layout.
         */
        @InclusionCaseListScope
        @Binds
        internal abstract fun presenter(view: InclusionCaseListView): InclusionCaseListInteractor.InclusionCaseListPresenter

        @dagger.Module
        companion object {
            /**
             * Because it is scoped, repeated Router() calls on one component return the same
             * router.
             */
            @InclusionCaseListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: InclusionCaseListView,
                interactor: InclusionCaseListInteractor
            ): InclusionCaseListRouter {
                return InclusionCaseListRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InclusionCaseListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InclusionCaseListInternal

}
