package common.mvvm.base.binding.command;

import app.mvvm.base.binding.action.ActionCallback;

/**
 * A command that a layout binds to a view's click; executing it runs its action.
 */
public class BindingCommand<T> {

    public final ActionCallback execute;

    public BindingCommand(ActionCallback execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
