/*
 * Assembles the record step creation RIB with Dagger. build inflates the view, creates the
 * interactor and passes both, along with the input and the parent dependency, into the generated
 * component, which then supplies the router. The module derives the listeners for four child RIBs
 * (extended information, recipient step selection, request type selection, strict information) and
 * the record creation interface from that single interactor. Component implements each child
 * builder's ParentComponent, so the router hands the same component to all four child builders.
 * RecordStepCreationScope keeps each scoped binding to one instance per component.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RecordStepCreationBuilder(dependency: ParentComponent) :
    ViewBuilder<RecordStepCreationView, RecordStepCreationRouter, RecordStepCreationBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        input: RecordStepCreationInput
    ): RecordStepCreationRouter {
        // createView from ViewBuilder obtains the view through inflateView below, using the parent
        // group.
        val view = createView(parentViewGroup)
        // The interactor is created here rather than injected so that, once bound as an instance,
        // the router and every listener below share this exact object.
        val interactor = RecordStepCreationInteractor()
        val component =
            DaggerRecordStepCreationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router comes from the scoped router provider in the module, so repeated calls on one
        // component return the same router.
        return component.recordstepcreationRouter()
    }

    /**
     * Passing false inflates the view with the parent's layout params without adding it to the
     * parent. The cast throws ClassCastException if the layout's root is not a
     * RecordStepCreationView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) = inflater.inflate(
        R.layout.rib_tlm_record_step_creation,
        parentViewGroup,
        false
    ) as RecordStepCreationView

    /**
     * Whatever creates this builder must supply these objects; Component re-exposes
     * rootInteraction and screenStack to the child RIBs.
     */
    interface ParentComponent {
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun recordStepCreationListener(): RecordStepCreationInteractor.RecordStepCreationListener
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Returns the interactor's own recordCreationInterface property, so every child that
             * depends on it talks to the same object.
             */
            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun recordCreationInterface(recordStepCreationInteractor: RecordStepCreationInteractor)
                    : RecordCreationManager.RecordCreationInterface = recordStepCreationInteractor.recordCreationInterface

            /**
             * Each listener is an inner-class instance of the interactor, so callbacks from a
             * child RIB reach this interactor's state; the scope keeps one listener per component.
             */
            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun recipientStepSelectionListener(recordStepCreationInteractor: RecordStepCreationInteractor) :
                    RecipientStepSelectionInteractor.RecipientStepSelectionListener = recordStepCreationInteractor.RecipientStepSelectionListener()

            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun requestTypeSelectionListener(recordStepCreationInteractor: RecordStepCreationInteractor) :
                    RequestTypeSelectionInteractor.RequestTypeSelectionListener = recordStepCreationInteractor.RequestTypeSelectionListener()

            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun strictInformationListener(recordStepCreationInteractor: RecordStepCreationInteractor) :
                    StrictInformationInteractor.StrictInformationListener  = recordStepCreationInteractor.StrictInformationListener()

            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun extendedInformationListener(recordStepCreationInteractor: RecordStepCreationInteractor) :
                    ExtendedInformationInteractor.ExtendedInformationListener = recordStepCreationInteractor.ExtendedInformationListener()

            /**
             * The component is passed as the dependency of all four child builders, which works
             * because Component implements each of their ParentComponent interfaces.
             */
            @JvmStatic
            @RecordStepCreationScope
            @Provides
            internal fun router(
                component: Component,
                view: RecordStepCreationView,
                interactor: RecordStepCreationInteractor,
                screenStack: ScreenStack) :
                    RecordStepCreationRouter =
                RecordStepCreationRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ExtendedInformationBuilder(component),
                    RecipientStepSelectionBuilder(component),
                    RequestTypeSelectionBuilder(component),
                    StrictInformationBuilder(component)
                )

        }

        /**
         * Binds the view as the presenter that the interactor is injected with.
         */
        @RecordStepCreationScope
        @Binds
        internal abstract fun presenter(view: RecordStepCreationView): RecordStepCreationInteractor.RecordStepCreationPresenter
    }

    interface BuilderComponent {
        fun recordstepcreationRouter(): RecordStepCreationRouter
    }

    @RecordStepCreationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        InteractorBaseComponent<RecordStepCreationInteractor>,
        BuilderComponent,
        ExtendedInformationBuilder.ParentComponent,
        RecipientStepSelectionBuilder.ParentComponent,
        RequestTypeSelectionBuilder.ParentComponent,
        StrictInformationBuilder.ParentComponent
    {
        // rootInteraction and screenStack are satisfied by the ParentComponent dependency, while
        // the listeners and recordCreationInterface come from the module's providers.
        override fun rootInteraction() : RootManager.RootInteraction
        override fun recordCreationInterface() : RecordCreationManager.RecordCreationInterface
        override fun recordstepcreationRouter(): RecordStepCreationRouter
        override fun screenStack(): ScreenStack
        override fun extendedInformationListener(): ExtendedInformationInteractor.ExtendedInformationListener
        override fun recipientStepSelectionListener(): RecipientStepSelectionInteractor.RecipientStepSelectionListener
        override fun requestTypeSelectionListener(): RequestTypeSelectionInteractor.RequestTypeSelectionListener
        override fun strictInformationListener(): StrictInformationInteractor.StrictInformationListener

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: RecordStepCreationView): Builder

            @BindsInstance
            fun input(@Named("input") input: RecordStepCreationInput): Builder

            /**
             * This is a component dependency rather than a bound instance: Dagger exposes its
             * provision methods, such as screenStack, as bindings inside this graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Binding the externally created interactor makes it the instance injected into the
             * router and the listener providers.
             */
            @BindsInstance
            fun interactor(interactor: RecordStepCreationInteractor): Builder

            fun build(): Component
        }
    }

    /**
     * Scope annotation placed on the providers above and on Component, which ties each scoped
     * binding to the lifetime of one component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RecordStepCreationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RecordStepCreationInternal
}
