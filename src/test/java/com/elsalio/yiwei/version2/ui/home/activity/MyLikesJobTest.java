/*
 * Likes an exhibition from the dao tab and an artwork found by search. My likes must then show the
 * exhibition on its first tab, and the artwork after switching to the 3D作品 tab.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** My likes list the exhibition and the artwork the user liked. */
public class MyLikesJobTest extends JobTest {

    @Test
    public void likedExhibitionAndArtworkAreListed() throws Exception {
        driver.signIn("13800005201");
        driver.play("click ll_tab_dao", "wait 1000", "item recyclerview 4", "wait 1000", "click iv_like", "wait 300", "back",
                "click ll_tab_home", "click iv_search", "wait 500", "type et_main_search 外滩", "click btn_search", "wait 1000",
                "clicktext 外滩的雨", "wait 1000", "click tv_like_num", "wait 300", "back", "back",
                "click ll_tab_mine", "wait 500", "click tv_mine_like", "wait 1000");
        assertShows("云山之间——陆砚秋水墨展");
        driver.play("clicktext 3D作品", "wait 500");
        assertShows("外滩的雨");
    }
}
