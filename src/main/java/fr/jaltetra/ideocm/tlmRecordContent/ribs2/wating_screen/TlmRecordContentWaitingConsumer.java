/*
 * Routes values from RxJava streams to one of two static handlers on
 * TlmRecordContentWaitingInteractor. The handler is chosen by an index fixed at construction.
 * Index 0 casts the value to Unit for the action handler; any other index casts it to String for
 * the toolbar handler.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TlmRecordContentWaitingConsumer implements Consumer {
  // Selects which interactor handler receives the value
  public final int handlerIndex;
  public final TlmRecordContentWaitingInteractor interactor;

  public TlmRecordContentWaitingConsumer(TlmRecordContentWaitingInteractor tlmRecordContentWaitingInteractor, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.interactor = tlmRecordContentWaitingInteractor;
  }

  @Override // Consumer
  public final void accept(Object obj) {
    int handlerIndex = this.handlerIndex;
    TlmRecordContentWaitingInteractor tlmRecordContentWaitingInteractor = this.interactor;
    switch (handlerIndex) {
      case 0:
        TlmRecordContentWaitingInteractor.handleActionsEvent(tlmRecordContentWaitingInteractor, (Unit) obj);
        return;
      // Every index except 0 lands here, so a wrong index gives a ClassCastException on a Unit
      // value rather than an error about the index.
      default:
        TlmRecordContentWaitingInteractor.handleToolbarEvent(tlmRecordContentWaitingInteractor, (String) obj);
        return;
    }
  }
}
