/*
 * Shows the artists invited to one show and lets the user edit or delete each entry. The show id
 * is read from the "showID" intent extra. It is then used to load the list, to open the edit
 * screen, to build delete requests and to open the invite screen. A child click on a row records
 * selectPosition before acting, and deleteInviteArtistSuccess later removes that row. onResume
 * reloads the list when the shared-preference flag "inviteArtistSuccess" is set, and clears the
 * flag so the reload happens once per set.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.zone.adapter.ArtistCooperationAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.EditInviteArtistBean;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.DeleteInviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ExhibitionArtistByShowIdContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.DeleteInviteArtistPresenter;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.ExhibitionArtistByShowIdPresenter;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArtistCooperationActivity extends BaseActivity implements ExhibitionArtistByShowIdContract.View, DeleteInviteArtistContract.View {

    /**
     * Defaults to 0 when the intent lacks "showID". The outgoing intents use the keys "showId" and
     * "ArtistShowId" instead, so each receiving screen reads its own key.
     */
    private int showId;
    @BindView(R.id.rv_artist)
    ConvenientRecyclerView rv_artist;

    @BindView(R.id.tv_edit_list)
    TextView tv_edit_list;
    /**
     * Starts false, so the list opens out of edit mode and the first tap on tv_edit_list turns
     * edit mode on.
     */
    boolean isEdit;

    private ExhibitionArtistByShowIdPresenter exhibitionArtistByShowIdPresenter;
    private ArtistCooperationAdapter cooperationAdapter;

    private DeleteInviteArtistPresenter deleteInviteArtistPresenter;
    /**
     * Adapter position of the last child-clicked row; written on every child click and read by
     * deleteInviteArtistSuccess to remove that row.
     */
    private int selectPosition;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showId = getIntent().getIntExtra("showID", 0);
        exhibitionArtistByShowIdPresenter = new ExhibitionArtistByShowIdPresenter(this);
        exhibitionArtistByShowIdPresenter.getExhibitionArtistByShowId(showId);

        deleteInviteArtistPresenter = new DeleteInviteArtistPresenter(this);

        // The adapter starts with null data and is filled by setNewData when the load succeeds.
        cooperationAdapter = new ArtistCooperationAdapter(null);
        rv_artist.setAdapter(cooperationAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_artist.setLayoutManager(layoutManager);
        // Draws a divider 1 dp thick, converted to pixels, in the given dark color.
        rv_artist.setItemDecoration(OSUtil.dpToPixelInt(1), Color.parseColor("#FF333333"));
    }

    @Override
    protected void initEvent() {
        rv_artist.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the switch, so it changes on every child click, including clicks on
                // views the switch does not handle.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Every field of the clicked item is passed to the edit screen as a
                        // separate extra, together with the show id. The list here is refreshed
                        // later, when onResume finds the shared-preference flag set.
                        Intent intent = new Intent(ArtistCooperationActivity.this, UpdateArtistActivity.class);
                        intent.putExtra("showId", showId);
                        intent.putExtra("artistId", cooperationAdapter.getItem(position).getArtistId());
                        intent.putExtra("artistName", cooperationAdapter.getItem(position).getArtistName());
                        intent.putExtra("createTime", cooperationAdapter.getItem(position).getCreateTime());
                        intent.putExtra("startTime", cooperationAdapter.getItem(position).getStartTime());
                        intent.putExtra("endTime", cooperationAdapter.getItem(position).getEndTime());

                        intent.putExtra("id", cooperationAdapter.getItem(position).getId());
                        intent.putExtra("userId", cooperationAdapter.getItem(position).getUserId());
                        intent.putExtra("state", cooperationAdapter.getItem(position).getState());


                        startActivity(intent);
                        break;
                    case R.id.iv_delete:
                        // The delete request carries the row's full record, copied field by field
                        // into an EditInviteArtistBean.
                        EditInviteArtistBean deleteBean = new EditInviteArtistBean();
                        deleteBean.setShowId(showId);
                        deleteBean.setArtistId(cooperationAdapter.getItem(position).getArtistId());
                        deleteBean.setArtistName(cooperationAdapter.getItem(position).getArtistName());
                        deleteBean.setCreateTime(cooperationAdapter.getItem(position).getCreateTime());
                        deleteBean.setStartTime(cooperationAdapter.getItem(position).getStartTime());
                        deleteBean.setEndTime(cooperationAdapter.getItem(position).getEndTime());

                        deleteBean.setId(cooperationAdapter.getItem(position).getId());
                        deleteBean.setState(cooperationAdapter.getItem(position).getState());
                        deleteBean.setUserId(cooperationAdapter.getItem(position).getUserId());
                        String json = new Gson().toJson(deleteBean);
                        // The bean is serialized with Gson and sent as a JSON body with content
                        // type application/json; charset=utf-8.
                        RequestBody requestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), json);
                        deleteInviteArtistPresenter.deleteInviteArtist(requestBody);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.rl_add_artist, R.id.iv_back, R.id.tv_edit_list})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_artist:
                Intent intent = new Intent(this, InviteArtistActivity.class);
                intent.putExtra("ArtistShowId", showId);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_list:
                // Each tap flips isEdit, swaps the label text and its color (white when edit mode
                // is off, blue when on), and passes the new state to the adapter.
                if (isEdit) {
                    isEdit = false;
                    tv_edit_list.setText("编辑");
                    tv_edit_list.setTextColor(Color.parseColor("#FFFFFFFF"));
                    cooperationAdapter.setEdit(false);
                } else {
                    isEdit = true;
                    tv_edit_list.setText("完成");
                    tv_edit_list.setTextColor(Color.parseColor("#FF5383FF"));
                    cooperationAdapter.setEdit(true);
                }

                break;

        }
    }


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_artist_cooperation;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void getExhibitionArtistByShowIdSuccess(List<ExhibitionArtistByShowIdBean> artistByShowIdBeans) {
        cooperationAdapter.setNewData(artistByShowIdBeans);
    }

    @Override
    public void getExhibitionArtistByShowIdFail(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast assumes SPUtils.get returns a Boolean when given a Boolean default. The null
        // check skips the reload if the presenter does not exist yet. The flag is reset before
        // reloading, so later resumes do not reload again.
        if ((Boolean) SPUtils.get("inviteArtistSuccess", false) && exhibitionArtistByShowIdPresenter != null) {
            SPUtils.put("inviteArtistSuccess", false);
            exhibitionArtistByShowIdPresenter.getExhibitionArtistByShowId(showId);
        }
    }

    @Override
    public void deleteInviteArtistSuccess(String SuccessMsg) {
        // Removes the row locally instead of reloading the list, using the position stored when
        // the delete icon was tapped.
        cooperationAdapter.remove(selectPosition);
    }

    @Override
    public void deleteInviteArtistFail(String message) {
        // Shows the server's message as a short toast; the row stays in the list.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }
}
