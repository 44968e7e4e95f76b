/*
 * Builds the CaseFileCreationState RIB by inflating its view from a layout and creating the
 * interactor. It then hands view, input, interactor and the parent dependency to a Dagger
 * component, whose module creates the router. The parent supplies the root interaction and the
 * screen stack. The module binds the view as the presenter, so the interactor reaches the view
 * only through that interface. The scope annotation keeps one presenter and one router per
 * component instance.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state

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
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the CaseFileCreationState RIB.
 */
class CaseFileCreationStateBuilder(
    dependency: ParentComponent) :
    ViewBuilder<
            CaseFileCreationStateView,
            CaseFileCreationStateRouter,
            CaseFileCreationStateBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CaseFileCreationStateView {
        // The view is inflated without being attached (false), so the caller adds it to the
        // parent. The cast requires the layout root to be a CaseFileCreationStateView, otherwise a
        // ClassCastException is thrown.
        return inflater.inflate(R.layout.rib_case_file_creation_state, parentViewGroup, false) as CaseFileCreationStateView
    }

    /**
     * Builds a new [CaseFileCreationStateRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @param input input from the parent scope.
     * @return a new [CaseFileCreationStateRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: CaseFileCreationStateInput): CaseFileCreationStateRouter {

        // createView calls inflateView above with this parent group.
        val view: CaseFileCreationStateView = createView(parentViewGroup) as CaseFileCreationStateView
        // The interactor is created here rather than by Dagger and passed in with BindsInstance.
        // That way the same instance is field-injected and also handed to the router provider.
        val interactor = CaseFileCreationStateInteractor()
        // All four builder setters must be called before build, otherwise Dagger throws at build
        // time for the missing instances or dependency.
        val component = DaggerCaseFileCreationStateBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // The router is created by the module's scoped provider, so repeated calls on this
        // component return the same router.
        return component.Router()
    }

    /**
     * rootInteraction is injected into the interactor, and screenStack is consumed by the router
     * provider.
     */
    interface ParentComponent {

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    @CaseFileCreationStateScope
    @dagger.Component(dependencies = [CaseFileCreationStateBuilder.ParentComponent::class], modules = [CaseFileCreationStateBuilder.Module::class])
    interface Component :
        InteractorBaseComponent<CaseFileCreationStateInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: CaseFileCreationStateView): Builder

            @BindsInstance
            fun input(@Named("input") input: CaseFileCreationStateInput): Builder

            fun parentComponent(component: CaseFileCreationStateBuilder.ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: CaseFileCreationStateInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {


        fun Router(): CaseFileCreationStateRouter
    }

    @dagger.Module
    abstract class Module {

        @Binds
        @CaseFileCreationStateScope
        internal abstract fun presenter(view: CaseFileCreationStateView): CaseFileCreationStateInteractor.CaseFileCreationStatePresenter

        @dagger.Module
        companion object {

            @CaseFileCreationStateScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: CaseFileCreationStateView, interactor: CaseFileCreationStateInteractor): CaseFileCreationStateRouter {
                return CaseFileCreationStateRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CaseFileCreationStateInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CaseFileCreationStateScope
}
