/*
 * Turns the subject step into a RIB by inflating its view, creating an interactor, and passing
 * both, with the caller's input and the parent dependencies, to a Dagger component that returns
 * the router. The module binds the view as the interactor's presenter. It gives the router a
 * patient-inclusion screen and an ODS master builder, and both take this same component as their
 * parent. Child builders get the interactor's router view as their ViewGroup and a
 * patient-inclusion listener tied to the interactor. These providers depend on the interactor that
 * build() creates before the component exists.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InstantMessagingSubjectBuilder(dependency: ParentComponent) :
    ViewBuilder<InstantMessagingSubjectView, InstantMessagingSubjectRouter, InstantMessagingSubjectBuilder.ParentComponent>(dependency) {

    @dagger.Module
    abstract class Module {
        @dagger.Binds
        @InstantMessagingSubjectScope
        internal abstract fun presenter(view: InstantMessagingSubjectView): InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so there is one router per component. The child builders accept this
             * component because Component extends their ParentComponent interfaces.
             */
            @InstantMessagingSubjectScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: InstantMessagingSubjectView,
                interactor: InstantMessagingSubjectInteractor
            ): InstantMessagingSubjectRouter {
                return InstantMessagingSubjectRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    PatientInclusionScreen(PatientInclusionBuilder(component)),
                    ODSMasterBuilder(component)
                )
            }

            /**
             * Reads through interactor.router, so a ViewGroup can only be resolved after the
             * interactor has been given its router.
             */
            @Provides
            @JvmStatic
            @InstantMessagingSubjectScope
            internal fun parentView(interactor: InstantMessagingSubjectInteractor): ViewGroup =
                interactor.router.view

            /**
             * Creates the interactor's inner listener, so patient-inclusion callbacks reach this
             * particular subject interactor.
             */
            @Provides
            @JvmStatic
            @InstantMessagingSubjectScope
            fun patientInclusionListener(
                instantMessagingSubjectInteractor: InstantMessagingSubjectInteractor
            ): PatientInclusionInteractor.PatientInclusionListener =
                instantMessagingSubjectInteractor.PatientInclusionListener()
        }
    }

    @InstantMessagingSubjectScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<InstantMessagingSubjectInteractor>,
        BuilderComponent,
        PatientInclusionBuilder.ParentComponent,
        ODSMasterBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: InstantMessagingSubjectView): Builder

            @BindsInstance
            fun input(
                @Named("input")
                input: InstantMessagingSubjectInput
            ): Builder

            @BindsInstance
            fun interactor(interactor: InstantMessagingSubjectInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun instantmessagingsubjectRouter(): InstantMessagingSubjectRouter
    }

    /**
     * What the enclosing RIB must expose: the root interaction, the listener the subject
     * interactor reports to, and the shared screen stack.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun instantMessagingSubjectListener(): InstantMessagingSubjectInteractor.InstantMessagingSubjectListener
        fun screenStack(): ScreenStack
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingSubjectScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingSubjectInternal

    /**
     * Passing false inflates without attaching to the parent. The cast throws ClassCastException
     * if the layout root is not an InstantMessagingSubjectView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): InstantMessagingSubjectView =
        inflater.inflate(
            R.layout.rib_instant_messaging_subject,
            parentViewGroup,
            false
        ) as InstantMessagingSubjectView

    /**
     * Each call inflates a new view and creates a new interactor and component, so repeated calls
     * give independent routers.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input : InstantMessagingSubjectInput
    ): InstantMessagingSubjectRouter {
        val view: InstantMessagingSubjectView = createView(parentViewGroup)
        val interactor = InstantMessagingSubjectInteractor()
        // All four builder setters are called before build(), because Dagger's build() throws
        // IllegalStateException when a required instance or dependency is missing.
        val component : Component = DaggerInstantMessagingSubjectBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.instantmessagingsubjectRouter()
    }
}
