/*
 * Lets a parent edit a child's profile (name, birth date, sex, avatar and the list of linked
 * parents with relation and phone) and saves it through EditChildModel. On start it loads the
 * student by the id in the "item" intent extra, and the student observer fills the form and
 * parentList, which backs the RecyclerView adapter. Relation types are requested the first time a
 * row's relation is tapped while none are loaded, and the picker then writes the choice into the
 * row at parentIndex. Avatar images from camera or gallery are uploaded through the shared
 * OssUtils instance, whose success callback sets headURL. On save the rows are validated and sent
 * as a JSON array; after a 200 reply the cached UserInfo entry at the "position" extra is updated,
 * an event is posted and the screen closes.
 */
package com.zy.parent.model.my;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.ParentBean;
import com.zy.parent.bean.StudentBean;
import com.zy.parent.bean.TypesBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityEditChildBinding;
import com.zy.parent.databinding.ItemChildInfoBinding;
import com.zy.parent.oos.OssUtils;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.GlideEngine;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.RegularUtil;
import com.zy.parent.viewmodel.EditChildModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditChildActivity extends BaseActivity<ActivityEditChildBinding, EditChildModel> {

    /**
     * Assigned only in init, so initViewModel returns null if it runs before init.
     */
    private EditChildModel model;

    /**
     * Renders parentList directly, so every change to that list must be followed by a
     * notifyDataSetChanged call.
     */
    private BaseAdapter<ParentBean, ItemChildInfoBinding> adapter;

    /**
     * Editable parent rows; the student observer and the delete check keep at least one row in it,
     * which the add button relies on when it reads the last index.
     */
    private List<ParentBean> parentList = new ArrayList<>();

    /**
     * Relation types from the server. Entries line up by index with ps, so a picker position
     * selects from both lists.
     */
    private List<ParentBean> parents = new ArrayList<>();

    private OptionsPickerView pvOptions;

    TimePickerView pvTime;//选择时间

    /**
     * Row whose relation is being chosen; -1 means no row has been tapped yet, so newly loaded
     * types do not open the picker.
     */
    private int parentIndex = -1;

    /**
     * Display names fed to the options picker, filled in the same loop and order as parents.
     */
    private List<String> ps = new ArrayList<>();

    private TypesBean typesBean;

    /**
     * Avatar URL sent on save; set from the loaded student and replaced after each successful
     * upload.
     */
    private String headURL;

    /**
     * Read once when the activity is constructed and used only to compare row phones with the
     * logged-in phone.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(EditChildModel.class);
    }

    @Override
    public EditChildModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "修改幼儿资料");

        typesBean = (TypesBean) getIntent().getSerializableExtra("item");

        // Names pass the project's character filter and are cut off at 15 characters.
        mBinding.edName.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(15)});

        // The form is filled asynchronously by the getStudentJson observer once this request
        // answers.
        model.getStudentById(typesBean.getStudent().getId() + "");

        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getpList().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Relation types are read from the array under key "3" of data; a missing key
                // shows a no-data message instead.
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("3");
                if (jsonArray != null) {
                    parents.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ParentBean.class));
                    for (int i = 0; i < parents.size(); i++) {
                        ps.add(parents.get(i).getTypeName());
                    }

                    // A row was tapped before any types were loaded, so the picker opens as soon
                    // as they arrive.
                    if (parentIndex != -1) {
                        getParentPop();
                    }

                } else {

                    show("暂无数据");

                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });


        model.getStudentJson().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                mBinding.edName.setText(jsonObject1.getString("name"));
                mBinding.tvTime.setText(jsonObject1.getString("born"));
                headURL = jsonObject1.getString("headURL");

                ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);

                // The school name comes from the intent's TypesBean, not from the reply.
                mBinding.tvSchoolName.setText(typesBean.getStudent().getClasses().getCompanyName());

                mBinding.tvClassName.setText(jsonObject1.getJSONObject("classes").getString("name"));

                // The class id is stored as the view's tag and read back as an Integer in
                // editStudent.
                mBinding.tvClassName.setTag(jsonObject1.getJSONObject("classes").getIntValue("id"));

                // Sex 0 maps to true; on save true is written back as 0, otherwise 1.
                model.getIsSex().setValue(jsonObject1.getIntValue("sex") == 0);

                JSONArray jsonArray = jsonObject1.getJSONArray("parentFroms");

                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {

                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                        // The four reply fields are passed in this order to the constructor;
                        // editStudent later sends getParentId as "id" and getId as "custTypeId".
                        parentList.add(new ParentBean(jsonObject2.getIntValue("typeId"), jsonObject2.getString("mobile"), jsonObject2.getString("typeName"), jsonObject2.getIntValue("id")));

                    }
                }

                // A child with no parents still gets one blank row, so the list is never empty for
                // the add and delete handlers.
                if (parentList.size() == 0) {
                    parentList.add(new ParentBean());
                }

                adapter.notifyDataSetChanged();

            } else {
                show(jsonObject.getString("msg"));
                // Without student data the form cannot be edited, so the screen closes after
                // showing the error.
                finish();
            }
        });

        model.getEditData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {

                UserInfo userInfo = DataUtils.getUserInfo();
                // Locates the cached child to update; defaults to index 0 when the extra is
                // absent.
                int index = getIntent().getIntExtra("position", 0);

                StudentBean studentBean = userInfo.getParent().getTypes().get(index).getStudent();
                studentBean.setBorn(mBinding.tvTime.getText().toString());
                studentBean.setName(mBinding.edName.getText().toString());
                studentBean.setSex(model.getIsSex().getValue() ? 0 : 1);
                studentBean.setHeadURL(headURL);

                // The cached relation is the one on the row whose phone matches the logged-in
                // user, falling back to the first row if none match.
                String typeName = parentList.get(0).getTypeName();
                for (ParentBean p : parentList) {
                    if (TextUtils.equals(p.getMobile(), userInfo.getCellphone())) {
                        typeName = p.getTypeName();
                        break;
                    }
                }
                userInfo.getParent().getTypes().get(index).setTypeName(typeName);
                userInfo.getParent().getTypes().get(index).setStudent(studentBean);
                // Persists the changed cache before the event is posted, so listeners of
                // SWOTCH_CHILD_CODE see the new data.
                DataUtils.setUser(userInfo);

                postEvent(Constants.SWOTCH_CHILD_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        // The listener is set on a shared singleton and removed again in onDestroy.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String info) {
                // The stored URL is the image base plus the returned object key, and it is sent
                // with the next save.
                headURL = Constants.IMAGE_URL + info;
                // The image load is posted to the UI thread because it touches a view.
                runOnUiThread(()->{
                    ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);
                });
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percentage) {
                Log.e("zzhy", "onUploadFileProgress: " + percentage);
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                 show("上传头像失败");
            }
        });


        mBinding.layoutIcon.setOnClickListener(v -> {

            // Positions 0 and 1 open the camera and gallery; position 2, the cancel entry, only
            // dismisses the popup.
            String[] ss = new String[]{getString(R.string.take_picture), getString(R.string.album_selection), getString(R.string.jy_cancel)};

            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
            popup.showPopupWindow(mBinding.getRoot());

            popup.setAdapter(Arrays.asList(ss));

            popup.setListener((parent, view, position) -> {
                popup.dismiss();

                if (position == 0) {
                    // Both sources compress to quality 30 and deliver results to the same listener
                    // field, which uploads the first image.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);

                } else if (position == 1) {
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });

        });

        mBinding.layoutAdd.setOnClickListener(v -> {
            // Only the last row is checked before another is added; the shown number is 1-based,
            // so with two rows and an empty relation on the second, lastIndex goes from 1 to 2 and
            // the message names the 2nd parent.
            int lastIndex = parentList.size() - 1;
            if (TextUtils.isEmpty(parentList.get(lastIndex).getTypeName())) {
                lastIndex++;
                show("请第" + (lastIndex) + "位选择家长对应的关系");
            } else if (TextUtils.isEmpty(parentList.get(lastIndex).getMobile())) {
                lastIndex++;
                show("请第" + (lastIndex) + "位填写家长对应的手机号");
            } else if (!RegularUtil.isMobileNO(parentList.get(lastIndex).getMobile())) {
                lastIndex++;
                show("请第" + (lastIndex) + "位家长请输入正确的手机号码");
            } else {
                parentList.add(new ParentBean());
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());

        mBinding.btSave.setOnClickListener(v -> editStudent());
    }

    private String dateTime = "";

    private void getSelectTime() {

        // Defaults the picker to today's date as given by DateUtils.getDate.
        int year = DateUtils.getDate()[0];
        int moth = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];

        dateTime = mBinding.tvTime.getText().toString();

        // Existing text must be exactly three dash-separated numbers; for "2018-05-09" the picker
        // starts at 2018, 5, 9, and other text makes parseInt throw.
        if (!TextUtils.isEmpty(dateTime)) {
            String[] strings = dateTime.split("-");
            year = Integer.parseInt(strings[0]);
            moth = Integer.parseInt(strings[1]);
            day = Integer.parseInt(strings[2]);
        }

        // The builder's callback runs when returnData is called from the custom confirm button,
        // storing the date as yyyy-MM-dd.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            //选中事件回调
            dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");

            mBinding.tvTime.setText(dateTime);

        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {

                    TextView tv_title = v.findViewById(R.id.tv_title);

                    tv_title.setText("选择时间");

                    v.findViewById(R.id.tv_qx).setOnClickListener(vv -> {
                        pvTime.dismiss();
                    });
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        // returnData delivers the selection to the callback before dismiss closes
                        // the picker.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });

                })
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, moth, day))
                .setRangDate(DateUtils.getCalendar(1900, 1, 1),
                        DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvTime.show();
    }

    private void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<ParentBean, ItemChildInfoBinding>(mContext, parentList, R.layout.item_child_info) {
            @Override
            public void convert(ItemChildInfoBinding holder, ParentBean item, int position) {
                super.convert(holder, item, position);

                Log.e("zzhy", "convert: "+item.getMobile());

                // The row holding the logged-in user's own phone is dimmed and locked, so that
                // number can be neither edited nor deleted; the else branch resets recycled views.
                if (item.getMobile().equals(userInfo.getCellphone())){
                    holder.edPhone.setEnabled(false);
                    holder.edPhone.setAlpha(0.3f);
                    holder.layoutDelete.setAlpha(0.3f);
                    holder.layoutDelete.setEnabled(false);
                }else {
                    holder.edPhone.setEnabled(true);
                    holder.layoutDelete.setAlpha(1f);
                    holder.edPhone.setAlpha(1f);
                    holder.layoutDelete.setEnabled(true);
                }

                holder.tvNumber.setText((position + 1) + "");

                holder.layoutRelation.setOnClickListener(v -> {
                    // The row is remembered before the types may need fetching, so the getpList
                    // observer knows which row to fill.
                    parentIndex = position;
                    if (parents.size() > 0) {
                        getParentPop();
                    } else {
                        model.selectTeacherType();
                    }
                });

                holder.layoutDelete.setOnClickListener(v -> {
                    // Deleting the last remaining row is refused, keeping the list non-empty.
                    if (parentList.size() == 1) {

                        show("最少输入一位家长信息");

                    } else {
                        parentList.remove(position);
                        // A full refresh renumbers the remaining rows and rebinds listeners with
                        // their new positions.
                        notifyDataSetChanged();
                    }
                });
                holder.setItem(item);
            }
        };

        mBinding.rcView.setAdapter(adapter);

    }

    /**
     * Shows the relation picker over ps and, on selection, copies the chosen type's name and id
     * into the row at parentIndex.
     */
    private void getParentPop() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            parentList.get(parentIndex).setTypeName(parents.get(options1).getTypeName());
            parentList.get(parentIndex).setId(parents.get(options1).getId());
            adapter.notifyDataSetChanged();

        }).setTitleText("选择关系")
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptions.setPicker(ps);//添加数据源
        pvOptions.show();
    }

    //修改幼儿资料
    private void editStudent() {
        // Fields are checked in order and only the first problem is reported; rows are validated
        // last.
        if (mBinding.edName.getText().toString().trim().length() == 0) {
            show("请输入姓名");
        } else if (mBinding.tvTime.getText().toString().trim().length() == 0) {
            show("请选择出生年月");
        } else if (mBinding.tvClassName.getText().toString().trim().length() == 0) {
            show("请选择所在班级");
        } else if (getParentInfoDeduplication()) {

            JSONArray array = new JSONArray();

            for (int i = 0; i < parentList.size(); i++) {
                // After validation every row has a valid phone, so the check leaves all rows in;
                // "id" is sent only when the row has a nonzero parent id.
                if (!TextUtils.isEmpty(parentList.get(i).getMobile())) {
                    JSONObject object = new JSONObject();
                    if (parentList.get(i).getParentId() != 0) {
                        object.put("id", parentList.get(i).getParentId());
                    }
                    object.put("mobile", parentList.get(i).getMobile());
                    object.put("custTypeId", parentList.get(i).getId());
                    array.add(object);
                }

            }

            // Sends student id, company id, avatar URL, name, birth date, class id from the tag,
            // the constant 2 and the parent array; the reply arrives in the getEditData observer.
            model.eidtStudent(typesBean.getStudent().getId() + "",
                    typesBean.getStudent().getClasses().getCompanyId(),
                    headURL,
                    mBinding.edName.getText().toString().trim(),
                    mBinding.tvTime.getText().toString().trim(),
                    (Integer) mBinding.tvClassName.getTag(),
                    2,
                    array);

        }
    }

    //验证输入的家长信息

    private boolean getParentInfoDeduplication() {

        // Collects phones and relation names; a set smaller than the row count means a duplicate.
        Set<String> pH = new HashSet<>();
        Set<String> pR = new HashSet<>();

        for (int i = 0; i < parentList.size(); i++) {
            String pirID = parentList.get(i).getTypeName();
            String phone = parentList.get(i).getMobile();

            // Stops at the first row missing a relation or with an invalid phone, naming it by
            // 1-based position.
            if (TextUtils.isEmpty(pirID)) {
                show("请第" + (i + 1) + "家长选择对应的关系");
                return false;
            } else if (!RegularUtil.isMobileNO(phone)) {
                show("请输入第" + (i + 1) + "位家长的正确手机号码");
                return false;
            } else {
                pR.add(pirID);
                pH.add(phone);
            }
        }

        // Relation duplicates are reported before phone duplicates; with relations A, B, A across
        // three rows pR holds 2 entries and the check fails.
        if (pR.size() != parentList.size()) {
            show("你选择的家长关系不能重复");
            return false;
        } else if (pH.size() != parentList.size()) {
            show("你输入的手机号码不能重复");
            return false;
        }

        return true;
    }

    /**
     * Handles camera and gallery results alike and uploads only the first item; a cancelled pick
     * does nothing.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result.size() > 0) {
                String resultImage = DataUtils.getResultImage(result.get(0));
                OssUtils.getInstance().getUploadFile(resultImage);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity's upload callback from the singleton so a late upload does not
        // touch a destroyed screen.
        OssUtils.getInstance().disOnUploadFile();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_child;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class is expected to bind the view model.
        return BR.bean;
    }
}
