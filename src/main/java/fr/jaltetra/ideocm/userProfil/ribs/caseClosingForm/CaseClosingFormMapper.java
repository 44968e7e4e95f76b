/*
 * Maps an RxJava value through one of two static CaseClosingFormView methods chosen by kind: 0
 * calls isSwitchChecked, any other kind calls getJustifyText, each given the view and the incoming
 * value.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import io.reactivex.functions.Function;

public final class CaseClosingFormMapper implements Function {

  public final int kind;

	public final CaseClosingFormView view;

	public CaseClosingFormMapper(final CaseClosingFormView view, final int kind) {
		this.kind = kind;
    this.view = view;
	}

	@Override
	public final Object apply(final Object p0) {
    switch (this.kind) {
      case 0:
    		return CaseClosingFormView.isSwitchChecked(this.view, p0);
      default:
        return CaseClosingFormView.getJustifyText(this.view, p0);
    }
	}
}
