/*
 * Assembles the data-summary RIB: it inflates the view from a layout, creates the interactor, and
 * hands the view, the input data and the interactor to a Dagger component whose module builds the
 * router. The parent must supply a ScreenStack, which the router receives along with a
 * ConstantsNewValueScreen. That screen's builder takes this component as its parent, which is why
 * the component also extends ConstantsNewValueBuilder.ParentComponent. The same view object also
 * serves as the interactor's presenter.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConstantsDataSummaryBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsDataSummaryView, ConstantsDataSummaryRouter, ConstantsDataSummaryBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [ConstantsDataSummaryRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [ConstantsDataSummaryRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: InputConstantsDetailData): ConstantsDataSummaryRouter {
        // ViewBuilder.createView gets an inflater from the parent's context and calls inflateView
        // below.
        val view = createView(parentViewGroup)
        // The interactor is created outside Dagger and bound as an instance, so the router and its
        // injection share this one object.
        val interactor = ConstantsDataSummaryInteractor()
        val component = DaggerConstantsDataSummaryBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Router() resolves to the scoped provider in Module, so repeated calls on one component
        // return the same router.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ConstantsDataSummaryView {
        // The view is inflated unattached, and the cast throws if the layout's root is not a
        // ConstantsDataSummaryView.
        return inflater.inflate(
            R.layout.rib_constants_my_data_summary,
            parentViewGroup,
            false
        ) as ConstantsDataSummaryView
    }

    /**
     * The ScreenStack is the only thing this builder requires from its parent.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack

    }

    @ConstantsDataSummaryScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component :
        InteractorBaseComponent<ConstantsDataSummaryInteractor>,
        BuilderComponent,
        ConstantsNewValueBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: InputConstantsDetailData): Builder

            @BindsInstance
            fun interactor(interactor: ConstantsDataSummaryInteractor): Builder

            /**
             * The parent component is a dependency, not an instance binding, so Dagger exposes its
             * screenStack() method as a binding.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ConstantsDataSummaryView): Builder
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @ConstantsDataSummaryScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsDataSummaryView,
                interactor: ConstantsDataSummaryInteractor
            ): ConstantsDataSummaryRouter {
                // The child builder receives this component, so the new-value RIB resolves its
                // dependencies from this component's bindings.
                return ConstantsDataSummaryRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ConstantsNewValueScreen(ConstantsNewValueBuilder(component))
                )
            }

        }

        /**
         * The view doubles as the interactor's presenter, which requires ConstantsDataSummaryView
         * to implement that interface.
         */
        @Binds
        @ConstantsDataSummaryScope
        internal abstract fun presenter(view: ConstantsDataSummaryView): ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter
    }

    interface BuilderComponent {
        fun Router(): ConstantsDataSummaryRouter
    }


    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConstantsDataSummaryScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConstantsDataSummaryInternal
}
