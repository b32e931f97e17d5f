/*
 * Installs com.tencent.mm first, opens item 4 of recyclerview under the dao tab and shares the
 * exhibition twice: once to tv_weixin, then to tv_friend. Then it expects exactly two UMShare log
 * entries, in that order.
 */
package com.elsalio.yiwei.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** An exhibition shared to WeChat and to Moments through the share service. */
public class ShareJobTest extends JobTest {

    @Test
    public void exhibitionIsSharedToWeChatAndMoments() throws Exception {
        driver.signIn("13800005701");
        driver.play("install com.tencent.mm", "click ll_tab_dao", "wait 1000", "item recyclerview 4", "wait 1000",
                "click tv_share_bottom", "click tv_weixin", "wait 300", "click tv_share_bottom", "click tv_friend", "wait 300");
        assertEquals(2, ShadowLog.getLogsForTag("UMShare").size());
        // WEIXIN_CIRCLE also starts with "shared to WEIXIN", so this check alone cannot tell the
        // two apart; the next line's longer prefix does.
        assertTrue(ShadowLog.getLogsForTag("UMShare").get(0).msg.startsWith("shared to WEIXIN"));
        assertTrue(ShadowLog.getLogsForTag("UMShare").get(1).msg.startsWith("shared to WEIXIN_CIRCLE"));
    }
}
