/*
 * Adapts the interactor to an RxJava Consumer. The int given at construction selects which static
 * interactor method receives each emitted value, and the stored interactor is passed as the first
 * argument.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs;

import io.reactivex.functions.Consumer;

// Forwards an emitted value to one of two interactor callbacks, chosen by lambdaId.
public final class NewContentDetectionConsumer implements Consumer {
    public final int lambdaId;
    public final NewContentDetectionInteractor interactor;

    public NewContentDetectionConsumer(NewContentDetectionInteractor newContentDetectionInteractor, int i) {
        this.lambdaId = i;
        this.interactor = newContentDetectionInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.lambdaId;
        NewContentDetectionInteractor newContentDetectionInteractor = this.interactor;
        // Only id 0 maps to attachPendingQuestionnaire. Every other id, including negatives, falls
        // through to refreshCoursesAfterHide.
        switch (i) {
            case 0:
                NewContentDetectionInteractor.attachPendingQuestionnaire(newContentDetectionInteractor, obj);
                return;
            default:
                NewContentDetectionInteractor.refreshCoursesAfterHide(newContentDetectionInteractor, obj);
                return;
        }
    }
}
