/*
 * Builds the creation RIB. It inflates the view, creates an interactor, and gives both to a Dagger
 * component along with the parent's dependencies and the input. It returns the router that this
 * component provides. The module binds the view as the presenter and creates the router from the
 * parent's ScreenStack. The scope annotation gives one presenter and one router per component, and
 * each call to build makes a new component.
 */
package fr.jaltetra.ideocm.emd.ribs.creation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation
import fr.jaltetra.ideocm.root.managers.RootManager
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class EMDCreationBuilder(dependency: ParentComponent) :
    ViewBuilder<EMDCreationView, EMDCreationRouter, EMDCreationBuilder.ParentComponent>(dependency) {

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself implements the presenter interface, so the interactor's injected
         * presenter is the same object as the inflated view.
         */
        @EMDCreationScope
        @Binds
        internal abstract fun presenter(view: EMDCreationView): EMDCreationInteractor.EMDCreationPresenter

        companion object {
            @EMDCreationScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: EMDCreationView, interactor: EMDCreationInteractor): EMDCreationRouter {
                return EMDCreationRouter(view, interactor, component, screenStack)
            }
        }
    }

    @EMDCreationScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EMDCreationInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: EMDCreationView): Builder
            @BindsInstance
            fun interactor(interactor: EMDCreationInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: InputEMDCreation): Builder
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EMDCreationView {
        // Passing false leaves the view unattached, so adding it to the hierarchy is left to
        // whoever calls build.
        return inflater.inflate(R.layout.rib_emd_creation, parentViewGroup, false) as EMDCreationView
    }

    /**
     * Each call creates a new view, interactor and component, which is why EMDCreationScreen
     * caches the returned router instead of rebuilding it.
     */
    fun build(parentViewGroup: ViewGroup, input: InputEMDCreation): EMDCreationRouter {
        val view: EMDCreationView = createView(parentViewGroup)
        val interactor = EMDCreationInteractor()
        val component = DaggerEMDCreationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    interface BuilderComponent {
        /**
         * This accessor exposes the scoped router that Module.router provides.
         */
        fun Router(): EMDCreationRouter
    }

    @Qualifier
    @Retention(RetentionPolicy.CLASS)
    annotation class EMDCreationInternal

    @Scope
    @Retention(RetentionPolicy.CLASS)
    annotation class EMDCreationScope
}
