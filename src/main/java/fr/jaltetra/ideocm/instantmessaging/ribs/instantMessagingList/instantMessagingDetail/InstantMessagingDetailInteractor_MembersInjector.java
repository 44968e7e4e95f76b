/*
 * Dagger members injector that fills the fields of an already constructed
 * InstantMessagingDetailInteractor from six providers. create builds the injector, and
 * injectMembers takes one value from each provider and writes it into the matching field, either
 * directly or through a static inject method. The static methods can also be called alone to set a
 * single field. Two providers both supply InstantMessagingDetailPresenter, one for
 * injectedPresenter and one for presenter, so those fields can get distinct instances when the
 * binding is not scoped.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    {
        "javax.inject.Named"
    }
)
public final class InstantMessagingDetailInteractor_MembersInjector implements MembersInjector<InstantMessagingDetailInteractor> {
  // Feeds injectedPresenter and is kept apart from presenterProvider even though both yield the
  // same type.
  private final Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> injectedPresenterProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> presenterProvider;

  private final Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> listenerProvider;

  // Bound under the name "input", so the graph has to provide an InstantMessagingDetailInput
  // qualified with @Named("input"), not an unqualified one.
  private final Provider<InstantMessagingDetailInput> inputProvider;

  // Only stores the providers; no get() runs until injectMembers, so bindings are resolved at each
  // injection rather than when the injector is built.
  public InstantMessagingDetailInteractor_MembersInjector(
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> injectedPresenterProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> presenterProvider,
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> listenerProvider,
      Provider<InstantMessagingDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Static factory that does exactly what the constructor does with the same six providers.
  public static MembersInjector<InstantMessagingDetailInteractor> create(
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> injectedPresenterProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter> presenterProvider,
      Provider<InstantMessagingDetailInteractor.InstantMessagingDetailListener> listenerProvider,
      Provider<InstantMessagingDetailInput> inputProvider) {
    return new InstantMessagingDetailInteractor_MembersInjector(injectedPresenterProvider, searchEngineProvider, rootInteractionProvider, presenterProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(InstantMessagingDetailInteractor instance) {
    // injectedPresenter is written in place rather than through a static helper, and the cast only
    // restates the provider's declared type.
    instance.injectedPresenter = (InstantMessagingDetailInteractor.InstantMessagingDetailPresenter) injectedPresenterProvider.get();
    injectSearchEngine(instance, searchEngineProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The InjectedFieldSignature string names the target field in full, so it must change with any
  // rename or move of that field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor.searchEngine")
  public static void injectSearchEngine(InstantMessagingDetailInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    instance.searchEngine = searchEngine;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor.rootInteraction")
  public static void injectRootInteraction(InstantMessagingDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor.presenter")
  public static void injectPresenter(InstantMessagingDetailInteractor instance,
      InstantMessagingDetailInteractor.InstantMessagingDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor.listener")
  public static void injectListener(InstantMessagingDetailInteractor instance,
      InstantMessagingDetailInteractor.InstantMessagingDetailListener listener) {
    instance.listener = listener;
  }

  // The @Named qualifier repeats the one on the field, tying this setter to the named binding.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor.input")
  @Named("input")
  public static void injectInput(InstantMessagingDetailInteractor instance,
      InstantMessagingDetailInput input) {
    instance.input = input;
  }
}
