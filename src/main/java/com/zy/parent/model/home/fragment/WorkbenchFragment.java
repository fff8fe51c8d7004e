package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dranorio.teaching.ui.MakerWebActivity;
import com.dranorio.teaching.util.JoinMeetingUtil;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomeBannerImageAdapter;
import com.zy.parent.adapter.LocalImageHolderView;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.HomeBannerBean;
import com.zy.parent.bean.HomeToolBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.bean.WorkbenReportBean;
import com.zy.parent.databinding.FragmentWorkbenchBinding;
import com.zy.parent.databinding.ItemToolWorkbenchBinding;
import com.zy.parent.databinding.ItemWorkbenReportBinding;
import com.zy.parent.model.childattendance.ChildAttendanceActivity;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.WorkbenchFragmentViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding, WorkbenchFragmentViewModel> {

    /**
     * Created in init from the default view-model factory and returned by initViewModel; every
     * request and every LiveData observer in this fragment goes through this one instance.
     */
    private WorkbenchFragmentViewModel model;
    /**
     * Adapter for the tool grid, bound to toolBeans; that list object is only cleared and
     * refilled, never reassigned, so the adapter keeps reading the same list.
     */
    private BaseAdapter<HomeToolBean, ItemToolWorkbenchBinding> adapter;
    private List<HomeToolBean> toolBeans = new ArrayList<>();
    /**
     * Read once when the fragment is constructed, then re-read on a child switch and on
     * pull-to-refresh so that later requests use the current student id.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private BaseAdapter reportAdapter;
    private HomeBannerImageAdapter homeBannerImageAdapter;
    private List<HomeBannerBean> beans = new ArrayList<>();
    /**
     * Holds exactly eight cells, built in initBanners in the order mood, water, dinner, urine,
     * shit, wash, sleep, leave; the report observer writes to them by index 0 to 7, so the icon
     * array and these indexes must stay in the same order.
     */
    private List<WorkbenReportBean> reportBeans = new ArrayList<>();

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model is built here rather than in initViewModel, which only returns this
        // field, so init must have run before initViewModel is used.
        model = getDefaultViewModelProviderFactory().create(WorkbenchFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_workbench;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class is expected to expose the view model to
        // the fragment layout.
        return BR.wbfvm;
    }

    @Override
    public WorkbenchFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The report cells and both adapters are created here, before any request is sent, because
        // the observers index reportBeans and notify these adapters when results arrive.
        initBanners();
        initTool();
        // Only pull-to-refresh is used; the list never pages.
        mBinding.refreshLayout.setEnableLoadMore(false);
        model.requestSpread();
        // Attendance and the daily report are both requested for today, passed as a yyyy-MM-dd
        // string built from the device clock.
        model.getStudentArriveLeave(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        model.studentOneDay(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        // The tool order is fetched here and on a child switch, but not on pull-to-refresh.
        model.getToolsOrder();
    }

    /**
     * 处理权限
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        // Status -1 shows the not-subscribed text and status 1 the no-permission text; either one
        // replaces whatever attendance result was shown and clears the time.
        if (Utils.getJurisdictionStatus() == 1 ||
                Utils.getJurisdictionStatus() == -1) {
            mBinding.tvAttendanceContent.setText(Utils.getJurisdictionStatus() == -1 ? "您尚未订阅此功能哦" : "您尚未拥有此权限");
            mBinding.tvAttendanceTime.setText("");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The server returns the tool order as comma-separated ids, for example "3,1,7" becomes
        // [3, 1, 7], which is stored and then used to rebuild the grid; a piece that is not a
        // plain integer makes parseInt throw. An empty string falls back to the stored order, and
        // a code other than 200 leaves the grid as it is.
        model.getToolsData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                String data = object.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    List<Integer> integers = new ArrayList<>();
                    String[] split = data.split(",");
                    for (int i = 0; i < split.length; i++) {
                        integers.add(Integer.parseInt(split[i]));
                    }
                    DataUtils.setApplicationsOrder(integers);
                    toolBeans.clear();
                    toolBeans.addAll(DataUtils.getTools(getActivity(), integers, true));
                    adapter.notifyDataSetChanged();
                } else {
                    toolBeans.clear();
                    toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(), true));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Banner items come from data.chuangkeList; the banner is redrawn only when that array is
        // present, so a present but null array clears beans without redrawing the banner.
        model.getImageData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                if (object.getJSONObject("data").containsKey("chuangkeList")) {
                    JSONArray jsonArray = object.getJSONObject("data").getJSONArray("chuangkeList");
                    beans.clear();
                    if (jsonArray != null) {
                        beans.addAll(JSONArray.parseArray(jsonArray.toJSONString(), HomeBannerBean.class));
                        showBannerUI();
                    }
                }
            }
        });
        model.getStudentArriveData().observe(this, object -> {
            // The card is made visible and the clock icon hidden first, so the icon appears again
            // only when a time is actually shown.
            mBinding.layoutAttendance.setVisibility(View.VISIBLE);
            mBinding.tvClock.setVisibility(View.INVISIBLE);
            // The permission check runs before the response code is looked at, so a status of 1 or
            // -1 always shows the permission text, whatever the server returned.
            if (Utils.getJurisdictionStatus() == 1 ||
                    Utils.getJurisdictionStatus() == -1) {
                mBinding.tvAttendanceContent.setText(Utils.getJurisdictionStatus() == -1 ? "您尚未订阅此功能哦" : "您尚未拥有此权限");
                mBinding.tvAttendanceTime.setText("");
            } else if (object.getIntValue("code") == 200) {
                String arriveSchool = "";
                String leaveSchool = "";
                // A missing or malformed data object is swallowed here, which leaves both times
                // empty and falls through to the no-data message.
                try {
                    JSONObject data = object.getJSONObject("data");
                    arriveSchool = data.getString("arriveSchool");
                    leaveSchool = data.getString("leaveSchool");
                } catch (Exception ignore) {

                }
                if (!TextUtils.isEmpty(arriveSchool)) {
                    mBinding.tvAttendanceContent.setText("您的宝宝已安全入园");
                    mBinding.tvAttendanceTime.setText(arriveSchool);
                    mBinding.tvClock.setVisibility(View.VISIBLE);
                }
                // This check runs after the arrival one, so when both times are present the leave
                // message and leave time are the ones left on screen.
                if (!TextUtils.isEmpty(leaveSchool)) {
                    mBinding.tvAttendanceContent.setText("您的宝宝已安全离园");
                    mBinding.tvAttendanceTime.setText(leaveSchool);
                    mBinding.tvClock.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(leaveSchool) && TextUtils.isEmpty(arriveSchool)) {
                    mBinding.tvAttendanceContent.setText("暂无考勤数据");
                    mBinding.tvAttendanceTime.setText("- -");
                }

            } else if (object.getIntValue("code") == 201) {
                mBinding.tvAttendanceContent.setText("您的宝宝还未打卡");
                mBinding.tvAttendanceTime.setText("");
            } else {
                show(object.getString("msg"));
            }
        });
        model.getData().observe(this, object -> {
            // Same permission rule as attendance: either status hides the report grid and shows
            // the placeholder with the matching message.
            if (Utils.getJurisdictionStatus() == 1 ||
                    Utils.getJurisdictionStatus() == -1) {
                mBinding.tvKkryTx.setText(Utils.getJurisdictionStatus() == -1 ? "您尚未订阅此功能哦" : "您尚未拥有此权限");
                mBinding.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.rcReportView.setVisibility(View.GONE);
            } else if (object.getIntValue("code") == 200) {

                // Only the first element of data.report is used; a null or empty array shows the
                // no-data placeholder.
                JSONArray report = object.getJSONObject("data").getJSONArray("report");
                if (report != null && report.size() > 0) {
                    JSONObject jsonObject = report.getJSONObject(0);
                    // Mood is reduced to 0, 1 or 2: happy > 0 gives 1, otherwise nohappy > 0 gives
                    // 2, otherwise 0. With happy = 0 and nohappy = 2 the type is 2, which the cell
                    // renders as the sad icon; happy wins when both are positive.
                    int type = 0;
                    if (jsonObject.getIntValue("happy") > 0) {
                        type = 1;
                    } else if (jsonObject.getIntValue("nohappy") > 0) {
                        type = 2;
                    }
                    reportBeans.get(0).setCount(type);
                    reportBeans.get(1).setCount(jsonObject.getIntValue("water"));
                    reportBeans.get(2).setCount(jsonObject.getIntValue("dinner"));
                    reportBeans.get(3).setCount(jsonObject.getIntValue("urine"));
                    reportBeans.get(4).setCount(jsonObject.getIntValue("shit"));
                    reportBeans.get(5).setCount(jsonObject.getIntValue("wash"));
                    reportBeans.get(6).setCount(jsonObject.getIntValue("sleep"));
                    reportBeans.get(7).setCount(jsonObject.getIntValue("leave"));
                    mBinding.layoutNoDataBg.setVisibility(View.GONE);
                    mBinding.rcReportView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.rcReportView.setVisibility(View.GONE);
                }
                // Notified for both the filled and the empty case, so the grid redraws whenever a
                // 200 response arrives.
                reportAdapter.notifyDataSetChanged();
            } else {
                mBinding.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.rcReportView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // On a child switch every count is reset to 0 and redrawn first, so the previous child's
        // report is not shown while the new requests are in flight; the banner is not requested
        // again.
        if (Constants.SWOTCH_CHILD_CODE == event.action) {
            userInfo = DataUtils.getUserInfo();
            for (int i = 0; i < reportBeans.size(); i++) {
                reportBeans.get(i).setCount(0);
            }
            reportAdapter.notifyDataSetChanged();
            model.getToolsOrder();
            model.getStudentArriveLeave(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            model.studentOneDay(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));

        } else if (event.action == Constants.APPLICATIONS_EDIT_CODE) {
            toolBeans.clear();
            toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(), true));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearch.setOnClickListener(v -> {
            // Only status 1 blocks search, with the dialog for that status; every other status, -1
            // included, opens the search screen.
            if (Utils.getJurisdictionStatus() == 1) {
                Utils.showNoSubscriptionDialog(mContext, 1);
            } else {
                mContext.startActivity(new Intent(mContext, SearchHomeActivity.class));
            }
        });
        mBinding.layoutAttendance.setOnClickListener(v -> {
            // Status 1 ignores the tap without any feedback, -1 shows the subscription dialog, and
            // any other status opens attendance.
            if (Utils.getJurisdictionStatus() == 1) {
                return;
            }
            if (Utils.getJurisdictionStatus() == -1) {
                Utils.showNoSubscriptionDialog(mContext, -1);
            } else {
                mContext.startActivity(new Intent(mContext, ChildAttendanceActivity.class));
            }
        });
        mBinding.layoutGrowing.setOnClickListener(v -> {
            if (Utils.getJurisdictionStatus() == 1) {
                return;
            }
            if (Utils.getJurisdictionStatus() == -1) {
                Utils.showNoSubscriptionDialog(mContext, -1);
            } else {
                mContext.startActivity(new Intent(mContext, ChildIndexActivity.class));
            }
        });
        // A press on the disabled report grid is forwarded as a click on the growth card;
        // returning false leaves the touch event unconsumed.
        mBinding.rcReportView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.layoutGrowing.performClick();
            }
            return false;
        });
        reportAdapter.setOnItemClickListener((adapter, holder, position) -> mBinding.layoutGrowing.performClick());
        // Pull-to-refresh reloads the user and then the banner, attendance and report;
        // finishRefresh is called at once instead of waiting for the responses.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            userInfo = DataUtils.getUserInfo();
            model.requestSpread();
            model.getStudentArriveLeave(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            model.studentOneDay(userInfo.getStudentId(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            mBinding.refreshLayout.finishRefresh();
        });
    }

    /**
     * Despite the name, this builds the eight-column daily report grid; the banner itself is drawn
     * in showBannerUI.
     */
    private void initBanners() {
        mBinding.rcReportView.setEnabled(false);
        mBinding.rcReportView.setLayoutManager(new GridLayoutManager(mContext, 8));
        int[] ids = new int[]{
                R.drawable.happy, R.drawable.drinking_glass, R.drawable.eat, R.drawable.pee, R.drawable.poop, R.drawable.handwashing_icon, R.drawable.go_to_bed, R.drawable.go_away
        }   ;
        for (int id : ids) {
            reportBeans.add(new WorkbenReportBean(id));
        }
        reportAdapter = new BaseAdapter<WorkbenReportBean, ItemWorkbenReportBinding>(mContext, reportBeans, R.layout.item_workben_report) {
            @Override
            public void convert(ItemWorkbenReportBinding binding, WorkbenReportBean workbenReportBean, int position) {
                super.convert(binding, workbenReportBean, position);
                // The mood cell shows no image for 0, the happy icon for 1 and the sad icon for
                // anything else, with no text. The last (leave) cell with count 0 gets image
                // resource 0 and empty text, so it appears blank. Every other cell shows its icon
                // and a count such as "x3" for three glasses of water.
                if (position == 0 || (position == reportBeans.size() - 1 && workbenReportBean.getCount() == 0)) {
                    binding.ivIcon.setImageResource(workbenReportBean.getCount() == 0 ? 0 : (workbenReportBean.getCount() == 1 ? R.drawable.happy : R.drawable.sad));
                    binding.tvTitle.setText("");
                } else {
                    binding.ivIcon.setImageResource(workbenReportBean.getIcon());
                    binding.tvTitle.setText("x" + workbenReportBean.getCount());
                }
                // Applies the bindings immediately so a recycled row never shows the previous
                // item's values.
                binding.executePendingBindings();
            }
        };
        mBinding.rcReportView.setAdapter(reportAdapter);

    }

    private void initTool() {
        // The grid is first filled from the locally stored order and is replaced later when the
        // server order arrives.
        toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(), true));
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchBinding>(getActivity(), toolBeans, R.layout.item_tool_workbench) {
            @Override
            public void convert(ItemToolWorkbenchBinding binding, HomeToolBean homeToolBean, int position) {
                super.convert(binding, homeToolBean, position);
                binding.setHomeToolBean(homeToolBean);
                binding.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
        // A click opens the tool whose id sits at that position in toolBeans.
        adapter.setOnItemClickListener((adapter, holder, position) -> DataUtils.startToolActivity(getActivity(), toolBeans.get(position).getId()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showBannerUI() {
        // Returns early when there is no binding, so the banner is never touched without a view.
        if(mBinding == null) {
            return;
        }

        // Pages are rebuilt from beans on every call, so each new banner response replaces the
        // whole set.
        mBinding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(mContext,itemView);
            }
            @Override
            public int getLayoutId() {
                return R.layout.banner_layout;
            }
        }, beans)
                //设置指示器的样式和方向
                .setPageIndicator(new int[]{R.drawable.qq_unselect, R.drawable.qq_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mBinding.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the current list and banners whose link is marked empty are
                // ignored.
                if(position < beans.size()) {
                    HomeBannerBean bean = beans.get(position);
                    if(bean.isEmptyLink()) {
                        return;
                    }
                    // Link type 3 opens the web page for urlId, type 1 joins a meeting with urlId
                    // and the banner's token flag, and any other type does nothing.
                    switch (bean.getLinkType()) {
                        case 3:
                            MakerWebActivity.Companion.startAct(mContext,bean.getUrlId(),null);
                            break;
                        case 1:
                            JoinMeetingUtil.INSTANCE.checkSettingAndJoin(WorkbenchFragment.this,bean.getUrlId(),bean.needToken());
                            break;
                    }
                }
            }

        });

         // With two or more banners the indicator is shown and the pages loop and turn every 4000
         // ms; with one or none, looping and turning are stopped.
         if (beans.size() > 1) {
             mBinding.banner.setPointViewVisible(true);
             mBinding.banner.setCanLoop(true);
             mBinding.banner.startTurning(4000);
         } else {
             mBinding.banner.setPointViewVisible(false);
             mBinding.banner.setCanLoop(false);
             mBinding.banner.stopTurning();
         }
    }
}
