/*
 * Dagger wiring for the record-modification master RIB. build creates the interactor, binds it and
 * the input into the generated component together with the parent component, and then asks that
 * component for its router. The module supplies an EmptyPresenter and a router that holds two
 * child screens, search and recipients list. Each child builder receives this component as its own
 * parent dependency, which is why Component also extends both child ParentComponent interfaces.
 * The parent component must supply the screen stack, the root interaction and the view the router
 * attaches to.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListBuilder
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListScreen
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchBuilder
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TlmRecordModificationMasterBuilder(dependency: ParentComponent) :
    Builder<TlmRecordModificationMasterBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [TlmRecordModificationMasterRouter].
     *
     * @return a new [TlmRecordModificationMasterRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: TlmRecordModificationMasterInput
        ): TlmRecordModificationMasterRouter {
            // The interactor is created by hand and bound with BindsInstance, so the router
            // provider and the InteractorBaseComponent injection get this same instance.
            val interactor = TlmRecordModificationMasterInteractor()
            // The class is generated by Dagger from the nested Component. The parent component,
            // input and interactor must all be set before build(), otherwise Dagger's builder
            // throws IllegalStateException.
            return DaggerTlmRecordModificationMasterBuilder_Component
                .builder()
                .parentComponent(dependency)
                .input(input)
                .interactor(interactor)
                .build()
                .Router()
    }

    /**
     * Dagger treats these methods as provisions into this graph; parentView() is the ViewGroup
     * that the router provider receives.
     */
    interface ParentComponent {

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction

        fun parentView(): ViewGroup

    }

    /**
     * Bindings with this scope are created once per built Component, so presenter and router are
     * singletons within one master instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class TlmRecordModificationMasterScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordModificationMasterInternal

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * The interactor is paired with a plain EmptyPresenter, one per component.
             */
            @TlmRecordModificationMasterScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @TlmRecordModificationMasterScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: TlmRecordModificationMasterInteractor
            ): TlmRecordModificationMasterRouter {
                // Both child screens are built at the same time as the router, and each child
                // builder gets the component itself as its dependency.
                return TlmRecordModificationMasterRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    TlmRecordModificationSearchScreen(TlmRecordModificationSearchBuilder(component)),
                    TlmRecordModificationRecipientsListScreen(TlmRecordModificationRecipientsListBuilder(component))
                )
            }
        }
    }

    /**
     * Because Component extends the child ParentComponent interfaces, Dagger must be able to
     * satisfy their provision methods from this graph. Otherwise code generation fails.
     */
    @TlmRecordModificationMasterScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<TlmRecordModificationMasterInteractor>, BuilderComponent,
        TlmRecordModificationSearchBuilder.ParentComponent,
        TlmRecordModificationRecipientsListBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * The Named("input") qualifier means consumers must request the input with the same
             * qualifier.
             */
            @BindsInstance
            fun input(@Named("input") input: TlmRecordModificationMasterInput): Builder

            @BindsInstance
            fun interactor(interactor: TlmRecordModificationMasterInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

    }


    interface BuilderComponent {

        /**
         * Exposes the scoped router, so repeated calls on one component return the same router.
         */
        fun Router(): TlmRecordModificationMasterRouter
    }
}
