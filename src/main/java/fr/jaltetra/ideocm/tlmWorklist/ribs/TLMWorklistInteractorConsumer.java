package fr.jaltetra.ideocm.tlmWorklist.ribs;

import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * One Consumer type serves four interactor callbacks, and kind, fixed at construction, selects
 * which one.
 */
public final class TLMWorklistInteractorConsumer implements Consumer {
    public final int kind;
    public final TLMWorklistInteractor interactor;

    public TLMWorklistInteractorConsumer(TLMWorklistInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TLMWorklistInteractor interactor = this.interactor;
        // Kind 0 casts obj to String and kinds 1 and 2 cast it to Pair. Any other kind casts it to
        // TaskableEvent. A non-null obj of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                TLMWorklistInteractor.forwardToolbarAction(interactor, (String) obj);
                return;
            case 1:
                TLMWorklistInteractor.forwardViewAction(interactor, (Pair) obj);
                return;
            case 2:
                TLMWorklistInteractor.forwardBottomSheetClick(interactor, (Pair) obj);
                return;
            default:
                TLMWorklistInteractor.forwardOfflineTaskableEvent(interactor, (AbstractOfflineManager.TaskableEvent) obj);
                return;
        }
    }
}
