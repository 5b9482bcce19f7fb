package com.calsalix.basemvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.mvvm.base.binding.action.ActionCallback;
import common.mvvm.base.binding.command.BindingCommand;

/**
 * Base of every view model. It asks its screen, through uiEvent, to show a toast, start an
 * activity or finish; MvvmActivity and MvvmFragment carry these out.
 */
public class BaseViewModel extends AndroidViewModel {

    public final UIEvent uiEvent = new UIEvent();

    /**
     * Bound to the back views of the layouts: finishes the screen.
     */
    public BindingCommand backCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts the activity cls from the screen, with extras if not null.
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        uiEvent.startActivity.setValue(intent);
    }

    public void finish() {
        uiEvent.finish.setValue(true);
    }

    /**
     * Requests to the screen. Each is carried out once, then cleared, so a screen that observes
     * again later does not repeat it.
     */
    public static class UIEvent {
        public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
        public final MutableLiveData<Intent> startActivity = new MutableLiveData<>();
        public final MutableLiveData<Boolean> finish = new MutableLiveData<>();

        void observe(LifecycleOwner owner, final Activity activity) {
            toastMessage.observe(owner, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    if (message != null) {
                        toastMessage.setValue(null);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            startActivity.observe(owner, new Observer<Intent>() {
                @Override
                public void onChanged(Intent intent) {
                    if (intent != null) {
                        startActivity.setValue(null);
                        activity.startActivity(intent);
                    }
                }
            });
            finish.observe(owner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean finish) {
                    if (finish != null) {
                        UIEvent.this.finish.setValue(null);
                        activity.finish();
                    }
                }
            });
        }
    }
}
