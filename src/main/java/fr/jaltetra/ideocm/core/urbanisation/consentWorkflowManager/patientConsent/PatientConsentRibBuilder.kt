/*
 * Builds the patient consent RIB. It inflates the view from a layout, creates the interactor, and
 * wires both into a Dagger component that takes the root interaction and the screen stack from a
 * parent component. build() passes the view, the interactor and the optional input into the
 * generated component builder, then asks the component for the router. The module binds the view
 * as the interactor's presenter, so presenter calls reach the same inflated view. The module's
 * router provider joins the view, interactor, component and screen stack.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PatientConsentRibBuilder(
    dependency: ParentComponent,
) : ViewBuilder<PatientConsentRibView, PatientConsentRibRouter, PatientConsentRibBuilder.ParentComponent>(
    dependency,
) {
    fun build(
        parentViewGroup: ViewGroup,
        input: PatientConsentInput?,
    ): PatientConsentRibRouter {
        // createView goes through inflateView below, which inflates without attaching to the
        // parent, so the caller decides when the view is added.
        val view = createView(parentViewGroup) as PatientConsentRibView
        // The interactor is created here rather than by Dagger, so it enters the graph as a bound
        // instance, and its injected fields are filled through the component's inject method.
        val interactor = PatientConsentRibInteractor()
        // The input may be null. It is bound under the "input" name so the interactor's matching
        // named field can receive it.
        val component =
            DaggerPatientConsentRibBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()

        // Router() is provided in the RIB scope, so asking the same component again returns the
        // same router.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): PatientConsentRibView {
        return inflater.inflate(R.layout.rib_patient_consent, parentViewGroup, false)
            as PatientConsentRibView
    }

    interface BuilderComponent {
        fun Router(): PatientConsentRibRouter
    }

    /**
     * Whatever builds this RIB must supply a component with these two provisions. They are the
     * only outside dependencies of this graph.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    /**
     * Scopes the presenter binding and the router to a single component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PatientConsentRibScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PatientConsentRibInternal

    @dagger.Module
    abstract class Module {
        /**
         * Works because PatientConsentRibView implements PatientConsentRibPresenter, so no
         * separate presenter class exists.
         */
        @Binds
        @PatientConsentRibScope
        internal abstract fun presenter(view: PatientConsentRibView): PatientConsentRibInteractor.PatientConsentRibPresenter

        @dagger.Module
        companion object {
            /**
             * The screen stack comes from the parent component, the component is supplied by
             * Dagger itself, and the view and interactor come from the builder's bound instances.
             */
            @Provides
            @PatientConsentRibScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: PatientConsentRibView,
                interactor: PatientConsentRibInteractor,
            ): PatientConsentRibRouter {
                return PatientConsentRibRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                )
            }
        }
    }

    @PatientConsentRibScope
    @dagger.Component(
        dependencies = arrayOf(ParentComponent::class),
        modules = arrayOf(Module::class),
    )
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: PatientConsentRibView): Builder

            @BindsInstance
            fun interactor(interactor: PatientConsentRibInteractor): Builder

            /**
             * The argument is nullable, so a null input is a legal binding and not a build
             * failure.
             */
            @BindsInstance
            fun input(
                @Named("input") input: PatientConsentInput?,
            ): Builder
        }

        override fun Router(): PatientConsentRibRouter

        override fun inject(interactor: Interactor<*, *>)
    }
}
