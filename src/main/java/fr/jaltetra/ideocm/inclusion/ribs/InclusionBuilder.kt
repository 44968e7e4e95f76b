/*
 * Wires the inclusion RIB with Dagger: build creates the interactor, hands it with the input and
 * the parent component to the generated component builder, and returns the router that component
 * exposes. The parent must supply the root interaction, the screen stack and the parent view. The
 * component also serves as parent component for the case-list and result child builders. The
 * module creates the router once per scope and gives it both child screens, each built on this
 * same component.
 */
package fr.jaltetra.ideocm.inclusion.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListBuilder
import fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListScreen
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultBuilder
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InclusionBuilder(
    dependency: ParentComponent
) : Builder<InclusionBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [InclusionRouter].
     *
     * @return a new [InclusionRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: InclusionInput): InclusionRouter {
        // A plain new interactor is bound into the graph as an instance, so the router and the
        // member injection of input and rootInteraction share this one object.
        val interactor = InclusionInteractor()

        // DaggerInclusionBuilder_Component is generated by Dagger from the nested Component; build
        // fails if parentComponent, interactor or input is left unset.
        return DaggerInclusionBuilder_Component.builder().parentComponent(getDependency())
            .interactor(interactor)
            .input(input)
            .build()
            .Router()
    }

    /** The parent dependencies for [InclusionScope].  */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack

        fun parentView(): ViewGroup
    }

    /**
     * Marks objects created once per Component instance, such as the presenter and the router.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class InclusionScope

    /**
     * Builder class for building the dependency graph, routers, and interactor instances for the
     * given scope.
     */
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending both child ParentComponent interfaces lets this component be passed directly to
     * InclusionCaseListBuilder and InclusionResultBuilder.
     */
    @InclusionScope
    interface Component : InteractorBaseComponent<InclusionInteractor>,
        BuilderComponent,
        InclusionCaseListBuilder.ParentComponent,
        InclusionResultBuilder.ParentComponent {
        override fun Router(): InclusionRouter

        /**
         * rootInteraction and screenStack come from the parent dependency and are re-exposed so
         * the child builders can reach them through this component.
         */
        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        override fun inject(interactor: InclusionInteractor)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: InclusionInteractor): Builder

            // Bound under the name input to match the @Named("input") field in
            // InclusionInteractor; the field resolves only if both qualifiers agree.
            @BindsInstance
            fun input(@Named("input") input: InclusionInput): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /** Builder for the [InclusionScope]. */
    interface BuilderComponent {
        fun Router(): InclusionRouter
    }

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class InclusionInternal

    /** Provides the presenter and the router of the [InclusionScope]. */
    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Provides the presenter instance.
             *
             * @return the presenter instance.
             */
            @Provides
            @JvmStatic
            @InclusionScope
            internal fun presenter(): EmptyPresenter {
                // An empty presenter is enough here because the interactor only drives routing,
                // and the router pushes the screens.
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            @InclusionScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: InclusionInteractor
            ): InclusionRouter {
                // The two child screens are created here, each wrapping a child builder made on
                // this component; the scope annotation makes this happen once per component.
                return InclusionRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    InclusionCaseListScreen(InclusionCaseListBuilder(component)),
                    InclusionResultScreen(InclusionResultBuilder(component))
                )
            }
        }
    }
}
