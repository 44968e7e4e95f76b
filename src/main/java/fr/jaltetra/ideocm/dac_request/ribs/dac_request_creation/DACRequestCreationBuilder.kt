/*
 * Assembles the DAC request creation unit and returns its router. The view is inflated from a
 * layout, and the interactor is created by hand. Both are bound into a Dagger component along with
 * the parent component and the creation input. The module exposes the view as the interactor's
 * presenter and builds the router. To build it, the module creates the ODS, identity, contact and
 * survey detail child builders and gives the component itself to each one as its parent. That
 * works because Component extends each child builder's ParentComponent interface. Everything
 * provided under the scope annotation is created once per component instance, so one build call
 * yields one presenter and one router.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class DACRequestCreationBuilder(dependency: ParentComponent) :  ViewBuilder<
        DACRequestCreationView,
        DACRequestCreationRouter,
        DACRequestCreationBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DACRequestCreationView {
        // attachToRoot is false, so the view is not added to parentViewGroup here; the cast throws
        // ClassCastException if the layout's root is not a DACRequestCreationView.
        return inflater.inflate(R.layout.rib_dac_request_creation, parentViewGroup, false) as DACRequestCreationView
    }



    /** Builds a new [DACRequestCreationRouter].
     * @param parentViewGroup the parent view group that this router's view will be added to.
     * @return a new [DACRequestCreationRouter].
     */
    fun build(
        parentViewGroup: ViewGroup, input: DACRequestCreationInput
    ): DACRequestCreationRouter {

        // createView from ViewBuilder obtains an inflater and delegates to inflateView above.
        val view = createView(parentViewGroup)

        // Created outside Dagger and bound as an instance, so the component injects into this same
        // object and the router receives it.
        val interactor = DACRequestCreationInteractor()

        // Dagger's generated Component implementation; build() throws IllegalStateException if the
        // parent component or any of the three bound instances was not supplied.
        return DaggerDACRequestCreationBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    // ------------------------------------------------------------------------
    // Interface : BuilderComponent
    // ------------------------------------------------------------------------

    interface BuilderComponent {
        /**
         * Lets build() pull the scoped router out of the finished component.
         */
        fun Router(): DACRequestCreationRouter
    }


    // ------------------------------------------------------------------------
    // Interface : ParentComponent
    // ------------------------------------------------------------------------

    interface ParentComponent {
        /**
         * The parent must expose these two; the screen stack is injected into the router, and both
         * become available to child builders through this component.
         */
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    // ------------------------------------------------------------------------
    // Module
    // ------------------------------------------------------------------------

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the interactor's presenter; scoped, so there is one presenter per
         * component.
         */
        @Binds
        @DACRequestCreationScope
        internal abstract fun presenter(view: DACRequestCreationView): DACRequestCreationInteractor.DACRequestCreationPresenter


        @dagger.Module
        companion object {

            @DACRequestCreationScope
            @Provides
            @JvmStatic
            internal fun parentView(interactor: DACRequestCreationInteractor): ViewGroup {
                // Resolved through the router held by the interactor, so the router must already
                // be set on the interactor whenever something requests the ViewGroup.
                return interactor.router.view
            }



            /** Provides the implementation of the DACRequestCreation router. */
            @DACRequestCreationScope
            @Provides
            @JvmStatic
            internal fun router
                (
                screenStack : ScreenStack,
                component: Component,
                view: DACRequestCreationView,
                interactor: DACRequestCreationInteractor
            ): DACRequestCreationRouter {


                // The component serves as parent for every child builder; the survey detail
                // builder is additionally wrapped in a screen so it can be pushed on the stack.
                return DACRequestCreationRouter(

                    view,
                    interactor,
                    component,
                    screenStack,
                    ODSMasterBuilder(component),
                    IdentityBuilder(component),
                    ContactPHMRibBuilder(component),
                    SurveyDetailScreen(SurveyDetailBuilder(component))

                )



            }

        }

    }

    // ------------------------------------------------------------------------
    // Scope
    // ------------------------------------------------------------------------

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DACRequestCreationScope

    // ------------------------------------------------------------------------
    // Qualifiers
    // ------------------------------------------------------------------------

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DACRequestCreationInternal

    // ------------------------------------------------------------------------
    // Component
    // ------------------------------------------------------------------------

    @DACRequestCreationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * It injects the interactor, exposes the router and satisfies each child builder's parent
     * contract, so one graph feeds the whole subtree.
     */
    interface Component

        : InteractorBaseComponent<DACRequestCreationInteractor>,
        BuilderComponent
            ,
        ODSMasterBuilder.ParentComponent,
        IdentityBuilder.ParentComponent,
        ContactPHMRibBuilder.ParentComponent,
        SurveyDetailBuilder.ParentComponent
    {



        // ------------------------------------------------------------------------
        // Builder
        // ------------------------------------------------------------------------

        @dagger.Component.Builder
        interface Builder {

            /**
             * Binds the hand-made interactor so injection and the router share it.
             */
            @BindsInstance
            fun interactor(interactor: DACRequestCreationInteractor): Builder

            @BindsInstance
            fun view(view: DACRequestCreationView): Builder

            /**
             * Not an instance binding: this is the component dependency, whose methods supply the
             * root interaction and screen stack.
             */
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Qualified with Named("input"), so injection sites must use the same name to receive
             * it.
             */
            @BindsInstance
            fun input(@Named("input") input : DACRequestCreationInput) : Builder

            fun build(): Component
        }


    }

}
