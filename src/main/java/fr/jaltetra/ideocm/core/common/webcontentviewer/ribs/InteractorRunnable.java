/*
 * Adapts WebContentViewerInteractor's task, action and callback hooks to Runnable; the kind chosen
 * at construction decides which hook run() calls on the stored interactor.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

public final class InteractorRunnable implements Runnable {
    // Selects which interactor callback run() dispatches to.
    public final int kind;
    public final WebContentViewerInteractor interactor;

    public InteractorRunnable(WebContentViewerInteractor webContentViewerInteractor, int kind) {
        this.kind = kind;
        this.interactor = webContentViewerInteractor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        WebContentViewerInteractor webContentViewerInteractor = this.interactor;
        // 0 runs runTask, 1 runs runAction, and every other value, for example 2 or -1, falls
        // through to runCallback.
        switch (kind) {
            case 0:
                WebContentViewerInteractor.runTask(webContentViewerInteractor);
                return;
            case 1:
                WebContentViewerInteractor.runAction(webContentViewerInteractor);
                return;
            default:
                WebContentViewerInteractor.runCallback(webContentViewerInteractor);
                return;
        }
    }
}
