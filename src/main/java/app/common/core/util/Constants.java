/*
 * One shared integer constant, zero, with no other state.
 */
package app.common.core.util;

public class Constants {
    public static final int DEFAULT_VALUE = 0;
}
