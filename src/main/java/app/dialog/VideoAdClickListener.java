/*
 * Watch-button handler for VideoAdDialog: each click creates a VideoAdLoader on the dialog's
 * context, sets a callback and loads. Success and error are handled alike: open the next screen,
 * then dismiss the dialog if one exists, whichever outcome the loader reports.
 */
package app.dialog;

import android.view.View;

import app.callback.ResultCallback;
import app.feedad.VideoAdLoader;

public class VideoAdClickListener implements View.OnClickListener {
	private final VideoAdDialog dialog;

	public VideoAdClickListener(VideoAdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		VideoAdLoader videoAdLoader = new VideoAdLoader(dialog.context);
		videoAdLoader.callback = new ResultCallback() {

			@Override
			public void success() {
				dialog.launchNextActivity();

				if (dialog.dialog != null) {
					dialog.dialog.dismiss();
				}
			}

			@Override
			public void error() {
				dialog.launchNextActivity();

				if (dialog.dialog != null) {
					dialog.dialog.dismiss();
				}
			}
		};

		videoAdLoader.load();

	}
}
