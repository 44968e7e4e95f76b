/*
 * Wires the gamification RIB with Dagger: build() creates the interactor, hands it and the parent
 * component to the generated component, and takes the router from it. The module derives the child
 * list's listener from that same interactor. The router it provides carries a
 * GratificationListScreen whose builder gets this component as its parent, so the child RIB pulls
 * its listener from this graph. Objects marked with the scope annotation are created once per
 * component instance.
 */
package fr.jaltetra.ideocm.gamification.ribs

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListBuilder
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListScreen
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class GamificationBuilder(dependency: ParentComponent) : Builder<GamificationBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new interactor and component, so scoped objects are not shared between
     * routers built by separate calls.
     */
    fun build(): GamificationRouter {
        val interactor = GamificationInteractor()
        val component = DaggerGamificationBuilder_Component.builder()
            .parentComponent(dependency as ParentComponent)
            .interactor(interactor)
            .build()
        return component.gamificationRouter()
    }

    /**
     * Supplied by the parent RIB; these objects reach the router's screen stack and the
     * interactor's injected listener.
     */
    interface ParentComponent {
        fun gamificationListener(): GamificationInteractor.GamificationListener
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @GamificationScope
            @Provides
            @JvmStatic
            internal  fun gratificationListListener(gamificationInteractor: GamificationInteractor): GratificationListInteractor.GratificationListListener {
                // An inner-class listener bound to this RIB's interactor, so list events sent to
                // it reach the interactor's listener.
                return gamificationInteractor.GratificationListListener()
            }

            @GamificationScope
            @Provides
            @JvmStatic
            internal  fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @GamificationScope
            @Provides
            @JvmStatic
            internal  fun router(
                component: Component,
                interactor: GamificationInteractor,
                screenStack: ScreenStack
            ): GamificationRouter {
                // The component is passed as the child's ParentComponent, which it implements, so
                // the child builder resolves gratificationListListener from this graph.
                return GamificationRouter(interactor, component, screenStack, GratificationListScreen(
                    GratificationListBuilder(component))
                )
            }
        }
    }

    @GamificationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<GamificationInteractor>,GratificationListBuilder.ParentComponent,
        BuilderComponent {

        override fun gratificationListListener(): GratificationListInteractor.GratificationListListener
        override fun gamificationRouter(): GamificationRouter

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: GamificationInteractor): Builder
        }
    }

    interface BuilderComponent {
        fun gamificationRouter(): GamificationRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class GamificationScope
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class GamificationInternal

}
