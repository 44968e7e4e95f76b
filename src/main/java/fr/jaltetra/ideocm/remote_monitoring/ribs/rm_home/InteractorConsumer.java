package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorConsumer implements Consumer {
    // Selects which interactor handler receives the value.
    public final int kind;
    public final RemoteMonitoringHomeInteractor interactor;

    public InteractorConsumer(RemoteMonitoringHomeInteractor remoteMonitoringHomeInteractor, int i) {
        this.kind = i;
        this.interactor = remoteMonitoringHomeInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 passes a Unit to onActionsEvent, and any other kind passes a String to
        // onToolbarAction. A value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                RemoteMonitoringHomeInteractor.onActionsEvent(this.interactor, (Unit) obj);
                break;
            default:
                RemoteMonitoringHomeInteractor.onToolbarAction(this.interactor, (String) obj);
                break;
        }
    }
}
