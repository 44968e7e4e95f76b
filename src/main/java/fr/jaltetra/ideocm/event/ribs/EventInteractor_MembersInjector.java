/*
 * Fills an EventInteractor's two presenter fields, event callback and input from four providers
 * when injectMembers is called, querying each provider once per call. Every field except
 * injectedPresenter has a static inject helper, so a component that already holds the values can
 * set them without building this injector. The input helper is marked @Named("input") and so
 * expects that qualified binding.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.event.objects.EventInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventInteractor_MembersInjector implements MembersInjector<EventInteractor> {
  /**
   * Used only for injectedPresenter, which injectMembers writes inline; the separate
   * presenterProvider fills the presenter field, so the two fields share an object only if both
   * providers yield the same one.
   */
  private final Provider<EventInteractor.EventPresenter> injectedPresenterProvider;

  private final Provider<EventInteractor.EventPresenter> presenterProvider;

  private final Provider<EventInteractor.EventCallback> eventCallbackProvider;

  private final Provider<EventInput> inputProvider;

  public EventInteractor_MembersInjector(
      Provider<EventInteractor.EventPresenter> injectedPresenterProvider,
      Provider<EventInteractor.EventPresenter> presenterProvider,
      Provider<EventInteractor.EventCallback> eventCallbackProvider,
      Provider<EventInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.eventCallbackProvider = eventCallbackProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Static factory form of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<EventInteractor> create(
      Provider<EventInteractor.EventPresenter> injectedPresenterProvider,
      Provider<EventInteractor.EventPresenter> presenterProvider,
      Provider<EventInteractor.EventCallback> eventCallbackProvider,
      Provider<EventInput> inputProvider) {
    return new EventInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, eventCallbackProvider, inputProvider);
  }

  @Override
  public void injectMembers(EventInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectEventCallback(instance, eventCallbackProvider.get());
    // Input is assigned last, so a provider that throws earlier in this method leaves it
    // unchanged.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventInteractor.presenter")
  public static void injectPresenter(EventInteractor instance,
      EventInteractor.EventPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventInteractor.eventCallback")
  public static void injectEventCallback(EventInteractor instance,
      EventInteractor.EventCallback eventCallback) {
    instance.eventCallback = eventCallback;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventInteractor.input")
  @Named("input")
  public static void injectInput(EventInteractor instance, EventInput input) {
    instance.input = input;
  }
}
