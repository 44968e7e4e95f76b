/*
 * Assembles the choice-authentification screen. build inflates the layout through createView and
 * creates a fresh interactor. It then hands both, with the parent's dependencies, to a Dagger
 * component whose module binds the view as the presenter and creates the router in this scope. The
 * parent must supply the listener and the screen stack, and the returned router holds the view,
 * interactor and component together.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class ChoiceAuthentificationBuilder(dependency: ParentComponent) : ViewBuilder<ChoiceAuthentificationView, ChoiceAuthentificationRouter, ChoiceAuthentificationBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies the parent graph must expose; the listener is what the interactor's injected
     * field receives and calls once a PIN is saved.
     */
    interface ParentComponent {
        fun choiceAuthentificationListener(): ChoiceAuthentificationInteractor.ChoiceAuthentificationListener
        fun screenStack(): ScreenStack
    }

    /**
     * Called through createView; attachToRoot is false, so the inflated view is returned without
     * being added to the parent, which only supplies layout params.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ChoiceAuthentificationView =
        inflater.inflate(R.layout.rib_choice_authentification, parentViewGroup, false) as ChoiceAuthentificationView

    fun build(parentViewGroup: ViewGroup): ChoiceAuthentificationRouter {
        val view = createView(parentViewGroup) as ChoiceAuthentificationView
        // A new interactor per build, so each router gets its own instance and its own
        // subscriptions.
        val interactor = ChoiceAuthentificationInteractor()

        val component = DaggerChoiceAuthentificationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // The router is scoped to this component, so repeated requests on one component return the
        // same router; each build call makes a new component.
        return component.choiceauthentificationRouter()
    }

    @dagger.Module
    abstract class Module {
        /**
         * Requires the view class to implement the presenter interface; the interactor's presenter
         * field receives the view itself.
         */
        @ChoiceAuthentificationScope
        @Binds
        internal abstract fun presenter(view: ChoiceAuthentificationView): ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter

        @dagger.Module
        companion object {
            @ChoiceAuthentificationScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: ChoiceAuthentificationView, interactor: ChoiceAuthentificationInteractor): ChoiceAuthentificationRouter =
                ChoiceAuthentificationRouter(view, interactor, component)
        }
    }

    @ChoiceAuthentificationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ChoiceAuthentificationInteractor>, BuilderComponent{

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ChoiceAuthentificationInteractor): Builder

            @BindsInstance
            fun view(view: ChoiceAuthentificationView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun choiceauthentificationRouter(): ChoiceAuthentificationRouter

    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ChoiceAuthentificationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ChoiceAuthentificationInternal
}
