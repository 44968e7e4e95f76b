/*
 * Assembles the recipients list RIB. build inflates the view, creates a bare interactor, and
 * passes both, with the input and the parent component, into a generated Dagger component, which
 * then supplies the router. The parent must expose a screen stack and a root interaction. The
 * module binds the view as the interactor's presenter and builds the router from the screen stack,
 * component, view and interactor. These bindings are scoped to this RIB, so each component built
 * by one build call holds a single instance of each.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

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
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TlmRecordModificationRecipientsListBuilder(dependency: ParentComponent) : ViewBuilder<TlmRecordModificationRecipientsListView, TlmRecordModificationRecipientsListRouter, TlmRecordModificationRecipientsListBuilder.ParentComponent>(
    dependency
) {

    /**
     * Builds a new [TlmRecordModificationRecipientsListRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [TlmRecordModificationRecipientsListRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: TlmRecordModificationRecipientsListInput
    ): TlmRecordModificationRecipientsListRouter {
        // createView comes from ViewBuilder and goes through inflateView below, so the view exists
        // before the component that needs it is built.
        val view = createView(parentViewGroup)
        // The interactor is made here and bound as an instance rather than created by Dagger, so
        // the router provider and injection both get this same object.
        val interactor = TlmRecordModificationRecipientsListInteractor()

        // The builder class is generated from Component below, and every setter here must be
        // called before build for the graph to be complete.
        val component = DaggerTlmRecordModificationRecipientsListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        // The router is scoped, so later calls to Router on this same component return the same
        // router.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TlmRecordModificationRecipientsListView {
        // attachToRoot is false, so the view is only inflated here and attaching it is left to the
        // caller. The cast fails if the layout's root view is of another type.
        return inflater.inflate(R.layout.rib_tlm_record_modification_recipients_list, parentViewGroup, false) as
                TlmRecordModificationRecipientsListView
    }

    /**
     * Dependencies needed from the parent scope
     */
    interface ParentComponent {
        /**
         * The component needs both of these from the parent graph. The router provider below uses
         * the screen stack.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Local Dagger Components
     */
    @TlmRecordModificationRecipientsListScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending BuilderComponent exposes Router on the component, which is how build gets its
     * result.
     */
    interface Component : InteractorBaseComponent<TlmRecordModificationRecipientsListInteractor>,
        BuilderComponent {
        /**
         * Factory to build the scope
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            /**
             * Binds the view
             */ fun view(view: TlmRecordModificationRecipientsListView): Builder

            @BindsInstance
            /**
             * Binds the interactor
             */fun interactor(interactor: TlmRecordModificationRecipientsListInteractor): Builder
            /**
             * Because of the named qualifier, code injecting this input must ask for it under the
             * same name.
             */
            @BindsInstance
            /**
             * Binds the Input
             */ fun input(@Named("input") input: TlmRecordModificationRecipientsListInput): Builder

            /**
             * Sets the parent component
             */
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Builds with specified params
             */
            fun build(): Component
        }

        /**
         * Needed to inject the TlmRecordModificationRecipientsListInteractor.
         */
        override fun inject(interactor: TlmRecordModificationRecipientsListInteractor)
    }

    /**
     * Kept apart from Component so the router accessor sits next to the inherited inject method.
     */
    interface BuilderComponent {
        /**
         * Returns the router
         */
        fun Router(): TlmRecordModificationRecipientsListRouter
    }

    /**
     * Module to declare scoped providers
     */
    @dagger.Module
    internal abstract class Module {
        /**
         * Provide interface with its implementation.
         */
        @TlmRecordModificationRecipientsListScope
        @Binds
        internal abstract fun presenter(view: TlmRecordModificationRecipientsListView): TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter

        /**
         * The companion module holds the static provider next to the abstract binding. JvmStatic
         * makes router a real static method that Dagger can call without an instance.
         */
        @dagger.Module
        companion object {
            /**
             * Provide instance of this rib's router.
             */
            @TlmRecordModificationRecipientsListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TlmRecordModificationRecipientsListView,
                interactor: TlmRecordModificationRecipientsListInteractor
            ): TlmRecordModificationRecipientsListRouter {
                return TlmRecordModificationRecipientsListRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Bindings marked with this scope live once per component instance, which ties the router and
     * presenter to one build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordModificationRecipientsListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TlmRecordModificationRecipientsListInternal

}
