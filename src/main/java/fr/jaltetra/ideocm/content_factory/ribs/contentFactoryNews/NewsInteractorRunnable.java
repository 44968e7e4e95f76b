/*
 * Wraps a call into ContentFactoryNewsInteractor as a Runnable selected by an integer code, so one
 * class serves several posted actions.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

public final  class NewsInteractorRunnable implements java.lang.Runnable {
    public final int operation;
    public final fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor interactor;

    public NewsInteractorRunnable(ContentFactoryNewsInteractor interactor, int operation) {
        this.operation = operation;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Code 0 runs the posted action, 1 the follow-up, and any other value, not only 2, falls
        // through to the callback.
        switch (this.operation) {
            case 0: {
                ContentFactoryNewsInteractor.runPostedAction(interactor);
                return;
            }
            case 1: {
                ContentFactoryNewsInteractor.runPostedFollowUp(interactor);
                return;
            }
            default: {
                ContentFactoryNewsInteractor$initModuleFromWsData$1$callback$1.runPostedCallback(interactor);
            }
        }
    }
}
