/*
 * Assembles the case-closing form: it inflates the view from its layout, creates the interactor,
 * and passes both, along with the parent's dependencies, into a Dagger component whose scoped
 * router it returns. The module binds the view as the interactor's presenter and builds the router
 * from the view, the interactor and the component. One build call therefore yields a router that
 * shares a single view and a single interactor.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

class CaseClosingFormBuilder(dependency: CaseClosingFormBuilder.ParentComponent) : ViewBuilder<CaseClosingFormView, CaseClosingFormRouter, CaseClosingFormBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CaseClosingFormView {
        // attachToRoot is false so the caller decides where the view is attached; the cast throws
        // unless the layout's root element is a CaseClosingFormView.
        return inflater.inflate(R.layout.rib_case_closing_form, parentViewGroup, false) as CaseClosingFormView
    }

    fun build(parentViewGroup: ViewGroup): CaseClosingFormRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here, not by Dagger, and is handed to the component as an
        // instance so that the router and field injection use this same object.
        val interactor = CaseClosingFormInteractor()
        val component = DaggerCaseClosingFormBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.caseclosingformRouter()
    }

    /**
     * The parent graph must expose these; the interactor's injected listener and rootInteraction
     * are resolved from here.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun caseClosingFormListener(): CaseClosingFormInteractor.CaseClosingFormListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binding the view as the presenter means CaseClosingFormView has to implement
         * CaseClosingFormPresenter.
         */
        @CaseClosingFormScope
        @Binds
        internal abstract fun presenter(view: CaseClosingFormView): CaseClosingFormInteractor.CaseClosingFormPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so every request for the router within one component returns the same
             * instance.
             */
            @CaseClosingFormScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: CaseClosingFormView,
                interactor: CaseClosingFormInteractor
            ): CaseClosingFormRouter {
                return CaseClosingFormRouter(view, interactor, component)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CaseClosingFormScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CaseClosingFormInternal

    @CaseClosingFormScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<CaseClosingFormInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: CaseClosingFormInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: CaseClosingFormView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun caseclosingformRouter(): CaseClosingFormRouter
    }

}
