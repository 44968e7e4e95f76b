/*
 * Dispatches clicks on the instant-messaging detail screen to static handlers on
 * InstantMessagingDetailInteractor, picked by an index fixed at construction. Each handler
 * receives the stored interactor and the clicked view, so one listener type serves seven different
 * buttons.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int index;
    public final InstantMessagingDetailInteractor interactor;

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 5 map in turn to send, attachment, camera, back, recipient and retry; any
        // other value, such as 6 or -1, reaches onScrollDownClick, so an unexpected index triggers
        // a scroll-down instead of failing.
        switch (this.index) {
            case 0:
                InstantMessagingDetailInteractor.onSendClick(this.interactor, view);
                break;
            case 1:
                InstantMessagingDetailInteractor.onAttachmentClick(this.interactor, view);
                break;
            case 2:
                InstantMessagingDetailInteractor.onCameraClick(this.interactor, view);
                break;
            case 3:
                InstantMessagingDetailInteractor.onBackClick(this.interactor, view);
                break;
            case 4:
                InstantMessagingDetailInteractor.onRecipientClick(this.interactor, view);
                break;
            case 5:
                InstantMessagingDetailInteractor.onRetryClick(this.interactor, view);
                break;
            default:
                InstantMessagingDetailInteractor.onScrollDownClick(this.interactor, view);
                break;
        }
    }

    /**
     * The interactor is kept for the listener's whole lifetime and is not checked for null here.
     */
    public DetailClickListener(InstantMessagingDetailInteractor instantMessagingDetailInteractor, int n) {
        this.index = n;
        this.interactor = instantMessagingDetailInteractor;
    }
}
