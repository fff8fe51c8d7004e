/*
 * Base activity that connects a data-bound layout to a view model in a fixed order during
 * onCreate. It then styles the status and navigation bars through ImmersionBar and registers
 * itself with ActivityUtil. Subclasses supply the layout, the binding variable id, the view model
 * and the data setup, and may override the bar hooks. parseState routes request results and drives
 * a shared loading dialog, while the logged-in user and the image loader are fetched once and
 * cached.
 */
package com.dranorio.core.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hy.frame.R
import com.hy.frame.common.IImageLoader
import com.dranorio.core.network.AppException
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.util.ImageLoader
import com.zy.parent.base.BaseToolActivity
import com.zy.parent.bean.UserInfo
import com.zy.parent.network.LoadingDialog
import com.zy.parent.utils.ActivityUtil
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.ToastUtil
import io.reactivex.disposables.Disposable

/**
 * Activity基类 集成ViewModel
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseToolActivity() {
    private var mUser: UserInfo? = null
    var mActivity: Activity? = null
        protected set
    var mContext: Context? = null
        protected set
    var mBinding: V? = null
        protected set
    private var mDispose: Disposable? = null
    var mViewModel: VM? = null
        protected set

    /**
     * The view model is created before the binding so that initDataBinding can attach it. initData
     * runs after the binding exists so subclasses can use mBinding, and observers and listeners
     * are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        initViewModel()
        initDataBinding()
        //页面数据初始化方法
        initData()
        initStatusBar()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        initListener()
        //activity管理
        ActivityUtil.addActivity(this)
    }

    /**
     * Fullscreen is checked first, so it wins when both flags are true. Dark status text is chosen
     * only when the status colour resource is white; for example, the default R.color.white gives
     * dark icons.
     */
    open fun initStatusBar() {
        if (isFullscreen()) {
            //全屏activity沉浸处理
            ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarDarkFont(getStatusBarColor() == R.color.white)
                .init()
        } else if (isTranslucentStatus()) {
            ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(getNavigationBarColor())
                .statusBarDarkFont(getStatusBarColor() == R.color.white)
                .init()
        } else {
            // In the default branch the bars are solid colours, and fitsSystemWindows lays the
            // content out below the status bar instead of behind it.
            ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getNavigationBarColor())
                .statusBarDarkFont(getStatusBarColor() == R.color.white)
                .fitsSystemWindows(true)
                .init()
        }
    }

    /**
     * 是否全屏  true 全屏相应的按钮等会消失  false 沉浸式状态栏
     *
     * @return
     */
    open fun isFullscreen(): Boolean {
        return false
    }

    /**
     * 全透明状态栏，不做沉浸式
     *
     * @return
     */
    open fun isTranslucentStatus(): Boolean {
        return false
    }

    /**
     * 设置状态栏颜色
     *
     * @return
     */
    open fun getStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * 设置导航栏颜色
     *
     * @return
     */
    open fun getNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Unregisters from ActivityUtil, drops the view model reference and unbinds, so the binding
     * stops observing this lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityUtil.finishActivity(this)
        // 清空UI相关资源
        if (mDispose != null && !mDispose!!.isDisposed) {
            mDispose!!.dispose()
            mDispose = null
        }
        if (mViewModel != null) {
            mViewModel = null
        }
        // 解除ViewModel生命周期感应
        if (mBinding != null) {
            mBinding!!.unbind()
        }
    }

    /**
     * 存在Xml布局Id
     */
    abstract fun layoutId(): Int

    override fun isAutoHideSoftInput(): Boolean {
        return false
    }

    /**
     * 初始化
     */
    private fun initDataBinding() {
        // setContentView inflates layoutId and sets it as the window content. When createViewModel
        // returned null or variableId is 0, the layout gets no view model variable.
        mBinding = DataBindingUtil.setContentView(this, layoutId())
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
    abstract fun createViewModel(): VM?

    /**
     * 初始化界面传递参数
     */
    abstract fun initData()

    /**
     * Created on first read and reused after that; a subclass can also assign its own loader,
     * which the getter then returns unchanged.
     */
    protected var loader: IImageLoader? = null
        get() {
            if (field == null)
                field = ImageLoader(this)
            return field
        }

    /**
     * 分发请求结果
     */
    fun <T> parseState(
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null
    ) {
        // parse reports loading changes through the last callback: true shows the dialog with the
        // given message, and false closes it.
        resultState.parse(onSuccess, onError, { dialog, msg ->
            if (dialog)
                showLoading(msg)
            else dismissLoading()
        })
    }

    /**
     * 显示请求框
     **/
    fun showLoading(msg: String? = "请求网络中...") {
        LoadingDialog.showDialog(this, msg)
    }

    /**
     * 隐藏请求框
     **/
    fun dismissLoading() {
        LoadingDialog.closeDialog()
    }

    /**
     * 展示提示消息
     **/
    fun showMessage(msg: String?) {
        // A null message shows no toast.
        msg?.let {
            ToastUtil.show(it)
        }
    }

    /**
     * Reads the user once and caches it for this activity; if DataUtils returns null, the !!
     * throws a NullPointerException.
     */
    fun user(): UserInfo {
        if (mUser == null)
            mUser = DataUtils.getUserInfo()
        return mUser!!
    }
}
