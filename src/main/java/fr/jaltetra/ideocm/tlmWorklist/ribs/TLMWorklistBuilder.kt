/*
 * Wires the TLM worklist screen with Dagger. build inflates the view, creates the interactor and
 * hands both, plus the parent dependency, to the component, which returns the scoped router. The
 * component also serves as the parent component of four child builders: filter, record creation,
 * choice picker and record modification. Those children therefore draw their dependencies from
 * this scope. The interactor supplies the filter listener and, through its router, the parent view
 * handed to children.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterScreen

class TLMWorklistBuilder(dependency: ParentComponent) :
        ViewBuilder<TLMWorklistView, TLMWorklistRouter, TLMWorklistBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the view is returned unattached; the cast throws if the layout
     * root is not a TLMWorklistView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMWorklistView {
        return inflater.inflate(R.layout.rib_tlm_worklist, parentViewGroup, false) as TLMWorklistView
    }

    /**
     * The view and interactor are created here and bound as instances, so Dagger injects these
     * exact objects instead of constructing its own. Each call makes a new component and therefore
     * a new scoped router.
     */
    fun build(parentViewGroup: ViewGroup): TLMWorklistRouter {
        val view = createView(parentViewGroup)
        val interactor = TLMWorklistInteractor()
        val component =
                DaggerTLMWorklistBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
                        .interactor(interactor)
                        .build()
        return component.tlmworklistRouter()
    }

    /**
     * Dependencies this RIB expects from its parent.
     */
    interface ParentComponent {
        fun tlmWorklistListener(): TLMWorklistInteractor.TLMWorklistListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the interactor reaches the view only through that
         * interface.
         */
        @TLMWorklistScope
        @Binds
        internal abstract fun presenter(view: TLMWorklistView): TLMWorklistInteractor.TLMWorklistPresenter

        @dagger.Module
        companion object {

            /**
             * Child builders are each created over this same component, so they share its scoped
             * instances, such as the filter listener and parent view.
             */
            @TLMWorklistScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: TLMWorklistView,
                                interactor: TLMWorklistInteractor,
                                screenStack: ScreenStack): TLMWorklistRouter {
                return TLMWorklistRouter(view,
                        interactor,
                        component,
                        screenStack,
                        TLMWorklistFilterScreen(TLMWorklistFilterBuilder(component)),
                        RecordCreationBuilder(component),
                        ChoicePickerScreen(ChoicePickerBuilder(component)),
                        TlmRecordModificationMasterBuilder(component))
            }

            /**
             * The listener is an inner-class instance of the interactor, so filter events act on
             * this interactor's state.
             */
            @TLMWorklistScope
            @Provides
            @JvmStatic
            fun tlmWorklistFilterListener(tlmWorklistInteractor: TLMWorklistInteractor): TLMWorklistFilterInteractor.TLMWorklistFilterListener {
                return tlmWorklistInteractor.TLMFilterListener()
            }

            /**
             * Children attach under this RIB's own view. This requires the interactor's router to
             * be set already; the !! throws before that.
             */
            @TLMWorklistScope
            @Provides
            @JvmStatic
            internal fun parentView(tlmWorklistInteractor: TLMWorklistInteractor): ViewGroup {
                return tlmWorklistInteractor.router!!.view as ViewGroup
            }

        }

    }


    /**
     * Within one component instance, the router, presenter, filter listener and parent view are
     * each created once.
     */
    @TLMWorklistScope
    @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(Module::class))
    interface Component : InteractorBaseComponent<TLMWorklistInteractor>,
            BuilderComponent,
            TLMWorklistFilterBuilder.ParentComponent,
            RecordCreationBuilder.ParentComponent,
            ChoicePickerBuilder.ParentComponent,
            TlmRecordModificationMasterBuilder.ParentComponent {
        /**
         * Each override redeclares a supertype provision method: rootInteraction and screenStack
         * come from the parent dependency, while parentView and tlmWorklistFilterListener come
         * from Module.
         */
        override fun tlmworklistRouter(): TLMWorklistRouter
        override fun rootInteraction(): RootManager.RootInteraction
        override fun screenStack(): ScreenStack
        override fun parentView(): ViewGroup
        override fun tlmWorklistFilterListener(): TLMWorklistFilterInteractor.TLMWorklistFilterListener

        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(parentComponent: ParentComponent): Builder
            fun build():Component

            @BindsInstance
            fun view(view: TLMWorklistView): Builder
            @BindsInstance
            fun interactor(interactor: TLMWorklistInteractor): Builder

        }
    }

    /**
     * Declares the router accessor that Component overrides.
     */
    interface BuilderComponent {
        fun tlmworklistRouter(): TLMWorklistRouter
    }


    /**
     * Dagger scope tying bindings to one component instance.
     */
    @Retention(AnnotationRetention.BINARY)
    @javax.inject.Scope
    internal annotation class TLMWorklistScope
    @Retention(AnnotationRetention.BINARY)
    @javax.inject.Qualifier
    internal annotation class TLMWorklistInternal
}
