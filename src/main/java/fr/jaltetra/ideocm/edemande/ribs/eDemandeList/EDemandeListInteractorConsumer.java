/*
 * Turns values emitted by RxJava streams into calls on EDemandeListInteractor. Each instance is
 * bound to one interactor and one kind, and accept casts the value to the type that kind expects
 * before passing it, with the interactor, to a static handler. Kinds 0 and 2 take a Pair, 1 a
 * String, 3 a NetworkStateChangedEnum, and any other value a RootInteractor.BackPressManager.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class EDemandeListInteractorConsumer implements Consumer {
  public final int kind;
  public final EDemandeListInteractor interactor;

  @Override
  public final void accept(Object obj) {
    // If a consumer is subscribed to a stream whose values don't match its kind, the cast throws
    // ClassCastException inside accept.
    switch (this.kind) {
      case 0:
        EDemandeListInteractor.e(this.interactor, (Pair) obj);
        return;
      case 1:
        EDemandeListInteractor.b(this.interactor, (String) obj);
        return;
      case 2:
        EDemandeListInteractor.f(this.interactor, (Pair) obj);
        return;
      case 3:
        EDemandeListInteractor.h(this.interactor, (NetworkUtil.NetworkStateChangedEnum) obj);
        return;
      default:
        EDemandeListInteractor.d(this.interactor, (RootInteractor.BackPressManager) obj);
        return;
    }
  }

  /**
   * kind is the second argument; any value outside 0 to 3 selects the back-press handler d.
   */
  public EDemandeListInteractorConsumer(EDemandeListInteractor eDemandeListInteractor, int i) {
    this.kind = i;
    this.interactor = eDemandeListInteractor;
  }
}
