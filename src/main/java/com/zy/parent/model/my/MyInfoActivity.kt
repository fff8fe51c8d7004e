/*
 * Lets the user view and edit their profile (name, sex, birthday, region and avatar), then saves
 * it through the view model. initData fills the form from the stored user and loads the region
 * tree from an asset into three parallel lists that the options picker reads. Avatar images come
 * from the camera, the gallery or a WeChat profile, and all of them go through the OssUtils
 * upload. The single upload callback stores the resulting address in headURL. Saving from editInfo
 * or leftClikc calls saveUserInfo; the data observer then writes the form back into userInfo,
 * persists it, posts an event and finishes, and isFixData decides how success and errors are
 * reported.
 */
package com.zy.parent.model.my

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.state.parse
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.bean.AreaBean
import com.zy.parent.connector.ItemClikcListener
import com.zy.parent.databinding.ActivityMyInfoBinding
import com.zy.parent.oos.OssUtils
import com.zy.parent.popup.SelectItemPopup
import com.zy.parent.utils.AnimationUtils
import com.zy.parent.utils.AssetsUtils
import com.zy.parent.utils.Constants
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.DataUtils.getResultImage
import com.zy.parent.utils.DateUtils.formatDate
import com.zy.parent.utils.DateUtils.getCalendar
import com.zy.parent.utils.DateUtils.getDate
import com.zy.parent.utils.GlideEngine
import com.zy.parent.utils.ImageUtils.setAvatarUrl
import com.zy.parent.viewmodel.MyInfoModel
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Date

class MyInfoActivity : BaseActivity<ActivityMyInfoBinding, MyInfoModel>() {
    /**
     * Null until showAddress first runs. Each call to showAddress builds a new picker and replaces
     * this one; the picker's own cancel and confirm buttons dismiss it through this field.
     */
    private var pvOptions //省市区
            : OptionsPickerView<Any>? = null
    /**
     * Assigned in getSelectTime before show(), so the cancel and confirm listeners that read it
     * can only run after it is set.
     */
    lateinit var pvTime: TimePickerView
    /**
     * Read once when the activity is constructed and changed in place (the default name in
     * initData, every field in the save observer) before DataUtils.setUser stores it.
     */
    val userInfo = DataUtils.getUserInfo()
    /**
     * Filled by getAddresList. The three lists are indexed in parallel: provinces[i] is a
     * province, citys[i] holds its cities, and districts[i][j] holds the areas of city j in that
     * province. The picker's option indices address them directly.
     */
    private val provinces =
        ArrayList<AreaBean>() //省

    private val citys =
        ArrayList<ArrayList<AreaBean>>()
    private val districts =
        ArrayList<ArrayList<ArrayList<AreaBean>>>()

    /**
     * Start as the stored ids and are overwritten only by the address picker. An areaId of 0 marks
     * a city that has no areas.
     */
    private var provinceId = 0
    private var cityId = 0
    private var areaId = 0
    /**
     * Set only when a date is picked in the time picker. While it is empty, getSelectTime opens on
     * today's date rather than on the date shown in tvDate.
     */
    private var dateTime = ""
     /**
      * Starts as the stored avatar URL and is replaced by each successful upload. It is sent with
      * every save and copied into userInfo on success.
      */
     var headURL: String? = null

     /**
      * Set to true only on the back-button save path in leftClikc; editInfo resets it to false.
      * The save observer reads it to skip the success toast and to finish even on error.
      */
     var isFixData = false

    override fun layoutId(): Int {
        return R.layout.activity_my_info
    }

    // data binding variable id of the layout
    override fun variableId(): Int {
        // Binds the view model to the layout variable named bean.
        return BR.bean
    }

    override fun createViewModel(): MyInfoModel {
        return defaultViewModelProviderFactory.create(MyInfoModel::class.java)
    }

