/*
 * Robolectric tests for the lifestyle screens. Each test drives a real fragment or activity
 * through the Screens helpers: it taps by visible text, waits for loaded content and checks the
 * Intent each tap starts. Activities built here go into the inherited controllers list. Login is
 * simulated by setting a token on UserManager and posting LoginEvent on EventBus. Bookings and
 * favourites are checked through the lists SpListUtils keeps under fixed keys. The private helpers
 * reach the refresh listeners by reflection and find a row's heart icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;
import com.zendefen.shmodule.bean.SHFlowerCollectionBean;
import com.zendefen.shmodule.ui.SHFlowerActivity;
import com.zendefen.shmodule.ui.SHGoodsActivity;
import com.zendefen.shmodule.ui.SHGoodsDetailActivity;
import com.zendefen.shmodule.ui.SHPhotographActivity;
import com.zendefen.shmodule.ui.SHVideoActivity;
import com.zendefen.shmodule.ui.SHWallpaperActivity;
import com.zendefen.shmodule.viewmodel.SHGoodsViewModel;
import com.zendefen.shmodule.viewmodel.SHPhotographViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import backend.Screens;

/** The lifestyle home tiles, photography, goods and flowers against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LifeScreensTest extends Screens {

    @Test
    public void homeTilesAndBannerOpenTheirScreens() throws Exception {
        HomeFragment home = new HomeFragment();
        View root = host(home);
        // Each tile label is paired with the activity its click must start. Any extra or missing
        // start would shift every later nextStarted check.
        String[][] tiles = {{"壁纸", SHWallpaperActivity.class.getName()}, {"视频", SHVideoActivity.class.getName()},
                {"摄影", SHPhotographActivity.class.getName()}, {"花卉", SHFlowerActivity.class.getName()}};
        for (String[] tile : tiles) {
            click(root, tile[0]);
            assertEquals(tile[1], nextStarted().getComponent().getClassName());
        }
        click(root, "水培花卉");
        assertEquals(2, nextStarted().getIntExtra("pos", -1));
        home.getBinding().homeImage.performClick();
        assertEquals(SHGoodsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Banner images appear only after the banner data arrives, so the test waits for at least
        // one ImageView before clicking.
        waitFor(() -> !all(home.getBinding().homeBanner, ImageView.class).isEmpty());
        all(home.getBinding().homeBanner, ImageView.class).get(0).performClick();
        Intent slide = nextStarted();
        assertEquals(SHGoodsDetailActivity.class.getName(), slide.getComponent().getClassName());
        // The order of the slides is not fixed here, so the first slide's product code may be any
        // of the three.
        assertTrue(Arrays.asList("29824383", "4528210", "31725570").contains(slide.getStringExtra("productCode")));
    }

    @Test
    public void photographyPagesAndOpensBannerAndTutorialPages() throws Exception {
        ActivityController<SHPhotographActivity> controller = Robolectric.buildActivity(SHPhotographActivity.class).setup();
        controllers.add(controller);
        SHPhotographActivity screen = controller.get();
        SHPhotographViewModel viewModel = screen.getBinding().getWpPhotoVM();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("摄影教程 1"));
        assertEquals(10, viewModel.items.size());
        assertTrue(texts(root).containsAll(Arrays.asList("第 1 课", "风光")));

        // The load-more and refresh listeners are read from SmartRefreshLayout's private fields
        // and called directly instead of by a drag. Load more takes the items from 10 to 12.
        // Refresh brings them back to 10 and sets pageNum to 1.
        SmartRefreshLayout refreshLayout = screen.getBinding().refreshLayout;
        ((OnLoadMoreListener) field(refreshLayout, "mLoadMoreListener")).onLoadMore(refreshLayout);
        waitFor(() -> viewModel.items.size() == 12);
        ((OnRefreshListener) field(refreshLayout, "mRefreshListener")).onRefresh(refreshLayout);
        waitFor(() -> viewModel.items.size() == 10 && viewModel.pageNum.get() == 1);

        click(root, "摄影教程 1");
        assertEquals("http://tutorial.example/lesson/1", nextStarted().getStringExtra("WEB_URL"));
        all(screen.getBinding().banner, ImageView.class).get(0).performClick();
        Intent banner = nextStarted();
        assertEquals(WebActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("专题 1", banner.getStringExtra("WEB_TITLE"));
    }

    @Test
    public void goodsPageOnAndBookingNeedsLoginAndIsKept() throws Exception {
        ActivityController<SHGoodsActivity> controller = Robolectric.buildActivity(SHGoodsActivity.class).setup();
        controllers.add(controller);
        SHGoodsViewModel viewModel = controller.get().getBinding().getBsfragmentVm();
        View list = controller.get().getWindow().getDecorView();
        waitFor(() -> texts(list).contains("爆款好物 2"));
        assertEquals(10, viewModel.items.size());
        click(list, "爆款好物 2");
        Intent detailIntent = nextStarted();
        assertEquals("4528210", detailIntent.getStringExtra("productCode"));
        // The first item's link is given an empty product_code value. Its detailCommand must then
        // start the detail with an empty productCode, so the extra follows the link's query value.
        viewModel.items.get(0).link.set("https://goods.example/item?product_code=");
        viewModel.items.get(0).detailCommand.execute();
        assertEquals("", nextStarted().getStringExtra("productCode"));
        // Scrolling to the last of the ten rows must load the next page, which brings the list to
        // 12.
        all(list, RecyclerView.class).get(0).scrollToPosition(9);
        waitFor(() -> viewModel.items.size() == 12);
        View detail = open(SHGoodsDetailActivity.class, detailIntent);
        waitFor(() -> texts(detail).contains("爆款好物 2"));
        assertTrue(texts(detail).containsAll(Arrays.asList("¥29", "已售137", "包邮", "正品")));
        TextView oldPrice = textView(detail, "¥54");
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Without a token, booking opens login. After a token is set and LoginEvent posted, the
        // same button books and its label changes. HAD_APPOINT_LIST must then hold one entry with
        // this product's id and title.
        click(detail, "立即预约");
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        UserManager.getInstance().setUserToken("token");
        EventBus.getDefault().post(new LoginEvent());
        click(detail, "立即预约");
        waitFor(() -> texts(detail).contains("已预约") && !texts(detail).contains("立即预约"));
        List<SHDiscountAppointItemBean> booked = SpListUtils.getInstance().getList("HAD_APPOINT_LIST", SHDiscountAppointItemBean.class);
        assertEquals(1, booked.size());
        assertEquals(4528210, booked.get(0).getId());
        assertEquals("爆款好物 2", booked.get(0).getTitle());

        // For productCode 1 the test expects the toast shown by the detail screen. Tapping the
        // booking button there must leave the stored list at one entry.
        View missing = open(SHGoodsDetailActivity.class, new Intent().putExtra("productCode", "1"));
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(missing, "立即预约");
        assertEquals(1, SpListUtils.getInstance().getList("HAD_APPOINT_LIST", SHDiscountAppointItemBean.class).size());
    }

    @Test
    public void flowerTabListsItsCategoryAndTheHeartKeepsAnArticleOnce() throws Exception {
        // The pos extra chooses the ViewPager page the flower screen starts on, here 2.
        View flowers = open(SHFlowerActivity.class, new Intent().putExtra("pos", 2));
        assertEquals(2, all(flowers, ViewPager.class).get(0).getCurrentItem());
        waitFor(() -> texts(flowers).contains("水培花卉 1"));

        click(flowers, "水培花卉 1");
        assertEquals("http://appapi.huabaike.com/index.php/V5/Content/artiHtml/articleid/1021",
                nextStarted().getStringExtra("WEB_URL"));
        // The heart first leads to login. With a token set, it is clicked once. idle() then lets
        // the list rebind, and the heart is looked up again because the row may now be a different
        // view. After both logged-in clicks, sf_list_collection must hold exactly one entry, id
        // 1021.
        ImageView heart = heart(flowers, "水培花卉 1");
        heart.performClick();
        assertEquals(BaseLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        UserManager.getInstance().setUserToken("token");
        heart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        heart(flowers, "水培花卉 1").performClick();
        List<SHFlowerCollectionBean> kept = SpListUtils.getInstance().getList("sf_list_collection", SHFlowerCollectionBean.class);
        assertEquals(1, kept.size());
        assertEquals("1021", kept.get(0).getId());
    }

    /** The listener the screen handed to the refresh layout, which only a drag would call. */
    private static Object field(SmartRefreshLayout layout, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only SmartRefreshLayout's own fields. If the library renames
        // the field, it throws NoSuchFieldException and the test fails.
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    /** The heart of the list row that shows the title. */
    private static ImageView heart(View root, String title) {
        View row = textView(root, title);
        // Climbs from the title TextView until the parent is the RecyclerView, so row ends as the
        // list's direct child, that is, the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        List<ImageView> images = all(row, ImageView.class);
        // The heart is taken to be the last ImageView in the row, so adding an image after it in
        // the row layout breaks this lookup.
        return images.get(images.size() - 1);
    }
}
