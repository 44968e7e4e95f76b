/*
 * Assembles one welcome screen unit: build inflates the layout into an EnrollmentWelcomeView,
 * creates a fresh interactor and hands both, with the caller's WelcomeInput, to a generated Dagger
 * component whose graph also takes the root interaction, master interaction and screen stack from
 * ParentComponent. The component returns the router made by the module's router function, which
 * receives those same view and interactor instances. Inside that graph the view also serves as the
 * interactor's presenter, and the input is bound under the name "input" that the interactor's
 * field asks for.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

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
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class EnrollmentWelcomeBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentWelcomeView, EnrollmentWelcomeRouter, EnrollmentWelcomeBuilder.ParentComponent>(dependency) {

    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentWelcomeView {
        // Passing false keeps the view out of parentViewGroup; the cast only works if the layout's
        // root element is an EnrollmentWelcomeView.
        return inflater.inflate(R.layout.rib_enrollment_welcome, parentViewGroup, false) as EnrollmentWelcomeView
    }

    fun build(parentViewGroup: ViewGroup, input: WelcomeInput): EnrollmentWelcomeRouter {
        val view = createView(parentViewGroup) as EnrollmentWelcomeView
        // A new interactor is made on every build and bound as an instance, so the router built by
        // the module receives this exact object.
        val interactor = EnrollmentWelcomeInteractor()
        return DaggerEnrollmentWelcomeBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    interface BuilderComponent {
        fun Router(): EnrollmentWelcomeRouter
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
        fun screenStack(): ScreenStack
    }

    @EnrollmentWelcomeScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EnrollmentWelcomeInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: EnrollmentWelcomeView): Builder
            @BindsInstance
            fun input(@Named("input") input: WelcomeInput): Builder
            @BindsInstance
            fun interactor(interactor: EnrollmentWelcomeInteractor): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {


        /**
         * Binds the view as the presenter, so presenter calls made by the interactor go straight
         * to the inflated view.
         */
        @EnrollmentWelcomeScope
        @Binds
        internal abstract fun presenter(view: EnrollmentWelcomeView): EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter


        @dagger.Module
        companion object {
            @EnrollmentWelcomeScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component, view: EnrollmentWelcomeView, interactor: EnrollmentWelcomeInteractor): EnrollmentWelcomeRouter {


                return EnrollmentWelcomeRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentWelcomeScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentWelcomeInternal
}
