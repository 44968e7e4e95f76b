/*
 * Builds a DicomInteractor by hand from a given root interaction and input without any component,
 * so only those two fields are assigned.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import fr.jaltetra.ideocm.dicom.objects.DicomInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDicomInteractor {

    private TestDicomInteractor() {

    }

    public static DicomInteractor create(final RootManager.RootInteraction rootInteraction,
                                         final DicomInput input) {
        final DicomInteractor interactor = new DicomInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }

}
