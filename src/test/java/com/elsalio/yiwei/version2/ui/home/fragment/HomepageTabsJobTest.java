/*
 * Opens users' homepages and follows each tab to the screen it leads to, checking titles, intent
 * extras and loaded pictures. Tab positions follow the user's type. For an artist, pages 0 to 3
 * are 3D展览, 作品, 专辑 and 简介. For the gallery, pages 2, 3 and 4 are 专辑, 活动相册 and 艺术家. Two methods tap
 * twice with no wait between, to check that the answer to the first tap does not end up in the
 * second one's list. tapRow sends those raw taps, and assertPicture compares loaded images by
 * their centre pixel.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.activity.ARWebActivity;
import com.elsalio.yiwei.ui.home.activity.DefaultWebActivity;
import com.elsalio.yiwei.ui.my.activity.AlbumArtworkActivity;
import com.elsalio.yiwei.version2.ui.home.activity.ActivityAlbumPhotoActivity;
import com.elsalio.yiwei.version2.ui.home.activity.HomepageTest;
import com.elsalio.yiwei.version2.ui.home.activity.IntroductionDetailActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewAlbumArtworkActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewArtistDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.activity.SlidePicVideoPreviewActivity;

import org.junit.Test;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The tabs of a user's homepage, each from the app's start to the screen it leads to. */
public class HomepageTabsJobTest extends HomepageTest {

    /** The introduction's sections; an item's detail, and a title's outside link. */
    @Test
    public void introductionShowsItsItemsAndTheirDetail() throws Exception {
        openHomepage(null, "陆砚秋");
        // Page 3 of an artist's four tabs is 简介, the introduction.
        driver.play("page vp_pager 3", "wait 1000");
        String screen = driver.screen();
        for (String s : new String[] {"大事记", "驻留创作", "2021年03月", "履历荣誉", "青年水墨双年展金奖", "出版物", "云山之间：陆砚秋水墨集",
                "作品集", "春山集", "新闻报道", "水墨新语：陆砚秋访谈", "联系信息", "0571-8888 0101"}) {
            assertTrue(s + " in\n" + screen, driver.shows(s));
        }
        // These two sections must be absent for this user, so the loop above is not just every
        // section name.
        assertFalse("no research or treatises", driver.shows("研究访谈") || driver.shows("论著"));

        // Tapping an item's text opens its detail screen; tapping a linked section title, further
        // down, opens a web page instead.
        driver.play("clicktext 在杭州举办首次水墨个展「山居」。", "wait 500");
        assertEquals(IntroductionDetailActivity.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("大事记") && driver.shows("首次个展") && driver.shows("2015年"));
        // rv_pic's first two children are compared, in order, with the first two served pictures.
        ViewGroup pics = driver.activity().findViewById(R.id.rv_pic);
        assertPicture("static/intro/101-h1a.jpg", pics.getChildAt(0).findViewById(R.id.item_pic));
        assertPicture("static/intro/101-h1b.jpg", pics.getChildAt(1).findViewById(R.id.item_pic));
        // Item 1 is the second picture, and it opens the full-screen slide preview.
        driver.play("item rv_pic 1", "wait 500");
        assertEquals(SlidePicVideoPreviewActivity.class, driver.activity().getClass());

        // Two backs leave the preview and the detail screen and return to the introduction tab.
        driver.play("back", "wait 300", "back", "wait 300", "clicktext 驻留创作", "wait 500");
        assertEquals(DefaultWebActivity.class, driver.activity().getClass());
        assertEquals("https://example.org/residency", driver.activity().getIntent().getStringExtra("webUrl"));
    }

    /** A title's outside page asks the app to share, three ways; each time the share sheet shows and closes. */
    @Test
    public void outsidePageOpensTheShareSheet() throws Exception {
        openHomepage(null, "陆砚秋");
        // 驻留创作 is the linked title, so the js calls below run inside DefaultWebActivity.
        driver.play("page vp_pager 3", "wait 1000", "clicktext 驻留创作", "wait 1000");
        for (String call : new String[] {"js goToShare 1", "js goToShareDetails {\"id\":\"43\",\"workName\":\"春山\"}",
                "js goToTributeShare {\"title\":\"致敬\"}"}) {
            // After each call, tv_cancel must close the sheet, and the check finds no 朋友圈 option
            // left on screen.
            driver.play(call, "wait 300", "click tv_cancel", "wait 300");
            assertFalse(call + "\n" + driver.screen(), driver.shows("朋友圈"));
        }
    }

