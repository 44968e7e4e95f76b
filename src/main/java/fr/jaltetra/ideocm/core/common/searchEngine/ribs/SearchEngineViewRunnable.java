/*
 * Wraps a deferred call to one of two SearchEngineView actions together with the boolean that call
 * needs.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

// Runs the SearchEngineView action selected by caseIndex with the given flag
public final class SearchEngineViewRunnable implements Runnable {
	public final int caseIndex;
	public final boolean flag;
	public final SearchEngineView view;
	
	public SearchEngineViewRunnable(final boolean flag,
			final SearchEngineView view, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.flag = flag;
		this.view = view;
	}
	
	@Override
	public final void run() {
		// The flag passed at construction is the one used whenever run() executes, and only index
		// 0 maps to the reset option.
		switch(this.caseIndex) {
			case 0 :
				SearchEngineView.showResetOptionFromLambda(this.flag, this.view);
				break;
			default :
				SearchEngineView.showTopProgressBarFromLambda(this.flag, this.view);
				break;
		}
	}
}
