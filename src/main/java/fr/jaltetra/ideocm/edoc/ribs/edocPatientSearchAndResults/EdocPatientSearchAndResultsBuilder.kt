/*
 * Builds the patient search and results RIB with Dagger: build creates the interactor, binds it
 * and the input into a generated component whose parent supplies ScreenStack and
 * RootManager.RootInteraction, and returns the component's router. The module provides an
 * EmptyPresenter and a router that holds an IdentityBuilder parented on this same component, so
 * the identity child reuses these bindings.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults

import com.uber.rib.core.Interactor
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EdocPatientSearchAndResultsBuilder (dependency:ParentComponent) : Builder<EdocPatientSearchAndResultsBuilder.ParentComponent>(dependency) {

    /**
     * These are the bindings the enclosing component must provide, and the Dagger component reads
     * them through its dependencies.
     */
    interface ParentComponent {

        fun screenStack(): ScreenStack
        fun rootInteraction() : RootManager.RootInteraction

    }

    fun build(patientSearchAndResultsInput: EdocPatientSearchAndResultsInput): EdocPatientSearchAndResultsRouter {

        // Each build call makes a fresh interactor, and the component binds this exact instance,
        // so the router receives it too.
        val interactor = EdocPatientSearchAndResultsInteractor()

        val component = DaggerEdocPatientSearchAndResultsBuilder_Component
            .builder()
            .parentComponent(dependency as ParentComponent)
            .input(patientSearchAndResultsInput)
            .interactor(interactor)
            .build()

        return component.Router()
    }


    /**
     * This scope sits on the provider methods and the component, so the presenter and the router
     * are each created at most once per component.
     */
    @Retention(RetentionPolicy.CLASS)
    @Scope
    annotation class EdocPatientSearchAndResultsScope

    @Retention(RetentionPolicy.CLASS)
    @Qualifier
    annotation class EdocPatientSearchAndResultsInternal

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @EdocPatientSearchAndResultsScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @EdocPatientSearchAndResultsScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                interactor: EdocPatientSearchAndResultsInteractor
            ): EdocPatientSearchAndResultsRouter {

                // Passing the component works because Component also extends
                // IdentityBuilder.ParentComponent.
                val identityBuilder =
                    IdentityBuilder(component)

                return EdocPatientSearchAndResultsRouter(
                    interactor,
                    component,
                    screenStack,
                    identityBuilder
                )

            }
        }

    }


    @EdocPatientSearchAndResultsScope
    @dagger.Component(
        dependencies = [EdocPatientSearchAndResultsBuilder.ParentComponent::class]
        , modules = [EdocPatientSearchAndResultsBuilder.Module::class]
    )
    /**
     * screenStack and rootInteraction are declared again here to satisfy
     * IdentityBuilder.ParentComponent, and the parent component serves both.
     */
    interface Component : InteractorBaseComponent<Interactor<*, *>>,EdocPatientSearchAndResultsBuilder.BuilderComponent, IdentityBuilder.ParentComponent {

        override fun screenStack() : ScreenStack

        override fun  Router() : EdocPatientSearchAndResultsRouter

        override fun rootInteraction() : RootManager.RootInteraction

        override fun inject(interactor: Interactor<*, *>)


        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: EdocPatientSearchAndResultsInteractor): EdocPatientSearchAndResultsBuilder.Component.Builder

            // This is not a BindsInstance setter: the parent is a component dependency, and build
            // requires it to be set.
            fun parentComponent(parentComponent: EdocPatientSearchAndResultsBuilder.ParentComponent): EdocPatientSearchAndResultsBuilder.Component.Builder

            @BindsInstance
            fun input(@Named("input") input: EdocPatientSearchAndResultsInput): EdocPatientSearchAndResultsBuilder.Component.Builder

            fun build(): EdocPatientSearchAndResultsBuilder.Component
        }

    }

    /**
     * Exposes Router so that code holding only this interface can get the scoped router.
     */
    interface BuilderComponent {

        fun  Router() : EdocPatientSearchAndResultsRouter

    }

}
