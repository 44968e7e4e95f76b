/*
 * Builds a DicomViewerInteractor for tests without a Dagger component by assigning the presenter,
 * root interaction and input straight onto a new instance.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDicomViewerInteractor {
    private TestDicomViewerInteractor() {}

    /**
     * Only these three fields are assigned here, and the values are stored as given with no null
     * checks.
     */
    public static DicomViewerInteractor create(DicomViewerInteractor.DicomViewerPresenter presenter, RootManager.RootInteraction rootInteraction, DicomViewerInput input) {
        DicomViewerInteractor interactor =  new DicomViewerInteractor();

        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }

}
