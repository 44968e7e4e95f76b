/*
 * Assembles the PIN code setup screen with Dagger: build() inflates the view, creates a fresh
 * interactor, and hands both to the generated component. It also passes the parent dependency, the
 * nullable search result list and the nullable useLuxtrust flag. The component binds the view as
 * the presenter and provides the router from view, interactor and component under one scope. The
 * router is the component's only output. The two nullable values are bound under names that the
 * interactor's injected fields also use, so both sides must spell them the same.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class PINCodeSetupBuilder(dependency: ParentComponent) : ViewBuilder<PINCodeSetupView,
        PINCodeSetupRouter, PINCodeSetupBuilder.ParentComponent>(dependency) {

    /**
     * Inflates with attachToRoot false, which leaves attaching the view to the caller; the root of
     * rib_pin_code_setup must be a PINCodeSetupView or the cast throws.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PINCodeSetupView {
        return inflater.inflate(R.layout.rib_pin_code_setup, parentViewGroup, false) as PINCodeSetupView
    }

    /** Builder method for [PINCodeSetupRouter].  */
    fun build(
        parentViewGroup: ViewGroup,
        retourSearchUser: List<InformationsPersonneProxy>?, useLuxtrust: Boolean?
    ): PINCodeSetupRouter {
        val view = createView(parentViewGroup)
        // Each build creates a new interactor, bound into the component as an instance so the
        // router provider below receives this same object.
        val interactor = PINCodeSetupInteractor()
        val component = DaggerPINCodeSetupBuilder_Component.builder()
            .parentComponent(dependency).view(view).interactor(interactor)
            .retourSearchUser(retourSearchUser)
            .useLuxtrust(useLuxtrust)
            .build()
        // The router provider is scoped, so repeated calls on this one component return the same
        // router.
        return component.pincodesetupRouter()
    }

    /**
     * What the parent must supply; the listener it returns is how this screen reports its outcome
     * upward.
     */
    interface ParentComponent {
        fun pinCodeSetupListener(): PINCodeSetupInteractor.ListenerPINCodeSetup
    }

    @dagger.Module
    abstract class Module {

        /** Presenter for [PINCodeSetupInteractor].  */
        @PINCodeSetupScope
        @Binds
        internal abstract fun presenter(view: PINCodeSetupView): PINCodeSetupInteractor.PINCodeSetupPresenter

        @dagger.Module
        companion object {
            /** Router for [PINCodeSetupInteractor].  */
            @PINCodeSetupScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: PINCodeSetupView,
                interactor: PINCodeSetupInteractor
            ): PINCodeSetupRouter {
                return PINCodeSetupRouter(view, interactor, component)
            }
        }
    }

    /** An identifier qualifier for [PINCodeSetupScope].  */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PINCodeSetupInternal

    /** Scope annotation for the PINCodeSetup RIB.  */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PINCodeSetupScope

    // A "Component" is a bridge between the @PINCodeSetupScope
    // and the dependencies to fulfill using the "dependencies" parameter
    @PINCodeSetupScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [PINCodeSetupBuilder.ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<PINCodeSetupInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: PINCodeSetupInteractor): Builder

            fun parentComponent(component: PINCodeSetupBuilder.ParentComponent): Builder

            @BindsInstance
            fun view(view: PINCodeSetupView): Builder

            /**
             * The name must equal the one on the interactor's retourSearchUser field, otherwise
             * that injection has no matching binding.
             */
            @BindsInstance
            fun retourSearchUser(@Named("retour_search_user") retourSearchUser: List<InformationsPersonneProxy>?): Builder

            @BindsInstance
            fun useLuxtrust(@Named("use_luxtrust") useLuxtrust: Boolean?): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun pincodesetupRouter(): PINCodeSetupRouter
    }
}
