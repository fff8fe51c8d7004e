/*
 * Shows a paged list of live classrooms that comes from MeetingLiveViewModel and is drawn by a
 * MeetingAdapter inside a pull-to-refresh container, with a LoadingUI overlay for loading, empty
 * and error states. load, refresh and loadMore set flag and request a page. The view model's data
 * result then reaches showPageUI, which uses flag to either replace or append to datas, and showUI
 * creates the adapter once and refreshes it after that. Favor changes and meeting-start events
 * from other screens arrive through LiveEventBusUtil and patch single rows by id. Favor results
 * from this screen are re-posted with this class's simple name as the source, so this screen's own
 * observer skips them.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.parse
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity
import com.dranorio.teaching.ui.meeting.vm.MeetingLiveViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.FMeetingListBinding

/**
 * 在线教室全部直播列表
 */
class MeetingLiveFragment : BaseFragment<FMeetingListBinding, MeetingLiveViewModel>(), IListPageUI<Meeting> {
    companion object {
        fun newInstance() = MeetingLiveFragment()
    }

    private var adapter: MeetingAdapter? = null
    private var datas: MutableList<Meeting>? = null
    /**
     * Set only by load and refresh, never by loadMore; onRestartUI uses it to decide whether the
     * list is stale.
     */
    private var lastRequestTime = 0L
    private var loading: LoadingUI? = null

    /**
     * showPageUI reads this to route the next result, so every request path sets it before calling
     * the view model.
     */
    private var flag = PageFlag.IDLE  //加载标识：刷新，加载更多（上啦）
    /**
     * The last page actually shown; loadMore asks for page + 1 but only advances this when a
     * non-empty page arrives.
     */
    private var page = 1    //当前加载第几页

    override fun createViewModel(): MeetingLiveViewModel {
        return defaultViewModelProviderFactory.create(MeetingLiveViewModel::class.java)
    }

    override fun initData() {
        // Built once; if container is null, loading stays null and every loading?. call does
        // nothing.
        if (loading == null) {
            mBinding?.container?.let {
                loading = LoadingUI(it).apply {
                    setErrorClick {
                        load()  //重试一次
                    }
                }
            }
        }
        // showPageUI turns load-more on only when a result reports isMoreEnable.
        mBinding?.refresh?.setEnableLoadMore(false)  //初始关闭加载更多
        mBinding?.txtSearch?.setOnClickListener {
            MeetingSearchActivity.startAct(requireContext(), 1)
        }

        //发起请求，先加载数据
        load()

        //收藏事件修改
        LiveEventBusUtil.meetingFavor.observe(this) { e ->
            if (TextUtils.equals(MeetingLiveFragment::class.java.simpleName, e.source))
                return@observe  // 自己处理不在此处理
            // notify is false so a received event is not posted again, which would echo between
            // screens.
            markItemFavorUI(e.id, e.favored, false)
        }

        LiveEventBusUtil.meetingStart.observe(this){ e->
            if (TextUtils.equals(MeetingLiveFragment::class.java.simpleName, e.source))
                return@observe
            markItemStartUI(e.id, e.started)
        }

    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer { rst ->
            rst.parse({
                showPageUI(it, null)
            }, { e ->
                showPageUI(null, e.errorMsg)
            })
        })

        //收藏与取消收藏
        mViewModel?.favored?.observe(this, Observer { rst ->
            rst.parse({
                showMessage("开课提醒成功")
                // rst.flag is passed as the meeting id; on failure resetItemUI rebinds that row
                // from unchanged data, so the favor view goes back to its previous state.
                markItemFavorUI(rst.flag, true)
            }, { e ->
                resetItemUI(rst.flag)
                showMessage(e.errorMsg ?: "开课提醒失败")
            })
        })

