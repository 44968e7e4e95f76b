/*
 * Fills the injectable fields of a ContentFactorySearchInteractor that already exists, rather than
 * constructing one. The constructor captures one provider per field, and injectMembers pulls a
 * value from each provider and writes it onto the instance. Every field except injectedPresenter
 * also has a public static inject method, so callers that already hold the values, such as the
 * generated component, can set fields one at a time without building this injector. The @Named
 * qualifier on the input setter ties that field to the binding named input_content_factory_search.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch;
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
public final class ContentFactorySearchInteractor_MembersInjector implements MembersInjector<ContentFactorySearchInteractor> {
  /**
   * injectedPresenter and presenter have separate providers, so the two fields hold the same
   * object only if both providers yield it.
   */
  private final Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> injectedPresenterProvider;

  private final Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactorySearchInteractor.ContentFactorySearchListener> listenerProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  private final Provider<InputContentFactorySearch> inputProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  /**
   * Parameter order matters here. The two presenter providers share a type, so swapping them still
   * compiles but fills each field from the other's binding.
   */
  public ContentFactorySearchInteractor_MembersInjector(
      Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> injectedPresenterProvider,
      Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactorySearchInteractor.ContentFactorySearchListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactorySearch> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.inputProvider = inputProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface so that
   * callers need not name this class.
   */
  public static MembersInjector<ContentFactorySearchInteractor> create(
      Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> injectedPresenterProvider,
      Provider<ContentFactorySearchInteractor.ContentFactorySearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactorySearchInteractor.ContentFactorySearchListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactorySearch> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider) {
    return new ContentFactorySearchInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, contentFactoryInteractionProvider, inputProvider, searchEngineProvider);
  }

  /**
   * Fields are set in a fixed order: injectedPresenter, presenter, rootInteraction, listener,
   * contentFactoryInteraction, input, searchEngine. Each provider is called once per injection,
   * and no value is null-checked here, so a provider that returns null leaves that field null. If
   * a provider throws, the fields earlier in the order stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ContentFactorySearchInteractor instance) {
    // injectedPresenter is assigned directly because this class has no static inject method for
    // it.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactorySearchInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  /**
   * input may be null when the component was built without one, and this setter stores it as it
   * is.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.input")
  @Named("input_content_factory_search")
  public static void injectInput(ContentFactorySearchInteractor instance,
      InputContentFactorySearch input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.listener")
  public static void injectListener(ContentFactorySearchInteractor instance,
      ContentFactorySearchInteractor.ContentFactorySearchListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.presenter")
  public static void injectPresenter(ContentFactorySearchInteractor instance,
      ContentFactorySearchInteractor.ContentFactorySearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactorySearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor.searchEngine")
  public static void injectSearchEngine(ContentFactorySearchInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    instance.searchEngine = searchEngine;
  }
}
