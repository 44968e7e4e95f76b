/*
 * Assembles the patient relatives form RIB: build inflates the view, creates the interactor and
 * passes both into a generated Dagger component, along with the form input and the parent
 * dependency, then asks that component for the router. The module's scoped provider creates the
 * router together with a choice picker screen. That screen's builder gets this same component as
 * its parent. The module also binds the view as the interactor's presenter. Each build call makes
 * a new component, and so a new router, view and interactor.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class PatientRelativesFormBuilder(dependency: ParentComponent) :
    ViewBuilder<PatientRelativesFormView, PatientRelativesFormRouter, PatientRelativesFormBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [PatientRelativesFormRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [PatientRelativesFormRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: PatientRelativesFormInput
    ): PatientRelativesFormRouter {

        // createView goes through inflateView below, so the view exists before the component that
        // binds it is built.
        val view = createView(parentViewGroup)
        // The interactor is created here and bound into the component as an instance, so the
        // router provider receives this exact object.
        val interactor = PatientRelativesFormInteractor()
        val component = DaggerPatientRelativesFormBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        // The router provider is scoped, so calling Router() again on this component would return
        // the same router.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PatientRelativesFormView {
        // attachToRoot is false, so the view is only inflated and not added to the parent. The
        // cast requires the layout's root element to be a PatientRelativesFormView.
        return inflater.inflate(
            R.layout.rib_patient_relatives_form,
            parentViewGroup,
            false
        ) as PatientRelativesFormView
    }

    /**
     * Contract the parent RIB must satisfy; because it is a component dependency, these methods
     * become bindings inside Component.
     */
    interface ParentComponent {
        fun patientRelativesFormListener(): PatientRelativesFormInteractor.PatientRelativesFormListener
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Exposes the router from Component so build can fetch it without a separate accessor.
     */
    interface BuilderComponent {
        fun Router(): PatientRelativesFormRouter
    }

    @dagger.Module
    internal abstract class Module {
        /**
         * Provides the relevant router.
         *
         * @param component the [Component] which is a dagger
         * [com.uber.rib.core.InteractorBaseComponent].
         * @param view the [PatientRelativesFormView].
         * @param interactor the [PatientRelativesFormInteractor].
         * @return a [PatientRelativesFormRouter].
         */
        @dagger.Module
        companion object {
            /**
             * Scoped to the component, so the router and its choice picker screen are created once
             * per built form.
             */
            @PatientRelativesFormScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: PatientRelativesFormView,
                interactor: PatientRelativesFormInteractor
            ): PatientRelativesFormRouter {
                // The choice picker builder is given this form's component, which implements
                // ChoicePickerBuilder.ParentComponent, so the picker resolves its dependencies
                // from this graph.
                return PatientRelativesFormRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    choicePickerScreen = ChoicePickerScreen(ChoicePickerBuilder(component))
                )
            }
        }

        /**
         * Lets the interactor depend on the presenter interface while Dagger supplies the inflated
         * view.
         */
        @PatientRelativesFormScope
        @Binds
        internal abstract fun presenter(view: PatientRelativesFormView):
                PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter
    }

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class PatientRelativesFormInternal

    /**
     * Bindings marked with this scope live as long as one Component instance.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class PatientRelativesFormScope

    @PatientRelativesFormScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending ChoicePickerBuilder.ParentComponent is what makes passing this component to the
     * picker builder type-check.
     */
    interface Component :
        InteractorBaseComponent<PatientRelativesFormInteractor>,
        BuilderComponent,
        ChoicePickerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PatientRelativesFormInteractor): Builder

            @BindsInstance
            fun view(view: PatientRelativesFormView): Builder

            /**
             * Not a BindsInstance: the parent's provision methods, such as screenStack, are what
             * this supplies to the graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input: PatientRelativesFormInput): Builder

            fun build(): Component
        }
    }
}
