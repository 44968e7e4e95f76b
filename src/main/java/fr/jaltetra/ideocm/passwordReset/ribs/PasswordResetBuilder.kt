/*
 * Assembles the password reset screen as a RIB: it inflates the view, creates the interactor and
 * wires both into a Dagger component with the current configuration and an optional link Uri.
 * build hands these instances to the component builder. The component then returns a router that
 * the module creates from the view, the interactor and the component itself. The parent must
 * supply the interactor's Listener through ParentComponent.
 */
package fr.jaltetra.ideocm.passwordReset.ribs

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PasswordResetBuilder constructor(dependency: ParentComponent) :
    ViewBuilder<PasswordResetView, PasswordResetRouter, PasswordResetBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * This is the only dependency the parent must provide; the component exposes it to injected
     * classes.
     */
    interface ParentComponent {
        fun passwordResetListener(): PasswordResetInteractor.Listener
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PasswordResetView {
        // attachToRoot is false, so the parent decides when to add the view; the cast fails if the
        // layout's root is not a PasswordResetView.
        return inflater.inflate(
            R.layout.rib_password_reset,
            parentViewGroup,
            false
        ) as PasswordResetView
    }

    @Retention(RetentionPolicy.CLASS)
    @Scope
    internal annotation class PasswordResetScope

    @Retention(RetentionPolicy.CLASS)
    @Qualifier
    internal annotation class PasswordResetInternal

    @dagger.Module
    internal abstract class Module {

        /**
         * The view itself serves as the interactor's presenter.
         */
        @PasswordResetScope
        @Binds
        internal abstract fun presenter(view: PasswordResetView): PasswordResetInteractor.PasswordResetPresenter

        @dagger.Module
        companion object {

            @PasswordResetScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: PasswordResetView,
                interactor: PasswordResetInteractor
            ): PasswordResetRouter {
                // Because of the scope, each component instance yields a single router.
                return PasswordResetRouter(view, interactor, component)
            }

        }
    }

    /**
     * uri may be null; it is still bound and injectable under the name uri_reset.
     */
    fun build(parentViewGroup: ViewGroup, uri: Uri?): PasswordResetRouter {
        val view = createView(parentViewGroup)
        val interactor = PasswordResetInteractor()
        // Each build call creates a new component, so view, interactor and router are never shared
        // between builds.
        val component = DaggerPasswordResetBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .config(ConfigManager.getConfig())
            .uri(uri)
            .build()
        return component.passwordResetRouter()
    }

    interface BuilderComponent {
        fun passwordResetRouter(): PasswordResetRouter
    }

    @PasswordResetScope
    @dagger.Component(
        modules = arrayOf(
            Module::class
        ), dependencies = arrayOf(ParentComponent::class)
    )
    interface Component : InteractorBaseComponent<PasswordResetInteractor>, BuilderComponent {

        override fun passwordResetRouter(): PasswordResetRouter
        /**
         * Declared by InteractorBaseComponent to fill the interactor's injected fields.
         */
        override fun inject(interactor: PasswordResetInteractor)



        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: PasswordResetView): Builder

            @BindsInstance
            fun interactor(interactor: PasswordResetInteractor): Builder

            @BindsInstance
            fun uri(@Named("uri_reset") uri: Uri?): Builder

            // Bound under the name config_proxy, so consumers must request it with that qualifier.
            @BindsInstance
            fun config(@Named("config_proxy") config: Config): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }
}
