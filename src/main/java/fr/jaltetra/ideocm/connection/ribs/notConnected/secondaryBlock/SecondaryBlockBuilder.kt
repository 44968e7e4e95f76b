/*
 * Builds the secondary block screen unit. It inflates the layout into a SecondaryBlockView,
 * creates a bare SecondaryBlockInteractor, and gives both to a Dagger component together with the
 * parent component. The component's module then assembles the router from those instances. The
 * parent component must expose a Config qualified as config_proxy, which Dagger supplies to the
 * interactor's named field. Objects marked with SecondaryBlockScope live once per built component.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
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

class SecondaryBlockBuilder(
    dependency: ParentComponent
) : ViewBuilder<SecondaryBlockView, SecondaryBlockRouter, SecondaryBlockBuilder.ParentComponent>(
    dependency
) {

    /**
     * ViewBuilder.createView calls this. Passing false keeps the view detached so the router's
     * parent can attach it later. The cast throws ClassCastException if the layout root is not a
     * SecondaryBlockView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): SecondaryBlockView {
        return inflater.inflate(
            R.layout.rib_secondary_block,
            parentViewGroup,
            false
        ) as SecondaryBlockView
    }

    /**
     * The view and interactor must exist before the component is built, because both are bound as
     * instances through the component builder.
     */
    fun build(parentViewGroup: ViewGroup): SecondaryBlockRouter {

        val view = createView(parentViewGroup)
        val interactor = SecondaryBlockInteractor()

        val component = DaggerSecondaryBlockBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()


        // The router comes from Module.router under SecondaryBlockScope, so each built component
        // hands out a single router instance.
        return component.secondaryblockRouter()
    }

    /**
     * This is the contract the hosting parent must satisfy. Its named Config is the only
     * dependency this component takes from outside.
     */
    interface ParentComponent {
        @Named("config_proxy")
        fun config(): Config
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the interactor reaches the view only through the
         * presenter interface.
         */
        @SecondaryBlockScope
        @Binds
        internal abstract fun presenter(view: SecondaryBlockView): SecondaryBlockInteractor.SecondaryBlockPresenter

        @dagger.Module
        companion object {

            /**
             * Builds the router from the component's own bound view and interactor and from the
             * component itself. This ties all three to the same scoped instance.
             */
            @SecondaryBlockScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: SecondaryBlockView,
                interactor: SecondaryBlockInteractor
            ): SecondaryBlockRouter {
                return SecondaryBlockRouter(
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    @SecondaryBlockScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Combines interactor injection from InteractorBaseComponent with the router accessor from
     * BuilderComponent.
     */
    interface Component :
        InteractorBaseComponent<SecondaryBlockInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SecondaryBlockInteractor): Builder

            @BindsInstance
            fun view(view: SecondaryBlockView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun secondaryblockRouter(): SecondaryBlockRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SecondaryBlockScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SecondaryBlockInternal
}
