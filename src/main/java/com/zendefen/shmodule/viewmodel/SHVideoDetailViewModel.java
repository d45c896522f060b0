/*
 * Holds an observable title and position for a video detail screen to bind; it adds no logic
 * beyond its base view model's constructor.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;

public class SHVideoDetailViewModel extends BaseViewModel {
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<Integer> position=new ObservableField<>();
    public SHVideoDetailViewModel(Application application) {
        super(application);
    }
}
