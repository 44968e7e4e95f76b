/*
 * Fills the four injectable fields of a GratificationListInteractor: injectedPresenter, presenter,
 * listener and input. An instance reads one value from each of its providers inside injectMembers
 * and stores them in that order. The static inject methods each write a single field and are also
 * called directly by ComponentImpl, which takes the values from its own providers and the parent
 * component rather than from an instance of this class.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratificationListInteractor_MembersInjector implements MembersInjector<GratificationListInteractor> {
  private final Provider<GratificationListInteractor.GratificationListPresenter> presenterProvider;

  private final Provider<GratificationListInteractor.GratificationListPresenter> injectedPresenterProvider;

  private final Provider<GratificationListInteractor.GratificationListListener> listenerProvider;

  private final Provider<Object> inputProvider;

  // The constructor takes the injected-presenter provider first and the presenter provider second,
  // the reverse of the field order, so swapped arguments at a call site would swap which provider
  // feeds which field.
  public GratificationListInteractor_MembersInjector(
      Provider<GratificationListInteractor.GratificationListPresenter> injectedPresenterProvider,
      Provider<GratificationListInteractor.GratificationListPresenter> presenterProvider,
      Provider<GratificationListInteractor.GratificationListListener> listenerProvider,
      Provider<Object> inputProvider) {
    this.presenterProvider = presenterProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<GratificationListInteractor> create(
      Provider<GratificationListInteractor.GratificationListPresenter> injectedPresenterProvider,
      Provider<GratificationListInteractor.GratificationListPresenter> presenterProvider,
      Provider<GratificationListInteractor.GratificationListListener> listenerProvider,
      Provider<Object> inputProvider) {
    return new GratificationListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(GratificationListInteractor instance) {
    // injectedPresenter is assigned directly because no static injector is declared for it, unlike
    // the other three fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // The two presenter fields draw from separate providers, so they hold the same object only
    // when both providers return it.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor.presenter")
  public static void injectPresenter(GratificationListInteractor instance,
      GratificationListInteractor.GratificationListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor.listener")
  public static void injectListener(GratificationListInteractor instance,
      GratificationListInteractor.GratificationListListener listener) {
    instance.listener = listener;
  }

  // The Object input carries the @Named("input") qualifier, which keeps it apart from any other
  // Object binding in the graph.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor.input")
  public static void injectInput(GratificationListInteractor instance, Object input) {
    instance.input = input;
  }
}
