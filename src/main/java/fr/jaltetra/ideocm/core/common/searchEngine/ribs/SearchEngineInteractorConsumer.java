/*
 * Lets one class stand in for several RxJava subscriber callbacks. Each instance is bound to a
 * SearchEngineInteractor and an index fixed at construction, and accept() passes every emitted
 * value to the matching static handler on that interactor.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards emitted values to the SearchEngineInteractor handler selected by caseIndex
public final class SearchEngineInteractorConsumer implements
		Consumer {
	public final int caseIndex;
	public final SearchEngineInteractor interactor;
	
	public SearchEngineInteractorConsumer( final SearchEngineInteractor interactor, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.interactor = interactor;
	}
	
	@Override
	public final void accept(final Object o) {

		// Cases 3, 4 and 5 expect a String, case 0 a BackPressManager, and case 2 and the default
		// a Unit; any other type throws ClassCastException. Case 1 passes the value uncast. Any
		// index outside 0 to 5, such as 7 or -1, reaches handleActionEvent.
		switch(this.caseIndex) {
			case 1 :
				SearchEngineInteractor.handleSelectionDone(this.interactor, o);
				break;
			case 0 :
				SearchEngineInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager)o);
				break;
			case 4:
				SearchEngineInteractor.handleResetCall(this.interactor,(String)o);
				break;
			case 3 :
				SearchEngineInteractor.handleToolbarButton(this.interactor,(String)o);
				break;
			case 2 :
				SearchEngineInteractor.handleBottomSheetAction(this.interactor, (Unit)o);
				break;
			case 5:
				SearchEngineInteractor.handleSearchText(this.interactor,(String)o);
				break;
			default :
				SearchEngineInteractor.handleActionEvent(this.interactor,(Unit)o);
				break;
		}
	}
}
