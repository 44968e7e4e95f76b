/*
 * Builds the form-detail screen with Dagger: build inflates the view, creates the interactor, and
 * passes both, with the input and the parent component, into a generated component whose Router()
 * returns the router. The component also acts as the parent component for the ODS,
 * record-modification and billing child builders. Through it they get the screen stack, root
 * interaction and parent view. The module binds the view as the presenter and builds the router
 * together with those child builders.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TLMFormDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<TLMFormDetailView, TLMFormDetailRouter, TLMFormDetailBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, input: TLMFormDetailInput): TLMFormDetailRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger, so the same instance is bound into
        // the graph and passed to the router.
        val interactor = TLMFormDetailInteractor()

        // The Dagger class is generated from the nested Component, and its Builder needs every
        // bound instance and the parent component before build succeeds.
        return DaggerTLMFormDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMFormDetailView {
        // The view is not attached to the parent here, and the cast fails if the layout's root is
        // not a TLMFormDetailView.
        return inflater.inflate(R.layout.rib_form_detail, parentViewGroup, false) as TLMFormDetailView
    }

    /**
     * These are the members that any parent of this screen must supply, and the Component passes
     * them on to the child builders.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun Router():TLMFormDetailRouter
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @TLMFormDetailScope
    interface Component : InteractorBaseComponent<TLMFormDetailInteractor>,BuilderComponent, ODSMasterBuilder.ParentComponent, TlmRecordModificationMasterBuilder.ParentComponent, TLMBillingMasterBuilder.ParentComponent {
        // The router being created
        override fun Router(): TLMFormDetailRouter

        /**
         * This is satisfied by the module's parentView provider and is required by the child
         * builders' parent components.
         */
        override fun parentView(): ViewGroup

        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder{
            // Dependencies provided by the parent component
            fun parentComponent(component: ParentComponent): Builder

            // Get an instance of the view from the ViewBuilder
            @BindsInstance
            fun view(view: TLMFormDetailView): Builder

            // The interactor being created
            @BindsInstance
            fun interactor(interactor: TLMFormDetailInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMFormDetailInput): Builder

            fun build(): Component
        }

        override fun inject(interactor: TLMFormDetailInteractor)
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself implements the presenter interface, so the interactor's presenter is
         * this same view instance.
         */
        @Binds
        @TLMFormDetailScope
        internal abstract fun presenter(view: TLMFormDetailView): TLMFormDetailInteractor.TLMFormDetailPresenter

        @dagger.Module
        companion object {
            @Provides
            @TLMFormDetailScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view:TLMFormDetailView,
                interactor: TLMFormDetailInteractor

            ): TLMFormDetailRouter {
                // Scoping gives one router per component, and each child builder receives this
                // component as its parent.
                return TLMFormDetailRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ODSMasterBuilder(component),
                    TlmRecordModificationMasterBuilder(component),
                    TLMBillingMasterBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            @TLMFormDetailScope
            internal fun parentView(interactor: TLMFormDetailInteractor): ViewGroup {
                // The parent view is read through the interactor's router, so it only resolves
                // once the interactor already holds its router.
                return interactor.router.view as ViewGroup
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMFormDetailInternal

    /**
     * Bindings marked with this scope keep a single instance for the life of one Component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMFormDetailScope
}
