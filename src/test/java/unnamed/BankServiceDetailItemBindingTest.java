/*
 * Inflates the service-detail item layout, wraps it in the generated binding and checks how a
 * change to the view model's observable title reaches the TextView. The first value is set before
 * setVariable and applied at once by executePendingBindings. A later change only shows after the
 * main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceDetailItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankServiceDetailItemBindingTest {

    @Test
    public void fieldChangeRebindsTextOnMainLooper() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.xyk_item_service_detail, null);
        TextView title = root.findViewWithTag("binding_1");
        BankServiceDetailItemBindingImpl binding = new BankServiceDetailItemBindingImpl(null, root);
        XYKBankServiceDetailItemViewModel viewModel = new XYKBankServiceDetailItemViewModel(app);
        viewModel.title.set("Hotline");
        binding.setVariable(BR.bankDetailVM, viewModel);
        binding.executePendingBindings();
        assertEquals("Hotline", title.getText().toString());

        viewModel.title.set("Online banking");
        // Right after the second set the old text is still shown. The rebind is queued on the main
        // looper, and idle() runs it.
        assertEquals("Hotline", title.getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Online banking", title.getText().toString());
    }
}
