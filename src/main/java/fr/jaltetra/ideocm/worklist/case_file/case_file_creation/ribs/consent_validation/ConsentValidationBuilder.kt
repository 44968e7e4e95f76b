/*
 * Assembles the consent validation screen as a RIB. build() inflates the view and creates a fresh
 * interactor, then passes both, with the parent dependency and the input, into the Dagger
 * component, whose module turns them into the router. Each call yields a new view, interactor and
 * component. The component also serves as the parent of a ConsentListBuilder that the router
 * receives.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation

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
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConsentValidationBuilder(dependency: ParentComponent) :
    ViewBuilder<ConsentValidationView, ConsentValidationRouter, ConsentValidationBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConsentValidationView {
        // Passing false inflates against the parent's layout params without attaching. The cast
        // requires the layout's root to be a ConsentValidationView.
        return inflater.inflate(
            R.layout.rib_case_file_creation_consent_validation,
            parentViewGroup,
            false
        ) as ConsentValidationView
    }

    /**
     * Lists what the enclosing scope must supply. The screen stack from here is handed to the
     * router.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): ConsentValidationRouter
    }

    /**
     * Marks bindings that live once per built component, such as the presenter and router below.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConsentValidationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ConsentValidationInternal

    /**
     * Builds a new [ConsentValidationRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ConsentValidationRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: ConsentValidationInput
    ): ConsentValidationRouter {
        val view = createView(parentViewGroup)
        val interactor = ConsentValidationInteractor()
        val component = DaggerConsentValidationBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Because the router is scoped, repeated Router() calls on this component return the same
        // router, while a new build() gives a new one.
        return component.Router()
    }

    @ConsentValidationScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<ConsentValidationInteractor>, BuilderComponent, ConsentListBuilder.ParentComponent  {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ConsentValidationInteractor): Builder

            @BindsInstance
            fun view(view: ConsentValidationView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input: ConsentValidationInput): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the interactor's presenter, so the interactor talks to the
         * same instance that was inflated.
         */
        @ConsentValidationScope
        @Binds
        internal abstract fun presenter(view: ConsentValidationView): ConsentValidationInteractor.ConsentValidationPresenter

        @dagger.Module
        companion object {
            @ConsentValidationScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConsentValidationView,
                interactor: ConsentValidationInteractor
            ): ConsentValidationRouter {
                // The component is passed as the ConsentListBuilder's dependency. This works
                // because Component also extends ConsentListBuilder.ParentComponent.
                return ConsentValidationRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ConsentListBuilder(component)
                )
            }
        }
    }
}
