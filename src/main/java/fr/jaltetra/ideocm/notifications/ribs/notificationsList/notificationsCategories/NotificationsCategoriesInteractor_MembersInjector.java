/*
 * Writes the four injectable fields of a NotificationsCategoriesInteractor. As an instance,
 * injectMembers pulls one value from each stored provider and assigns it; the static inject
 * helpers each set a single field and are what the categories component calls directly with values
 * it already holds. Fields are written straight into the interactor, so they must stay reachable
 * from this package.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier is listed because the input field is qualified with Named("input").
 */
@QualifierMetadata(value={"javax.inject.Named"})
@DaggerGenerated
public final class NotificationsCategoriesInteractor_MembersInjector
implements MembersInjector<NotificationsCategoriesInteractor> {
    private final Provider<NotificationsCategoriesInteractor.NotificationsCategoriesListener> listenerProvider;
    private final Provider<NotifCategoriesInput> inputProvider;
    // Two separate presenter providers, one for injectedPresenter and one for presenter; the
    // component feeds both from the same cached view, but here they can be different providers.
    private final Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> injectedPresenterProvider;
    private final Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> presenterProvider;

    // Parameter order is injectedPresenter, presenter, listener, input, unlike the field
    // declaration order.
    public NotificationsCategoriesInteractor_MembersInjector(Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> provider, Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> provider2, Provider<NotificationsCategoriesInteractor.NotificationsCategoriesListener> provider3, Provider<NotifCategoriesInput> provider4) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.listenerProvider = provider3;
        this.inputProvider = provider4;
    }

    public static MembersInjector<NotificationsCategoriesInteractor> create(Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> provider, Provider<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter> provider2, Provider<NotificationsCategoriesInteractor.NotificationsCategoriesListener> provider3, Provider<NotifCategoriesInput> provider4) {
        return new NotificationsCategoriesInteractor_MembersInjector(provider, provider2, provider3, provider4);
    }

    @InjectedFieldSignature(value="fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor.input")
    @Named(value="input")
    public static void injectInput(NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotifCategoriesInput notifCategoriesInput) {
        notificationsCategoriesInteractor.input = notifCategoriesInput;
    }

    @InjectedFieldSignature(value="fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor.listener")
    public static void injectListener(NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener) {
        notificationsCategoriesInteractor.listener = notificationsCategoriesListener;
    }

    @InjectedFieldSignature(value="fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor.presenter")
    public static void injectPresenter(NotificationsCategoriesInteractor notificationsCategoriesInteractor, NotificationsCategoriesInteractor.NotificationsCategoriesPresenter notificationsCategoriesPresenter) {
        notificationsCategoriesInteractor.presenter = notificationsCategoriesPresenter;
    }

    @Override
    public void injectMembers(NotificationsCategoriesInteractor notificationsCategoriesInteractor) {
        // injectedPresenter has no static helper, so it is assigned directly; presenter, listener
        // and input follow, each provider asked once per call.
        notificationsCategoriesInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        NotificationsCategoriesInteractor_MembersInjector.injectPresenter(notificationsCategoriesInteractor, this.presenterProvider.get());
        NotificationsCategoriesInteractor_MembersInjector.injectListener(notificationsCategoriesInteractor, this.listenerProvider.get());
        NotificationsCategoriesInteractor_MembersInjector.injectInput(notificationsCategoriesInteractor, this.inputProvider.get());
    }
}