        mViewModel?.disfavor?.observe(this, Observer { rst ->
            rst.parse({
                showMessage("取消开课提醒")
                markItemFavorUI(rst.flag, false)
            }, { e ->
                resetItemUI(rst.flag)
                showMessage(e.errorMsg ?: "取消开课提醒失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
        mBinding?.refresh?.setOnLoadMoreListener { loadMore() }
    }

    override fun onRestartUI() {
        // An empty or never-loaded list gets a full load with the overlay; otherwise the list
        // refreshes only once 3 * 60 * 1000 = 180000 ms have passed since the last page-1 request.
        if (datas.isNullOrEmpty()) {
            load()
        } else {
            val timeGap = System.currentTimeMillis() - lastRequestTime
            if (timeGap >= 3 * 60 * 1000) {
                mBinding?.refresh?.autoRefresh()
            }
        }
    }

    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) return
        val idx = findDataIndex(id)
        if (idx < 0 || adapter == null) return
        // A started meeting is updated in place, while a stopped one is dropped from the list, and
        // the empty text shows once the last row is gone.
        if (started) {
            datas!![idx].changeStart(started)
            adapter!!.notifyItemChanged(idx)
        } else {
            datas!!.removeAt(idx)
            adapter!!.notifyItemRemoved(idx)
            if (datas!!.size == 0) {
                loading?.showError("暂无教室")
            }
        }
    }

    private fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        if (datas == null || id == null) return
        val idx = findDataIndex(id)   //自己执行，直接按 id 从缓存取位置
        if (idx >= 0 && adapter != null) {
            datas!![idx].changeFavor(favored)
            adapter!!.notifyItemChanged(idx)
        }
        if (notify) {   //发布事件，供其它页面联动处理
            LiveEventBusUtil.meetingFavor.post(LiveEventBusUtil.FavorEvent(id, favored, MeetingLiveFragment::class.java.simpleName))
        }
    }

    /**
     * Only redraws the row and changes no data; used after a failed favor request.
     */
    internal fun resetItemUI(id: String?) {
        if (datas == null || id == null) return
        val idx = findDataIndex(id)
        if (idx >= 0) {
            adapter?.notifyItemChanged(idx)
        }
    }


    /**
     * Linear scan returning the first matching id, or -1 when there is no match or datas is null.
     */
    private fun findDataIndex(id: String): Int {
        datas?.forEachIndexed { idx, m ->
            if (TextUtils.equals(m.id, id)) {
                return idx
            }
        }
        return -1
    }

    /**
     * 刷新加载
     */
    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        // Only a full load shows the overlay; refresh relies on the pull-to-refresh indicator
        // instead.
        loading?.showLoading()
        mViewModel?.request(page)
        lastRequestTime = System.currentTimeMillis()
    }

    override fun refresh() {
        flag = PageFlag.REFRESH
        page = 1
        mViewModel?.request(page)
        lastRequestTime = System.currentTimeMillis()
    }

    override fun loadMore() {
        flag = PageFlag.LOAD_MORE
        // page is not advanced here; showPageUI takes it from rst.pageNo on success.
        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {   //加载刷新使用同一接口
            mBinding?.refresh?.finishRefresh()
            // A failed request gives a null rst, so load-more is switched off.
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // The same list object is kept and cleared in place, so it stays the one passed to
            // MeetingAdapter.
            if (datas == null) {
                datas = mutableListOf()
            } else {
                datas!!.clear()
            }
            rst?.list?.apply {
                datas!!.addAll(this)
            }
            // errMsg is null on success, so an empty first page shows the default empty text.
            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // An empty or failed load-more leaves page and datas untouched and shows no error.
            if (rst?.list != null && rst.list.size > 0) {
                rst.pageNo.apply {
                    page = this
                }
                datas?.addAll(rst.list)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        if (rst.isNullOrEmpty()) {
            loading?.showError(errMsg ?: "暂无教室")
        } else {
            loading?.hide()
        }
        // The adapter is created on the first result with datas; every later result only calls
        // refresh.
        if (adapter == null) {
            adapter = MeetingAdapter(
                mContext!!, datas, loader,
                object : IAdapterListener<Meeting> {
                    override fun onViewClick(view: View, bean: Meeting, pos: Int) {
                        // The vFavor view toggles the favor according to the item's current state,
                        // and any other click joins the meeting through JoinMeetingUtil.
                        if (view.id == R.id.vFavor) {
                            if (bean.isFavored()) {
                                mViewModel?.removeFavor(bean.id)
                            } else {
                                mViewModel?.addFavor(bean.id)
                            }
                        } else {
                            JoinMeetingUtil.checkSettingAndJoin(this@MeetingLiveFragment, bean.id, bean.needToken())
                        }
                    }
                })
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter!!.refresh()
        }
    }

    override fun layoutId(): Int {
        return R.layout.f_meeting_list
    }

    override fun variableId(): Int {
        // Returns 0 as the variable id for this binding.
        return 0
    }
}
