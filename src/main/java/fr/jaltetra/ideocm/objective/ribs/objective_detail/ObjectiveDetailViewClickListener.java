/*
 * Lets one click-listener class serve two ObjectiveDetailView buttons; the case id chosen at
 * construction picks which static emit method receives the clicked View.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import android.view.View;

/** Forwards clicks to the matching ObjectiveDetailView handler, chosen by case id. */
public final class ObjectiveDetailViewClickListener
    implements View.OnClickListener {
  public final int caseId;
  public final ObjectiveDetailView view;

  public ObjectiveDetailViewClickListener(ObjectiveDetailView objectiveDetailView, int i) {
    this.caseId = i;
    this.view = objectiveDetailView;
  }

  @Override
  public final void onClick(View obj) {
    int i = this.caseId;
    ObjectiveDetailView view = this.view;
    // Only id 0 emits a new-value click. Every other id, for example 1 or 5, emits a next-history
    // click.
    switch (i) {
      case 0 -> ObjectiveDetailView.emitNewValueClick(view, obj);
      default -> ObjectiveDetailView.emitNextDataHistoryClick(view, obj);
    }
  }
}
