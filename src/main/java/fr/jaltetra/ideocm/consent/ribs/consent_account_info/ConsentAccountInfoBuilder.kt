/*
 * Builds the consent account info RIB. It inflates the view and creates the interactor, then
 * assembles a Dagger component from the parent's ScreenStack and RootInteraction plus the view,
 * interactor and AccountInfoInput. The component's module binds the view as the interactor's
 * presenter and constructs the router. Callers only use build, which returns that router with the
 * view and interactor already wired.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

/**
 * The dependency is the parent's component. build passes it to the generated Dagger component as
 * its parent.
 */
class ConsentAccountInfoBuilder(dependency: ParentComponent) : ViewBuilder<ConsentAccountInfoView, ConsentAccountInfoRouter, ConsentAccountInfoBuilder.ParentComponent>(dependency) {


    /**
     * Exposes the two parent objects this component needs: the ScreenStack given to the router,
     * and the RootInteraction injected into the interactor.
     */
    interface ParentComponent {

        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction

    }



    /**
     * Inflating with attachToRoot false leaves adding the view to whoever owns the parent group.
     * The cast fails if the layout's root is not a ConsentAccountInfoView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConsentAccountInfoView {
        return inflater.inflate(R.layout.rib_consent_account_info, parentViewGroup, false) as ConsentAccountInfoView
    }


    @dagger.Module
    abstract class Module {

        /**
         * Binding the view as the presenter means the interactor's presenter calls land directly
         * on the view. The scope keeps it one instance per component.
         */
        @ConsentAccountInfoScope
        @Binds
        internal abstract fun presenter(view: ConsentAccountInfoView): ConsentAccountInfoInteractor.ConsentAccountInfoPresenter


        @dagger.Module
        companion object {

            /**
             * Scoped, so repeated Router() calls on one component return the same router, holding
             * the component itself and the parent's ScreenStack.
             */
            @ConsentAccountInfoScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: ConsentAccountInfoView, interactor: ConsentAccountInfoInteractor): ConsentAccountInfoRouter {
                return ConsentAccountInfoRouter(view, interactor, component, screenStack)
            }

        }


    }

    @ConsentAccountInfoScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConsentAccountInfoInteractor>, ConsentAccountInfoBuilder.BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ConsentAccountInfoView): Builder

            @BindsInstance
            fun interactor(interactor: ConsentAccountInfoInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: AccountInfoInput): ConsentAccountInfoBuilder.Component.Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component

        }
    }

    interface BuilderComponent {

        fun Router(): ConsentAccountInfoRouter

    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ConsentAccountInfoInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class ConsentAccountInfoScope


    /**
     * The interactor is created here and bound as an instance, so the router the module builds
     * receives this exact interactor and view.
     */
    fun build(parentViewGroup: ViewGroup, input: AccountInfoInput): ConsentAccountInfoRouter {
        val view = createView(parentViewGroup) as ConsentAccountInfoView
        val interactor = ConsentAccountInfoInteractor()
        val component = DaggerConsentAccountInfoBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()

        // Resolves the router through the module's scoped router provider.
        return component.Router()

    }
}
