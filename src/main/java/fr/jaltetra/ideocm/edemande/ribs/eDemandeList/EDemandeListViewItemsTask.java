/*
 * Defers handing a list to EDemandeListView as a Runnable, calling s or j with the view and the
 * stored list.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import java.util.List;

public final class EDemandeListViewItemsTask implements Runnable {
  public final int kind;
  public final List items;
  public final EDemandeListView view;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EDemandeListView.s(this.view, this.items);
        return;
      default:
        EDemandeListView.j(this.view, this.items);
        return;
    }
  }

  /**
   * The argument order picks the branch. Passing the view first sets kind 1, so run calls j; the
   * next constructor takes the list first, sets kind 0, and run then calls s.
   */
  public EDemandeListViewItemsTask(EDemandeListView eDemandeListView, List list) {
    this.kind = 1;
    this.view = eDemandeListView;
    this.items = list;
  }

  public EDemandeListViewItemsTask(List list, EDemandeListView eDemandeListView) {
    this.kind = 0;
    this.items = list;
    this.view = eDemandeListView;
  }
}
