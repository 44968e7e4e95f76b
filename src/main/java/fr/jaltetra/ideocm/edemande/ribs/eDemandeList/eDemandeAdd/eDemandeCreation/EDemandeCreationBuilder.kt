/*
 * Builds the e-demande creation RIB. The builder inflates the creation layout and creates a bare
 * interactor, then hands the view, the interactor, the input and the parent dependencies to a
 * generated Dagger component, which produces the router. The component takes its screen stack and
 * interactions from ParentComponent and also acts as the parent component for the choice picker,
 * ODS and identity child builders, so those children draw their dependencies from this RIB's
 * graph. The module binds the view as the interactor's presenter and, in scope, provides the
 * router together with the child builders it drives.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDemandeCreationBuilder(
    dependency: ParentComponent,
) : ViewBuilder<EDemandeCreationView, EDemandeCreationRouter, EDemandeCreationBuilder.ParentComponent>(
    dependency
) {
    /**
     * The view is inflated without attaching it to the parent (false). The `as` cast throws
     * ClassCastException if the layout root is not an EDemandeCreationView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDemandeCreationView {
        return inflater.inflate(R.layout.rib_edemande_creation, parentViewGroup, false) as EDemandeCreationView
    }

    /**
     * Each call makes a new view, interactor and component, so routers from separate builds share
     * none of the scoped instances.
     */
    fun build(parentViewGroup: ViewGroup, input: EdemandeCreationInput): EDemandeCreationRouter {
        val view = createView(parentViewGroup)
        val interactor = EDemandeCreationInteractor()
        val component = DaggerEDemandeCreationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // This resolves through the module's scoped router provider, so repeated Router() calls on
        // one component return the same router.
        return component.Router()
    }

    // ##################
    // DependencyComponent
    // ##################

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun edemandeRouting(): EDemandeListRouter.EdemandeListRootingInterface
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
    }

    /**
     * The component extends the child builders' ParentComponent interfaces so it can be passed
     * straight to them in the router provider. Dagger must satisfy each of their provision methods
     * from this graph, or code generation fails.
     */
    @EDemandeCreationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component:
        InteractorBaseComponent<EDemandeCreationInteractor>,
        BuilderComponent,
        ChoicePickerBuilder.ParentComponent,
        ODSMasterBuilder.ParentComponent,
        IdentityBuilder.ParentComponent
    {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: EdemandeCreationInput): Builder

            @BindsInstance
            fun interactor(interactor: EDemandeCreationInteractor): Builder

            @BindsInstance
            fun view(view: EDemandeCreationView): Builder

            /**
             * Unlike the other setters, this one registers a component dependency rather than an
             * instance. The generated build() throws IllegalStateException if any of the four
             * setters was not called.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): EDemandeCreationRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the interactor's presenter, so EDemandeCreationView must
         * implement EDemandeCreationPresenter.
         */
        @Binds
        @EDemandeCreationScope
        internal abstract fun presenter(view: EDemandeCreationView):
                EDemandeCreationInteractor.EDemandeCreationPresenter

        @dagger.Module
        companion object {

            /**
             * This reads the router from the interactor, so it can only resolve once the
             * interactor already holds its router.
             */
            @Provides
            @EDemandeCreationScope
            @JvmStatic
            internal fun parentView(interactor: EDemandeCreationInteractor): ViewGroup {
                return interactor.router.view
            }

            /**
             * The component is passed to every child builder because it implements their parent
             * interfaces. The choice picker is wrapped in a ChoicePickerScreen so it can go on the
             * screen stack, while ODS and identity stay as builders that the router attaches as
             * child RIBs.
             */
            @Provides
            @EDemandeCreationScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EDemandeCreationView,
                interactor: EDemandeCreationInteractor
            ): EDemandeCreationRouter {
                return EDemandeCreationRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ChoicePickerScreen(ChoicePickerBuilder(component)),
                    ODSMasterBuilder(component),
                    IdentityBuilder(component)
                )
            }
        }
    }

    /**
     * Bindings with this scope are created once per Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeCreationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeCreationInternal
}
