/*
 * Assembles the progress-notes information RIB with Dagger. build() inflates the view, creates a
 * fresh interactor, and passes both to the generated component, along with the optional input and
 * the parent's dependencies. The component's module then constructs the router from those objects.
 * The view is bound as the interactor's presenter, and the component exposes the router and
 * injects the interactor. Each build call creates a new component, so every scoped object, the
 * router included, is new per call.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation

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
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInformationInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ProgressNotesInformationBuilder(dependency: ParentComponent)
    : ViewBuilder<ProgressNotesInformationView, ProgressNotesInformationRouter, ProgressNotesInformationBuilder.ParentComponent>(dependency) {

    /** Dependencies needed from the parent scope of this RIB to construct the subtree.  */
    interface ParentComponent {
        /**
         * The parent must supply this listener; listing it here lets objects inside this
         * component's scope receive it.
         */
        fun ProgressNotesInformationListener(): ProgressNotesInformationInteractor.ProgressNotesInformationListener
        fun screenStack(): ScreenStack
    }

    /**
     * Called through ViewBuilder.createView; attachToRoot is false, so the parent only supplies
     * layout params and the inflated view is left unattached until the router's view is placed.
     * The cast throws ClassCastException if the layout root is another type.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesInformationView {
        return inflater.inflate(R.layout.rib_progress_notes_information, parentViewGroup, false) as ProgressNotesInformationView
    }

    /** Builds a new [ProgressNotesInformationRouter]. */
    fun build(parentViewGroup: ViewGroup,input : ProgressNotesInformationInput?): ProgressNotesInformationRouter {
        val view = createView(parentViewGroup)
        // The interactor is built here and bound as an instance, so the router provider and the
        // inject call both see this same object.
        val interactor = ProgressNotesInformationInteractor()
        // Every builder setter must be called before build(); input is declared nullable, so a
        // null input is bound as-is under the name "input".
        val component = DaggerProgressNotesInformationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Requesting the router runs the scoped provider in Module, which builds it from the bound
        // view, the interactor and this component.
        return component.progressnotesInformationRouter()
    }


    /** Custom scope for this RIB  */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesInformationScope

    /** Custom name annotation for this component.  */
    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesinformationInternal

    /**
     * DI Module that allows providers for local dependencies.
     */
    @dagger.Module
    abstract class Module {

        /**
         * Lets the bound view satisfy the presenter type the interactor depends on, with no
         * provider method.
         */
        @Binds
        @ProgressNotesInformationScope
        internal abstract fun presenter(view: ProgressNotesInformationView): ProgressNotesInformationInteractor.ProgressNotesinformationPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so repeated router requests within one component return the same instance.
             */
            @Provides
            @JvmStatic
            @ProgressNotesInformationScope
            internal fun router(
                component: Component,
                view: ProgressNotesInformationView,
                interactor: ProgressNotesInformationInteractor
            ): ProgressNotesInformationRouter {
                return ProgressNotesInformationRouter(view, interactor, component)
            }
        }
    }

    @ProgressNotesInformationScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<ProgressNotesInformationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: ProgressNotesInformationInput?): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesInformationInteractor): Builder

            /**
             * Not an instance binding: it registers the component dependency whose methods expose
             * the listener and screen stack.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ProgressNotesInformationView): Builder
        }


        override fun inject(interactor: ProgressNotesInformationInteractor)
    }

    /** Provides methods to your child components.  */
    interface BuilderComponent {

        fun progressnotesInformationRouter(): ProgressNotesInformationRouter
    }
}
