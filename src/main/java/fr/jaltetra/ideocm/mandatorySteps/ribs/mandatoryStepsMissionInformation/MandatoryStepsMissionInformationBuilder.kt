/*
 * Assembles one mission-information screen. The view is inflated from a layout and a fresh
 * interactor is created, and both go with the mission step into a Dagger component that also takes
 * the parent's dependencies. The component binds the view as the interactor's presenter, injects
 * the interactor's fields, and provides one scoped router per component, which build returns. The
 * parent component must supply the listener that the interactor notifies when the step is done.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class MandatoryStepsMissionInformationBuilder(dependency: ParentComponent) :
    ViewBuilder<MandatoryStepsMissionInformationView, MandatoryStepsMissionInformationRouter, MandatoryStepsMissionInformationBuilder.ParentComponent>(dependency) {

    /**
     * Called through createView. attachToRoot is false, so the parent adds the view later. The
     * cast requires the layout's root element to be this view class; otherwise it throws
     * ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MandatoryStepsMissionInformationView {
        return inflater.inflate(R.layout.rib_mandatory_steps_mission_information, parentViewGroup, false) as MandatoryStepsMissionInformationView
    }

    fun build(parentViewGroup: ViewGroup, input: MissionStepProxy): MandatoryStepsMissionInformationRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and passed in with BindsInstance, so the component and
        // the router share this same instance.
        val interactor = MandatoryStepsMissionInformationInteractor()

        val component = DaggerMandatoryStepsMissionInformationBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.mandatorystepsmissioninformationRouter()
    }

    /**
     * Whatever hosts this screen must expose this listener, because the interactor gets it
     * injected through this component dependency.
     */
    interface ParentComponent {
        fun missionInformationListnere(): MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, and the scope gives one binding per component.
         */
        @MandatoryStepsMissionInformationScope
        @Binds
        internal abstract fun presenter(view: MandatoryStepsMissionInformationView): MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter

        @dagger.Module
        companion object {

            @MandatoryStepsMissionInformationScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: MandatoryStepsMissionInformationView,
                interactor: MandatoryStepsMissionInformationInteractor
            ): MandatoryStepsMissionInformationRouter {
                return MandatoryStepsMissionInformationRouter(view, interactor, component)
            }
        }
    }

    @MandatoryStepsMissionInformationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        InteractorBaseComponent<MandatoryStepsMissionInformationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * The name "input" must match the qualifier on the interactor's input field, or Dagger
             * cannot resolve that field.
             */
            @BindsInstance
            fun input(@Named("input") input: MissionStepProxy): Builder

            @BindsInstance
            fun view(view: MandatoryStepsMissionInformationView): Builder

            @BindsInstance
            fun interactor(interactor: MandatoryStepsMissionInformationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun mandatorystepsmissioninformationRouter(): MandatoryStepsMissionInformationRouter

    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class MandatoryStepsMissionInformationInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MandatoryStepsMissionInformationScope
}
