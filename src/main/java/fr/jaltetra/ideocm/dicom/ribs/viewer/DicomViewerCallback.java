/*
 * Routes four Rx subscriptions through one Consumer class, where the kind chosen at construction
 * picks which DicomViewerInteractor handler receives each emitted value. Kinds 0, 1 and 2 handle
 * back presses, action pairs and toolbar strings, and any other kind is treated as a network state
 * change.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class DicomViewerCallback implements Consumer {
    /**
     * Fixed for each instance, it decides both the target handler and the type the emitted value
     * is cast to.
     */
    public final int kind;

    public final DicomViewerInteractor interactor;

    public DicomViewerCallback(DicomViewerInteractor interactor, int i) {
        this.kind = i;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        DicomViewerInteractor dicomViewerInteractor = this.interactor;
        // A value of the wrong type for its kind fails the cast with a ClassCastException; kind 2,
        // for example, must receive a String.
        switch (i) {
            case 0:
                DicomViewerInteractor.onBackPressRequested$lambda$1(dicomViewerInteractor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                DicomViewerInteractor.onActionRequested$lambda$4(dicomViewerInteractor, (Pair) obj);
                return;
            case 2:
                DicomViewerInteractor.onToolbarButtonEvent$lambda$5(dicomViewerInteractor, (String) obj);
                return;
            default:
                DicomViewerInteractor.handleNetworkStateChanged$lambda$6(dicomViewerInteractor, (NetworkUtil.NetworkStateChangedEnum) obj);
                return;
        }
    }
}
