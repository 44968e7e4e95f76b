/*
 * Assembles the all-data screen unit: build inflates the view, creates the interactor, and passes
 * both to a Dagger component along with the parent component and the optional health-data input.
 * The component's module then produces the router. The module binds the view as the interactor's
 * presenter and builds the router from the component, view and interactor, all in one scope, so
 * each build yields one of each. The parent must supply the all-data listener, and the router is
 * read back through BuilderComponent.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data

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

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ConstantsAllDataBuilder(dependency: ConstantsAllDataBuilder.ParentComponent) : ViewBuilder<ConstantsAllDataView, ConstantsAllDataRouter, ConstantsAllDataBuilder.ParentComponent>(dependency) {

    /**
     * Reached through createView; attachToRoot is false, so the inflated root itself is returned,
     * and the layout's root must be a ConstantsAllDataView or the cast fails.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConstantsAllDataView {
        return inflater.inflate(R.layout.rib_constants_all_data, parentViewGroup, false) as ConstantsAllDataView
    }

    /**
     * inputConstantsHealthData may be null; it is bound under the name
     * input_constants_health_data, so members injected with that name receive it, null included.
     */
    fun build(parentViewGroup: ViewGroup, inputConstantsHealthData: InputConstantsHealthData?): ConstantsAllDataRouter {

        val view = createView(parentViewGroup)

        val interactor = ConstantsAllDataInteractor()

        val component = DaggerConstantsAllDataBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .inputConstantsHealthData(inputConstantsHealthData)
            .build()

        // The router provider is scoped, so this returns the single router holding this component.
        return component.constantsalldataRouter();
    }


    @ConstantsAllDataScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConstantsAllDataInteractor>, BuilderComponent {

        override fun inject(interactor: ConstantsAllDataInteractor)

        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ConstantsAllDataView): Builder

            @BindsInstance
            fun interactor(interactor: ConstantsAllDataInteractor): Builder

            @BindsInstance
            fun inputConstantsHealthData(@Named("input_constants_health_data") inputConstantsHealthData: InputConstantsHealthData?): Builder

            fun build(): Component
        }
    }


    @dagger.Module
    abstract class Module {

        /**
         * Makes the view injectable wherever the presenter interface is requested, so the
         * interactor reaches the view only through that interface.
         */
        @ConstantsAllDataScope
        @Binds
        internal abstract fun presenter(view: ConstantsAllDataView): ConstantsAllDataInteractor.ConstantsAllDataPresenter

        @dagger.Module
        companion object {

            @ConstantsAllDataScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: ConstantsAllDataView,
                interactor: ConstantsAllDataInteractor,
            ): ConstantsAllDataRouter {
                return ConstantsAllDataRouter(
                    view, interactor, component
                )
            }
        }
    }


    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConstantsAllDataScope


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConstantsAllDataInternal


    /**
     * The enclosing unit must expose these; since this component depends on ParentComponent, the
     * listener becomes injectable inside it.
     */
    interface ParentComponent {

        fun allDataListener(): ConstantsAllDataInteractor.AllDataListener
    }

    interface BuilderComponent {

        fun constantsalldataRouter(): ConstantsAllDataRouter
    }
}
