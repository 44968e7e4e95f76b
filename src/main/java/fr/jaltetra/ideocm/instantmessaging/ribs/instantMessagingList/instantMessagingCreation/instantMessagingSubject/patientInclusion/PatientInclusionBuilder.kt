/*
 * Assembles the patient inclusion RIB: build inflates the view, creates the interactor and hands
 * both, with the caller's input and the parent component, to a Dagger component that returns the
 * router. The component injects the interactor, binds the view as its presenter and builds the
 * router with an ODSMasterBuilder that takes the component itself as its parent. Because the
 * component also extends the parent interfaces of the identity, consent workflow and ODS builders,
 * it can be handed to those child builders, passing on the screen stack and root interaction it
 * gets from ParentComponent.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class PatientInclusionBuilder (dependency : ParentComponent) : ViewBuilder<PatientInclusionView, PatientInclusionRouter, PatientInclusionBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PatientInclusionView {
        // attachToRoot is false so the view is attached later; the cast throws ClassCastException
        // if the layout's root is not a PatientInclusionView.
        return inflater.inflate(R.layout.rib_patient_inclusion, parentViewGroup, false) as PatientInclusionView
    }

    // Создать вид, интерактор и компонент, вернуть роутер RIB
    fun build(parentViewGroup: ViewGroup, input: PatientInclusionInput): PatientInclusionRouter {
        val view = createView(parentViewGroup)
        // The interactor is created outside Dagger so this same instance can be bound into the
        // component and then injected through InteractorBaseComponent.
        val interactor = PatientInclusionInteractor()
        return DaggerPatientInclusionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .patientinclusionRouter()
    }

    // Scope - это место создания экземпляров. Все что должно жить в рамках жизни
    // элемента (дерево, рамка), помещается в этот компонент.
    @PatientInclusionScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )

    /**
     * Extending the child builders' ParentComponent interfaces means their dependencies must be
     * satisfiable from this graph; the overrides below expose the shared instances to them.
     */
    interface Component : InteractorBaseComponent<PatientInclusionInteractor>, BuilderComponent, IdentityBuilder.ParentComponent, ConsentWorkflowManagerBuilder.ParentComponent, ODSMasterBuilder.ParentComponent {

        // Экземпляры, явно определяемые компонентом
        override fun parentView(): ViewGroup
        override fun rootInteraction() : RootManager.RootInteraction
        override fun screenStack() : ScreenStack
        override fun patientinclusionRouter(): PatientInclusionRouter

        // Builder для компонента
        @dagger.Component.Builder
        interface Builder {
            /**
             * Every setter must be called before build, otherwise the generated builder throws.
             */
            @BindsInstance
            fun interactor (interactor: PatientInclusionInteractor): Builder
            @BindsInstance
            fun input(@Named("input") input: PatientInclusionInput) : Builder
            @BindsInstance
            fun view(view : PatientInclusionView) : Builder
            fun parentComponent(component: ParentComponent) : Builder
            fun build(): Component
        }
    }

    /**
     * Gives build() access to the router created by the scoped provider below.
     */
    interface BuilderComponent{ fun patientinclusionRouter(): PatientInclusionRouter }

    @dagger.Module
    abstract class Module {
        // Экземпляры, бизнес-логика
        @PatientInclusionScope
        @Binds internal abstract fun presenter(view: PatientInclusionView): PatientInclusionInteractor.PatientInclusionPresenter

        // Экземпляры, класс будет получен через @Inject;
        // при необходимости могут быть явно перечислены в компоненте.
        @dagger.Module
        companion object {
            @PatientInclusionScope
            @JvmStatic
            @Provides
            internal fun parentView(interactor: PatientInclusionInteractor): ViewGroup {
                // Reads the router from the interactor, so this only works once the router has
                // been attached to the interactor; the scope caches the resulting view after the
                // first call.
                return interactor.router.view
            }

            // Создать и предоставить роутер
            @PatientInclusionScope
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: PatientInclusionView ,
                screenStack : ScreenStack,
                interactor: PatientInclusionInteractor
            ): PatientInclusionRouter {

                // The component is passed both as the ODSMasterBuilder's dependency and to the
                // router, from which further children can be built.
                return PatientInclusionRouter(view,interactor,screenStack,ODSMasterBuilder(component),component)
            }
        }
    }

    interface ParentComponent {
        /**
         * Supplied by the parent but not re-exposed by Component, so only bindings inside this
         * graph can inject it.
         */
        fun patientInclusionListener(): PatientInclusionInteractor.PatientInclusionListener
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    //
    // Механизмы области видимости для создаваемых в рамках этого RIB компонентов
    //

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PatientInclusionScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PatientInclusionInternal
}
