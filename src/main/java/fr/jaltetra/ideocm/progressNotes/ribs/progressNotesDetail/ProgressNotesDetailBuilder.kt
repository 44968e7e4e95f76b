/*
 * Assembles the progress-notes detail screen with Dagger. build() inflates the view and creates
 * the interactor itself, then passes both, the nullable input and the parent's dependencies to the
 * generated component, which returns the router. The module's companion builds that router with
 * three child screens and their builders, all sharing this component as their parent graph. It
 * also exposes three listener objects taken from the interactor, so child events flow back to it.
 * Because Component extends each child builder's ParentComponent, one graph serves this screen and
 * all three children.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesDetailInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ProgressNotesDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<ProgressNotesDetailView, ProgressNotesDetailRouter, ProgressNotesDetailBuilder.ParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        input: ProgressNotesDetailInput?
    ): ProgressNotesDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = ProgressNotesDetailInteractor()

        return DaggerProgressNotesDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .progressnotesdetailRouter()
    }

    /**
     * attachToRoot is false, so the inflated root is returned unattached and the caller adds it
     * where it wants. The cast throws if the layout's root element is not a
     * ProgressNotesDetailView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressNotesDetailView {
        return inflater.inflate(R.layout.rib_progress_notes_detail, parentViewGroup, false) as ProgressNotesDetailView
    }

    /**
     * These are the bindings the enclosing graph must supply. screenStack() feeds the router
     * provider, while the other two are exposed to anything in this graph that asks for them.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun ProgressNotesDetailListener(): ProgressNotesDetailInteractor.ProgressNotesDetailListener
    }

    /**
     * Bindings marked with this scope are created at most once per Component instance, which means
     * once per build() call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressNotesDetailInternal

    @dagger.Module
    abstract class Module {

        /**
         * This maps the view to the presenter interface, so the view type must implement
         * ProgressNotesDetailPresenter for the graph to compile.
         */
        @ProgressNotesDetailScope
        @Binds
        internal abstract fun presenter(view: ProgressNotesDetailView): ProgressNotesDetailInteractor.ProgressNotesDetailPresenter

        @dagger.Module
        companion object {

            /**
             * Each child builder is constructed twice: one copy is wrapped by its screen and one
             * is held directly by the router. Both copies take this component as their
             * ParentComponent.
             */
            @ProgressNotesDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ProgressNotesDetailView,
                interactor: ProgressNotesDetailInteractor,
                stack: ScreenStack
            ): ProgressNotesDetailRouter {
                return ProgressNotesDetailRouter(
                    view,
                    interactor,
                    component,
                    stack,
                    ProgressNotesRecipientsScreen(ProgressNotesRecipientsBuilder(component)),
                    ProgressNotesRecipientsBuilder(component),
                    ProgressNotesInformationScreen(ProgressNotesInformationBuilder(component)),
                    ProgressNotesInformationBuilder(component),
                    ProgressNotesContentScreen(ProgressNotesContentBuilder(component)),
                    ProgressNotesContentBuilder(component)
                )
            }

            /**
             * Because this is scoped, the recipients child gets one listener per graph, created
             * from the detail interactor so its callbacks reach that interactor.
             */
            @ProgressNotesDetailScope
            @Provides
            @JvmStatic
            internal fun ProgressNotesRecipientsListener(progressNotesDetailInteractor: ProgressNotesDetailInteractor): ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener {
                return progressNotesDetailInteractor.ProgressNotesRecipientsListener()
            }

            /**
             * This works the same as the recipients listener, but for the information child.
             */
            @ProgressNotesDetailScope
            @Provides
            @JvmStatic
            internal fun ProgressNotesInformationListener(progressNotesDetailInteractor: ProgressNotesDetailInteractor): ProgressNotesInformationInteractor.ProgressNotesInformationListener {
                return progressNotesDetailInteractor.ProgressNotesInformationListener()
            }

            /**
             * This works the same as the recipients listener, but for the content child.
             */
            @ProgressNotesDetailScope
            @Provides
            @JvmStatic
            internal fun progressNotesContentListener(progressNotesDetailInteractor: ProgressNotesDetailInteractor): ProgressNotesContentInteractor.ProgressNotesContentListener {
                return progressNotesDetailInteractor.ProgressNotesContentListener()
            }
        }
    }

    @ProgressNotesDetailScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending the three child ParentComponent interfaces lets this component be passed directly
     * to each child builder in router().
     */
    interface Component : InteractorBaseComponent<ProgressNotesDetailInteractor>,
        BuilderComponent,
        ProgressNotesRecipientsBuilder.ParentComponent,
        ProgressNotesInformationBuilder.ParentComponent,
        ProgressNotesContentBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressNotesDetailView): Builder

            @BindsInstance
            fun input(@Named("input") input: ProgressNotesDetailInput?): Builder

            @BindsInstance
            fun interactor(interactor: ProgressNotesDetailInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * This is the entry point build() calls. It yields the scoped router, so repeated calls on
         * one component return the same router.
         */
        fun progressnotesdetailRouter(): ProgressNotesDetailRouter
    }
}
