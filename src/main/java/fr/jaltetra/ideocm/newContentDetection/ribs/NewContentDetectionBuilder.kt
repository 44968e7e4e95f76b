/*
 * Assembles the new-content detection screen following the RIBs pattern: it inflates the view from
 * a layout, creates an interactor, and wires both into a Dagger component that yields the router.
 * The parent must supply a listener, a root interaction and a screen stack through
 * ParentComponent. Because the generated component also extends ParentComponent, it exposes those
 * same objects again. Inside the scope the view also serves as the presenter, and the router is
 * built from the view, the interactor, the component and the screen stack.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the [NewContentDetectionScope].
 */
class NewContentDetectionBuilder(dependency: ParentComponent) :
    ViewBuilder<NewContentDetectionView, NewContentDetectionRouter, NewContentDetectionBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NewContentDetectionView {
        // attachToRoot is false, so the view is not added to the parent at inflation time. The
        // cast fails if the layout's root element is not a NewContentDetectionView.
        return inflater.inflate(R.layout.rib_new_content_detection, parentViewGroup, false) as NewContentDetectionView
    }

    /**
     * Builds a new [NewContentDetectionRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [NewContentDetectionRouter].
     */
    fun build(parentViewGroup: ViewGroup): NewContentDetectionRouter {
        val view = createView(parentViewGroup)
        val interactor = NewContentDetectionInteractor()
        // The view and interactor are bound as instances, so the component hands these exact
        // objects to the router rather than creating new ones.
        val component = DaggerNewContentDetectionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.newContentDetectionRouter()
    }

    interface ParentComponent {
        fun newContentDetectionListener(): NewContentDetectionInteractor.NewContentDetectionListener

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @NewContentDetectionScope
        @Binds
        internal abstract fun presenter(view: NewContentDetectionView): NewContentDetectionInteractor.NewContentDetectionPresenter

        @dagger.Module
        companion object {

            @NewContentDetectionScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: NewContentDetectionView,
                interactor: NewContentDetectionInteractor
            ): NewContentDetectionRouter {
                // Because this provider is scoped, the component creates one router and returns
                // that same instance on every request.
                return NewContentDetectionRouter(view, interactor, component, screenStack)
            }
        }
    }

    @NewContentDetectionScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<NewContentDetectionInteractor>, BuilderComponent, ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: NewContentDetectionInteractor): Builder

            /**
             * Without BindsInstance, Dagger treats this as the component dependency that supplies
             * ParentComponent's provisions.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: NewContentDetectionView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun newContentDetectionRouter(): NewContentDetectionRouter
    }

    /**
     * Scope annotation for [NewContentDetectionScope].
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class NewContentDetectionScope

    /**
     * Qualified annotation for [NewContentDetectionScope].
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class NewContentDetectionInternal
}
