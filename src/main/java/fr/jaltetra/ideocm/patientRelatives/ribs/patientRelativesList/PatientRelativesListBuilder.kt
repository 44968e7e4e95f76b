/*
 * Builds the patient relatives list screen as a RIB. build inflates the view, creates a new
 * interactor, and passes both, with the input and the parent's dependencies, to the Dagger
 * component, which returns the router. The module uses the view as the interactor's presenter and
 * constructs the router from the view, the interactor, the component and the parent's screen
 * stack.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PatientRelativesListBuilder(dependency: ParentComponent):
        ViewBuilder<PatientRelativesListView, PatientRelativesListRouter, PatientRelativesListBuilder.ParentComponent>(dependency)
{
    @dagger.Module
    abstract class Module {

        /**
         * Scoped, so each component uses its one view instance as the presenter.
         */
        @PatientRelativesListScope
        @Binds
        internal abstract fun presenter(view: PatientRelativesListView): PatientRelativesListInteractor.PatientRelativesListRibPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so repeated Router() calls on one component return the same router instance.
             */
            @PatientRelativesListScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: PatientRelativesListView,
                    interactor: PatientRelativesListInteractor): PatientRelativesListRouter =

                    PatientRelativesListRouter(view, interactor, component, screenStack)
        }
    }

    @PatientRelativesListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PatientRelativesListInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: PatientRelativesListView): Builder

            @BindsInstance
            fun input(@Named("input") input: PatientRelativesListInput): Builder

            @BindsInstance
            fun interactor(interactor: PatientRelativesListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Members the enclosing component must expose; the listener, root interaction and screen stack
     * come from here, not from this module.
     */
    interface ParentComponent {
        fun patientRelativesListListener(): PatientRelativesListInteractor.PatientRelativesListListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): PatientRelativesListRouter
    }

    fun build(parentViewGroup: ViewGroup, input: PatientRelativesListInput): PatientRelativesListRouter
    {
        // The cast holds only if the layout's root element is a PatientRelativesListView,
        // otherwise it throws ClassCastException.
        val view = createView(parentViewGroup) as PatientRelativesListView
        val interactor = PatientRelativesListInteractor()
        // Each build call creates a new component, so scoped objects such as the router are never
        // shared between calls.
        return DaggerPatientRelativesListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
                .Router()
    }

    /**
     * attachToRoot is false, so the view is not added to parentViewGroup here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PatientRelativesListView =
        inflater.inflate(R.layout.rib_patient_relatives_list, parentViewGroup, false) as PatientRelativesListView

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PatientRelativesListInternal
}
