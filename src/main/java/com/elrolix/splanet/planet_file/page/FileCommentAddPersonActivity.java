/*
 * Lists a file's share members so the user can pick who to mention in a comment. The members
 * arrive in the launching intent. The first row is an "all members" title, and every following row
 * is one member. Tapping a member posts a FileCommentAddPersonEvent with that member's id and
 * name; tapping the title row posts a FileCommentAddPersonsEvent with every member. Either tap
 * closes the screen, and back or cancel closes it without posting.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityFileCommentAddPersonBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.FileCommentAddPersonEvent;
import com.elrolix.splanet.planet_event.FileCommentAddPersonsEvent;
import com.elrolix.splanet.planet_file.adapter.FileCommentAddPersonTitleViewType;
import com.elrolix.splanet.planet_file.adapter.FileCommentAddPersonViewType;
import com.elrolix.splanet.planet_model.FileCommentAddPersonUserBean;
import com.elrolix.splanet.planet_model.LinkTitleModel;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.List;

public class FileCommentAddPersonActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityFileCommentAddPersonBinding mBinding;
    private MultiTypeAdapter mAdapter;
    /**
     * The members passed in the "share_member" extra, used for the title count, the rows and the
     * all-members event.
     */
    private List<ShareMemberInfoData> shareMemberInfoDataList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityFileCommentAddPersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Expects the "share_member" extra, as startActivity sets it; the title below reads its
        // size.
        shareMemberInfoDataList = intent.getParcelableArrayListExtra("share_member");
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(false);
        mBinding.layoutTitle.setShowAction(true);
        mBinding.layoutTitle.setRightText(getString(R.string.cancel));
        // The title shows how many members were passed in.
        mBinding.layoutTitle.setTitle(getString(R.string.choose_member, shareMemberInfoDataList.size()));
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter(this);
            mAdapter.setHasStableIds(true);
            FileCommentAddPersonViewType personViewType = new FileCommentAddPersonViewType();
            personViewType.setClickListener(new FileCommentAddPersonViewType.ClickListener() {
                @Override
                public void itemClick(ShareMemberInfoData item) {
                    // Sends the single pick back to the comment screen through EventBus as a
                    // sticky event, then closes.
                    EventBusService.getInstance().postSticky(new FileCommentAddPersonEvent(item.userId, item.userName));
                    finish();
                }
            });
            mAdapter.addItemViewType(personViewType);

            FileCommentAddPersonTitleViewType titleViewType = new FileCommentAddPersonTitleViewType();
            titleViewType.setTitleClickListener(new FileCommentAddPersonTitleViewType.TitleClickListener() {
                @Override
                public void itemClick() {
                    // Builds one id and name pair for every member in the passed list, in list
                    // order, and sends them in a single event.
                    List<FileCommentAddPersonUserBean> list = new ArrayList<>();
                    for (ShareMemberInfoData item : shareMemberInfoDataList) {
                        list.add(new FileCommentAddPersonUserBean(item.userId, item.userName));
                    }
                    EventBusService.getInstance().postSticky(new FileCommentAddPersonsEvent(list));
                    finish();
                }
            });
            mAdapter.addItemViewType(titleViewType);

            List<Object> userDatas = new ArrayList<>();
            // The all-members title row goes first, followed by the members in the order received.
            userDatas.add(new LinkTitleModel(getString(R.string.all_member), ""));
            userDatas.addAll(shareMemberInfoDataList);
            mAdapter.setItems(userDatas);
            mAdapter.notifyDataSetChanged();
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * The list is sent as a parcelable array list under "share_member"; nothing happens when
     * activity is null.
     */
    public static void startActivity(Activity activity, ArrayList<ShareMemberInfoData> shareMemberInfoDataList) {
        if (null != activity) {
            Intent intent = new Intent(activity, FileCommentAddPersonActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putParcelableArrayListExtra("share_member", shareMemberInfoDataList);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and the cancel action both close the picker without posting any event.
        if (id == R.id.iv_back || id == R.id.tv_action) {
            finish();
        }
    }


}
