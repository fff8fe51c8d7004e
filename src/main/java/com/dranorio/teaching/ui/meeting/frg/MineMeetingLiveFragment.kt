/*
 * Shows the user's collected live meetings in a pull-to-refresh list and keeps it in step with
 * changes made elsewhere. initData sets up the loading overlay, the list layout and spacing,
 * starts the first request and subscribes to meeting-start events. initViewObservable renders the
 * view model's results into the datas list, which the adapter holds and reads. Removing a favor
 * goes from the view model's disfavor result to markItemRemoveUI, which drops the row and posts a
 * favor event tagged with this class's simple name, the same tag used to skip this fragment's own
 * start events.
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
import com.dranorio.teaching.ui.meeting.vm.MineMeetingLiveViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.FListRefreshBinding

class MineMeetingLiveFragment : BaseFragment<FListRefreshBinding, MineMeetingLiveViewModel>(){
    companion object{
        fun newInstance(): MineMeetingLiveFragment {
            return MineMeetingLiveFragment()
        }
    }
    private var adapter: MeetingAdapter? = null
    /**
     * The adapter keeps this same list instance, so results are cleared and refilled in place
     * rather than replaced, which keeps the index-based notify calls below matched to the rows on
     * screen.
     */
    private var datas: MutableList<Meeting>? = null
    private var loading: LoadingUI? = null
    /**
     * Millisecond timestamp of the last request; it stays 0 until load or refresh runs, and
     * onRestartUI compares against it.
     */
    private var lastRequestTime = 0L

    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun initData() {
        // The overlay is built only once and only when the container exists, and its error click
        // retries through load.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container).apply {
                setErrorClick { load() }
            }
        }
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // The scale from calDesignScale against 375 turns the 8-unit top and bottom item gaps into
        // device sizes.
        AutoUtil.calDesignScale(context, 375).apply {
            val decoration = LinearItemDecoration(0)
            decoration.setTop(AutoUtil.calDesignSize(8, this))
            decoration.setBottom(AutoUtil.calDesignSize(8, this))
            mBinding?.rcyList?.addItemDecoration(decoration)
        }
        load()
        LiveEventBusUtil.meetingStart.observe(this) {
            // Events whose source is this class's simple name are ignored.
            if (!it.source.equals(MineMeetingLiveFragment::class.java.simpleName)) {
                markItemStartUI(it.id, it.started)
            }
        }
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer { resultState ->
            mBinding?.refresh?.finishRefresh()

            parseState(
                resultState, {
                    // Each successful result clears and refills the list. A null or empty
                    // collectLives leaves it empty and shows the empty message in the overlay.
                    if (datas == null) {
                        datas = mutableListOf()
                    } else {
                        datas!!.clear()
                    }
                    var colls = it?.collectLives
                    if (colls.isNullOrEmpty()) {
                        loading?.showError("暂无教室！")
                    } else {
                        loading?.hide()
                        datas?.addAll(colls)
                    }

                    // The adapter is created once with the datas reference, and later results only
                    // call refresh. A click on vFavor removes the favor, and a click on any other
                    // view joins the meeting.
                    if (adapter == null) {
                        adapter = MeetingAdapter(mContext!!, datas, loader, object : IAdapterListener<Meeting>{
                            override fun onViewClick(view: View, t: Meeting?, i: Int) {
                                if (view?.id == R.id.vFavor) {
                                    mViewModel?.removeFavor(t!!.id)
                                } else {
                                    JoinMeetingUtil.checkSettingAndJoin(this@MineMeetingLiveFragment, t!!.id, t.needToken())
                                }
                            }
                        })
                        mBinding?.rcyList?.adapter = adapter
                    } else {
                        adapter!!.refresh()
                    }
                }, {
                    // The error goes to the overlay only when no rows are loaded; otherwise it is
                    // shown as a message so the existing rows stay visible.
                    if (datas.isNullOrEmpty()) {
                        loading?.showError(it.errorMsg ?: "加载失败")
                    } else {
                        showMessage(it.errorMsg ?: "加载失败")
                    }
                })
        })
        // The result's flag carries the meeting id. On success the row is removed, and on failure
        // the adapter resets that item's UI.
        mViewModel?.disfavor?.observe(this, Observer { rst ->
            parseState(rst, {
                showMessage("取消开课提醒")
                markItemRemoveUI(rst.flag)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "取消开课提醒失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
    }

    override fun onRestartUI() {
        // An empty list reloads with the overlay. Otherwise at least 180000 ms must have passed: a
        // request at t=0 followed by a return at t=200000 triggers autoRefresh.
        if (datas.isNullOrEmpty()) {
            load()
        } else if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
            // data older than three minutes is refreshed when returning to the page
            mBinding?.refresh?.autoRefresh()
        }
    }

    /**
     * When started is true, the row is updated in place. When it is false, the row is removed, and
     * removing the last row shows the empty message.
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) {
            return
        }
        val index =  findDataIndex(id)
        val adapter = adapter
        if (index < 0 || adapter == null) {
            return
        }
        if (started) {
            datas!![index].changeStart(started)
            adapter.notifyItemChanged(index)
        } else {
            datas!!.removeAt(index)
            adapter.notifyItemRemoved(index)
            if (datas!!.size == 0) {
                loading?.showError("暂无教室！")
            }
        }
    }

    fun markItemRemoveUI(id: String?) {
        if (datas == null || id == null) {
            return
        }
        val index =  findDataIndex(id)
        val adapter = adapter
        if (index >= 0 && adapter != null) {
            datas!!.removeAt(index)
            adapter.notifyItemRemoved(index)
            if (datas!!.size == 0) {
                loading?.showError(R.string.no_data)
            }
        }
        // The event is posted even when the id has no row here, as long as both datas and id are
        // non-null.
        LiveEventBusUtil.meetingFavor.post(
            LiveEventBusUtil.FavorEvent(
                id,
                false,
                MineMeetingLiveFragment::class.java.simpleName
            )
        )
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    /**
     * Linear search that returns the first index whose id matches, or -1 when datas is null or
     * nothing matches.
     */
    private fun findDataIndex(id: String): Int {
        datas ?: return -1
        datas?.forEachIndexed { i, item ->
            if (TextUtils.equals(item.id, id)) {
                return i
            }
        }
        return -1
    }

    /**
     * load shows the overlay. refresh skips it because the pull header is showing, and
     * initViewObservable finishes that header.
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

    override fun createViewModel(): MineMeetingLiveViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingLiveViewModel::class.java)
    }

    override fun variableId(): Int {
        return 0
    }
}
