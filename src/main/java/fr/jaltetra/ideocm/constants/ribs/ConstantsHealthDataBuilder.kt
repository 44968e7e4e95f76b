/*
 * Assembles the health-data RIB with Dagger. `build` inflates the view, creates an interactor, and
 * hands both, plus the optional input and the parent's dependencies, to a generated component that
 * returns a scoped router. The module binds the view as the interactor's presenter and builds the
 * router with one builder per child feature. Every child builder receives this same component as
 * its parent, so the component also implements each child's `ParentComponent` interface. Child
 * listeners are inner objects of the interactor, so callbacks from the children reach this RIB's
 * interactor.
 */
package fr.jaltetra.ideocm.constants.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataScreen
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.presentation.ribs.PresentationBuilder
import fr.jaltetra.ideocm.presentation.ribs.PresentationScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ConstantsHealthDataBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsHealthDataView, ConstantsHealthDataRouter, ConstantsHealthDataBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [ConstantsHealthDataRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ConstantsHealthDataRouter].
     */
    fun build(parentViewGroup: ViewGroup, inputConstantsHealthData: InputConstantsHealthData?): ConstantsHealthDataRouter {
        // In the RIBs `ViewBuilder`, `createView` calls `inflateView` below, so the view is
        // inflated from the layout rather than constructed.
        val view = createView(parentViewGroup)
        // The interactor is created by hand and passed in as a bound instance, so the router and
        // every listener provider share this one object.
        val interactor = ConstantsHealthDataInteractor()
        // Each call to `build` creates a new component, so scoped objects such as the router are
        // new per build.
        val component = DaggerConstantsHealthDataBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .inputConstantsHealthData(inputConstantsHealthData)
            .build()
        // The router is provided with `@ConstantsHealthDataScope`, so asking this component again
        // returns the same router.
        return component.constantshealthdataRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ConstantsHealthDataView {
        // `attachToRoot` is false, so inflation does not add the view to the parent. The cast
        // throws if the layout's root element is not a `ConstantsHealthDataView`.
        return inflater.inflate(R.layout.rib_constants_heal_data, parentViewGroup, false) as ConstantsHealthDataView
    }

    /**
     * Component for the [ConstantsHealthDataScope].
     */
    @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(
        Module::class))
    /**
     * Providers marked with this scope produce one instance per component.
     */
    @ConstantsHealthDataScope
    interface Component : InteractorBaseComponent<ConstantsHealthDataInteractor>, BuilderComponent,
        ConstantsDashboardBuilder.ParentComponent,
        ConstantsAllDataBuilder.ParentComponent,
        ConstantsMyDataBuilder.ParentComponent,
        ConstantsNewValueBuilder.ParentComponent,
        PresentationBuilder.ParentComponent,
        ConstantsOCListBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ConstantsHealthDataInteractor): Builder

            @BindsInstance
            fun inputConstantsHealthData(@Named("input_constants_health_data") inputConstantsHealthData: InputConstantsHealthData?): Builder

            @BindsInstance
            fun view(view: ConstantsHealthDataView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Module to define objects for the [ConstantsHealthDataScope].
     */
    @dagger.Module
    abstract class Module {
        /**
         * This binds the view as the presenter, so the view type must implement
         * `ConstantsHealthDataPresenter`.
         */
        @Binds
        @ConstantsHealthDataScope
        internal abstract fun presenter(view: ConstantsHealthDataView): ConstantsHealthDataInteractor.ConstantsHealthDataPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @ConstantsHealthDataScope
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: ConstantsHealthDataView,
                                interactor: ConstantsHealthDataInteractor): ConstantsHealthDataRouter {
                // The dashboard and all-data children are passed as bare builders. The other four
                // are wrapped in screen objects, which the router can use with the `ScreenStack`.
                // Every child gets this component as its parent.
                return ConstantsHealthDataRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ConstantsDashboardBuilder(component),
                    ConstantsAllDataBuilder(component),
                    ConstantsMyDataScreen(ConstantsMyDataBuilder(component)),
                    ConstantsNewValueScreen(ConstantsNewValueBuilder(component)),
                    PresentationScreen(PresentationBuilder(component)),
                    ConstantsOCListScreen(ConstantsOCListBuilder(component))
                )
            }

            @Provides
            @JvmStatic
            @ConstantsHealthDataScope
            fun dashboardListener(constantsHealthDataInteractor: ConstantsHealthDataInteractor): ConstantsDashboardInteractor.DashboardListener {
                // `ConstantsDashboardListener` is an inner class, so dashboard callbacks act on
                // this specific interactor instance.
                return constantsHealthDataInteractor.ConstantsDashboardListener()
            }

            @Provides
            @JvmStatic
            @ConstantsHealthDataScope
            fun allDataListener(constantsHealthDataInteractor: ConstantsHealthDataInteractor) : ConstantsAllDataInteractor.AllDataListener {
                // The same inner-class pattern routes all-data child events back to this
                // interactor.
                return constantsHealthDataInteractor.ConstantsAllDataListener()
            }

            @Provides
            @JvmStatic
            @ConstantsHealthDataScope
            fun constantsOCListListener(constantsHealthDataInteractor: ConstantsHealthDataInteractor) : ConstantsOCListInteractor.ConstantsOCListListener {
                // The same pattern routes OC-list child events back to this interactor.
                return constantsHealthDataInteractor.ConstantsOCListListener()
            }
        }
    }

    /**
     * Interface for the dependencies provided by the parent component.
     */
    interface ParentComponent {
        /**
         * Any component that builds this RIB must expose these three objects.
         */
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        /**
         * The interactor uses this listener to report upward to whatever RIB created it.
         */
        fun healthDataListener() : ConstantsHealthDataInteractor.HealthDataListener
    }

    interface BuilderComponent {
        /**
         * The component exposes this method, and `build` calls it to obtain the router.
         */
        fun constantshealthdataRouter(): ConstantsHealthDataRouter
    }

    /**
     * Internal Qualifier.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConstantsHealthDataInternal

    /**
     * Internal Scope.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConstantsHealthDataScope
}
