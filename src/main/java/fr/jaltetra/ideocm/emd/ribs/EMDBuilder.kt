/*
 * Assembles the EMD RIB. build creates the interactor and passes it, the parent component and the
 * input to a Dagger component, then returns the router that component provides. The component is
 * scoped to EMDScope and takes the parent view, screen stack and root interaction from
 * ParentComponent. Its module makes one presenter and one router per component. The router gets
 * creation and detail screens whose builders receive this same component as their parent, so both
 * child RIBs resolve their dependencies from the bindings made here.
 */
package fr.jaltetra.ideocm.emd.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.emd.objects.InputEMD
import fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationBuilder
import fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationScreen
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailBuilder
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EMDBuilder(dependency: ParentComponent) :
        Builder<EMDBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [EMDRouter].
     *
     * @return a new [EMDRouter].
     */
    fun build(input: InputEMD): EMDRouter {
        // The interactor is created outside Dagger and bound with BindsInstance. The router
        // provider and the interactor's member injection therefore both use this one instance.
        val interactor = EMDInteractor()
        val component = DaggerEMDBuilder_Component.builder()
                .parentComponent(dependency)
                .input(input)
                .interactor(interactor)
                .build()

        // Router() resolves through Module.router. Because that provider is EMDScope-scoped,
        // repeated calls on one component return the same router.
        return component.Router()
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class EMDInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class EMDScope

    @EMDScope
    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [EMDBuilder.Module::class])
    /**
     * Implementing the child builders' ParentComponent interfaces lets this component be handed to
     * EMDCreationBuilder and EMDDetailBuilder in the router provider.
     */
    interface Component : InteractorBaseComponent<EMDInteractor>,
            BuilderComponent, EMDCreationBuilder.ParentComponent, EMDDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: InputEMD): EMDBuilder.Component.Builder

            @BindsInstance
            fun interactor(interactor: EMDInteractor): EMDBuilder.Component.Builder

            fun parentComponent(component: ParentComponent): EMDBuilder.Component.Builder

            fun build(): EMDBuilder.Component
        }

    }

    /**
     * Builder component for EmdBuilder
     */
    interface BuilderComponent {
        fun Router(): EMDRouter
    }


    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @EMDScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @EMDScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    parentView: ViewGroup,
                    interactor: EMDInteractor): EMDRouter {
                // Both child builders receive this component, so the creation and detail RIBs draw
                // their parent dependencies from the EMD scope.
                return EMDRouter(parentView, interactor, component, screenStack,
                        EMDCreationScreen(EMDCreationBuilder(component)),
                        EMDDetailScreen(EMDDetailBuilder(component)))
            }
        }
    }

    /**
     * The parent RIB must supply these. parentView and screenStack feed the router provider, and
     * rootInteraction is injected into the interactor.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
    }
}
