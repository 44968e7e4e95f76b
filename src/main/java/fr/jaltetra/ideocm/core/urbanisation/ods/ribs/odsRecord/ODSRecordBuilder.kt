/*
 * Assembles one ODS record screen as a RIB. The view is inflated from a layout and the interactor
 * is created directly. Both are then handed to a Dagger component, together with the parent's
 * dependencies and an ODSRecordInput. That component exposes the router, which the module builds
 * from the view, the interactor, the component itself and the parent's ScreenStack, while the view
 * also serves as the interactor's presenter. Presenter and router are scoped, so each built
 * component holds one of each.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.ODSRecordListener
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.ODSRecordPresenter
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

/**
 * Builder for the [ODSRecordScope].
 */
class ODSRecordBuilder(dependency: ParentComponent) :
    ViewBuilder<ODSRecordView, ODSRecordRouter, ODSRecordBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Passing false leaves attaching the view to the caller; the parent is used only for layout
     * parameters.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ODSRecordView =
        inflater.inflate(R.layout.rib_ods_record, parentViewGroup, false) as ODSRecordView

    fun build(
        parentViewGroup: ViewGroup,
        input: ODSRecordInput
    ): ODSRecordRouter {
        val view = createView(parentViewGroup)
        val interactor = ODSRecordInteractor()
        // Each call builds a fresh component, so every router gets its own scoped graph, and the
        // view and interactor passed in are the same objects the router receives.
        return DaggerODSRecordBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface, so the interactor talks to the same view
         * instance the router holds.
         */
        @ODSRecordScope
        @Binds
        internal abstract fun presenter(view: ODSRecordView): ODSRecordPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @ODSRecordScope
            internal fun router(screenStack: ScreenStack,
                       component: Component,
                       view: ODSRecordView,
                       interactor: ODSRecordInteractor): ODSRecordRouter {

                return ODSRecordRouter(view, interactor, component,screenStack)
            }
        }
    }

    @ODSRecordScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ODSRecordInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: ODSRecordInteractor): Builder

            @BindsInstance
            fun view(view: ODSRecordView): Builder

            @BindsInstance
            fun input(@Named("input") input: ODSRecordInput): Builder

        }
    }

    /**
     * Whoever creates this builder must supply these three objects, and they are the only outside
     * dependencies the component can reach.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun odsRecordListener(): ODSRecordListener
        fun rootInteraction(): RootInteraction

    }

    interface BuilderComponent {
        fun Router(): ODSRecordRouter

    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSRecordScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSRecordInternal
}
