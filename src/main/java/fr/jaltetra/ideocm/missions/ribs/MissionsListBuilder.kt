/*
 * Builds the missions-list screen by inflating its view, creating a fresh interactor, and
 * assembling a scoped Dagger component from the parent graph, that view, that interactor and an
 * arbitrary input object. The component's module creates the router and gives it the screen stack
 * plus detail and creation screens. Those screens' builders take this same component as their
 * parent. Each call to build makes a new view, interactor and component.
 */
package fr.jaltetra.ideocm.missions.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationBuilder
import fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationScreen
import fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailBuilder
import fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Builder for the MissionsList RIB.
 */
class MissionsListBuilder(dependency: ParentComponent) :
    ViewBuilder<MissionsListView, MissionsListRouter, MissionsListBuilder.ParentComponent>(dependency) {

    /**
     * Inflates the [MissionsListView] without attaching it.
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MissionsListView {
        // attachToRoot is false, so the view comes back detached and is attached later by whoever
        // owns it; the cast throws if the layout's root is not a MissionsListView.
        return inflater.inflate(R.layout.rib_missions_list, parentViewGroup, false) as MissionsListView
    }

    /**
     * createView goes through inflateView; the input is never inspected here and is only bound
     * into the graph.
     */
    fun build(parentViewGroup: ViewGroup, input: Any): MissionsListRouter {
        val view = createView(parentViewGroup)
        val interactor = MissionsListInteractor()

        // The generated builder needs every setter below, because each one supplies a required
        // binding; leaving one out makes build() fail at runtime.
        return DaggerMissionsListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .missionslistRouter()
    }

    /**
     * Bindings the enclosing graph must supply; screenStack reaches the router, and both become
     * available to this component's children.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @MissionsListScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: MissionsListView,
                                interactor: MissionsListInteractor,
                                screenStack: ScreenStack
            )
                    : MissionsListRouter {
                // The component is handed to both child builders as their dependency, which is why
                // Component extends their ParentComponent interfaces.
                return MissionsListRouter(view, interactor, component,
                                          screenStack,
                                          MissionsDetailScreen(MissionsDetailBuilder(component)),
                                          MissionsCreationScreen(MissionsCreationBuilder(component)))
            }
        }

        /**
         * The inflated view itself serves as the interactor's presenter.
         */
        @MissionsListScope
        @Binds
        internal abstract fun presenter(view: MissionsListView): MissionsListInteractor.MissionsListPresenter
    }

    @MissionsListScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<MissionsListInteractor>,
                          BuilderComponent,
                          MissionsDetailBuilder.ParentComponent,
                          MissionsCreationBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: MissionsListInteractor): Builder

            @BindsInstance
            fun view(view: MissionsListView): Builder

            /**
             * Injection sites must carry the same "input" name to receive this object.
             */
            @BindsInstance
            fun input(@Named("input") input: Any): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Exposes the router so build() can retrieve it from the component.
     */
    interface BuilderComponent {

        fun missionslistRouter(): MissionsListRouter
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MissionsListInternal

    /**
     * Bindings marked with this scope are created once per Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class MissionsListScope
}
