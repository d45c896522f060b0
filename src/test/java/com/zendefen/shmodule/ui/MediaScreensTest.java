/*
 * Runs the wallpaper, category, album and video screens against Backend and checks list sizes,
 * paging and the extras each tap passes on. The helpers build on Screens. page selects a ViewPager
 * position, waits for the fragment created for it and returns that fragment's binding. item reads
 * the view model behind a row, and tap scrolls to a row, clicks it and returns the started intent.
 * loadMore pulls up once and checks that no further page follows. The counts asserted are what
 * Backend serves for these ids.
 */
package com.zendefen.shmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridenia.lib.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

import java.time.Duration;
import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Screens;
import unnamed.VideoClassifyBaseBinding;
import unnamed.VideoHotBaseBinding;
import unnamed.WallpaperBaseBinding;
import unnamed.WallpaperClassifyBaseBinding;
import unnamed.WallpaperRecommendFragmentBinding;

/** The wallpaper, category, album and video screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest extends Screens {

    @Test
    public void wallpapersListTabsLoadMoreAndOpenViewerAlbumAndCategory() throws Exception {
        SHWallpaperActivity activity = Robolectric.buildActivity(SHWallpaperActivity.class).setup().get();
        ViewPager pager = activity.getBinding().viewPager;
        WallpaperRecommendFragmentBinding recommend = page(activity, pager, 0);
        // The first page holds 30 wallpapers and the album strip 3 entries. loadMore then expects
        // 40 in all, so one more page of 10 ends the list.
        awaitCount(recommend.recyclerView, 30);
        assertEquals(3, recommend.recommendRecyclerView.getAdapter().getItemCount());
        assertTrue(item(recommend.recyclerView, 0).imageUrl.get().endsWith("/img/wp31.png"));
        loadMore(recommend.refreshLayout, recommend.recyclerView, 40);

        // The viewer receives the tapped image's URL, and the album screen receives the album's
        // id, cover, description and name.
        Intent viewer = tap(recommend.recyclerView, 0);
        assertEquals(SHImageDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith("/img/wp31.png"));
        Intent album = tap(recommend.recommendRecyclerView, 0);
        assertEquals(SHAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("al1", album.getStringExtra("id"));
        assertTrue(album.getStringExtra("cover").endsWith("/img/al1.png"));
        assertEquals("看遍山川湖海", album.getStringExtra("desc"));
        assertEquals("山川湖海", album.getStringExtra("name"));

        WallpaperBaseBinding newest = page(activity, pager, 1);
        awaitCount(newest.recyclerView, 30);
        assertTrue(item(newest.recyclerView, 0).imageUrl.get().endsWith("/img/wp40.png"));

        WallpaperClassifyBaseBinding categories = page(activity, pager, 2);
        awaitCount(categories.recyclerView, 10);
        assertEquals("动漫", item(categories.recyclerView, 0).categoryName.get());
        Intent category = tap(categories.recyclerView, 0);
        assertEquals(SHWallpaperClassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("wc02", category.getStringExtra("id"));
        assertEquals("动漫", category.getStringExtra("name"));
        // The read defaults to true, so the check passes only if the tap set isVideo to false
        // explicitly.
        assertFalse(category.getBooleanExtra("isVideo", true));
    }

    @Test
    public void categoryListShowsOnlyItsOwnItemsNewAndHot() throws Exception {
        // These extras match what the category tap above passes, so the screen opens as if reached
        // from that list.
        Intent intent = new Intent().putExtra("id", "wc02").putExtra("name", "动漫").putExtra("isVideo", false);
        SHWallpaperClassifyActivity activity = Robolectric.buildActivity(SHWallpaperClassifyActivity.class, intent).setup().get();
        WallpaperBaseBinding newest = page(activity, activity.getBinding().viewPager, 0);
        // Each tab lists this category's 4 wallpapers, and their first entries differ between the
        // two tabs.
        awaitCount(newest.recyclerView, 4);
        assertTrue(item(newest.recyclerView, 0).imageUrl.get().endsWith("/img/wp38.png"));
        WallpaperBaseBinding hot = page(activity, activity.getBinding().viewPager, 1);
        awaitCount(hot.recyclerView, 4);
        assertTrue(item(hot.recyclerView, 0).imageUrl.get().endsWith("/img/wp14.png"));

        // With isVideo true the same screen shows video lists, and every entry's category name
        // must start with this category's video label.
        intent = new Intent().putExtra("id", "vc3").putExtra("name", "动漫").putExtra("isVideo", true);
        SHWallpaperClassifyActivity videos = Robolectric.buildActivity(SHWallpaperClassifyActivity.class, intent).setup().get();
        VideoHotBaseBinding videoList = page(videos, videos.getBinding().viewPager, 0);
        awaitCount(videoList.recyclerView, 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(item(videoList.recyclerView, i).categoryName.get().startsWith("动漫视频"));
        }
    }

    @Test
    public void albumListsItsWallpapersWithLoadMore() throws Exception {
        Intent intent = new Intent().putExtra("id", "al1").putExtra("cover", "c").putExtra("desc", "d").putExtra("name", "山川湖海");
        SHAlbumActivity activity = Robolectric.buildActivity(SHAlbumActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        awaitCount(list, 30);
        ArrayList<View> name = new ArrayList<>();
        // The album name appears exactly once in the screen's view tree.
        activity.getBinding().getRoot().findViewsWithText(name, "山川湖海", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
        // The album holds 34 wallpapers, 30 on the first page and 4 on the next. Tapping index 33,
        // the last one, shows that entries from the later page open the viewer too.
        loadMore(activity.getBinding().refreshLayout, list, 34);
        Intent viewer = tap(list, 33);
        assertEquals(SHImageDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith(".png"));
    }

    @Test
    public void videosListTabsAndOpenThePlayer() throws Exception {
        SHVideoActivity activity = Robolectric.buildActivity(SHVideoActivity.class).setup().get();
        ViewPager pager = activity.getBinding().viewPager;
        VideoHotBaseBinding recommend = page(activity, pager, 0);
        awaitCount(recommend.recyclerView, 30);
        loadMore(recommend.refreshLayout, recommend.recyclerView, 34);
        VideoHotBaseBinding fun = page(activity, pager, 1);
        awaitCount(fun.recyclerView, 5);
        // The second tab holds 5 entries of its category; index 4 is the last of them.
        assertTrue(item(fun.recyclerView, 4).categoryName.get().startsWith("娱乐视频"));

        Intent player = tap(fun.recyclerView, 0);
        assertEquals(SHVideoDetailActivity.class.getName(), player.getComponent().getClassName());
        SHWallpaperItemVm video = item(fun.recyclerView, 0);
        // The player intent carries the row's video URL, image and category name, and
        // SHVideoDetailActivity must hand that video URL to its player.
        assertEquals(video.videoUrl.get(), player.getStringExtra("videoUrl"));
        assertEquals(video.imageUrl.get(), player.getStringExtra("url"));
        assertEquals(video.categoryName.get(), player.getStringExtra("name"));
        SHVideoDetailActivity detail = Robolectric.buildActivity(SHVideoDetailActivity.class, player).setup().get();
        assertEquals(video.videoUrl.get(), detail.getBinding().videoPlayer.getCurrentUrl());

        VideoClassifyBaseBinding categories = page(activity, pager, 2);
        awaitCount(categories.recyclerView, 5);
        Intent category = tap(categories.recyclerView, 0);
        assertEquals(SHWallpaperClassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("vc1", category.getStringExtra("id"));
        assertTrue(category.getBooleanExtra("isVideo", false));
    }

    /**
     * Waits until the adapter holds exactly count entries, so a list that overshoots never
     * satisfies it.
     */
    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        waitFor(() -> count(list) == count);
    }

    /** Pulls up once the refresh layout has settled; the next page completes the list, and no further page is asked for. */
    private static void loadMore(SmartRefreshLayout refresh, RecyclerView list, int count) throws InterruptedException {
        // autoLoadMore returns true only when the layout actually starts a load. The first call
        // must therefore succeed, and once the final page is in, the second call must be refused;
        // idling a second before each call lets running animations end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        awaitCount(list, count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.autoLoadMore());
    }

    @SuppressWarnings("unchecked")
    private static <B> B page(FragmentActivity activity, ViewPager pager, int position) throws InterruptedException {
        pager.setCurrentItem(position);
        // The tag follows the android:switcher:<pager id>:<position> pattern that
        // FragmentPagerAdapter gives its pages, so the fragment can be found once the pager has
        // created it.
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The unchecked cast yields whatever binding type the caller assigns it to; a mismatch
        // fails with ClassCastException at that assignment.
        return (B) ((BaseFragment<?, ?>) activity.getSupportFragmentManager().findFragmentByTag(tag)).getBinding();
    }

    private static SHWallpaperItemVm item(RecyclerView list, int position) {
        // Every list here uses a BindingRecyclerViewAdapter whose items are SHWallpaperItemVm,
        // including category and video rows.
        return (SHWallpaperItemVm) ((BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(position);
    }

    /** Taps the list entry at position and returns the screen it started. */
    private static Intent tap(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes the RecyclerView bind a holder for a row that was off screen. The
        // holder is polled for because layout happens on a later looper pass.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted();
    }
}
