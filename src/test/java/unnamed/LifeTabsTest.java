/*
 * Robolectric tests for the lifestyle tabs (deals, find, me) and the bookings screen. Each test
 * hosts a fragment or opens an activity through the Screens helpers, waits for loaded text, taps
 * by visible label and checks the started Intent. Login is set directly on UserManager by logIn
 * and announced with LoginEvent or LoginOutEvent on EventBus. Bookings are seeded and read back
 * through SpListUtils lists, built with the booking helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;
import com.zendefen.shmodule.ui.SHAppointmentActivity;
import com.zendefen.shmodule.ui.SHFindWorthDetailActivity;
import com.zendefen.shmodule.viewmodel.SHFindViewModel;
import com.zendefen.shmodule.viewmodel.item.SHFindItemVm;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Screens;

/** The lifestyle tabs deals, find and "me", and the bookings screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LifeTabsTest extends Screens {

    @Test
    public void bookingADealNeedsLoginAndShowsItUnderBookings() throws Exception {
        View deals = host(new DiscountFragment());
        // Before logIn the booking tap only opens login. After logIn and LoginEvent the same tap
        // books the deal, shows the booked label and the success toast.
        waitFor(() -> texts(deals).contains("双人下午茶套餐"));
        click(deals, "立即预约");
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        EventBus.getDefault().post(new LoginEvent());
        click(deals, "立即预约");
        waitFor(() -> texts(deals).contains("已预约"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        View bookings = open(SHAppointmentActivity.class, new Intent().putExtra("pos", 0));
        waitFor(() -> texts(bookings).contains("双人下午茶套餐"));
        assertTrue(texts(bookings).containsAll(Arrays.asList("¥68", "取消预约")));
    }

    @Test
    public void refreshingFindShowsEachArticleOnceAndAnArticleOpensItsDetail() throws Exception {
        FindFragment find = new FindFragment();
        View root = host(find);
        SHFindViewModel viewModel = find.getBinding().getFwFragmentVm();
        // first keeps the first item object, so the wait also ends when a refresh keeps the size
        // at four but replaces the items. Both the list and the adapter must then hold four, so
        // the refresh replaced the items rather than appending to them.
        waitFor(() -> viewModel.items.size() == 4);
        SHFindItemVm first = viewModel.items.get(0);
        pull(find.getBinding().swipeRefresh);
        waitFor(() -> viewModel.items.size() != 4 || viewModel.items.get(0) != first);
        assertEquals(4, viewModel.items.size());
        // The adapter count is awaited on its own because the RecyclerView may update after the
        // view model's list.
        waitFor(() -> all(root, RecyclerView.class).get(0).getAdapter().getItemCount() == 4);

        click(root, "一周早餐搭配清单");
        View detail = open(SHFindWorthDetailActivity.class, nextStarted());
        waitFor(() -> texts(detail).contains("七天不重样的早餐, 十分钟就能做好。"));
        assertTrue(texts(detail).containsAll(Arrays.asList("一周早餐搭配清单", "林小厨", "128")));
    }

    @Test
    public void meTabFollowsLoginAndLogoutAndGatesTheOrderRows() throws Exception {
        View me = host(new UserFragment());
        // Logged out, the order row leads to login. Logged in, the header shows the phone set by
        // logIn, and the same row opens bookings at tab 1.
        waitFor(() -> texts(me).contains("点击登录"));
        click(me, "待付款");
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        EventBus.getDefault().post(new LoginEvent());
        waitFor(() -> texts(me).contains("13800000000"));
        click(me, "待付款");
        Intent order = nextStarted();
        assertEquals(SHAppointmentActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("pos", -1));

        UserManager.getInstance().clearUser();
        EventBus.getDefault().post(new LoginOutEvent());
        waitFor(() -> texts(me).contains("点击登录"));
        click(me, "设置");
        assertEquals(BaseSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingABookingRemovesItOldBookingsShowAsFailedAndCompletedOnesShowTheirFields() throws Exception {
        logIn();
        // The second booking is 25 hours old (25 × 3600 × 1000 = 90,000,000 ms). The screen must
        // show the failed text for it, while the fresh booking keeps its cancel button.
        SpListUtils.getInstance().putList("HAD_APPOINT_LIST", Arrays.asList(
                booking(101, "双人下午茶套餐", System.currentTimeMillis()),
                booking(102, "精品咖啡两杯", System.currentTimeMillis() - 25 * 3600 * 1000L)));
        View bookings = open(SHAppointmentActivity.class, new Intent().putExtra("pos", 0));
        waitFor(() -> texts(bookings).contains("预约已满, 预约失败"));

        // Cancelling asks through a MaterialDialog, and the next line presses its positive button.
        // The fresh booking must then disappear while the old one stays, and the stored list keeps
        // only id 102.
        click(bookings, "取消预约");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !texts(bookings).contains("双人下午茶套餐"));
        assertTrue(texts(bookings).contains("精品咖啡两杯"));
        List<SHDiscountAppointItemBean> kept = SpListUtils.getInstance().getList("HAD_APPOINT_LIST", SHDiscountAppointItemBean.class);
        assertEquals(1, kept.size());
        assertEquals(102, kept.get(0).getId());

        SpListUtils.getInstance().putList("HAD_FINISH_APPOINT_LIST", Arrays.asList(booking(103, "鲜花月卡", System.currentTimeMillis())));
        View finished = open(SHAppointmentActivity.class, new Intent().putExtra("pos", 3));
        waitFor(() -> texts(finished).containsAll(Arrays.asList("鲜花月卡", "¥68", "已完成")));
    }

    private static void logIn() {
        UserManager.getInstance().setUserToken("token");
        UserManager.getInstance().setUserPhone("13800000000");
    }

    /**
     * Builds a stored booking with a fixed price of 68 and a crossed price of 98; only the id,
     * title and time vary.
     */
    private static SHDiscountAppointItemBean booking(int id, String title, long time) {
        SHDiscountAppointItemBean bean = new SHDiscountAppointItemBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setPrice("68");
        bean.setCrossedPrice("98");
        bean.setAppointTime(time);
        return bean;
    }

    /** Drags the view down past its refresh threshold and lets go. */
    private static void pull(View view) {
        // All three events share one down time, so they form one gesture. The finger goes from y
        // 10 to 400 at x 100, a 390-pixel downward drag. The events go straight to onTouchEvent,
        // skipping dispatch and interception.
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            view.onTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
    }
}
