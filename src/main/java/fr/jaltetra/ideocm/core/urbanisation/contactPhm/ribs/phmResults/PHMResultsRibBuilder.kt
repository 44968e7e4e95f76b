package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

/**
 * Builder for the {@link PHMResultsRibScope}.
 */
class PHMResultsRibBuilder(dependency: ParentComponent) :
    ViewBuilder<PHMResultsRibView, PHMResultsRibRouter, PHMResultsRibBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new {@link PHMResultsRibRouter}.
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param input passé par le router rib parent pour faire communiquer les ribs
     * @return a new {@link PHMResultsRibRouter}.
     */
    fun build(parentViewGroup: ViewGroup,input: ContactPHMResultInput): PHMResultsRibRouter {
        // The view is inflated first because the component takes it as a bound instance.
        val view = createView(parentViewGroup)
        val interactor = PHMResultsRibInteractor()
        // Each build call creates a new component, so every router, view and interactor belongs to
        // one RIB instance only.
        val component = DaggerPHMResultsRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // The router is scoped to PHMResultsRibScope, so this returns the same instance the
        // component uses internally.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PHMResultsRibView {
        // attachToRoot is false because the router adds the view later. The cast needs the
        // layout's root element to be a PHMResultsRibView, or it throws ClassCastException.
        return inflater.inflate(
            R.layout.rib_contact_phm_results,
            parentViewGroup,
            false
        ) as PHMResultsRibView
    }

    /**
     * Dependencies needed from the parent scope of the Rib. These dependencies will be available
     * to all descendant scopes. This builds an instance of {@link PHMResultsRibScope}.
     */
    interface ParentComponent {
        /**
         * The router receives screenStack. rootInteraction is injected into the interactor.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Builder component for this portion of the Rib. Contains dependencies derived from local
     * scope elements (e.g. Router, Interactor, View, etc...).
     */
    @PHMResultsRibBuilder.PHMResultsRibScope
    @dagger.Component(modules = [PHMResultsRibBuilder.Module::class], dependencies = [PHMResultsRibBuilder.ParentComponent::class])
    interface Component : InteractorComponent<PHMResultsRibInteractor.PHMResultsRibPresenter, PHMResultsRibInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PHMResultsRibInteractor): Builder
            @BindsInstance
            fun view(view: PHMResultsRibView): Builder
            @BindsInstance
            fun input(@Named("input") input: ContactPHMResultInput): Builder
            fun parentComponent(component: PHMResultsRibBuilder.ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Dagger module binding the view as presenter and providing the router.
     */
    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so the interactor's presenter field is this
         * same scoped view instance.
         */
        @PHMResultsRibScope
        @dagger.Binds
        internal abstract fun presenter(view: PHMResultsRibView): PHMResultsRibInteractor.PHMResultsRibPresenter
        @dagger.Module
        companion object {
            @PHMResultsRibScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: PHMResultsRibView,
                                interactor: PHMResultsRibInteractor
            )
                : PHMResultsRibRouter {
                return PHMResultsRibRouter(view, interactor, component,screenStack)
            }
        }
    }

    /**
     * Qualifier annotation for bindings that are internal & hidden from surrounding Ribs in the Rib
     * Hierarchy (e.g. private views).
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PHMResultsRibInternal

    /**
     * Scope annotation for bindings that are valid within the scope of this RIB. Namely within the
     * {@link PHMResultsRibBuilder PHMResultsRibBuilder} subtree instances.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PHMResultsRibScope

    /** Defines the outputs from the Rib. This is the interface from this Rib to another. */
    interface BuilderComponent {
        fun Router(): PHMResultsRibRouter
    }
}
