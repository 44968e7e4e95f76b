/*
 * Builds the eDocs list screen: build() inflates the view, creates a fresh interactor, and hands
 * both to a generated Dagger component along with the screen parameters, then returns the
 * component's router. The component takes rootInteraction, screenStack and eDocsListListener from
 * the parent through ParentComponent. It also implements the ParentComponent interfaces of the
 * detail, list, add, information, document viewer and creation builders, so the router passes it
 * to each child builder as that child's parent. The add, detail and creation listeners handed to
 * children are inner objects of this screen's interactor, so child callbacks land on the same
 * interactor the view uses.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.Pair

class EDocsListBuilder(dependency: ParentComponent) :  ViewBuilder<EDocsListView, EDocsListRouter, EDocsListBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, patientObject: PatientObject_Couchbase, listIdDocs: List<String>, typeCode: Pair<String, String>, listAffichageDoc: EnumEdocListAffichageDoc, ajoutAvailable: EnumAjoutDocAvailable, parentDocId: Any, contextCreation: Any): EDocsListRouter {

        val view = createView(parentViewGroup)
        val interactor = EDocsListInteractor()
        // Every @BindsInstance setter and parentComponent() must be called before build(). The
        // generated builder throws IllegalStateException for any required binding left unset.
        val component = DaggerEDocsListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .patientObject(patientObject)
                .listIdDocs(listIdDocs)
                .typeCode(typeCode)
                .listAffichageDoc(listAffichageDoc)
                .ajoutAvailable(ajoutAvailable)
                .parentDocId(parentDocId)
                .contextCreation(contextCreation)
                .build()
        // The router is provided under @EDocsListScope, so this call and any later call on the
        // same component return the same instance.
        return component.edocslistRouter()
    }

    @dagger.Module
    abstract class Module {

        /** Présentation aux Activity Screen des données de la vue.  */
        @EDocsListScope
        @Binds
        internal abstract fun presenter(view: EDocsListView): EDocsListInteractor.EDocsListPresenter

        @dagger.Module
        companion object {

            @EDocsListScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: EDocsListView, interactor: EDocsListInteractor): EDocsListRouter {
                // Each child builder gets this component as its parent. That works only because
                // Component extends each child's ParentComponent. A nested EDocsListBuilder
                // resolves eDocsListListener through this component, which takes it from its own
                // parent, so nested lists report to the same outer listener.
                return EDocsListRouter(view, interactor, component, screenStack,
                        EDocsDetailScreen(EDocsDetailBuilder(component)),
                        EDocsListScreen(EDocsListBuilder(component)),
                        EDocsAddScreen(EDocsAddBuilder(component)),
                        EDocsInformationScreen(EDocsInformationBuilder(component)),
                        EDocsCreationScreen(EDocsCreationBuilder(component))
                )
            }

            //objets pour les listeners
            @EDocsListScope
            @Provides
            @JvmStatic
            fun edocsAddListener(eDocsListInteractor: EDocsListInteractor): EDocsAddInteractor.EDocsAddListener {
                // The interactor here is the instance passed to build() via @BindsInstance.
                // Because of the scope, one listener object per component is shared by every child
                // that injects it.
                return eDocsListInteractor.EDocsAddListener()
            }

            @EDocsListScope
            @Provides
            @JvmStatic
            fun edocsDetailListener(eDocsListInteractor: EDocsListInteractor): EDocsDetailInteractor.EDocsDetailListener {
                // Like the add listener, this is a scoped inner object of the same interactor, so
                // detail callbacks reach this screen's interactor.
                return eDocsListInteractor.EDocsDetailListener()
            }

            @EDocsListScope
            @Provides
            @JvmStatic
            fun edocsCreationListener(eDocsListInteractor: EDocsListInteractor): EDocsCreationInteractor.EDocsCreationListener {
                // Like the add listener, this is a scoped inner object of the same interactor, so
                // creation callbacks reach this screen's interactor.
                return eDocsListInteractor.EDocsCreationListener()
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsListView {
        // With attachToRoot false, parentViewGroup only supplies layout params and the view is
        // returned unattached. The cast throws ClassCastException if the layout root is not an
        // EDocsListView.
        return inflater.inflate(R.layout.rib_edocs_list, parentViewGroup, false) as EDocsListView
    }

    /**
     * ParentComponent appears both as the dependency and as a supertype. Its methods are therefore
     * satisfied from the parent and re-exposed to children, which get them through their own
     * ParentComponent interfaces.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [EDocsListBuilder.Module::class])
    @EDocsListScope
    interface Component : InteractorBaseComponent<EDocsListInteractor>, EDocsListBuilder.BuilderComponent,
            EDocsDetailBuilder.ParentComponent,
            ParentComponent,
            EDocsAddBuilder.ParentComponent,
            EDocsInformationBuilder.ParentComponent,
            DocumentViewerBuilder.ParentComponent,
            EDocsCreationBuilder.ParentComponent {

        /**
         * These provision overrides satisfy the child ParentComponent interfaces. The listener
         * instances come from the scoped module providers, and eDocsListListener comes from the
         * parent dependency.
         */
        override fun eDocsListListener(): EDocsListInteractor.EDocsListListener

        override fun edocslistRouter(): EDocsListRouter

        override fun edocsDetailListener(): EDocsDetailInteractor.EDocsDetailListener

        override fun edocsAddListener(): EDocsAddInteractor.EDocsAddListener

        override fun edocsCreationListener(): EDocsCreationInteractor.EDocsCreationListener

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EDocsListInteractor): Builder

            @BindsInstance
            fun view(view: EDocsListView): Builder

            /**
             * The qualifier strings at injection sites must match these names exactly, otherwise
             * Dagger fails to find the binding at compile time.
             */
            @BindsInstance
            fun patientObject(@Named("patient_object") patientObject: PatientObject_Couchbase

            ): Builder

            @BindsInstance
            fun listIdDocs(@Named("list_id_docs") listIdDocs: List<String>): Builder

            @BindsInstance
            fun typeCode(@Named("type_code") typeCode: Pair<String, String>): Builder

            @BindsInstance
            fun listAffichageDoc(@Named("list_affichage_doc") listAffichageDoc: EnumEdocListAffichageDoc): Builder

            @BindsInstance
            fun ajoutAvailable(@Named("ajout_available") ajoutAvailable: EnumAjoutDocAvailable): Builder

            @BindsInstance
            fun parentDocId(@Named("parent_doc_id") parentDocId: Any): Builder

            @BindsInstance
            fun contextCreation(@Named("context_creation") contextCreation: Any): Builder

            /**
             * This is a component dependency rather than an instance binding. Only the methods
             * declared on ParentComponent become available for injection.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * These are what the host must supply. The parent's eDocsListListener is also what nested list
     * screens receive.
     */
    interface ParentComponent {

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack

        fun eDocsListListener(): EDocsListInteractor.EDocsListListener
    }


    interface BuilderComponent {
        /**
         * The router from this screen's component, which build() returns through this method.
         */
        fun edocslistRouter(): EDocsListRouter
    }


    //Qualifier
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EDocsListInternal


    //Scope
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EDocsListScope
}
