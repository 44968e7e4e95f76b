package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ObjectiveModifyValueBuilder(dependency: ParentComponent) :
    ViewBuilder<ObjectiveModifyValueView, ObjectiveModifyValueRouter, ObjectiveModifyValueBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [ObjectiveModifyValueRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ObjectiveModifyValueRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: ObjectiveObject_CouchBase, patientId: String?): ObjectiveModifyValueRouter {
        val view = createView(parentViewGroup)
        // Bound into the component as an instance, so the router and injection both use this same
        // object.
        val interactor = ObjectiveModifyValueInteractor()
        // Each build call creates a new component, so scoped bindings such as the router and
        // presenter are never shared between two builds.
        val component =
            DaggerObjectiveModifyValueBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .patientId(patientId)
                .interactor(interactor)
                .build()
        return component.objectivemodifyvalueRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObjectiveModifyValueView {
        // The cast fails at runtime unless the root of rib_modify_value_objective is an
        // ObjectiveModifyValueView. attachToRoot is false so the router can attach the view
        // itself.
        return inflater.inflate(R.layout.rib_modify_value_objective, parentViewGroup, false) as ObjectiveModifyValueView
    }

    interface ParentComponent {
        fun objectiveModifyValueListener(): ObjectiveModifyValueInteractor.ObjectiveModifyValueListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself is used as the presenter.
         */
        @ObjectiveModifyValueScope
        @Binds
        internal abstract fun presenter(view: ObjectiveModifyValueView): ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter

        @dagger.Module
        companion object {

            @ObjectiveModifyValueScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: ObjectiveModifyValueView, interactor: ObjectiveModifyValueInteractor): ObjectiveModifyValueRouter {
                return ObjectiveModifyValueRouter(view, interactor, component)
            }
        }
    }

    @ObjectiveModifyValueScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ObjectiveModifyValueInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: ObjectiveObject_CouchBase): Builder

            /**
             * A component dependency rather than a bound instance: its provision methods, such as
             * the listener, become injectable here.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ObjectiveModifyValueView): Builder

            @BindsInstance
            fun patientId(@Named("patientId") patientId: String?): Builder

            @BindsInstance
            fun interactor(interactor: ObjectiveModifyValueInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun objectivemodifyvalueRouter(): ObjectiveModifyValueRouter
    }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveModifyValueScope

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveModifyValueInternal
}
