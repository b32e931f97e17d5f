/*
 * Looks up the screen's views by resource id, stores them in fields of a
 * PaintingMountNativeActivity, and sends the taps of 29 views to the activity's single viewClick
 * method, then undoes all of it on unbind. The work runs in a fixed order: a constructor fetches
 * each view from a root view, casts it to the field's declared type and assigns it, attaching a
 * debouncing click listener where a tap is wanted. Each clickable view is also kept in a private
 * field of this object, because the activity holds only some of them. unbind() relies on those
 * fields to detach every listener and null every activity field, so it must run after a successful
 * constructor and only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.colorpicker.ColorPickerView;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;

public class PaintingMountNativeActivity_ViewBinding implements Unbinder {
    /**
     * Owner of the bound fields and receiver of every click; set once by the constructor and
     * nulled by unbind(), which is how a second unbind is detected.
     */
    private PaintingMountNativeActivity target;

    /**
     * Every view that gets a listener is kept here, including the 12 the activity has no field
     * for, so unbind() can reach them to remove their listeners; together these fields match the
     * 29 setOnClickListener calls in the constructor one for one.
     */
    private View rlAttentionClickView;
    private View rlPaintingFrameClickView;
    private View rlInnerCardboardClickView;
    private View rlOuterCardboardClickView;
    private View rlSceneClickView;
    private View rrlColorPickerClickView;
    private View tvThicknessCmClickView;
    private View tvCardboardInsideClickView;
    private View tvCardboardOutsideClickView;
    private View ivGoodsSubtractClickView;
    private View ivGoodsAddClickView;
    private View tvPayDetailClickView;
    private View rlPriceDetailClickView;
    private View llPayBgClickView;
    private View rlMoreMsgInfoClickView;
    private View llHaveAddressClickView;
    private View tvNoHaveAddressClickView;
    private View ivBackClickView;
    private View ivOpenAlbumClickView;
    private View ivDownPicClickView;
    private View tvColorConfirmClickView;
    private View tvColorCancelClickView;
    private View ivCloseBottomClickView;
    private View ivClosePriceDetailClickView;
    private View tvPayClickView;
    private View rlHomeDeliveryClickView;
    private View ivAttentionClickView;
    private View rrlAttentionClickView;
    private View tvAttentionOkClickView;

    /**
     * Binds against the activity's window decor view, so the content view must already be set;
     * called any earlier, the first lookup finds nothing and throws.
     */
    public PaintingMountNativeActivity_ViewBinding(PaintingMountNativeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all binding eagerly in one pass over the source tree; the first id that is missing or
     * has the wrong type throws, leaving the fields bound before it assigned and those after it
     * unassigned.
     */
    public PaintingMountNativeActivity_ViewBinding(final PaintingMountNativeActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view: it holds the found View long
        // enough to cast it into the activity field, remember it locally and attach the listener.
        View view;
        // findRequiredView throws instead of returning null when the id is absent; the description
        // string is used only to build that exception's message.
        view = Utils.findRequiredView(source, R.id.rl_attention, "field 'rl_attention' and method 'viewClick'");
        // castView checks the found view against RelativeLayout and throws on a mismatch, so the
        // activity field never holds a view of the wrong type.
        target.rl_attention = Utils.castView(view, R.id.rl_attention, "field 'rl_attention'", RelativeLayout.class);
        // Saved before the listener goes on so that unbind() can later reach this exact View even
        // after the activity's rl_attention field is nulled.
        rlAttentionClickView = view;
        // DebouncingOnClickListener drops repeat clicks that come before the earlier one has been
        // handled, so a quick double tap reaches viewClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so the activity's one handler can tell its
                // 29 sources apart, most likely by id; every listener in this constructor forwards
                // the same way.
                target.viewClick(p0);
            }
        });
        // Same pattern as the block above: the field and the click hookup share one lookup, so
        // this id must both exist and be a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_painting_frame, "field 'rl_painting_frame' and method 'viewClick'");
        target.rl_painting_frame = Utils.castView(view, R.id.rl_painting_frame, "field 'rl_painting_frame'", RelativeLayout.class);
        rlPaintingFrameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_inner_cardboard, "field 'rl_inner_cardboard' and method 'viewClick'");
        target.rl_inner_cardboard = Utils.castView(view, R.id.rl_inner_cardboard, "field 'rl_inner_cardboard'", RelativeLayout.class);
        rlInnerCardboardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_outer_cardboard, "field 'rl_outer_cardboard' and method 'viewClick'");
        target.rl_outer_cardboard = Utils.castView(view, R.id.rl_outer_cardboard, "field 'rl_outer_cardboard'", RelativeLayout.class);
        rlOuterCardboardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scene, "field 'rl_scene' and method 'viewClick'");
        target.rl_scene = Utils.castView(view, R.id.rl_scene, "field 'rl_scene'", RelativeLayout.class);
        rlSceneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Fields with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and throws in the same cases.
        target.tv_painting_frame = Utils.findRequiredViewAsType(source, R.id.tv_painting_frame, "field 'tv_painting_frame'", TextView.class);
        target.tv_inner_cardboard = Utils.findRequiredViewAsType(source, R.id.tv_inner_cardboard, "field 'tv_inner_cardboard'", TextView.class);
        target.tv_outer_cardboard = Utils.findRequiredViewAsType(source, R.id.tv_outer_cardboard, "field 'tv_outer_cardboard'", TextView.class);
        target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
        target.iv_painting_frame = Utils.findRequiredViewAsType(source, R.id.iv_painting_frame, "field 'iv_painting_frame'", ImageView.class);
        target.iv_inner_cardboard = Utils.findRequiredViewAsType(source, R.id.iv_inner_cardboard, "field 'iv_inner_cardboard'", ImageView.class);
        target.iv_outer_cardboard = Utils.findRequiredViewAsType(source, R.id.iv_outer_cardboard, "field 'iv_outer_cardboard'", ImageView.class);
        target.iv_scene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'iv_scene'", ImageView.class);
        // Each RecyclerView is only located here; adapters and layout managers are left to the
        // activity, which must set them before these lists show anything.
        target.rv_classify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rv_classify'", RecyclerView.class);
        target.rv_frame = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'rv_frame'", RecyclerView.class);
        // RoundRelativeLayout is a custom container from the app's own widget package; the cast
        // succeeds only if the layout XML declares that exact class or a subclass of it.
        target.rrl_frame_thickness = Utils.findRequiredViewAsType(source, R.id.rrl_frame_thickness, "field 'rrl_frame_thickness'", RoundRelativeLayout.class);
        target.rv_frame_thickness = Utils.findRequiredViewAsType(source, R.id.rv_frame_thickness, "field 'rv_frame_thickness'", RecyclerView.class);
        target.rv_wood_grain = Utils.findRequiredViewAsType(source, R.id.rv_wood_grain, "field 'rv_wood_grain'", RecyclerView.class);
        target.rv_metal_color = Utils.findRequiredViewAsType(source, R.id.rv_metal_color, "field 'rv_metal_color'", RecyclerView.class);
        target.rv_frame_color = Utils.findRequiredViewAsType(source, R.id.rv_frame_color, "field 'rv_frame_color'", RecyclerView.class);
        // This view is both assigned to the activity's rrl_color_picker field and made clickable,
        // unlike rrl_attention further down, which is clickable but never stored on the activity.
        view = Utils.findRequiredView(source, R.id.rrl_color_picker, "field 'rrl_color_picker' and method 'viewClick'");
        target.rrl_color_picker = Utils.castView(view, R.id.rrl_color_picker, "field 'rrl_color_picker'", RoundRelativeLayout.class);
        rrlColorPickerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The ColorPickerView is bound only as a field, with no listener here; confirm and cancel
        // arrive later as clicks on tv_color_confirm and tv_color_cancel.
        target.color_picker_view = Utils.findRequiredViewAsType(source, R.id.color_picker_view, "field 'color_picker_view'", ColorPickerView.class);
        target.rrl_painting_frame = Utils.findRequiredViewAsType(source, R.id.rrl_painting_frame, "field 'rrl_painting_frame'", RoundRelativeLayout.class);
        target.rrl_inner_cardboard = Utils.findRequiredViewAsType(source, R.id.rrl_inner_cardboard, "field 'rrl_inner_cardboard'", RoundRelativeLayout.class);
        target.rrl_outer_cardboard = Utils.findRequiredViewAsType(source, R.id.rrl_outer_cardboard, "field 'rrl_outer_cardboard'", RoundRelativeLayout.class);
        target.rrl_scene = Utils.findRequiredViewAsType(source, R.id.rrl_scene, "field 'rrl_scene'", RoundRelativeLayout.class);
        target.rv_classify_inside = Utils.findRequiredViewAsType(source, R.id.rv_classify_inside, "field 'rv_classify_inside'", RecyclerView.class);
        target.rrl_inside_size = Utils.findRequiredViewAsType(source, R.id.rrl_inside_size, "field 'rrl_inside_size'", RoundRelativeLayout.class);
        target.rv_inside_size = Utils.findRequiredViewAsType(source, R.id.rv_inside_size, "field 'rv_inside_size'", RecyclerView.class);
        target.rv_inside_size_color = Utils.findRequiredViewAsType(source, R.id.rv_inside_size_color, "field 'rv_inside_size_color'", RecyclerView.class);
        target.rv_classify_outside = Utils.findRequiredViewAsType(source, R.id.rv_classify_outside, "field 'rv_classify_outside'", RecyclerView.class);
        target.rrl_outside_size = Utils.findRequiredViewAsType(source, R.id.rrl_outside_size, "field 'rrl_outside_size'", RoundRelativeLayout.class);
        target.rv_outside_size = Utils.findRequiredViewAsType(source, R.id.rv_outside_size, "field 'rv_outside_size'", RecyclerView.class);
        target.rv_outside_size_color = Utils.findRequiredViewAsType(source, R.id.rv_outside_size_color, "field 'rv_outside_size_color'", RecyclerView.class);
        target.rv_scene = Utils.findRequiredViewAsType(source, R.id.rv_scene, "field 'rv_scene'", RecyclerView.class);
        // The field name differs from the resource id: R.id.webview is written to mWebView, so
        // renaming either side means changing this line and the failure message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.rrl_pay_details = Utils.findRequiredViewAsType(source, R.id.rrl_pay_details, "field 'rrl_pay_details'", RoundRelativeLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.rv_drawing_paper = Utils.findRequiredViewAsType(source, R.id.rv_drawing_paper, "field 'rv_drawing_paper'", RecyclerView.class);
        // A TextView taking clicks works the same way as the layouts above; the cast target is
        // TextView, so changing the XML element to another widget breaks binding.
        view = Utils.findRequiredView(source, R.id.tv_thickness_cm, "field 'tv_thickness_cm' and method 'viewClick'");
        target.tv_thickness_cm = Utils.castView(view, R.id.tv_thickness_cm, "field 'tv_thickness_cm'", TextView.class);
        tvThicknessCmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_frame_size = Utils.findRequiredViewAsType(source, R.id.rv_frame_size, "field 'rv_frame_size'", RecyclerView.class);
        target.rv_frame_style = Utils.findRequiredViewAsType(source, R.id.rv_frame_style, "field 'rv_frame_style'", RecyclerView.class);
        target.rv_material = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rv_material'", RecyclerView.class);
        target.tv_frame_color = Utils.findRequiredViewAsType(source, R.id.tv_frame_color, "field 'tv_frame_color'", TextView.class);
        target.rv_frame_color_pay = Utils.findRequiredViewAsType(source, R.id.rv_frame_color_pay, "field 'rv_frame_color_pay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cardboard_inside, "field 'tv_cardboard_inside' and method 'viewClick'");
        target.tv_cardboard_inside = Utils.castView(view, R.id.tv_cardboard_inside, "field 'tv_cardboard_inside'", TextView.class);
        tvCardboardInsideClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // ll_cardboard_outside is bound only as a field, while its neighbour tv_cardboard_outside
        // also gets a listener; the pairing follows the fields' declarations, not the layout tree.
        target.ll_cardboard_outside = Utils.findRequiredViewAsType(source, R.id.ll_cardboard_outside, "field 'll_cardboard_outside'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cardboard_outside, "field 'tv_cardboard_outside' and method 'viewClick'");
        target.tv_cardboard_outside = Utils.castView(view, R.id.tv_cardboard_outside, "field 'tv_cardboard_outside'", TextView.class);
        tvCardboardOutsideClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_material_inside = Utils.findRequiredViewAsType(source, R.id.rv_material_inside, "field 'rv_material_inside'", RecyclerView.class);
        target.rv_material_outside = Utils.findRequiredViewAsType(source, R.id.rv_material_outside, "field 'rv_material_outside'", RecyclerView.class);
        // The EditText is bound without any text watcher, so edits typed into it are not seen by
        // this binding; only taps on iv_goods_subtract and iv_goods_add reach viewClick.
        target.et_goods_num = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'et_goods_num'", EditText.class);
        // For example, a tap on iv_goods_subtract runs the debouncing onClick, then doClick, then
        // target.viewClick with this ImageView as the argument.
        view = Utils.findRequiredView(source, R.id.iv_goods_subtract, "field 'iv_goods_subtract' and method 'viewClick'");
        target.iv_goods_subtract = Utils.castView(view, R.id.iv_goods_subtract, "field 'iv_goods_subtract'", ImageView.class);
        ivGoodsSubtractClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_add, "field 'iv_goods_add' and method 'viewClick'");
        target.iv_goods_add = Utils.castView(view, R.id.iv_goods_add, "field 'iv_goods_add'", ImageView.class);
        ivGoodsAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_pay_detail, rl_price_detail and ll_pay_bg below each forward to viewClick on their
        // own, so a tap on ll_pay_bg and a tap on rl_price_detail both arrive there with different
        // views.
        view = Utils.findRequiredView(source, R.id.tv_pay_detail, "field 'tv_pay_detail' and method 'viewClick'");
        target.tv_pay_detail = Utils.castView(view, R.id.tv_pay_detail, "field 'tv_pay_detail'", TextView.class);
        tvPayDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price_detail, "field 'rl_price_detail' and method 'viewClick'");
        target.rl_price_detail = Utils.castView(view, R.id.rl_price_detail, "field 'rl_price_detail'", RelativeLayout.class);
        rlPriceDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_bg, "field 'll_pay_bg' and method 'viewClick'");
        target.ll_pay_bg = Utils.castView(view, R.id.ll_pay_bg, "field 'll_pay_bg'", LinearLayout.class);
        llPayBgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more_msg_info, "field 'rl_more_msg_info' and method 'viewClick'");
        target.rl_more_msg_info = Utils.castView(view, R.id.rl_more_msg_info, "field 'rl_more_msg_info'", RelativeLayout.class);
        rlMoreMsgInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // These price and total TextViews are display targets only; nothing here writes text to
        // them, and their contents are set elsewhere.
        target.ll_fold_up = Utils.findRequiredViewAsType(source, R.id.ll_fold_up, "field 'll_fold_up'", LinearLayout.class);
        target.tv_paper_price = Utils.findRequiredViewAsType(source, R.id.tv_paper_price, "field 'tv_paper_price'", TextView.class);
        target.tv_frame_size_price = Utils.findRequiredViewAsType(source, R.id.tv_frame_size_price, "field 'tv_frame_size_price'", TextView.class);
        target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
        target.tv_money_head = Utils.findRequiredViewAsType(source, R.id.tv_money_head, "field 'tv_money_head'", TextView.class);
        target.tv_money_sum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tv_money_sum'", TextView.class);
        // ll_have_address and tv_no_have_address are both bound and both clickable at once; hiding
        // one of them is up to the activity, and binding requires both ids to exist.
        view = Utils.findRequiredView(source, R.id.ll_have_address, "field 'll_have_address' and method 'viewClick'");
        target.ll_have_address = Utils.castView(view, R.id.ll_have_address, "field 'll_have_address'", LinearLayout.class);
        llHaveAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The item_ prefixed ids are looked up from the same source root as everything else, so
        // they must be reachable in this activity's view tree, for example through an included
        // layout.
        target.item_tv_name = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'item_tv_name'", TextView.class);
        target.item_tv_phone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'item_tv_phone'", TextView.class);
        target.item_tv_detail_address = Utils.findRequiredViewAsType(source, R.id.item_tv_detail_address, "field 'item_tv_detail_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no_have_address, "field 'tv_no_have_address' and method 'viewClick'");
        target.tv_no_have_address = Utils.castView(view, R.id.tv_no_have_address, "field 'tv_no_have_address'", TextView.class);
        tvNoHaveAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // From here on the description string names only a method, because these 12 views are
        // never assigned to any activity field; their only reference is the matching private field
        // of this object.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The same pattern holds for this and each view below: found, remembered, given a
        // forwarding debounced listener, with no cast because no typed field receives it.
        view = Utils.findRequiredView(source, R.id.iv_open_album, "method 'viewClick'");
        ivOpenAlbumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_pic, "method 'viewClick'");
        ivDownPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The confirm and cancel controls for the color picker live as click-only views; the
        // activity reads the picked color from color_picker_view when it handles them.
        view = Utils.findRequiredView(source, R.id.tv_color_confirm, "method 'viewClick'");
        tvColorConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color_cancel, "method 'viewClick'");
        tvColorCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // iv_close_bottom and iv_close_price_detail differ from iv_back only by id; all three
        // reach viewClick and are told apart there.
        view = Utils.findRequiredView(source, R.id.iv_close_bottom, "method 'viewClick'");
        ivCloseBottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_price_detail, "method 'viewClick'");
        ivClosePriceDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_pay is click-only: the activity holds no reference to it, so it can't disable or
        // restyle this view through a bound field.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'viewClick'");
        tvPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_delivery, "method 'viewClick'");
        rlHomeDeliveryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // iv_attention, rrl_attention and tv_attention_ok are three separate ids from
        // rl_attention, which was bound first and is the only one of the four stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_attention, "method 'viewClick'");
        ivAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // rrlAttentionClickView and rlAttentionClickView are different fields holding different
        // views, so both must be cleared in unbind().
        view = Utils.findRequiredView(source, R.id.rrl_attention, "method 'viewClick'");
        rrlAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // This is the last lookup; reaching the end means all 29 listeners are attached and every
        // typed field on the activity holds a non-null view.
        view = Utils.findRequiredView(source, R.id.tv_attention_ok, "method 'viewClick'");
        tvAttentionOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    /**
     * Meant to be called once when the activity tears down its views; afterward the activity's
     * bound fields are null and none of these views will call back into it.
     */
    @Override
    public void unbind() {
        // The target is copied into a local so that the field can be nulled at once while the
        // local is still used to clear the activity's fields.
        PaintingMountNativeActivity target = this.target;
        // A second call finds target null and throws, so unbind() is not idempotent; callers must
        // keep track of whether it has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later line throws, this binding already
        // counts as released and won't clear the activity again.
        this.target = null;

        // Only the fields the constructor assigned are reset here; click-only views such as
        // iv_back never had an activity field and are handled through this object's own fields
        // below.
        target.rl_attention = null;
        target.rl_painting_frame = null;
        target.rl_inner_cardboard = null;
        target.rl_outer_cardboard = null;
        target.rl_scene = null;
        target.tv_painting_frame = null;
        target.tv_inner_cardboard = null;
        target.tv_outer_cardboard = null;
        target.tv_scene = null;
        target.iv_painting_frame = null;
        target.iv_inner_cardboard = null;
        target.iv_outer_cardboard = null;
        target.iv_scene = null;
        target.rv_classify = null;
        target.rv_frame = null;
        target.rrl_frame_thickness = null;
        target.rv_frame_thickness = null;
        target.rv_wood_grain = null;
        target.rv_metal_color = null;
        target.rv_frame_color = null;
        target.rrl_color_picker = null;
        target.color_picker_view = null;
        target.rrl_painting_frame = null;
        target.rrl_inner_cardboard = null;
        target.rrl_outer_cardboard = null;
        target.rrl_scene = null;
        target.rv_classify_inside = null;
        target.rrl_inside_size = null;
        target.rv_inside_size = null;
        target.rv_inside_size_color = null;
        target.rv_classify_outside = null;
        target.rrl_outside_size = null;
        target.rv_outside_size = null;
        target.rv_outside_size_color = null;
        target.rv_scene = null;
        // After this the activity can no longer reach the WebView through mWebView; any cleanup it
        // wants on the WebView must happen before unbind() is called.
        target.mWebView = null;
        target.rrl_pay_details = null;
        target.iv_head = null;
        target.rv_drawing_paper = null;
        target.tv_thickness_cm = null;
        target.rv_frame_size = null;
        target.rv_frame_style = null;
        target.rv_material = null;
        target.tv_frame_color = null;
        target.rv_frame_color_pay = null;
        target.tv_cardboard_inside = null;
        target.ll_cardboard_outside = null;
        target.tv_cardboard_outside = null;
        target.rv_material_inside = null;
        target.rv_material_outside = null;
        // The goods count EditText is nulled like the rest; reading et_goods_num after unbind()
        // gives a NullPointerException in the activity.
        target.et_goods_num = null;
        target.iv_goods_subtract = null;
        target.iv_goods_add = null;
        target.tv_pay_detail = null;
        target.rl_price_detail = null;
        target.ll_pay_bg = null;
        target.rl_more_msg_info = null;
        target.ll_fold_up = null;
        target.tv_paper_price = null;
        target.tv_frame_size_price = null;
        target.tv_postage = null;
        target.tv_money_head = null;
        target.tv_money_sum = null;
        target.ll_have_address = null;
        target.item_tv_name = null;
        target.item_tv_phone = null;
        target.item_tv_detail_address = null;
        target.tv_no_have_address = null;

        // Each anonymous listener captured the final target parameter, so removing the listeners
        // drops the views' references to the activity, and a late tap can't call viewClick once
        // its fields are null.
        rlAttentionClickView.setOnClickListener(null);
        rlAttentionClickView = null;
        rlPaintingFrameClickView.setOnClickListener(null);
        rlPaintingFrameClickView = null;
        rlInnerCardboardClickView.setOnClickListener(null);
        rlInnerCardboardClickView = null;
        rlOuterCardboardClickView.setOnClickListener(null);
        rlOuterCardboardClickView = null;
        rlSceneClickView.setOnClickListener(null);
        rlSceneClickView = null;
        rrlColorPickerClickView.setOnClickListener(null);
        rrlColorPickerClickView = null;
        tvThicknessCmClickView.setOnClickListener(null);
        tvThicknessCmClickView = null;
        tvCardboardInsideClickView.setOnClickListener(null);
        tvCardboardInsideClickView = null;
        tvCardboardOutsideClickView.setOnClickListener(null);
        tvCardboardOutsideClickView = null;
        ivGoodsSubtractClickView.setOnClickListener(null);
        ivGoodsSubtractClickView = null;
        ivGoodsAddClickView.setOnClickListener(null);
        ivGoodsAddClickView = null;
        tvPayDetailClickView.setOnClickListener(null);
        tvPayDetailClickView = null;
        rlPriceDetailClickView.setOnClickListener(null);
        rlPriceDetailClickView = null;
        llPayBgClickView.setOnClickListener(null);
        llPayBgClickView = null;
        rlMoreMsgInfoClickView.setOnClickListener(null);
        rlMoreMsgInfoClickView = null;
        llHaveAddressClickView.setOnClickListener(null);
        llHaveAddressClickView = null;
        tvNoHaveAddressClickView.setOnClickListener(null);
        tvNoHaveAddressClickView = null;
        // The click-only views are released in the same way as the field-backed ones, one
        // setOnClickListener(null) and then a field reset per view.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivOpenAlbumClickView.setOnClickListener(null);
        ivOpenAlbumClickView = null;
        ivDownPicClickView.setOnClickListener(null);
        ivDownPicClickView = null;
        tvColorConfirmClickView.setOnClickListener(null);
        tvColorConfirmClickView = null;
        tvColorCancelClickView.setOnClickListener(null);
        tvColorCancelClickView = null;
        ivCloseBottomClickView.setOnClickListener(null);
        ivCloseBottomClickView = null;
        ivClosePriceDetailClickView.setOnClickListener(null);
        ivClosePriceDetailClickView = null;
        tvPayClickView.setOnClickListener(null);
        tvPayClickView = null;
        rlHomeDeliveryClickView.setOnClickListener(null);
        rlHomeDeliveryClickView = null;
        ivAttentionClickView.setOnClickListener(null);
        ivAttentionClickView = null;
        // Both attention containers, rrl_attention here and rl_attention above, get their
        // listeners cleared separately because they are distinct views.
        rrlAttentionClickView.setOnClickListener(null);
        rrlAttentionClickView = null;
        // Last of the 29 pairs; a listener added to the constructor without a matching pair here
        // would keep a reference to the activity after unbind().
        tvAttentionOkClickView.setOnClickListener(null);
        tvAttentionOkClickView = null;
    }
}
