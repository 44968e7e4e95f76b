/*
 * Rx Consumer that, on each Unit emission, reports recipient information as received to the
 * interactor, replaying the group and three flags captured at construction. Every emission reuses
 * those same captured values, so different flags need a new consumer.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy;

import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class RecipientInfoConsumer implements Consumer {
    public final GroupeCorrespondanceProxy group;
    public final boolean isInitialLoad;
    public final boolean scrollToBottom;
    public final boolean showLoading;
    public final InstantMessagingDetailInteractor interactor;

    @Override
    public final void accept(Object obj) {
        InstantMessagingDetailInteractor$fetchMessageList$webserviceCallbackListener$1$onResponse$getRecipientInfos$1.onRecipientInfosReceived(this.interactor, this.isInitialLoad, this.scrollToBottom, this.showLoading, this.group, (Unit) obj);
    }

    /**
     * The three booleans are read in order as isInitialLoad, scrollToBottom and showLoading; since
     * all share one type, swapping them at a call site compiles but changes behaviour.
     */
    public RecipientInfoConsumer(GroupeCorrespondanceProxy groupeCorrespondanceProxy, InstantMessagingDetailInteractor instantMessagingDetailInteractor, boolean z, boolean z2, boolean z3) {
        this.interactor = instantMessagingDetailInteractor;
        this.isInitialLoad = z;
        this.scrollToBottom = z2;
        this.showLoading = z3;
        this.group = groupeCorrespondanceProxy;
    }
}
