/*
 * Builds the answer RIB. It inflates the view, creates a new interactor and assembles a Dagger
 * component from the parent component plus the view, the untyped input, the request id and the
 * interactor. It then returns the component's router. The module binds the view as the
 * interactor's presenter and creates the router with the ScreenStack taken from the parent. Code
 * inside the component injects the input under the name "input" and the id under "id_demande".
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the e-demande answer RIB.
 */
class EDemandeAnswerBuilder(dependency: ParentComponent) : ViewBuilder<EDemandeAnswerView, EDemandeAnswerRouter, EDemandeAnswerBuilder.ParentComponent>(dependency) {

    /**
     * These provision methods are all this RIB takes from its parent; through the component
     * dependency they become injectable inside the component.
     */
    interface ParentComponent {
        fun eDemandeAnswerListener(): EDemandeAnswerInteractor.EDemandeAnswerListener
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): EDemandeAnswerRouter
    }

    /**
     * Each call creates its own view, interactor and component, so every router it returns is
     * independent. The input is passed as Any with no type check here.
     */
    fun build(parentViewGroup: ViewGroup, input : Any, idDemande : String): EDemandeAnswerRouter {
        val view = createView(parentViewGroup)
        val interactor = EDemandeAnswerInteractor()
        val component = DaggerEDemandeAnswerBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .idDemande(idDemande)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): EDemandeAnswerView {
        // attachToRoot is false, so the view comes back unattached for the router to place. The
        // cast throws ClassCastException if the layout root is not an EDemandeAnswerView.
        return inflater.inflate(R.layout.rib_edemande_answer, parentViewGroup, false) as EDemandeAnswerView
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself acts as the presenter. Dagger rejects this binding at compile time
         * unless EDemandeAnswerView implements EDemandeAnswerPresenter.
         */
        @Binds
        @EDemandeAnswerScope
        internal abstract fun presenter(view: EDemandeAnswerView): EDemandeAnswerInteractor.EDemandeAnswerPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so each component creates at most one router. Its ScreenStack comes from the
             * parent component.
             */
            @Provides
            @EDemandeAnswerScope
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: EDemandeAnswerView, interactor: EDemandeAnswerInteractor): EDemandeAnswerRouter {
                return EDemandeAnswerRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeAnswerScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EDemandeAnswerInternal

    /**
     * Through InteractorBaseComponent, this component can inject its bound objects into the
     * interactor.
     */
    @EDemandeAnswerScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EDemandeAnswerInteractor>, BuilderComponent {

        override fun Router(): EDemandeAnswerRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EDemandeAnswerInteractor): Builder

            @BindsInstance
            fun idDemande(@Named("id_demande") idDemande: String): Builder

            @BindsInstance
            fun input(@Named("input") input: Any): Builder

            @BindsInstance
            fun view(view: EDemandeAnswerView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }
}
