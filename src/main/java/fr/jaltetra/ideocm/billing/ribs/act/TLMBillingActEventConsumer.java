package fr.jaltetra.ideocm.billing.ribs.act;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * The index is fixed at construction and picks which interactor method every event goes to.
 */
public final class TLMBillingActEventConsumer implements Consumer {

  public final int handlerIndex;
  public final TLMBillingActInteractor interactor;

  public TLMBillingActEventConsumer(TLMBillingActInteractor interactor, int index) {
    this.handlerIndex = index;
    this.interactor = interactor;
  }

  // Index 0 forwards back presses; any other index forwards action events.
  @Override
  public final void accept(Object event) {
    switch (handlerIndex) {
      case 0: {
        // Index 0 expects a BackPressManager. Any other type throws ClassCastException.
        TLMBillingActInteractor.forwardBackPress(interactor, (RootInteractor.BackPressManager) event);
        break;
      }
      default: {
        // Every non-zero index, negative ones included, lands here and expects a Pair.
        TLMBillingActInteractor.forwardAction(interactor, (Pair) event);
        break;
      }
    }
  }
}
