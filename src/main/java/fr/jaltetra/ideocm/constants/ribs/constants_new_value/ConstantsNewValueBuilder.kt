/*
 * Assembles the screen for entering a constant's new value. build inflates the view, creates a new
 * interactor and seeds a Dagger component with the input data, the optional measure to modify and
 * the parent's dependencies. It then returns the router that the component provides. Each call
 * makes a new component, so scoped objects are never shared between calls.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConstantsNewValueBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsNewValueView, ConstantsNewValueRouter, ConstantsNewValueBuilder.ParentComponent>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ConstantsNewValueView {
        // attachToRoot is false, so the parent does not receive the view here; the layout's root
        // must be a ConstantsNewValueView or the cast throws.
        return inflater.inflate(R.layout.rib_constants_new_value, parentViewGroup, false) as ConstantsNewValueView
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: InputConstantsDetailData,
        measureToModify: MeasureObject_Couchbase?
    ): ConstantsNewValueRouter {
        val view = createView(parentViewGroup)
        // The interactor is created outside Dagger and bound as an instance, so the router
        // provider and the component's injection target share this one object.
        val interactor = ConstantsNewValueInteractor()
        return DaggerConstantsNewValueBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .measureToModify(measureToModify)
            .interactor(interactor)
            .build()
            .Router()
    }

    /**
     * Lists what the parent must expose; the router provider uses the ScreenStack.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view itself is bound as the interactor's presenter, so ConstantsNewValueView must
         * implement ConstantsNewValuePresenter.
         */
        @Binds
        @ConstantsNewValueScope
        internal abstract fun presenter(view: ConstantsNewValueView): ConstantsNewValueInteractor.ConstantsNewValuePresenter

        @dagger.Module
        companion object {
            /**
             * Scoped to ConstantsNewValueScope, so one component hands out the same router on
             * every request.
             */
            @Provides
            @ConstantsNewValueScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsNewValueView,
                interactor: ConstantsNewValueInteractor
            ): ConstantsNewValueRouter {
                return ConstantsNewValueRouter(view, interactor, component, screenStack)
            }
        }
    }

    @ConstantsNewValueScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ConstantsNewValueInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ConstantsNewValueView): Builder

            @BindsInstance
            fun interactor(interactor: ConstantsNewValueInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: InputConstantsDetailData): Builder

            @BindsInstance
            fun measureToModify(@Named("measureToModify") input: MeasureObject_Couchbase?): Builder

            /**
             * Not a BindsInstance: it fills the ParentComponent dependency, which is how
             * ScreenStack reaches the router provider.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Exposes the scoped router; build calls Router() on the finished component.
     */
    interface BuilderComponent {
        fun Router(): ConstantsNewValueRouter
    }

    /**
     * Qualifier for [ConstantsNewValueScope] objects that stay inside this rib.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class ConstantsNewValueInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class ConstantsNewValueScope
}
