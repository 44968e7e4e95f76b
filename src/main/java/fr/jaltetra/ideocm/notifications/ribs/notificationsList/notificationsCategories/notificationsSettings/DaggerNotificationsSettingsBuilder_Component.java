/*
 * Sets up the notifications-settings screen with Dagger. Builder collects the parent component,
 * interactor, view and input, and build() rejects any that were never set; ComponentImpl then
 * turns them into providers. The view also serves as the presenter, and the router is made once
 * per component from the component itself, the view and the interactor. Callers build the
 * component, call inject() on the interactor to fill its presenter, callback and input fields, and
 * get the router through notificationssettingsRouter().
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationsSettingsBuilder_Component {
  private DaggerNotificationsSettingsBuilder_Component() {
  }

  public static NotificationsSettingsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NotificationsSettingsBuilder.Component.Builder {
    private NotificationsSettingsBuilder.ParentComponent parentComponent;

    private NotificationsSettingsInteractor interactor;

    private NotificationsSettingsView view;

    private NotificationSettingsInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(NotificationsSettingsBuilder.ParentComponent parentComponent) {
      // Each setter throws a NullPointerException on null, so a bad argument is caught where it is
      // passed rather than later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(NotificationsSettingsInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(NotificationsSettingsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(NotificationSettingsInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public NotificationsSettingsBuilder.Component build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(interactor, NotificationsSettingsInteractor.class);
      Preconditions.checkBuilderRequirement(view, NotificationsSettingsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, NotificationsSettingsBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, NotificationSettingsInput.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements NotificationsSettingsBuilder.Component {
    private final NotificationsSettingsBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final NotificationSettingsInput input;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private ComponentImpl(NotificationsSettingsBuilder.ParentComponent parentComponentParam,
        NotificationsSettingsInteractor interactorParam, NotificationsSettingsView viewParam,
        NotificationSettingsInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    private void initialize(final NotificationsSettingsBuilder.ParentComponent parentComponentParam,
        final NotificationsSettingsInteractor interactorParam,
        final NotificationsSettingsView viewParam, final NotificationSettingsInput inputParam) {
      // viewProvider must exist before the presenter and router providers that read it; moving
      // this line lower would give them a null provider.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, and DoubleCheck caches it so every get() returns
      // that one instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router lazy and single: the factory runs on the first
      // notificationssettingsRouter() call, and later calls return the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotificationsSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(NotificationsSettingsInteractor interactor) {
      injectNotificationsSettingsInteractor(interactor);
    }

    @Override
    public NotificationsSettingsRouter notificationssettingsRouter() {
      // The raw provider returns Object, so the result has to be cast.
      return (NotificationsSettingsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private NotificationsSettingsInteractor injectNotificationsSettingsInteractor(
        NotificationsSettingsInteractor instance) {
      // Both presenter fields receive the same view instance; the casts throw ClassCastException
      // if the view does not implement NotificationsSettingsPresenter.
      instance.injectedPresenter = (NotificationsSettingsInteractor.NotificationsSettingsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      NotificationsSettingsInteractor_MembersInjector.injectPresenter(instance, (NotificationsSettingsInteractor.NotificationsSettingsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      NotificationsSettingsInteractor.NotificationsSettingsListener settingsCallback = parentComponent.notificationsSettingsListener();
      // A null listener from the parent component throws NullPointerException here, before
      // settingsCallback and input are assigned.
      Preconditions.checkNotNullFromComponent(settingsCallback);
      NotificationsSettingsInteractor_MembersInjector.injectSettingsCallback(instance, settingsCallback);
      NotificationsSettingsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
