/*
 * Assembles the recipients screen of a progress note as a RIB. build inflates the view, creates a
 * bare interactor, and hands both to a Dagger component, together with the parent's dependencies
 * and the optional input. The component injects the interactor's input, listener and presenter
 * fields and binds the view as that presenter. It also creates one scoped router from the
 * component, view and interactor, and build returns that router.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesRecipientsInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ProgressNotesRecipientsBuilder(dependency: ParentComponent) : ViewBuilder<ProgressNotesRecipientsView, ProgressNotesRecipientsRouter, ProgressNotesRecipientsBuilder.ParentComponent>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesRecipientsView {
        // attachToRoot is false, so the view is not added to the parent here; the cast fails
        // unless the layout's root is a ProgressNotesRecipientsView.
        return inflater.inflate(R.layout.rib_progress_notes_recipients, parentViewGroup, false) as ProgressNotesRecipientsView
    }

    /**
     * A null input is allowed and is bound as it is, under the "input" name that the interactor's
     * field requests.
     */
    fun build(parentViewGroup: ViewGroup, input : ProgressNotesRecipientsInput?): ProgressNotesRecipientsRouter {
        val view = createView(parentViewGroup)
        // Created here rather than by Dagger, so the very instance bound into the component is the
        // one the router receives.
        val interactor = ProgressNotesRecipientsInteractor()
        val component = DaggerProgressNotesRecipientsBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()

        return component.progressnotesrecipientsRouter()
    }

    /**
     * Dependencies needed from parent interactor.
     */
    interface ParentComponent {
        /**
         * Source of the value injected into the interactor's listener field.
         */
        fun ProgressNotesRecipientsListener(): ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself is bound as the interactor's presenter, so the view class must implement
         * that interface.
         */
        @ProgressNotesRecipientsScope
        @Binds
        internal abstract fun presenter(view: ProgressNotesRecipientsView): ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter

        @dagger.Module
        companion object {
            @ProgressNotesRecipientsScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: ProgressNotesRecipientsView, interactor: ProgressNotesRecipientsInteractor): ProgressNotesRecipientsRouter {
                return ProgressNotesRecipientsRouter(view, interactor, component)
            }
        }
    }

    @ProgressNotesRecipientsScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<ProgressNotesRecipientsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressNotesRecipientsView): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesRecipientsInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ProgressNotesRecipientsInput?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun progressnotesrecipientsRouter(): ProgressNotesRecipientsRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesRecipientsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesRecipientsInternal
}
