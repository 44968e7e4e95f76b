/*
 * Runs one of three view lambdas chosen by type. Type 0 shows the access-request-impossible
 * dialog, type 1 updates the toolbar, and any other value clears the data list.
 */
package fr.jaltetra.ideocm.edoc.ribs;

public final class ViewRunnable implements Runnable {
	public final int type;
	public final EdocWorklistView view;

	public ViewRunnable(EdocWorklistView edocWorklistView, int i) {
		this.type = i;
		this.view = edocWorklistView;
	}

	@Override
	public final void run() {
		int i = this.type;
		EdocWorklistView edocWorklistView = this.view;
		switch (i) {
			case 0:
				EdocWorklistView.showAccessRequestImpossibleDialogOnUiThread$lambda$0(edocWorklistView);
				return;
			case 1:
				EdocWorklistView.updateToolbarOnUiThread$lambda$1(edocWorklistView);
				return;
			default:
				EdocWorklistView.clearDataListOnUiThread$lambda$2(edocWorklistView);
				return;
		}
    }
}
