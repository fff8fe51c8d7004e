/*
 * Base fragment that builds a data-bound view and its view model each time the view is created,
 * then runs the subclass setup hooks once the view exists. It can subscribe to RxBus events for
 * the lifetime of the view and disposes the subscription when the view is torn down. Request
 * results drive a shared loading dialog through parseState. The user info and image loader are
 * cached, and onRestart refreshes the user and lets subclasses redraw.
 */
package com.dranorio.core.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hy.frame.common.IImageLoader
import com.dranorio.core.network.AppException
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.util.ImageLoader
import com.zy.parent.base.BaseToolFragment
import com.zy.parent.base.RxBus
import com.zy.parent.bean.UserInfo
import com.zy.parent.network.LoadingDialog
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.ToastUtil
import io.reactivex.disposables.Disposable

/**
 * Fragment 基类
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseToolFragment() {
    protected var mActivity: Activity? = null
    private var mUser: UserInfo? = null
    var mContext: Context? = null
        protected set
    var mBinding: V? = null
        protected set
    var mViewModel: VM? = null
        protected set

    private var init: Boolean = false
    private var mDispose: Disposable? = null

    /**
     * Runs on every view creation, so returning from the back stack gives a fresh view model and
     * binding rather than reusing the old ones.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mActivity = activity
        mContext = activity
        initViewModel()
        initDataBinding(inflater, container, savedInstanceState)
        // Only when isRxBus is overridden to return true; each event from the bus goes to
        // dealWithAction until onDestroyView disposes the subscription.
        if (isRxBus()) {
            // 注册RxBus
            mDispose = RxBus.getDefault().take().subscribe { event -> dealWithAction(event) }
        }
        return mBinding?.root
    }

    protected open fun onRestartUI() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView builds a new view model and binding each time the view is created, so the
        // data, observers and listeners are set up again for them.
        init = true
        initData()
        initViewObservable()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null) {
            mViewModel = null
        }
        // 解除ViewModel生命周期感应
        if (mBinding != null) {
            mBinding!!.unbind()
        }
    }

    /**
     * Mirrors onCreateView: the binding is released and the RxBus subscription disposed for this
     * view, and the next onCreateView sets both up again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.unbind()
        if (isRxBus()) {
            if (mDispose != null && !mDispose!!.isDisposed) {
                mDispose!!.dispose()
                mDispose = null
            }
        }
    }

    /**
     * 存在Xml布局Id
     */
    abstract fun layoutId(): Int

    open fun isRxBus(): Boolean {
        return false
    }

    /**
     * 初始化
     */
    private fun initDataBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // A view model variable is bound only when createViewModel gave a non-null value and
        // variableId is not 0.
        if (mViewModel != null && variableId() != 0) {
            mBinding?.setVariable(variableId(), mViewModel)
        }
        mBinding?.setLifecycleOwner(this)
    }

    /**
     * 返回变量的id
     */
    abstract fun variableId(): Int

    /**
     * 初始化根ViewModel
     */
    private fun initViewModel() {
        mViewModel = createViewModel()
    }

    /**
     * 创建viewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化界面传递参数
     */
    abstract fun initData()

    /**
     * 分发请求结果
     */
    fun <T> parseState(
        resultState: ResultState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null
    ) {
        resultState.parse(onSuccess, onError, { dialog, msg ->
            if (dialog) showLoading(msg)
            else dismissLoading()
        })
    }

    /**
     * 显示请求框
     **/
    open fun showLoading(msg: String? = "请求网络中...") {
        // Uses mContext, which is the host activity captured in onCreateView.
        LoadingDialog.showDialog(mContext, msg)
    }

    /**
     * 隐藏请求框
     **/
    open fun dismissLoading() {
        LoadingDialog.closeDialog()
    }

    /**
     * 展示提示消息
     **/
    fun showMessage(msg: String?) {
        msg?.let {
            ToastUtil.show(it)
        }
    }

    /**
     * Built with this fragment on first read and then cached; the setter is protected, so only
     * subclasses can replace it.
     */
    var loader: IImageLoader? = null
        get() {
            if (field == null) //这里加判断防止每次调用都会执行
                field = ImageLoader(this)
            return field
        }
        protected set

    /**
     * Cached after the first call; a null from DataUtils makes the !! throw.
     */
    fun user(): UserInfo {
        if (mUser == null) mUser = DataUtils.getUserInfo()
        return mUser!!
    }

    /**
     * Ignored until onViewCreated has run once. After that it reloads the user, replacing the
     * cached one that user() returns, and calls onRestartUI.
     */
    fun onRestart() {
        if (!init) return
        mUser = DataUtils.getUserInfo()
        onRestartUI()
    }
}
