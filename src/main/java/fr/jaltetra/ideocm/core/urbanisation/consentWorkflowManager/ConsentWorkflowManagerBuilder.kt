/*
 * Assembles the consent workflow RIB and returns its router. A Dagger component takes the screen
 * stack, view and root interaction from the parent, plus the caller's input and a fresh
 * interactor. The router gets two child screens, patient consent and record creation
 * visualisation. Each child builder takes this same component as its parent, so the component must
 * also satisfy their parent interfaces. Callers go through build, which makes the interactor,
 * wires the component and asks it for the router.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.ConsentWorkflowManagerInput
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibScreen
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConsentWorkflowManagerBuilder(dependency: ParentComponent) :
    Builder<ConsentWorkflowManagerBuilder.ParentComponent>(dependency) {

    // region DI
    @ConsentWorkflowManagerScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending both children's ParentComponent interfaces lets PatientConsentRibBuilder and
     * RecordCreationVisualisationRibBuilder take this component directly as their dependency.
     */
    interface Component :
        InteractorBaseComponent<Interactor<*, *>>,
        BuilderComponent,
        PatientConsentRibBuilder.ParentComponent,
        RecordCreationVisualisationRibBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: ConsentWorkflowManagerInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            /**
             * The input is bound as nullable under the "input" name, so any injection site must
             * use the same qualifier and a nullable type.
             */
            @BindsInstance
            fun input(@Named("input") input: ConsentWorkflowManagerInput?): Builder
        }
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Scoped, so each component instance holds a single EmptyPresenter.
             */
            @ConsentWorkflowManagerScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Scoped, so repeated Router() calls on one component return the same router.
             * parentView, screenStack and the interactor come from the parent component and the
             * instances bound in build.
             */
            @ConsentWorkflowManagerScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor : ConsentWorkflowManagerInteractor
            ): ConsentWorkflowManagerRouter {
                return ConsentWorkflowManagerRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    PatientConsentRibScreen(PatientConsentRibBuilder(component)),
                    RecordCreationVisualisationRibScreen(RecordCreationVisualisationRibBuilder(component))
                )
            }

        }
    }

    // endregion DI

    // region component interfaces
    interface BuilderComponent {
        fun Router(): ConsentWorkflowManagerRouter
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
    }

    // endregion component interfaces

    fun build(parentViewGroup: ViewGroup, input: ConsentWorkflowManagerInput?): ConsentWorkflowManagerRouter {

        // A new interactor for each build call, bound with BindsInstance so the router and any
        // other injection site in this graph share it.
        val interactor = ConsentWorkflowManagerInteractor()

        // Dagger generates this builder from the nested Component interface; parentComponent is a
        // required dependency and must be set before build().
        return DaggerConsentWorkflowManagerBuilder_Component
            .builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    // region qualifiers
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConsentWorkflowManagerInternal

    // endregion qualifiers
    // region scopes
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConsentWorkflowManagerScope
    // endregion scopes
}
