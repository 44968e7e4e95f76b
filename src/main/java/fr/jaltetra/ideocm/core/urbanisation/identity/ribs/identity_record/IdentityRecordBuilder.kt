/*
 * Assembles the identity record screen from a parent component's dependencies and a
 * caller-supplied input. build() inflates the view, creates the interactor itself, and hands both,
 * with the input and the parent, into a generated Dagger component as bound instances. That
 * component then yields a router scoped to it. Each call to build() yields a new component, so
 * every router gets its own view, interactor and input.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class IdentityRecordBuilder(dependency: ParentComponent) :
    ViewBuilder<IdentityRecordView, IdentityRecordRouter, IdentityRecordBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies the parent must expose; the routing interface and root interaction are injected
     * into the interactor, and the screen stack goes to the router.
     */
    interface ParentComponent {
        fun identityRouting(): IdentityRouter.IdentityRoutingInterface
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }
    interface BuilderComponent {
        fun Router(): IdentityRecordRouter
    }

    @Scope @Retention(AnnotationRetention.BINARY)
    annotation class IdentityRecordScope
    @Qualifier @Retention(AnnotationRetention.BINARY)
    annotation class IdentityRecordInternal

    /** Builds a new [IdentityRecordRouter].  */
    fun build(parentViewGroup: ViewGroup, input: IdentityRecordInput): IdentityRecordRouter {
        // createView goes through inflateView below, so the cast holds only while the layout's
        // root element is an IdentityRecordView.
        val view = createView(parentViewGroup) as IdentityRecordView
        val interactor = IdentityRecordInteractor()

        // The view, input and interactor are bound as ready-made instances, so Dagger injects into
        // the interactor created above instead of constructing its own.
        val component = DaggerIdentityRecordBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.Router()
    }
    @dagger.Module
    abstract class Module {

        /**
         * Lets the view serve as the interactor's presenter; the binding compiles only because
         * IdentityRecordView implements IdentityRecordPresenter.
         */
        @Binds
        @IdentityRecordScope
        internal abstract fun presenter(view: IdentityRecordView): IdentityRecordInteractor.IdentityRecordPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped to IdentityRecordScope, so repeated Router() calls on one component return
             * the same router; the component parameter is the component that owns this module.
             */
            @IdentityRecordScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: IdentityRecordView,
                interactor: IdentityRecordInteractor
            ): IdentityRecordRouter {
                return IdentityRecordRouter(view, interactor, component, screenStack)
            }
        }
    }
    @IdentityRecordScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<IdentityRecordInteractor>, BuilderComponent {

        override fun Router(): IdentityRecordRouter

        override fun inject(interactor: IdentityRecordInteractor)

        @dagger.Component.Builder
        interface Builder {

            // The @Named("input") qualifier must match the one on the interactor's input field, or
            // Dagger will not resolve the injection.
            @BindsInstance
            fun input(@Named("input") input: IdentityRecordInput): Builder
            @BindsInstance
            fun view(view: IdentityRecordView): Builder
            @BindsInstance
            fun interactor(interactor: IdentityRecordInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IdentityRecordView {
        // Passing false for attachToRoot returns the inflated view itself rather than the parent,
        // which the cast needs; attaching it is left to the caller.
        return inflater.inflate(
            R.layout.rib_identity_record,
            parentViewGroup,
            false
        ) as IdentityRecordView
    }

}
