/*
 * Runs the credit-card screens against Backend with the YS_TMPL01 template. The template is set on
 * both Backend and AppCache before each test, because the screens' requests depend on it. Each
 * test opens a screen through open, waits for lists or texts, taps rows and checks the intent each
 * tap starts. Web pages carry WEB_URL, bank details carry the bank bean, and service numbers open
 * the dialer. One test runs with the server down and another with no template, to reach the error
 * paths.
 */
package com.zendefen.xykmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.AppCache;
import com.zendefen.xykmodule.bean.XYKBankBean;
import com.zendefen.xykmodule.ui.XYKBankServiceActivity;
import com.zendefen.xykmodule.ui.XYKBankServiceDetailActivity;
import com.zendefen.xykmodule.ui.XYKCardSelectionActivity;
import com.zendefen.xykmodule.ui.XYKCardStrategyActivity;
import com.zendefen.xykmodule.ui.XYKEmptyResultActivity;
import com.zendefen.xykmodule.ui.XYKNewCardActivity;
import com.zendefen.xykmodule.ui.XYKProcessQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.Screens;

/** The credit-card screens opened from the tabs and lists against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class XykScreensTest extends Screens {

    @Before
    public void useTemplate() {
        Backend.template = "YS_TMPL01";
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate("YS_TMPL01");
    }

    @Test
    public void cardsOfOneBankFilterAndKeepTheBankOnClear() throws Exception {
        // The bank is chosen through the name and id extras. Lists are only looked up once both
        // the filter label and the bank name show, so the screen's layout is complete.
        View root = open(XYKCardSelectionActivity.class, new Intent().putExtra("bankName", "招商银行").putExtra("bankId", 3));
        waitFor(() -> text(root, "卡等级") != null && text(root, "招商银行") != null);
        List<RecyclerView> lists = lists(root);
        // In what lists returns for this screen, index 4 is the card list and index 2 the card
        // level options; this bank has 2 cards before any filter.
        RecyclerView cards = lists.get(4);
        waitFor(() -> count(cards) == 2);

        text(root, "卡等级").performClick();
        // Choosing the fourth card level narrows the bank's two cards to one, and that card's
        // apply link is opened.
        tapRow(lists.get(2), 3);
        waitFor(() -> count(cards) == 1);
        tapRow(cards, 0);
        assertEquals("https://bank.example/apply/302", nextStarted().getStringExtra("WEB_URL"));

        // Clearing the filters brings back exactly the same bank's two cards, so the bank choice
        // is kept.
        text(root, "清空筛选").performClick();
        waitFor(() -> count(cards) == 2);
    }

    @Test
    public void cardsOfOneBankWithoutTheServerClearAndStopTheSpinner() throws Exception {
        // With the server down, clearing the filters must still turn off a running refresh
        // spinner.
        serverDown();
        View root = open(XYKCardSelectionActivity.class, new Intent().putExtra("bankName", "招商银行").putExtra("bankId", 3));
        SwipeRefreshLayout refresh = all(root, SwipeRefreshLayout.class).get(0);
        refresh.setRefreshing(true);
        text(root, "清空筛选").performClick();
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void bankServiceListsBanksAndDetailDials() throws Exception {
        // isLinkUrl makes each bank row open a web page. Without it, rows open
        // XYKBankServiceDetailActivity with the bank bean as a Serializable extra.
        View links = open(XYKBankServiceActivity.class, new Intent().putExtra("isLinkUrl", true));
        assertNotNull(text(links, "信用卡进度"));
        tapRow(lists(links).get(0), 0);
        assertEquals("https://bank.example/icbc/service", nextStarted().getStringExtra("WEB_URL"));

        View banks = open(XYKBankServiceActivity.class, new Intent());
        RecyclerView list = lists(banks).get(0);
        assertEquals(4, count(list));
        tapRow(list, 1);
        Intent detail = nextStarted();
        assertEquals(XYKBankServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("建设银行", ((XYKBankBean.DataBeanX) detail.getSerializableExtra("data")).getBankName());

        // The detail screen is built from the intent the tap produced, so the bank bean passes
        // through the extras unchanged.
        View rows = open(XYKBankServiceDetailActivity.class, detail);
        RecyclerView services = lists(rows).get(0);
        assertEquals(2, count(services));
        tapRow(services, 0);
        Intent dial = nextStarted();
        // A service row starts ACTION_DIAL with its number, which opens the dialer without placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95533", dial.getDataString());
    }

    @Test
    public void guideShowsNewCardOrLoanProcess() {
        // isNew selects the new-card guide; without it the screen shows the loan process.
        assertNotNull(text(open(XYKNewCardActivity.class, new Intent().putExtra("isNew", true)), "新户开卡"));
        assertNotNull(text(open(XYKNewCardActivity.class, new Intent()), "贷款流程"));
    }

    @Test
    public void progressOpensBankPageOrEmptyResult() throws Exception {
        RecyclerView banks = lists(open(XYKProcessQueryActivity.class, new Intent())).get(0);
        waitFor(() -> count(banks) == 4);
        tapRow(banks, 0);
        assertEquals("https://bank.example/icbc/progress", nextStarted().getStringExtra("WEB_URL"));

        // The fourth bank opens XYKEmptyResultActivity instead of a web page, and that screen
        // shows the bank's name.
        tapRow(banks, 3);
        Intent empty = nextStarted();
        assertEquals(XYKEmptyResultActivity.class.getName(), empty.getComponent().getClassName());
        assertNotNull(text(open(XYKEmptyResultActivity.class, empty), "中国银行"));
    }

    @Test
    public void progressWithoutTemplateShowsTheServerMessage() throws Exception {
        // With an empty template the server's error message comes back as a toast, and the list
        // stays empty.
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate("");
        RecyclerView banks = lists(open(XYKProcessQueryActivity.class, new Intent())).get(0);
        waitFor(() -> "模板不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(banks));
    }

    @Test
    public void strategyListsArticlesAndOpensOne() throws Exception {
        RecyclerView articles = lists(open(XYKCardStrategyActivity.class, new Intent())).get(0);
        waitFor(() -> count(articles) == 4);
        tapRow(articles, 1);
        Intent article = nextStarted();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The article URL is built on the app's request domain, first.example:8082, not on the
        // local address Backend listens on.
        assertEquals("http://first.example:8082/article/2.html", article.getStringExtra("WEB_URL"));
    }
}
