/*
 * Assembles the data-consent validation screen. It inflates the view, creates the interactor, and
 * hands view, interactor and input to a Dagger component that also draws on the parent's listener,
 * screen stack and root interaction. The component also acts as the parent component of the nested
 * consent list, so the router it provides carries a ConsentListBuilder built on that same
 * component. Bindings marked DataConsentValidationScope are created once per component, so the
 * router and presenter binding are shared within one built screen.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.`object`.DataConsentValidationInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builds a [DataConsentValidationRouter].
 */
class DataConsentValidationBuilder(dependency: DataConsentValidationBuilder.ParentComponent) : ViewBuilder<DataConsentValidationView, DataConsentValidationRouter, DataConsentValidationBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [DataConsentValidationRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [DataConsentValidationRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: DataConsentValidationInput): DataConsentValidationRouter {
        // createView goes through the ViewBuilder base class, which calls inflateView below to
        // produce the typed view.
        val view = createView(parentViewGroup)
        // The interactor is built here rather than by Dagger and bound as an instance, so the
        // router that Dagger creates receives this same object.
        val interactor = DataConsentValidationInteractor()
        val component = DaggerDataConsentValidationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // Router() resolves the scoped provider in Module, which combines the view, interactor and
        // component bound above with the parent's screen stack.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DataConsentValidationView {
        // attachToRoot is false, so the view comes back unattached and parentViewGroup only
        // supplies layout parameters.
        return inflater.inflate(R.layout.rib_data_consent_validation, parentViewGroup, false) as DataConsentValidationView
    }

    /**
     * Dependencies that the parent must satisfy for a [DataConsentValidationRouter] to be
     * built.
     */
    interface ParentComponent {

        /**
         * Supplies the interactor's injected listener, which the interactor calls to pop back or
         * to hand over a global consent removal.
         */
        fun dataConsentValidationListener(): DataConsentValidationInteractor.DataConsentValidationListener

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    /*************************************** COMPONENT  */
    @DataConsentValidationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DataConsentValidationInteractor>, BuilderComponent, ConsentListBuilder.ParentComponent {
        /**
         * These overrides merge same-named methods from the inherited interfaces, so one Component
         * can serve as ConsentListBuilder.ParentComponent while its values still come from this
         * screen's parent.
         */
        override fun Router(): DataConsentValidationRouter

        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: DataConsentValidationInteractor): Builder

            @BindsInstance
            fun view(view: DataConsentValidationView): Builder

            @BindsInstance
            fun input(@Named("input") input: DataConsentValidationInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /*************************************** COMPONENT BUILDER  */
    interface BuilderComponent {
        fun Router(): DataConsentValidationRouter
    }

    /*************************************** MODULES  */
    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter; the scope keeps a single binding per component.
         */
        @DataConsentValidationScope
        @Binds
        internal abstract fun presenter(view: DataConsentValidationView): DataConsentValidationInteractor.DataConsentValidationPresenter

        @dagger.Module
        companion object {

            @DataConsentValidationScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: DataConsentValidationView, interactor: DataConsentValidationInteractor): DataConsentValidationRouter {
                // The consent list builder gets this component as its parent, so the child list
                // sees this screen's screenStack and rootInteraction.
                return DataConsentValidationRouter(view, interactor, component, screenStack, ConsentListBuilder(component))
            }
        }
    }

    /*************************************** QUALIFIERS  */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DataConsentValidationInternal

    /*************************************** SCOPE  */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DataConsentValidationScope
}
