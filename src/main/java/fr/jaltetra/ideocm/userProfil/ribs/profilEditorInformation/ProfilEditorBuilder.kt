/*
 * Assembles the profile editor RIB. build inflates rib_profil_editor, creates the interactor and
 * hands both, with the parent component, to the generated Dagger component, which then supplies
 * the router. The module binds the view as the interactor's presenter and creates the router
 * inside the editor scope, so one component holds one presenter and one router. The parent must
 * supply the ProfilEditorListener that the interactor injects.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Qualifier
import javax.inject.Scope

class ProfilEditorBuilder(dependency: ProfilEditorBuilder.ParentComponent) : ViewBuilder<ProfilEditorView, ProfilEditorRouter, ProfilEditorBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfilEditorView {
        // The view is not attached to the parent here; the cast fails if the layout's root is not
        // a ProfilEditorView.
        return inflater.inflate(R.layout.rib_profil_editor, parentViewGroup, false) as ProfilEditorView
    }

    fun build(parentViewGroup: ViewGroup): ProfilEditorRouter {
        val view = createView(parentViewGroup)
        val interactor = ProfilEditorInteractor()
        val component = DaggerProfilEditorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // The router is built by the module's router provider with this same component.
        return component.gestionprofilinformationRouter()
    }

    interface ParentComponent {
        fun profilEditorListener(): ProfilEditorInteractor.ProfilEditorListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view fulfils the presenter that the interactor injects.
         */
        @ProfilEditorScope
        @Binds
        internal abstract fun presenter(view: ProfilEditorView): ProfilEditorInteractor.ProfilEditorPresenter

        @dagger.Module
        companion object {

            @ProfilEditorScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: ProfilEditorView,
                interactor: ProfilEditorInteractor
            ): ProfilEditorRouter {
                // Receives the component itself, which Dagger provides within its own graph.
                return ProfilEditorRouter(view, interactor, component)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfilEditorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfilEditorInternal

    @ProfilEditorScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ProfilEditorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ProfilEditorInteractor): Builder

            /**
             * Required, like the two other setters, before build.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ProfilEditorView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun gestionprofilinformationRouter(): ProfilEditorRouter
    }

}
