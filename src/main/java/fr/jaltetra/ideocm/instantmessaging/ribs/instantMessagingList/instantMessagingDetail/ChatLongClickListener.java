/*
 * Routes a long click on a chat view to one of two static handlers chosen by an index fixed at
 * construction, so one listener class serves both the instant-messaging and the visio chat
 * screens.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import android.view.View;

import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor$instantiateChatView$1;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final int index;

    public ChatLongClickListener(int n) {
        this.index = n;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only index 0 reaches the instant-messaging handler, and every other value, negatives
        // included, falls through to the visio chat handler; the boolean returned tells Android
        // whether the long click was consumed.
        switch (this.index) {
            case 0: {
                return InstantMessagingDetailInteractor$instantiateChatView$1.onChatViewLongClick(view);
            }
        }
        return VisioChatDetailInteractor$instantiateChatView$1.onChatViewLongClick(view);
    }
}
