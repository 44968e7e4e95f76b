/*
 * Builds the extended-information step of record creation and returns its router. `build` inflates
 * the view, creates the interactor, and hands both to a Dagger component. The component also
 * receives the parent component and the `RecordCreationData` input. Inside that component, the
 * module creates the router and binds the view as the presenter, both once per component scope.
 * The parent component supplies the listener and the record-creation interface that the interactor
 * injects.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ExtendedInformationBuilder(dependency: ParentComponent) : ViewBuilder<ExtendedInformationView, ExtendedInformationRouter, ExtendedInformationBuilder.ParentComponent>(dependency) {


    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @extendedInformationScope
            @Provides
            @JvmStatic
            @Suppress("UNUSED")
            internal fun router(component: Component, view: ExtendedInformationView, interactor: ExtendedInformationInteractor): ExtendedInformationRouter {
                // The router is built from the same view, interactor and component that were bound
                // as instances in `build`.
                return ExtendedInformationRouter(view, interactor, component)
            }
        }

        /**
         * The view itself acts as the presenter, so `ExtendedInformationView` must implement
         * `ExtendedInformationInteractor.ExtendedInformationPresenter`.
         */
        @Binds
        @extendedInformationScope
        @Suppress("UNUSED")
        internal abstract fun presenter(view: ExtendedInformationView): ExtendedInformationInteractor.ExtendedInformationPresenter

    }

    @extendedInformationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ExtendedInformationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: ExtendedInformationInteractor): Builder

            @BindsInstance
            fun view(view: ExtendedInformationView): Builder

            fun parentComponent(component: ParentComponent): Builder

            // Binds the record creation data given as input
            @BindsInstance
            fun input(@Named("input") input: RecordCreationData): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent{
        fun extendedinformationRouter(): ExtendedInformationRouter
    }

    interface ParentComponent {
        /**
         * Injected into the interactor, which calls it to enable or disable the validate button.
         */
        fun extendedInformationListener(): ExtendedInformationInteractor.ExtendedInformationListener
        fun recordCreationInterface(): RecordCreationManager.RecordCreationInterface
    }

    /**
     * A new view, interactor and component are created on every call, so nothing carries over
     * between two builds.
     */
    fun build(parentViewGroup: ViewGroup, input: RecordCreationData): ExtendedInformationRouter {

        val view = createView(parentViewGroup)
        val interactor = ExtendedInformationInteractor()
        val component = DaggerExtendedInformationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.extendedinformationRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ExtendedInformationView {
        // `attachToRoot` is false, so the screen stack decides when to attach the view. The layout
        // root must be an `ExtendedInformationView`, or the cast throws `ClassCastException`.
        return inflater.inflate(R.layout.rib_tlm_extended_information_step, parentViewGroup, false) as ExtendedInformationView
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class extendedInformationInternal


    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class extendedInformationScope


}
