/*
 * Assembles the LuxtrustConnexion RIB. build gets the view from the RIBs ViewBuilder, creates a
 * new interactor, and passes both, with the parent dependency, to a Dagger component that supplies
 * the router. Inside one scope, the module binds the view as the interactor's presenter and
 * constructs the router from the component, view and interactor. A new component is made for each
 * build call, so repeated calls never share a view, interactor or router.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope

class LuxtrustConnexionBuilder(dependency: ParentComponent) :
    ViewBuilder<LuxtrustConnexionView, LuxtrustConnexionRouter, LuxtrustConnexionBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * createView calls this from build. The view is created directly with the parent's context, so
     * the inflater is ignored and no layout resource is involved.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LuxtrustConnexionView {
        return LuxtrustConnexionView(parentViewGroup.context)
    }

    fun build(parentViewGroup: ViewGroup): LuxtrustConnexionRouter {
        // Created first because the component binds it as an instance; this one object becomes the
        // presenter and the router's view.
        val view: LuxtrustConnexionView = createView(parentViewGroup)
        // Built by hand and handed to Dagger through BindsInstance, so the router gets this same
        // instance.
        val interactor = LuxtrustConnexionInteractor()
        // All three builder calls are required. Without parentComponent, the generated build
        // throws IllegalStateException, even though ParentComponent is empty.
        val component = DaggerLuxtrustConnexionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.luxtrustconnexionRouter()
    }

    /** Dependencies needed from the parent scope of [LuxtrustConnexion]'s scope.  */
    interface ParentComponent {
    }

    @dagger.Module
    abstract class Module {

        /**
         * Scoped: within one component, the presenter is always the view passed to view().
         */
        @LuxtrustConnexionScope
        @Binds
        internal abstract fun presenter(view: LuxtrustConnexionView): LuxtrustConnexionInteractor.LuxtrustConnexionPresenter

        @dagger.Module
        internal companion object {

            /**
             * Scoped, so one component yields one router; separate build calls still produce
             * separate routers.
             */
            @LuxtrustConnexionScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: LuxtrustConnexionView,
                interactor: LuxtrustConnexionInteractor
            ): LuxtrustConnexionRouter {
                return LuxtrustConnexionRouter(view, interactor, component)
            }
        }
    }

    @LuxtrustConnexionScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * InteractorBaseComponent gives the component injection of the interactor's presenter field;
     * BuilderComponent provides the router accessor used by build.
     */
    interface Component : InteractorBaseComponent<LuxtrustConnexionInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: LuxtrustConnexionInteractor): Builder

            @BindsInstance
            fun view(view: LuxtrustConnexionView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun luxtrustconnexionRouter(): LuxtrustConnexionRouter
    }

    /**Scope annotation for LuxtrustConnexion's scope.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class LuxtrustConnexionScope

    /**Internal Qualifier annotation for LuxtrustConnexion's scope for dependencies whose scope is the RIB.
     */
    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class LuxtrustConnexionInternal
}
