/*
 * Routes debug messages to the shared LogDispatcher, taking and clearing the calling thread's
 * one-shot tag so that it applies only to that thread's next message.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Log2 {

    @NonNull public static LogDispatcher dispatcher = new LogDispatcher();

    public static void debug(@NonNull String message, @Nullable Object... args) {
        LogDispatcher dispatcher = Log2.dispatcher;
        synchronized (dispatcher) {
            // 取出并清除一次性标签
            String tag = dispatcher.tag.get();
            if (tag != null) {
                dispatcher.tag.remove();
            }
            // With no args the message is passed unformatted, so any percent sign in it stays
            // literal text.
            dispatcher.println(Log.DEBUG, tag, args.length != 0 ? String.format(message, args) : message, null);
        }
    }
}
