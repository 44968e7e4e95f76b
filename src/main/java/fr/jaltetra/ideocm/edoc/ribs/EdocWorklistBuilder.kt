/*
 * Assembles the Edoc worklist RIB. build inflates the view and creates a fresh interactor, then
 * passes both, together with the parent dependency, into the Dagger-generated component and asks
 * it for the router. The module's router provider builds the access-conditions screen and the
 * patient-search builder, handing each the component itself as its parent dependency. This works
 * because Component extends both children's ParentComponent interfaces. The router and presenter
 * bindings carry EdocWorklistScope, so one component yields a single router and a single
 * presenter.
 */
package fr.jaltetra.ideocm.edoc.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsBuilder
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsScreen
import fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsBuilder
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EdocWorklistBuilder(dependency: ParentComponent) :
    ViewBuilder<EdocWorklistView, EdocWorklistRouter, EdocWorklistBuilder.ParentComponent>(dependency) {
    /** Dependencies needed from the parent scope of Edoc Worklist scope to build Edoc worklist objects. */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun edocWorklistListener(): EdocWorklistInteractor.EdocWorklistListener
        fun rootInteraction(): RootManager.RootInteraction
    }

    /** Builder method to create an Edoc Worklist. */
    fun build(parentViewGroup: ViewGroup): EdocWorklistRouter {
        // createView is inherited from ViewBuilder and delegates to inflateView below, using the
        // parent's context.
        val view = createView(parentViewGroup)
        // A new interactor is created for each build. It is bound into the component as an
        // instance, so the router provider and inject both receive this same object.
        val interactor = EdocWorklistInteractor()
        // The builder class is generated by Dagger from Component. parentComponent, view and
        // interactor must all be set before build(), or the generated build throws for the missing
        // value.
        val component =
            DaggerEdocWorklistBuilder_Component.builder().parentComponent(dependency).view(view).interactor(interactor)
                .build()
        return component.Router()
    }

    /** Inflates the Edoc Worklist view. */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EdocWorklistView {
        // attachToRoot is false, so the parent only supplies layout parameters and the view comes
        // back unattached. The cast fails at runtime if the layout root is not an
        // EdocWorklistView.
        return inflater.inflate(R.layout.rib_edoc_worklist, parentViewGroup, false) as EdocWorklistView
    }

    /**
     * Exposes the router to build(). Component overrides this so Dagger implements it from the
     * scoped provider.
     */
    interface BuilderComponent {
        fun Router(): EdocWorklistRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /** Provide RIB's [Router]. */
            @EdocWorklistScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EdocWorklistView,
                interactor: EdocWorklistInteractor
            ): EdocWorklistRouter {

                // Both children take this component as their parent dependency. That is why
                // Component implements their ParentComponent interfaces.
                val edocAccessConditionsScreen = EdocAccessConditionsScreen(EdocAccessConditionsBuilder(component))
                val edocPatientSearchAndResultsBuilder = EdocPatientSearchAndResultsBuilder(component)

                // Because the provider is scoped, this router, and the child screen and builder it
                // holds, is created once per component.
                return EdocWorklistRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    edocAccessConditionsScreen = edocAccessConditionsScreen,
                    edocPatientSearchAndResultBuilder = edocPatientSearchAndResultsBuilder
                )
            }
        }

        /** Binds EdocWorklistView as the presenter of EdocWorklistInteractor. */
        @EdocWorklistScope
        @Binds
        internal abstract fun presenter(view: EdocWorklistView): EdocWorklistInteractor.EdocWorklistPresenter

    }

    /** Injects dependencies from the parent [ParentComponent] needed to construct objects. */
    @EdocWorklistScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : BuilderComponent, InteractorBaseComponent<EdocWorklistInteractor>,
        EdocAccessConditionsBuilder.ParentComponent,
        EdocPatientSearchAndResultsBuilder.ParentComponent {

        override fun Router(): EdocWorklistRouter

        override fun inject(interactor: EdocWorklistInteractor)

        /**
         * Re-declared so the child ParentComponent contracts are met. Both values come from the
         * worklist's own ParentComponent dependency.
         */
        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        /** The builder to construct the component. */
        @dagger.Component.Builder
        interface Builder {

            /** BindsInstance for view. */
            @BindsInstance
            fun view(view: EdocWorklistView): Builder

            /** BindsInstance for interactor. */
            @BindsInstance
            fun interactor(interactor: EdocWorklistInteractor): Builder

            /** Sets the parent of this component. */
            fun parentComponent(parentComponent: ParentComponent): Builder

            /** Builds a new instance. */
            fun build(): Component
        }
    }

    /** Maintains scoped objects for a new Edoc Worklist. */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class EdocWorklistScope

    // Qualifier annotating internal dependencies.
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class EdocWorklistInternal
}
