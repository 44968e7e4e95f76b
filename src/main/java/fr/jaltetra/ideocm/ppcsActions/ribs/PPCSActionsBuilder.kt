/*
 * Wires the actions feature with Dagger: build() creates the interactor, binds it with the
 * parent's dependencies into a scoped component, and returns the router that component provides.
 * The module builds that router with list, filter and detail screens whose child builders all
 * share this one component. It also provides the three listeners those children call back through,
 * each an inner object of the same interactor, so child events reach this interactor and its
 * router.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailBuilder
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailScreen
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterBuilder
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterScreen
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListBuilder
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import kotlin.jvm.JvmStatic

import javax.inject.Qualifier
import javax.inject.Scope

class PPCSActionsBuilder(dependency: ParentComponent) :
        Builder<PPCSActionsBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): PPCSActionsRouter {

        // The interactor is created here and bound with @BindsInstance, so every binding in this
        // graph that asks for PPCSActionsInteractor receives this same object.
        val interactor = PPCSActionsInteractor()
        val component = DaggerPPCSActionsBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .build()
        // Router() is served by the scoped router() provider, so repeated calls on this component
        // return one router instance.
        return component.Router()
    }

    /**
     * Dependencies taken from the parent; parentView and screenStack feed the router, and
     * rootInteraction is available for injection into the interactor.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    //ppcs actions scope
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PPCSActionsScope

    //internal
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PPCSActionsInternal

    @dagger.Module(includes = arrayOf())
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Receives the component itself and passes it to all three child builders, which is
             * why Component must extend each child's ParentComponent interface.
             */
            @JvmStatic
            @Provides
            @PPCSActionsScope
            internal fun router(screenStack: ScreenStack, component: Component, parentView: ViewGroup, interactor: PPCSActionsInteractor): PPCSActionsRouter =
                    PPCSActionsRouter(parentView, interactor, component, screenStack,
                            PPCSActionsListScreen(PPCSActionsListBuilder(component)),
                            PPCSActionsFilterScreen(PPCSActionsFilterBuilder(component)),
                            PPCSActionDetailScreen(PPCSActionDetailBuilder(component))
                    )

            @JvmStatic
            @Provides
            @PPCSActionsScope
            internal fun presenter(): EmptyPresenter = EmptyPresenter()

            /**
             * Wraps the bound interactor in one of its inner classes; the scope gives the child
             * ribs one shared listener of each kind.
             */
            @JvmStatic
            @Provides
            @PPCSActionsScope
            internal fun ppcsActionsListListener(ppcsActionsInteractor: PPCSActionsInteractor): PPCSActionsListInteractor.PPCSActionsListListener = ppcsActionsInteractor.PPCSActionsListListener()

            @JvmStatic
            @Provides
            @PPCSActionsScope
            internal fun ppcsActionsFilterListener(ppcsActionsInteractor: PPCSActionsInteractor): PPCSActionsFilterInteractor.PPCSActionsFilterListener = ppcsActionsInteractor.PPCSActionsFilterListener()

            @JvmStatic
            @Provides
            @PPCSActionsScope
            internal fun ppcsActionsDetailListener(ppcsActionsInteractor: PPCSActionsInteractor): PPCSActionDetailInteractor.PPCSActionsDetailListener = ppcsActionsInteractor.PPCSActionsDetailListener()

        }
    }

    /**
     * The scope annotation makes the scoped providers yield one object per component, and the
     * generated builder throws on build() unless both the interactor and the parent component were
     * set.
     */
    @PPCSActionsScope
    @dagger.Component(
            modules = arrayOf(Module::class),
            dependencies = arrayOf(ParentComponent::class)
    )
    interface Component : InteractorBaseComponent<PPCSActionsInteractor>, BuilderComponent, PPCSActionsListBuilder.ParentComponent, PPCSActionsFilterBuilder.ParentComponent, PPCSActionDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PPCSActionsInteractor): PPCSActionsBuilder.Component.Builder

            fun parentComponent(component: ParentComponent): PPCSActionsBuilder.Component.Builder

            fun build(): Component
        }

    }

    /**
     * Provision method that lets build() fetch the router from the generated component.
     */
    interface BuilderComponent {
        fun Router(): PPCSActionsRouter
    }
}
