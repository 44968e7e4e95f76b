/*
 * Dagger members injector that fills four fields of a SearchPersonInteractor: injectedPresenter,
 * presenter, input and searchEngine. injectMembers reads each provider once per call and assigns
 * the fields in that order. The static inject helpers let DaggerSearchPersonBuilder_Component set
 * presenter, input and searchEngine directly with values it already holds. Nothing here checks for
 * null, so whatever a provider returns is stored as is.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class SearchPersonInteractor_MembersInjector implements MembersInjector<SearchPersonInteractor> {
  private final Provider<SearchPersonInteractor.SearchPersonPresenter> injectedPresenterProvider;

  // Separate from injectedPresenterProvider, so the two presenter fields can hold different
  // objects if the providers differ; the component shown feeds both from one cached view.
  private final Provider<SearchPersonInteractor.SearchPersonPresenter> presenterProvider;

  private final Provider<SearchPersonInput> inputProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  // Only stores the providers; no get() happens until injectMembers runs.
  public SearchPersonInteractor_MembersInjector(
      Provider<SearchPersonInteractor.SearchPersonPresenter> injectedPresenterProvider,
      Provider<SearchPersonInteractor.SearchPersonPresenter> presenterProvider, Provider<SearchPersonInput> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  public static MembersInjector<SearchPersonInteractor> create(
      Provider<SearchPersonInteractor.SearchPersonPresenter> injectedPresenterProvider,
      Provider<SearchPersonInteractor.SearchPersonPresenter> presenterProvider, Provider<SearchPersonInput> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider) {
    return new SearchPersonInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, searchEngineProvider);
  }

  @Override
  public void injectMembers(SearchPersonInteractor instance) {
    // Written directly rather than through a static helper, which relies on the field being
    // accessible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonInteractor.presenter")
  public static void injectPresenter(SearchPersonInteractor instance,
      SearchPersonInteractor.SearchPersonPresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonInteractor.input")
  public static void injectInput(SearchPersonInteractor instance, SearchPersonInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonInteractor.searchEngine")
  public static void injectSearchEngine(SearchPersonInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    // Overwrites any earlier value, so running injection twice replaces the search engine rather
    // than adding one.
    instance.searchEngine = searchEngine;
  }
}
