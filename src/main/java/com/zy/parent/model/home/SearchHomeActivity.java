/*
 * Search screen that shows four result tabs (notices, photos, tasks, resources) in a pager and
 * turns edits in its search box into events. initData builds the tabs, and initListener wires the
 * input controls. Each input action calls search, which posts a map of the query text and an
 * action code under Constants.HOME_SEARCH_CODE: 0 while typing, 1 on the keyboard search key, 2
 * when the clear button is tapped.
 */
package com.zy.parent.model.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivitySearchHomeBinding;
import com.zy.parent.model.home.fragment.SearchNoticeFragment;
import com.zy.parent.model.home.fragment.SearchPhotoFragment;
import com.zy.parent.model.home.fragment.SearchTaskFragment;
import com.zy.parent.model.home.fragment.SearchlibraryFragment;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchHomeActivity extends BaseActivity<ActivitySearchHomeBinding, BaseViewModel> {
    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;


    @Override
    public int initContentView() {
        return R.layout.activity_search_home;
    }

    @Override
    public int initVariableId() {
        // No binding variable id and no view model are supplied; the screen works through mBinding
        // directly.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initTabLayout();
    }


    @Override
    public void initListener() {
        super.initListener();
        // Only the IME search action is consumed by returning true; any other action returns false
        // and keeps its default handling.
        mBinding.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the code 1 event is posted.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
                }
                search(1, mBinding.edContent.getText().toString().trim());
                return true;
            }
            return false;
        });
        // Posts code 2 with empty content, then clears the field, which also fires onTextChanged
        // and so posts a code 0 event with empty content.
        mBinding.layoutDelete.setOnClickListener(v -> {
            search(2, "");
            mBinding.edContent.setText("");
        });
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts on every text change with the trimmed text, so typing "  ab " posts
                // content "ab".
                search(0, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only for non-blank text, so a field holding just spaces
                // hides it.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });
    }


    private void initTabLayout() {
        mFragments = new ArrayList<>();
        mFragments.add(new SearchNoticeFragment());
        mFragments.add(new SearchPhotoFragment());
        mFragments.add(new SearchTaskFragment());
        mFragments.add(new SearchlibraryFragment());
        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.vwPager.setAdapter(pagerAdapter);
        // The limit equals the fragment count (4), so no tab is torn down when it scrolls off
        // screen.
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
        // Title order must match the fragment order above, since each tab is paired with the pager
        // page at the same position.
        String[] titles = {getString(R.string.home_notice_title), getString(R.string.home_photo_title), getString(R.string.home_task_title),
                getString(R.string.home_resource_title)};
        CommonNavigatorUtils.getinitTabLayout(mContext, mBinding.tbLayout, mBinding.vwPager, titles, true, R.color.white,
                R.color.colorbottomBar, R.color.colorTitle);
        // The starting tab comes from the "index" extra; without it the first (notice) tab is
        // shown.
        mBinding.vwPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    private void search(int code, String content) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("content", content);
        objectMap.put("code", code);
        postEvent(Constants.HOME_SEARCH_CODE, objectMap);
    }
}
