/*
 * Builds the "add document" screen of the eDocs feature and wires its dependency graph with
 * Dagger. The parent supplies the ScreenStack, the add listener and root interaction through
 * ParentComponent. build() adds the view, a new interactor and four per-screen values (patient,
 * patient key, creation context, parent document id) as bound instances. The generated component
 * then yields the router. The component itself is also the parent component of the nested creation
 * screen, so that child draws on the same graph, including the creation listener made from this
 * screen's interactor.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDocsAddBuilder(dependency: ParentComponent) : ViewBuilder<EDocsAddView, EDocsAddRouter, EDocsAddBuilder.ParentComponent>(dependency) {

    /**
     * Services the enclosing screen must expose for this graph to build. The listener receives
     * navigation back to categories, and the ScreenStack is handed to the router.
     */
    interface ParentComponent {
        fun edocsAddListener(): EDocsAddInteractor.EDocsAddListener
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun edocsaddRouter(): EDocsAddRouter
    }

    @dagger.Module
    abstract class Module {
        @EDocsAddScope
        @Binds
        internal abstract fun presenter(view: EDocsAddView): EDocsAddInteractor.EDocsAddPresenter

        @dagger.Module
        companion object {

            @EDocsAddScope
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: EDocsAddView,
                    interactor: EDocsAddInteractor,
                    screenStack: ScreenStack
            ) = EDocsAddRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStack = screenStack,
                    eDocsCreationScreen = EDocsCreationScreen(EDocsCreationBuilder(dependency = component))
            )

            @EDocsAddScope
            @Provides
            @JvmStatic
            fun edocsCreationListener(eDocsAddInteractor: EDocsAddInteractor): EDocsCreationInteractor.EDocsCreationListener = eDocsAddInteractor.EDocsCreationListener()
        }
    }

    @EDocsAddScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EDocsAddInteractor>, BuilderComponent, EDocsCreationBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EDocsAddInteractor): Builder

            @BindsInstance
            fun view(view: EDocsAddView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun patientObject(@Named("patient_object") patientObject: PatientObject_Couchbase): Builder

            @BindsInstance
            fun patientKeyDCR(@Named("patient_key") patientKeyDCR: String): Builder

            @BindsInstance
            fun contextCreation(@Named("context_creation") contextCreation: EnumContextCreation): Builder

            @BindsInstance
            fun parentDocumentId(@Named("parent_document_id") parentDocumentId: String): Builder

            fun build(): Component
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDocsAddScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDocsAddInternal


    /**
     * attachToRoot is false, so the view is returned unattached for the router to place. The cast
     * fails if the layout root is not an EDocsAddView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsAddView =
            inflater.inflate(R.layout.rib_edocs_add, parentViewGroup, false) as EDocsAddView


    fun build(
            parentViewGroup: ViewGroup,
            patientObject: PatientObject_Couchbase,
            patientKeyDCR: String,
            contextCreation: EnumContextCreation,
            parentDocumentId: String
    ): EDocsAddRouter {
        // createView goes through inflateView above; the interactor is created here and passed in
        // as an instance rather than built by Dagger.
        val view = createView(parentViewGroup)
        val interactor = EDocsAddInteractor()

        return DaggerEDocsAddBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .patientObject(patientObject)
                .patientKeyDCR(patientKeyDCR)
                .contextCreation(contextCreation)
                .parentDocumentId(parentDocumentId)
                .build().edocsaddRouter()


    }
}
