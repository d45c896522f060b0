/*
 * Robolectric tests that host each credit-card tab (home, card centre, tools) through the
 * inherited Screens helpers and check what each screen lists and which activity each tap starts.
 * Each test finds the recycler views under the hosted root by position and uses waitFor to wait
 * for asynchronous loads. It then taps rows or labels and takes the started Intent from
 * nextStarted to check its component and extras. useTemplate runs before every test, so each test
 * starts with the same template name in Backend and in AppCache.
 */
package com.zendefen.xykmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.AppCache;
import com.zendefen.xykmodule.ui.XYKBankServiceActivity;
import com.zendefen.xykmodule.ui.XYKCardSelectionActivity;
import com.zendefen.xykmodule.ui.XYKNewCardActivity;
import com.zendefen.xykmodule.viewmodel.XYKCardCenterViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;
import backend.Screens;
import unnamed.CardCenterFragment;
import unnamed.XykHomeFragment;
import unnamed.XykToolFragment;

/** The three credit-card tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class XykTabsTest extends Screens {

    @Before
    public void useTemplate() {
        Backend.template = "YS_TMPL01";
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate("YS_TMPL01");
    }

    @Test
    public void homeShowsBanksAndCardsAndOpensThem() throws Exception {
        XykHomeFragment home = new XykHomeFragment();
        View root = host(home);
        List<RecyclerView> lists = lists(root);
        // lists(root) is read by position: 0 is taken as the bank list, 2 as the hot-card list,
        // and 1 is only counted. A layout change that reorders these recycler views shifts every
        // index used here.
        RecyclerView banks = lists.get(0);
        RecyclerView hot = lists.get(2);
        // The taps below need loaded rows, so the test first waits for all three lists to hold
        // four rows and for the banner to report three real pages.
        waitFor(() -> count(banks) == 4 && count(lists.get(1)) == 4 && count(hot) == 4
                && home.getBinding().banner.getRealCount() == 3);

        tapRow(hot, 0);
        assertNotNull(text(hot, "工银宇宙星座信用卡"));
        Intent card = nextStarted();
        assertEquals(WebActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("https://bank.example/apply/101", card.getStringExtra("WEB_URL"));

        // Row index 2 is the third bank. The default 0 passed to getIntExtra makes a missing
        // bankId extra fail the equality instead of matching by chance.
        tapRow(banks, 2);
        Intent bank = nextStarted();
        assertEquals(XYKCardSelectionActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("招商银行", bank.getStringExtra("bankName"));
        assertEquals(3, bank.getIntExtra("bankId", 0));

        ((View) text(root, "新户开卡").getParent()).performClick();
        Intent newCard = nextStarted();
        assertEquals(XYKNewCardActivity.class.getName(), newCard.getComponent().getClassName());
        assertTrue(newCard.getBooleanExtra("isNew", false));
    }

    @Test
    public void cardCenterFiltersClearsAndShowsEmptyState() throws Exception {
        View root = host(new CardCenterFragment());
        waitFor(() -> text(root, "卡用途") != null);
        List<RecyclerView> lists = lists(root);
        // In the card centre, index 4 is the card list and 1 and 2 are the option lists of the two
        // filters opened below. Index 5 is a list that must show four rows while the result is
        // empty.
        RecyclerView cards = lists.get(4);
        waitFor(() -> count(cards) == 8);

        text(root, "卡用途").performClick();
        tapRow(lists.get(1), 2);
        waitFor(() -> count(cards) == 2);
        assertNull(text(root, "卡用途"));

        text(root, "卡等级").performClick();
        tapRow(lists.get(2), 1);
        // The empty-state text is looked up before the wait, so it is already in the tree while
        // hidden. Only its parent's visibility changes, VISIBLE when no card matches and GONE
        // after clearing.
        View empty = text(root, "暂无符合条件的卡片");
        waitFor(() -> count(cards) == 0 && ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(4, count(lists.get(5)));

        text(root, "清空筛选").performClick();
        waitFor(() -> count(cards) == 8 && ((View) empty.getParent()).getVisibility() == View.GONE);
        assertNotNull(text(root, "卡用途"));
    }

    @Test
    public void cardCenterWithoutTheServerClearsAndStopsTheSpinnerAndLetsGoOfAnOldView() throws Exception {
        serverDown();
        CardCenterFragment fragment = new CardCenterFragment();
        View root = host(fragment);
        SwipeRefreshLayout refresh = all(root, SwipeRefreshLayout.class).get(0);
        // The spinner is switched on by hand. With the server down, the clear-filter click must
        // still end with isRefreshing false.
        refresh.setRefreshing(true);
        text(root, "清空筛选").performClick();
        waitFor(() -> !refresh.isRefreshing());

        // The view model of the first binding is kept before a detach and attach, which destroys
        // and recreates the fragment's view. Afterwards the old view model's selectionLiveData
        // must have no observers left from the discarded view. commitNow makes each transaction
        // finish before the next line runs.
        XYKCardCenterViewModel old = fragment.getBinding().getCardCenterVm();
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertFalse(old.selectionLiveData.hasObservers());
    }

    @Test
    public void toolTilesOpenTheirScreens() throws Exception {
        View root = host(new XykToolFragment());
        // Tiles are clicked in array order and each started Intent is stored at the same index.
        // Reordering this array means reordering the assertions below.
        String[] tiles = {"信用卡进度", "银行服务", "新手办卡", "用户服务协议", "用户隐私政策", "意见反馈"};
        Intent[] opened = new Intent[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            ((View) text(root, tiles[i]).getParent()).performClick();
            opened[i] = nextStarted();
        }
        assertEquals(XYKBankServiceActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(opened[0].getBooleanExtra("isLinkUrl", false));
        assertEquals(false, opened[1].getBooleanExtra("isLinkUrl", true));
        assertEquals(XYKNewCardActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals("file:///android_asset/agree.html", opened[3].getStringExtra("WEB_URL"));
        assertTrue(opened[4].getStringExtra("WEB_URL").startsWith("file:///android_asset/privacy.html?cname="));
        assertEquals(BaseFeedBackActivity.class.getName(), opened[5].getComponent().getClassName());
    }
}
