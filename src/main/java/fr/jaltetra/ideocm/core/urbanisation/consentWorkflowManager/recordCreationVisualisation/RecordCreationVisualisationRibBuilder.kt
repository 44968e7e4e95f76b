/*
 * Builds the record-creation visualisation screen. It inflates the view from a layout, creates a
 * new interactor, and passes both, along with the optional input, to a Dagger component that gets
 * the screen stack and root interaction from the parent. The component's module builds the router
 * from these objects and binds the view as the interactor's presenter. The interactor's injected
 * fields are filled from this same component. build() returns only the router, which holds the
 * view and the interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class RecordCreationVisualisationRibBuilder(dependency: ParentComponent) :
    ViewBuilder<RecordCreationVisualisationRibView, RecordCreationVisualisationRibRouter, RecordCreationVisualisationRibBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * The parent must expose these two objects: the ScreenStack goes into the router, and the
     * RootInteraction fills the interactor's injected field.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /**
             * The router is scoped to this component, so one component yields one router, built
             * from the same view and interactor that build() bound.
             */
            @RecordCreationVisualisationRibScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: RecordCreationVisualisationRibView,
                interactor: RecordCreationVisualisationRibInteractor
            ) = RecordCreationVisualisationRibRouter(view, interactor, component, screenStack)
        }

        /**
         * This works because the view implements the presenter interface, so every presenter call
         * the interactor makes lands on the inflated view.
         */
        @RecordCreationVisualisationRibScope
        @Binds
        internal abstract fun presenter(view: RecordCreationVisualisationRibView): RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter

    }

    @RecordCreationVisualisationRibScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<RecordCreationVisualisationRibInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: RecordCreationVisualisationRibView): Builder

            @BindsInstance
            fun interactor(interactor: RecordCreationVisualisationRibInteractor): Builder

            @BindsInstance
            fun input(
                @Named("input")
                input: RecordCreationVisualisationInput?
            ): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * This lets build() get the router out of the generated component.
     */
    interface BuilderComponent {
        fun Router(): RecordCreationVisualisationRibRouter
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RecordCreationVisualisationRibView {
        // attachToRoot is false, so the view comes back unattached and its caller adds it. The
        // cast only succeeds if the root element of the layout is this view class.
        return inflater.inflate(
            R.layout.rib_record_creation_visualisation,
            parentViewGroup,
            false
        ) as RecordCreationVisualisationRibView
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RecordCreationVisualisationRibScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RecordCreationVisualisationRibInternal

    /**
     * Each call creates a new view, interactor and component, so nothing is shared between two
     * built instances.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: RecordCreationVisualisationInput?
    ): RecordCreationVisualisationRibRouter {
        val view: RecordCreationVisualisationRibView = createView(parentViewGroup)
        val interactor = RecordCreationVisualisationRibInteractor()

       // The generated builder needs the parent component and each bound instance before build().
       return DaggerRecordCreationVisualisationRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }
}
