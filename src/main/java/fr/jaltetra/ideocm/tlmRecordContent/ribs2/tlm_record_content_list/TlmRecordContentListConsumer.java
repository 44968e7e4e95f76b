/*
 * Routes values from several RxJava streams to one of five static handlers on
 * TlmRecordContentListInteractor. Each consumer is bound at construction to one interactor and one
 * fixed index. accept casts the incoming value to the type the chosen handler expects. Index 0
 * takes a back-press manager, 1 an action event, 2 a toolbar string and 3 a network state; any
 * other index goes to the secondary action handler.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TlmRecordContentListConsumer implements Consumer {
  // Selects which interactor handler receives the value
  public final int handlerIndex;
  public final TlmRecordContentListInteractor interactor;

  public TlmRecordContentListConsumer(TlmRecordContentListInteractor tlmRecordContentListInteractor, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.interactor = tlmRecordContentListInteractor;
  }

  @Override // Consumer
  public final void accept(Object obj) {
    int handlerIndex = this.handlerIndex;
    TlmRecordContentListInteractor tlmRecordContentListInteractor = this.interactor;
    // The cast in each branch throws ClassCastException if the stream feeding this consumer emits
    // a type other than the one its index expects.
    switch (handlerIndex) {
      case 0:
        TlmRecordContentListInteractor.handleBackPress(tlmRecordContentListInteractor, (RootInteractor.BackPressManager) obj);
        return;
      case 1:
        TlmRecordContentListInteractor.handleActionsEvent(tlmRecordContentListInteractor, (Unit) obj);
        return;
      case 2:
        TlmRecordContentListInteractor.handleToolbarEvent(tlmRecordContentListInteractor, (String) obj);
        return;
      case 3:
        TlmRecordContentListInteractor.handleNetworkStateChanged(tlmRecordContentListInteractor, (NetworkUtil.NetworkStateChangedEnum) obj);
        return;
      // Catches every index outside 0 to 3, negative values included.
      default:
        TlmRecordContentListInteractor.handleSecondaryActionEvent(tlmRecordContentListInteractor, (Unit) obj);
        return;
    }
  }
}
