/*
 * Assembles the shortcuts RIB: build inflates the view through ViewBuilder.createView, creates a
 * fresh interactor, and feeds both into a Dagger component together with the input and the parent
 * dependency. The component's Module binds the view as the interactor's presenter and provides the
 * router, which also receives the parent's ScreenStack. Both bindings carry
 * TLMRecipientsShortcutsScope, so one component yields one router and one presenter. The parent
 * RIB only has to expose ScreenStack and RootManager.RootInteraction through ParentComponent.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class TLMRecipientsShortcutsBuilder(dependency: ParentComponent): ViewBuilder<TLMRecipientsShortcutsView, TLMRecipientsShortcutsRouter, TLMRecipientsShortcutsBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a new view, interactor and component, and so a new router; callers that want
     * to reuse it must keep the returned router.
     */
    fun build(parentViewGroup: ViewGroup,
              input: TLMRecipientsShortcutsInput): TLMRecipientsShortcutsRouter {
        val view = createView(parentViewGroup)
        val interactor = TLMRecipientsShortcutsInteractor()

        // All four builder setters must be called before build(), or Dagger throws when building;
        // the input reaches the graph under the name "input".
        val component = DaggerTLMRecipientsShortcutsBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.Router()
    }

    /**
     * attachToRoot is false, so the view is not added to the parent here; the cast fails if the
     * layout's root is not a TLMRecipientsShortcutsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMRecipientsShortcutsView =
        inflater.inflate(R.layout.rib_tlm_recipients_shortcuts, parentViewGroup, false) as TLMRecipientsShortcutsView

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        @TLMRecipientsShortcutsScope
        @Binds
        internal abstract fun presenter(view: TLMRecipientsShortcutsView): TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so Router() on the same component returns the same instance each time.
             */
            @TLMRecipientsShortcutsScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: TLMRecipientsShortcutsView, interactor: TLMRecipientsShortcutsInteractor): TLMRecipientsShortcutsRouter {
                return TLMRecipientsShortcutsRouter(view, interactor, component, screenStack)
            }

        }
    }

    @TLMRecipientsShortcutsScope
    @dagger.Component(modules = [(Module::class)], dependencies = [ParentComponent::class])
    interface Component: InteractorBaseComponent<TLMRecipientsShortcutsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TLMRecipientsShortcutsInteractor): Builder

            // With @BindsInstance, the TLMRecipientsShortcutsView of TLMRecipientsShortcutsBuilder will be available in the dependency graph.
            @BindsInstance
            fun view(view: TLMRecipientsShortcutsView): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMRecipientsShortcutsInput): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

        override fun Router(): TLMRecipientsShortcutsRouter

        override fun inject(interactor: TLMRecipientsShortcutsInteractor)
    }

    interface BuilderComponent {
        // With getters, you can access the types provided in the component from the parent.
        fun Router(): TLMRecipientsShortcutsRouter
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TLMRecipientsShortcutsInternal

    /**
     * Marks bindings that live once per Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMRecipientsShortcutsScope


}
