/*
 * Lets a SearchEngineView register one class for two focus-change callbacks, picking the handler
 * from an index fixed at construction.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import android.view.View;

// Forwards focus changes to the SearchEngineView handler selected by caseIndex
public final class SearchEngineViewFocusListener implements
		View.OnFocusChangeListener {
	public final int caseIndex;
	public final SearchEngineView view;
	
	public SearchEngineViewFocusListener(
			final SearchEngineView view, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.view = view;
	}
	
	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		// Index 0 selects the first handler and any other value the search one; here view is the
		// Android View whose focus changed, and this.view is the SearchEngineView.
		switch(this.caseIndex) {
			case 0 :
				SearchEngineView.onFinishInflateFocusFromLambda(this.view, view, hasFocus);
				break;
			default :
				SearchEngineView.onFinishInflateSearchFocusFromLambda(this.view, view, hasFocus);
				break;
		}
	}
}
