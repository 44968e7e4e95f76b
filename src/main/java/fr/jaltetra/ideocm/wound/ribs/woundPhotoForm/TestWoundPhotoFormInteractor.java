/*
 * Builds a WoundPhotoFormInteractor without any component by calling its no-argument constructor
 * and writing presenter, rootInteraction and input directly, leaving every other field as the
 * constructor left it.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput;

public class TestWoundPhotoFormInteractor {

    private TestWoundPhotoFormInteractor() {

    }

    public static WoundPhotoFormInteractor create(WoundPhotoFormInteractor.WoundPhotoFormPresenter presenter, RootManager.RootInteraction rootInteraction, WoundPhotoFormInput input) {
        WoundPhotoFormInteractor interactor = new WoundPhotoFormInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