    /** Pictures, sculptures and new-media works of a user. */
    @Test
    public void worksByTypeAndMaterial() throws Exception {
        openHomepage(null, "顾青禾");
        // Page 1 is the works tab, which opens on pictures.
        driver.play("page vp_pager 1", "wait 500");
        assertTrue(driver.screen(), driver.shows("弄堂") && driver.shows("午后窗台"));
        // tv_3d lists sculptures and tv_new_media lists new-media works; this artist has no
        // new-media works, so the empty message shows.
        driver.play("click tv_3d", "wait 500");
        assertTrue(driver.screen(), driver.shows("行者") && driver.shows("窗"));
        driver.play("click tv_new_media", "wait 500");
        assertShows("没有上传作品");

        // Back returns to the search screen, where the other artist's homepage is opened to show a
        // new-media work being listed.
        driver.play("back", "wait 300", "type et_main_search 陆砚秋", "click btn_search", "wait 500", "item rv_search_artist 1",
                "wait 1000", "page vp_pager 1", "wait 500", "click tv_new_media", "wait 500");
        assertShows("云气（影像）");
    }

    /** A gallery's exhibitions by class, its panoramas and videos; a panorama opens in the web view. */
    @Test
    public void exhibitionsByClassPanoramaAndVideo() throws Exception {
        openHomepage(null, "南屿美术馆");
        assertTrue(driver.screen(), driver.shows("全部") && driver.shows("海与港——馆藏版画水彩展") && driver.shows("当代纸上"));
        // Picking the class at index 1 keeps its exhibition and drops 当代纸上, which 全部 had shown.
        driver.play("item rv_campus_tag 1", "wait 500");
        assertTrue(driver.screen(), driver.shows("海与港——馆藏版画水彩展") && !driver.shows("当代纸上"));

        driver.play("click tv_video_exhibition", "wait 500");
        assertShows("开幕视频");
        // A panorama opens ARWebActivity, which receives the address in its link extra.
        driver.play("click tv_full_exhibition", "wait 500", "clicktext 一号展厅全景", "wait 500");
        assertEquals(ARWebActivity.class, driver.activity().getClass());
        assertEquals("https://example.org/vr/hall1", driver.activity().getIntent().getStringExtra("link"));
    }

