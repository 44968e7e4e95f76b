/*
 * Assembles the search RIB. It inflates the view, creates the interactor and builds a Dagger
 * component from the parent's dependencies, the view, the input and the interactor. The router
 * comes from that component. The module binds the view as the interactor's presenter, and the
 * router receives the parent's ScreenStack.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TLMRecipientsSearchBuilder(dependency: ParentComponent) :
    ViewBuilder<TLMRecipientsSearchView?, TLMRecipientsSearchRouter, TLMRecipientsSearchBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * createView calls inflateView, so the cast always matches. The interactor is made here and
     * bound as an instance, so the router and the component share this one object.
     */
    fun build(parentViewGroup: ViewGroup, input: TLMRecipientsSearchInput): TLMRecipientsSearchRouter {
        val view = createView(parentViewGroup) as TLMRecipientsSearchView
        val interactor = TLMRecipientsSearchInteractor()
        val component = DaggerTLMRecipientsSearchBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * Whatever parent builds this RIB must supply both objects; screenStack flows into the router.
     */
    interface ParentComponent {
        // Exemple to get rootInteraction from parent
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view is the presenter, so the interactor reaches the UI only through the presenter
         * interface.
         */
        @TLMRecipientsSearchScope
        @dagger.Binds
        internal abstract fun presenter(view: TLMRecipientsSearchView): TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so each component yields a single router however often Router() is called.
             */
            @TLMRecipientsSearchScope
            @JvmStatic
            @dagger.Provides
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TLMRecipientsSearchView,
                interactor: TLMRecipientsSearchInteractor
            ): TLMRecipientsSearchRouter {
                return TLMRecipientsSearchRouter(view, interactor, component, screenStack)
            }
        }
    }

    @TLMRecipientsSearchScope
    @dagger.Component(modules = arrayOf(Module::class), dependencies = arrayOf(ParentComponent::class))
    interface Component : InteractorBaseComponent<TLMRecipientsSearchInteractor?>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @dagger.BindsInstance
            fun interactor(interactor: TLMRecipientsSearchInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @dagger.BindsInstance
            fun input(@Named("input") input: TLMRecipientsSearchInput): Builder

            @dagger.BindsInstance
            fun view(view: TLMRecipientsSearchView): Builder

            fun build(): Component
        }

        override fun Router(): TLMRecipientsSearchRouter
    }

    interface BuilderComponent {
        fun Router(): TLMRecipientsSearchRouter
    }

    @Scope
    @Retention(RetentionPolicy.CLASS)
    annotation class TLMRecipientsSearchScope

    @Qualifier
    @Retention(RetentionPolicy.CLASS)
    annotation class TLMRecipientsSearchInternal

    /**
     * attachToRoot is false: the parent supplies only layout params, and attaching is left to the
     * caller.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMRecipientsSearchView {
        return inflater.inflate(R.layout.rib_tlm_recipients_search, parentViewGroup, false) as TLMRecipientsSearchView
    }
}
