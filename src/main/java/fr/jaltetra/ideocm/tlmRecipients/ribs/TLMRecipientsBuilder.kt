/*
 * Builds the TLM recipients RIB with Dagger and returns its router. build() creates a new
 * TLMRecipientsInteractor, then passes it, the input and the parent component to the generated
 * Dagger component, which creates the router. The module exposes the interactor's three ODS
 * listener fields as bindings, so the child RIBs can call back into that same interactor. The
 * router receives builders for the search-and-result, ODS record, ODS selection and ODS result
 * children, and each of them takes this component as its parent. Every binding in the module
 * carries TLMRecipientsScope, so one component instance creates each of them only once.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TLMRecipientsBuilder(dependency: ParentComponent) :
    Builder<TLMRecipientsBuilder.ParentComponent>(dependency) {

    /**
     * Dagger scope: a binding marked with it is created once per Component instance and reused for
     * every injection within that component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMRecipientsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMRecipientsInternal

    /**
     * These are the dependencies the enclosing RIB must provide; Component redeclares screenStack
     * and rootInteraction so the child builders can read them.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @TLMRecipientsScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * The interactor is bound as an instance rather than built by Dagger, so this listener
             * and the two below are fields of the same interactor object that build() created.
             */
            @TLMRecipientsScope
            @Provides
            @JvmStatic
            internal fun ODSRecordListener(
                tlmRecipientsInteractor: TLMRecipientsInteractor
            ): ODSRecordInteractor.ODSRecordListener {
                return tlmRecipientsInteractor.odsRecordListener
            }

            @TLMRecipientsScope
            @Provides
            @JvmStatic
            internal fun ODSSelectionListener(
                tlmRecipientsInteractor: TLMRecipientsInteractor
            ): ODSSelectionInteractor.ODSSelectionListener {
                return tlmRecipientsInteractor.odsSelectionListener
            }

            @TLMRecipientsScope
            @Provides
            @JvmStatic
            internal fun ODSResultListener(
                tlmRecipientsInteractor: TLMRecipientsInteractor
            ): ODSResultInteractor.ODSResultListener {
                return tlmRecipientsInteractor.odsResultListener
            }

            @TLMRecipientsScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: TLMRecipientsInteractor
            ): TLMRecipientsRouter {
                // Two separate TLMRecipientsSearchAndResultBuilder instances are made here, one
                // wrapped in the screen and one passed directly, and both use this component as
                // their parent.
                return TLMRecipientsRouter(
                    parentView = parentView,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    searchAndResultScreen = TLMRecipientsSearchAndResultScreen(
                        TLMRecipientsSearchAndResultBuilder(
                            component
                        )
                    ),
                    searchAndResultBuilder = TLMRecipientsSearchAndResultBuilder(
                        component
                    ),
                    odsRecordBuilder = ODSRecordBuilder(component),
                    odsSelectionScreen = ODSSelectionScreen(ODSSelectionBuilder(component)),
                    odsResultBuilder = ODSResultBuilder(component)
                )
            }
        }
    }

    /**
     * The component depends on ParentComponent for parentView, screenStack and rootInteraction,
     * and it implements each child's ParentComponent, so it can serve as the dependency of every
     * child builder.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @TLMRecipientsScope
    interface Component : InteractorBaseComponent<TLMRecipientsInteractor>,
        BuilderComponent,
        TLMRecipientsSearchAndResultBuilder.ParentComponent,
        ODSRecordBuilder.ParentComponent,
        ODSSelectionBuilder.ParentComponent,
        ODSResultBuilder.ParentComponent {

        override fun rootInteraction(): RootManager.RootInteraction
        override fun Router(): TLMRecipientsRouter

        /**
         * This is the member-injection entry point required by InteractorBaseComponent for the
         * interactor supplied through the Builder.
         */
        override fun inject(interactor: TLMRecipientsInteractor)

        override fun screenStack(): ScreenStack

        override fun odsRecordListener(): ODSRecordInteractor.ODSRecordListener

        override fun odsResultListener(): ODSResultInteractor.ODSResultListener

        override fun odsSelectionListener(): ODSSelectionInteractor.ODSSelectionListener

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: TLMRecipientsInput): Builder

            @BindsInstance
            fun interactor(interactor: TLMRecipientsInteractor): Builder

            /**
             * This is required because ParentComponent is a declared dependency; Dagger's
             * generated build() throws if it is not set.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * This separate interface exposes only the router accessor; Component extends it and overrides
     * Router().
     */
    interface BuilderComponent {
        fun Router(): TLMRecipientsRouter
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: TLMRecipientsInput
    ): TLMRecipientsRouter {
        // The interactor is created here rather than by Dagger, so the router, the listener
        // providers and inject() all share this one instance.
        val interactor = TLMRecipientsInteractor()

        // All three builder setters must be called before build(), and Router() returns the scoped
        // router produced by the module's router provider.
        return DaggerTLMRecipientsBuilder_Component.builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }
}
