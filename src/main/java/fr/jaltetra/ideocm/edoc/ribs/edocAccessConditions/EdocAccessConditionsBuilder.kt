/*
 * Assembles the access-conditions RIB. build inflates rib_edoc_access_conditions, creates a new
 * interactor, and passes the view, input, interactor and parent dependencies into a Dagger
 * component. The component binds the view as the interactor's presenter and creates the router
 * from the screen stack, view, interactor and the component itself. Both bindings are scoped, so
 * one component yields one of each. build returns only the router; the view and interactor are
 * reached through it.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EdocAccessConditionsBuilder(dependency: ParentComponent):
    ViewBuilder<EdocAccessConditionsView, EdocAccessConditionsRouter, EdocAccessConditionsBuilder.ParentComponent>(dependency) {

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EdocAccessConditionsView {
        // attachToRoot is false, so the view comes back unattached; the cast fails if the layout's
        // root is not an EdocAccessConditionsView.
        return inflater.inflate(R.layout.rib_edoc_access_conditions, parentViewGroup, false) as EdocAccessConditionsView
    }

    /**
     * These are the dependencies the parent must supply: the ScreenStack goes to the router, and
     * the RootInteraction is injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EdocAccessConditionsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EdocAccessConditionsInternal

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @EdocAccessConditionsScope
    interface Component : InteractorBaseComponent<EdocAccessConditionsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: EdocAccessConditionsInput): Builder

            @BindsInstance
            fun view(view: EdocAccessConditionsView): Builder

            @BindsInstance
            fun interactor(interactor: EdocAccessConditionsInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build() : Component
        }
    }

    @dagger.Module
    internal abstract class Module {

        @Binds
        @EdocAccessConditionsScope
        internal abstract fun presenter(view : EdocAccessConditionsView): EdocAccessConditionsInteractor.EdocAccessConditionsPresenter

        @dagger.Module
        companion object {
            @EdocAccessConditionsScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view : EdocAccessConditionsView, interactor: EdocAccessConditionsInteractor): EdocAccessConditionsRouter {
                return EdocAccessConditionsRouter(view, interactor, component, screenStack)
            }
        }
    }

    // region public
    interface BuilderComponent {
        fun Router(): EdocAccessConditionsRouter
    }

    fun build(parentViewGroup: ViewGroup, input : EdocAccessConditionsInput): EdocAccessConditionsRouter {

        // View
        val view = createView(parentViewGroup)
        // Interactor
        val interactor = EdocAccessConditionsInteractor()

        // DaggerComponent
        val component = DaggerEdocAccessConditionsBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        // Because the router provider is scoped, repeated Router() calls on this component return
        // the same router.
        return component.Router()
    }
    // endregion public
}
