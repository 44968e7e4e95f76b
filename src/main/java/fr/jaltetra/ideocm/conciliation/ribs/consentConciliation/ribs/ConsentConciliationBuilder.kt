/*
 * Assembles the consent conciliation screen with Dagger. build inflates the view and creates the
 * interactor, then hands both to the generated component along with the input and the parent
 * component; the component returns the router. The module binds the view as the presenter. It also
 * creates the router with a ConsentMasterBuilder backed by this same component, so this component
 * provides the child builder's parent dependencies. The input is bound under the name "input",
 * which must match the interactor's injected field.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ConsentConciliationBuilder(dependency: ParentComponent) : ViewBuilder<ConsentConciliationView, ConsentConciliationRouter, ConsentConciliationBuilder.ParentComponent>(dependency) {

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class ConsentConciliationScope

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ConsentConciliationInternal

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @ConsentConciliationScope
        @Binds
        internal abstract fun presenter(view: ConsentConciliationView): ConsentConciliationInteractor.ConsentConciliationPresenter

        @dagger.Module
        companion object {
            @ConsentConciliationScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConsentConciliationView,
                interactor: ConsentConciliationInteractor): ConsentConciliationRouter {
                // The component is passed both as the router's component and as the parent of
                // ConsentMasterBuilder. This works only because Component extends
                // ConsentMasterBuilder.ParentComponent.
                return ConsentConciliationRouter(view, interactor, component, screenStack, ConsentMasterBuilder(component))
            }
        }
    }

    @ConsentConciliationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConsentConciliationInteractor>, BuilderComponent, ConsentMasterBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ConsentConciliationView): Builder

            @BindsInstance
            fun interactor(interactor: ConsentConciliationInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ConsentConciliationInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ConsentConciliationRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConsentConciliationView {
        // With attachToRoot false, parentViewGroup only supplies layout parameters and the view is
        // not added to it here. The cast fails if the layout's root is not a
        // ConsentConciliationView.
        return inflater.inflate(R.layout.rib_consent_conciliation, parentViewGroup, false) as ConsentConciliationView
    }

    fun build(parentViewGroup: ViewGroup, input: ConsentConciliationInput): ConsentConciliationRouter {
        val view = createView(parentViewGroup)
        // The interactor is built by hand rather than by Dagger and is then bound as an instance,
        // so the router provider and the component share this same object.
        val interactor = ConsentConciliationInteractor()
        return DaggerConsentConciliationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }
}
