/*
 * One click listener class serves two DicomViewerView controls: kind 0 toggles the controller
 * options and every other kind toggles controller visibility. Both handlers receive the owning
 * view and the clicked View.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import android.view.View;

public final class DicomViewerClickListener implements View.OnClickListener {
    public final int kind;

    public final DicomViewerView view;

    public DicomViewerClickListener(DicomViewerView dicomViewerView, int i) {
        this.kind = i;
        this.view = dicomViewerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DicomViewerView dicomViewerView = this.view;
        switch (i) {
            case 0:
                DicomViewerView.toggleControllerOptions$lambda$3(dicomViewerView, view);
                return;
            default:
                DicomViewerView.toggleControllerVisibility$lambda$1(dicomViewerView, view);
                return;
        }
    }
}
