/*
 * Assembles the wound photo form screen. build inflates the view and creates the interactor, then
 * hands both to a Dagger component along with the caller's input and the parent's dependencies,
 * and asks that component for the router. The Module binds the view as the interactor's presenter
 * and builds the router from the screen stack, the component, the view and the interactor. Both
 * are scoped, so each component instance yields one router. ParentComponent lists what the
 * enclosing scope must supply.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class WoundPhotoFormBuilder(dependency: ParentComponent) :
    ViewBuilder<WoundPhotoFormView, WoundPhotoFormRouter, WoundPhotoFormBuilder.ParentComponent>(
        dependency
    ) {
    /**
     * Builds a new [WoundPhotoFormRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [WoundPhotoFormRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: WoundPhotoFormInput): WoundPhotoFormRouter {
        // The view and interactor are made here, not by Dagger, and passed in as bound instances,
        // so the router provider receives these exact objects.
        val view = createView(parentViewGroup)
        val interactor = WoundPhotoFormInteractor()
        val component =
            DaggerWoundPhotoFormBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // Because the router provider is scoped, calling Router() again on the same component
        // returns the same router.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): WoundPhotoFormView {
        // Passing false for attachToRoot makes inflate return the inflated root rather than the
        // parent; the cast throws ClassCastException if that root is not a WoundPhotoFormView.
        return inflater.inflate(R.layout.rib_wound_photo_form, parentViewGroup, false) as WoundPhotoFormView
    }

    /**
     * Because the component lists this as a dependency, its methods feed the graph: screenStack
     * reaches the router provider and rootInteraction is injected into the interactor.
     */
    interface ParentComponent {
        // Define dependencies required from the parent interactor here.
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack

    }

    /**
     * Bindings marked with this scope are created once per Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class WoundPhotoFormScope
    /**
     * Qualifier to annotate injected parameters from the interactor.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WoundPhotoFormInternal
    @WoundPhotoFormScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * The builder must receive all four values before build(), or Dagger's generated builder
     * rejects the missing one.
     */
    interface Component : InteractorComponent<WoundPhotoFormInteractor.WoundPhotoFormPresenter, WoundPhotoFormInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {


            @BindsInstance
            fun interactor(interactor: WoundPhotoFormInteractor): Builder

            @BindsInstance
            fun view(view: WoundPhotoFormView): Builder

            @BindsInstance
            fun input(@Named("input") input: WoundPhotoFormInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component

        }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @WoundPhotoFormScope
        internal abstract fun presenter(view: WoundPhotoFormView): WoundPhotoFormInteractor.WoundPhotoFormPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @WoundPhotoFormScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: WoundPhotoFormView,
                interactor: WoundPhotoFormInteractor
            ): WoundPhotoFormRouter {
                return WoundPhotoFormRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Router() is exposed here so build can fetch the scoped router from the finished component.
     */
    interface BuilderComponent {
        fun Router(): WoundPhotoFormRouter
    }
}
