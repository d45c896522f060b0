/*
 * Fragment that binds XYKToolViewModel to the xyk_fragment_tool layout through the BR.toolVM
 * binding variable.
 */
package unnamed;

import android.view.View;

import com.bridenia.lib.base.BaseFragment;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKToolViewModel;

public class XykToolFragment extends BaseFragment<XYKToolViewModel, XykFragmentToolBinding> {
    @Override
    protected int getVariableId() {
        return BR.toolVM;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.xyk_fragment_tool;
    }
    @Override
    public XYKToolViewModel initViewModel() {
        // The view model is built from the host activity's application and is given the activity,
        // so the fragment must be attached when this runs; otherwise getActivity() returns null.
        XYKToolViewModel viewModel = new XYKToolViewModel(getActivity().getApplication());
        viewModel.setActivity(getActivity());
        return viewModel;
    }
    /**
     * Left empty, so no view setup happens here beyond the binding itself.
     */
    @Override
    protected void initView(View view) {

    }
}
