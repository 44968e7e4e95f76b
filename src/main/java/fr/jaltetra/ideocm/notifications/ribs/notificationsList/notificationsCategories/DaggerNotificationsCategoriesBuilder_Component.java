/*
 * Builds the dependency graph for the notifications categories screen. A caller gets a Builder
 * from builder(), supplies the parent component, interactor, view and input, then build() checks
 * all four and creates ComponentImpl, whose constructor wires the providers once. The interactor
 * is filled later by inject, which pulls the presenter, the parent's listener and the input. The
 * router and the settings listener come from scoped providers, so each component yields one
 * instance of each for its lifetime.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor;


import java.util.Objects;

@DaggerGenerated
public final class DaggerNotificationsCategoriesBuilder_Component {
    private DaggerNotificationsCategoriesBuilder_Component() {
    }

    public static NotificationsCategoriesBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds one graph instance; the parent component and input are kept for injection, and the
     * rest of the state lives in the Provider fields set by initialize.
     */
    public static final class ComponentImpl
    implements NotificationsCategoriesBuilder.Component {
        /**
         * Yields this very component, so the router factory receives the component that created
         * it.
         */
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider notificationsSettingsListenerProvider;
        /**
         * Memoized wrapper around the view provider, so the presenter handed out is the view
         * instance itself.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private final ComponentImpl componentImpl;
        private final NotifCategoriesInput input;
        private final NotificationsCategoriesBuilder.ParentComponent parentComponent;
        private Provider viewProvider;

        /**
         * Public entry used by Builder.build; it forwards the first four arguments to the private
         * constructor, and the int plays no part in the wiring.
         */
        public ComponentImpl(NotificationsCategoriesBuilder.ParentComponent parentComponent, NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotificationsCategoriesView notificationsCategoriesView, NotifCategoriesInput notifCategoriesInput, int i) {
            this(parentComponent, notificationsCategoriesInteractor, notificationsCategoriesView, notifCategoriesInput);
        }

        /**
         * Interface form taking any Interactor; the cast throws ClassCastException when given
         * anything other than a NotificationsCategoriesInteractor.
         */
        @Override
        public void inject(Interactor interactor) {
            this.inject((NotificationsCategoriesInteractor)interactor);
        }

        public void inject(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
            this.injectNotificationsCategoriesInteractor(notificationsCategoriesInteractor);
        }

        private ComponentImpl(NotificationsCategoriesBuilder.ParentComponent parentComponent, NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotificationsCategoriesView notificationsCategoriesView, NotifCategoriesInput notifCategoriesInput) {
            // Must be assigned before initialize runs, because initialize wraps this.componentImpl
            // in an InstanceFactory for the router.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = notifCategoriesInput;
            this.initialize(parentComponent, notificationsCategoriesInteractor, notificationsCategoriesView, notifCategoriesInput);
        }

        private void initialize(NotificationsCategoriesBuilder.ParentComponent parentComponent, NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotificationsCategoriesView notificationsCategoriesView, NotifCategoriesInput notifCategoriesInput) {
            Provider instanceFactory = InstanceFactory.create(notificationsCategoriesView);
            this.viewProvider = instanceFactory;
            // DoubleCheck caches the first get() result, so every later presenter lookup returns
            // the same view object.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider)instanceFactory);
            // Not memoized: each get asks the parent for its screen stack again.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider instanceFactory2 = InstanceFactory.create(notificationsCategoriesInteractor);
            this.interactorProvider = instanceFactory2;
            // Arguments are passed positionally as raw Providers, so the order screen stack,
            // component, view, interactor must match the factory's parameters; the compiler would
            // not catch a swap here.
            NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory notificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory = NotificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, (Provider)instanceFactory2);
            // Scoped: the factory builds the router on the first request only, and later calls to
            // notificationscategoriesRouter return that same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(notificationsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory);
            NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory notificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory = NotificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory.create(this.interactorProvider);
            // Likewise cached, so the settings listener is derived from the interactor once per
            // component.
            this.notificationsSettingsListenerProvider = DoubleCheck.provider((Provider)notificationsCategoriesBuilder_Module_NotificationsSettingsListenerFactory);
        }

        @CanIgnoreReturnValue
        private NotificationsCategoriesInteractor injectNotificationsCategoriesInteractor(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
            // Both presenter fields receive the same cached view, first by a direct write and then
            // through the members injector helper.
            notificationsCategoriesInteractor.injectedPresenter = (NotificationsCategoriesInteractor.NotificationsCategoriesPresenter)this.presenter$app_monaco_prodReleaseProvider.get();
            NotificationsCategoriesInteractor_MembersInjector.injectPresenter(notificationsCategoriesInteractor, (NotificationsCategoriesInteractor.NotificationsCategoriesPresenter)this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is requested from the parent on each injection; a null result makes the
            // precondition throw NullPointerException before the listener field is written.
            NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener = this.parentComponent.notificationsCategoriesListener();
            Preconditions.checkNotNullFromComponent(notificationsCategoriesListener);
            NotificationsCategoriesInteractor_MembersInjector.injectListener(notificationsCategoriesInteractor, notificationsCategoriesListener);
            // Input is the object given to the Builder, passed on as the same reference.
            NotificationsCategoriesInteractor_MembersInjector.injectInput(notificationsCategoriesInteractor, this.input);
            return notificationsCategoriesInteractor;
        }

        @Override
        public NotificationsSettingsInteractor.NotificationsSettingsListener notificationsSettingsListener() {
            // The first call runs the module factory against the interactor; later calls return
            // the cached listener.
            return (NotificationsSettingsInteractor.NotificationsSettingsListener)this.notificationsSettingsListenerProvider.get();
        }

        @Override
        public NotificationsCategoriesRouter notificationscategoriesRouter() {
            return (NotificationsCategoriesRouter)this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Adapts the parent component to a Provider, asking it for the screen stack on every get
         * and rejecting null with NullPointerException.
         */
        public static final class ScreenStackProvider
        implements Provider {
            private final NotificationsCategoriesBuilder.ParentComponent parentComponent;

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(NotificationsCategoriesBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }

    /**
     * Collects the four required inputs; each setter rejects null immediately and returns this for
     * chaining, and a repeated call overwrites the earlier value.
     */
    public static final class Builder
    implements NotificationsCategoriesBuilder.Component.Builder {
        private NotifCategoriesInput input;
        private NotificationsCategoriesInteractor interactor;
        private NotificationsCategoriesBuilder.ParentComponent parentComponent;
        private NotificationsCategoriesView view;

        @Override
        public Builder input(NotifCategoriesInput notifCategoriesInput) {
            this.input = Objects.requireNonNull(notifCategoriesInput);
            return this;
        }

        @Override
        public Builder interactor(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
            this.interactor = (NotificationsCategoriesInteractor)Objects.requireNonNull(notificationsCategoriesInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(NotificationsCategoriesBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(NotificationsCategoriesView notificationsCategoriesView) {
            this.view = Objects.requireNonNull(notificationsCategoriesView);
            return this;
        }

        @Override
        public NotificationsCategoriesBuilder.Component build() {
            // Any input never set fails here with IllegalStateException, checked in the order
            // interactor, view, input, parent component.
            Preconditions.checkBuilderRequirement(this.interactor, NotificationsCategoriesInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, NotificationsCategoriesView.class);
            Preconditions.checkBuilderRequirement(this.input, NotifCategoriesInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, NotificationsCategoriesBuilder.ParentComponent.class);
            // The trailing 0 only selects the public constructor.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input, 0);
        }

        private Builder() {
        }

        /**
         * Public route to the private constructor; the int is not read.
         */
        public Builder(int i) {
            this();
        }
    }
}
