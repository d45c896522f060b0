/*
 * Static view helpers: one rebuilds a row of tag TextViews from a tag list, and the other renders
 * HTML markup into a TextView.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridenia.lib.util.DimenUtils;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHPhotographBean;

import java.util.List;

public class LayoutHelper {

    /**
     * 设置标签数据（最多3个）
     */
    public static void setTagList(LinearLayout mTagLayout, List<SHPhotographBean.DataBean.TagsBean> mTags) {
        // Clearing first means repeated calls on the same layout replace the tags instead of
        // piling them up.
        mTagLayout.removeAllViews();
        int num = 3;
        // At most 3 tags are shown: 5 tags give 3 views, 2 tags give 2, and an empty list leaves
        // the layout empty.
        for (int i = 0, size = mTags.size() <= num ? mTags.size() : num; i < size; i++) {
            TextView tagItem = new TextView(mTagLayout.getContext());
            tagItem.setTextColor(ContextCompat.getColor(mTagLayout.getContext(), R.color.color_theme));
            tagItem.setBackgroundResource(R.drawable.sh_shape_tags);
            // Long tags are capped at about 5 ems on a single line and end with an ellipsis.
            tagItem.setMaxEms(5);
            tagItem.setEllipsize(TextUtils.TruncateAt.END);
            tagItem.setSingleLine(true);
            tagItem.setPadding(DimenUtils.dip2px(mTagLayout.getContext(), 6),
                    DimenUtils.dip2px(mTagLayout.getContext(),2),
                    DimenUtils.dip2px(mTagLayout.getContext(),6),
                    DimenUtils.dip2px(mTagLayout.getContext(),2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first tag sits flush left, and each later tag gets a 10dp gap.
            params.leftMargin = (i == 0 ? 0 : DimenUtils.dip2px(mTagLayout.getContext(), 10));
            tagItem.setLayoutParams(params);
            tagItem.setText(mTags.get(i).getText());
            mTagLayout.addView(tagItem);
        }
    }


    /**
     * Html文本解析处理
     */
    public static void setHtmlText(TextView textView, String content) {
        textView.setText(Html.fromHtml(content));
    }
}
