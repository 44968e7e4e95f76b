/*
 * Assembles the patient relatives details screen: build inflates the view, creates the interactor,
 * and passes both with the caller's input and the parent component into a Dagger component, which
 * then yields the router. The parent must supply the root interaction and the screen stack. Module
 * binds the view as the interactor's presenter and builds the router inside the screen's scope.
 * The input is bound under the name "input", which is how the interactor's matching field receives
 * it.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builds {@link PatientRelativesDetailsRouter}.
 */
class PatientRelativesDetailsBuilder(dependency: ParentComponent) : ViewBuilder<PatientRelativesDetailsView, PatientRelativesDetailsRouter, PatientRelativesDetailsBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [PatientRelativesDetailsRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [PatientRelativesDetailsRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: PatientRelativesDetailsInput): PatientRelativesDetailsRouter {
        // Build order matters: the view and interactor must exist before the component, because
        // the component builder binds them as ready-made instances rather than constructing them.
        val view = createView(parentViewGroup)
        val interactor = PatientRelativesDetailsInteractor()
        // The generated component class is named after this builder and its nested Component, so
        // renaming either changes this reference.
        val component = DaggerPatientRelativesDetailsBuilder_Component.builder()
                .parentComponent(dependency).view(view).input(input).interactor(interactor).build()
        return component.Router()
    }

    /**
     * Inflates a new instance of the RIBs View.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PatientRelativesDetailsView =
            inflater.inflate(R.layout.rib_patient_relatives_details, parentViewGroup, false) as PatientRelativesDetailsView

    /**
     * Everything the parent must expose; Dagger reads these two methods to satisfy injections of
     * RootInteraction and ScreenStack.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself implements the presenter interface, so injecting the presenter hands the
         * interactor this same view instance.
         */
        @Binds
        @PatientRelativesDetailsBuilder.PatientRelativesDetailsScope
        internal abstract fun presenter(view: PatientRelativesDetailsView): PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so the same component instance returns the same router each time it is
             * asked.
             */
            @PatientRelativesDetailsBuilder.PatientRelativesDetailsScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: PatientRelativesDetailsBuilder.Component,
                    view: PatientRelativesDetailsView,
                    interactor: PatientRelativesDetailsInteractor
            ): PatientRelativesDetailsRouter =
                    PatientRelativesDetailsRouter(view, interactor, component, screenStack)
        }
    }

    @PatientRelativesDetailsScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<PatientRelativesDetailsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: PatientRelativesDetailsView): Builder

            @BindsInstance
            fun input(@Named("input") input: PatientRelativesDetailsInput): Builder

            @BindsInstance
            fun interactor(interactor: PatientRelativesDetailsInteractor): Builder
        }
    }

    /**
     * Gives build a way to obtain the scoped router from the finished component.
     */
    interface BuilderComponent {
        fun Router(): PatientRelativesDetailsRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesDetailsInternal

    /**
     * Marks objects that live once per built component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesDetailsScope
}
