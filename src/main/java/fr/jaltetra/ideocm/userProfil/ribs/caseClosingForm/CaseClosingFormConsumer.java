/*
 * Forwards an RxJava value to one of two static CaseClosingFormInteractor methods, chosen by kind.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import io.reactivex.functions.Consumer;

public final class CaseClosingFormConsumer implements Consumer {

  public final int kind;

	public final CaseClosingFormInteractor interactor;

	public CaseClosingFormConsumer(final CaseClosingFormInteractor interactor, final int kind) {
		this.kind = kind;
    this.interactor = interactor;
	}

	@Override
	public final void accept(final Object value) {
    // Only 0 selects onJustifyChanged with a Boolean; every other kind, for example 1 or 7, casts
    // to String for showCloseCaseDialog, so a value of the wrong type fails with
    // ClassCastException.
    switch (this.kind) {
      case 0:
				CaseClosingFormInteractor.onJustifyChanged(this.interactor, (Boolean)value);
				return;
      default:
				CaseClosingFormInteractor.showCloseCaseDialog(this.interactor, (String)value);
				return;
    }
	}
}
