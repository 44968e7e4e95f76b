/*
 * Wires the record-creation screen with Dagger: build creates a RecordCreationInteractor and
 * passes it, the input and the parent component to a generated component, then returns the router
 * that component provides. The module gives one presenter, router and step-creation listener per
 * scope, all tied to that same interactor. The component also acts as parent for the identity and
 * step-creation child builders, which take the screen stack, root interaction and listener from
 * it. The parent must supply the view group, root interaction and screen stack.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationScreen

import kotlin.annotation.AnnotationRetention

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RecordCreationBuilder(dependency: ParentComponent) :
    Builder<RecordCreationBuilder.ParentComponent>(dependency) {

    fun build(input: RecordCreationInput) : RecordCreationRouter {
        // The interactor is created before the component and bound as an instance, so the router
        // and the listener both receive this exact object.
        val interactor = RecordCreationInteractor()
        val component =
            DaggerRecordCreationBuilder_Component.builder()
                .parentComponent(dependency)
                .input(input)
                .interactor(interactor)
                .build()
        // Each build call creates a new component, so objects in RecordCreationScope are not
        // shared between two builds.
        return component.recordcreationRouter()
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @RecordCreationScope
            @JvmStatic
            @Provides
            internal fun presenter() = EmptyPresenter()

            @RecordCreationScope
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                interactor: RecordCreationInteractor,
                screenStack: ScreenStack,
                parentView: ViewGroup
            ): RecordCreationRouter {
                // The component itself is passed as the dependency of both child builders, which
                // is why Component extends their ParentComponent interfaces.
                return RecordCreationRouter(interactor, component, screenStack, parentView,
                    IdentityBuilder(component), RecordStepCreationScreen( RecordStepCreationBuilder(component)))
            }

            /**
             * The listener is created from the interactor instance, so step-creation events are
             * delivered back to the same interactor the router drives.
             */
            @RecordCreationScope
            @JvmStatic
            @Provides
            internal fun recordStepCreationListener(
                recordCreationInteractor: RecordCreationInteractor
            ): RecordStepCreationInteractor.RecordStepCreationListener = recordCreationInteractor.RecordStepCreationListener()
        }
    }

    @dagger.Component(
        modules = arrayOf(
            Module::class
        ),
        dependencies = [
            ParentComponent::class
        ]
    )
    @RecordCreationScope
    interface Component :
        InteractorBaseComponent<RecordCreationInteractor>, BuilderComponent,
        IdentityBuilder.ParentComponent,
        RecordStepCreationBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: RecordCreationInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: RecordCreationInput): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

        /**
         * These expose to child builders the listener made by the module and the root interaction
         * and screen stack passed through from ParentComponent.
         */
        override fun recordStepCreationListener(): RecordStepCreationInteractor.RecordStepCreationListener
        override fun rootInteraction(): RootManager.RootInteraction
        override fun screenStack(): ScreenStack

        override fun inject(interactor: RecordCreationInteractor)
        override fun recordcreationRouter(): RecordCreationRouter
    }

    interface BuilderComponent {
        fun recordcreationRouter(): RecordCreationRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RecordCreationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RecordCreationInternal

    /**
     * The parent's ViewGroup is injected into the router as the view that hosts this screen.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }
}
