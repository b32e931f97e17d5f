/*
 * Sends periodic heartbeat messages, one repeating chain per key, on a pool of daemon threads.
 * addBeatInfo stores the BeatInfo in a concurrent map, stops any different info it replaces, and
 * schedules a first BeatTask 60 seconds later. Each task sends a JSON heartbeat through the info's
 * client and then schedules the next task. removeBeatInfo drops the entry and sets its stopped
 * flag, which ends that chain at its next run.
 */
package com.elsalio.yiwei.beat.socket;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * <p>
 * 用于与服务端通信的心跳包
 * </p>
 * <p>
 * 该类用于定时自动发送心跳包；
 * </p>
 */
public class BeatReactor {

    /**
     * 按标识保存的心跳信息
     */
    public final Map<String, BeatInfo> dom2Beat = new ConcurrentHashMap<String, BeatInfo>();
    /**
     * 执行心跳任务的调度线程池
     */
    private ScheduledExecutorService executorService;

    public BeatReactor(int threadCount) {
        this.executorService = new ScheduledThreadPoolExecutor(threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                Thread thread = new Thread(r);
                thread.setDaemon(true);
                thread.setName("socket-beat");
                return thread;
            }
        });
    }

    /**
     * 添加一个心跳信息，60秒后开始发送心跳包
     */
    public void addBeatInfo(final String dom, final BeatInfo beatInfo) {
        Log.d("BeatReactorXDA", "addBeatInfo:" + beatInfo.toString());
        BeatInfo previous = dom2Beat.put(dom, beatInfo);
        // Stopping the replaced info ends its older chain; re-adding the same object leaves it
        // running.
        if (previous != null && previous != beatInfo) {
            previous.setStopped(true);
        }
        executorService.schedule(new BeatTask(beatInfo), 60, TimeUnit.SECONDS);
    }

    /**
     * 移除一个心跳信息并停止其心跳包发送
     */
    public void removeBeatInfo(final String dom) {
        Log.d("BeatReactorXDA", "removeBeatInfo: " + dom);
        BeatInfo beatInfo = dom2Beat.remove(dom);
        if (beatInfo == null) {
            return;
        }
        beatInfo.setStopped(true);
    }

    class BeatTask implements Runnable {

        BeatInfo beatInfo;

        public BeatTask(BeatInfo beatInfo) {
            this.beatInfo = beatInfo;
        }

        public void run() {
            // The stopped flag is checked only here, so a chain ends at its next due run rather
            // than at once.
            if (beatInfo.isStopped()) {
                return;
            }
            try {
                //发送心跳包
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(SocketConstant.TYPE, SocketConstant.TYPE_HB);
                jsonObject.put(SocketConstant.DATA, "Android心跳信息");
                beatInfo.getClient().sendMsg(jsonObject.toString());
            } catch (Exception e) {
                // Send failures are only printed, so the chain still reschedules below.
                e.printStackTrace();
            }

            //心跳间隔 默认60秒
            long nextTime = beatInfo.getPeriod() > 0 ? beatInfo.getPeriod() : 60;
            executorService.schedule(new BeatTask(beatInfo), nextTime, TimeUnit.SECONDS);
        }
    }
}
