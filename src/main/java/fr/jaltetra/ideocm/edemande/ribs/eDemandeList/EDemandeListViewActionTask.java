/*
 * Packages one of six view calls on EDemandeListView as a Runnable. Kinds 0 to 4 select w, i, g, m
 * and e, and any other kind selects x; each gets only the stored view.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

public final class EDemandeListViewActionTask implements Runnable {
  public final int kind;
  public final EDemandeListView view;

  @Override // java.lang.Runnable
  public final void run() {
    // A kind of 5 or above, or a negative kind, reaches the default branch and calls x.
    switch (this.kind) {
      case 0:
        EDemandeListView.w(this.view);
        return;
      case 1:
        EDemandeListView.i(this.view);
        return;
      case 2:
        EDemandeListView.g(this.view);
        return;
      case 3:
        EDemandeListView.m(this.view);
        return;
      case 4:
        EDemandeListView.e(this.view);
        return;
      default:
        EDemandeListView.x(this.view);
        return;
    }
  }

  public EDemandeListViewActionTask(EDemandeListView eDemandeListView, int i) {
    this.kind = i;
    this.view = eDemandeListView;
  }
}
