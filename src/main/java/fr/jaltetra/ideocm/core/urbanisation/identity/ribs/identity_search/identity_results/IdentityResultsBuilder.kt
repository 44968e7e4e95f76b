/*
 * Builds the identity search results screen as a RIB made of a view, an interactor and a router.
 * `build` inflates the view, creates the interactor, and passes both, together with the parent
 * component and the `IdentityResultsInput`, into a Dagger component. `Module` then makes the
 * router from those pieces and the parent's `ScreenStack`. `ParentComponent` lists what the
 * enclosing RIB must expose: root interaction, the screen stack and identity routing. These are
 * what the interactor and router receive by injection.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class IdentityResultsBuilder(dependency: ParentComponent) :
    ViewBuilder<IdentityResultsView, IdentityResultsRouter, IdentityResultsBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds new [IdentityResultsRouter].
     *
     * @return new [IdentityResultsRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: IdentityResultsInput
    ): IdentityResultsRouter {
        // `createView` goes through `inflateView` below, so the returned view is the inflated
        // `rib_identity_results` layout.
        val view = createView(parentViewGroup)
        val interactor = IdentityResultsInteractor()

        // `DaggerIdentityResultsBuilder_Component` is generated by Dagger from `Component` below.
        // All four builder methods must be called before `build()`.
        val component = DaggerIdentityResultsBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IdentityResultsView {
        // `attachToRoot` is false, so the view is only created here; attaching it to
        // `parentViewGroup` is left to whoever routes to this RIB.
        return inflater.inflate(R.layout.rib_identity_results, parentViewGroup, false) as IdentityResultsView
    }

    @IdentityResultsScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<IdentityResultsInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build() : Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: IdentityResultsView): Builder

            @BindsInstance
            fun input(@Named("input") input: IdentityResultsInput): Builder

            @BindsInstance
            fun interactor(interactor: IdentityResultsInteractor): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): IdentityResultsRouter
    }

    /**
     * The enclosing RIB's component must implement these provision methods. They are how the
     * screen stack, root interaction and identity routing reach this graph.
     */
    interface ParentComponent {
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack() : ScreenStack
        fun identityRouting() : IdentityRouter.IdentityRoutingInterface
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view itself serves as the presenter, so `IdentityResultsView` must
         * implement `IdentityResultsPresenter`.
         */
        @Binds
        @IdentityResultsScope
        internal abstract fun presenter(view: IdentityResultsView): IdentityResultsInteractor.IdentityResultsPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @IdentityResultsScope
            internal fun router(screenStack: ScreenStack, component: Component, view: IdentityResultsView,
                       interactor: IdentityResultsInteractor
            ): IdentityResultsRouter =
                IdentityResultsRouter(view, interactor, component, screenStack)
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class IdentityResultsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IdentityResultsInternal
}
