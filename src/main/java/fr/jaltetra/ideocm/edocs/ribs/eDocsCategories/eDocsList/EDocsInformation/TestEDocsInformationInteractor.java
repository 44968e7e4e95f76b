package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation;

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;

/**
 * Utility to construct {@link EDocsInformationInteractor} object for test.
 */
public class TestEDocsInformationInteractor {
    private TestEDocsInformationInteractor() {

    }

    /**
     * Construct {@link EDocsInformationInteractor} instance by calling its constructor and then
     * setting its presenter and document fields directly.
     */
    public static EDocsInformationInteractor create(EDocsInformationInteractor.EDocsInformationPresenter presenter, DocumentObject_Couchbase document) {
        // Dagger is not involved here, so injectedPresenter is left as the constructor sets it.
        // Only presenter and document are assigned.
        EDocsInformationInteractor interactor = new EDocsInformationInteractor();
        interactor.presenter = presenter;
        interactor.document=document;
        return interactor;
    }
}
