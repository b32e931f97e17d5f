/*
 * Bottom sheet action menu for one organization entry. onCreate spans the window across the screen
 * and routes eight clickable views to one handler. When an entry was given, it also sets the
 * publish and invitation rows from the entry's share and state values. Every click forwards the
 * tapped view to the listener and closes the dialog, so the caller tells actions apart by view id.
 * showVisi chooses between the look and edit rows.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;

public class MyArtisDialog extends Dialog implements View.OnClickListener {

    TextView mTvInvitation, mTvPublic;
    /**
     * Entry whose share and state fields decide the row texts; it may be null.
     */
    ArtistBean.OrganizationListBean mOrganizationListBean;
    ImageView mIvInvitation;
    ImageView mIvPublish;

    public interface onDismissCallbackClickListener {
        void onDismissCall(View view);
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public MyArtisDialog(Context context, int themeResId, ArtistBean.OrganizationListBean mOrganizationListBean) {
        super(context, themeResId);
        this.mOrganizationListBean = mOrganizationListBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);//设置位置为底部
        setContentView(R.layout.dialog_myartis);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int)d.getWidth();//宽度设置为屏幕
        getWindow().setAttributes(p);

        findViewById(R.id.tv_invitation).setOnClickListener(this);
        findViewById(R.id.tv_move).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.ll_publish).setOnClickListener(this);
        findViewById(R.id.ll_invitation).setOnClickListener(this);
        findViewById(R.id.tv_brief_introduction).setOnClickListener(this);
        mTvInvitation = findViewById(R.id.tv_invitation);
        mIvInvitation = findViewById(R.id.iv_invitation);

        mIvPublish = findViewById(R.id.iv_publish);
        mTvPublic = findViewById(R.id.tv_public);

        // Without an entry, the publish and invitation rows keep the text and images from the
        // layout.
        if (mOrganizationListBean == null) {
            return;
        }
        // share 0 offers publishing ("公开"); any other value offers to cancel it.
        if (mOrganizationListBean.getShare() == 0) {
            mIvPublish.setImageResource(R.mipmap.publish);
            mTvPublic.setText("公开");
        } else {
            mIvPublish.setImageResource(R.mipmap.unpublish);
            mTvPublic.setText("取消公开");
        }

        // state 1 shows the invite text; every other state shows the cancel-invite text, with the
        // same image in both cases.
        if (mOrganizationListBean.getState() == 1) {
            mIvInvitation.setImageResource(R.mipmap.inviteartist);
            mTvInvitation.setText("邀请艺术家");
        } else {
            mIvInvitation.setImageResource(R.mipmap.inviteartist);
            mTvInvitation.setText("取消邀请");
        }

        // Runs after the text is set, so state 3 first gets the cancel-invite text and then has
        // its whole row hidden.
        if (mOrganizationListBean.getState() == 3) {//状态为3时隐藏邀请项
            findViewById(R.id.ll_invitation).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Expects the listener to be set before any click; it is called before dismiss.
        mOnDismissCallbackClickListener.onDismissCall(view);
        dismiss();
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;

    }

    /**
     * type 1 shows the look row and hides the edit row; any other value does the reverse. It looks
     * up views from the layout set in onCreate, so it is meant for a created dialog.
     */
    public void showVisi(int type) {
        if (type == 1){
            findViewById(R.id.tv_look).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
        }else {
            findViewById(R.id.tv_look).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.VISIBLE);
        }
    }
}
