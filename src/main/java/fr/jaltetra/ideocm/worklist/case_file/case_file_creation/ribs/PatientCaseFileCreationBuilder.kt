/*
 * Wires the patient case-file creation step with Dagger. build() creates the interactor, hands it
 * and the parent dependency to the Dagger-generated component builder, and asks the finished
 * component for its router. The module's router provider creates the consent validation,
 * creation-state, identity and choice-picker builders, and passes that same component to each as
 * its dependency. This works because the component implements every one of those children's
 * ParentComponent interfaces. The scoped providers give one presenter and one router per
 * component.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateBuilder
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateScreen
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationBuilder
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationScreen

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PatientCaseFileCreationBuilder(dependency: ParentComponent) :
    Builder<PatientCaseFileCreationBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh interactor and component, so two calls yield two independent
     * routers. The interactor is bound as an instance, so the router built here receives exactly
     * this object.
     */
    fun build(parentViewGroup: ViewGroup): PatientCaseFileCreationRouter {
        val interactor = PatientCaseFileCreationInteractor()
        return DaggerPatientCaseFileCreationBuilder_Component
            .builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
            .Router()
    }

    /**
     * Lists what the parent component must expose; the router provider takes its ViewGroup and
     * ScreenStack from parentView and screenStack.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @PatientCaseFileCreationScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Each child screen or builder gets this component as its dependency. Screens wrap
             * their builders so the router can push them on the screen stack, while identity stays
             * a plain builder whose router is attached as a child.
             */
            @PatientCaseFileCreationScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: PatientCaseFileCreationInteractor
            ): PatientCaseFileCreationRouter {
                return PatientCaseFileCreationRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    ConsentValidationScreen(ConsentValidationBuilder(component)),
                    CaseFileCreationStateScreen(CaseFileCreationStateBuilder(component)),
                    IdentityBuilder(component),
                    ChoicePickerScreen(ChoicePickerBuilder(component))
                )
            }
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Extends the children's ParentComponent interfaces so this one instance can be handed to
     * every child builder, and Dagger checks that this graph supplies everything they declare.
     */
    @PatientCaseFileCreationScope
    interface Component :
        InteractorBaseComponent<PatientCaseFileCreationInteractor>,
        BuilderComponent,
        ConsentValidationBuilder.ParentComponent,
        CaseFileCreationStateBuilder.ParentComponent,
        IdentityBuilder.ParentComponent,
        ChoicePickerBuilder.ParentComponent{

        @dagger.Component.Builder
        interface Builder {
            /**
             * Makes the caller's interactor the one injected everywhere, instead of Dagger
             * constructing its own.
             */
            @BindsInstance
            fun interactor(interactor: PatientCaseFileCreationInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * Satisfied by the scoped router provider, so repeated calls on one component return the
         * same router.
         */
        fun Router(): PatientCaseFileCreationRouter
    }
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class PatientCaseFileCreationInternal

    /**
     * Ties the scoped presenter and router to one component's lifetime.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class PatientCaseFileCreationScope
}
