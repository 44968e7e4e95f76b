/*
 * Runs one of two view calls on a stored flag. Type 0 toggles the floating button and type 1
 * toggles the pull-to-refresh loader; the constructor is picked by argument order.
 */
package fr.jaltetra.ideocm.edoc.ribs;

public final class ViewFlagRunnable implements Runnable {
	public final int type;
	public final EdocWorklistView view;
	public final boolean flag;

	/**
	 * Putting the view first selects type 1, so run() shows or hides the pull-to-refresh loader.
	 */
	public ViewFlagRunnable(EdocWorklistView edocWorklistView, boolean showLoader) {
		this.type = 1;
		this.view = edocWorklistView;
		this.flag = showLoader;
	}

	/**
	 * Putting the flag first selects type 0, which drives the floating button.
	 */
	public ViewFlagRunnable(boolean show, EdocWorklistView edocWorklistView) {
		this.type = 0;
		this.flag = show;
		this.view = edocWorklistView;
	}

	@Override
	public final void run() {
		int i = this.type;
		EdocWorklistView edocWorklistView = this.view;
		boolean z = this.flag;
		switch (i) {
			case 0:
				edocWorklistView.showFloatingButtonOnUiThread(z);
				return;
			default:
				edocWorklistView.showPullToRefreshLoaderOnUiThread(z);
				return;
		}
    }
}
