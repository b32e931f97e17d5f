/*
 * Plain holder for one heartbeat entry: the period, the target client, and the scheduled and
 * stopped flags. The flags are volatile, so a write on one thread is seen by a reader on another,
 * but no check-then-set on them is atomic.
 */
package com.elsalio.yiwei.beat.socket;

import com.elsalio.yiwei.beat.websocketlib.WebSocketAndroidClient;

/**
 * One heartbeat registration for BeatReactor: the connection to beat on, the period in seconds,
 * and whether it has been stopped.
 */
public class BeatInfo {

    private long period;
    private WebSocketAndroidClient client;
    private volatile boolean scheduled;
    private volatile boolean stopped;

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public WebSocketAndroidClient getClient() {
        return client;
    }

    public void setClient(WebSocketAndroidClient client) {
        this.client = client;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    @Override
    public String toString() {
        // The client is left out of the text, so only the numbers and flags appear.
        return "BeatInfo{period=" + period + ", scheduled=" + scheduled + ", stopped=" + stopped + "}";
    }
}
