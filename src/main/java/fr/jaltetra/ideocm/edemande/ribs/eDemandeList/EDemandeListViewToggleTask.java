/*
 * Defers a call on EDemandeListView that takes two booleans around the view; kind 0 calls l, any
 * other value calls p. Both get the arguments in the order enabled, view, visible.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

public final class EDemandeListViewToggleTask implements Runnable {
  public final int kind;
  public final boolean enabled;
  public final boolean visible;
  public final EDemandeListView view;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EDemandeListView.l(this.enabled, this.view, this.visible);
        return;
      default:
        EDemandeListView.p(this.enabled, this.view, this.visible);
        return;
    }
  }

  /**
   * The constructor order is enabled, view, visible, kind, which matches the argument order in
   * run, with kind added at the end.
   */
  public EDemandeListViewToggleTask(boolean z, EDemandeListView eDemandeListView, boolean z2, int i) {
    this.kind = i;
    this.enabled = z;
    this.view = eDemandeListView;
    this.visible = z2;
  }
}
