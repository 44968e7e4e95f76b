/*
 * An RxJava `Consumer` that sends each received value to one of three static
 * `ProfilEditorInteractor` handlers, chosen by the int fixed at construction.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

/** Forwards consumed values to the interactor handler selected by {@code value}. */
public final class ProfilEditorConsumer implements Consumer {
  public final ProfilEditorInteractor interactor;
  public final int value;

  public ProfilEditorConsumer(ProfilEditorInteractor interactor, int value) {
    this.value = value;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Object any) {
    // Code 0 casts the value to `BackPressManager` and code 1 casts it to
    // `DataPersonnalInformation`. Every other code passes the value uncast to the cancel dialog. A
    // value of the wrong type for codes 0 or 1 throws `ClassCastException` inside `accept`.
    switch (value) {
        case 0: ProfilEditorInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) any);
            break;
        case 1: ProfilEditorInteractor
                .onPersonnalInformationUpdate(interactor, (ProfilEditorView.DataPersonnalInformation) any);
            break;
        default: ProfilEditorInteractor.showCancelModificationsDialog(interactor, any);
            break;
    }

  }
}
