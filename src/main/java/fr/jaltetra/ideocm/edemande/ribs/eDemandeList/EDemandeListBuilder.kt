/*
 * Assembles the request-list screen by inflating its view, creating its interactor and handing
 * both, with the optional input and the parent dependency, to a Dagger component that yields the
 * router. The module builds that router with four child screens, whose builders all take this same
 * component as their parent. That is why the component extends each child's ParentComponent. The
 * router, the routing interface, the add-listener and the presenter binding are scoped, so each
 * component keeps one instance of each.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerBuilder
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerScreen
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDemandeListBuilder(dependency: ParentComponent) :
    ViewBuilder<EDemandeListView, EDemandeListRouter, EDemandeListBuilder.ParentComponent>(dependency) {

    /**
     * The parent is passed only for layout parameters and the view is not attached to it. The cast
     * requires the layout's root element to be an EDemandeListView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDemandeListView {
        return inflater.inflate(R.layout.rib_edemande_list,
            parentViewGroup, false) as EDemandeListView
    }

    /**
     * Each call creates a new view, interactor and component. The input may be null and is bound
     * as it is, so whatever injects it must accept null.
     */
    fun build(parentViewGroup: ViewGroup, input: EdemandeListInput?): EDemandeListRouter {
        val view = createView(parentViewGroup)
        val interactor = EDemandeListInteractor()
        return DaggerEDemandeListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .edemandelistRouter()
    }

    @EDemandeListScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EDemandeListInteractor>,
        BuilderComponent,
        EDemandeAddBuilder.ParentComponent, EDemandeDetailBuilder.ParentComponent,
        EDemandeCreationBuilder.ParentComponent,
        DashboardCustomizerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: EdemandeListInput?): Builder

            @BindsInstance
            fun interactor(interactor: EDemandeListInteractor): Builder

            @BindsInstance
            fun view(view: EDemandeListView): Builder

            /**
             * The parent component's provision methods become bindings in this component, such as
             * the ScreenStack the router provider needs.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent{
        fun edemandelistRouter() : EDemandeListRouter
    }

    @dagger.Module
    abstract class Module {

        companion object{
            /**
             * There is one router per component. Its four child screens are created here once,
             * each wrapping a new builder that uses this component as its parent dependency.
             */
            @EDemandeListScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: EDemandeListView,
                interactor: EDemandeListInteractor, screenStack: ScreenStack
            ): EDemandeListRouter {
                return EDemandeListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EDemandeAddScreen(EDemandeAddBuilder(component)),
                    EDemandeDetailScreen(EDemandeDetailBuilder(component)),
                    EDemandeCreationScreen(EDemandeCreationBuilder(component)),
                    DashboardCustomizerScreen(DashboardCustomizerBuilder(component))

                )
            }

            @EDemandeListScope
            @Provides
            @JvmStatic
            fun edemandeListRooting(edemandeListRouter: EDemandeListRouter)
                    : EDemandeListRouter.EdemandeListRootingInterface {
                return edemandeListRouter.EdemandeListRouting()
            }

            @EDemandeListScope
            @Provides
            @JvmStatic
            fun eDemandeListListener(eDemandeListInteractor: EDemandeListInteractor)
                    : EDemandeAddInteractor.EDemandeAddListener {
                return eDemandeListInteractor.EDemandeAddListener()
            }
        }

        /**
         * The view itself serves as the interactor's presenter, which requires EDemandeListView to
         * implement EDemandeListPresenter.
         */
        @EDemandeListScope
        @Binds
        internal abstract fun presenter(view: EDemandeListView): EDemandeListInteractor.EDemandeListPresenter

    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class EDemandeListInternal

    /**
     * These are the services the enclosing screen's component must expose through the dependency
     * passed to this builder's constructor.
     */
    interface ParentComponent {
        fun eDemandeListListener(): EDemandeListInteractor.EDemandeListListener
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction() : SearchEngineManager.SearchEngineInteraction

    }

    /**
     * A binding marked with this scope is created at most once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeListScope

}
