/*
 * Builds a SearchEngineInteractor outside the injection graph by calling its no-argument
 * constructor and assigning five fields directly.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener;
import fr.jaltetra.ideocm.root.managers.RootManager;

/** Stubs for testing. */
public class TestSearchEngineInteractor {

  /**
   * Private, so only the static create() is usable.
   */
  private TestSearchEngineInteractor() {
  }

  public static SearchEngineInteractor create(
        SearchEngineInteractor.SearchEnginePresenter presenter,
        RootManager.RootInteraction nav,
      Config config,
      SearchEngineBehaviourListener searchEngineBehaviourListener,
      SearchEngineInteractor.SearchEngineListener listener) {
    // Arguments are stored as given, with no null checks; injectedPresenter is left unassigned
    // here, whereas injection through the component sets it to the presenter.
    SearchEngineInteractor interactor = new SearchEngineInteractor();
    interactor.presenter = presenter;
    interactor.navBar = nav;
    interactor.config = config;
    interactor.searchEngineBehaviourListener = searchEngineBehaviourListener;
    interactor.listener = listener;
    return interactor;
  }
}
