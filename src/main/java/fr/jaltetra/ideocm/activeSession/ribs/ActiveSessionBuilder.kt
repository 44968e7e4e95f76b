/*
 * Builds the active-session screen unit: it inflates the view, creates a fresh interactor, and
 * feeds both, together with the parent component and a config, into a Dagger component. The
 * component then creates the router. Inside that router the PIN-entry child screen is also built,
 * and the component itself serves as that child's parent component, so both screens share the
 * scoped instances and the same config. The module lets the view act as the presenter. It also
 * hands the interactor's inner PIN listener to the child, so PIN events flow back into this
 * interactor.
 */
package fr.jaltetra.ideocm.activeSession.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeBuilder
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class ActiveSessionBuilder(dependency: ParentComponent) : ViewBuilder<ActiveSessionView, ActiveSessionRouter, ActiveSessionBuilder.ParentComponent>(dependency) {

    /**
     * The parent is passed only for layout parameters; with attachToRoot false, attaching the view
     * is left to the caller.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ActiveSessionView {
        return inflater.inflate(R.layout.rib_active_session, parentViewGroup, false) as ActiveSessionView
    }

    /**
     * Each call creates a new view, interactor and component, so every router returned has its own
     * instances.
     */
    fun build(parentViewGroup: ViewGroup, config: Config) : ActiveSessionRouter {

        val view = createView(parentViewGroup) as ActiveSessionView

        val interactor : ActiveSessionInteractor   = ActiveSessionInteractor()

        // This Dagger-generated class implements Component; build() fails if any of the four
        // inputs set here is left unset.
        val component = DaggerActiveSessionBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .config(config)
                .build()

        return component.activesessionRouter()

    }

    /**
     * Lists what the enclosing screen's component must expose to build this screen.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun activeSessionListener(): ActiveSessionInteractor.ListenerActiveSession
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    internal abstract class Module {


        /**
         * The view must implement the presenter interface, because the interactor's presenter is
         * just this view.
         */
        @Binds
        @ActiveSessionScope
        internal abstract fun presenter(view: ActiveSessionView): ActiveSessionInteractor.ActiveSessionPresenter

        @dagger.Module
        companion object {

            /**
             * The component is both the source of this router and the parent of the PIN builder,
             * so the child receives the same config, scoped objects and listener.
             */
            @Provides
            @JvmStatic
            @ActiveSessionScope
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: ActiveSessionView,
                                interactor: ActiveSessionInteractor): ActiveSessionRouter {

                return ActiveSessionRouter(view, interactor, component,
                        InputPINCodeScreen(InputPINCodeBuilder(component)), screenStack)
            }

            /**
             * Each call would make a new inner listener bound to the given interactor; the scope
             * keeps one per component, so all PIN events reach this interactor.
             */
            @Provides
            @JvmStatic
            @ActiveSessionScope
            internal fun ActiveSessionListener(activeSessionInteractor: ActiveSessionInteractor): InputPINCodeInteractor.ListenerInputPinCode {
                return activeSessionInteractor.InputPinCodeListener()
            }
        }
    }

    @ActiveSessionScope
    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<ActiveSessionInteractor>, BuilderComponent, InputPINCodeBuilder.ParentComponent {

        /**
         * The qualifier has to match the one on Builder.config so Dagger links the bound instance
         * to this exposed method for the child.
         */
        @Named("config_proxy")
        override fun config(): Config

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ActiveSessionView): Builder

            @BindsInstance
            fun interactor(interactor: ActiveSessionInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun config(@Named("config_proxy") config: Config): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun activesessionRouter(): ActiveSessionRouter
    }


    @Qualifier
    @Retention(RetentionPolicy.CLASS)
    annotation class ActiveSessionInternal

    /**
     * Bindings marked with this scope are created once per Component instance.
     */
    @Scope
    @Retention(RetentionPolicy.CLASS)
    annotation class ActiveSessionScope


}
