/*
 * Outcome of an API call: parsed data or null on success, or a string code, message and optional
 * content on error.
 */
package network.callback;

public interface ResultCallback {
    void onSuccess(Object data);

    void onError(String code, String msg, String content);
}
