/*
 * Assembles the care team list screen: build inflates the view, creates a bare interactor and
 * hands both, with the caller's input, to a Dagger component whose router it returns. The module
 * binds the view as the presenter and derives the parent view group, three child listeners and the
 * manager interaction from that same interactor, so callbacks from child screens reach its state.
 * The router is built by hand, with each child builder taking this component as its parent, which
 * is why Component also implements every child's ParentComponent. CareTeamListScope makes each
 * scoped binding a single instance per component.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListScreen
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * The enclosing screen must supply a ParentComponent providing the root interaction and the screen
 * stack, which this component passes on to its children.
 */
class CareTeamListBuilder(dependency: ParentComponent) : ViewBuilder<CareTeamListView, CareTeamListRouter, CareTeamListBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [CareTeamListRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [CareTeamListRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: InputCareTeamList): CareTeamListRouter {
        // ViewBuilder's createView takes an inflater from the parent's context and delegates to
        // inflateView below.
        val view = createView(parentViewGroup)
        // Created without arguments; the same instance is bound into the component below, so the
        // router, listeners and injected fields all refer to it.
        val interactor = CareTeamListInteractor()

        // Dagger's build throws if parentComponent or any BindsInstance setter was skipped, so all
        // four calls are required.
        val component = DaggerCareTeamListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()

        // The router binding is scoped, so asking this component again returns the same router.
        return component.careteamlistRouter()
    }

    /**
     * Provides this rib's view
     *
     * @param inflater the inflater for the [.createView]
     * @param parentViewGroup the parent view group that this rib's view will be added to
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CareTeamListView {
        // attachToRoot is false so the view is added by whoever attaches this screen; the cast
        // throws if the layout's root is not a CareTeamListView.
        return inflater.inflate(R.layout.rib_care_team_list, parentViewGroup, false) as CareTeamListView
    }

    /** Dagger Definitions.  */

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the interactor's presenter, so presenter calls go straight to
         * this view instance.
         */
        @Binds @CareTeamListScope
        internal abstract fun presenter(view: CareTeamListView): CareTeamListInteractor.CareTeamListPresenter

        @dagger.Module
        companion object {
            /**
             * Being scoped, the first view group resolved here stays cached for the component's
             * lifetime; child screens receive it through parentView().
             */
            @Provides
            @JvmStatic
            @CareTeamListScope
            internal fun parentView(
                careTeamInteractor: CareTeamListInteractor
            ): ViewGroup {
                // This resolves through the interactor's router, so it must only be requested once
                // that router exists.
                return careTeamInteractor.router.view
            }

            /** Création manuelle du router */
            @Provides
            @JvmStatic
            @CareTeamListScope
            internal fun router(
                stack: ScreenStack,
                component: Component,
                view: CareTeamListView,
                interactor: CareTeamListInteractor
            ): CareTeamListRouter {
                // Each child builder gets this component as its ParentComponent. ODSMasterBuilder
                // is passed directly, while the other builders are each wrapped in their screen
                // class.
                return CareTeamListRouter(
                    view,
                    interactor,
                    component,
                    stack,
                    CareTeamFormScreen(CareTeamFormBuilder(component)),
                    CareTeamAddScreen(
                        CareTeamAddBuilder(component)
                    ),
                    ODSMasterBuilder(component),
                    ChoicePickerScreen(fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder(component)),
                    CareTeamCaseProListScreen(CareTeamCaseProListBuilder(component)),
                    CareTeamGroupProListScreen(CareTeamGroupProListBuilder(component))
                )
            }

            /**
             * The listener is an inner-class instance of the interactor, so when the add child
             * reports back, the change lands on this screen's interactor; being scoped, it is
             * created once.
             */
            @Provides
            @JvmStatic
            @CareTeamListScope
            fun careTeamAddListener(
                careTeamListInteractor: CareTeamListInteractor
            ) : CareTeamAddInteractor.CareTeamAddListener {
                return careTeamListInteractor.CareTeamAddListener()
            }

            /**
             * Same pattern for the form child: a scoped inner instance bound to this interactor.
             */
            @Provides
            @JvmStatic
            @CareTeamListScope
            fun careTeamFormListener(
                careTeamListInteractor: CareTeamListInteractor
            ) : CareTeamFormInteractor.CareTeamFormListener {
                return careTeamListInteractor.CareTeamFormListener()
            }

            /**
             * Same pattern for the group professional list child.
             */
            @Provides
            @JvmStatic
            @CareTeamListScope
            fun careTeamGroupProListListener(
                careTeamListInteractor: CareTeamListInteractor
            ) : CareTeamGroupProListInteractor.CareTeamGroupProListListener {
                return careTeamListInteractor.CareTeamGroupProListListener()
            }


             /** Provisionnement de l'Interaction liée au MANAGER CareTeam */
            @Provides @JvmStatic @CareTeamListScope
            fun careTeamRouterInteraction(
                careTeamListInteractor: CareTeamListInteractor)
            : fr.jaltetra.ideocm.care_team.managers.CareTeamManager.CareTeamInteraction {
                // Also an inner instance of the interactor; careTeamInteraction() exports it so
                // that anything resolving CareTeamManager.CareTeamInteraction from this component
                // reaches this screen.
                return careTeamListInteractor.CareTeamInteraction()
            }
        }
    }

    /**
     * ParentComponent supplies rootInteraction and screenStack, and the module supplies everything
     * else.
     */
    @dagger.Component(dependencies = [
        ParentComponent::class
    ], modules = [
        Module::class
    ])
    /**
     * Matches the scope on the module's providers; Dagger rejects scoped bindings whose scope
     * differs from the component's.
     */
    @CareTeamListScope
    interface Component : InteractorBaseComponent<CareTeamListInteractor>
        , BuilderComponent
        , CareTeamFormBuilder.ParentComponent
        , CareTeamAddBuilder.ParentComponent
        , ODSMasterBuilder.ParentComponent
        , fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder.ParentComponent
        , CareTeamCaseProListBuilder.ParentComponent
        , CareTeamGroupProListBuilder.ParentComponent
    {

        // These overrides satisfy the provision methods declared by BuilderComponent and the child
        // ParentComponent interfaces, exposing this component's bindings to the children.
        override fun parentView(): ViewGroup
        override fun careteamlistRouter(): CareTeamListRouter
        override fun careTeamInteraction(): CareTeamManager.CareTeamInteraction
        // Forwarded unchanged from the parent dependency, so children push onto the same stack.
        override fun screenStack(): ScreenStack

        override fun careTeamAddListener(): CareTeamAddInteractor.CareTeamAddListener
        override fun careTeamFormListener(): CareTeamFormInteractor.CareTeamFormListener

        override fun careTeamGroupProListListener(): CareTeamGroupProListInteractor.CareTeamGroupProListListener

        // Also forwarded from the parent dependency rather than provided by the module.
        override fun rootInteraction(): fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction

        // Fills the interactor's injected members from this component's bindings.
        override fun inject(interactor: CareTeamListInteractor)

        @dagger.Component.Builder
        interface Builder {
            // The exact view passed to build becomes the binding, so the router and the presenter
            // use that instance.
            @BindsInstance
            fun view(view: CareTeamListView): Builder

            @BindsInstance
            fun interactor(interactor: CareTeamListInteractor): Builder

            // Only injection points that carry the same @Named qualifier receive this input; an
            // unqualified InputCareTeamList request finds no binding.
            @BindsInstance
            fun input(
                @Named("input_care_team_list")
                input: InputCareTeamList
            ): Builder


            // Supplies the component dependency rather than an instance binding; build fails if it
            // is missing.
            fun parentComponent(component: ParentComponent): Builder
            fun build(): CareTeamListBuilder.Component
        }
    }

    /**
     * Gives build() access to the router.
     */
    interface BuilderComponent {
        fun careteamlistRouter(): CareTeamListRouter
    }

    /**
     * The contract that the enclosing screen's component must implement to host this screen.
     */
    interface ParentComponent {
        fun rootInteraction(): fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }


    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamListInternal

    /**
     * Bindings annotated with this scope are created once per CareTeamListBuilder.Component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CareTeamListScope
}
