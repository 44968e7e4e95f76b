/*
 * Builds the block RIB by inflating its view, creating its interactor and assembling a Dagger
 * component from those two instances plus a parent component. The router is then read from that
 * component. The parent must expose RootInteraction and ScreenStack. The module binds the view as
 * the interactor's presenter and builds the router with the parent's ScreenStack. The view must
 * exist before the component is built, because it is bound as an instance.
 */
package fr.jaltetra.ideocm.block.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class BlockBuilder(dependency: ParentComponent):
    ViewBuilder<BlockView, BlockRouter, BlockBuilder.ParentComponent>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): BlockView {
        // attachToRoot is false, so the view is returned unattached for the caller to place. The
        // cast throws ClassCastException unless the root of rib_block is a BlockView.
        return inflater.inflate(R.layout.rib_block, parentViewGroup, false) as BlockView
    }

    fun build(parentViewGroup: ViewGroup): BlockRouter{
        // createView in ViewBuilder delegates to inflateView above.
        val view = createView(parentViewGroup)
        // This instance is bound with BindsInstance, so the router is given the same interactor.
        val interactor = BlockInteractor()
        val component = DaggerBlockBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // The router binding is BlockScope, so calling Router() again on this component returns
        // the same router. Each build call produces a new component and so a new router.
        return component.Router()
    }

    /**
     * Dependencies the parent component must provide. rootInteraction is needed to inject the
     * interactor's field, and screenStack goes to the router.
     */
    interface ParentComponent{
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module{
        /**
         * Requests for BlockPresenter resolve to the bound BlockView, so the interactor sees the
         * view only through that interface.
         */
        @BlockScope
        @Binds
        internal abstract fun presenter(view: BlockView):
                BlockInteractor.BlockPresenter

        @dagger.Module
        companion object{
            @BlockScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: BlockView,
                                 interactor: BlockInteractor):
                    BlockRouter{return BlockRouter(view, interactor, component, screenStack)}
        }
    }
    @BlockScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component: InteractorBaseComponent<BlockInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: BlockInteractor): Builder
            /**
             * No BindsInstance here because ParentComponent is a component dependency; only its
             * exposed methods become bindings.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: BlockView): Builder

            fun build(): Component
        }

        override fun Router(): BlockRouter
        /**
         * Fills the interactor's lateinit presenter and rootInteraction fields from this
         * component's bindings.
         */
        override fun inject(interactor: BlockInteractor)

    }
    interface BuilderComponent {
        fun Router(): BlockRouter
    }
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class BlockInternal
    /**
     * Scoped bindings are shared within one Component instance, i.e. within one build call.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class BlockScope
}
