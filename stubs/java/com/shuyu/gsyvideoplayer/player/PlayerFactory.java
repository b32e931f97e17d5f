// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): which engine class every player uses.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return sPlayManager.newInstance();
        } catch (Exception e) {
            return new SystemPlayerManager();
        }
    }
}
