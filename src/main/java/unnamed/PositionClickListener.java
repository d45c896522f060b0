/*
 * Ties a fixed position to a click: each click passes the position captured at construction, along
 * with the clicked view, to one callback, so a single callback can serve many views.
 */
package unnamed;

import android.view.View;

/**
 * onClick 执行回调
 */
public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
