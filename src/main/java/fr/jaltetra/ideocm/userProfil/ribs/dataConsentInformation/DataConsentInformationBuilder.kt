/*
 * Assembles the data consent information RIB: it inflates the view, creates a plain interactor,
 * builds a Dagger component from the parent component and returns the router the component
 * provides. The module binds the view as the presenter. It gives the validation child a listener
 * created from this interactor. It builds the router with three child builders: consent master,
 * document viewer and consent validation. The component implements each child's ParentComponent
 * interface, so the same component instance is passed to every child builder as its dependency
 * source.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationBuilder
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class DataConsentInformationBuilder(dependency: ParentComponent) :
    ViewBuilder<DataConsentInformationView, DataConsentInformationRouter, DataConsentInformationBuilder.ParentComponent>(dependency) {

    /**
     * These dependencies must be provided by whichever parent builds this RIB.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun dataConsentInformationListener(): DataConsentInformationInteractor.DataConsentInformationListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The interactor reaches the view only through the presenter interface, which is satisfied
         * by the view instance bound in the builder.
         */
        @DataConsentInformationScope
        @Binds
        internal abstract fun presenter(view: DataConsentInformationView): DataConsentInformationInteractor.DataConsentInformationPresenter


        @dagger.Module
        companion object {

            /**
             * The listener is an inner-class instance of the bound interactor, so callbacks from
             * the validation child reach this RIB's own interactor.
             */
            @DataConsentInformationScope
            @Provides
            @JvmStatic
            internal fun DataConsentValidationListener(dataConsentInformationInteractor: DataConsentInformationInteractor): DataConsentValidationInteractor.DataConsentValidationListener =
                dataConsentInformationInteractor.DataConsentValidationListener()

            /**
             * The ViewGroup binding is the view held by the interactor's router, cast to
             * ViewGroup.
             */
            @DataConsentInformationScope
            @Provides
            @JvmStatic
            internal fun parentView(interactor: DataConsentInformationInteractor): ViewGroup =
                interactor.router.view as ViewGroup

            /**
             * Because of the scope, one router is created per component. The component itself is
             * passed to each child builder, which works because Component implements all of their
             * ParentComponent interfaces.
             */
            @DataConsentInformationScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                screenStack: ScreenStack,
                view: DataConsentInformationView,
                interactor: DataConsentInformationInteractor
            ): DataConsentInformationRouter =
                DataConsentInformationRouter(
                    view, interactor, component, screenStack,
                    ConsentMasterBuilder(component),
                    DocumentViewerScreen(DocumentViewerBuilder(component))
                ,
                    DataConsentValidationScreen(DataConsentValidationBuilder(component))
        )
                }
    }

    @DataConsentInformationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<DataConsentInformationInteractor>,
        BuilderComponent,
        ConsentMasterBuilder.ParentComponent
        ,
        DocumentViewerBuilder.ParentComponent
                ,
        DataConsentValidationBuilder.ParentComponent {
            // Redeclaring this method lets the validation child's ParentComponent requirement be
            // met by the listener that the module provides.
            override fun dataConsentValidationListener(): DataConsentValidationInteractor.DataConsentValidationListener


            // Each @BindsInstance value becomes injectable. The account context may be null and
            // carries the "contextAccount" name, so any injection point needs that same qualifier.
            @dagger.Component.Builder
            interface Builder {
            @BindsInstance
            fun view(view: DataConsentInformationView): Builder
                @BindsInstance
                fun interactor(interactor: DataConsentInformationInteractor): Builder

                @BindsInstance
                fun contextAccount(@Named("contextAccount") contextAccount: UserProfilManager.AccountContext?): Builder

                fun parentComponent(component: ParentComponent): Builder

                fun build(): Component
            }
        }

    /**
     * The view and interactor are created outside Dagger and bound as instances, so the component
     * reuses them instead of constructing new ones.
     */
    fun build(
        parentViewGroup: ViewGroup,
        contextAccount: UserProfilManager.AccountContext?): DataConsentInformationRouter {
        // createView delegates to inflateView below, so the cast matches the type that inflateView
        // returns.
        val view = createView(parentViewGroup) as DataConsentInformationView
        val interactor = DataConsentInformationInteractor()// DataConsentInformationInteractor Instanciation
        val component =
            DaggerDataConsentInformationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .contextAccount(contextAccount)
                .build()
        return component.dataconsentinformationRouter()
    }

    /**
     * attachToRoot is false, so the inflated view is not added to parentViewGroup here and must be
     * attached by the caller.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DataConsentInformationView  =
        inflater.inflate(
            R.layout.rib_data_consent_information,
            parentViewGroup,
            false
        ) as DataConsentInformationView

    /**
     * Declares the router getter that build uses, which the generated component implements.
     */
    interface BuilderComponent {
        fun dataconsentinformationRouter(): DataConsentInformationRouter
    }

    /**
     * Objects provided under this scope are created once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DataConsentInformationScope

    /**
     * The qualifier has BINARY retention, so it is kept in class files but cannot be read through
     * reflection.
     */
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class DataConsentInformationInternal

}
