/*
 * Adapts single WebContentViewerInteractor callbacks to RxJava's Consumer, so one class can serve
 * as the subscriber for back-press managers, string values or boolean values, depending on the
 * kind passed at construction.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class InteractorConsumer implements Consumer {
    // Selects which interactor callback accept() dispatches to.
    public final int kind;
    public final WebContentViewerInteractor interactor;

    public InteractorConsumer(WebContentViewerInteractor webContentViewerInteractor, int kind) {
        this.kind = kind;
        this.interactor = webContentViewerInteractor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        WebContentViewerInteractor webContentViewerInteractor = this.interactor;
        // 0 casts the item to BackPressManager, 1 casts it to String, and any other kind casts it
        // to Boolean; an item of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                WebContentViewerInteractor.onBackPressManager(webContentViewerInteractor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                WebContentViewerInteractor.onStringValue(webContentViewerInteractor, (String) obj);
                return;
            default:
                WebContentViewerInteractor.onBooleanValue(webContentViewerInteractor, (Boolean) obj);
                return;
        }
    }
}
