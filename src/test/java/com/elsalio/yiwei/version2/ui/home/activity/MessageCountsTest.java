/*
 * Creates a post by the signed-in user through the API, then has a second user follow, like and
 * comment through direct calls. The message centre's three badges must each read 1, and all must
 * hide after read all. Data passes by token: me is the saved token, post is the id parsed from the
 * release feed, and other is the second user's token.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.SPUtils;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Another user's follow, like and comment each count in the message centre until all is read. */
public class MessageCountsTest extends JobTest {

    @Test
    public void othersActsCountAndReadAllClearsThem() throws Exception {
        driver.signIn("13800005302");
        // The token is read from SPUtils after signIn, so the insert below posts as the signed-in
        // user.
        String me = String.valueOf(SPUtils.get("token", ""));
        call("POST", "api/v1/dyn/a/findDynamic/insert", me, "{\"content\":\"第一条动态\",\"type\":\"1\"}");
        String feed = api("api/v1/dyn/a/findDynamic/getReleaseList?current=1&size=10");
        // The first record of the release feed is taken to be the new post, which holds only while
        // no newer post comes between the two calls.
        long post = JsonParser.parseString(feed).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsLong();
        String other = signInAnother("13800005303");
        // focusId is read from SPUtils, which the test expects to still hold the first user's id.
        call("GET", "api/v1/users/focusUser/?focusId=" + SPUtils.get("userid", ""), other, null);
        call("GET", "api/v1/dyn/a/giveLike/findDynamic?id=" + post, other, null);
        call("POST", "api/v1/dyn/a/findDynamicComments/insert", other, "{\"content\":\"写得真好\",\"dyId\":" + post + "}");
        driver.play("click ll_tab_mine", "wait 500", "click tv_message_center", "wait 1000");
        assertEquals("1", count(R.id.tv_new_follow_num));
        assertEquals("1", count(R.id.tv_comment_num));
        assertEquals("1", count(R.id.tv_give_like_num));
        driver.play("click rl_comment", "wait 1000");
        assertShows("写得真好");
        driver.play("back", "wait 500", "click iv_read_message", "wait 500");
        // After read all the badges are hidden, which count reports as an empty string.
        assertEquals("", count(R.id.tv_comment_num));
        assertEquals("", count(R.id.tv_give_like_num));
        assertEquals("", count(R.id.tv_new_follow_num));
    }

    /** The count a badge shows, or "" when it is hidden. */
    private String count(int id) {
        TextView v = driver.activity().findViewById(id);
        // Anything other than VISIBLE, whether GONE or INVISIBLE, maps to "".
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }
}
