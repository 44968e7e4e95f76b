package fr.jaltetra.ideocm.dicom.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards each received event to DicomRouter.handleScreenEvents with the screen router selected by kind.
public final class RouterEventHandler implements Consumer {

    public final int kind;
    public final DicomRouter router;

    public RouterEventHandler(final DicomRouter router, final int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void accept(final Object event) {
        // Kind 0 passes the series list screen's router. Any other kind, not only 1, falls through to
        // the viewer screen's router.
        switch (kind) {
            case 0:
                // The event must be a ScreenEvent, or the cast throws ClassCastException.
                router.handleScreenEvents(router.getDicomSeriesListScreen().getRouter(), (ScreenEvent) event);
                break;

            default:
                router.handleScreenEvents(router.getDicomViewerScreen().getRouter(), (ScreenEvent) event);
                break;
        }
    }
}