    /** The video tab tapped before the panoramas came back; each tab shows its own exhibitions. */
    @Test
    public void panoramaThenVideoTappedQuickly() throws Exception {
        openHomepage(null, "南屿美术馆");
        // performClick skips the driver's waits, and idling the main looper runs only what is
        // already queued, so the video tap lands before the panoramas come back.
        driver.activity().findViewById(R.id.tv_full_exhibition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        driver.activity().findViewById(R.id.tv_video_exhibition).performClick();
        driver.play("wait 500");
        // The video list must hold only videos, with no panorama carried over from the first tap.
        assertTrue(driver.screen(), driver.shows("开幕视频") && !driver.shows("一号展厅全景"));
        driver.play("click tv_full_exhibition", "wait 500");
        assertTrue(driver.screen(), driver.shows("一号展厅全景") && !driver.shows("开幕视频"));
    }

    /** Albums and their works; activity albums and their photos, read page by page, and one not yet filled. */
    @Test
    public void albumsAndActivityAlbums() throws Exception {
        openHomepage(null, "南屿美术馆");
        // Gallery page 2 is 专辑, and page 3 further down is 活动相册.
        driver.play("page vp_pager 2", "wait 500");
        assertShows("共2个专辑");
        driver.play("clicktext 馆藏版画", "wait 500");
        assertEquals(AlbumArtworkActivity.class, driver.activity().getClass());
        // An album lists only its own works, so 海岸线 is absent.
        assertTrue(driver.screen(), driver.shows("渔港") && driver.shows("榕树下") && !driver.shows("海岸线"));

        driver.play("back", "wait 300", "page vp_pager 3", "wait 500");
        assertShows("共3个活动封面");
        driver.play("clicktext 开幕之夜", "wait 500");
        assertEquals(ActivityAlbumPhotoActivity.class, driver.activity().getClass());
        driver.play("click rtv_start_read", "wait 500");
        assertEquals(NewAlbumArtworkActivity.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("开幕致辞") || driver.shows("嘉宾合影"));
        // The pager's first two children are checked, in order, against photos 2101 and 2102.
        ViewGroup photos = driver.activity().findViewById(R.id.view_pager);
        assertPicture("static/activity/2101.jpg", photos.getChildAt(0).findViewById(R.id.photoView));
        assertPicture("static/activity/2102.jpg", photos.getChildAt(1).findViewById(R.id.photoView));

        // an activity album with no photos yet: reading it is refused with a note
        driver.play("back", "wait 300", "back", "wait 300", "clicktext 秋季展筹备", "wait 500", "click rtv_start_read", "wait 300");
        assertEquals(ActivityAlbumPhotoActivity.class, driver.activity().getClass());
        assertEquals("活动相册内没有作品", driver.toast());
    }

    /** A gallery's artist groups open to their artists; an artist's details lead to their homepage. */
    @Test
    public void artistTreeAndArtistDetails() throws Exception {
        openHomepage(null, "南屿美术馆");
        // Page 4 is 艺术家, which lists the gallery's artist groups.
        driver.play("page vp_pager 4", "wait 500");
        assertTrue(driver.screen(), driver.shows("签约艺术家") && driver.shows("合作艺术家"));
        // Each tap opens one level: the group, then its 水墨 subgroup, then the artist.
        driver.play("clicktext 签约艺术家", "wait 300", "clicktext 水墨", "wait 500", "clicktext 陆砚秋", "wait 500");
        assertEquals(NewArtistDetailsActivity.class, driver.activity().getClass());
        assertShows("陆砚秋");

        driver.play("click rl_work", "wait 1000");
        assertEquals(PersonalHomepageActivity.class, driver.activity().getClass());
        assertShows("水墨画家，长居杭州，作品以山水与云气为题。");
    }

    /** A second group tapped before the first one's artists came back; each group opens with its own artists. */
    @Test
    public void twoArtistGroupsTappedQuickly() throws Exception {
        openHomepage(null, "南屿美术馆");
        // The first group is opened with a wait, so its rows exist before the quick taps.
        driver.play("page vp_pager 4", "wait 500", "clicktext 签约艺术家", "wait 300");
        RecyclerView tree = driver.activity().findViewById(R.id.mTreeHeaderViewRecy);
        // The two taps go straight after each other, so the second group opens before the 水墨
        // artists come back.
        tapRow(tree, "水墨");
        tapRow(tree, "合作艺术家");
        driver.play("wait 500");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            rows.add(((TextView) tree.getChildAt(i).findViewById(R.id.mTreeHeaderName)).getText().toString());
        }
        // Each artist must sit under its own row, 陆砚秋 under 水墨 and 陈远山 under 合作艺术家.
        assertEquals("[签约艺术家, 水墨, 陆砚秋, 油画与雕塑, 合作艺术家, 陈远山]", rows.toString());
    }

    /** A finger taps the row showing name; nothing else runs on the main thread before the next tap. */
    private static void tapRow(RecyclerView tree, String name) {
        // Only rows attached to the RecyclerView are searched; with no match the method taps
        // nothing and reports nothing.
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.mTreeHeaderName)).getText())) {
                // The row's centre is taken in the tree's own coordinates, which is what the
                // tree's touch events expect.
                float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // Down and up share one down time and one point, so the tree sees a single tap;
                // the up is stamped 50 ms later.
                tree.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                tree.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** The view shows the stand-in's picture at key: their middle pixels agree. */
    private void assertPicture(String key, View view) throws Exception {
        // The expected picture is decoded from the file driver.server serves at key.
        Bitmap served = BitmapFactory.decodeStream(new URL(driver.server.baseUrl() + key).openStream());
        Drawable shown = ((ImageView) view).getDrawable();
        assertNotNull(key + " not shown", shown);
        // The shown drawable is scaled into a 40 by 40 bitmap, so its centre lands at 20,20
        // whatever its size.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 40, 40);
        shown.draw(new Canvas(b));
        // Only centre pixels are compared: a 300 by 200 served picture is read at 150,100 against
        // 20,20 in the drawing, and key labels the failure.
        assertEquals(key, served.getPixel(served.getWidth() / 2, served.getHeight() / 2), b.getPixel(20, 20));
    }
}
