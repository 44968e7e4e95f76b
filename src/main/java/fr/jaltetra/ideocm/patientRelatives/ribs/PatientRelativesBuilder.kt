/*
 * Assembles the patient-relatives RIB through Dagger: build creates the interactor, binds it with
 * the caller's input and the parent dependency into a generated component, and asks that component
 * for the router. The module supplies a scoped EmptyPresenter, a router wired with list, details
 * and form screens plus a creation builder, and two listeners made from the interactor. Because
 * the component also implements the parent interfaces of four child builders, the router hands
 * that same component to each child builder as its dependency. Providers marked with the module
 * scope yield one instance per component.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsScreen
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormScreen
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the PatientRelatives Module.
 */
class PatientRelativesBuilder(dependency: ParentComponent) :
    Builder<PatientRelativesBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [PatientRelativesRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param input input of this module.
     * @return a new [PatientRelativesRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: PatientRelativesInput,
    ): PatientRelativesRouter {

        // The interactor is created here rather than provided by Dagger, so the same instance is
        // bound through @BindsInstance and reused by the router and both listener providers; each
        // build call makes a new one.
        val interactor = PatientRelativesInteractor()

        // Dagger's generated builder needs all three setters before build(), otherwise build()
        // throws IllegalStateException for the missing one.
        val component: Component = DaggerPatientRelativesBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .input(input)
            .build()
        // The router provider is scoped, so further Router() calls on this component return the
        // same router instead of a new one.
        return component.Router()
    }

    /**
     * Declares all the dependencies required for this modules the from the enclosing scope.
     */
    interface ParentComponent {

        /**
         * @return parent view group.
         */
        fun parentView(): ViewGroup

        /**
         * @return interaction from root.
         */
        fun rootInteraction(): RootManager.RootInteraction

        /**
         * @return screen stack for navigation.
         */
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): PatientRelativesRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * InteractorComponent is parameterized with EmptyPresenter, so the component needs a
             * binding for it even though it carries no presenter logic.
             */
            @PatientRelativesScope
            @JvmStatic
            @Provides
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Provides the relevant router.
             *
             * @param component matching component.
             * @return a [PatientRelativesRouter].
             */
            @PatientRelativesScope
            @JvmStatic
            @Provides
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: PatientRelativesInteractor,
            ): PatientRelativesRouter {
                // ViewGroup and ScreenStack come from ParentComponent.parentView() and
                // screenStack(); each child builder takes this component as its dependency, which
                // compiles only because Component extends their ParentComponent interfaces.
                return PatientRelativesRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    PatientRelativesListScreen(PatientRelativesListBuilder(component)),
                    PatientRelativesDetailsScreen(PatientRelativesDetailsBuilder(component)),
                    PatientRelativesFormScreen(PatientRelativesFormBuilder(component)),
                    PatientRelativesCreationBuilder(component),
                )
            }

            /**
             * The listener is built as an inner class of the interactor, so it is tied to that
             * interactor instance; scoping means every consumer in this component shares one
             * listener.
             */
            @Provides
            @JvmStatic
            @PatientRelativesScope
            internal fun patientRelativesListListener(
                patientRelativesInteractor: PatientRelativesInteractor,
            ): PatientRelativesListInteractor.PatientRelativesListListener {
                return patientRelativesInteractor.PatientRelativesListListener()
            }

            /**
             * Same pattern as the list listener: one scoped inner-class instance per component,
             * bound to the shared interactor.
             */
            @Provides
            @JvmStatic
            @PatientRelativesScope
            internal fun patientRelativesFormListener(
                patientRelativesInteractor: PatientRelativesInteractor,
            ): PatientRelativesFormInteractor.PatientRelativesFormListener {
                return patientRelativesInteractor.PatientRelativesFormListener()
            }
        }
    }

    @PatientRelativesScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class],
    )
    /**
     * Every method declared by the four child ParentComponent interfaces must be satisfiable from
     * this component's bindings, or Dagger fails at compile time.
     */
    interface Component :
        InteractorComponent<EmptyPresenter, PatientRelativesInteractor>,
        BuilderComponent,
        PatientRelativesListBuilder.ParentComponent,
        PatientRelativesDetailsBuilder.ParentComponent,
        PatientRelativesCreationBuilder.ParentComponent,
        PatientRelativesFormBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PatientRelativesInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: PatientRelativesInput): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

    }

    /**
     * Qualifier for the internals of this module.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class PatientRelativesInternal

    /**
     * Applied to the component and its providers, this scope caches each annotated binding for the
     * lifetime of one Component instance.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class PatientRelativesScope
}
