package fr.jaltetra.ideocm.edoc.ribs;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;

import g9.f_2;

import kotlin.k_2;

/**
 * One class serves four callbacks, chosen by type. Types 0 and 2 expect a k_2, type 1 a String,
 * and any other type a NetworkStateChangedEnum. A mismatched obj fails with ClassCastException.
 */
public final class InteractorCallback implements f_2 {
	public final int type;
	public final EdocWorklistInteractor interactor;

	public InteractorCallback(EdocWorklistInteractor interactor, int i) {
		this.type = i;
		this.interactor = interactor;
	}

	@Override
	public final void accept(Object obj) {
		int i = this.type;
		EdocWorklistInteractor edocWorklistInteractor = this.interactor;
		switch (i) {
			case 0:
				EdocWorklistInteractor.onActionsRequested$lambda$0(edocWorklistInteractor, (k_2) obj);
				return;
			case 1:
				EdocWorklistInteractor.onToolbarAction$lambda$1(edocWorklistInteractor, (String) obj);
				return;
			case 2:
				EdocWorklistInteractor.onBottomSheetAction$lambda$2(edocWorklistInteractor, (k_2) obj);
				return;
			// Every value outside 0 to 2, negatives included, lands here.
			default:
				EdocWorklistInteractor.onNetworkStateChanged$lambda$3(edocWorklistInteractor, (NetworkUtil.NetworkStateChangedEnum) obj);
				return;
		}
    }
}
