/*
 * Assembles the theme detail screen unit. build inflates the layout as the view, creates the
 * interactor, and hands both, with the detail input and the parent's dependencies, to a Dagger
 * component. The component's module binds the view as the interactor's presenter and constructs
 * the scoped router. Callers use only build; it calls createView, which calls inflateView, and
 * then reads the router from Component.Router().
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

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
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EnrollmentThemeChoiceDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentThemeChoiceDetailView, EnrollmentThemeChoiceDetailRouter, EnrollmentThemeChoiceDetailBuilder.ParentComponent>(dependency) {

    /**
     * Dependencies the enclosing unit must expose. Through this component dependency they reach
     * the interactor's injected masterInteraction and rootInteraction fields and the router's
     * screenStack.
     */
    interface ParentComponent {
        fun masterInteraction() : WorkflowProcessManager.WorkflowMasterInteraction
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentThemeChoiceDetailView {
        // The view is inflated with attachToRoot false, so the caller decides where to add it. The
        // cast requires the layout root to be this view class.
        return inflater.inflate(R.layout.rib_enrollment_theme_detail, parentViewGroup, false) as EnrollmentThemeChoiceDetailView
    }

    /**
     * The interactor is created here and bound as an instance. The component injects that same
     * object's fields and passes it to the router provider.
     */
    fun build(parentViewGroup: ViewGroup, input: EnrollmentThemeDetailInput): EnrollmentThemeChoiceDetailRouter {
        val view = createView(parentViewGroup) as EnrollmentThemeChoiceDetailView
        val interactor = EnrollmentThemeChoiceDetailInteractor()
        return DaggerEnrollmentThemeChoiceDetailBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
                .Router()
    }

    /**
     * Within one built component, this scope keeps a single presenter binding and a single router.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @EnrollmentThemeChoiceDetailScope
    interface Component : InteractorBaseComponent<EnrollmentThemeChoiceDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: EnrollmentThemeDetailInput): Builder

            @BindsInstance
            fun view(view: EnrollmentThemeChoiceDetailView): Builder

            @BindsInstance
            fun interactor(interactor: EnrollmentThemeChoiceDetailInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view serves as the presenter, so the interactor's presenter and the
         * router's view are the same object.
         */
        @Binds
        @EnrollmentThemeChoiceDetailScope
        internal abstract fun presenter(view: EnrollmentThemeChoiceDetailView): EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger supplies screenStack from ParentComponent and component, view and interactor
             * from the builder's bound instances.
             */
            @JvmStatic
            @Provides
            @EnrollmentThemeChoiceDetailScope
            internal fun router(screenStack: ScreenStack, component: Component, view: EnrollmentThemeChoiceDetailView, interactor: EnrollmentThemeChoiceDetailInteractor): EnrollmentThemeChoiceDetailRouter {
                return EnrollmentThemeChoiceDetailRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Calling Router() on the built component triggers the scoped router provider.
     */
    interface BuilderComponent {
        fun Router() : EnrollmentThemeChoiceDetailRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentThemeChoiceDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentThemeChoiceDetailInternal
}
