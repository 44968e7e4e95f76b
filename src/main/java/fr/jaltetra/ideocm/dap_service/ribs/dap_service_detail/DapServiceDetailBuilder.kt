/*
 * Assembles the detail screen's RIB: build inflates the view, creates the interactor and passes
 * both, with the parent dependencies and the screen input, to a Dagger component that returns the
 * router. The module binds the view as the interactor's presenter and builds the router with the
 * screen stack and two child screens, workflow process and consent. The component implements both
 * children's parent interfaces, so it serves as their builders' dependency. Router and presenter
 * binding are scoped, so one component hands out the same instances each time.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessBuilder
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class DapServiceDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<DapServiceDetailView, DapServiceDetailRouter, DapServiceDetailBuilder.ParentComponent>(dependency) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DapServiceDetailView {
        // The layout's root must be a DapServiceDetailView or this cast throws; false applies the
        // parent's layout params without attaching the view.
        return inflater.inflate(R.layout.rib_dap_service_detail, parentViewGroup, false) as DapServiceDetailView
    }


    fun build(parentViewGroup: ViewGroup,input: DapServiceDetailInput): DapServiceDetailRouter {
        val view = createView(parentViewGroup)
        // Created here and bound with @BindsInstance, so the router receives this exact interactor
        // object.
        val interactor = DapServiceDetailInteractor()
        // Every builder setter must be called before build, since Dagger rejects a missing
        // component dependency or non-null bound instance.
        val component =
            DaggerDapServiceDetailBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.Router()
    }

    /**
     * Requirements the enclosing RIB's component must satisfy; screenStack is injected into the
     * router.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the presenter, so the interactor talks to the view through this
         * interface.
         */
        @DapServiceDetailScope
        @Binds
        internal abstract fun presenter(view: DapServiceDetailView
        ): DapServiceDetailInteractor.DapServiceDetailPresenter

        @dagger.Module
        companion object {
            @DapServiceDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: DapServiceDetailView,
                interactor: DapServiceDetailInteractor
            ): DapServiceDetailRouter {

                // The child builders take this component as their ParentComponent, which is why
                // Component extends their parent interfaces.
                return DapServiceDetailRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    WorkflowProcessScreen(WorkflowProcessBuilder(component)),
                    DapServiceConsentScreen(DapServiceConsentBuilder(component))
                )
            }
        }


    }

    @DapServiceDetailScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<DapServiceDetailInteractor>, BuilderComponent, WorkflowProcessBuilder.ParentComponent,
        DapServiceConsentBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DapServiceDetailView): Builder

            @BindsInstance
            fun input(@Named("input") input: DapServiceDetailInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: DapServiceDetailInteractor): Builder


            fun build(): DapServiceDetailBuilder.Component
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class DapServiceDetailScope

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DapServiceDetailInternal


   interface BuilderComponent{
       /**
        * build calls this to obtain the scoped router.
        */
       fun Router(): DapServiceDetailRouter
   }
}
