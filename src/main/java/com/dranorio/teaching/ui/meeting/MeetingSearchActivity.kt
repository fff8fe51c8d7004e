/*
 * Runs a meeting search screen. The trimmed keyword and a type code derived from the launch flag
 * go to the view model, and paged results come back through its data LiveData into showPageUI.
 * There they are merged into the list passed to the adapter. The flag field records whether the
 * pending request is a first load or a load-more, so each response is merged the right way. Favor
 * toggles from the adapter go to the view model; on success the row is updated and a bus event
 * tagged with this class name is posted, while bus events from other screens update rows without
 * re-posting.
 */
package com.dranorio.teaching.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.parse
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment
import com.dranorio.teaching.ui.meeting.vm.MeetingSearchViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.VMeetingSearchBinding

/**
 * 搜索页
 */
class MeetingSearchActivity : BaseActivity<VMeetingSearchBinding, MeetingSearchViewModel>()
    , IListPageUI<Meeting> {

    /**
     * Only FLAG_LIVE is ever tested, so FLAG_CLOUD and any other value produce request type 1.
     */
    companion object {
        const val FLAG_CLOUD = 2
        const val FLAG_LIVE = 1
        private const val ARG_TYPE = "arg_type"

        /**
         * A null context makes this a silent no-op.
         */
        fun startAct(cxt: Context?, flag: Int) {
            if (cxt == null) {
                return
            }
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, flag)
            cxt.startActivity(
                Intent(cxt, MeetingSearchActivity::class.java)
                .putExtras(bundle))
        }
    }

    /**
     * Stays null until the first search and is then sent as an empty string.
     */
    private var keywords: String? = null
    private var flag: PageFlag = PageFlag.IDLE
    /**
     * Last page number confirmed by a load-more response; load resets it to 1.
     */
    private var page = 1
    /**
     * Created on the first full-load response and afterwards cleared and refilled in place rather
     * than replaced.
     */
    private var datas: MutableList<Meeting>? = null
    private var adapter: MeetingAdapter? = null
    private var loading: LoadingUI? = null
    /**
     * Counts searches run; isAutoHideSoftInput stops auto-hiding the keyboard once this is
     * non-zero.
     */
    private var searchCount = 0
    private var favorChange = false// 列表是否有变化
    private var lastRequestTime: Long = 0// 上次接口请求时间
    private var filterType = 0// 筛选类型：FLAG_LIVE 或 FLAG_CLOUD

    override fun isAutoHideSoftInput(): Boolean {
        return searchCount == 0
    }

    override fun layoutId(): Int {
        return R.layout.v_meeting_search
    }

    override fun variableId(): Int {
        return 0
    }

    override fun createViewModel(): MeetingSearchViewModel {
        return defaultViewModelProviderFactory.create(MeetingSearchViewModel::class.java)
    }

    override fun refresh() {
    }

    override fun initData() {
        // With no extras this is 0, which is not FLAG_LIVE and therefore requests type 1.
        filterType = intent?.extras?.getInt(ARG_TYPE) ?: 0
        ToolbarUI(this)
            .back()
            .setToolbar(mBinding?.toolBar)
            .build(this)
        mBinding?.txtAction?.setText(com.hy.frame.R.string.cancel)
        // The error view's click retries a full load from page 1.
        if (loading == null) {
            mBinding?.container?.let {
                loading = LoadingUI(it)
                loading?.setErrorClick(View.OnClickListener {
                    load()
                })
            }
        }
        // Pull-to-refresh stays off; load-more is enabled only by showPageUI when a response
        // reports more pages.
        mBinding?.refresh?.setEnableRefresh(false)
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        mBinding?.rcyList?.addItemDecoration(LinearItemDecoration(0).apply {
            // Scale is computed against a 375-unit design width, so the 8-unit top and bottom gaps
            // grow with the screen.
            val ratio = AutoUtil.calDesignScale(this@MeetingSearchActivity, 375)
            setTop(AutoUtil.calDesignSize(8, ratio))
            setBottom(AutoUtil.calDesignSize(8, ratio))
        })
        // The screen starts with no loading or empty view until the first search.
        loading?.hide()
        // The 50 ms delay gives the window time to attach before focusing the box and asking for
        // the keyboard.
        mBinding?.root?.postDelayed({
            mBinding?.editSearch?.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(mBinding?.editSearch, 0)
        }, 50)
        // 监听列表收藏事件
        LiveEventBusUtil.meetingFavor.observe(this, Observer {
            // Events posted by this screen carry this class name and are skipped; passing notify
            // false keeps the handler from re-posting what it receives.
            if (!TextUtils.equals(MeetingSearchActivity::class.java.simpleName, it.source)) {
                markItemFavorUI(it.id, it.favored, false)
            }
        })
        // 直播状态更新
        LiveEventBusUtil.meetingStart.observe(this, Observer {
            // 忽略来自直播列表的事件
            if (!TextUtils.equals(MeetingLiveFragment::class.java.simpleName, it.source)) {
                // started true updates the row in place, while false removes it (see
                // markItemStartUI).
                markItemStartUI(it.id, it.started)
            }
        })
    }

    override fun initViewObservable() {
        // Whether this response replaces or extends the list is decided by the flag set in load or
        // loadMore.
        mViewModel?.data?.observe(this) {
            it.parse({
                showPageUI(it, null)
            }, {
                showPageUI(null, it.errorMsg)
            })
        }
        // state.flag carries the meeting id; the label is "开课" for a live item and "会议" otherwise,
        // including when the id is no longer in the list.
        mViewModel?.favored?.observe(this) { state ->
            val meeting = findDataItem(state.flag)
            val name = meeting?.let {
                if (it.isLive()) "开课" else "会议"
            } ?: "会议"
            state.parse({
                showMessage("${name}提醒成功")
                markItemFavorUI(state.flag, true)
            }, {
                // On failure the row is put back to its previous look, and the server message is
                // preferred over the default text.
                resetItemUI(state.flag)
                showMessage(it.errorMsg ?: "${name}提醒失败")
            })
        }
        // Mirrors the favored observer for removal, with the same label choice and failure reset.
        mViewModel?.disfavor?.observe(this) { state ->
            val meeting = findDataItem(state.flag)
            val name = meeting?.let {
                if (it.isLive()) "开课" else "会议"
            } ?: "会议"
            state.parse({
                showMessage("取消${name}提醒")
                markItemFavorUI(state.flag, false)
            }, {
                resetItemUI(state.flag)
                showMessage(it.errorMsg ?: "取消${name}提醒失败")
            })
        }
    }

    override fun initListener() {
        mBinding?.editSearch?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Whitespace-only text counts as empty, turning the action into cancel and hiding the
            // clear icon.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    mBinding?.txtAction?.setText(com.hy.frame.R.string.cancel)
                    mBinding?.imgClear?.visibility = View.GONE
                } else {
                    mBinding?.txtAction?.setText(R.string.search)
                    mBinding?.imgClear?.visibility = View.VISIBLE
                }
            }
        })
        mBinding?.editSearch?.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false leaves the editor's default handling in place; unlike the action
                // button, this path does not hide the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                return false
            }
        })
        // The same button either leaves the screen or searches, depending on whether the box is
        // blank.
        mBinding?.txtAction?.setOnClickListener {
            val txt = mBinding?.editSearch?.text
            if (txt == null || txt.isBlank()) {
                onBackPressed()
            } else {
                hideSoft()
                search()
            }
        }
        mBinding?.imgClear?.setOnClickListener {
            mBinding?.editSearch?.setText(com.qiniu.sdk.R.string.empty)
        }
        mBinding?.refresh?.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun hideSoft() {
        if (mBinding?.editSearch == null) {
            return
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(mBinding?.editSearch?.windowToken, 0)
    }

    private fun search() {
        // Trimmed before sending; the IME path can still search with a blank keyword.
        keywords = mBinding?.editSearch?.text?.trim()?.toString()
        searchCount++
        load()
    }

    /**
     * Reloads only when a row was clicked since the last render, because showUI clears
     * favorChange.
     */
    override fun onRestart() {
        super.onRestart()
        // 返回页面时按需刷新列表
        if (!favorChange) {
            return
        }
        // An empty or never-loaded list gets a full load right away.
        if (datas.isNullOrEmpty()) {
            load()
        } else {
            // 3 * 60 * 1000 = 180000 ms, so a list loaded within the last three minutes is kept as
            // is.
            if (System.currentTimeMillis() - lastRequestTime >= (3 * 60 * 1000)) {
                mBinding?.refresh?.autoRefresh()
            }
        }
    }

    /**
     * Ignores unknown ids or a missing adapter; an ended meeting is removed, and an emptied list
     * shows the empty message.
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        val list = datas ?: return
        id ?: return
        val index = findDataIndex(id)
        if (index < 0) {
            return
        }
        val ad = adapter ?: return
        if (started) {
            list[index].changeStart(started)
            ad.notifyItemChanged(index)
        } else {
            // Removing from datas before notifying keeps the adapter's positions aligned with the
            // list.
            list.removeAt(index)
            ad.notifyItemRemoved(index)
            if (list.size == 0) {
                loading?.showError("暂无教室哦～")
            }
        }
    }

    /**
     * notify defaults to true so this screen's own changes are broadcast; the bus handler passes
     * false.
     */
    private fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        datas ?: return
        id ?: return
        adapter?.markItemFavorUI(id, favored)
        if (notify) {
            LiveEventBusUtil.meetingFavor.post(LiveEventBusUtil.FavorEvent(
                id, favored, MeetingSearchActivity::class.java.simpleName))
        }
    }

    private fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    /**
     * Matching uses TextUtils.equals, so a null id matches an item whose id is null.
     */
    private fun findDataItem(id: String?) : Meeting? {
        return datas?.firstOrNull { TextUtils.equals(it.id, id) }
    }

    /**
     * Returns -1 when the list is missing or holds no matching id.
     */
    private fun findDataIndex(id: String?) : Int {
        val list = datas
        if (list != null) {
            for ((index, item) in list.withIndex()) {
                if (TextUtils.equals(item.id, id)) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Always restarts at page 1; type code 2 is sent for live, 1 otherwise, and the request time
     * is stored for onRestart.
     */
    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        loading?.showLoading()
        mViewModel?.request(keywords ?: "", if (filterType == FLAG_LIVE) 2 else 1, page)
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Requests page + 1 without advancing page; for example, page 1 asks for 2, and page becomes 2
     * only when a non-empty response sets it from pageNo.
     */
    override fun loadMore() {
        flag = PageFlag.LOAD_MORE
        mViewModel?.request(keywords ?: "", if (filterType == FLAG_LIVE) 2 else 1, page + 1)
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        when (flag) {
            PageFlag.LOAD, PageFlag.REFRESH -> {
                mBinding?.refresh?.finishRefresh()
                mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)
                // A full load replaces the contents; on error the list ends up empty and showUI
                // displays errMsg.
                val list = datas ?: ArrayList<Meeting>().also { datas = it }
                list.clear()
                rst?.list?.let { list.addAll(it) }
                showUI(datas, errMsg)
            }
            PageFlag.LOAD_MORE -> {
                mBinding?.refresh?.finishLoadMore()
                mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)
                rst?.let {
                    // An empty or failed load-more leaves the list and page unchanged and shows no
                    // error.
                    if (it.list != null && it.list!!.size > 0) {
                        page = it.pageNo
                        datas?.addAll(it.list!!)
                        showUI(datas, null)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * An empty or null list shows errMsg, falling back to the empty text.
     */
    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        if (rst == null || rst.size == 0) {
            loading?.showError(errMsg ?: "暂无教室哦～")
        } else {
            loading?.hide()
        }
        favorChange = false
        val ad = adapter
        // The adapter is built once on the first result; later results only ask it to refresh.
        if (ad == null) {
            adapter = MeetingAdapter(mContext!!,
                datas, loader,
                object: IAdapterListener<Meeting> {
                    override fun onViewClick(view: View, item: Meeting, position: Int) {
                        // Set for any row click, joining included, so onRestart may reload after
                        // returning from a meeting.
                        favorChange = true
                        if (view.id == R.id.vFavor) {
                            if (item.isFavored()) {
                                mViewModel?.removeFavor(item.id)
                            } else {
                                mViewModel?.addFavor(item.id)
                            }
                        } else {
                            JoinMeetingUtil.checkSettingAndJoin(
                                this@MeetingSearchActivity, item.id, item.needToken())
                        }
                    }
                }
            )
            mBinding?.rcyList?.adapter = adapter
        } else {
            ad.refresh()
        }
    }

}
