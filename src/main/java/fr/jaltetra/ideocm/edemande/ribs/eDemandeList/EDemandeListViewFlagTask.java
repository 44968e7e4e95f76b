/*
 * Defers a call on EDemandeListView that takes a boolean; kind 0 runs k, 1 runs f, and any other
 * value runs n. Each gets the stored flag first and the view second.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

public final class EDemandeListViewFlagTask implements Runnable {
  public final int kind;
  public final boolean flag;
  public final EDemandeListView view;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EDemandeListView.k(this.flag, this.view);
        return;
      case 1:
        EDemandeListView.f(this.flag, this.view);
        return;
      default:
        EDemandeListView.n(this.flag, this.view);
        return;
    }
  }

  /**
   * The flag is a primitive copied at construction, so run passes the value it had then, even if
   * the caller's variable changes later.
   */
  public EDemandeListViewFlagTask(boolean z, EDemandeListView eDemandeListView, int i) {
    this.kind = i;
    this.flag = z;
    this.view = eDemandeListView;
  }
}
