/*
 * Builds the object graph for one notification detail screen: the Builder collects an interactor,
 * a view, a parent component and the selected notification, and build() hands all four to
 * ComponentImpl. ComponentImpl wires its providers in initialize(), so the view doubles as the
 * presenter and a single router is created lazily from the component, view and interactor. Callers
 * must set all four builder inputs before build(). They then call inject() on the interactor to
 * fill its presenter, listener and notification, and can fetch the shared router through
 * notificationsdetailRouter().
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;

import java.util.Objects;


@DaggerGenerated
public final class DaggerNotificationsDetailBuilder_Component {
    private DaggerNotificationsDetailBuilder_Component() {

    }

    /**
     * Returns a fresh Builder on each call, so inputs set on one builder never carry over into
     * another component.
     */
    public static NotificationsDetailBuilder.Component.Builder builder() {
        return new Builder();
    }


    /**
     * Each setter rejects null at once with a NullPointerException and returns this for chaining;
     * setters may be called in any order, and setting one twice keeps the last value.
     */
    public static final class Builder implements NotificationsDetailBuilder.Component.Builder {
        private NotificationsDetailInteractor interactor;

        private NotificationsDetailView view;

        private NotificationsDetailBuilder.ParentComponent parentComponent;

        private NotificationV3Object notification;

        private Builder() {
        }

        @Override
        public Builder interactor(NotificationsDetailInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(NotificationsDetailView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(NotificationsDetailBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder notification(NotificationV3Object notification) {
            this.notification = Objects.requireNonNull(notification);
            return this;
        }

        /**
         * Throws if any of the four inputs was never set; each successful call creates a new
         * ComponentImpl, so two builds yield two separate presenters and routers.
         */
        @Override
        public NotificationsDetailBuilder.Component build() {
            Preconditions.checkBuilderRequirement(interactor, NotificationsDetailInteractor.class);
            Preconditions.checkBuilderRequirement(view, NotificationsDetailView.class);
            Preconditions.checkBuilderRequirement(parentComponent, NotificationsDetailBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(notification, NotificationV3Object.class);
            return new ComponentImpl(parentComponent, interactor, view, notification);
        }
    }

    public static final class ComponentImpl implements NotificationsDetailBuilder.Component {
        private final NotificationsDetailBuilder.ParentComponent parentComponent;

        private final NotificationV3Object notification;

        /**
         * Holds this instance so initialize() can wrap the component itself in a provider that the
         * router factory receives.
         */
        private final ComponentImpl componentImpl;

        /**
         * Memoized provider whose value is the view object itself, cast to
         * NotificationsDetailPresenter on use, so the view passed to the builder must implement
         * that interface or injection fails with a ClassCastException.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        /**
         * Memoized, so every notificationsdetailRouter() call returns the same router, built on
         * first access.
         */
        private Provider router$app_monaco_prodReleaseProvider;

        private Provider viewProvider;

        private ComponentImpl(NotificationsDetailBuilder.ParentComponent parentComponentParam, NotificationsDetailInteractor interactorParam, NotificationsDetailView viewParam, NotificationV3Object notificationParam) {
            // initialize() reads componentImpl, so it has to be assigned before that call.
            this.componentImpl = this;
            this.parentComponent = parentComponentParam;
            this.notification = notificationParam;
            initialize(parentComponentParam, interactorParam, viewParam, notificationParam);
        }

        @Override
        public void inject(NotificationsDetailInteractor interactor) {
            injectNotificationsDetailInteractor(interactor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NotificationsDetailBuilder.ParentComponent parentComponentParam, final NotificationsDetailInteractor interactorParam, final NotificationsDetailView viewParam, final NotificationV3Object notificationParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // DoubleCheck caches the first get(), so the presenter and injectedPresenter fields
            // end up holding the same object.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The router factory receives providers rather than values, so no router exists until
            // the first get(), which reads the component, view and interactor at that moment.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotificationsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private NotificationsDetailInteractor injectNotificationsDetailInteractor(
                NotificationsDetailInteractor instance) {
            // Both presenter fields are filled from the same memoized provider, so they refer to
            // the same view instance.
            instance.injectedPresenter = (NotificationsDetailInteractor.NotificationsDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
            NotificationsDetailInteractor_MembersInjector.injectPresenter(instance, (NotificationsDetailInteractor.NotificationsDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent component on every injection; if it is null,
            // checkNotNullFromComponent throws after the presenter fields are set but before the
            // listener and notification fields are written.
            NotificationsDetailInteractor.NotificationsDetailListener listener = parentComponent.notificationsDetailListener();
            Preconditions.checkNotNullFromComponent(listener);
            NotificationsDetailInteractor_MembersInjector.injectListener(instance, listener);
            // The notification stored at build time is injected as is, so every interactor
            // injected by this component gets the same object.
            NotificationsDetailInteractor_MembersInjector.injectNotification(instance, notification);
            return instance;
        }

        @Override
        public NotificationsDetailRouter notificationsdetailRouter() {
            return (NotificationsDetailRouter) router$app_monaco_prodReleaseProvider.get();
        }
    }
}
