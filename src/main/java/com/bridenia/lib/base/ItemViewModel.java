package com.bridenia.lib.base;

/**
 * A list row's view model; it keeps the view model of the screen that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
