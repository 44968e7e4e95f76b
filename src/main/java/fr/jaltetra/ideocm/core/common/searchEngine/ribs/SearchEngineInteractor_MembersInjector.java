/*
 * Fills the six injectable fields of a SearchEngineInteractor. The instance form holds one
 * provider per field, and injectMembers() calls each provider once and assigns the result. The
 * static inject methods each assign a single ready value. DaggerSearchEngineBuilder_Component also
 * calls them directly, passing its own cached objects instead of providers. No method here checks
 * for null, so whatever a provider returns is stored.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchEngineInteractor_MembersInjector implements MembersInjector<SearchEngineInteractor> {
  /**
   * Kept apart from presenterProvider, so through injectMembers() the two presenter fields get
   * whatever their own providers return; the component instead gives both the same cached view.
   */
  private final Provider<SearchEngineInteractor.SearchEnginePresenter> injectedPresenterProvider;

  private final Provider<SearchEngineInteractor.SearchEnginePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> navBarProvider;

  private final Provider<Config> configProvider;

  private final Provider<SearchEngineBehaviourListener> searchEngineBehaviourListenerProvider;

  private final Provider<SearchEngineInteractor.SearchEngineListener> listenerProvider;

  public SearchEngineInteractor_MembersInjector(
      Provider<SearchEngineInteractor.SearchEnginePresenter> injectedPresenterProvider,
      Provider<SearchEngineInteractor.SearchEnginePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> navBarProvider, Provider<Config> configProvider,
      Provider<SearchEngineBehaviourListener> searchEngineBehaviourListenerProvider,
      Provider<SearchEngineInteractor.SearchEngineListener> listenerProvider) {
    // Providers are stored, not resolved; resolution waits until injectMembers().
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navBarProvider = navBarProvider;
    this.configProvider = configProvider;
    this.searchEngineBehaviourListenerProvider = searchEngineBehaviourListenerProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static equivalent of the constructor; arguments must follow the same order.
   */
  public static MembersInjector<SearchEngineInteractor> create(
      Provider<SearchEngineInteractor.SearchEnginePresenter> injectedPresenterProvider,
      Provider<SearchEngineInteractor.SearchEnginePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> navBarProvider, Provider<Config> configProvider,
      Provider<SearchEngineBehaviourListener> searchEngineBehaviourListenerProvider,
      Provider<SearchEngineInteractor.SearchEngineListener> listenerProvider) {
    return new SearchEngineInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, navBarProvider, configProvider, searchEngineBehaviourListenerProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SearchEngineInteractor instance) {
    // Fields are set in this order, each from a fresh get(); if a provider throws, the fields set
    // before it stay assigned.
    instance.injectedPresenter = (SearchEngineInteractor.SearchEnginePresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectNavBar(instance, navBarProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchEngineBehaviourListener(instance, searchEngineBehaviourListenerProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor.presenter")
  public static void injectPresenter(SearchEngineInteractor instance,
      SearchEngineInteractor.SearchEnginePresenter presenter) {
    // A plain field write, so a second call simply replaces the value.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor.navBar")
  public static void injectNavBar(SearchEngineInteractor instance, RootManager.RootInteraction nav) {
    instance.navBar = nav;
  }

  /**
   * The Named qualifier ties this value to the binding named config_proxy rather than to an
   * unqualified Config.
   */
  @Named("config_proxy")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor.config")
  public static void injectConfig(SearchEngineInteractor instance, Config config) {
    instance.config = config;
  }

  /**
   * Qualified the same way, by the name searchEngineBehaviourListener.
   */
  @Named("searchEngineBehaviourListener")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor.searchEngineBehaviourListener")
  public static void injectSearchEngineBehaviourListener(SearchEngineInteractor instance,
      SearchEngineBehaviourListener searchEngineBehaviourListener) {
    instance.searchEngineBehaviourListener = searchEngineBehaviourListener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor.listener")
  public static void injectListener(SearchEngineInteractor instance,
      SearchEngineInteractor.SearchEngineListener listener) {
    instance.listener = listener;
  }
}
