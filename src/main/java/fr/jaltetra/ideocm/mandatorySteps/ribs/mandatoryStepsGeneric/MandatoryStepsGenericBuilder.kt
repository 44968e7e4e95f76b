/*
 * Builds the generic mandatory-step unit: build inflates its view, creates a fresh interactor, and
 * feeds both, with the parent dependency, the step type and the step input, into a Dagger
 * component, which then returns the router. Inside the component the view is bound as the
 * interactor's presenter and the router is created once per component in
 * MandatoryStepsGenericScope, so the view, interactor and router from one call belong together.
 * The parent component only has to supply the listener the interactor reports to.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class MandatoryStepsGenericBuilder(dependency: ParentComponent) :
    ViewBuilder<MandatoryStepsGenericView, MandatoryStepsGenericRouter, MandatoryStepsGenericBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [MandatoryStepsGenericRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [MandatoryStepsGenericRouter].
     */
    fun build(parentViewGroup: ViewGroup, typeOfData: EnumTypeOfSteps?, input: Any?): MandatoryStepsGenericRouter {
        // createView delegates to inflateView below.
        val view = createView(parentViewGroup)
        val interactor = MandatoryStepsGenericInteractor()
        val component =
            DaggerMandatoryStepsGenericBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .typeOfData(typeOfData)
                .input(input)
                .build()
        // The returned router comes from Module.router, wired with this call's view, interactor
        // and component.
        return component.mandatorystepsgenericRouter()
    }

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MandatoryStepsGenericView {
        // attachToRoot is false: the view is only returned, and adding it to the hierarchy is left
        // to the caller.
        return inflater.inflate(R.layout.rib_mandatory_steps_generic, parentViewGroup, false) as MandatoryStepsGenericView
    }

    /** Dependencies needed to build [MandatoryStepsGeneric]. */
    interface ParentComponent {
        fun mandatoryStepsGeneric(): MandatoryStepsGenericInteractor.MandatoryStepsGenericListener

    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself is the presenter the interactor talks to.
         */
        @MandatoryStepsGenericScope
        @Binds
        internal abstract fun presenter(view: MandatoryStepsGenericView): MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter

        @dagger.Module
        companion object {
            @MandatoryStepsGenericScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: MandatoryStepsGenericView,
                interactor: MandatoryStepsGenericInteractor
            ):
                    MandatoryStepsGenericRouter {
                return MandatoryStepsGenericRouter(view, interactor, component)
            }

        }
    }

    /**
     * Extending InteractorBaseComponent gives the component an inject method for the interactor,
     * and BuilderComponent exposes the router.
     */
    @MandatoryStepsGenericScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<MandatoryStepsGenericInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: MandatoryStepsGenericInteractor): Builder

            @BindsInstance
            fun view(view: MandatoryStepsGenericView): Builder

            @BindsInstance
            fun typeOfData(@Named("typeOfData") typeOfData: EnumTypeOfSteps?): Builder

            @BindsInstance
            fun input(@Named("input") input: Any?): Builder

            /**
             * Not an instance binding: this supplies the parent dependency the component declares.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun mandatorystepsgenericRouter(): MandatoryStepsGenericRouter
    }

    /**
     * Only allow same Rib builders in the children hierarchy to access the above [Component].
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class MandatoryStepsGenericScope

    /**
     * Private Scope qualifier. Should not be used outside [MandatoryStepsGenericBuilder] and its
     * children.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MandatoryStepsGenericInternal

}
