/*
 * Builds the care team case pro list RIB and wires its Dagger component. build inflates the view
 * through createView, which calls inflateView. It then makes a fresh interactor and hands the
 * parent component, view, input and interactor to the component builder before asking it for the
 * router. The component also serves as the parent component for the ODS master and group pro list
 * child builders. The module binds the view as the presenter and creates those child builders with
 * the component itself.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class CareTeamCaseProListBuilder(dependency: ParentComponent) :
    ViewBuilder<CareTeamCaseProListView, CareTeamCaseProListRouter, CareTeamCaseProListBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * attachToRoot is false, so the view comes back unattached. The cast throws ClassCastException
     * if the layout root is not a CareTeamCaseProListView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CareTeamCaseProListView = inflater.inflate(
        R.layout.rib_care_team_case_pro_list, parentViewGroup, false
    ) as CareTeamCaseProListView

    fun build(parentViewGroup: ViewGroup, input: InputCareTeamCaseProList): CareTeamCaseProListRouter {
        val view: CareTeamCaseProListView =
            createView(parentViewGroup) as CareTeamCaseProListView
        // The interactor is created here rather than by Dagger and bound as an instance. The
        // listener provider, parentView and router in this scope therefore all receive this same
        // object.
        val interactor = CareTeamCaseProListInteractor()
        val component =
            DaggerCareTeamCaseProListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router provider is scoped, so repeated calls on one component return the same
        // router.
        return component.Router()
    }

    interface BuilderComponent {
        fun Router(): CareTeamCaseProListRouter
    }

    /* Dependencies the parent must provide to this RIB */
    interface ParentComponent {
        /**
         * Provision methods the parent must supply. screenStack is injected into the router
         * provider below.
         */
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamCaseProListInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamCaseProListScope

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @CareTeamCaseProListScope
    interface Component : InteractorBaseComponent<CareTeamCaseProListInteractor>, BuilderComponent,
        ODSMasterBuilder.ParentComponent, CareTeamGroupProListBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input: InputCareTeamCaseProList): Builder

            @BindsInstance
            fun interactor(interactor: CareTeamCaseProListInteractor): Builder

            @BindsInstance
            fun view(view: CareTeamCaseProListView): Builder
        }

        override fun Router(): CareTeamCaseProListRouter
    }

    @dagger.Module
    abstract class Module {

        @Suppress("unused")
        @Binds
        @CareTeamCaseProListScope
        internal abstract fun presenter(view: CareTeamCaseProListView): CareTeamCaseProListInteractor.CareTeamCaseProListPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @CareTeamCaseProListScope
            fun careTeamGroupProListListener(careTeamCaseProListInteractor: CareTeamCaseProListInteractor): CareTeamGroupProListInteractor.CareTeamGroupProListListener {
                // Builds an inner listener bound to this scope's interactor. Scoping keeps one
                // listener per component.
                return careTeamCaseProListInteractor.CareTeamGroupProListListener()
            }


            @JvmStatic
            @CareTeamCaseProListScope
            @Provides
            internal fun parentView(careTeamCaseProListInteractor: CareTeamCaseProListInteractor): ViewGroup {
                // Reads the interactor's router when the ViewGroup is first requested. The
                // ViewGroup can only be resolved once a router is set on the interactor.
                return careTeamCaseProListInteractor.router.view
            }


            @JvmStatic
            @CareTeamCaseProListScope
            @Provides
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: CareTeamCaseProListView,
                                interactor: CareTeamCaseProListInteractor): CareTeamCaseProListRouter {
                // Each child builder gets this component as its parent, so children draw their
                // dependencies from this scope.
                return CareTeamCaseProListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ODSMasterBuilder(component),
                    CareTeamGroupProListScreen(
                        CareTeamGroupProListBuilder(
                            component
                        )
                    )
                )
            }
        }
    }
}
