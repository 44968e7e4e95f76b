/*
 * Builds the recipient step selection RIB for record creation. `build` inflates the view and
 * creates the interactor by hand. It then passes the parent dependency, view, interactor and
 * record data into a Dagger component and returns that component's router. The module binds the
 * view as the interactor's presenter and creates the router with a `TLMRecipientsBuilder` fed by
 * this same component. That works because `Component` also implements the child builder's
 * `ParentComponent`, so the child RIB draws its dependencies from this scope.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection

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
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the {@link RecipientStepSelectionScope}.
 */
class RecipientStepSelectionBuilder(dependency: ParentComponent) :
    ViewBuilder<RecipientStepSelectionView, RecipientStepSelectionRouter, RecipientStepSelectionBuilder.ParentComponent>(
        dependency
    ) {
    /**
     * BINARY retention keeps the annotation in class files for Dagger's processor without needing
     * runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RecipientStepSelectionInternal


    /**
     * Creates a [RecipientStepSelectionRouter].
     *
     * @param parentViewGroup the parent view group that this router's view will be added to.
     * @param input the record creation data handed to the interactor.
     * @return a [RecipientStepSelectionRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: RecordCreationData
    ): RecipientStepSelectionRouter {
        // `createView` calls `inflateView` below, so the view is inflated but not yet attached to
        // `parentViewGroup`.
        val view = createView(parentViewGroup)
        // The interactor has no injectable constructor here, so it is created directly and handed
        // to the component through `@BindsInstance`.
        val interactor = RecipientStepSelectionInteractor()

        // Dagger's generated `build()` throws `IllegalStateException` if any of these four setters
        // was not called, so all of them are required.
        val component = DaggerRecipientStepSelectionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.recipientstepselectionRouter()
    }

    /**
     * With `attachToRoot` false, the parent router decides when to add the view. The cast fails if
     * the layout root is not a `RecipientStepSelectionView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RecipientStepSelectionView {
        return inflater.inflate(R.layout.rib_tlm_recipient_step_selection_step, parentViewGroup, false) as RecipientStepSelectionView
    }

    /**
     * Everything the enclosing RIB must supply. These bindings also reach the TLMRecipients child
     * through `Component`.
     */
    interface ParentComponent {
        fun recordCreationInterface(): RecordCreationManager.RecordCreationInterface

        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction

        fun recipientStepSelectionListener(): RecipientStepSelectionInteractor.RecipientStepSelectionListener
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view implements the presenter interface, so the interactor's injected presenter is
         * this same view instance.
         */
        @Binds
        @RecipientStepSelectionScope
        internal abstract fun presenter(view: RecipientStepSelectionView): RecipientStepSelectionInteractor.RecipientStepSelectionPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @RecipientStepSelectionScope
            internal fun parentView(interactor: RecipientStepSelectionInteractor): ViewGroup {
                return interactor.router.view as ViewGroup
            }

            @Provides
            @JvmStatic
            @RecipientStepSelectionScope
            internal fun router(
                component: Component,
                view: RecipientStepSelectionView,
                interactor: RecipientStepSelectionInteractor,
                screenStack: ScreenStack
            ): RecipientStepSelectionRouter {
                // `component` is accepted as the child builder's dependency because `Component`
                // extends `TLMRecipientsBuilder.ParentComponent`.
                return RecipientStepSelectionRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    TLMRecipientsBuilder(component)
                )
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RecipientStepSelectionScope
    interface BuilderComponent {
        fun recipientstepselectionRouter(): RecipientStepSelectionRouter
    }

    @dagger.Component(
        dependencies = [RecipientStepSelectionBuilder.ParentComponent::class],
        modules = [RecipientStepSelectionBuilder.Module::class]
    )
    @RecipientStepSelectionScope
    interface Component : InteractorBaseComponent<RecipientStepSelectionInteractor>,
        BuilderComponent,
        TLMRecipientsBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            @BindsInstance
            fun input(@Named("input") input: RecordCreationData): Builder
            @BindsInstance
            fun interactor(interactor: RecipientStepSelectionInteractor): Builder

            /**
             * Unlike the other setters, this supplies the component dependency declared in
             * `dependencies`, not a bound instance.
             */
            fun parentComponent(component: RecipientStepSelectionBuilder.ParentComponent): Builder

            @BindsInstance
            fun view(view: RecipientStepSelectionView): Builder
        }
    }
}
