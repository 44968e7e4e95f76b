/*
 * Wires the DapService RIB with Dagger: `build` creates the interactor, binds it into a component
 * built on the parent's dependencies, and returns the router that the component provides. The
 * module builds that router from the parent's view and screen stack, plus a screen for each child
 * RIB (list, detail, consent, appointment) and a consent master builder. Each child builder is
 * handed this same component, which serves as their parent component. Scoped providers keep one
 * router, presenter and list listener per component.
 */
package fr.jaltetra.ideocm.dap_service.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the DapService RIB.
 */
class DapServiceBuilder(dependency: ParentComponent) : Builder<DapServiceBuilder.ParentComponent>(dependency) {

    /**
     * Builder method for the DapService RIB.
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [DapServiceRouter].
     */
    fun build(parentViewGroup: ViewGroup): DapServiceRouter {
        // The interactor must exist before the component because it is bound as an instance, and
        // the router and list listener providers inject that same object.
        val interactor = DapServiceInteractor()
        val component = DaggerDapServiceBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .build()
        // Resolved through the module's scoped `router` provider, so repeated calls on one
        // component return the same router.
        return component.Router()
    }

    /**
     * Dependencies required from the parent scope of this RIB in the Ribs Hierarchy. This
     * can be either a parent component or the component of a parent RIB.
     */
    interface ParentComponent {
        /**
         * Supplies the ViewGroup that the module injects into the router as its parent view.
         */
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @DapServiceScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, parentView: ViewGroup, interactor: DapServiceInteractor): DapServiceRouter {
                // Passing `component` to each child builder type-checks only because `Component`
                // extends each child's `ParentComponent` interface, so the children draw their
                // dependencies from this scope.
                return DapServiceRouter(parentView, interactor, component, screenStack, DapServiceListScreen(DapServiceListBuilder(component)),
                        DapServiceDetailScreen(DapServiceDetailBuilder(component)),
                        DapServiceConsentScreen(DapServiceConsentBuilder(component)),
                        DapAppointmentScreen(DapAppointmentBuilder(component)),
                        ConsentMasterBuilder(component))
            }

            @DapServiceScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @DapServiceScope
            @Provides
            @JvmStatic
            internal fun dapServiceListListener(dapServiceInteractor: DapServiceInteractor): DapServiceListInteractor.DapServiceListListener {
                // The listener is an inner-class instance of the interactor, so callbacks from the
                // list RIB act on this interactor's state.
                return dapServiceInteractor.DapServiceListListener()
            }
        }
    }

    @DapServiceScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DapServiceInteractor>, BuilderComponent, DapServiceListBuilder.ParentComponent,
            DapServiceDetailBuilder.ParentComponent,
            ConsentMasterBuilder.ParentComponent,
            DapServiceConsentBuilder.ParentComponent,
            DapAppointmentBuilder.ParentComponent{
        override fun Router(): DapServiceRouter

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            /**
             * Bound instance: the object passed here is the one injected wherever
             * `DapServiceInteractor` is requested in this component.
             */
            @BindsInstance fun interactor(interactor: DapServiceInteractor): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): DapServiceRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DapServiceInternal

    /**
     * Providers marked with this scope yield a single instance per component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DapServiceScope

}
