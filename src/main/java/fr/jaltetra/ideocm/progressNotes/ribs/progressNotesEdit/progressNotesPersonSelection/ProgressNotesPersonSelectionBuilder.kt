/*
 * Builds the person selection RIB with Dagger. build inflates the view and creates the interactor,
 * then hands both, along with the input and the parent component, to the generated component,
 * which returns the router. The parent supplies the parent view, the root interaction and the
 * ScreenStack. The component re-exposes these so that it can itself act as the parent of an
 * ODSMasterBuilder, which lets the router create ODS children. The scope annotation makes the
 * presenter binding and the router single instances within each component.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesPersonSelectionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ProgressNotesPersonSelectionBuilder(dependency: ParentComponent)
    : ViewBuilder<ProgressNotesPersonSelectionView, ProgressNotesPersonSelectionRouter, ProgressNotesPersonSelectionBuilder.ParentComponent>(dependency) {


    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesPersonSelectionView {
        // Inflates with attachToRoot set to false, so the view comes back unattached. The cast
        // requires the layout's root element to be a ProgressNotesPersonSelectionView.
        return inflater.inflate(R.layout.rib_progress_notes_person_selection,parentViewGroup, false) as ProgressNotesPersonSelectionView

    }

    /**
     * The input may be null. It is bound as-is under the name "input", so anything injecting that
     * name must accept null.
     */
    fun build(parentViewGroup: ViewGroup, input: ProgressNotesPersonSelectionInput?): ProgressNotesPersonSelectionRouter {
        val view = createView(parentViewGroup)
        val interactor = ProgressNotesPersonSelectionInteractor()
        return DaggerProgressNotesPersonSelectionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
                .progressnotespersonselectionRouter()
    }
    /**
     * Lists what the enclosing RIB's component has to provide for this builder to work.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack

    }
    interface BuilderComponent {
        fun progressnotespersonselectionRouter(): ProgressNotesPersonSelectionRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the interactor's presenter, so the view class must implement
         * ProgressNotesPersonSelectionPresenter.
         */
        @Binds
        @ProgressNotesPersonSelectionScope
        internal abstract fun presenter(view: ProgressNotesPersonSelectionView): ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter

        @dagger.Module
        companion object {

            @ProgressNotesPersonSelectionScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ProgressNotesPersonSelectionView,
                screenStack: ScreenStack,
                interactor: ProgressNotesPersonSelectionInteractor): ProgressNotesPersonSelectionRouter {
                return ProgressNotesPersonSelectionRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ODSMasterBuilder(component)
                )
            }
        }
    }


    /**
     * Extends InteractorBaseComponent to provide inject, BuilderComponent to provide the router
     * accessor, and ODSMasterBuilder.ParentComponent so it can serve as the ODS parent.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @ProgressNotesPersonSelectionScope
    interface Component : InteractorBaseComponent<ProgressNotesPersonSelectionInteractor>,
                                                    BuilderComponent,
                                                    ODSMasterBuilder.ParentComponent {

        /**
         * These methods are redeclared because several parent interfaces share them. Dagger
         * satisfies them from the matching provision methods of the ParentComponent dependency.
         */
        override fun rootInteraction(): RootManager.RootInteraction


        override fun inject(interactor: ProgressNotesPersonSelectionInteractor)
        override fun parentView(): ViewGroup
        override fun progressnotespersonselectionRouter(): ProgressNotesPersonSelectionRouter
        override fun screenStack(): ScreenStack



        @dagger.Component.Builder
        interface Builder {
            /**
             * The input, view and interactor are bound as instances built in build().
             * parentComponent is the component's required dependency.
             */
            @BindsInstance
            fun input(@Named("input") input: ProgressNotesPersonSelectionInput?): Builder
            @BindsInstance
            fun view(view: ProgressNotesPersonSelectionView): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun interactor(interactor: ProgressNotesPersonSelectionInteractor): Builder

            fun build(): Component
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class ProgressNotesPersonSelectionScope

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ProgressNotesPersonSelectionInternal
}
