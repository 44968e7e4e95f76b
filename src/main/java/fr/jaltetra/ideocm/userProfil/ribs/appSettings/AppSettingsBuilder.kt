/*
 * Assembles the app settings screen: build inflates the view, creates a fresh interactor and hands
 * both, with the parent's dependencies, to a Dagger component that yields the router. The module
 * binds the view as the interactor's presenter, builds the router with two child screens, and
 * gives the authentication-choice child a listener tied to this interactor. The component also
 * acts as the parent component of both children, so the screen stack and that listener pass from
 * the parent, through this scope, down to them.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationBuilder
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationScreen

import javax.inject.Qualifier
import javax.inject.Scope

class AppSettingsBuilder(dependency: ParentComponent) :
    ViewBuilder<AppSettingsView, AppSettingsRouter, AppSettingsBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): AppSettingsRouter {
        // createView goes through inflateView below, so the view exists before the component that
        // binds it is built.
        val view = createView(parentViewGroup)
        val interactor = AppSettingsInteractor()

        // The view and interactor are bound as instances, so everything in this scope shares these
        // two objects rather than creating new ones.
        val component = DaggerAppSettingsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        // The router is the only object handed back; the caller reaches the view and interactor
        // through it.
        return component.appsettingsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AppSettingsView {
        // attachToRoot is false so the caller can add the view itself; the cast requires the root
        // element of rib_app_settings to be an AppSettingsView.
        return inflater.inflate(R.layout.rib_app_settings, parentViewGroup, false) as AppSettingsView
    }

    /**
     * The parent must supply both the listener the interactor reports to and the screen stack the
     * router and its children push onto.
     */
    interface ParentComponent {
        fun appSettingsListener(): AppSettingsInteractor.AppSettingsListener

        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @AppSettingsBuilder.AppSettingsScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: AppSettingsView,
                interactor: AppSettingsInteractor
            ): AppSettingsRouter {
                return AppSettingsRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ChoiceAuthentificationScreen(ChoiceAuthentificationBuilder(component)),
                    ChoicePickerScreen(ChoicePickerBuilder(component))
                )
            }

            @Provides
            @JvmStatic
            @AppSettingsBuilder.AppSettingsScope
            internal fun ChoiceAuthentificationListener(appSettingsInteractor: AppSettingsInteractor): ChoiceAuthentificationInteractor.ChoiceAuthentificationListener {
                return appSettingsInteractor.ChoiceAuthentificationListener()
            }
        }

        @AppSettingsBuilder.AppSettingsScope
        @Binds
        internal abstract fun presenter(view: AppSettingsView): AppSettingsInteractor.AppSettingsPresenter
    }

    @AppSettingsBuilder.AppSettingsScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<AppSettingsInteractor>, BuilderComponent,
        ChoiceAuthentificationBuilder.ParentComponent, ChoicePickerBuilder.ParentComponent {

        override fun choiceAuthentificationListener(): ChoiceAuthentificationInteractor.ChoiceAuthentificationListener
        override fun screenStack(): ScreenStack
        override fun inject(interactor: AppSettingsInteractor)
        override fun appsettingsRouter(): AppSettingsRouter

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: AppSettingsView): Builder
            @BindsInstance
            fun interactor(interactor: AppSettingsInteractor): Builder
        }
    }

    interface BuilderComponent {
        fun appsettingsRouter(): AppSettingsRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class AppSettingsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class AppSettingsInternal
}
