/*
 * Assembles the account activation RIB with Dagger. The view is inflated from a layout and the
 * interactor is constructed directly; both go with the parent component into the generated
 * component, whose router is the result of build. The module binds the view as the interactor's
 * presenter. It also gives the router a PasswordDefinitionScreen whose builder takes this
 * component as its parent, so the child draws its dependencies from here, including the listener
 * the interactor supplies. The parent must expose a ScreenStack and an AccountActivationListener.
 */
package fr.jaltetra.ideocm.accountActivation.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionBuilder
import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor
import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Scope

import kotlin.jvm.JvmStatic

class AccountActivationBuilder(dependency: ParentComponent) :
    ViewBuilder<AccountActivationView, AccountActivationRouter, AccountActivationBuilder.ParentComponent>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): AccountActivationView {
        // With attachToRoot false, inflate returns the layout's root rather than the parent, so
        // the cast only succeeds if that root is an AccountActivationView.
        return inflater.inflate(
            R.layout.rib_lux_account_activation,
            parentViewGroup,
            false
        ) as AccountActivationView
    }

    fun build(parentViewGroup: ViewGroup): AccountActivationRouter {
        val view = createView(parentViewGroup)
        val interactor = AccountActivationInteractor()
        return DaggerAccountActivationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .accountactivationRouter()
    }

    interface ParentComponent {

        fun screenStack(): ScreenStack
        fun accountActivationListener(): AccountActivationInteractor.AccountActivationListener
    }

    @dagger.Module
    abstract class Module {

        @AccountActivationScope
        @Binds
        internal abstract fun presenter(view: AccountActivationView): AccountActivationInteractor.AccountActivationPresenter

        @dagger.Module
        companion object {

            @AccountActivationScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: AccountActivationView,
                interactor: AccountActivationInteractor
            ): AccountActivationRouter {
                // The component itself is passed to PasswordDefinitionBuilder, which works because
                // Component extends PasswordDefinitionBuilder.ParentComponent.
                return AccountActivationRouter(
                    screenStack,
                    PasswordDefinitionScreen(
                        PasswordDefinitionBuilder(component)
                    ),
                    view,
                    interactor,
                    component
                )
            }

            @AccountActivationScope
            @Provides
            @JvmStatic
            fun passwordDefinitionListener(
                accountActivationInteractor: AccountActivationInteractor
            ): PasswordDefinitionInteractor.PasswordDefinitionListener {
                // The listener is an inner-class instance tied to this interactor, so a password
                // entered in the child is combined with the matricule and code stored on this
                // interactor.
                return accountActivationInteractor.PasswordDefinitionListener()
            }
        }
    }

    @AccountActivationScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component :
        InteractorBaseComponent<AccountActivationInteractor>, BuilderComponent,
        PasswordDefinitionBuilder.ParentComponent {

        override fun accountactivationRouter(): AccountActivationRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: AccountActivationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: AccountActivationView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun accountactivationRouter(): AccountActivationRouter
    }

    /**
     * Scoped bindings yield one instance per Component instance, meaning one router and one
     * password listener per build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class AccountActivationScope
}
