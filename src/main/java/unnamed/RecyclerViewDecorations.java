/*
 * Adds a divider decoration to a RecyclerView, passing the given height through DimenUtils.dp2px
 * first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bridenia.lib.binding.viewadapter.recyclerview.DividerDecoration;
import com.bridenia.lib.util.DimenUtils;

/**
 * <p>描述：recycleVeiw的一些附加功能</p>
 * 1.recycleVeiw的分隔符添加<br/>
 * 类名：RecyclerViewDecorations<br/>
 */
public class RecyclerViewDecorations {

    /**
     * 给recyclerView增加一个分隔符
     */
    public static  void  addItemDecoration(RecyclerView recyclerView,int height){

        // Each call appends another decoration, so calling this twice on one view stacks two
        // dividers.
        recyclerView.addItemDecoration(new DividerDecoration(DimenUtils.dp2px(height)));

    }
}
