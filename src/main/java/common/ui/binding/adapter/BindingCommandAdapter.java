package common.ui.binding.adapter;

import android.view.View;

import common.mvvm.base.binding.command.BindingCommand;

/**
 * The binding adapter the generated bindings call to put a command on a view.
 */
public final class BindingCommandAdapter {

    public static final BindingCommandAdapter INSTANCE = new BindingCommandAdapter();

    private BindingCommandAdapter() {
    }

    /**
     * Makes a click on the view execute the command. Without a command the view keeps the
     * listener it has.
     */
    public void bindCommand(View view, final BindingCommand command, boolean isThrottleFirst) {
        if (command == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                command.execute();
            }
        });
    }
}
