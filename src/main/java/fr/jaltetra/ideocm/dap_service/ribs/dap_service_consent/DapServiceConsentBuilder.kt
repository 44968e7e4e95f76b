/*
 * Builds the DAP service consent screen. It inflates the view, then creates a Dagger component
 * from the parent's dependencies, the view, the consent input and a new interactor, and returns
 * the router that component provides. The router is scoped to this screen. It also gets a
 * ConsentListBuilder whose parent is this same component, so child consent lists resolve their
 * dependencies from this screen's bindings.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class DapServiceConsentBuilder(dependency: ParentComponent) :
    ViewBuilder<DapServiceConsentView, DapServiceConsentRouter, DapServiceConsentBuilder.ParentComponent>(dependency) {

    /**
     * The view is inflated with attachToRoot set to false, so the parent group only supplies
     * layout params. The cast throws if the layout's root is not a DapServiceConsentView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DapServiceConsentView =
        inflater.inflate(
            R.layout.rib_dap_service_consent,
            parentViewGroup,
            false
        ) as DapServiceConsentView

    fun build(
        parentViewGroup: ViewGroup,
        input: DapServiceListConsentInput
    ): DapServiceConsentRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the component and the router
        // share this one object.
        val interactor = DapServiceConsentInteractor()
        val component = DaggerDapServiceConsentBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        // The router provider is scope-annotated, so repeated Router() calls on one component
        // return the same router.
        return component.Router()
    }

    /**
     * The enclosing component must expose these two objects; they become injectable inside this
     * screen's graph.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the interactor reaches the view only through the
         * presenter interface.
         */
        @DapServiceConsentBuilder.DapServiceConsentScope
        @Binds
        internal abstract fun presenter(view: DapServiceConsentView): DapServiceConsentInteractor.DapServiceConsentPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @DapServiceConsentBuilder.DapServiceConsentScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: DapServiceConsentView,
                interactor: DapServiceConsentInteractor
            ): DapServiceConsentRouter {
                return DapServiceConsentRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    consentBuilder = ConsentListBuilder(component)
                )
            }
        }
    }

    @DapServiceConsentBuilder.DapServiceConsentScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending ConsentListBuilder.ParentComponent lets this component be passed directly as the
     * child builder's dependency.
     */
    interface Component : InteractorBaseComponent<DapServiceConsentInteractor>,
        DapServiceConsentBuilder.BuilderComponent,
        ConsentListBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: DapServiceConsentInteractor): Builder

            @BindsInstance
            fun view(view: DapServiceConsentView): Builder

            fun parentComponent(component: DapServiceConsentBuilder.ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input: DapServiceListConsentInput): Builder

            fun build(): DapServiceConsentBuilder.Component
        }
    }

    interface BuilderComponent {
        fun Router(): DapServiceConsentRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DapServiceConsentScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DapServiceConsentInternal
}
