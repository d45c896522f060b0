/*
 * Checks the app's key-value stores under Robolectric, with App as the application. Each store
 * answers an empty string or an empty list for unset keys and keeps what is put. After clearUser
 * and SpUtils.clear, the token, the stored values and the list are gone, while AppCache still
 * holds the home template. The second test covers helper fallbacks for missing meta-data and a
 * null context.
 */
package com.bridenia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendefen.cardandroid.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void storesKeepWhatWasPutAndAnswerEmptyWhenUnset() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("", SpUtils.getInstance().getString("never_put"));
        assertEquals("", AppCache.getInstance(RuntimeEnvironment.getApplication()).getHomeUrlPage());
        assertEquals("", UserManager.getInstance().getUserToken());
        // The list returned for an unset key must be mutable, since adding to it is expected not
        // to throw.
        List<String> none = SpListUtils.getInstance().getList("HAD_APPOINT_LIST", String.class);
        none.add("a");

        SpUtils.getInstance().put(SpKeys.AVATAR, "file:/avatar.png");
        SpListUtils.getInstance().putList("HAD_APPOINT_LIST", Arrays.asList("a", "b"));
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate("YS_SH01");
        UserManager.getInstance().setUserToken("token-1");

        // Reading HEAD_PIC_URL returns the value put under AVATAR, so these two keys resolve to
        // the same stored entry.
        assertEquals("file:/avatar.png", SpUtils.getInstance().getString(SpKeys.HEAD_PIC_URL));
        assertEquals(Arrays.asList("a", "b"), SpListUtils.getInstance().getList("HAD_APPOINT_LIST", String.class));
        assertEquals("YS_SH01", AppCache.getInstance(RuntimeEnvironment.getApplication()).getHomeTemplate());
        assertEquals("token-1", UserManager.getInstance().getUserToken());

        UserManager.getInstance().clearUser();
        SpUtils.getInstance().clear();
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals("", SpUtils.getInstance().getString(SpKeys.AVATAR));
        assertTrue(SpListUtils.getInstance().getList("HAD_APPOINT_LIST", String.class).isEmpty());
        // The template survives SpUtils.clear, so AppCache keeps it where that clear does not
        // reach.
        assertEquals("YS_SH01", AppCache.getInstance(RuntimeEnvironment.getApplication()).getHomeTemplate());
    }

    @Test
    public void helpersFallBackToMetaDataAndAcceptANullContext() {
        assertEquals("", AppUtils.getMetaDataFromApp(RuntimeEnvironment.getApplication(), "NO_SUCH_KEY"));
        assertEquals("cardapp_umeng_key", DimenUtils.getUmengKey());
        // Even with a null context the color follows the stored home template: one value before
        // any template is set, another once YS_SH01 is stored.
        assertEquals("#F1CF9A", ColorUtil.getColorByTemp(null));
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate("YS_SH01");
        assertEquals("#EC4444", ColorUtil.getColorByTemp(null));
    }
}
