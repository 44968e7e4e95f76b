/*
 * Dagger wiring for the mission detail screen. build inflates the view, creates a fresh
 * interactor, and hands both, along with the mission to show, to a component that depends on the
 * parent's ParentComponent. The module exposes the view as the interactor's presenter and creates
 * the router once per scope. The router returned by build therefore holds this same view,
 * interactor and component.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class MissionsDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<MissionsDetailView, MissionsDetailRouter, MissionsDetailBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MissionsDetailView {
        return inflater.inflate(R.layout.rib_missions_detail, parentViewGroup, false) as MissionsDetailView
    }

    fun build(parentViewGroup: ViewGroup, input: MissionObject_CouchBase): MissionsDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = MissionsDetailInteractor()
        return DaggerMissionsDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .missionsdetailRouter()
    }

    /**
     * What the parent scope must supply; rootInteraction is injected into the interactor.
     */
    interface ParentComponent {

        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the interactor's presenter field receive the very view instance bound to the
         * builder.
         */
        @MissionsDetailScope
        @Binds
        internal abstract fun presenter(view: MissionsDetailView): MissionsDetailInteractor.MissionsDetailPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger calls this with the component itself, which the router keeps as its
             * ViewRouter component.
             */
            @MissionsDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component, view: MissionsDetailView, interactor: MissionsDetailInteractor
            ): MissionsDetailRouter {
                return MissionsDetailRouter(view, interactor, component)
            }
        }
    }

    @MissionsDetailScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<MissionsDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: MissionObject_CouchBase): Builder

            @BindsInstance
            fun interactor(interactor: MissionsDetailInteractor): Builder

            @BindsInstance
            fun view(view: MissionsDetailView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun missionsdetailRouter(): MissionsDetailRouter
    }

    /**
     * Marks bindings that live as long as one built component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class MissionsDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation  class MissionsDetailInternal
}
