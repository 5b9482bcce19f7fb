/*
 * Unchecked exception that carries no message or cause.
 */
package app.support

public class UnexpectedStateException(): RuntimeException()
