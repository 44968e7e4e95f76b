/*
 * Assembles the detail screen for one connected object: it inflates the view, creates a new
 * interactor and builds a Dagger component that carries the object's name, its stored provider
 * record and its connection flag as named bindings. The parent component supplies the listener,
 * the screen stack and the root interaction. The module binds the view as the presenter and
 * creates the router, and the component injects the interactor. build is the entry point and
 * returns the router that owns the new screen.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ConstantsOCDetailBuilder(dependency: ParentComponent) : ViewBuilder<ConstantsOCDetailView, ConstantsOCDetailRouter, ConstantsOCDetailBuilder.ParentComponent>(dependency) {

    /**
     * Inflated with attachToRoot set to false, so the parent decides when to attach the view. The
     * cast fails if the layout's root is not a ConstantsOCDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConstantsOCDetailView {
        return inflater.inflate(R.layout.rib_constants_oc_detail, parentViewGroup, false) as ConstantsOCDetailView
    }

    /**
     * Each call creates a new interactor and component, so two detail screens share nothing.
     * ocObject and isConnected may be null here, but the interactor reads isConnected with !! when
     * it becomes active.
     */
    fun build(parentViewGroup: ViewGroup, ocName: String, ocObject: ProviderObject_Couchbase?, isConnected: Boolean?): ConstantsOCDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = ConstantsOCDetailInteractor()
        val component = DaggerConstantsOCDetailBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .ocName(ocName)
                .ocObject(ocObject)
                .isConnected(isConnected)
                .build()
        return component.constantsocdetailRouter()
    }

    /**
     * Dependencies the enclosing screen must expose. The listener is how this screen asks to go
     * back to the list.
     */
    interface ParentComponent {
        fun ocDetailListener() : ConstantsOCDetailInteractor.ConstantsOCDetailListener
        fun screenStack() : ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }
    @dagger.Module
    abstract class Module {

        /**
         * Compiles only because the view implements the presenter interface. It is scoped, so
         * everything in this component gets the same view instance as its presenter.
         */
        @ConstantsOCDetailScope
        @Binds
        internal abstract fun presenter(view: ConstantsOCDetailView): ConstantsOCDetailInteractor.ConstantsOCDetailPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so each component has one router, tied to the view and interactor that build
             * bound as instances.
             */
            @ConstantsOCDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: ConstantsOCDetailView,
                    interactor: ConstantsOCDetailInteractor
            ): ConstantsOCDetailRouter {
                return ConstantsOCDetailRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun constantsocdetailRouter(): ConstantsOCDetailRouter
    }

    @ConstantsOCDetailScope
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<ConstantsOCDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ConstantsOCDetailView): Builder

            @BindsInstance
            fun interactor(interactor: ConstantsOCDetailInteractor): Builder

            @BindsInstance
            fun ocName(@Named("oc_name") ocName: String): Builder

            @BindsInstance
            fun ocObject(@Named("oc_object") ocId: ProviderObject_Couchbase?): Builder

            @BindsInstance
            fun isConnected(@Named("is_connected") isConnected: Boolean?): Builder
        }
    }

    @Qualifier
    @Retention(RetentionPolicy.CLASS)
    annotation class ConstantsOCDetailInternal

    @Scope
    @Retention(RetentionPolicy.CLASS)
    annotation class ConstantsOCDetailScope
}
