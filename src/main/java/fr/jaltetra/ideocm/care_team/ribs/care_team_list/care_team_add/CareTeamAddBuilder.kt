/*
 * Builds the care-team-add RIB. It inflates the layout, creates a fresh interactor, and passes the
 * view, the interactor, the optional input and the parent dependencies to a Dagger component,
 * which returns the router. The module binds the view as the interactor's presenter. It also
 * constructs the router with an ODSMasterBuilder that shares this same component, which the
 * component supports by also extending ODSMasterBuilder.ParentComponent.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class CareTeamAddBuilder(dependency: ParentComponent) : ViewBuilder<CareTeamAddView, CareTeamAddRouter, CareTeamAddBuilder.ParentComponent>(dependency) {

    /**
     * Passing false keeps the inflated view out of parentViewGroup for now, and the cast throws if
     * the layout root is not a CareTeamAddView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): CareTeamAddView = inflater.inflate(R.layout.rib_care_team_add, parentViewGroup, false) as CareTeamAddView

    /**
     * A null input is allowed and is bound as it is, so anything injecting it must ask for a
     * nullable value named "input_care_team_add".
     */
    fun build(parentViewGroup: ViewGroup, input: InputCareTeamAdd?): CareTeamAddRouter {
        val view = createView(parentViewGroup)
        // A new interactor is made on every build and bound as an instance, so the router and
        // parentView share this one object.
        val interactor = CareTeamAddInteractor()
        return DaggerCareTeamAddBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .careteamaddRouter()
    }

    /**
     * These are the dependencies the enclosing component must expose; Dagger makes them injectable
     * inside this scope.
     */
    interface ParentComponent {
        fun careTeamInteraction(): CareTeamManager.CareTeamInteraction
        fun careTeamAddListener(): CareTeamAddInteractor.CareTeamAddListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Providers marked with this scope return one instance for each Component built.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamAddScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamAddInternal

    @dagger.Module
    abstract class Module {
        /**
         * The view implements the presenter interface, so the interactor talks to the view itself.
         */
        @Binds
        @CareTeamAddScope
        internal abstract fun presenter(view: CareTeamAddView): CareTeamAddInteractor.CareTeamAddPresenter

        companion object {
            @Provides
            @CareTeamAddScope
            @JvmStatic
            internal fun parentView(careTeamAddInteractor: CareTeamAddInteractor): ViewGroup {
                return careTeamAddInteractor.router.view
            }

            @Provides
            @JvmStatic
            @CareTeamAddScope
            internal fun router(
                component: Component,
                view: CareTeamAddView,
                interactor: CareTeamAddInteractor
            ): CareTeamAddRouter {
                // The component is passed twice: once as the router's own component and once as
                // the ODS builder's parent.
                return CareTeamAddRouter(
                    view, interactor, component, ODSMasterBuilder(component)
                )
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @CareTeamAddScope
    interface Component : InteractorBaseComponent<CareTeamAddInteractor>, BuilderComponent, ODSMasterBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: CareTeamAddInteractor): Builder

            @BindsInstance
            fun view(view: CareTeamAddView): Builder

            @BindsInstance
            fun input(@Named("input_care_team_add") input: InputCareTeamAdd?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * This exposes the scoped router so that build() can return it.
     */
    interface BuilderComponent {
        fun careteamaddRouter(): CareTeamAddRouter
    }
}
