/*
 * Builds the introduction screen of the mandatory-steps flow as a RIB. It inflates the view from a
 * layout, creates the interactor, then assembles a Dagger component from the parent's dependencies
 * plus the view, interactor and optional input bound as instances. The component's module makes
 * the view serve as the interactor's presenter and provides the router, which is what build
 * returns. Because the component extends InteractorBaseComponent, it can inject the interactor's
 * fields.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class MandatoryStepsIntroductionBuilder(dependency: ParentComponent)
    : ViewBuilder<MandatoryStepsIntroductionView, MandatoryStepsIntroductionRouter, MandatoryStepsIntroductionBuilder.ParentComponent>(dependency) {

    /**
     * ViewBuilder.createView calls this. The layout is inflated with attachToRoot false so the
     * parent adds it later, and the cast requires the layout root to be this view class.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MandatoryStepsIntroductionView {
        return inflater.inflate(R.layout.rib_mandatory_steps_introduction, parentViewGroup, false) as MandatoryStepsIntroductionView
    }

    /**
     * The view and interactor are created before the component because both are bound into it as
     * instances. A null input is allowed and is passed through unchanged.
     */
    fun build(parentViewGroup: ViewGroup, input: MandatoryStepsIntroductionInput?): MandatoryStepsIntroductionRouter {

        val view = createView(parentViewGroup)
        val interactor = MandatoryStepsIntroductionInteractor()
        val component = DaggerMandatoryStepsIntroductionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()

        // Returns the scoped router, which holds the same view and interactor instances passed to
        // the builder.
        return component.mandatorystepsintroductionRouter()
    }

    /**
     * Dependencies the parent component must expose. They satisfy the interactor's injected
     * listener and rootInteraction fields.
     */
    interface ParentComponent {

        fun mandatoryStepsIntroduction(): MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view is reused as the presenter, so presenter calls from the interactor act
         * directly on this layout.
         */
        @MandatoryStepsIntroductionScope
        @Binds
        internal abstract fun presenter(view: MandatoryStepsIntroductionView): MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter

        @dagger.Module
        companion object {

            /**
             * Created once per component scope, and it receives the component itself as its own
             * component.
             */
            @MandatoryStepsIntroductionScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: MandatoryStepsIntroductionView, interactor: MandatoryStepsIntroductionInteractor): MandatoryStepsIntroductionRouter {
                return MandatoryStepsIntroductionRouter(view, interactor, component)
            }
        }
    }

    /**
     * Scoped component, so each build call yields its own router, view and presenter bindings.
     */
    @MandatoryStepsIntroductionScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<MandatoryStepsIntroductionInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * Bound under the same name as the interactor's input field. When it is null, the
             * interactor skips section setup.
             */
            @BindsInstance
            fun input(@Named("input") input: MandatoryStepsIntroductionInput?): Builder

            @BindsInstance
            fun interactor(interactor: MandatoryStepsIntroductionInteractor): Builder

            @BindsInstance
            fun view(view: MandatoryStepsIntroductionView): Builder

            /**
             * This is a component dependency, not an instance binding, so its provision methods
             * become available for injection.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Exposes the router so build can pull it out of the component.
     */
    interface BuilderComponent {

        fun mandatorystepsintroductionRouter(): MandatoryStepsIntroductionRouter
    }

    /**
     * Scope tying the router and presenter binding to a single component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MandatoryStepsIntroductionScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MandatoryStepsIntroductionInternal

}
