package fr.jaltetra.ideocm.edoc.ribs;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * One class serves four callbacks, chosen by type. Types 0 and 2 expect a Pair, type 1 a String,
 * and any other type a NetworkStateChangedEnum. A mismatched obj fails with ClassCastException.
 */
public final class InteractorCallback implements Consumer {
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
				EdocWorklistInteractor.onActionsRequested$lambda$0(edocWorklistInteractor, (Pair) obj);
				return;
			case 1:
				EdocWorklistInteractor.onToolbarAction$lambda$1(edocWorklistInteractor, (String) obj);
				return;
			case 2:
				EdocWorklistInteractor.onBottomSheetAction$lambda$2(edocWorklistInteractor, (Pair) obj);
				return;
			// Every value outside 0 to 2, negatives included, lands here.
			default:
				EdocWorklistInteractor.onNetworkStateChanged$lambda$3(edocWorklistInteractor, (NetworkUtil.NetworkStateChangedEnum) obj);
				return;
		}
    }
}
