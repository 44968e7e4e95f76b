/*
 * Creates a ConstantsOCDetailInteractor by assigning its fields directly, without the component or
 * the member injector, so the caller supplies each collaborator.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail;

import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * This is a factory class used to create an instance of {@link ConstantsOCDetailInteractor}
 * used in tests.
 **/
public class TestConstantsOCDetailInteractor {

    private TestConstantsOCDetailInteractor() {}

    public static ConstantsOCDetailInteractor create(
            ConstantsOCDetailInteractor.ConstantsOCDetailPresenter presenter,
            ConstantsOCDetailInteractor.ConstantsOCDetailListener listener,
            RootManager.RootInteraction navBar,
            String ocName,
            ProviderObject_Couchbase ocObject,
            Boolean isConnected){
        // Values are stored as given, with no null checks. injectedPresenter is not among the
        // fields set here, unlike in the member injector.
        ConstantsOCDetailInteractor interactor = new ConstantsOCDetailInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.navBar = navBar;
        interactor.ocName = ocName;
        interactor.ocObject = ocObject;
        interactor.isConnected = isConnected;
        return interactor;
    }

}
