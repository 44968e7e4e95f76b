package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;

/**
 * Builds the component for the enrollment notification preferences screen. Instances come only
 * through builder(), since the constructor is private.
 */
@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class DaggerEnrollmentNotifPrefsBuilder_Component {
    private DaggerEnrollmentNotifPrefsBuilder_Component() {
    }

    // Each call returns a new Builder, so one builder's state is never shared between two
    // components.
    public static EnrollmentNotifPrefsBuilder.Component.Builder builder() {
        return new Builder();
    }

    // Holds the four bound instances until build(). Every setter throws NullPointerException on
    // null, so a field here is null only if its setter was never called.
    public static final class Builder implements EnrollmentNotifPrefsBuilder.Component.Builder {
        private EnrollmentNotifPrefsInteractor interactor;

        private EnrollmentNotifPrefsView view;

        private NotifPreferencesInput input;

        private EnrollmentNotifPrefsBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(EnrollmentNotifPrefsInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(EnrollmentNotifPrefsView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(NotifPreferencesInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(EnrollmentNotifPrefsBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public EnrollmentNotifPrefsBuilder.Component build() {
            // All four inputs are passed to v5.a_2.g with their class before ComponentImpl
            // receives them. The ComponentImpl constructor does no null checks of its own.
            v5.a_2.g(EnrollmentNotifPrefsInteractor.class, interactor);
            v5.a_2.g(EnrollmentNotifPrefsView.class, view);
            v5.a_2.g(NotifPreferencesInput.class, input);
            v5.a_2.g(EnrollmentNotifPrefsBuilder.ParentComponent.class, parentComponent);
            return new DaggerEnrollmentNotifPrefsBuilder_Component.ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements EnrollmentNotifPrefsBuilder.Component {
        private final NotifPreferencesInput input;

        private final EnrollmentNotifPrefsBuilder.ParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize() wraps it in componentProvider.
         */
        private final ComponentImpl componentImpl = this;

        private d_2 viewProvider;

        private d_2 presenter$app_monaco_prodReleaseProvider;

        private d_2 componentProvider;

        private d_2 interactorProvider;

        private d_2 router$app_monaco_prodReleaseProvider;

        private d_2 categoriesListenerProvider;

        private d_2 screenStackProvider;

        private ComponentImpl(EnrollmentNotifPrefsBuilder.ParentComponent parentComponentParam,
                              EnrollmentNotifPrefsInteractor interactorParam,
                              EnrollmentNotifPrefsView viewParam, NotifPreferencesInput inputParam) {

            // parentComponent and input are kept as plain fields because
            // injectEnrollmentNotifPrefsInteractor reads them directly on every inject call, not
            // through a provider.
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        private void initialize(
                final EnrollmentNotifPrefsBuilder.ParentComponent parentComponentParam,
                final EnrollmentNotifPrefsInteractor interactorParam,
                final EnrollmentNotifPrefsView viewParam,
                final NotifPreferencesInput inputParam) {
            // Order matters: viewProvider, componentProvider and interactorProvider must be
            // assigned before the providers built on them, or those factories would capture null.
            this.viewProvider = c_2.a(viewParam);
            this.presenter$app_monaco_prodReleaseProvider =
                    a8.a_2.a(this.viewProvider);

            // Wraps this component itself, so the router receives the same component that hands it
            // out through Router().
            this.componentProvider = c_2.a(this.componentImpl);
            this.interactorProvider = c_2.a(interactorParam);
            this.router$app_monaco_prodReleaseProvider =
                    a8.a_2.a(
                            EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    this.componentProvider, this.viewProvider, this.interactorProvider));

            this.categoriesListenerProvider =
                    a8.a_2.a(
                            EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory.create(
                                    this.interactorProvider));

            this.screenStackProvider =
                    a8.a_2.a(EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory.create(
                            interactorProvider));
        }

        @Override
        public void inject(EnrollmentNotifPrefsInteractor interactor) {
            injectEnrollmentNotifPrefsInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private EnrollmentNotifPrefsInteractor injectEnrollmentNotifPrefsInteractor(
                EnrollmentNotifPrefsInteractor instance) {
            // Both presenter fields are filled from the same provider, once by a direct field
            // write and once through the members injector.
            instance.injectedPresenter =
                    (EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter) presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentNotifPrefsInteractor_MembersInjector.injectPresenter(
                    instance, (EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // rootInteraction and masterInteraction are fetched from the parent component on each
            // inject call and passed to v5.a_2.l before they are stored on the interactor.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            EnrollmentNotifPrefsInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
            v5.a_2.l(masterInteraction);
            EnrollmentNotifPrefsInteractor_MembersInjector.injectMasterInteraction(
                    instance, masterInteraction);
            EnrollmentNotifPrefsInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * The provider fields are declared as raw d_2, so each accessor casts the result to the
         * return type of the interface.
         */
        @Override
        public EnrollmentNotifPrefsRouter Router() {
            return (EnrollmentNotifPrefsRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener() {
            return (NotificationsCategoriesInteractor.NotificationsCategoriesListener) categoriesListenerProvider.get();
        }

        @Override
        public ScreenStack screenStack() {
            return (ScreenStack) screenStackProvider.get();
        }
    }
}
