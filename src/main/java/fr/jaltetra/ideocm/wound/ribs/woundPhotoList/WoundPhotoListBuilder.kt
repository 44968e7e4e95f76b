/*
 * Assembles the wound photo list screen. build inflates the view, creates an interactor, and
 * passes both, along with the input and the parent dependency, into the Dagger component, which
 * then supplies the router. The parent must expose a RootManager.RootInteraction and a
 * ScreenStack. The ScreenStack reaches the router through the companion provider, and the view is
 * bound as the interactor's presenter. Bindings marked with the scope annotation are created once
 * per component, so each build call yields its own router alongside a new view and interactor.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class WoundPhotoListBuilder(
    dependency: ParentComponent
) : ViewBuilder<WoundPhotoListView, WoundPhotoListRouter, WoundPhotoListBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh view and interactor, and binds those same instances into the
     * component, so the router and the presenter binding refer to them.
     */
    fun build(parentViewGroup: ViewGroup, input: WoundPhotoListInput): WoundPhotoListRouter {
        val view = createView(parentViewGroup)
        val interactor = WoundPhotoListInteractor()
        val component = DaggerWoundPhotoListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * Dependencies the enclosing RIB must provide; the component reads only these two from it.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): WoundPhotoListRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Any request for the presenter is met with the bound view instance.
         */
        @Binds
        @WoundPhotoListScope
        internal abstract fun presenter(view: WoundPhotoListView): WoundPhotoListInteractor.WoundPhotoListPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @WoundPhotoListScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: WoundPhotoListView,
                interactor: WoundPhotoListInteractor
            ): WoundPhotoListRouter {
                return WoundPhotoListRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @WoundPhotoListScope
    interface Component : InteractorBaseComponent<WoundPhotoListInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: WoundPhotoListInput): Builder

            @BindsInstance
            fun interactor(interactor: WoundPhotoListInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: WoundPhotoListView): Builder
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class WoundPhotoListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class WoundPhotoListInternal

    /**
     * Inflates without attaching to the parent (false), leaving attachment to the caller. The
     * layout's root must be a WoundPhotoListView, or the cast throws ClassCastException.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WoundPhotoListView {
        val view = inflater.inflate(
            R.layout.rib_wound_photo_list,
            parentViewGroup,
            false
        ) as WoundPhotoListView
        return view
    }
}
