/*
 * Builds an Ihealth device screen unit: it inflates the view, creates a fresh interactor and wires
 * both through a Dagger component that returns the router. The caller's device type, survey
 * mapping and survey behaviour listener are bound into the component under named qualifiers. The
 * screen stack and device listener come from the parent component, which must expose them. Inside
 * the component the view is also bound as the interactor's presenter, and the router is created
 * once per component scope from the component, view and interactor.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class IhealthDeviceBuilder(dependency: ParentComponent) : ViewBuilder<IhealthDeviceView, IhealthDeviceRouter, IhealthDeviceBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup,
              typeDevice: EnumIhealthDevice,
              mappingDataSurvey: MappingDataSurvey,
              surveyBehaviourListener: SurveyBehaviourListener): IhealthDeviceRouter {
        // createView goes through inflateView below. Each build call yields a new view, interactor
        // and component, so two built routers share none of them.
        val view = createView(parentViewGroup)
        val interactor = IhealthDeviceInteractor()

        val component = DaggerIhealthDeviceBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .typeDevice(typeDevice)
                .mappingDataSurvey(mappingDataSurvey)
                .surveyBehaviourListener(surveyBehaviourListener)
                .interactor(interactor)
                .build()

        return component.ihealthDeviceRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IhealthDeviceView {
        // attachToRoot is false, so the parent attaches the view later. The cast throws if the
        // layout's root is not an IhealthDeviceView.
        return inflater.inflate(R.layout.rib_ihealth_device, parentViewGroup, false) as IhealthDeviceView
    }

    /**
     * Lists the dependencies the enclosing component must supply; Dagger exposes them to this
     * component's graph.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun IhealthDeviceListener(): IhealthDeviceInteractor.IhealthDeviceListener
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view doubles as the presenter, so anything asking for the presenter within this
         * scope gets this same view instance.
         */
        @IhealthDeviceScope
        @Binds
        internal abstract fun presenter(view: IhealthDeviceView): IhealthDeviceInteractor.IhealthDevicePresenter

        @dagger.Module
        companion object {
            @IhealthDeviceScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                       view: IhealthDeviceView,
                       interactor: IhealthDeviceInteractor): IhealthDeviceRouter {
                return IhealthDeviceRouter(view, interactor, component)
            }
        }
    }

    @IhealthDeviceScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent {

        override fun ihealthDeviceRouter(): IhealthDeviceRouter

        override fun inject(interactor: Interactor<*, *>)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: IhealthDeviceInteractor): Builder
            @BindsInstance
            fun view(view: IhealthDeviceView): Builder
            // Consumers must ask for these three instances with the same @Named strings, or Dagger
            // cannot match the bindings.
            @BindsInstance
            fun typeDevice(@Named("type_device") typeDevice: EnumIhealthDevice): Builder
            @BindsInstance
            fun mappingDataSurvey(@Named("mapping_data_survey") mappingDataSurvey: MappingDataSurvey): Builder
            @BindsInstance
            fun surveyBehaviourListener(@Named("survey_behaviour_listener") surveyBehaviourListener: SurveyBehaviourListener): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun ihealthDeviceRouter(): IhealthDeviceRouter
    }

    //annotation scope
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class IhealthDeviceScope

    //annotation qualifier
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class IhealthDeviceInternal
}
