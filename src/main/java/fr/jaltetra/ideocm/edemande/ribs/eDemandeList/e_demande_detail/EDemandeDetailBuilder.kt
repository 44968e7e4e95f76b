/*
 * Assembles one request-detail RIB. The builder inflates the detail view, creates the interactor
 * by hand, and feeds both into a Dagger component together with the request id and the parent's
 * dependencies; the component's scoped bindings then wire the router. The router receives builders
 * for the answer, final-answer, document-viewer and ODS children, and each of them gets this same
 * component as its parent. That is why the component also implements those children's parent
 * interfaces. Each build call yields a fresh component, so scoped objects are shared only within
 * that one detail screen.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDemandeDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<EDemandeDetailView, EDemandeDetailRouter, EDemandeDetailBuilder.ParentComponent>(
        dependency
    ) {
    /**
     * The view and interactor must exist before the component is built, because they are bound as
     * instances. The router returned by Router() is the scoped one built from those very objects.
     * Calling build twice gives two independent graphs.
     */
    fun build(parentViewGroup: ViewGroup, requestId: String): EDemandeDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = EDemandeDetailInteractor()
        val component = DaggerEDemandeDetailBuilder_Component.builder()
            .parentComponent(
                dependency
            )
            .view(view)
            .requestId(requestId)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * Passing false for attachToRoot leaves attaching to the router. The cast fails at runtime if
     * the layout's root is not an EDemandeDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDemandeDetailView {
        return inflater.inflate(
            R.layout.rib_edemande_detail,
            parentViewGroup,
            false
        ) as EDemandeDetailView
    }

    /**
     * Lists everything the detail graph needs from its parent. screenStack feeds the router
     * provider, and the rest reach the children through Component.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun edemandeRouting(): EDemandeListRouter.EdemandeListRootingInterface
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view doubles as the presenter, so the interactor's presenter calls land on the
         * inflated view.
         */
        @EDemandeDetailScope
        @Binds
        internal abstract fun presenter(view: EDemandeDetailView): EDemandeDetailInteractor.EDemandeDetailPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @EDemandeDetailScope
            internal fun parentView(interactor: EDemandeDetailInteractor): ViewGroup {
                return interactor.router.view
            }

            @JvmStatic
            @EDemandeDetailScope
            @Provides
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EDemandeDetailView,
                interactor: EDemandeDetailInteractor
            ): EDemandeDetailRouter {
                return EDemandeDetailRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EDemandeAnswerScreen(EDemandeAnswerBuilder(component)),
                    EDemandeFinalAnswerScreen(EDemandeFinalAnswerBuilder(component)),
                    DocumentViewerScreen(DocumentViewerBuilder(component)),
                    ODSMasterBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            @EDemandeDetailScope
            fun eDemandeAnswerListener(eDemandeDetailInteractor: EDemandeDetailInteractor): EDemandeAnswerInteractor.EDemandeAnswerListener {
                return eDemandeDetailInteractor.EDemandeAnswerListener()
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeDetailInternal

    /**
     * Bindings marked with this scope live as long as one component, that is, one build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeDetailScope

    /**
     * Because it is the dependency of the child builders, this component must satisfy all their
     * ParentComponent methods, either from its own bindings or from ParentComponent.
     */
    @EDemandeDetailScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EDemandeDetailInteractor>,
        BuilderComponent, EDemandeAnswerBuilder.ParentComponent, DocumentViewerBuilder.ParentComponent, EDemandeFinalAnswerBuilder.ParentComponent,
        ODSMasterBuilder.ParentComponent {
        // Dependency Graph
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: EDemandeDetailInteractor): Builder
            /**
             * This is not a bound instance but the setter for the component dependency, and Dagger
             * requires it before build().
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: EDemandeDetailView): Builder

            @BindsInstance
            fun requestId(@Named("id_request") requestId: String): Builder
        }
    }

    interface BuilderComponent {
        /**
         * Returns the scoped router; build uses it as the only way out of the graph.
         */
        fun Router(): EDemandeDetailRouter
    }
}
