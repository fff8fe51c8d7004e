/*
 * Lets the user fill in and submit a leave request, then opens ApproveListActivity. The student
 * name is prefilled from the stored user info. The leave type comes from DataUtils.getLeaveName(),
 * with its 1-based position kept in tvLeave's tag. Reviewers are fetched into list, and the chosen
 * reviewer's id is kept in tvTeacher's tag. Start and end times come from a time picker that
 * checks their order and, on the end pick, a 30-minute gap. The release button checks the fields
 * in a fixed order before model.submitApply receives the texts and both tags.
 */
package com.zy.parent.model.approve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.TeacherInfoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityLeaveApprovalBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.viewmodel.LeaveApprovalModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaveApprovalActivity extends BaseActivity<ActivityLeaveApprovalBinding, LeaveApprovalModel> {
    private LeaveApprovalModel model;
    /**
     * Shared by the leave type and reviewer pickers, and rebuilt on each open. The layout
     * callbacks read this field, so cancel and confirm act on the picker just built.
     */
    private OptionsPickerView pvOptions;
    /**
     * Reviewers in picker order. getTeacherInfo uses the selected option as an index into this
     * list.
     */
    private List<TeacherInfoBean> list = new ArrayList<>();
    /**
     * tvLeave's tag is a 1-based index into this array, so entry 0 goes with tag 1.
     */
    private String[] leaveType = DataUtils.getLeaveName();
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(LeaveApprovalModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_leave_approval;
    }

    @Override
    public int initVariableId() {
        return BR.leaveApprovalModel;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.leave_application), "请假记录");
        mBinding.edName.setText(userInfo.studentInfo().getStudent().getName());
        mBinding.tvLeave.setText(leaveType[0]);
        // Starts on the first leave type. The tag is both the type value sent to submitApply and
        // the source of getLeaveType's preselected row.
        mBinding.tvLeave.setTag(1);
        model.getTeacherInfoByStudentId();
    }

    @Override
    public LeaveApprovalModel initViewModel() {
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray arr = jsonObject.getJSONArray("data");
                if (arr != null) {
                    // Entries are appended to any already held, and a reviewer tap only fetches
                    // again while list is empty.
                    list.addAll(JSONArray.parseArray(arr.toJSONString(), TeacherInfoBean.class));
                    if (list.size() > 0) {
                        // When tvTeacher already has text, the picker opens. Otherwise the first
                        // reviewer is shown and its id is stored in the tag that submitApply later
                        // casts to Integer.
                        if (mBinding.tvTeacher.getText().toString().length() > 0)
                            getTeacherInfo();
                        else {
                            mBinding.tvTeacher.setText(list.get(0).getPickerViewText());
                            mBinding.tvTeacher.setTag(list.get(0).getId());
                        }
                    } else
                        show("暂无审核人");
                }
            } else
                show(jsonObject.getString("msg"));
        });

        model.getSubmitApplyData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                show("提交成功");
                // On success the record list is opened and this form is closed.
                startActivity(new Intent(mContext, ApproveListActivity.class));
                finish();
            } else
                show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvLeave.setOnClickListener(view -> getLeaveType());
        mBinding.tvStartTime.setOnClickListener(v -> getSelectTime(1));
        mBinding.tvEndTime.setOnClickListener(v -> getSelectTime(2));
        mBinding.tvTeacher.setOnClickListener(view -> {
            if (list.size() > 0)
                getTeacherInfo();
            else
                model.getTeacherInfoByStudentId();
        });
        // Checks run in order and stop at the first failure, showing its message; submitApply runs
        // only when every check passes.
        mBinding.tvRelease.setOnClickListener(v -> {
            // For the duration, a lone dot is rejected first. A leading dot then gets a 0 prefix
            // before parsing, so .5 becomes 0.5 and passes, while 0.4 falls below the 0.5-hour
            // minimum and is rejected.
            if (mBinding.edName.getText().toString().trim().length() == 0)
                show("请输入姓名");
            else if (mBinding.tvLeave.getText().toString().length() == 0)
                show("请选择请假类型");
            else if (mBinding.tvStartTime.getText().toString().length() == 0)
                show("请选择开始时间");
            else if (mBinding.tvEndTime.getText().toString().length() == 0)
                show("请选择结束时间");
            else if (mBinding.edHour.getText().toString().length() == 0)
                show("请输入时长");
            else if (mBinding.edHour.getText().toString().length() == 1 && mBinding.edHour.getText().toString().equals("."))
                show("请输入正确的时长");
            else if (Double.parseDouble((mBinding.edHour.getText().toString().substring(0, 1).equals(".") ? "0" : "")
                    + mBinding.edHour.getText().toString() + (mBinding.edHour.getText().toString().substring(mBinding.edHour.getText().toString().length()).equals(".") ? "0" : ""))
                    < 0.5)
                show("请假时间最少为0.5小时");
            else if (mBinding.edRemark.getText().toString().length() == 0)
                show("请输入请假原因");
            else if (mBinding.tvTeacher.getText().toString().length() == 0)
                show("请选择审核人");
            else
                model.submitApply(mBinding.tvStartTime.getText().toString(), mBinding.tvEndTime.getText().toString()
                        , mBinding.edHour.getText().toString(), mBinding.tvLeave.getTag().toString(), mBinding.edRemark.getText().toString()
                        , (Integer) mBinding.tvTeacher.getTag(), mBinding.tvTeacher.getText().toString());
        });
    }

    private void getLeaveType() {
        // The tag holds a 1-based position, so subtracting one gives the row to preselect. The
        // picker's 0-based options1 is stored back plus one, so choosing row 2 sets tag 3.
        int index = (int) mBinding.tvLeave.getTag() - 1;
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvLeave.setText(leaveType[options1]);
            mBinding.tvLeave.setTag(options1 + 1);
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("请假类型");
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvOptions.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                // returnData passes the current wheel selection to the listener given to the
                // builder, which updates tvLeave; dismiss then closes the picker.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setSelectOptions(index).setDecorView((ViewGroup) (getWindow()).getDecorView().
                findViewById(android.R.id.content)).setLineSpacingMultiplier(2f).setContentTextSize(20).build();
        pvOptions.setPicker(Arrays.asList(leaveType));
        pvOptions.show();
    }

    /**
     * Read by the layout callbacks to cancel or confirm the picker built most recently in
     * getSelectTime.
     */
    TimePickerView pvTime;
    /**
     * Holds the edited field's text when the picker opens; the listener's local dateTime shadows
     * it and holds the picked value instead.
     */
    private String dateTime;

    private void getSelectTime(int type) {
        // Defaults to today's year, month and day from DateUtils.getDate, and a field that already
        // has text overrides them.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        dateTime = (type == 1 ? mBinding.tvStartTime : mBinding.tvEndTime).getText().toString();
        if (!TextUtils.isEmpty(dateTime)) {
            // The text is yyyy-MM-dd HH:mm, so splitting on the dash gives the year, the month and
            // a day part that still carries the time, which is cut off at the space.
            String[] str = dateTime.split("-");
            year = Integer.parseInt(str[0]);
            month = Integer.parseInt(str[1]);
            day = Integer.parseInt(str[2].split(" ")[0]);
        }
        // Shows year, month, day, hour and minute but no seconds, opens at the chosen day, and
        // limits picks to between year 1900 and the date from DateUtils.getPreOrNextYear().
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String dateTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            if (type == 1) {
                // A new start time is rejected when it is later than an end time already set.
                String endTime = mBinding.tvEndTime.getText().toString();
                // Only the order is checked here, and equal times pass; the 30-minute gap is
                // enforced only when the end time is picked.
                if (!TextUtils.isEmpty(endTime) && DateUtils.dateToStamp(dateTime, "yyyy-MM-dd HH:mm")
                        > DateUtils.dateToStamp(endTime, "yyyy-MM-dd HH:mm")) {
                    show("结束时间不能小于开始时间");
                    return;
                }
                mBinding.tvStartTime.setText(dateTime);
            } else {
                long _time1 = DateUtils.dateToStamp(mBinding.tvStartTime.getText().toString(), "yyyy-MM-dd HH:mm");
                long _time2 = DateUtils.dateToStamp(dateTime, "yyyy-MM-dd HH:mm");
                Log.e("zzhy", _time1 + "getSelectTime: " + _time2);
                // An end time earlier than the start is rejected before the gap check.
                if (_time1 > _time2) {
                    show("结束时间不能小于开始时间");
                    return;
                }
                // Adds 30 minutes in milliseconds. With a 09:00 start, an end of 09:20 is
                // rejected, while 09:30 passes because only a start plus 30 minutes that is
                // strictly later fails.
                _time1 += 1800 * 1000;
                Log.e("zzhy", _time1 + "getSelectTime: " + _time2);
                if (_time1 > _time2) {
                    show("选择的时间必须大于0.5小时");
                    return;
                }
                mBinding.tvEndTime.setText(dateTime);
            }
        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("选择时间");
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvTime.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(2.0f).setContentTextSize(20).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(DateUtils.getCalendar(year, month, day)).setRangDate(DateUtils.getCalendar(1900, 1, 1),
                        DateUtils.getCalendar(DateUtils.getPreOrNextYear()[0], DateUtils.getPreOrNextYear()[1], DateUtils.getPreOrNextYear()[2]))
                .setDecorView((ViewGroup) (getWindow()).getDecorView().
                        findViewById(android.R.id.content)).build();
        pvTime.show();
    }

    private void getTeacherInfo() {
        // Has no preselection, so it opens at the first reviewer. The picked entry's text goes to
        // tvTeacher and its id goes to the tag.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvTeacher.setText(list.get(options1).getPickerViewText());
            mBinding.tvTeacher.setTag(list.get(options1).getId());
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText("审核人");
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvOptions.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setDecorView((ViewGroup) (getWindow()).getDecorView().
                findViewById(android.R.id.content)).setLineSpacingMultiplier(2f).setContentTextSize(20).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        startActivity(new Intent(mContext, ApproveListActivity.class));
    }
}
