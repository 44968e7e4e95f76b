/*
 * Assembles the document-information screen. build inflates the view, creates a fresh interactor,
 * and feeds them, the parent's dependencies and the chosen document into a Dagger component. It
 * then returns the router that component provides. The module binds the view as the interactor's
 * presenter and creates the router inside the scope, so each build call yields one router, view
 * and interactor that belong together.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDocsInformationBuilder(dependency: ParentComponent) : ViewBuilder<EDocsInformationView, EDocsInformationRouter, EDocsInformationBuilder.ParentComponent>(dependency) {
    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    fun build(
            parentViewGroup: ViewGroup,
            document: DocumentObject_Couchbase
    ): EDocsInformationRouter {

        val view = createView(parentViewGroup)
        val interactor = EDocsInformationInteractor()
        val component = DaggerEDocsInformationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .document(document)
                .build()

        return component.edocsinformationRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsInformationView {
        // attachToRoot is false, so attaching is left to the caller. The layout's root element has
        // to be an EDocsInformationView or the cast throws.
        return inflater.inflate(R.layout.rib_edocs_information, parentViewGroup, false) as EDocsInformationView
    }

    interface BuilderComponent {
        fun edocsinformationRouter(): EDocsInformationRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so EDocsInformationView has to implement
         * EDocsInformationPresenter for this binding to compile.
         */
        @EDocsInformationScope
        @Binds
        internal abstract fun presenter(view: EDocsInformationView): EDocsInformationInteractor.EDocsInformationPresenter

        @dagger.Module
        companion object {
            @EDocsInformationScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: EDocsInformationView,
                    interactor: EDocsInformationInteractor
            ): EDocsInformationRouter {
                return EDocsInformationRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(
            modules = [(Module::class)],
            dependencies = [(ParentComponent::class)]
    )
    @EDocsInformationScope
    interface Component : InteractorBaseComponent<EDocsInformationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: EDocsInformationView): Builder

            @BindsInstance
            fun interactor(interactor: EDocsInformationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun document(@Named("document") document: DocumentObject_Couchbase): Builder
            fun build(): Component
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDocsInformationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EDocsInformationInternal
}
