package fr.jaltetra.ideocm.dicom.ribs;

import g9.f_2;

// Forwards each received event to the DicomRouter handler selected by kind.
public final class RouterEventHandler implements f_2 {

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
                // The event must be a z7.a_2, or the cast throws ClassCastException.
                DicomRouter.onSeriesListEvent(router, (z7.a_2) event);
                break;

            default:
                DicomRouter.onViewerEvent(router, (z7.a_2) event);
                break;
        }
    }
}
