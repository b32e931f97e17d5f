package com.elsalio.yiwei.version2.ui.home.activity;

/** The user's steps from the main screen to a framed AI picture's order, shared by the job tests. */
public final class FramingSteps {
    /** AI screen -> a picked and cropped picture drawn in the first style -> BeforeAfterPicActivity. */
    public static final String[] GENERATE = {
        "click iv_add_pic", "wait 1000", "pick", "wait 1000",
        "click iv_check_finish", "wait 1000", "click iv_start_drawing", "wait 3000"};

    /** BeforeAfterPicActivity -> the framing screen, its loading spinner closed (the editor page never loads here). */
    public static final String[] FRAME = {"click tv_painting_mount", "wait 1500", "back"};

    /** On the framing screen: a first address added in AddAddressActivity and picked from the list. */
    public static final String[] ADDRESS = {
        "click tv_no_have_address", "wait 1000", "click btn_add_address", "wait 500",
        "type et_name 张三", "type et_phone 13800000001", "click tv_select_address", "wait 1000",
        "item recyclerview 0", "wait 1500", "item recyclerview 0", "wait 1500", "item recyclerview 0", "wait 1500",
        "type et_detail_address 文三路1号", "click btn_add_address", "wait 1000", "item recyclerview 0", "wait 1000"};

    private FramingSteps() {
    }
}
