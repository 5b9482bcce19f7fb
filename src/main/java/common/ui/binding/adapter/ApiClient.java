package common.ui.binding.adapter;

import android.view.View;

import common.mvvm.base.binding.command.LiveDataWrapper;

/**
 * The binding adapter the generated bindings call to put a command on a view.
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    /**
     * Makes a click on the view execute the command. Without a command the view keeps the
     * listener it has.
     */
    public void bindCommand(View view, final LiveDataWrapper command, boolean isThrottleFirst) {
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
