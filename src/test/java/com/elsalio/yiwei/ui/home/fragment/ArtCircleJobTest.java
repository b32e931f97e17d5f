package com.elsalio.yiwei.ui.home.fragment;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** J38: the art circle's feed, newest post first, and a like on it. */
public class ArtCircleJobTest extends JobTest {

    @Test
    public void feedListsNewestFirstAndTakesALike() throws Exception {
        driver.signIn("13800003801");
        driver.play("click ll_tab_collection", "wait 1500");
        String screen = driver.screen();
        int newest = screen.indexOf("配色练习：冬天的五种蓝。");
        org.junit.Assert.assertTrue(screen, newest >= 0 && newest < screen.indexOf("工作室的午后，整理了一下这一年的草稿。"));
        assertShows("1");
        driver.play("click tv_give_like", "wait 500");
        assertShows("2");
    }
}
