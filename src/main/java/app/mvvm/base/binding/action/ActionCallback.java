package app.mvvm.base.binding.action;

/**
 * The work behind a command, run when the command executes.
 */
public interface ActionCallback {
    void call();
}
