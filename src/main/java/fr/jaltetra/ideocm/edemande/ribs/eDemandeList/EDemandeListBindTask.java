/*
 * Stores everything one list-binding call needs so that the call can run later as a Runnable: the
 * layout, actions listener, value computer, map array, section array, config and index. When run,
 * it hands all of them to a static method on EDemandeListView, EDocsListView or
 * ProgressNotesListView, and kind decides which of the three.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Section;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListView;

import java.util.LinkedHashMap;

public final class EDemandeListBindTask implements Runnable {
  /**
   * Selects the target view class: 0 for EDemandeListView, 1 for EDocsListView, and any other
   * value for ProgressNotesListView.
   */
  public final int kind;
  public final ConstraintLayout layout;
  public final RecyclerViewActionsListener listener;
  public final ValueComputer valueComputer;
  /**
   * The constructor stores this reference, and run passes it unchanged to the chosen view method,
   * along with the section array.
   */
  public final LinkedHashMap[] maps;
  public final Section[] sections;
  public final Config config;
  public final int index;

  /**
   * The last int argument is kind and the one before it is index, so swapping them sends the call
   * to a different view, or a different position.
   */
  public EDemandeListBindTask(ConstraintLayout constraintLayout, RecyclerViewActionsListener recyclerViewActionsListener, ValueComputer valueComputer, LinkedHashMap[] linkedHashMapArr, Section[] sectionArr, Config config, int i, int i2) {
    this.kind = i2;
    this.layout = constraintLayout;
    this.listener = recyclerViewActionsListener;
    this.valueComputer = valueComputer;
    this.maps = linkedHashMapArr;
    this.sections = sectionArr;
    this.config = config;
    this.index = i;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // layout is cast to the view class that kind selects, so it must be an instance of that class;
    // for example, kind 1 with an EDemandeListView layout throws ClassCastException at the cast.
    switch (this.kind) {
      case 0:
        EDemandeListView.d((EDemandeListView) this.layout, this.listener, this.valueComputer, this.maps, this.sections, this.config, this.index);
        return;
      case 1:
        EDocsListView.c((EDocsListView) this.layout, this.listener, this.valueComputer, this.maps, this.sections, this.config, this.index);
        return;
      default:
        ProgressNotesListView.i((ProgressNotesListView) this.layout, this.listener, this.valueComputer, this.maps, this.sections, this.config, this.index);
        return;
    }
  }
}
