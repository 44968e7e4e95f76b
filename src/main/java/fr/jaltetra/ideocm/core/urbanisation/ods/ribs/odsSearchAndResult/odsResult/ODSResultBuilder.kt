/*
 * Assembles one result RIB. build inflates the ODSResultView layout without attaching it, creates
 * a fresh ODSResultInteractor, and feeds both into a generated Dagger component together with the
 * caller's ODSResultInput and the parent dependencies. That component binds the view as the
 * interactor's presenter and creates the router with the parent's ScreenStack. Each build call
 * yields a new component, so scoped objects are shared only within one built RIB.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ODSResultBuilder(dependency: ParentComponent) :
    ViewBuilder<ODSResultView, ODSResultRouter, ODSResultBuilder.ParentComponent>(dependency) {

    /** Dependencies from the parent  */
    interface ParentComponent {
        /**
         * The parent must supply these. screenStack is handed to the router by the Module's router
         * provider, and the other two can be injected inside this scope.
         */
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack

        fun odsResultListener(): ODSResultInteractor.ODSResultListener
    }

    /** Builds a new `ODSResultRouter` */
    fun build(
        parentViewGroup: ViewGroup,
        input: ODSResultInput
    ): ODSResultRouter {
        // createView delegates to inflateView below, so this is the rib_ods_result layout cast to
        // ODSResultView.
        val inflate = createView(parentViewGroup)
        val interactor = ODSResultInteractor()

        val component = DaggerODSResultBuilder_Component.builder()
            .parentComponent(dependency)
            .view(inflate)
            .interactor(interactor)
            .input(input)
            .build()

        // The router comes from the Module's router provider, which receives the same scoped view
        // and interactor instances bound just above.
        return component.Router()
    }

    interface BuilderComponent {
        fun Router(): ODSResultRouter
    }


    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ODSResultView {
        // attachToRoot is false, so the parent only supplies layout params. Adding the view is
        // left to whoever takes the router's view, such as ODSResultScreen.
        return inflater.inflate(R.layout.rib_ods_result, parentViewGroup, false) as ODSResultView
    }

    /** Dagger qualifier to prevent parent class dependency leakage */
    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class ODSResultInternal

    @dagger.Module
    internal abstract class Module {

        /**
         * The view itself implements ODSResultPresenter, so the interactor's presenter and the
         * router's view are the same object.
         */
        @Binds
        @ODSResultScope
        internal abstract fun presenter(view: ODSResultView): ODSResultInteractor.ODSResultPresenter

        @dagger.Module
        companion object {

            @ODSResultScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ODSResultView,
                interactor: ODSResultInteractor
            ): ODSResultRouter {
                return ODSResultRouter(view, interactor, component, screenStack)
            }
        }
    }

    @ODSResultScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<ODSResultInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ODSResultView): Builder

            @BindsInstance
            fun interactor(interactor: ODSResultInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ODSResultInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /** An Interactor Scope for injecting Dependencies into the ODSResultRouter's Interactor  */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ODSResultScope
}
