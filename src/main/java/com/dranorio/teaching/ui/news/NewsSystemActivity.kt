/*
 * Shows a paged, pull-to-refresh list of news items and lets the user open, mark read or remove
 * them. load, refresh and loadMore set a PageFlag and ask the view model for a page. When the data
 * LiveData fires, showPageUI reads that flag to decide whether to replace or append to the shared
 * datas list, and showUI then builds the adapter once over that same list and later only refreshes
 * it. Read and remove results come back with the item id in their flag and update that row in
 * place. Tapping an unread item first asks for it to be marked read and parks the follow-up action
 * in readRun, which runs only after the read succeeds.
 */
package com.dranorio.teaching.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.NewsSystemAdapter
import com.dranorio.teaching.bean.NewsInfo
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.vm.NewsSystemViewModel
import com.zy.parent.R
import com.zy.parent.databinding.VListRefreshBinding

class NewsSystemActivity : BaseActivity<VListRefreshBinding, NewsSystemViewModel>(),
    IListPageUI<NewsInfo> {
    companion object {
        const val FLAG_LIVE = 1
        const val FLAG_CLOUD = 2
        private const val ARG_TYPE = "arg_type"

        /**
         * A null context returns quietly; the flag travels to the new screen as an Int extra under
         * ARG_TYPE.
         */
        fun startAct(cxt: Context?, flag: Int) {
            if (cxt == null) return

            val bundle = Bundle();
            bundle.putInt(ARG_TYPE, flag)
            cxt.startActivity(Intent(cxt, NewsSystemActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Records which kind of request was sent last; showPageUI branches on it to decide how to
     * treat the next response.
     */
    private var flag = PageFlag.IDLE
    /**
     * The last page successfully shown: load and refresh reset it to 1, loadMore asks for page +
     * 1, and only a non-empty load-more response moves it forward.
     */
    private var page: Int = 1
    /**
     * Set only by load and refresh; onRestart uses it to judge whether the list is stale.
     */
    private var lastRequestTime: Long = 0;

    private var adapter: NewsSystemAdapter? = null
    private var loading: LoadingUI? = null
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced, and row notifications use its indices.
     */
    private var datas: MutableList<NewsInfo>? = null

    /**
     * The action to run once a read request succeeds; it is cleared on both success and failure,
     * so it runs at most once.
     */
    private var readRun: Runnable? = null

    private var removePop: NewsMenuPop? = null

    override fun createViewModel(): NewsSystemViewModel {
        return defaultViewModelProviderFactory.create(NewsSystemViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.v_list_refresh
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle(R.string.news_system)
            .build(this, mBinding?.container)

        // The LoadingUI is created only once; tapping its error state retries a full load.
        if (loading == null) {
            mBinding?.layout?.let {
                LoadingUI(it).let { l ->
                    loading = l
                    l.setErrorClick(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            load()
                        }
                    })
                }
            }
        }

        // Load-more stays off until a first page reports isMoreEnable.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager =
            LinearLayoutManager(mContext)
        // The 10 divider and 8 top spacing are design units for a 375-wide layout, converted to
        // pixels through this scale.
        val scale = AutoUtil.calDesignScale(this, 375)
        val decoration = LinearItemDecoration(AutoUtil.calDesignSize(10, scale))
        decoration.setTop(AutoUtil.calDesignSize(8, scale))
        decoration.setStartDivider(false)
        decoration.setEndDivider(true)
        mBinding?.rcyList?.addItemDecoration(decoration)

        load()
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, object : Observer<ResultState<ApiPage<NewsInfo>?>> {
            override fun onChanged(t: ResultState<ApiPage<NewsInfo>?>) {
                // Success hands the page to showPageUI; failure passes a null page with the error
                // message so the list can show it.
                t.parse({
                    showPageUI(it, null)
                }, {
                    showPageUI(null, it.errorMsg)
                })
            }
        })

        mViewModel?.read?.observe(this, object : Observer<ResultState<String?>> {
            override fun onChanged(t: ResultState<String?>) {
                t.parse({
                    // flag carries the id of the item that was read; the pending action runs after
                    // the row is updated, then is dropped so it cannot repeat.
                    markItemReadUI(t.flag)
                    readRun?.run()
                    readRun = null
                }, {
                    // On failure the pending action is discarded, so the item is not opened.
                    readRun = null
                })
            }

        })

        mViewModel?.removed?.observe(this, object : Observer<ResultState<String?>> {
            override fun onChanged(t: ResultState<String?>) {
                t.parse({
                    markItemRemoveUI(t.flag)
                }, {
                    showMessage(it.errorMsg ?: "删除失败")
                })
            }
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                this@NewsSystemActivity.refresh()
            }
        })
        mBinding?.refresh?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                this@NewsSystemActivity.loadMore()
            }
        })
    }

    /**
     * An empty list gets a full load with the loading overlay; otherwise it auto-refreshes only if
     * 180000 ms or more have passed, e.g. returning after two minutes does nothing.
     */
    override fun onRestart() {
        super.onRestart()
        if (datas.isNullOrEmpty()) {
            load()
        } else {
            if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) mBinding?.refresh?.autoRefresh()
        }
    }

    /**
     * Does nothing if the list or id is null, the id is not found, or the adapter does not exist
     * yet.
     */
    fun markItemReadUI(id: String?) {
        datas?.let {
            //更新UI
            if (id == null) return
            val i = this.findDataIndex(id)
            val adapter = this.adapter
            if (i >= 0 && adapter != null) {
                it[i].changeRead(true)
                adapter.notifyItemChanged(i)
            }
        }
    }

    fun markItemRemoveUI(id: String?) {
        datas?.let {
            //更新UI
            if (id == null) return
            val i = this.findDataIndex(id)
            val adapter = this.adapter
            if (i >= 0 && adapter != null) {
                // The item is removed from the shared list before notifying the adapter at the
                // same index, and an emptied list switches to the no-data view.
                datas?.removeAt(i)

                adapter.notifyItemRemoved(i)

                if (it.size == 0) {
                    loading?.showError(R.string.no_data)
                }
            }
        }
    }

    /**
     * Linear scan returning the first item whose id matches; TextUtils.equals treats two nulls as
     * equal.
     */
    private fun findDataItem(id: String?): NewsInfo? {
        if (datas == null) return null

        for (info: NewsInfo? in datas!!) {
            if (TextUtils.equals(info!!.id, id)) {
                return info
            }
        }

        return null
    }

    /**
     * Returns the first matching index, or -1 when the list is null or has no match.
     */
    private fun findDataIndex(id: String?): Int {
        if (datas == null) return -1

        for ((index, info) in datas!!.withIndex()) {
            if (TextUtils.equals(info!!.id, id)) {
                return index
            }
        }

        return -1
    }

    override fun load() {
        flag = PageFlag.LOAD
        page = 1

        loading?.showLoading()

        mViewModel?.request(page)

        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Unlike load, this skips the loading overlay because the refresh layout shows its own
     * indicator.
     */
    override fun refresh() {
        flag = PageFlag.REFRESH
        page = 1

        mViewModel?.request(page)

        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * page is not changed here, so a failed or empty load-more asks for the same page again next
     * time.
     */
    override fun loadMore() {
        flag = PageFlag.LOAD_MORE

        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<NewsInfo>?, errMsg: String?) {
        // On load or refresh the list is cleared even when the request failed, so an error leaves
        // an empty list and showUI shows errMsg.
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)

            if (datas == null) datas = ArrayList()
            else datas?.clear()

            rst?.list?.let {
                datas?.addAll(it)
            }

            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)
            val list = rst?.list
            // An empty or failed load-more leaves datas and page untouched and skips showUI, so no
            // error is shown.
            if (list != null && list.size > 0) {
                // The page number comes from the response's pageNo instead of being incremented
                // locally.
                this.page = rst!!.pageNo
                datas?.addAll(list)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<NewsInfo>?, errMsg: String?) {
        // An empty or null list shows errMsg, or the no_data string when there is no message.
        if (rst.isNullOrEmpty())
            loading?.showError(errMsg ?: this.getString(R.string.no_data))
        else
            loading?.hide()


        // The adapter is built on the first call over datas; after that only refresh is called,
        // since it already holds the same list.
        if (adapter == null) {
            adapter = NewsSystemAdapter(mContext!!, datas,
                object : IAdapterLongListener<NewsInfo> {
                    override fun onViewLongClick(v: View?, item: NewsInfo?, position: Int) {
                        v?.isSelected = true
                        showRemovePop(v, item?.id)
                    }

                    override fun onViewClick(v: View?, item: NewsInfo?, position: Int) {
                        // Only taps on the row itself or its watch button open the item.
                        if ((v?.id == R.id.vItem) || (v?.id == R.id.btnWatch))
                            jumpWatch(item)
                    }
                })
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter?.refresh()
        }
    }

    private fun showRemovePop(v: View?, id: String?) {
        // Items with a blank id get no popup.
        if (v == null || id.isNullOrBlank()) return

        // The popup is built once and reused; choosing its first entry asks for removal, and the
        // result arrives through the removed observer.
        if (removePop == null) {
            removePop = NewsMenuPop(this) { index: Int, itemId: String ->
                if (index == 0) {
                    mViewModel?.removeMessage(itemId)
                }
            }
        }

        removePop?.show(v, id)
    }

    /* 跳转观看 */
    fun jumpWatch(item: NewsInfo?) {
        if (item?.id == null) return
        // type 1 opens the meeting dialog, type 2 opens the article
        val runnable: Runnable?
        if (!item.canWatchDetail())
            // Items that cannot show detail get no action but are still marked read if unread.
            runnable = null
        else if (item.type == 1)
            runnable = object : Runnable {
                override fun run() {
                    this@NewsSystemActivity.showMeetingDialog(
                        item.needCode(),
                        item.urlId,
                        item.token
                    )
                }
            }
        else if (item.type == 2)
            runnable = object : Runnable {
                override fun run() {
                    this@NewsSystemActivity.jumpArticle(item.pageId, item.urlId)
                }
            }
        else runnable = null


        // Read items act at once; unread ones wait for the read response to run the action.
        if (item.isRead())
            runnable?.run()
        else
            readOneMessage(item.id, runnable)
    }

    private fun showMeetingDialog(needCode: Boolean, id: String?, joinCode: String?) {
        JoinMeetingUtil.showDialog(this, id, needCode, joinCode)
    }

    private fun readOneMessage(id: String?, run: Runnable?) {
        // Overwrites any earlier pending action, so only the latest tap is kept.
        readRun = run
        mViewModel?.readMessage(id)
    }

    private fun jumpArticle(pageId: String?, id: String?) {

    }
}
