/*
 * Assembles the user-profile RIB from the parent's dependencies and an optional input. build()
 * inflates the view, creates a fresh interactor and binds both into a generated Dagger component.
 * That component returns one scoped router wired with a screen or builder for each child flow.
 * Each child builder receives the same component as its parent dependency, so the listeners it
 * provides, all taken from this one interactor, send child callbacks back into this RIB.
 */
package fr.jaltetra.ideocm.userProfil.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor
import fr.jaltetra.ideocm.passwordChange.PasswordChangeBuilder
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor
import fr.jaltetra.ideocm.passwordChange.PasswordChangeScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentBuilder
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentScreen
import fr.jaltetra.ideocm.userProfil.`object`.UserProfilInput
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsBuilder
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsScreen
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormBuilder
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormScreen
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationBuilder
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationScreen
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationBuilder
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationScreen
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorBuilder
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorScreen
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorBuilder
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorScreen
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesBuilder
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Every call to build() creates a new component graph, so scoped objects are shared within one
 * user-profile instance and never across two builds.
 */
class UserProfilBuilder(dependency: ParentComponent) :
    ViewBuilder<UserProfilView, UserProfilRouter, UserProfilBuilder.ParentComponent>(dependency) {

    /**
     * Contract the enclosing RIB must fulfil; Dagger exposes these three objects to the component
     * as its dependency, so the router can take the screen stack directly.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun userProfilListener(): UserProfilInteractor.UserProfilListener
    }

    /**
     * Builds a new [UserProfilRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [UserProfilRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: UserProfilInput?
    ): UserProfilRouter {

        // The view has to exist before the component is built, because it is bound as an instance
        // and the router and presenter both depend on it.
        val view = createView(parentViewGroup) // On crée une vue
        // The interactor is built by hand rather than by Dagger, so this exact object is bound as
        // an instance and becomes the source of every listener below.
        val interactor = UserProfilInteractor() // On crée une interactor

        // On injecte (DI) - Provides := On fournit des dépendences
        // Inject := on fournit des outputs (Interactions) et des inputs (Routeurs)
        val component = DaggerUserProfilBuilder_Component.builder()
            .parentComponent(dependency) // Le RIB parent
            .view(view)  // La view qui est associée
            .interactor(interactor) // L'Interactor associé
            .input(input)
            .build()


        //Le router correspond à un RIB private, il permet de communiquer entre l'interactor et la Vue
        return component.userprofilRouter()

    }

    /**
     * Exposes the finished router to build(); the generated component implements it by calling the
     * scoped router provider.
     */
    interface BuilderComponent {
        fun userprofilRouter(): UserProfilRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Exposes the view as the interactor's presenter, so the interactor talks to this view
         * through that interface.
         */
        @UserProfilScope
        @Binds
        internal abstract fun presenter(view: UserProfilView): UserProfilInteractor.UserProfilPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @UserProfilScope // les RIB enfants pourront utiliser la même instance
            internal  fun router(
                screenStack: ScreenStack,
                component: Component,
                view: UserProfilView,
                interactor: UserProfilInteractor
            ): UserProfilRouter {
                // All child builders receive this component, which implements each child's
                // ParentComponent, so children resolve their listeners and shared objects from
                // this RIB's graph.
                return UserProfilRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ProfilEditorScreen(ProfilEditorBuilder(component)),
                    PasswordChangeScreen(PasswordChangeBuilder(component)),
                    AppSettingsScreen(AppSettingsBuilder(component)),
                    PhotoEditorScreen(PhotoEditorBuilder(component)),
                    CaseClosingFormScreen(CaseClosingFormBuilder(component)),
                    EventDeclarationScreen(EventDeclarationBuilder(component)),
                    DataConsentInformationScreen(DataConsentInformationBuilder(component)),
                    GamificationBuilder(component),
                    TlmUserPreferencesScreen(TlmUserPreferencesBuilder(component)),
                    UserServicesConsentScreen(UserServicesConsentBuilder(component))
                )
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            /**
             * Scoped so every consumer in one component gets the same listener object derived from
             * the single interactor; the same pattern applies to each listener provider below.
             */
            fun ProfilEditorListener(userProfilInteractor: UserProfilInteractor): ProfilEditorInteractor.ProfilEditorListener  {
                return userProfilInteractor.ProfilEditorListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun PasswordChangeListener(userProfilInteractor: UserProfilInteractor): PasswordChangeInteractor.PasswordChangeListener {
                return userProfilInteractor.PasswordChangeListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun AppSettingsListener(userProfilInteractor: UserProfilInteractor): AppSettingsInteractor.AppSettingsListener{
                return userProfilInteractor.AppSettingsListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun PhotoEditorListener(userProfilInteractor: UserProfilInteractor): PhotoEditorInteractor.PhotoEditorListener{
                return userProfilInteractor.PhotoEditorListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun CaseClosingFormListener(userProfilInteractor: UserProfilInteractor): CaseClosingFormInteractor.CaseClosingFormListener {
                return userProfilInteractor.CaseClosingFormListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun EventDeclarationListener(userProfilInteractor: UserProfilInteractor): EventDeclarationInteractor.EventDeclarationListener {
                return userProfilInteractor.EventDeclarationListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            fun DataConsentInformationListener(userProfilInteractor: UserProfilInteractor): DataConsentInformationInteractor.DataConsentInformationListener {
                return userProfilInteractor.DataConsentInformationListener()
            }

            @UserProfilScope
            @JvmStatic
            internal @Provides
            /**
             * Unlike its siblings, gamification is handed to the router as a bare builder rather
             * than wrapped in a screen, but its listener is still supplied from here.
             */
            fun GamificationListener(userProfilInteractor: UserProfilInteractor): GamificationInteractor.GamificationListener {
                return userProfilInteractor.GamificationListener()
            }

        }
    }

    /**
     * The scope annotation must match the one on the scoped providers, otherwise Dagger rejects
     * the graph at compile time.
     */
    @UserProfilScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending the children's ParentComponent interfaces forces Dagger to check at compile time
     * that this graph can supply everything those children ask for.
     */
    interface Component :
        InteractorBaseComponent<UserProfilInteractor>,
        BuilderComponent,
        ProfilEditorBuilder.ParentComponent,
        PasswordChangeBuilder.ParentComponent,
        AppSettingsBuilder.ParentComponent,
        PhotoEditorBuilder.ParentComponent,
        CaseClosingFormBuilder.ParentComponent,
        EventDeclarationBuilder.ParentComponent,
        DataConsentInformationBuilder.ParentComponent,
        GamificationBuilder.ParentComponent,
        TlmUserPreferencesBuilder.ParentComponent,
        UserServicesConsentBuilder.ParentComponent
    {

        // parentComponent, view, interactor and input are all set in build() before build();
        // Dagger's generated builder fails when a required dependency is missing.
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: UserProfilView): Builder
            @BindsInstance
            fun interactor(interactor: UserProfilInteractor): Builder
            /**
             * Consumers must ask for this value with the same "input" name qualifier; it is
             * nullable because build() accepts a null input.
             */
            @BindsInstance
            fun input(@Named("input") input: UserProfilInput?): Builder
            /**
             * Not annotated with BindsInstance because it is a component dependency: Dagger reads
             * its provision methods rather than binding the object itself.
             */
            fun parentComponent(component: ParentComponent) : Builder
            fun build(): Component
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class UserProfilInternal

    /**
     * Passing false for attachToRoot makes inflate return the inflated root rather than the
     * parent, so the cast targets the layout's root. Attaching it to parentViewGroup is left to
     * the caller. If that root is not a UserProfilView, the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UserProfilView {
        return inflater.inflate(R.layout.rib_user_profil, parentViewGroup, false) as UserProfilView
    }

    /**
     * BINARY retention keeps the annotation in class files, where Dagger's annotation processing
     * can still see it on compiled classes.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class UserProfilScope
}
