package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation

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
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDocsCreationBuilder(dependency: ParentComponent) : ViewBuilder<EDocsCreationView, EDocsCreationRouter, EDocsCreationBuilder.ParentComponent>(dependency) {

    /**
     * Creates a new [EDocsCreationRouter].
     *
     * @param parentViewGroup [ViewGroup] for RIBs to attach their Views to.
     * @param file eDoc file
     * @param document eDoc document
     * @param contextCreation creation context
     * @return a new instance of [EDocsCreationRouter].
     */
    fun build(parentViewGroup: ViewGroup,
              file: Any,
              document: Any,
              patientObject: PatientObject_Couchbase,
              patientKey: String,
              contextCreation: EnumContextCreation): EDocsCreationRouter {

        // A new view and interactor are created on every call, so each router gets its own
        // instances.
        val view = createView(parentViewGroup)
        val interactor = EDocsCreationInteractor()

        // Every builder method must be called before build(), or the generated component throws
        // IllegalStateException.
        return DaggerEDocsCreationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .file(file)
                .document(document)
                .patientObject(patientObject)
                .patientKey(patientKey)
                .contextCreation(contextCreation)
                .build()
                .edocscreationRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsCreationView {
        // Not attached to the parent here; the view is attached later. The cast requires the
        // layout's root element to be EDocsCreationView.
        return inflater.inflate(R.layout.rib_edocs_creation, parentViewGroup, false) as EDocsCreationView
    }

    /** Dependencies required from the parent interactor. */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun edocsCreationListener(): EDocsCreationInteractor.EDocsCreationListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the presenter, so it must implement EDocsCreationPresenter.
         */
        @EDocsCreationScope
        @Binds
        internal abstract fun presenter(view: EDocsCreationView): EDocsCreationInteractor.EDocsCreationPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so one component instance yields a single router. Dagger can inject the
             * Component itself here.
             */
            @EDocsCreationScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: EDocsCreationView,
                                screenStack: ScreenStack,
                                interactor: EDocsCreationInteractor): EDocsCreationRouter {
                return EDocsCreationRouter(view, interactor, screenStack, component)
            }
        }
    }

    /**
     * Construction of the final subcomponent with parent dependencies, bindings and builder bindings.
     *
     * NOTE: All [InteractorBaseComponent] implementations must contain the following:
     * dependencies: Must be the ParentComponent from this Builder.
     * builder methods: Must implement the interface of the BuilderComponent interface.
     *
     */
    @EDocsCreationScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EDocsCreationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun file(@Named("file") file: Any): Builder

            @BindsInstance
            fun document(@Named("document") document: Any): Builder

            @BindsInstance
            fun patientObject(@Named("patient_object") patientObject: PatientObject_Couchbase): Builder

            @BindsInstance
            fun patientKey(@Named("patient_key") patientKey: String): Builder

            @BindsInstance
            fun contextCreation(@Named("context_creation") contextCreation: EnumContextCreation): Builder

            @BindsInstance
            fun view(view: EDocsCreationView): Builder

            @BindsInstance
            fun interactor(interactor: EDocsCreationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Internal Builder Component Injectable.
     *
     * This component must contain subcomponents [Component].
     *
     *
     * Interface methods can have any name, but must return a [EDocsCreationRouter].
     */
    interface BuilderComponent {
        /**
         * The only entry point; build() returns whatever this produces.
         */
        fun edocscreationRouter(): EDocsCreationRouter

    }

    /** EDocsCreation internal qualifier for dependency injection. */
    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class EDocsCreationInternal

    /** EDocsCreation scope for dependency injection. */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class EDocsCreationScope

}
