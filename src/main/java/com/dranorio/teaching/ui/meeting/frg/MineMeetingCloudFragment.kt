/*
 * Shows the user's collected meetings as a pull-to-refresh list, with LoadingUI covering the
 * loading, empty and error states. initData builds the list and the loading view, then calls
 * load(). The view model's data result fills the shared datas list, and its disfavor result
 * removes a row. Meeting-start events from other pages mark a row started or drop it. The same
 * datas instance is handed to MeetingAdapter once, so every change to it must be paired with an
 * adapter notify or refresh call.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.vm.MineMeetingCloudViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.FListRefreshBinding

/**
 * 我收藏的会议
 */
class MineMeetingCloudFragment :
    BaseFragment<FListRefreshBinding, MineMeetingCloudViewModel>() {
    private var adapter: MeetingAdapter? = null
    /**
     * This list is passed to the adapter by reference, so it is cleared and refilled rather than
     * replaced.
     */
    private var datas: MutableList<Meeting>? = null
    private var loading: LoadingUI? = null
    /**
     * This is the time of the last request, which onRestartUI compares against a three-minute
     * threshold.
     */
    private var lastRequestTime: Long = 0

    override fun createViewModel(): MineMeetingCloudViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingCloudViewModel::class.java)
    }


    override fun initData() {
        // The loading view is built only once and only when the container exists; tapping its
        // error state retries through load().
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding?.container!!)
            loading!!.setErrorClick { load() }
        }
        // Load-more is turned off, so the full list comes from a single request.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.setLayoutManager(LinearLayoutManager(mContext))
        // The scale is taken against a 375-wide design, and each item gets 8 scaled design units
        // of spacing above and below.
        val scale = AutoUtil.calDesignScale(context, 375)
        val item = LinearItemDecoration(0)
        item.setTop(AutoUtil.calDesignSize(8, scale))
        item.setBottom(AutoUtil.calDesignSize(8, scale))
        mBinding?.rcyList?.addItemDecoration(item)


        load()

        LiveEventBusUtil.meetingStart.observe(this, Observer {
            // 忽略本页面自己发出的事件
            if (TextUtils.equals(MineMeetingCloudFragment::class.java.simpleName, it.source)) {
                return@Observer
            }
            // A started flag of true marks the row as started, and false removes it.
            val started = it.started
            val meetingId = it.id
            markItemStartUI(meetingId, started)
        })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this) { state ->
            mBinding?.refresh?.finishRefresh()
            parseState(
                state,
                {
                    if (datas == null) {
                        datas = ArrayList()
                    } else {
                        datas!!.clear()
                    }
                    // A null or empty collection leaves datas empty and shows the empty message.
                    if (it?.collectMeetings == null || it.collectMeetings.isNullOrEmpty()) {
                        loading?.showError("暂无教室！")
                    } else {
                        loading?.hide()
                        datas!!.addAll(it.collectMeetings!!)
                    }

                    // The adapter is created on the first successful load; later loads only call
                    // refresh() on the same list.
                    if (adapter == null) {
                        adapter = MeetingAdapter(mContext!!, datas, loader,
                            object : IAdapterListener<Meeting> {
                                override fun onViewClick(view: View, t: Meeting, pos: Int) {
                                    // Tapping the favor view removes the favor by meeting id, and
                                    // any other tap goes through the join check.
                                    if (view.id == R.id.vFavor) {
                                        mViewModel?.removeFavor(t.id)
                                    } else {
                                        JoinMeetingUtil.checkSettingAndJoin(
                                            this@MineMeetingCloudFragment,
                                            t.id,
                                            t.needToken()
                                        )
                                    }
                                }
                            })
                        mBinding?.rcyList?.setAdapter(adapter)
                    } else {
                        adapter!!.refresh()
                    }
                },
                {
                    // With no rows yet the error fills the page; otherwise a message is shown and
                    // the stale rows stay.
                    if (datas.isNullOrEmpty()) {
                        loading?.showError(it.errorMsg ?: "加载失败")
                    } else {
                        showMessage(it.errorMsg ?: "加载失败")
                    }
                })
        }

        mViewModel?.disfavor?.observe(this) { state ->
            parseState(
                state,
                {
                    showMessage("取消会议提醒")
                    // On both branches state.flag is used as the meeting id.
                    markItemRemoveUI(state.flag)
                },
                {
                    resetItemUI(state.flag)
                    showMessage(it.errorMsg?:"取消会议提醒失败")
                })
        }
    }


    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
    }

    override fun onRestartUI() {
        // For example, if the last request was at 0 ms, a restart at 2 minutes does nothing, while
        // a restart at 180000 ms or later triggers autoRefresh.
        if (datas == null || datas!!.isEmpty()) {
            load()
        } else if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
            mBinding?.refresh?.autoRefresh()
        }
    }


    /**
     * This reacts to events from other pages; the observer has already dropped events whose source
     * is this fragment.
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) {
            return
        }
        val index = findDataIndex(id)
        if (index >= 0 && adapter != null) {
            if (started) {
                datas!![index].changeStart(started)
                adapter!!.notifyItemChanged(index)
            } else {
                datas!!.removeAt(index)
                adapter!!.notifyItemRemoved(index)
                if (datas!!.size == 0) {
                    loading?.showError("暂无教室！")
                }
            }
        }
    }

    /**
     * The row is removed when found, but the FavorEvent is still posted when the id is not in the
     * list, as long as datas and id are non-null.
     */
    fun markItemRemoveUI(id: String?) {
        if (datas == null || id == null) {
            return
        }
        val index = findDataIndex(id)
        if (index >= 0 && adapter != null) {
            datas!!.removeAt(index)
            adapter!!.notifyItemRemoved(index)
            if (datas!!.size == 0) {
                loading?.showError("暂无教室！")
            }
        }
        // The source is set to this class name so the matching observer can recognize the event as
        // its own.
        LiveEventBusUtil.meetingFavor.post(
            LiveEventBusUtil.FavorEvent(
                id,
                false,
                MineMeetingCloudFragment::class.java.simpleName
            )
        )
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }


    /**
     * This does a linear scan returning the first matching index, or -1.
     */
    private fun findDataIndex(id: String): Int {
        datas?.forEachIndexed { index, meeting ->
            if (TextUtils.equals(meeting.id, id)) {
                return index
            }
        }
        return -1
    }

    /**
     * Only the full load shows the loading view; refresh() relies on the pull-to-refresh header
     * instead.
     */
    private fun load() {
        loading?.showLoading()
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()
    }

    private fun refresh() {
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()
    }

    companion object {
        fun newInstance(): MineMeetingCloudFragment {
            return MineMeetingCloudFragment()
        }
    }
}
