/*
 * Assembles the consent list RIB: it inflates a ConsentListView, creates a fresh
 * ConsentListInteractor, and builds a Dagger component from the parent dependencies, view,
 * interactor and input. It then returns the component's router. The view is bound as the
 * interactor's presenter. The component doubles as parent component for the web content and
 * document viewer builders, so those child RIBs draw their dependencies from it.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ConsentListBuilder(dependency: ParentComponent) :
    ViewBuilder<ConsentListView, ConsentListRouter, ConsentListBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        input: ConsentListInput
    ): ConsentListRouter {
        // createView calls inflateView below.
        val view = createView(parentViewGroup)
        // The interactor is created here and bound into the component, so the graph uses this same
        // instance.
        val presenter = ConsentListInteractor()

        return DaggerConsentListBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(presenter)
            .input(input)
            .build()
            .Router()
    }

    /**
     * Dependencies the enclosing RIB must expose for this component to build.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConsentListView {
        return inflater.inflate(R.layout.rib_consent_list, parentViewGroup, false) as ConsentListView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the interactor receive the view wherever it asks for ConsentListPresenter.
         */
        @Binds
        @ConsentListScope
        internal abstract fun presenter(view: ConsentListView): ConsentListInteractor.ConsentListPresenter

        @dagger.Module
        companion object {
            @ConsentListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConsentListView,
                interactor: ConsentListInteractor
            ): ConsentListRouter {
                return ConsentListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    WebContentViewerBuilder(component),
                    DocumentViewerBuilder(component)
                )
            }
        }
    }

    @ConsentListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConsentListInteractor>, BuilderComponent,
        WebContentViewerBuilder.ParentComponent, DocumentViewerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: ConsentListInput): Builder

            @BindsInstance
            fun interactor(interactor: ConsentListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ConsentListView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ConsentListRouter
    }

    /**
     * Marks bindings that live once per ConsentListBuilder component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConsentListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConsentListInternal
}
