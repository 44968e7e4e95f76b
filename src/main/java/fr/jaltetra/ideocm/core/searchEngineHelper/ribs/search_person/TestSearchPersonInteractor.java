/*
 * Builds a SearchPersonInteractor by hand, assigning presenter, input and searchEngine directly so
 * a test can supply its own collaborators without a Dagger component.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput;

public class TestSearchPersonInteractor {
    /**
     * Private constructor: the class is only a holder for the static create method.
     */
    private TestSearchPersonInteractor() {}

    public static SearchPersonInteractor create(
            SearchPersonInteractor.SearchPersonPresenter presenter,
            SearchPersonInput input,
            SearchEngineManager.SearchEngineInteraction searchEngine) {
        final SearchPersonInteractor interactor =
                new SearchPersonInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.searchEngine = searchEngine;
        return interactor;
    }
}
