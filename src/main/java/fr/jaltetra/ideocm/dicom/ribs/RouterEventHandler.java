package fr.jaltetra.ideocm.dicom.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards each received event to the DicomRouter handler selected by kind.
public final class RouterEventHandler implements Consumer {

    public final int kind;
    public final DicomRouter router;

    public RouterEventHandler(final DicomRouter router, final int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void accept(final Object event) {
        // Kind 0 goes to the series list handler. Any other kind, not only 1, falls through to the
        // viewer handler.
        switch (kind) {
            case 0:
                // The event must be a ScreenEvent, or the cast throws ClassCastException.
                DicomRouter.onSeriesListEvent(router, (ScreenEvent) event);
                break;

            default:
                DicomRouter.onViewerEvent(router, (ScreenEvent) event);
                break;
        }
    }
}
