package com.bridenia.lib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the data-binding view models: holds the application context and the host activity.
 * onCreate and onDestroy follow the host BaseActivity or BaseFragment.
 */
public class BaseViewModel extends AndroidViewModel {
    protected Activity activity;
    protected Context context;

    public BaseViewModel(Application application) {
        super(application);
        context = application;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
