/*
 * Assembles the ContactPHM RIB with Dagger: build() creates the interactor, passes it with the
 * parent's dependencies into Component, and returns the router that Component exposes. Module
 * creates that router once per component, together with three child screens. Each screen wraps a
 * child builder that takes this same Component as its parent dependency. Component therefore
 * extends the three child ParentComponent interfaces, and its graph must provide what those
 * interfaces declare.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs

import android.view.ViewGroup
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibScreen
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibScreen
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builder for the ContactPHM RIB.
 */
class ContactPHMRibBuilder(dependency: ParentComponent) :
        Builder<ContactPHMRibBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): ContactPHMRibRouter {
        // The interactor is created here rather than provided by Module, so build() decides which
        // instance the whole graph shares.
        val interactor = ContactPHMRibInteractor()

        // Both parentComponent and interactor must be set before build(), or Dagger's builder
        // throws IllegalStateException.
        return DaggerContactPHMRibBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .build()
                .Router()
    }

    /**
     * Dependencies required from the parent scope.
     */
    interface ParentComponent {
        /**
         * Each method becomes a binding in Component's graph, usable by router() and by the child
         * parent-component interfaces Component implements.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun parentView(): ViewGroup

    }

    /**
     * Provides the presenter and the [ContactPHMRibRouter] of this RIB.
     */
    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Scoped, so Component hands out one EmptyPresenter for the RIB.
             */
            @ContactPHMRibScope
            @Provides
            @JvmStatic
            internal fun presenter() = EmptyPresenter()
            /**
             * Scoped, so every Router() call on the same Component returns the same router and
             * child screens.
             */
            @ContactPHMRibScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    parentView: ViewGroup,
                    interactor: ContactPHMRibInteractor
            ): ContactPHMRibRouter {
                // Each child builder receives this Component, so child RIBs draw on the same
                // scoped instances, such as the shared interactor.
                return ContactPHMRibRouter(
                        parentView,
                        interactor,
                        component,
                        screenStack,
                        PHMCreationRibScreen(PHMCreationRibBuilder(component)),
                        PHMRecordRibScreen(PHMRecordRibBuilder(component)),
                        PHMResultsRibScreen(PHMResultsRibBuilder(component))
                )
            }
        }

    }

    /**
     * Component of this RIB, also serving as parent component of its child RIBs.
     */
    @ContactPHMRibScope
    @dagger.Component(dependencies = [ParentComponent::class],
            modules = [Module::class])
    /**
     * Extending the child parent-component interfaces lets this Component be passed straight to
     * each child builder.
     */
    interface Component : InteractorBaseComponent<ContactPHMRibInteractor>,
            BuilderComponent,
            PHMCreationRibBuilder.ParentComponent,
            PHMRecordRibBuilder.ParentComponent,
            PHMResultsRibBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build() : Component
            fun parentComponent(component: ParentComponent) : Builder
            /**
             * Binds the exact instance made in build(), so router() and the interactor injection
             * share one object.
             */
            @BindsInstance
            fun interactor(interactor: ContactPHMRibInteractor) : Builder
        }
    }

    /**
     * Declares Router(), the method build() calls on the finished Component to get the RIB's
     * router.
     */
    interface BuilderComponent {
        fun Router(): ContactPHMRibRouter
    }

    /**
     * Qualifier for dependencies internal to this RIB.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContactPHMRibInternal

    /**
     * Scope annotation for this RIB.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContactPHMRibScope
}
