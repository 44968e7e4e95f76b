/*
 * Builds the creation child router from a new Dagger component on each call. build makes a fresh
 * interactor and binds it, the input and the parent's ParentComponent into the component, then
 * returns the router that the module provides. The same component also acts as the parent
 * component for the identity and contact Phm builders. Through it, both children get the parent
 * view, screen stack and root interaction that come from the parent dependency.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation

import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class PatientRelativesCreationBuilder(dependency: ParentComponent) : Builder<PatientRelativesCreationBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, input: PatientRelativesCreationInput): PatientRelativesCreationRouter {
        // A new interactor and component are made on each call, so the scoped presenter and router
        // are never shared between builds.
        val interactor = PatientRelativesCreationInteractor()


        val builder = DaggerPatientRelativesCreationBuilder_Component.builder()
        val component = builder
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()
        // The router provider is scoped, so further Router() calls on this component return this
        // same instance.
        return component.Router()
    }

    /**
     * The component extends both child builders' parent component interfaces so that it can be
     * passed directly to IdentityBuilder and ContactPHMRibBuilder in the router provider; the
     * overrides below merge their matching declarations.
     */
    @PatientRelativesCreationScope
    @dagger.Component(modules = [PatientRelativesCreationBuilder.Module::class], dependencies = [PatientRelativesCreationBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<Interactor<*, *>>,
        PatientRelativesCreationBuilder.BuilderComponent,
        IdentityBuilder.ParentComponent,
        ContactPHMRibBuilder.ParentComponent {

        override fun Router(): PatientRelativesCreationRouter

        override fun inject(interactor: Interactor<*, *>)

        override fun parentView(): ViewGroup

        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            /**
             * The input is bound under the name "input", so injection points must use the same
             * qualifier to receive it.
             */
            @BindsInstance
            fun input(@Named("input") input: PatientRelativesCreationInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: PatientRelativesCreationInteractor): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @PatientRelativesCreationScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter = EmptyPresenter()

            /**
             * screenStack and parentView come from the parent dependency, component is this
             * component itself, and interactor is the instance bound in build.
             */
            @PatientRelativesCreationScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: PatientRelativesCreationInteractor
            ): PatientRelativesCreationRouter =
                PatientRelativesCreationRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    IdentityBuilder(component),
                    ContactPHMRibBuilder(component)
                )
        }
    }

    /**
     * Bindings marked with this scope exist once per component that build creates.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesCreationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesCreationInternal

    interface BuilderComponent {
        fun Router(): PatientRelativesCreationRouter
    }

    /** Dependencies needed from the parent scope of this scope.  */
    interface ParentComponent {

        /**
         * Component re-exposes each of these methods, which is how the identity and contact Phm
         * children reach them.
         */
        fun rootInteraction(): RootManager.RootInteraction

        fun parentView(): ViewGroup

        fun screenStack(): ScreenStack
    }
}
