/*
 * Shared JSON keys and type values for socket messages; heartbeats use TYPE, DATA and TYPE_HB.
 */
package com.elsalio.yiwei.beat.socket;

/**
 * <p>
 * 用于Socket和服务器交互的常量
 * </p>
 */
public class SocketConstant {

    public static final String TYPE = "type";
    public static final String DATA = "data";

    public static final String TYPE_HB = "heartbeat";//保持心跳的包
    public static final String TYPE_NOTICE = "notice";//传递消息的包
}
