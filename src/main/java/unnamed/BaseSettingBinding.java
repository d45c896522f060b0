/*
 * Declares the typed binding for the base_activity_setting layout, which exposes no view fields
 * and carries only a BaseSettingViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.base_activity_setting and casts the
 * result. The view model is read through getLoanSettingVM, while the subclass's setLoanSettingVM
 * must store it in settingViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseSettingViewModel;

public abstract class BaseSettingBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter runs, so getLoanSettingVM can return null.
     */
    protected BaseSettingViewModel settingViewModel;

    protected BaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseSettingViewModel getLoanSettingVM() {
        return settingViewModel;
    }

    /**
     * Implementations must store the value in settingViewModel, or getLoanSettingVM keeps
     * returning the old one.
     */
    public abstract void setLoanSettingVM(BaseSettingViewModel settingViewModel);

    @Deprecated
    public static BaseSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_setting, root, attachToRoot, component);
    }

    public static BaseSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a null parent and attachToRoot false, the returned root view is not attached anywhere.
     */
    @Deprecated
    public static BaseSettingBinding inflate(LayoutInflater inflater, Object component) {
        return (BaseSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_setting, null, false, component);
    }

    public static BaseSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSettingBinding bind(View view, Object component) {
        return (BaseSettingBinding)bind(component, view, R.layout.base_activity_setting);
    }
}
