/*
 * Assembles the progress-notes configuration screen. build inflates the view, creates a bare
 * interactor, and hands both, together with the nullable input and the parent component, to the
 * generated Dagger component, which returns the router. The component's Module binds the view as
 * the presenter and builds the router with a choice-picker screen whose builder takes this same
 * component as its parent. That is why Component must also satisfy
 * ChoicePickerBuilder.ParentComponent. Everything annotated with ProgressNotesConfigurationScope
 * exists once per component instance.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration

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
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesConfigurationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ProgressNotesConfigurationBuilder(dependency: ParentComponent) : ViewBuilder<ProgressNotesConfigurationView,
        ProgressNotesConfigurationRouter, ProgressNotesConfigurationBuilder.ParentComponent>(dependency) {

    /**
     * The view is inflated with attachToRoot false, so the parent only supplies layout params. The
     * cast only succeeds when the layout's root element is a ProgressNotesConfigurationView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesConfigurationView =
            inflater.inflate(R.layout.rib_progress_notes_configuration, parentViewGroup, false) as ProgressNotesConfigurationView

    /**
     * Each call creates a new view, interactor and component, so two calls give two independent
     * screens. A null input is bound as it is.
     */
    fun build(parentViewGroup: ViewGroup, input: ProgressNotesConfigurationInput?): ProgressNotesConfigurationRouter {
        val view = createView(parentViewGroup)
        // The interactor is created by hand rather than by Dagger and bound as an instance. Its
        // @Inject fields are filled only through the component's inject method.
        val interactor = ProgressNotesConfigurationInteractor()
        val component = DaggerProgressNotesConfigurationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router is scoped, so this returns the single router built by Module.router for this
        // component.
        return component.progressnotesconfigurationRouter()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesConfigurationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ProgressNotesConfigurationInternal

    /**
     * Dependencies exposed to the children of this sub-component. This is also the DI public contract.
     */
    @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(Module::class))
    @ProgressNotesConfigurationScope
    interface Component : InteractorBaseComponent<ProgressNotesConfigurationInteractor>,
            BuilderComponent, ChoicePickerBuilder.ParentComponent  {

        /**
         * Re-exposes the parent's screen stack on this component, so that children given this
         * component, such as the choice picker, can reach it.
         */
        override fun screenStack(): ScreenStack

        /**
         * The class that holds the router.
         *
         * @return [ProgressNotesConfigurationRouter].
         */
        override fun progressnotesconfigurationRouter(): ProgressNotesConfigurationRouter

        override fun inject(interactor: ProgressNotesConfigurationInteractor)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressNotesConfigurationView): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesConfigurationInteractor): Builder

            // The @Named("input") qualifier must match the one on the interactor's input field, or
            // Dagger cannot bind that field to this instance.
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesConfigurationInput?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun progressnotesconfigurationRouter(): ProgressNotesConfigurationRouter
    }


    /**
     * Dependencies this RIB needs from its parent.
     */
    interface ParentComponent {
        /**
         * Dagger matches provision methods by return type, so the upper-case method name does not
         * affect injection of the interactor's listener.
         */
        fun ProgressNotesConfigurationListener(): ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    /**
     * Provides the bindings of this RIB.
     */
    @dagger.Module
    abstract class Module {
        /**
         * Binds the presenter.
         *
         * @param view the view associated with this presenter.
         * @return a [ProgressNotesConfigurationPresenter].
         */
        @ProgressNotesConfigurationScope
        @Binds
        internal abstract fun presenter(view: ProgressNotesConfigurationView): ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter

        /**
         * Provides the RIB's router
         *
         * @param stack the screen stack.
         * @param component the component of this RIB.
         * @param view the view associated with this RIB.
         * @param interactor the interactor for this RIB.
         * @return a [ProgressNotesConfigurationRouter] for this RIB.
         */
        @dagger.Module
        internal companion object {
            /**
             * Scoped, so the router and its ChoicePickerScreen are created once per component. The
             * stack comes from the parent, and the component is passed both to the router and as
             * the choice picker's parent.
             */
            @ProgressNotesConfigurationScope
            @Provides
            @JvmStatic
            internal fun router(stack: ScreenStack,component: Component, view: ProgressNotesConfigurationView, interactor: ProgressNotesConfigurationInteractor): ProgressNotesConfigurationRouter {
                return ProgressNotesConfigurationRouter(view, interactor, component, stack, ChoicePickerScreen(ChoicePickerBuilder(component)))
            }
        }


    }
}
