/*
 * Builds the object graph for the enrollment notification preferences screen from four objects the
 * caller supplies: an interactor, a view, an input and a parent component. A caller gets a Builder
 * from builder(), sets all four values and then calls build(). The Builder checks each value and
 * passes them to ComponentImpl, whose constructor wires the providers in initialize().
 * ComponentImpl then returns the router, the categories listener and the screen stack through
 * cached providers, and inject() fills the interactor's fields from those providers, the stored
 * input and the parent component. Each build() creates a new ComponentImpl with its own
 * DoubleCheck providers, so two builds never share cached objects.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class DaggerEnrollmentNotifPrefsBuilder_Component {
    // The constructor is private, so builder() is the only way to start a component.
    private DaggerEnrollmentNotifPrefsBuilder_Component() {
    }

    // Returns a new Builder on every call, so one caller's half-set values never reach another
    // caller's build().
    public static EnrollmentNotifPrefsBuilder.Component.Builder builder() {
        return new Builder();
    }

    // Collects the four required inputs. Each setter rejects null at once through
    // Objects.requireNonNull and returns this, so calls can be chained in any order, and calling a
    // setter twice keeps the last value.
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
            // All four inputs are passed to Preconditions.checkBuilderRequirement with their class before ComponentImpl
            // receives them. The ComponentImpl constructor does no null checks of its own.
            Preconditions.checkBuilderRequirement(interactor, EnrollmentNotifPrefsInteractor.class);
            Preconditions.checkBuilderRequirement(view, EnrollmentNotifPrefsView.class);
            Preconditions.checkBuilderRequirement(input, NotifPreferencesInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, EnrollmentNotifPrefsBuilder.ParentComponent.class);
            // The parent component is passed first here to match the ComponentImpl constructor,
            // whose parameter order differs from the order of the setters.
            return new DaggerEnrollmentNotifPrefsBuilder_Component.ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    // Holds one set of providers for a single screen instance. Objects cached here live as long as
    // this ComponentImpl and are shared by every Router(), notificationsCategoriesListener(),
    // screenStack() and inject() call on it.
    public static final class ComponentImpl implements EnrollmentNotifPrefsBuilder.Component {
        private final NotifPreferencesInput input;

        private final EnrollmentNotifPrefsBuilder.ParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize() wraps it in componentProvider for the router factory.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        /**
         * Built from viewProvider in initialize(), so the presenter given to the interactor is the
         * view passed to the builder, cast to EnrollmentNotifPrefsPresenter at injection.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider categoriesListenerProvider;

        private Provider screenStackProvider;

        private ComponentImpl(EnrollmentNotifPrefsBuilder.ParentComponent parentComponentParam,
                              EnrollmentNotifPrefsInteractor interactorParam,
                              EnrollmentNotifPrefsView viewParam, NotifPreferencesInput inputParam) {

            this.parentComponent = parentComponentParam;
            // input and parentComponent are kept as fields because inject() reads them directly on
            // each call rather than through a provider.
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        private void initialize(
                final EnrollmentNotifPrefsBuilder.ParentComponent parentComponentParam,
                final EnrollmentNotifPrefsInteractor interactorParam,
                final EnrollmentNotifPrefsView viewParam,
                final NotifPreferencesInput inputParam) {
            // InstanceFactory wraps an object that already exists, so get() returns that same view
            // on every call.
            this.viewProvider = InstanceFactory.create(viewParam);
            // DoubleCheck keeps the first get() result. Because viewProvider already returns a
            // single instance, the presenter is exactly that view.
            this.presenter$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(this.viewProvider);

            // Lets the router factory receive this component as its first dependency.
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The router is not built here. It is built on the first Router() call from the
            // component, the view and the interactor, and DoubleCheck returns that same router on
            // later calls.
            this.router$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(
                            EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    this.componentProvider, this.viewProvider, this.interactorProvider));

            // Because of this DoubleCheck wrapper, the factory's interactor lookup runs for the
            // first listener request only, and later requests return the cached listener.
            this.categoriesListenerProvider =
                    DoubleCheck.provider(
                            EnrollmentNotifPrefsBuilder_Module_CategoriesListenerFactory.create(
                                    this.interactorProvider));

            // Uses the same caching for the screen stack, which is built from the interactor the
            // first time screenStack() is called.
            this.screenStackProvider =
                    DoubleCheck.provider(EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory.create(
                            interactorProvider));
        }

        @Override
        public void inject(EnrollmentNotifPrefsInteractor interactor) {
            // Writes to whatever interactor is passed in. It does not check that this is the same
            // interactor given to the builder.
            injectEnrollmentNotifPrefsInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private EnrollmentNotifPrefsInteractor injectEnrollmentNotifPrefsInteractor(
                EnrollmentNotifPrefsInteractor instance) {
            // Both injectedPresenter and presenter receive the same cached object, because the
            // presenter provider is a DoubleCheck. The first field is set directly and the second
            // through the members-injector helper.
            instance.injectedPresenter =
                    (EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter) presenter$app_monaco_prodReleaseProvider.get();
            EnrollmentNotifPrefsInteractor_MembersInjector.injectPresenter(
                    instance, (EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // rootInteraction and masterInteraction are fetched from the parent component on each
            // inject call and passed to Preconditions.checkNotNullFromComponent before they are stored on the interactor.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EnrollmentNotifPrefsInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
            Preconditions.checkNotNullFromComponent(masterInteraction);
            EnrollmentNotifPrefsInteractor_MembersInjector.injectMasterInteraction(
                    instance, masterInteraction);
            // input comes from the field set in the constructor, not from the parent, so every
            // interactor injected by this component gets the builder's input.
            EnrollmentNotifPrefsInteractor_MembersInjector.injectInput(instance, input);
            // inject() ignores this return value.
            return instance;
        }

        /**
         * The provider fields are declared as raw Provider, so each accessor casts the result to the
         * return type of the interface.
         */
        @Override
        public EnrollmentNotifPrefsRouter Router() {
            // The first call triggers router construction through the router factory, which reads
            // the component, view and interactor providers in that order.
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
