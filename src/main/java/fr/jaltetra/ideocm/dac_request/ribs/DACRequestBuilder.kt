/*
 * Assembles the DAC request screen through a Dagger component. build creates the interactor, binds
 * it together with the parent dependency, and returns the router that the module provides. The
 * module builds that router from the parent view and the screen stack. It also builds three screen
 * wrappers, each given a builder whose parent is this same component, so the child screens draw
 * their dependencies from it. The scope annotation keeps the router and presenter to one instance
 * per component.
 */
package fr.jaltetra.ideocm.dac_request.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationBuilder
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationScreen
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeBuilder
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class DACRequestBuilder(dependency: ParentComponent) :
    Builder<DACRequestBuilder.ParentComponent>(dependency) {


    @DACRequestScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Extends each child builder's ParentComponent interface, so this component can be passed
     * straight to every child builder in the module.
     */
    interface Component : InteractorBaseComponent<DACRequestInteractor>,
        BuilderComponent,
        DACRequestHomeBuilder.ParentComponent,
        DACRequestCreationBuilder.ParentComponent, ChoicePickerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: DACRequestInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): DACRequestRouter
    }

    /**
     * parentViewGroup is not read here; the parent view reaches the router through the
     * dependency's parentView. Each call makes a new interactor and a new component.
     */
    fun build(parentViewGroup: ViewGroup): DACRequestRouter {
        val interactor = DACRequestInteractor()

        return DaggerDACRequestBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
            .Router()
    }

    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object{
            /**
             * The component parameter is the component itself, which Dagger can inject into its
             * own bindings. Passing it to the child builders is what gives the child screens the
             * parent's screen stack, parent view and root interaction.
             */
            @Provides
            @JvmStatic
            @DACRequestScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: DACRequestInteractor
            ): DACRequestRouter {
                return DACRequestRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    DACRequestHomeScreen(DACRequestHomeBuilder(component)),
                    DACRequestCreationScreen(DACRequestCreationBuilder(component)),
                    ChoicePickerScreen(ChoicePickerBuilder(component))
                )
            }

            /**
             * Supplies the presenter type named by the interactor's Interactor base class.
             */
            @Provides
            @JvmStatic
            @DACRequestScope
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DACRequestInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DACRequestScope
}
