/*
 * Assembles the dependency graph for the ODS master RIB: build creates a fresh
 * ODSMasterInteractor, binds it together with the parent dependency into a scoped Dagger
 * component, and returns the router that this component provides. The component also acts as the
 * parent component of four child builders. The router provider therefore hands the component
 * itself to each child builder, and the listener providers route each child's listener back to a
 * property of the same master interactor. Within one component, each scoped binding is created
 * only once.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ODSMasterBuilder(dependency: ParentComponent) :
        Builder<ODSMasterBuilder.ParentComponent>(dependency) {

    /**
     * What this builder needs from its parent. Component does not redeclare parentView, but Dagger
     * still exposes the dependency's provision methods as bindings, so the router provider can
     * receive the ViewGroup.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @Qualifier @Retention(AnnotationRetention.BINARY) annotation class ODSMasterInternal

    /**
     * Because this component extends the four child ParentComponent interfaces, one instance
     * satisfies every child builder's dependency. The overrides below tie each accessor those
     * children call to a binding in this graph.
     */
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class])
    @ODSMasterScope
    interface Component
            : InteractorBaseComponent<ODSMasterInteractor>,
            BuilderComponent,
            ODSRecordBuilder.ParentComponent,
            ODSSelectionBuilder.ParentComponent,
            ODSSearchAndResultBuilder.ParentComponent,
            ODSResultBuilder.ParentComponent {
        override fun rootInteraction(): RootManager.RootInteraction
        override fun screenStack(): ScreenStack
        override fun odsRecordListener(): ODSRecordInteractor.ODSRecordListener
        override fun odsSelectionListener(): ODSSelectionInteractor.ODSSelectionListener
        override fun odsSearchAndResultListener(): ODSSearchAndResultInteractor.ODSSearchAndResultListener
        override fun odsResultListener(): ODSResultInteractor.ODSResultListener
        override fun Router(): ODSMasterRouter

        // Both setters must be called before build. parentComponent supplies the dependency, and
        // interactor binds the given instance, so every provider in Module receives that same
        // object.
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun interactor(interactor: ODSMasterInteractor): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ODSMasterRouter
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Creates the four child screens, each wrapping a child builder whose dependency is
             * this same component, then passes them to the router with the parent view, interactor
             * and screen stack. Under the scope, one component yields one router and one set of
             * screens.
             */
            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    parentView: ViewGroup,
                    interactor: ODSMasterInteractor
            ): ODSMasterRouter {
                val odsRecordScreen = ODSRecordScreen(ODSRecordBuilder(component))
                val odsSelectionScreen = ODSSelectionScreen(ODSSelectionBuilder(component))
                val odsSearchAndResultScreen = ODSSearchAndResultScreen(
                        ODSSearchAndResultBuilder(component)
                )
                val odsResultScreen = ODSResultScreen(ODSResultBuilder(component))

                return ODSMasterRouter(
                        parentView,
                        interactor,
                        component,
                        screenStack,
                        odsRecordScreen,
                        odsSelectionScreen,
                        odsSearchAndResultScreen,
                        odsResultScreen
                )
            }

            /**
             * Children obtain their listener through their ParentComponent. Returning the
             * interactor's property means events from the record child reach the master
             * interactor. The three providers below follow the same pattern for the selection,
             * search-and-result and result children.
             */
            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun ODSRecordListener(odsMasterInteractor: ODSMasterInteractor): ODSRecordInteractor.ODSRecordListener {
                return odsMasterInteractor.odsRecordListener
            }

            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun ODSSelectionListener(odsMasterInteractor: ODSMasterInteractor): ODSSelectionInteractor.ODSSelectionListener {
                return odsMasterInteractor.odsSelectionListener
            }

            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun ODSSearchAndResultListener(
                    odsMasterInteractor: ODSMasterInteractor
            ): ODSSearchAndResultInteractor.ODSSearchAndResultListener {
                return odsMasterInteractor.odsSearchAndResultListener
            }

            @JvmStatic
            @Provides
            @ODSMasterScope
            internal fun ODSResultListener(odsMasterInteractor: ODSMasterInteractor): ODSResultInteractor.ODSResultListener {
                return odsMasterInteractor.odsResultListener
            }
        }
    }

    /**
     * Each call creates a new interactor and a new component, so two calls give two independent
     * routers with separate child screens, while the parent dependency is shared between them.
     */
    fun build(parentViewGroup: ViewGroup): ODSMasterRouter {
        val interactor = ODSMasterInteractor()
        val component =
                DaggerODSMasterBuilder_Component.builder()
                        .parentComponent(dependency)
                        .interactor(interactor)
                        .build()
        return component.Router()
    }

    /**
     * Scope shared by the component and its scoped providers. A binding carrying it is cached once
     * per component instance.
     */
    @Scope @Retention(AnnotationRetention.BINARY) annotation class ODSMasterScope
}
