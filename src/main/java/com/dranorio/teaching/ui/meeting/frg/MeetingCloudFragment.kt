/*
 * Shows a paged list of meetings with pull-to-refresh, asking the view model for pages and either
 * rebuilding or extending the local list when results arrive. load, refresh and loadMore set a
 * PageFlag that showPageUI reads to decide between replacing and appending, so each request must
 * set the flag before results come back. Favor toggles go through the view model. On success the
 * row is updated and a favor event is posted with this class name as its source. Events from other
 * lists update or remove rows by id, and events carrying this fragment's own source are ignored.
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
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity
import com.dranorio.teaching.ui.meeting.vm.MeetingCloudViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.FMeetingListBinding

class MeetingCloudFragment : BaseFragment<FMeetingListBinding, MeetingCloudViewModel>(), IListPageUI<Meeting> {
    override fun createViewModel(): MeetingCloudViewModel =
        defaultViewModelProviderFactory.create(MeetingCloudViewModel::class.java)

    override fun layoutId(): Int  =R.layout.f_meeting_list

    override fun variableId(): Int =0
    companion object {
        fun newInstance(): MeetingCloudFragment {
            return MeetingCloudFragment()
        }
    }


    /**
     * Built lazily by showUI on the first result from the same datas list, so changing datas and
     * then calling a notify method is how rows get updated.
     */
    private var adapter: MeetingAdapter? = null
    private var datas: MutableList<Meeting>? = null
    /**
     * Set by load and refresh but not by loadMore; onRestartUI compares the current time against
     * it.
     */
    private var lastRequestTime = 0L    //recent request time
    private var loading: LoadingUI? = null
    private var flag = PageFlag.IDLE
    /**
     * Last page held in datas; loadMore asks for page + 1 and takes the returned pageNo only when
     * that page has items.
     */
    private var page = 1

    override fun initData() {
        if (null == loading) {
            val container = mBinding?.container
            if (container != null) {
                loading = LoadingUI(container)
                loading?.setErrorClick { load() }
            }
        }
        // Load-more stays off until a loaded page reports isMoreEnable.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.txtSearch?.setOnClickListener { MeetingSearchActivity.startAct(requireContext(), 2) }
        load()
        //received favorite status changed event posted by other list
        LiveEventBusUtil.meetingFavor.observe(this, {
            //skip this event if the data source is the same
            if (TextUtils.equals(MeetingCloudFragment::class.java.simpleName, it.source)) return@observe
            // Passes notify = false so a received event is not posted again, which would otherwise
            // bounce between the lists.
            markItemFavorUI(it.id, it.favored, false)
        })
        //received start status changed even posted by other list
        LiveEventBusUtil.meetingStart.observe(this, {
            //skip this event if the data source is the same
            if (TextUtils.equals(MeetingCloudFragment::class.java.simpleName, it.source)) return@observe
            markItemStartUI(it.id, it.started)
        })
    }

    override fun initViewObservable() {

        mViewModel?.data?.observe(this, Observer { result ->
            parseState(result, { page -> showPageUI(page, null) },
                    { error -> showPageUI(null, error.errorMsg) })
        })

        mViewModel?.favored?.observe(this, { result ->
            parseState(result,{
                showMessage("会议提醒成功")
                // result.flag is used as the meeting id of the row to update.
                markItemFavorUI(result.flag,true)
            },{
                resetItemUI(result.flag)
                showMessage(it.errorMsg?:"会议提醒失败")
            })
        })

        mViewModel?.disfavor?.observe(this, { result ->
            parseState(result,{
                showMessage("取消会议提醒")
                markItemFavorUI(result.flag,false)
            },{
                resetItemUI(result.flag)
                showMessage(it.errorMsg?:"取消会议提醒失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
        mBinding?.refresh?.setOnLoadMoreListener { loadMore() }
    }

    override fun onRestartUI() {
        // With no data a full load runs. Otherwise a refresh runs only after 180000 ms, so coming
        // back after 2 minutes leaves the list as it is.
        if (datas.isNullOrEmpty()) {
            load()
            return
        }
        val gap = System.currentTimeMillis() - lastRequestTime
        if (gap < 3 * 60 * 1000) return  //skip if gap is shorter than 3 minutes
        mBinding?.refresh?.autoRefresh()
    }

    private fun markItemStartUI(id: String?, started: Boolean) {
        datas ?: return
        id ?: return
        val index = findDataIndex(id)
        if (index < 0) return
        adapter ?: return
        // A started meeting has its row updated. Otherwise the item is removed, and an emptied
        // list shows the empty message.
        if (started) {
            datas!![index].changeStart(started)
            adapter!!.notifyItemChanged(index)
        } else {
            datas!!.removeAt(index)
            adapter!!.notifyItemRemoved(index)
            if (datas!!.size == 0) loading?.showError("暂无教室")

        }
    }

    private fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean=true) {
        datas?:return
        id?:return
        val index = findDataIndex(id)
        // A missing item (index -1) is skipped, but the event below is still posted when notify is
        // true.
        adapter?.let {
            if (index>=0) {
                datas!![index].changeFavor(favored)
                it.notifyItemChanged(index)
            }
        }
        if (notify) {
            val event = LiveEventBusUtil.FavorEvent(
                    id, favored,
                    MeetingCloudFragment::class.java.simpleName
            )
            LiveEventBusUtil.meetingFavor.post(event)
        }
    }

    //reset the favor status of the itemView when the result of http-request is failed
    private fun resetItemUI(id: String?) {
        if (datas != null && id != null) {
            val index = findDataIndex(id)
            if (index >= 0) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    private fun findDataItem(id: String): Meeting? {
        if (datas == null) return null
        return datas!!.firstOrNull { TextUtils.equals(it.id, id) }
    }

    /**
     * Linear scan where the first matching id wins; returns -1 when datas is null or nothing
     * matches.
     */
    private fun findDataIndex(id: String): Int {
        datas?.let {
            it.forEachIndexed { i, meeting ->
                if (TextUtils.equals(meeting.id, id)) return i
            }
        }
        return -1
    }

    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        // Only load shows the full loading view, while refresh relies on the refresh header.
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
        // page is not advanced here; showPageUI takes it from the response.
        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        // Load and refresh replace the whole list even on error, so a failed refresh clears the
        // rows and shows the error message through showUI.
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // The list instance is kept and cleared, because it is the one handed to the adapter.
            if (datas == null) datas = ArrayList() else datas!!.clear()
            rst?.list?.let { datas!!.addAll(it) }
            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // An empty or failed page only closes the footer and leaves datas and page unchanged;
            // a null result also turns load-more off.
            if (rst?.list.isNullOrEmpty()) return
            page = rst!!.pageNo
            datas?.addAll(rst!!.list!!)
            showUI(datas, null)
        }
    }

    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        if (rst.isNullOrEmpty()) loading?.showError(errMsg?:"暂无教室")
        else loading?.hide()
        // The first call creates the adapter and attaches it to the RecyclerView, and later calls
        // only refresh it.
        adapter?.let { it.refresh() } ?: kotlin.run {
            adapter = MeetingAdapter(mContext!!, datas, loader, object : IAdapterListener<Meeting> {
                override fun onViewClick(view: View?, t: Meeting?, position: Int) {
                    // A tap on the favor view toggles by the current favor state; any other click
                    // joins the meeting with its id and needToken.
                    if (view?.id == R.id.vFavor) {
                        if (t!!.isFavored()) mViewModel?.removeFavor(t.id)
                        else mViewModel?.addFavor(t.id)
                    } else  JoinMeetingUtil.checkSettingAndJoin(this@MeetingCloudFragment, t!!.id, t.needToken())
                }
            })
            mBinding?.rcyList?.adapter = adapter
        }

    }
}
