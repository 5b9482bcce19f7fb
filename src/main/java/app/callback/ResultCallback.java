/*
 * Two-outcome callback; VideoAdClickListener answers both outcomes by opening the next screen.
 */
package app.callback;

public interface ResultCallback {
	void success();
	void error();
}