    /**
     * getAddresList must run before showAddress can index the region lists, and getImageCallback
     * must register the upload listener before any camera, gallery or WeChat upload starts.
     */
    override fun initData() {
        initToolBar(mBinding?.tbg?.toolbar, "我的资料")
        getAddresList()
        getImageCallback()
        mBinding?.tvPhone?.text = userInfo.cellphone
        setAvatarUrl(mContext, userInfo.headUrl, mBinding?.ivIcon)
        mBinding?.edName?.setText(userInfo.name)
        // isSex is true for sex code 0. The save observer maps it back the same way: true becomes
        // 0, false becomes 1.
        mViewModel!!.isSex.value = userInfo.sex == 0
        // With no stored birthday the field shows today's date as yyyy-MM-dd, so editInfo's empty
        // check passes without the user opening the picker.
        if (!TextUtils.isEmpty(userInfo.birthday)) {

            mBinding?.tvDate?.text = userInfo.birthday
        } else {
            mBinding?.tvDate?.text = formatDate(
                Date(),
                "yyyy-MM-dd"
            )
        }
        provinceId = userInfo.provinceId
        cityId = userInfo.cityId
        areaId = userInfo.areaId
        headURL = userInfo.headUrl
        // Joins the stored names with "-" in the same form the address picker produces. Names "P",
        // "C", "A" give "P-C-A"; an empty area name gives "P-C".
        mBinding?.tvAddres?.apply {
            var s = ""
            if (userInfo.provinceName.isNotEmpty()) {
                s += userInfo.provinceName + "-"
            }
            if (userInfo.cityName.isNotEmpty()) {
                s += userInfo.cityName
            }
            if (userInfo.areaName.isNotEmpty()) {
                s += "-" + userInfo.areaName
            }
            text = s
        }
        // Fetches the WeChat profile only for accounts with a unionId that lack a name or an
        // avatar. The wechat observer fills in only the fields that are still empty.
        if (!TextUtils.isEmpty(userInfo.unionId)) {
            if (TextUtils.isEmpty(userInfo.name) || TextUtils.isEmpty(userInfo.headUrl)) {
                mViewModel?.getWechatInfo()
            }
        }
        // For users whose isCStyle is false, an empty name defaults to babyName plus a fixed
        // suffix. The region row is also disabled and its arrow hidden, so the loaded ids and text
        // are what gets saved.
        if (!userInfo.isCStyle) {
            if (TextUtils.isEmpty(userInfo.name)) {
                if (!TextUtils.isEmpty(userInfo.babyName)) {
                    userInfo.name = userInfo.babyName + "的家长"
                    mBinding?.edName?.setText(userInfo.name)
                }
            }
            mBinding?.layoutAddres?.isEnabled = false
            mBinding?.imgAddressArrow?.visibility = View.GONE

        }
    }

