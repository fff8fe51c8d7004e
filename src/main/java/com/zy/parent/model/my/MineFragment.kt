/*
 * Drives the mine tab. The view model holds the shown user, a click handler and the result of a
 * user request, while DataUtils holds the stored user that every refresh reads back. On creation
 * and on restart the fragment starts a request and at once shows the stored user. When the request
 * result arrives, it is written into storage first and then re-read into the view model. Rx bus
 * events for a child switch or a user info change also re-read storage, and menu clicks open the
 * matching screens.
 */
package com.zy.parent.model.my

import android.content.Intent
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.parse
import com.dranorio.teaching.ui.meeting.MineMeetingActivity
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.base.Event
import com.zy.parent.databinding.FMineBinding
import com.zy.parent.kt.viewmodel.MineViewModel
import com.zy.parent.utils.Constants
import com.zy.parent.utils.DataUtils

class MineFragment : BaseFragment<FMineBinding, MineViewModel>() {
    override fun layoutId() = R.layout.f_mine
    override fun variableId() = BR.model
    override fun isRxBus() = true

    override fun createViewModel() = defaultViewModelProviderFactory.create(MineViewModel::class.java)

    override fun initData() {
        // The request is only started here and its reply comes through rst, so the stored user is
        // shown until then.
        mViewModel?.requestUser()
        mViewModel?.user?.value = DataUtils.getUserInfo()
        mViewModel?.msgCount?.value = 100
    }

    override fun onRestartUI() {
        mViewModel?.requestUser()
        mViewModel?.user?.value = DataUtils.getUserInfo()
    }

    override fun initViewObservable() {
        mViewModel?.rst?.observe(this, Observer {
            it.parse({
                // A null result leaves the shown user unchanged.
                it ?: return@parse
                DataUtils.updateUser(it)
                mViewModel?.user?.value = DataUtils.getUserInfo()
            })
        })
    }

    override fun initListener() {
        mViewModel?.click?.set { v ->
            when (v.id) {
                R.id.img_head -> {
                    // C-style users cannot switch identity
                    if (mViewModel?.user?.value?.isCStyle() != true)
                        startActivity(Intent(mContext, SwitchIdentityActivity::class.java))
                }
                R.id.txt_menu_data -> startActivity(Intent(mContext, MyInfoActivity::class.java))
                R.id.txt_menu_baby -> {//编辑宝宝信息
                    // Reads the stored user, not the view model copy, so the child and its index
                    // in types match what was last saved.
                    val user = DataUtils.getUserInfo()
                    val item = user.studentInfo()
                    // indexOf gives -1 when the child is not in types, which is raised to 0, and
                    // null types also give 0.
                    val index = user.types?.indexOf(item)?.coerceAtLeast(0) ?: 0
                    startActivity(Intent(mContext, EditChildActivity::class.java).putExtra("item", item).putExtra("position", index))
                }
                R.id.txt_menu_meeting -> startActivity(Intent(mContext, MineMeetingActivity::class.java))
                R.id.txt_menu_order -> startActivity(Intent(mContext, OrderActivity::class.java))
                R.id.txt_menu_setting -> startActivity(Intent(mContext, SettingActivity::class.java))
                R.id.txt_menu_feedback -> startActivity(Intent(mContext, FeedbackActivity::class.java))
            }
        }
    }

    override fun dealWithAction(event: Event) {
        // Base handling runs first, then only these two actions refresh the user from storage.
        super.dealWithAction(event)
        if (event.action == Constants.SWOTCH_CHILD_CODE || event.action == Constants.USERINFO_CHANGE_CODE) {
            mViewModel?.user?.value = DataUtils.getUserInfo()
        }
    }
}
