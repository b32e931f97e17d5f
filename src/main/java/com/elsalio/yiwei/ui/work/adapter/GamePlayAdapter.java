/*
 * Binds a list of plain strings to item_game_play rows. Each string is shown as the row name, and
 * a fixed mipmap picture is chosen by exact match against four known labels.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GamePlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageView mPic;


    /**
     * layoutResId is ignored, so both constructors use item_game_play.
     */
    public GamePlayAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_game_play, data);
    }


    public GamePlayAdapter(@Nullable List<String> data) {
        super(R.layout.item_game_play, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        mPic = helper.getView(R.id.item_pic);
        helper.setText(R.id.item_name, item);
        // A switch on a String compares with equals, so case and spacing must match exactly. Any
        // other label sets no image on item_pic.
        switch (item) {
            case "3D画画":
                mPic.setImageResource(R.mipmap.bg_3d_drawing);
                break;
            case "3D拍照":
                mPic.setImageResource(R.mipmap.bg_3d_photos);
                break;
            case "画作装裱":
                mPic.setImageResource(R.mipmap.bg_3d_mount);
                break;
            case "AR互动":
                mPic.setImageResource(R.mipmap.bg_3d_ar);
                break;
        }
    }
}
