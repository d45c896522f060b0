/*
 * Shows the first-launch agreement dialog over an activity and handles its four buttons. The two
 * link buttons open the agreement and privacy pages on top while the dialog stays up. Agree stores
 * "1" under XYK_DIALOG_FLAG_KEY in AppCache and closes the dialog. Disagree closes it and finishes
 * the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bridenia.lib.activity.AgreeActivity;
import com.bridenia.lib.activity.PrivacyActivity;
import com.bridenia.lib.util.AppCache;
import com.zendefen.cardandroid.R;

/**
 * 首次启动的协议弹窗: 同意后写入 XYK_DIALOG_FLAG_KEY, 之后不再弹出; 不同意则退出.
 */
public class StartDialog extends Dialog {

    public StartDialog(final Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_start);
        // Back presses and outside taps cannot close it, so the user has to pick agree or
        // disagree.
        setCancelable(false);
        findViewById(R.id.start_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, AgreeActivity.class));
            }
        });
        findViewById(R.id.start_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
            }
        });
        findViewById(R.id.start_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCache.getInstance(activity).put("XYK_DIALOG_FLAG_KEY", "1");
                dismiss();
            }
        });
        findViewById(R.id.start_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first so the dialog window is gone before the activity finishes.
                dismiss();
                activity.finish();
            }
        });
    }
}