    override fun initViewObservable() {
        // Success copies the form state into userInfo. The values are taken when the response
        // arrives, not when save was pressed.
        mViewModel?.data?.observe(this, Observer { it ->
            parseState(it, {
                userInfo.headUrl = headURL
                userInfo.sex = if (mViewModel!!.isSex.value!!) 0 else 1
                userInfo.birthday = mBinding!!.tvDate.text.toString()
                userInfo.name = mBinding!!.edName.text.toString()
                userInfo.provinceId = provinceId
                userInfo.cityId = cityId
                userInfo.areaId = areaId
                // The address text is "province-city-area", so "A-B-C" splits into province A,
                // city B and area C by position. A part that is absent leaves the matching stored
                // name as it was, except the area's: a city without areas (areaId 0) has none.
                val split = mBinding!!.tvAddres.text.toString().split("-")
                if (areaId == 0) userInfo.areaName = null
                split.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            userInfo.provinceName = s
                        }
                        1 -> {
                            userInfo.cityName = s
                        }
                        2 -> {
                            userInfo.areaName = s
                        }
                    }
                }
                // Persists before posting USERINFO_CHANGE_CODE so that listeners reading DataUtils
                // see the new values. RESULT_OK tells the caller that the profile changed.
                DataUtils.setUser(userInfo)
                if (!isFixData) {
                    show("修改成功")
                }
                postEvent(Constants.USERINFO_CHANGE_CODE)
                setResult(Activity.RESULT_OK)
                finish()
            }, { error ->
                if (isFixData) {
                    finish()
                } else {
                    show(error.message)
                }
            })

        })
        // Glide downloads the WeChat avatar as a file only when there is no stored avatar. The
        // file is copied to a path ending in .jpg and uploaded, and the upload callback from
        // getImageCallback then sets headURL and the image view.
        mViewModel?.wechat?.observe(this, Observer { it ->
            it.parse({
                // A successful state with no payload changes nothing.
                if (it == null) return@parse
                if (TextUtils.isEmpty(userInfo.headUrl) && !TextUtils.isEmpty(it.headImgUrl)) {
                    Glide.with(mContext!!).asFile().load(it.headImgUrl)
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<File>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's default handling;
                                // no avatar is uploaded in this case.
                                return false
                            }

                            override fun onResourceReady(
                                resource: File?,
                                model: Any,
                                target: Target<File>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null) {
                                    // The copy is a sibling file named after the downloaded file's
                                    // path plus ".jpg", for example "/x/f" becomes "/x/f.jpg".
                                    // That copy is the path handed to the uploader.
                                    var path = resource.absolutePath + ".jpg"

                                    nioTransferCopy(resource, File(path))
                                    OssUtils.getInstance().getUploadFile(path)
                                }
                                // Returning false lets Glide continue delivering the file to its
                                // target as usual.
                                return false
                            }
                        }).submit()
                }
                // The nickname only fills the edit box; it is stored once the user saves.
                if (TextUtils.isEmpty(userInfo.name) && !TextUtils.isEmpty(it.nickname)) {
                    mBinding!!.edName.setText(it.nickname)
                }
                // The sex from WeChat is always applied, even when the user already has one
                // stored.
                mViewModel?.setSelect(it.isSexMan)
            })
        })
    }

    /**
     * Copies the whole file through channels: transferTo starts at position 0 and covers
     * inChannel.size() bytes. An IOException is only printed, and the caller goes on to upload the
     * target path either way.
     */
    private fun nioTransferCopy(source: File, target: File) {
        var inChannel: FileChannel? = null
        var outCannel: FileChannel? = null
        var inputStream: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = FileInputStream(source)
            fos = FileOutputStream(target)

            inChannel = inputStream.channel
            outCannel = fos.channel
            inChannel.transferTo(0, inChannel.size(), outCannel)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Every stream and channel is closed in finally whether or not the copy threw, and
            // each close is guarded separately.
            close(inputStream)
            close(inChannel)
            close(fos)
            close(outCannel)
        }
    }

    /**
     * Skips null resources and only logs an IOException from close, so one failing close does not
     * stop the ones after it.
     */
    private fun close(s: Closeable?) {
        s?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    override fun isAutoHideSoftInput(): Boolean {
        return true
    }

    override fun initListener() {
        super.initListener()
        // One listener, set through the view model's clikc, serves every clickable view and
        // dispatches on the view id.
        mViewModel!!.clikc.set(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.layout_icon -> {
                        //选择照片
                        val mItems = arrayOf(
                            getString(R.string.take_picture),
                            getString(R.string.album_selection),
                            getString(R.string.jy_cancel)
                        )
                        val popup = SelectItemPopup(mContext)
                        popup.popupGravity = Gravity.BOTTOM
                        popup.setShowAnimation(
                            AnimationUtils.createTranslateAnimation(
                                0f, 0f, 1f, 0f
                            )
                        )
                        popup.setDismissAnimation(
                            AnimationUtils.createTranslateAnimation(
                                0f, 0f, 0f, 1f
                            )
                        )
                        popup.showPopupWindow(mBinding!!.root)
                        popup.setAdapter(
                            Arrays.asList(*mItems)
                        )
                        popup.setListener(object : ItemClikcListener {
                            override fun onItemClick(
                                baseQuickAdapter: RecyclerView?,
                                view: View?,
                                position: Int
                            ) {
                                popup.dismiss()
                                // Both branches compress the image and deliver the result to
                                // listener, which uploads the first selected item.
                                if (position == 0) {
                                    PictureSelector.create(mActivity)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isCompress(true)
                                        .compressFocusAlpha(false)
                                        .minimumCompressSize(50)
                                        .compressQuality(30)
                                        .synOrAsy(true)
                                        .forResult(listener)
                                } else if (position == 1) {
                                    PictureSelector.create(mActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE) //单选
                                        .isPreviewImage(true)
                                        .isCompress(true)
                                        .compressFocusAlpha(false)
                                        .minimumCompressSize(50)
                                        .compressQuality(30)
                                        .synOrAsy(true)
                                        .isCamera(false)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(listener)
                                }
                            }
                        })
                    }
                    R.id.layout_select_date -> {
                        getSelectTime()
                    }
                    R.id.layout_addres -> {
                        showAddress()
                    }
                    R.id.bt_save -> {
                        editInfo()
                    }
                }
            }
        })


    }

    /**
     * Checks the fields in order (name, birthday, address), and the first empty one shows its
     * prompt and stops the save. Values are trimmed, so whitespace alone counts as empty.
     */
    fun editInfo() {
        val name = mBinding!!.edName.text.toString().trim()
        val birthday = mBinding!!.tvDate.text.toString().trim()
        val address = mBinding!!.tvAddres.text.toString().trim()
        if(TextUtils.isEmpty(name)){
            show("请输入姓名")
            return
        }
        if(TextUtils.isEmpty(birthday)){
            show("请输入出生日期")
            return
        }
        if(TextUtils.isEmpty(address)){
            show("请选择地区")
            return
        }
        // A normal save shows the success toast and reports errors without closing the activity.
        isFixData = false
        mViewModel?.saveUserInfo(
            userInfo.id,
            name,
            headURL,
            birthday,
            address,
            provinceId,
            cityId,
            areaId

        )
    }

    /**
     * Gallery selection is single-mode, so only the first item is used and an empty result is
     * ignored. The upload outcome arrives through the listener set in getImageCallback.
     */
    var listener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            if (!result.isEmpty()) {
                var path = getResultImage(result.get(0))
                OssUtils.getInstance().getUploadFile(path)
            }
        }

        override fun onCancel() {}
    }

    /**
     * Starts from today via getDate() as year, month and day. When a date was picked earlier, it
     * starts from dateTime instead, for example "2015-06-09" gives 2015, 6, 9.
     */
    fun getSelectTime() {
        var year = getDate()[0]
        var month = getDate()[1]
        var day = getDate()[2]
        if (!TextUtils.isEmpty(dateTime)) {
            val split = dateTime.split("-")
            year = split.get(0).toInt()
            month = split.get(1).toInt()
            day = split.get(2).toInt()
        }
        // Only the year, month and day columns are shown. The selectable range runs from
        // 1900-01-01 to today, so future birthdays cannot be chosen.
        val builder = TimePickerBuilder(
            mContext
        ) { date,
            v ->
            val dateTime = formatDate(
                date,
                "yyyy-MM-dd"
            )
            // Stored so that the next opening of the picker starts on the last chosen date.
            this@MyInfoActivity.dateTime = dateTime
            mBinding?.tvDate?.text = dateTime

        }.setLayoutRes(
            R.layout.pickerview_expected_time
        ) { v ->
            val tv_title = v!!.findViewById<TextView>(R.id.tv_title)
            // The custom layout supplies its own buttons. Cancel only dismisses; confirm calls
            // returnData, which runs the selection callback above, and then dismisses.
            tv_title.text = "选择时间"
            val tv_qx = v.findViewById<View>(R.id.tv_qx)
            tv_qx.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pvTime.dismiss()
                }
            })
            val tv_confirm = v.findViewById<View>(R.id.tv_confirm)
            tv_confirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pvTime.returnData()
                    pvTime.dismiss()
                }
            })
        }.setLineSpacingMultiplier(2f)
            .setContentTextSize(20)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setDate(getCalendar(year, month, day))
            .setRangDate(
                getCalendar(1900, 1, 1),
                getCalendar(getDate()[0], getDate()[1], getDate()[2])
            )
        pvTime = builder.setDecorView(window.decorView.findViewById(android.R.id.content))
            .build()
        pvTime.show()
    }

    /**
     * Registers one listener on the shared OssUtils instance, and it handles every avatar upload
     * (camera, gallery and WeChat). Registering again replaces the listener this activity uses.
     */
    private fun getImageCallback() {
        OssUtils.getInstance().setOnUploadFile(object : OssUtils.OnUploadFile {
            override fun onUploadFileSuccess(info: String) {
                // The uploader returns a relative key, which is appended to Constants.IMAGE_URL.
                // The image view is then updated through runOnUiThread because it is touched from
                // this callback.
                headURL = Constants.IMAGE_URL + info
                Log.e("zzhy", "onUploadFileSuccess: " + headURL)
                runOnUiThread {
                    setAvatarUrl(mContext, headURL, mBinding!!.ivIcon)
                }
            }

            override fun onUploadFileProgress(
                currentSize: Long,
                totalSize: Long,
                percentage: Int
            ) {
                Log.e("zzhy", "onUploadFileProgress: " + percentage)
            }

            override fun onUploadFileFailed(errCode: String?) {
                // On failure headURL keeps its previous value, so a save still sends the old
                // avatar.
                show("上传头像失败")
            }
        })
    }
    /**
     * Parses the address.json asset into provinces. Each province's areas are its cities and each
     * city's areas are its districts. Called once from initData, since another call would append a
     * second copy of every province.
     */
    private fun getAddresList() {
        var s: String = AssetsUtils.getText(mContext, "address.json")
        provinces.addAll(JSONArray.parseArray(s,AreaBean::class.java))
        for (x in 0 until provinces.size) {
            val cs = provinces.get(x).areas
            val CityList = ArrayList<AreaBean>()
            CityList.addAll(cs)
            val City_AreaList =
                ArrayList<ArrayList<AreaBean>>()
            for (c in 0 until CityList.size) {
                // Adds a reference to the city's own areas list, so districts[i][j] and that
                // city's areas are the same list.
                City_AreaList.add(CityList[c].areas)
            }
            citys.add(CityList)
            districts.add(City_AreaList)
        }
    }

    /**
     * The callback receives one index per level, and those indices select from provinces,
     * citys[options1] and districts[options1][options2].
     */
    fun showAddress() {
        val builder = OptionsPickerBuilder(
            this
        ) { options1,
            options2,
            options3,
            v ->
            //返回的分别是三个级别的选中位置
            provinceId = provinces.get(options1).id
            cityId = citys.get(options1).get(options2).id
            val areaName: String
            val s = districts.get(options1).get(options2)
            // areaId resets to 0 and is set again only when the city has areas. For example,
            // indices (2,0,3) on a city with areas give that area's id and "P-C-A", while a city
            // with no areas gives "P-C" and areaId 0, which the save observer uses to clear
            // areaName.
            areaId = 0
            areaName = if (s != null && s.size > 0) {
                areaId = s.get(options3).id
                "-" + s.get(options3).text
            } else {
                ""
            }

            mBinding!!.tvAddres.setText(
                provinces.get(options1).text + "-" + citys.get(options1)
                    .get(options2).text + areaName
            )
        }.setLayoutRes(
            R.layout.pickerview_expected_options
        ) { v ->
            var tv_title = v.findViewById<TextView>(R.id.tv_title)
            // Cancel and confirm behave as in the time picker: confirm calls returnData, which
            // runs the selection callback, and then dismisses.
            tv_title.text = "请选择所在地区"
            val tv_qx = v.findViewById<View>(R.id.tv_qx)
            tv_qx.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pvOptions!!.dismiss()
                }
            })
            val tv_confirm = v.findViewById<View>(R.id.tv_confirm)
            tv_confirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pvOptions!!.returnData()
                    pvOptions!!.dismiss()
                }
            })
        }
        // A new picker is built on every call and attached to the activity's content view.
        pvOptions = builder.setDecorView(window.decorView.findViewById(android.R.id.content))
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(20)
            .build()


        // The casts only match setPicker's nullable parameter types. The three lists keep their
        // parallel indexing, so picking a province narrows the city and area columns.
        pvOptions?.setPicker(
            provinces as List<AreaBean?>?,
            citys as List<MutableList<AreaBean?>?>?,
            districts as List<MutableList<MutableList<AreaBean?>?>?>?
        )
        //三级选择
        pvOptions?.show()
    }

    /**
     * Reads the stored user again rather than the userInfo field. If no name is stored and name,
     * birthday and address are all filled, it saves with isFixData set and returns, and the
     * observer finishes the activity on success or error. Otherwise the default back action runs.
     */
    override fun leftClikc() {
        val userInfo = DataUtils.getUserInfo()
        if (TextUtils.isEmpty(userInfo.name)) {
            val name = mBinding!!.edName.text.toString().trim()
            val birthday = mBinding!!.tvDate.text.toString().trim()
            val address = mBinding!!.tvAddres.text.toString().trim()
            if(!TextUtils.isEmpty(name) &&!TextUtils.isEmpty(birthday) &&!TextUtils.isEmpty(address)){
                isFixData = true
                mViewModel?.saveUserInfo(
                    userInfo.id,
                    name,
                    headURL,
                    birthday,
                    address,
                    provinceId,
                    cityId,
                    areaId

                )
                return
            }
        }
        super.leftClikc()
    }
}
