/*
 * Fills the injectable fields of an existing NotificationsSettingsInteractor from four providers:
 * injectedPresenter, presenter, settingsCallback and input. injectMembers() reads each provider
 * once and assigns the fields in that fixed order. The static inject methods let other code, such
 * as ComponentImpl in DaggerNotificationsSettingsBuilder_Component, set one field with a value it
 * already holds. Nothing here checks for null, so a provider that returns null leaves that field
 * null.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.NotificationsSettingsListener;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.NotificationsSettingsPresenter;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsSettingsInteractor_MembersInjector implements MembersInjector<NotificationsSettingsInteractor> {
  // The two presenter fields have separate providers, so they can hold different objects; the
  // component in DaggerNotificationsSettingsBuilder_Component passes the same view to both.
  private final Provider<NotificationsSettingsPresenter> injectedPresenterProvider;

  private final Provider<NotificationsSettingsPresenter> presenterProvider;

  private final Provider<NotificationsSettingsListener> settingsCallbackProvider;

  private final Provider<NotificationSettingsInput> inputProvider;

  public NotificationsSettingsInteractor_MembersInjector(
      Provider<NotificationsSettingsPresenter> injectedPresenterProvider,
      Provider<NotificationsSettingsPresenter> presenterProvider,
      Provider<NotificationsSettingsListener> settingsCallbackProvider,
      Provider<NotificationSettingsInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.settingsCallbackProvider = settingsCallbackProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public void injectMembers(NotificationsSettingsInteractor instance) {
    // injectedPresenter has no static helper in this class, so outside code sets it by plain field
    // assignment, as ComponentImpl does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectSettingsCallback(instance, settingsCallbackProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // create() only wraps the constructor; the providers are not read until injectMembers() runs.
  public static MembersInjector<NotificationsSettingsInteractor> create(
      Provider<NotificationsSettingsPresenter> injectedPresenterProvider,
      Provider<NotificationsSettingsPresenter> presenterProvider,
      Provider<NotificationsSettingsListener> settingsCallbackProvider,
      Provider<NotificationSettingsInput> inputProvider) {
    return new NotificationsSettingsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, settingsCallbackProvider, inputProvider);
  }

  // The @Named("input") qualifier records which binding supplies this field; the method itself
  // just assigns whatever value it is given.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.input")
  public static void injectInput(NotificationsSettingsInteractor instance,
      NotificationSettingsInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.presenter")
  public static void injectPresenter(NotificationsSettingsInteractor instance,
      NotificationsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Overwrites any listener already set, so calling it again after injection replaces the
  // callback.
  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor.settingsCallback")
  public static void injectSettingsCallback(NotificationsSettingsInteractor instance,
      NotificationsSettingsListener settingsCallback) {
    instance.settingsCallback = settingsCallback;
  }
}
