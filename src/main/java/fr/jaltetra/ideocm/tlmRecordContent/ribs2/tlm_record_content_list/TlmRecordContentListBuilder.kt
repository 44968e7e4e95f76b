/*
 * Assembles the record content list RIB. build inflates the view and creates the interactor, then
 * passes both, with the parent dependencies and the input, to a generated Dagger component. That
 * component's module binds the view as the presenter and creates the router. ParentComponent is
 * the contract the enclosing scope must meet, and it supplies the ScreenStack the router needs.
 * Everything scoped in the component is created once per build call.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list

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
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TlmRecordContentListBuilder(
    dependency: ParentComponent,
) : ViewBuilder<TlmRecordContentListView, TlmRecordContentListRouter, TlmRecordContentListBuilder.ParentComponent>(
    dependency,
) {

    /**
     * Builds a new [TlmRecordContentListRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TlmRecordContentListRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: TlmRecordContentListInput): TlmRecordContentListRouter {
        // createView comes from ViewBuilder and delegates to inflateView below; the view must
        // exist first because it is bound into the component as an instance.
        val view = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger and bound as an instance, so the
        // router and the component share this same object.
        val interactor = TlmRecordContentListInteractor()
        val component = DaggerTlmRecordContentListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Router() runs the module's router provider, which wires the view, the interactor, this
        // component and the parent's ScreenStack together.
        return component.Router()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is added
     * elsewhere; the cast throws if the layout root is not a TlmRecordContentListView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TlmRecordContentListView =
        inflater.inflate(R.layout.rib_tlm_record_content_list, parentViewGroup, false) as TlmRecordContentListView

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Dagger2 component for [TlmRecordContentListInteractor].
     */
    @TlmRecordContentListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        BuilderComponent,
        InteractorBaseComponent<TlmRecordContentListInteractor> {
        override fun Router(): TlmRecordContentListRouter

        override fun inject(interactor: TlmRecordContentListInteractor)

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TlmRecordContentListInteractor): Builder

            @BindsInstance
            fun view(view: TlmRecordContentListView): Builder

            // This is a component dependency rather than an instance binding, so its methods, such
            // as screenStack(), become providers inside this component.
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input: TlmRecordContentListInput): Builder

            fun build(): Component
        }
    }

    /**
     * Dagger2 module providing the presenter and the router.
     */
    @dagger.Module
    abstract class Module {
        /**
         * The view itself serves as the presenter, so the interactor reaches it only through the
         * presenter interface.
         */
        @TlmRecordContentListScope
        @Binds
        internal abstract fun presenter(view: TlmRecordContentListView): TlmRecordContentListInteractor.TlmRecordContentListPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so each component hands out a single router; the component parameter is the
             * component currently being built.
             */
            @TlmRecordContentListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TlmRecordContentListView,
                interactor: TlmRecordContentListInteractor,
            ): TlmRecordContentListRouter =
                TlmRecordContentListRouter(view, interactor, component, screenStack)
        }
    }

    /**
     * Convenient interface to redefine build function for specific component
     */
    interface BuilderComponent {
        fun Router(): TlmRecordContentListRouter
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class TlmRecordContentListInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class TlmRecordContentListScope
}
