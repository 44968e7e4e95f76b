/*
 * Wraps four interactor callbacks in one Runnable class, so each can be handed over where a
 * Runnable is expected. The id given at construction picks which static method runs against the
 * stored interactor: category refresh, content refresh, or the success or error outcome of the
 * content web-service request.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

public final class ContentFactoryCategoriesRunnable implements Runnable {
    public final int id;
    public final ContentFactoryCategoriesInteractor interactor;

    public ContentFactoryCategoriesRunnable(ContentFactoryCategoriesInteractor interactor, int id) {
        this.id = id;
        this.interactor = interactor;
    }

    // Runs the interactor callback selected by id.
    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ContentFactoryCategoriesInteractor.updateCategories(this.interactor);
                return;
            case 1:
                ContentFactoryCategoriesInteractor.updateContents(this.interactor);
                return;
            case 2:
                ContentFactoryCategoriesInteractor$getContentForTypeAndThemeWS$listener$1.onWebServiceSuccess(this.interactor);
                return;
            // Any id outside 0 to 2, such as 3 or -1, runs the error callback.
            default:
                ContentFactoryCategoriesInteractor$getContentForTypeAndThemeWS$listener$1.onWebServiceError(this.interactor);
                return;
        }
    }
}
