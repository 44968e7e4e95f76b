/*
 * Builds the record module. The view is inflated from its layout, and then a Dagger component is
 * assembled from the parent dependencies, the view, the input and a new interactor. The router
 * that the component yields holds the view and the interactor. The parent must supply the root
 * interaction and the screen stack. The module provides the router and binds the view as the
 * presenter, one instance per component under the record scope.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.jvm.JvmStatic

class PHMRecordRibBuilder(dependency: ParentComponent) : ViewBuilder<PHMRecordRibView, PHMRecordRibRouter, PHMRecordRibBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PHMRecordRibView {
        // attachToRoot is false, so the parent group only supplies layout params. The cast fails
        // at runtime if the layout root is not this view class.
        return inflater.inflate(R.layout.rib_contact_phm_record, parentViewGroup, false) as PHMRecordRibView
    }

    fun build(parentViewGroup: ViewGroup, input: ContactPHMRecordInput): PHMRecordRibRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the router and the component
        // share this one object.
        val interactor = PHMRecordRibInteractor()

        // Every setter of the generated builder must be called before build(); Dagger's build()
        // throws if a required instance or dependency is missing.
        val component = DaggerPHMRecordRibBuilder_Component.builder().parentComponent(dependency).view(view).input(input).interactor(interactor).build()
        return component.Router()
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @PHMRecordRibScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: PHMRecordRibView, interactor: PHMRecordRibInteractor): PHMRecordRibRouter = PHMRecordRibRouter(view, interactor, component, screenStack)
        }

        @PHMRecordRibScope
        @Binds
        internal abstract fun presenter(view: PHMRecordRibView): PHMRecordRibInteractor.PHMRecordRibPresenter
    }


    @PHMRecordRibScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PHMRecordRibInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PHMRecordRibInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: PHMRecordRibView): Builder

            /**
             * The "input" qualifier must match the one on the interactor's field, or Dagger cannot
             * resolve the injection.
             */
            @BindsInstance
            fun input(@Named("input") input: ContactPHMRecordInput): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): PHMRecordRibRouter
    }

    @Qualifier
    @Retention(BINARY)
    annotation class PHMRecordRibInternal()

    @Scope
    @Retention(BINARY)
    annotation class PHMRecordRibScope()
}
