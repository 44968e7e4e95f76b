/*
 * Builds an attachment detail interactor directly, without a component. It writes the given
 * presenter, attachment and message into the interactor's fields. No null checks are made, and
 * injectedPresenter is left untouched.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail;

import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase;
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase;

public class TestInstantMessagingAttachmentDetailInteractor {

    /**
     * Private, so the class serves only as a holder for create().
     */
    private TestInstantMessagingAttachmentDetailInteractor(){}

    /**
     * Arguments are stored as given, so a null argument becomes a null field rather than an error.
     */
    public static InstantMessagingAttachmentDetailInteractor create(final InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter instantMessagingAttachmentDetailPresenter, final AttachmentObject_Couchbase attachment, final MessageObject_Couchbase message) {

        final InstantMessagingAttachmentDetailInteractor instantMessagingAttachmentDetailInteractor = new InstantMessagingAttachmentDetailInteractor();

        instantMessagingAttachmentDetailInteractor.presenter      = instantMessagingAttachmentDetailPresenter;
        instantMessagingAttachmentDetailInteractor.attachment     = attachment;
        instantMessagingAttachmentDetailInteractor.message        = message;

        return instantMessagingAttachmentDetailInteractor;
    }
}
