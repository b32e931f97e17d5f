/*
 * Opens the AI screen as a fresh user and uses FramingSteps.GENERATE to check a daily quota of
 * three generations. One draw lowers the counter from 3 to 2. Three draws bring it to 0, and the
 * next pick shows the used-up message. A crop that is backed out of refuses to draw.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.version2.ui.home.activity.BeforeAfterPicActivity;
import com.elsalio.yiwei.version2.ui.home.activity.FramingSteps;

import org.junit.Test;

/** An AI picture drawn from the user's own, and the daily quota it counts down. */
public class AiCreativityJobTest extends DriverTest {

    @Test
    public void aPickedPictureIsDrawnAndShownBesideTheOriginal() throws Exception {
        driver.signIn("13800000001").play("click iv_ai", "wait 1000");
        assertShows("剩余生成次数： 3");
        driver.play(FramingSteps.GENERATE);
        assertEquals(BeforeAfterPicActivity.class, driver.activity().getClass());
        // Two backs leave the result screen so that the counter can be read again.
        driver.play("back", "wait 500", "back", "wait 500");
        assertShows("剩余生成次数： 2");
    }

    @Test
    public void aSpentDailyQuotaStopsGenerationWithTheUsedUpDialog() throws Exception {
        driver.signIn("13800000002").play("click iv_ai", "wait 1000");
        // Each pass draws once and then backs out, so that the next GENERATE starts again from
        // iv_add_pic.
        for (int i = 0; i < 3; i++) {
            driver.play(FramingSteps.GENERATE).play("back", "wait 500", "back", "wait 500");
        }
        assertShows("剩余生成次数：0");
        driver.play("click iv_add_pic", "wait 500");
        assertEquals(NewAiCreativityImageActivity.class, driver.activity().getClass());
        assertShows("今日AI生图次数已用尽！");
    }

    @Test
    public void aCancelledCropAsksForThePictureAgainInsteadOfDrawing() throws Exception {
        // Backing out of the crop after pick leaves no picture, so iv_start_drawing must show a
        // toast instead of drawing.
        driver.signIn("13800000003").play("click iv_ai", "wait 1000", "click iv_add_pic", "wait 1000", "pick", "wait 1000",
                "back", "wait 500", "click iv_start_drawing", "wait 1000");
        assertEquals("请先上传您想要修改的图片", driver.toast());
        assertEquals(NewAiSelectStyleActivity.class, driver.activity().getClass());
    }
}
