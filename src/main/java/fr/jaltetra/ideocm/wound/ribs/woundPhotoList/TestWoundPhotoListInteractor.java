/*
 * Builds a WoundPhotoListInteractor by assigning its presenter, root interaction and input fields
 * directly, bypassing the component and its null checks.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput;

public class TestWoundPhotoListInteractor {

    private TestWoundPhotoListInteractor() {
    }

    /**
     * Arguments are stored as given, so a null here stays null in the interactor.
     */
    public static WoundPhotoListInteractor create(WoundPhotoListInteractor.WoundPhotoListPresenter presenter, RootManager.RootInteraction rootInteraction, WoundPhotoListInput input) {
        WoundPhotoListInteractor woundPhotoListInteractor = new WoundPhotoListInteractor();
        woundPhotoListInteractor.presenter = presenter;
        woundPhotoListInteractor.rootInteraction = rootInteraction;
        woundPhotoListInteractor.input = input;
        return woundPhotoListInteractor;
    }
}
