/*
 * Builds the e-docs detail screen: it inflates the layout, creates the interactor and binds the
 * screen's inputs (document, patient data, notification flags and addition rights) into a Dagger
 * component scoped to this screen, then returns that component's router. The component also
 * implements the parent-component interfaces of the document viewer, information, list and
 * creation builders. That lets the router hand the same component to each child builder, so
 * children draw their dependencies from this screen's scope. The module binds the view as the
 * presenter and exposes the interactor's inner listener objects to the list and creation children.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EDocsDetailBuilder(dependency: ParentComponent) : ViewBuilder<EDocsDetailView, EDocsDetailRouter, EDocsDetailBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EDocsDetailView {
        // attachToRoot is false so the layout root itself is returned; the cast fails at runtime
        // if the root of rib_edocs_detail is not an EDocsDetailView.
        return inflater.inflate(R.layout.rib_edocs_detail, parentViewGroup, false) as EDocsDetailView
    }

    /**
     * Dependencies the enclosing scope must provide; Dagger reads the detail listener, root
     * interaction and screen stack from it through parentComponent().
     */
    interface ParentComponent {
        fun edocsDetailListener(): EDocsDetailInteractor.EDocsDetailListener

        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Each call creates a new view, interactor and component, so nothing is shared between two
     * detail screens. Every input is nullable and is bound unchanged, so a null here reaches
     * injection sites as null.
     */
    fun build(
        parentViewGroup: ViewGroup,
        document: DocumentObject_Couchbase?,
        authorizeAddition: EnumAjoutDocAvailable?,
        authorizeMimeType: Boolean?,
        patientObject: PatientObject_Couchbase?,
        domainePatient: String?,
        patientIdp: String?,
        notification: NotificationV3Object?,
        notifOpen: Boolean?
    ): EDocsDetailRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound with @BindsInstance, so this exact instance is
        // the one the router and both child listeners receive.
        val interactor = EDocsDetailInteractor()

        // Every setter on the Dagger builder must be called before build(), including
        // parentComponent, which satisfies the ParentComponent dependency.
        val component = DaggerEDocsDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .document(document)
            .authorizeAddition(authorizeAddition)
            .authorizeMimeType(authorizeMimeType)
            .patientObject(patientObject)
            .domainePatient(domainePatient)
            .patientIdp(patientIdp)
            .notification(notification)
            .notifOpen(notifOpen)
            .interactor(interactor)
            .build()

        // The router is @EDocsDetailScope, so this is the single router instance for this
        // component.
        return component.edocsdetailRouter()
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Because the component also implements the four child ParentComponent interfaces, router()
     * can pass it directly as the dependency of each child builder.
     */
    @EDocsDetailScope
    interface Component : InteractorBaseComponent<EDocsDetailInteractor>,
        BuilderComponent,
        DocumentViewerBuilder.ParentComponent,
        EDocsInformationBuilder.ParentComponent,
        EDocsListBuilder.ParentComponent,
        EDocsCreationBuilder.ParentComponent
    {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: EDocsDetailView): Builder

            @BindsInstance
            fun interactor(interactor: EDocsDetailInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun document(@Named("document") document: DocumentObject_Couchbase?): Builder

            @BindsInstance
            fun authorizeAddition(@Named("authorize_addition") authorizeAddition: EnumAjoutDocAvailable?): Builder

            @BindsInstance
            fun authorizeMimeType(@Named("authorize_mimetype") authorizeMimeType: Boolean?): Builder

            @BindsInstance
            fun patientObject(@Named("patient_object") patientObject: PatientObject_Couchbase?): Builder

            @BindsInstance
            fun domainePatient(@Named("domaine_patient") domainePatient: String?): Builder

            @BindsInstance
            fun patientIdp(@Named("patient_idp") patientIdp: String?): Builder

            @BindsInstance
            fun notification(@Named("notif_object") notification: NotificationV3Object?): Builder

            @BindsInstance
            fun notifOpen(@Named("notif_open") notifOpen: Boolean?): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun edocsdetailRouter(): EDocsDetailRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the presenter, so EDocsDetailView must implement
         * EDocsDetailPresenter for this binding to compile.
         */
        @Binds
        @EDocsDetailScope
        internal abstract fun presenter(view: EDocsDetailView): EDocsDetailInteractor.EDocsDetailPresenter

        @dagger.Module
        companion object {

            /**
             * The listener is an inner object of the interactor, so callbacks from the child list
             * reach this screen's interactor; the scope keeps one listener per component.
             */
            @Provides
            @JvmStatic
            @EDocsDetailScope
            fun eDocsListListener(eDocsDetailInteractor: EDocsDetailInteractor): EDocsListInteractor.EDocsListListener {
                return eDocsDetailInteractor.EDocsListListener()
            }

            @Provides
            @JvmStatic
            @EDocsDetailScope
            fun edocsCreationListener(eDocsDetailInteractor: EDocsDetailInteractor): EDocsCreationInteractor.EDocsCreationListener {
                // Same pattern as the list listener: the creation child reports back through an
                // inner object bound to this interactor.
                return eDocsDetailInteractor.EDocsCreationListener()
            }

            /**
             * Each child builder receives the same component, so all children share this screen's
             * scoped objects, such as the interactor-backed listeners.
             */
            @Provides
            @JvmStatic
            @EDocsDetailScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EDocsDetailView,
                interactor: EDocsDetailInteractor): EDocsDetailRouter =
                EDocsDetailRouter(view,
                    interactor,
                    component,
                    screenStack,
                    DocumentViewerBuilder(component),
                    EDocsInformationScreen(EDocsInformationBuilder(component)),
                    EDocsListScreen(EDocsListBuilder(component)),
                    EDocsCreationScreen(EDocsCreationBuilder(component)))

        }
    }

    /** Qualifier annotation for internal dependencies.  */
    @Retention(RetentionPolicy.CLASS)
    @Qualifier
    internal annotation class EDocsDetailInternal

    /** Scope for objects whose lifecycles are tied to the [EDocsDetailBuilder].  */
    @Retention(RetentionPolicy.CLASS)
    @Scope
    internal annotation class EDocsDetailScope
}
