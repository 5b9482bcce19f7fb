package com.calsalix.lib_trackx.utils;

import android.util.Log;

import com.calsalix.lib_trackx.TrackManager;

import java.util.ArrayList;

/**
 * Every non-null message is also kept in the static list, which is never cleared here; adds are
 * synchronized on it.
 */
public class TrackLog {
    public static final ArrayList<String> message = new ArrayList<>();
    /**
     * Logcat truncates long entries, so output is split at this many chars.
     */
    private static final int CHUNK_SIZE = 4000;


    /**
     * d and i behave the same: both log at info level, and only in debug mode.
     */
    public static void d(String tag, String message) {
        if (TrackManager.getInstance().isDebugMode()) {
            info(tag, message, null);
        }
    }

    public static void d(String tag, String message, Throwable exception) {
        if (TrackManager.getInstance().isDebugMode()) {
            info(tag, message, exception);
        }
    }

    public static void i(String tag, String message) {
        if (TrackManager.getInstance().isDebugMode()) {
            info(tag, message, null);
        }
    }

    public static void i(String tag, Throwable throwable) {
        if (TrackManager.getInstance().isDebugMode()) {
            info(tag, "", throwable);
        }
    }

    public static void i(String tag, String message, Throwable exception) {
        if (TrackManager.getInstance().isDebugMode()) {
            info(tag, message, exception);
        }
    }

    /**
     * Logs without the debug-mode check, and any exception raised while splitting is caught and
     * reported.
     */
    public static void info(String tag, String msg, Throwable tr) {
        try {
            if (msg != null) {
                synchronized (message) {
                    message.add(msg);
                }
                // Lengths are counted in chars, so multi-byte text is never split inside a
                // character.
                char[] messageChars = msg.toCharArray();
                int messageLength = messageChars.length;
                if (messageLength <= CHUNK_SIZE) {
                    Log.i(tag, msg, tr);
                } else {
                    // Split long messages into chunks, preferably at line breaks
                    int newlineIndex = 0;
                    // Each pass ends at the last newline within CHUNK_SIZE chars, or at the hard
                    // limit. With 9000 chars and no newlines, two 4000-char chunks are written and
                    // the last 1000 chars are left to the tail below.
                    for (int mark = 0; mark < messageLength - CHUNK_SIZE; mark = newlineIndex) {
                        newlineIndex = lastIndexOfLF(messageChars, mark);
                        int lineLength = newlineIndex - mark;
                        Log.i("RoomWits-" + tag, new String(messageChars, mark, lineLength), null);
                        // A chunk that ended at a newline skips past it, so the newline is not
                        // repeated at the start of the next chunk.
                        if (lineLength < (CHUNK_SIZE)) {
                            newlineIndex++;
                        }
                    }
                    // The throwable is attached only to the final piece.
                    if (messageLength > newlineIndex) {
                        Log.i("RoomWits-" + tag,
                                new String(messageChars, newlineIndex, messageLength - newlineIndex),
                                tr);
                    }
                }
            } else {
                Log.i("RoomWits-" + tag, null, tr);
            }

        } catch (Exception e) {
            printStackTrace(e);
        }

    }

    /**
     * Returns the index of the last newline in (startIndex, startIndex+CHUNK_SIZE], or that upper
     * bound, clamped to the final byte.
     */
    private static int lastIndexOfLF(char[] buffer, int startIndex) {
        int lastIndex = Math.min(startIndex + CHUNK_SIZE, buffer.length - 1);
        int minIndex = lastIndex - CHUNK_SIZE;
        for (int i = lastIndex; i > minIndex; i--) {
            if (buffer[i] == '\n') return i;
        }
        return lastIndex;
    }

    public static void printStackTrace(Exception e) {
        if (TrackManager.getInstance().isDebugMode()) {
            if (e != null) {
                Log.e("RA.Exception", "", e);
            }
        }
    }

}
