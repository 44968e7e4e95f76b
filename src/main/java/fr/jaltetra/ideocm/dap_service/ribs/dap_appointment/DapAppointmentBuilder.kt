/*
 * Assembles the appointment screen's RIB. The layout is inflated into a DapAppointmentView and a
 * DapAppointmentInteractor is created directly. Both are handed, with the caller's input and the
 * parent component, to a Dagger component whose module builds the scoped router. The view doubles
 * as the interactor's presenter through a Binds rule, and the router also receives the ScreenStack
 * that the parent component exposes. Callers only use build, which returns the router as the
 * single entry point.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class DapAppointmentBuilder(dependency: ParentComponent) :
    ViewBuilder<DapAppointmentView, DapAppointmentRouter, DapAppointmentBuilder.ParentComponent>(
        dependency
    ) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DapAppointmentView {
        // attachToRoot is false so the parent can add the view itself later; the cast throws
        // ClassCastException if the layout's root element is not a DapAppointmentView.
        return inflater.inflate(
            R.layout.rib_dap_service_appointment,
            parentViewGroup,
            false
        ) as DapAppointmentView
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: DapAppointmentInput
    ): DapAppointmentRouter {
        val view = createView(parentViewGroup)
        // Created outside Dagger and bound with BindsInstance, so the router and the base
        // component receive this exact instance.
        val interactor = DapAppointmentInteractor()
        val component = DaggerDapAppointmentBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @DapAppointmentScope
        internal abstract fun presenter(view: DapAppointmentView): DapAppointmentInteractor.DapAppointmentPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @DapAppointmentScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component, view: DapAppointmentView,
                interactor: DapAppointmentInteractor
            ): DapAppointmentRouter {
                return DapAppointmentRouter(view, interactor, component, screenStack)
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @DapAppointmentScope
    interface Component : InteractorBaseComponent<DapAppointmentInteractor>,
        BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DapAppointmentView): Builder

            @BindsInstance
            fun interactor(interactor: DapAppointmentInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            /**
             * Bound under the Named("input") qualifier, so injection points must carry the same
             * qualifier to receive it.
             */
            @BindsInstance
            fun input(@Named("input") input: DapAppointmentInput): Builder

            fun build(): Component
        }
    }

    /**
     * Whatever builds this screen must supply these; screenStack feeds the router provider in the
     * module.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun Router(): DapAppointmentRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DapAppointmentInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DapAppointmentScope
}
