/*
 * Assembles the home connection RIB: build inflates the view from its layout, creates a fresh
 * interactor, and passes both into the generated Dagger component together with the parent
 * dependency and the caller's input. The component then returns the router. Inside the component,
 * the view also serves as the interactor's presenter. The router is built from the view, the
 * interactor and the component itself, and each is held once per component scope. The parent
 * component supplies the listener that the interactor reports to.
 */
package fr.jaltetra.ideocm.connection.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class AccueilConnexionBuilder(dependency: ParentComponent) :
    ViewBuilder<AccueilConnexionView, AccueilConnexionRouter, AccueilConnexionBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Each call creates a new view, interactor and component, so two calls give two independent
     * instances. The input is bound under the name "input", which is how the interactor's
     * homeConnectionInput field receives it.
     */
    fun build(parentViewGroup: ViewGroup, input: HomeConnectionInput): AccueilConnexionRouter {
        val view = createView(parentViewGroup)
        val interactor = AccueilConnexionInteractor()
        val component = DaggerAccueilConnexionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.accueilconnexionRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): AccueilConnexionView {
        // attachToRoot is false, so the parent only supplies layout params. The cast requires the
        // layout's root to be an AccueilConnexionView.
        return inflater.inflate(R.layout.rib_connection_home, parentViewGroup, false) as AccueilConnexionView
    }

    interface ParentComponent {
        /**
         * Exposed to the component as a dependency, so the interactor's injected
         * listenerAccueilConnexion is resolved from the parent.
         */
        fun accueilConnexionListener() : AccueilConnexionInteractor.AccueilConnexionListener
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself is injected wherever the interactor asks for its presenter, so the view
         * must implement AccueilConnexionPresenter.
         */
        @Binds
        @AccueilConnexionScope
        internal abstract fun presenter(view: AccueilConnexionView): AccueilConnexionInteractor.AccueilConnexionPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @AccueilConnexionScope
            internal fun router(
                component: Component,
                view: AccueilConnexionView,
                interactor: AccueilConnexionInteractor,
            ): AccueilConnexionRouter {
                return AccueilConnexionRouter(
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class AccueilConnexionScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class AccueilConnexionInternal

    @AccueilConnexionScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<AccueilConnexionInteractor>,
        BuilderComponent {

        override fun accueilconnexionRouter(): AccueilConnexionRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: AccueilConnexionInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: HomeConnectionInput): Builder

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: AccueilConnexionView): Builder
        }
    }

    interface BuilderComponent {
        fun accueilconnexionRouter(): AccueilConnexionRouter
    }
}
