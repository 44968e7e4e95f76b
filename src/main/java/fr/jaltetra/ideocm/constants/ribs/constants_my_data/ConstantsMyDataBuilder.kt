/*
 * Builds the "my data" screen of one health constant: it inflates the screen's view, creates the
 * interactor and wires both into a Dagger component that yields the router. The parent supplies
 * the root navigation interaction and the screen stack through ParentComponent. The component also
 * serves as the parent component of the history and summary child builders, so the router can
 * build those children from it. The input data is bound under the name "input", which is how the
 * interactor's qualified field receives it.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConstantsMyDataBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsMyDataView,
            ConstantsMyDataRouter,
            ConstantsMyDataBuilder.ParentComponent>(dependency) {

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ConstantsMyDataInternal

    /**
     * Scope shared by the component and its scoped bindings, so the presenter and the router are
     * each created once per built screen.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class ConstantsMyDataScope

    interface BuilderComponent {
        fun Router(): ConstantsMyDataRouter
    }

    /**
     * Call once per screen instance; each call inflates a new view and creates a new component,
     * interactor and router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: InputConstantsDetailData
    ): ConstantsMyDataRouter {
        val view = createView(parentViewGroup)
        // Created here rather than by Dagger and bound as an instance, so the router and the
        // component's interactor injection both get this same object.
        val interactor = ConstantsMyDataInteractor()

        return DaggerConstantsMyDataBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .Router()
    }

    override fun inflateView(inflater: LayoutInflater,
                             parentViewGroup: ViewGroup): ConstantsMyDataView {
        // The parent is passed only for layout parameters; the view is not attached to it here.
        // The cast fails if the layout's root is not a ConstantsMyDataView.
        return inflater.inflate(R.layout.rib_constants_my_data, parentViewGroup, false) as ConstantsMyDataView
    }

    /**
     * What the enclosing screen's component must expose: the root interaction ends up in the
     * interactor's navBar field, and the screen stack is handed to the router.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view is the presenter: the binding needs ConstantsMyDataView to implement
         * ConstantsMyDataPresenter.
         */
        @ConstantsMyDataScope
        @Binds
        internal abstract fun presenter(view: ConstantsMyDataView): ConstantsMyDataInteractor.ConstantsMyDataPresenter

        @dagger.Module
        companion object {

            /**
             * Hands an inner HistoryListener of this screen's interactor to the history child,
             * which reaches it through the component's listener().
             */
            @JvmStatic
            @Provides
            fun historyListener(interactor: ConstantsMyDataInteractor): ConstantsDataHistoryInteractor.ConstantsDataHistoryListener =
                interactor.HistoryListener()

            /**
             * The router receives the component itself, because Component extends both child
             * builders' parent interfaces and so can build them.
             */
            @ConstantsMyDataScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsMyDataView,
                interactor: ConstantsMyDataInteractor
            ): ConstantsMyDataRouter {
                return ConstantsMyDataRouter(
                    view,
                    interactor,
                    component,
                    ConstantsDataHistoryBuilder(component),
                    ConstantsDataSummaryBuilder(component),
                    screenStack
                )
            }
        }
    }

    /**
     * Besides the interactor injection from InteractorBaseComponent, this component exposes the
     * router and whatever the history and summary children request.
     */
    @ConstantsMyDataScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConstantsMyDataInteractor>, BuilderComponent,
        ConstantsDataHistoryBuilder.ParentComponent,
        ConstantsDataSummaryBuilder.ParentComponent{

        /**
         * Re-declared to satisfy a declaration inherited from the child parent interfaces; Dagger
         * fills it from ParentComponent.
         */
        override fun screenStack(): ScreenStack
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun input(@Named("input") input: InputConstantsDetailData): Builder

            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun interactor(interactor: ConstantsMyDataInteractor): Builder
            @BindsInstance
            fun view(view: ConstantsMyDataView): Builder
        }

        override fun listener(): ConstantsDataHistoryInteractor.ConstantsDataHistoryListener
    }
}
