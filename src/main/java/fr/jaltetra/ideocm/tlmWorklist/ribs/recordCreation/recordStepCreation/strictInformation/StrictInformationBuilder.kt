/*
 * Builds the strict-information RIB by inflating its layout as the view, creating the interactor
 * and handing both, with the step input and the parent component, to a generated Dagger component.
 * The component's module binds the view as the presenter and provides the router. The parent
 * component supplies the record creation interface and the listener that the interactor receives
 * by injection. Callers only use build(parentViewGroup, input) and get back the router.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class StrictInformationBuilder(dependency: ParentComponent) :
    ViewBuilder<StrictInformationView, StrictInformationRouter, StrictInformationBuilder.ParentComponent>(
        dependency
    ) {
    /**
     * Bindings marked with this scope (the presenter binding and the router) are created once per
     * component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class strictInformationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class strictInformationInternal

    interface ParentComponent {

        fun recordCreationInterface(): RecordCreationManager.RecordCreationInterface

        fun strictInformationListener(): StrictInformationInteractor.StrictInformationListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view itself serves as the interactor's presenter, so presenter calls go
         * straight to the view.
         */
        @strictInformationScope
        @Binds
        internal abstract fun presenter(view: StrictInformationView): StrictInformationInteractor.StrictInformationPresenter

        @dagger.Module
        companion object {

            @strictInformationScope
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: StrictInformationView,
                interactor: StrictInformationInteractor
            ): StrictInformationRouter {
                return StrictInformationRouter(view, interactor, component)
            }
        }
    }

    @strictInformationScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<Interactor<*, *>>,
        BuilderComponent {
        override fun inject(interactor: Interactor<*, *>)
        override fun strictinformationRouter(): StrictInformationRouter

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: StrictInformationInput): Builder

            @BindsInstance
            fun interactor(interactor: StrictInformationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: StrictInformationView): Builder
        }
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: StrictInformationInput
    ): StrictInformationRouter {
        // ViewBuilder.createView calls inflateView below with an inflater taken from the parent's
        // context.
        val view = createView(parentViewGroup)
        // The interactor is built by hand and bound as an instance, so the router receives this
        // same object.
        val interactor = StrictInformationInteractor()
        val component =
            DaggerStrictInformationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // The router is scoped, so repeated calls on this component return the same router.
        return component.strictinformationRouter()
    }

    interface BuilderComponent {
        fun strictinformationRouter(): StrictInformationRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): StrictInformationView {
        // attachToRoot is false, so the view is not added to the parent here; the cast fails if
        // the layout's root is not a StrictInformationView.
        return inflater.inflate(R.layout.rib_tlm_strict_information, parentViewGroup, false) as StrictInformationView
    }
}
