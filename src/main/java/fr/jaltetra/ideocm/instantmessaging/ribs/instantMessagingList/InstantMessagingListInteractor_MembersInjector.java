/*
 * Fills the dependency fields of an InstantMessagingListInteractor that already exists, using six
 * providers. injectMembers reads every provider once and writes the fields in a fixed order. It
 * sets injectedPresenter directly, then presenter, listener, rootInteraction, searchEngine and
 * input through the public static inject methods. Those static methods can also be called alone by
 * code that already holds the values. The fields are written from another class in the same
 * package, so they cannot be private.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier listed here belongs only to the input binding; the other five providers are
 * unqualified.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class InstantMessagingListInteractor_MembersInjector implements MembersInjector<InstantMessagingListInteractor> {
  /**
   * Has the same presenter type as presenterProvider but is a separate provider, so the
   * injectedPresenter and presenter fields may receive different objects, depending on the
   * bindings.
   */
  private final Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> presenterProvider;

  private final Provider<InstantMessagingListInteractor.InstantMessagingListListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  /**
   * Supplies the MessagingListInput bound under the name "input", matching the qualifier on
   * injectInput.
   */
  private final Provider<MessagingListInput> inputProvider;

  public InstantMessagingListInteractor_MembersInjector(
      Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> injectedPresenterProvider,
      Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> presenterProvider,
      Provider<InstantMessagingListInteractor.InstantMessagingListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<MessagingListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Equivalent to the constructor and keeps its argument order, so swapping the two presenter
   * providers at a call site would swap the fields they fill.
   */
  public static MembersInjector<InstantMessagingListInteractor> create(
      Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> injectedPresenterProvider,
      Provider<InstantMessagingListInteractor.InstantMessagingListPresenter> presenterProvider,
      Provider<InstantMessagingListInteractor.InstantMessagingListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<MessagingListInput> inputProvider) {
    return new InstantMessagingListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, searchEngineProvider, inputProvider);
  }

  @Override
  public void injectMembers(InstantMessagingListInteractor instance) {
    // injectedPresenter has no static helper and is assigned directly. A provider that throws here
    // stops injection before any later field is set.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Each static inject method writes one field with no check, so a null value goes straight into
   * the interactor.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor.presenter")
  public static void injectPresenter(InstantMessagingListInteractor instance,
      InstantMessagingListInteractor.InstantMessagingListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor.listener")
  public static void injectListener(InstantMessagingListInteractor instance,
      InstantMessagingListInteractor.InstantMessagingListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor.rootInteraction")
  public static void injectRootInteraction(InstantMessagingListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor.searchEngine")
  public static void injectSearchEngine(InstantMessagingListInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    instance.searchEngine = searchEngine;
  }

  /**
   * This field wants the MessagingListInput qualified as "input"; an unqualified
   * MessagingListInput binding would not satisfy it.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor.input")
  public static void injectInput(InstantMessagingListInteractor instance, MessagingListInput input) {
    instance.input = input;
  }
}
