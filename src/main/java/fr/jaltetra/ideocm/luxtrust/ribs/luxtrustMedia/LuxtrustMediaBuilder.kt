/*
 * Assembles the LuxtrustMedia RIB. build asks the RIBs ViewBuilder for the view, creates a new
 * interactor, and passes both, with the parent dependency, to a Dagger component that returns the
 * router. The module binds the view as the interactor's presenter and builds the router from the
 * component, view and interactor, all in one scope. Each build call therefore yields a new,
 * separate set of these objects.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope

class LuxtrustMediaBuilder(dependency: ParentComponent) :
    ViewBuilder<LuxtrustMediaView, LuxtrustMediaRouter, LuxtrustMediaBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * createView calls this from build. The view is constructed in code with the parent's context,
     * so the inflater is unused and no layout resource is applied.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LuxtrustMediaView {
        return LuxtrustMediaView(parentViewGroup.context)
    }

    fun build(parentViewGroup: ViewGroup): LuxtrustMediaRouter {
        // The view must exist before the component is built because it is bound as an instance;
        // the same object then serves as both the presenter and the router's view.
        val view: LuxtrustMediaView = createView(parentViewGroup)
        // Created by hand and bound with BindsInstance, so the router receives this exact
        // instance.
        val interactor = LuxtrustMediaInteractor()
        // The generated builder needs all three calls. Leaving out parentComponent makes build
        // throw IllegalStateException, even though ParentComponent declares nothing.
        val component = DaggerLuxtrustMediaBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.luxtrustmediaRouter()
    }

    /** Dependencies needed from the parent scope of [LuxtrustMedia]'s scope.  */
    interface ParentComponent {
    }

    @dagger.Module
    abstract class Module {

        /**
         * Scoped binding: every request for the presenter inside one component resolves to the
         * single view given to view().
         */
        @LuxtrustMediaScope
        @Binds
        internal abstract fun presenter(view: LuxtrustMediaView): LuxtrustMediaInteractor.LuxtrustMediaPresenter

        @dagger.Module
        internal companion object {

            /**
             * Scoped, so one component hands out one router; each build call still creates a new
             * component and so a new router.
             */
            @LuxtrustMediaScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: LuxtrustMediaView,
                interactor: LuxtrustMediaInteractor
            ): LuxtrustMediaRouter {
                return LuxtrustMediaRouter(view, interactor, component)
            }
        }
    }

    @LuxtrustMediaScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * InteractorBaseComponent lets the component fill the interactor's injected presenter field;
     * BuilderComponent adds the router accessor that build calls.
     */
    interface Component : InteractorBaseComponent<LuxtrustMediaInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: LuxtrustMediaInteractor): Builder

            @BindsInstance
            fun view(view: LuxtrustMediaView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun luxtrustmediaRouter(): LuxtrustMediaRouter
    }

    /**Scope annotation for LuxtrustMedia's scope.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class LuxtrustMediaScope

    /**Internal Qualifier annotation for LuxtrustMedia's scope for dependencies whose scope is the RIB.
     */
    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class LuxtrustMediaInternal
}
