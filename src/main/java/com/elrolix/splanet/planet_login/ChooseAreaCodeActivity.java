/*
 * Lets the user pick an international dialling code and sends the choice as a ChooseAreaCodeEvent
 * before closing. The entries come from the area_code string array and are grouped by the first
 * letter of each entry. For a Chinese first character, that letter is the first letter of its
 * pinyin; for any other character, it is the character itself. The sorted group titles fill both
 * the side letter bar and the grouped adapter. Touching a letter scrolls the list to that group.
 * Tapping a row, or one of the fixed shortcut views, posts that code and finishes the screen.
 */
package com.elrolix.splanet.planet_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityChooseAreaCodeBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_model.AreaCodeEntity;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_widget.LetterSideBarView;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ChooseAreaCodeActivity extends PlanetBaseActivity implements View.OnClickListener {
    private static final String TAG = "ChooseAreaCodeActivity";

    private ActivityChooseAreaCodeBinding mBinding;

    private AreaCodeAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_choose_area_code,
                null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ChooseAreaCodeActivity.class);
            // NEW_TASK lets the intent start even from a context outside an activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.select_international_area_code));
        mBinding.layoutTitle.setIsShowLeft(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new AreaCodeAdapter(this);
        adapter.setClickListener(new AreaCodeAdapter.ClickListener() {
            @Override
            public void itemClick(String text) {
                // Keeps the token after the first space in the row text, so each array entry must
                // contain a space; for example, "Name +852" posts "+852".
                EventBusService.getInstance().postEvent(new ChooseAreaCodeEvent(text.split(" ")[1]));
                finish();
            }
        });
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        List<AreaCodeEntity> list = getAreaCodeList(getResources().getStringArray(R.array.area_code));
        // Side-bar letters follow the same sorted order as the groups in the adapter.
        String[] str = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            str[i] = list.get(i).groupTitle;
        }
        mBinding.sideBar.setmLetters(str);
        mBinding.sideBar.setOnSideBarTouchListener(new LetterSideBarView.SideBarTouchListener() {
            @Override
            public void onTouch(String letter, boolean isTouching) {
                if (isTouching && letter != null) {
                    mBinding.tvLetter.setText(letter);
                    mBinding.tvLetter.setVisibility(View.VISIBLE);
                    List<AreaCodeEntity> mData = adapter.getmGroups();
                    if (mData != null) {
                        // Works out the flat adapter position by giving each group one header row
                        // plus one row per child. For example, with groups A (3 rows) and B (2
                        // rows), touching B leaves position at 4 after passing A; B's match adds
                        // one more, giving 5, which is B's first child, just below its header at
                        // 4.
                        int position = 0;
                        for (AreaCodeEntity item : mData) {
                            // groupTitle is never null here, because every title comes from a map
                            // key built in getAreaCodeList.
                            if (item.groupTitle.equals(letter)) {
                                position++;
                                mLayoutManager.scrollToPositionWithOffset(position, 0);
                            } else {
                                position++;
                                position+=item.childList.size();
                            }
                        }
                    }
                } else if (!isTouching) {
                    // When the touch ends, the large letter overlay is hidden again.
                    mBinding.tvLetter.setVisibility(View.GONE);
                }
            }
        });
        // The data is set after the side-bar listener is attached; the listener reads
        // adapter.getmGroups() at touch time, so it always sees this list.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    private List<AreaCodeEntity> getAreaCodeList(String[] list) {
        List<AreaCodeEntity> areaCodeList = new ArrayList<>();
        Map<String, List<String>> groupMap = new HashMap<>();
        for (String item : list) {
            // Takes only the first character, so entries must not be empty strings.
            char c = item.charAt(0);
            // If pinyin returns a reading such as "zhong1", the key becomes "Z". For a non-Chinese
            // first character, it returns null and the key is the character itself, with its case
            // unchanged.
            String key = pinyin(c);
            if (key == null) {
                key = c + "";
            } else {
                key = key.substring(0, 1).toUpperCase();
            }

            // Entries inside a group keep the order they have in the array; only the groups
            // themselves are reordered later.
            if (groupMap.containsKey(key)) {
                groupMap.get(key).add(item);
            } else {
                List<String> childList = new ArrayList<>();
                childList.add(item);
                groupMap.put(key, childList);
            }
        }

        for (Map.Entry<String, List<String>> item : groupMap.entrySet()) {
            AreaCodeEntity groupEntity = new AreaCodeEntity(item.getKey(), item.getValue());
            areaCodeList.add(groupEntity);
        }
        // HashMap iteration order is unspecified, so the groups are sorted by the UTF-16 value of
        // their title's first character. Titles are unique map keys, so the comparator never needs
        // to break a tie.
        Collections.sort(areaCodeList, new Comparator<AreaCodeEntity>() {
            @Override
            public int compare(AreaCodeEntity o1, AreaCodeEntity o2) {
                char c1 = o1.groupTitle.charAt(0);
                char c2 = o2.groupTitle.charAt(0);
                if (c1 > c2) {
                    return 1;
                } else if (c1 < c2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return areaCodeList;
    }

    private String pinyin(char str) {
        // pinyin4j returns null for characters that are not Chinese. For a character with several
        // readings, it returns all of them, and only the first is used.
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(str);
        if (pinyinArray != null) {
            return pinyinArray[0];
        }
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The layout-level click listener sends every click here. Each shortcut view posts its
        // fixed code and closes the screen, just as a tapped row does.
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_mainland) {
            EventBusService.getInstance().postEvent(new ChooseAreaCodeEvent("+86"));
            finish();
        } else if (vId == R.id.tv_hongkong) {
            EventBusService.getInstance().postEvent(new ChooseAreaCodeEvent("+852"));
            finish();
        } else if (vId == R.id.tv_macao) {
            EventBusService.getInstance().postEvent(new ChooseAreaCodeEvent("+853"));
            finish();
        } else if (vId == R.id.tv_taiwan) {
            EventBusService.getInstance().postEvent(new ChooseAreaCodeEvent("+886"));
            finish();
        }
    }
}
