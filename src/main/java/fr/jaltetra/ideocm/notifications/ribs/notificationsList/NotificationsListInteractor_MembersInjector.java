/*
 * Fills the three injectable fields of NotificationsListInteractor: injectedPresenter, presenter
 * and listener. injectMembers() takes one value from each provider per call and assigns them in
 * that order. The static helpers let a caller that already holds the values, as the list component
 * does, set presenter and listener directly. No null check is made here, so a provider that
 * returns null leaves that field null.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class NotificationsListInteractor_MembersInjector implements MembersInjector<NotificationsListInteractor> {
  // Two presenter providers are kept because the interactor has two presenter fields; they may
  // supply different objects, whereas the list component gives both fields the same memoized view.
  private final Provider<NotificationsListInteractor.NotificationsListPresenter> injectedPresenterProvider;

  private final Provider<NotificationsListInteractor.NotificationsListPresenter> presenterProvider;

  private final Provider<NotificationsListInteractor.NotificationsListListener> listenerProvider;

  public NotificationsListInteractor_MembersInjector(
      Provider<NotificationsListInteractor.NotificationsListPresenter> injectedPresenterProvider,
      Provider<NotificationsListInteractor.NotificationsListPresenter> presenterProvider,
      Provider<NotificationsListInteractor.NotificationsListListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<NotificationsListInteractor> create(
      Provider<NotificationsListInteractor.NotificationsListPresenter> injectedPresenterProvider,
      Provider<NotificationsListInteractor.NotificationsListPresenter> presenterProvider,
      Provider<NotificationsListInteractor.NotificationsListListener> listenerProvider) {
    return new NotificationsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(NotificationsListInteractor instance) {
    // This field has no helper and is assigned directly, which works only because the field is
    // reachable from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The annotation records which field the helper writes; the helper itself is a plain assignment
  // that overwrites any earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor.listener")
  public static void injectListener(NotificationsListInteractor instance,
      NotificationsListInteractor.NotificationsListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor.presenter")
  public static void injectPresenter(NotificationsListInteractor instance,
      NotificationsListInteractor.NotificationsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
