/*
 * Copies four dependencies into an EventFilterInteractor when injectMembers runs, with one
 * provider per field, each queried once per call. The presenter, callback and input go through
 * static helpers that a generated component can also call directly with values it already holds.
 * The input helper carries @Named("input"), so the input binding it receives must use that
 * qualifier.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventFilterInteractor_MembersInjector implements MembersInjector<EventFilterInteractor> {
  /**
   * Feeds the injectedPresenter field, which injectMembers assigns inline rather than through a
   * helper; whether it ends up as the same object as the presenter field depends on whether the
   * two providers return the same one.
   */
  private final Provider<EventFilterInteractor.EventFilterPresenter> injectedPresenterProvider;

  private final Provider<EventFilterInteractor.EventFilterPresenter> presenterProvider;

  private final Provider<EventFilterInteractor.EventFilterCallback> eventFilterCallbackProvider;

  private final Provider<EventFilterInput> inputProvider;

  public EventFilterInteractor_MembersInjector(
      Provider<EventFilterInteractor.EventFilterPresenter> injectedPresenterProvider,
      Provider<EventFilterInteractor.EventFilterPresenter> presenterProvider,
      Provider<EventFilterInteractor.EventFilterCallback> eventFilterCallbackProvider,
      Provider<EventFilterInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.eventFilterCallbackProvider = eventFilterCallbackProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Returns the injector as its interface type; the public constructor does the same job when the
   * concrete class is wanted.
   */
  public static MembersInjector<EventFilterInteractor> create(
      Provider<EventFilterInteractor.EventFilterPresenter> injectedPresenterProvider,
      Provider<EventFilterInteractor.EventFilterPresenter> presenterProvider,
      Provider<EventFilterInteractor.EventFilterCallback> eventFilterCallbackProvider,
      Provider<EventFilterInput> inputProvider) {
    return new EventFilterInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, eventFilterCallbackProvider, inputProvider);
  }

  @Override
  public void injectMembers(EventFilterInteractor instance) {
    // The four assignments run in this fixed order; if a provider throws, the fields before it are
    // already written and the ones after it stay unchanged.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectEventFilterCallback(instance, eventFilterCallbackProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventFilterInteractor.presenter")
  public static void injectPresenter(EventFilterInteractor instance,
      EventFilterInteractor.EventFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventFilterInteractor.eventFilterCallback")
  public static void injectEventFilterCallback(EventFilterInteractor instance,
      EventFilterInteractor.EventFilterCallback eventFilterCallback) {
    instance.eventFilterCallback = eventFilterCallback;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.event.ribs.EventFilterInteractor.input")
  @Named("input")
  public static void injectInput(EventFilterInteractor instance, EventFilterInput input) {
    instance.input = input;
  }
}
