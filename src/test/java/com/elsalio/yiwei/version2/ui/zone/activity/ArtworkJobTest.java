/*
 * Finds artworks by search and drives their detail screen. The first method checks follow and like
 * on one work, that the follow carries over to another work by the same author, and the
 * full-screen picture. The second checks that a text narration reaches the player as the audio
 * file the server made of it.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;

/** An artwork found by search: follow its author, like it, see it full screen. */
public class ArtworkJobTest extends DriverTest {

    @Test
    public void artworkTakesFollowAndLikeAndOpensFullScreen() throws Exception {
        driver.signIn("13800002501");
        driver.play("click iv_search", "wait 500", "type et_main_search 陆砚秋", "click btn_search", "wait 1000",
                "clicktext 春山云起", "wait 1000");
        assertShows("国画 / 136x68cm / Creation2021");
        assertShows("关注");
        // The like count starts at 1 and rises to 2 after tv_like_num is tapped.
        assertShows("1");
        driver.play("click tv_focus", "wait 500", "click tv_like_num", "wait 500");
        assertShows("已关注");
        assertShows("2");
        driver.play("click iv_cover", "wait 500");
        assertEquals(ImagePreviewActivity.class, driver.activity().getClass());
        // another work of the followed author: followed there too
        driver.play("back", "back", "clicktext 墨竹", "wait 1000");
        assertShows("一枝一叶总关情。");
        assertShows("已关注");
    }

    /** A narration given as text goes through artwork/speechUpdate: the player gets the audio file the server made of it. */
    @Test
    public void textNarrationPlaysTheAudioMadeOfIt() throws Exception {
        String audio = "https://images.media-host.example/static/speech/2005.mp3";
        driver.signIn("13800002503").play("click iv_search", "wait 500", "type et_main_search 外滩", "click btn_search", "wait 1000",
                "clicktext 外滩的雨", "wait 1000");
        NewPaintingDetailActivity screen = (NewPaintingDetailActivity) driver.activity();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_speak).getVisibility());
        // The data source is already set before any tap; it is read through Robolectric's shadow
        // of the screen's player.
        assertEquals(DataSource.toDataSource(audio), shadowOf(screen.mediaPlayer).getDataSource());
        // The file is fetched from driver.server to show that it exists as MP3 audio.
        HttpURLConnection file = (HttpURLConnection) new URL(driver.server.baseUrl() + "static/speech/2005.mp3").openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals("audio/mpeg", file.getContentType());
        // Tapping iv_speak starts the prepared player.
        driver.play("click iv_speak", "wait 500");
        assertTrue(screen.mediaPlayer.isPlaying());
    }
}
