/*
 * Runs a multi-step sign-up wizard in a ViewPager and submits the collected data when the last
 * step is passed. The start* helpers put a type (0, 1 or 2) into the intent, and setupViews reads
 * it before anything touches fragmentList, so the type picks the list of step fragments. Step
 * fragments call nextStep to advance; back presses and the header image call goToPreviousPage. On
 * the last step submitRegistration posts RegisterBean.getDefault() to AuthRepository. The loading
 * LiveData drives the overlay, and tracker records the page and result, which are sent with the
 * type in onDestroy.
 */
package com.wellavex.dating.mobile.ui.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginBRActivity
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentNickname
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import retrofit2.Call
import retrofit2.Response
import app.sign.register.SimpleFragmentPagerAdapter
import app.api.AuthRepository
import androidx.lifecycle.Observer
import app.ui.binding.RegisterActivityBinding
import app.ui.dialog.AreaAvailableDialog
import okhttp3.ResponseBody
import app.log.Logger
import app.model2.LoginBean
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.sign.register.AgeRegisterFragment
import app.sign.register.RegisterStepFragment
import app.sign.register.GenderRegisterFragment
import app.sign.register.ItemActionHandler
import app.sign.register.PasswordRegisterFragment
import app.task.UserSession
import app.sign.register.StepListener
import app.sign.register.ActionTracker
import app.sign.register.RegisterTracker
import app.res.ResourceUtils
import app.res.ToastUtils
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 注册页面
 */
class RegisterActivity : OriginBRActivity<RegisterActivityBinding, OriginViewModel>(),
    StepListener {

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * Type 0 is the normal flow with email and password steps, 2 comes from
         * startGooglePlayRegister and 1 from startFacebookRegister; both 1 and 2 go through
         * registerPlatform.
         */
        fun startNormalRegister(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(
                EXTRA_TYPE, 0
            )
            context.startActivity(intent)
        }

        fun startGooglePlayRegister(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(
                EXTRA_TYPE, 2
            )
            context.startActivity(intent)
        }

        fun startFacebookRegister(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(
                EXTRA_TYPE, 1
            )
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until setupViews reads EXTRA_TYPE, which falls back to 0 when the extra is absent.
     */
    private var registerType = 0

    //ViewPager适配器
    lateinit var pagerAdapter: FragmentPagerAdapter

    //ViewPager当前位置
    private var currentPage = 0

    /**
     * Lazy, so the list is fixed on first read using registerType at that moment; setupViews
     * assigns the type before the adapter reads this. Type 0 gives seven steps (indices 0..6),
     * types 1 and 2 give five, skipping email and password.
     */
    val fragmentList: List<RegisterStepFragment<out ViewDataBinding, out BaseRegisterModel>> by lazy {
        if (registerType != 0) {
            mutableListOf(
                GenderRegisterFragment.create(),
                AgeRegisterFragment.create(),
                RegisterFragmentLocation.create(),
                RegisterFragmentNickname.create(),
                ItemActionHandler.newInstance()
            )
        } else {
            mutableListOf(
                GenderRegisterFragment.create(),
                AgeRegisterFragment.create(),
                RegisterFragmentLocation.create(),
                RegisterFragmentEmail.newInstance(),
                PasswordRegisterFragment.create(),
                RegisterFragmentNickname.create(),
                ItemActionHandler.newInstance()
            )
        }
    }

    /**
     * Collects the page reached and the outcome; onPageSelected and the submit callbacks update
     * it, and onDestroy sends it once.
     */
    private val tracker = ActionTracker()

    /**
     * Starts false so the overlay is hidden until submission begins.
     */
    private val loading = androidx.lifecycle.MutableLiveData(false)

    /**
     * With seven steps, pages 0..5 move forward and a call on page 6 submits instead. currentPage
     * is updated before the ViewPager moves, so onPageSelected computes progress from the new
     * page.
     */
    override fun nextStep() {
        //判断注册页被唤醒的剩余剩余个数
        if (currentPage < fragmentList.size - 1) {
            currentPage++
            bindingView.viewPager.currentItem = currentPage
            val mCurrentFragment = pagerAdapter.getItem(currentPage)
            //特殊处理地理位置页面
            if (mCurrentFragment is RegisterFragmentLocation) {
                // The location step is explicitly told it is shown, both here and when going back.
                mCurrentFragment.onReady()
            }
        } else {
            submitRegistration()
        }
    }

    /**
     * The loading overlay stays up until one of the three callbacks hides it. Only types 0, 1 and
     * 2 start a request.
     */
    private fun submitRegistration() {
        showLoading()
        //普通注册
        if (registerType == 0) {
            AuthRepository.register(RegisterBean.getDefault(), object :
                ApiCallback<LoginBean>() {

                override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                    hideLoading()
                    // The page is recorded as one past the last step number, e.g. 8 for the
                    // seven-step flow, so the submit stage is told apart from any step.
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("failCode${callInfo.code}")
                    // Code 4 shows the under-18 toast, code 6 shows the area dialog, and every
                    // other code shows a generic server-failure toast.
                    when (callInfo.code) {
                        4 -> {//年龄
                            ToastUtils.showCenterShort(
                                ResourceUtils.getString(R.string.under_18_years)
                            )
                        }
                        6 -> { // 地区
                            AreaAvailableDialog.show(supportFragmentManager)
                        }
                        else -> {
                            ToastUtils.showCenterShort(
                                ResourceUtils.getString(R.string.register_failed_server)
                            )
                        }
                    }
                }

                override fun onSuccess(t: LoginBean, originJson: String, callInfo: CallInfo) {
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("success")
                    hideLoading()
                    // Navigation starts before the user is stored in UserSession; if userBean is
                    // null, nothing is stored, but the activity still moves on and finishes.
                    MainNavActivity.startFromRegister(this@RegisterActivity)
                    Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson")
                    t.userBean?.also {
                        UserSession.getInstance().login(it)
                    }
                    finish()
                }

                // Used when no server response arrives, unlike onError; tracked as "failNet".
                override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("failNet")
                    hideLoading()
                    ToastUtils.showCenterShort(ResourceUtils.getString(R.string.register_fail_net))
                }
            })
        }
        //平台注册
        if (registerType == 2 || registerType == 1) {
            // The platform branch repeats the normal branch's callbacks exactly; only the
            // repository call differs.
            AuthRepository.registerPlatform(RegisterBean.getDefault(), object :
                ApiCallback<LoginBean>() {

                override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                    hideLoading()
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("failCode${callInfo.code}")
                    when (callInfo.code) {
                        4 -> {//年龄
                            ToastUtils.showCenterShort(
                                ResourceUtils.getString(R.string.under_18_years)
                            )
                        }
                        6 -> { // 地区
                            AreaAvailableDialog.show(supportFragmentManager)
                        }
                        else -> {
                            ToastUtils.showCenterShort(
                                ResourceUtils.getString(R.string.register_failed_server)
                            )
                        }
                    }
                }

                override fun onSuccess(t: LoginBean, originJson: String, callInfo: CallInfo) {
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("success")
                    hideLoading()
                    MainNavActivity.startFromRegister(this@RegisterActivity)
                    Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson")
                    t.userBean?.also {
                        UserSession.getInstance().login(it)
                    }
                    finish()
                }

                override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                    tracker.setPage(fragmentList.size + 1)
                    tracker.setResult("failNet")
                    hideLoading()
                    ToastUtils.showCenterShort(ResourceUtils.getString(R.string.register_fail_net))
                }
            })
        }
    }

    /*
     * 所有取值
     */

    fun getCurrentPage() = currentPage

    fun getTracker() = tracker

    fun getRegisterType() = registerType

    /**
     * Returns the LiveData itself, so other code can observe it or post to it.
     */
    fun getLoading() = loading

    /*
     * 所有操作
     */

    fun hideLoading() {
        // postValue can be called from any thread; the change reaches the observer later on the
        // main thread, not at once.
        loading.postValue(false)
    }

    fun showLoading() {
        loading.postValue(true)
    }

    /**
     * Changes only the field; the ViewPager is not moved, so callers must set currentItem
     * themselves.
     */
    fun setCurrentPage(page: Int) {
        this.currentPage = page
    }

    /**
     * Once fragmentList has been read, a new type changes the request used on submit but not the
     * steps shown.
     */
    fun setRegisterType(registerType: Int) {
        this.registerType = registerType
    }

    fun setupViews() {
        // Must come before the adapter line, because building the adapter is the first read of the
        // lazy fragmentList.
        registerType = intent.getIntExtra(EXTRA_TYPE, 0)
        //适配器
        pagerAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList, 1)
        bindingView.viewPager.adapter = pagerAdapter
        //禁止多级缓存，只留一份缓存
        bindingView.viewPager.offscreenPageLimit = 1
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tracker.setPage(position + 1)
                // Progress is (currentPage + 1) / steps, e.g. page 0 of 7 gives about 0.143 and
                // the last page gives 1.0; with five steps the first page gives 0.2.
                bindingView.guideline.setGuidelinePercent((currentPage + 1) / fragmentList.size.toFloat())
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        pagerAdapter.notifyDataSetChanged()
        //进度
        bindingView.guideline.setGuidelinePercent((currentPage + 1) / fragmentList.size.toFloat())
        // Records page 1 at start, since onPageSelected is not called for the initial page.
        tracker.setPage(currentPage + 1)
        //手动返回，复位视图
        bindingView.ivImage.setOnClickListener {
            goToPreviousPage()
        }
        //viewpager初始
        bindingView.viewPager.offscreenPageLimit = fragmentList.size

        //处理提交阶段的loading
        loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(show: Boolean) {
                show.also {
                    bindingView.llLoading.llLoading.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        })
    }

    /*
     * 生命周期
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Sends a separate RegisterTracker once, at creation, with only the flow type; the step
        // tracker is sent later in onDestroy.
        RegisterTracker().setType(
            when (registerType) {
                1 -> "fb"
                2 -> "gp"
                else -> "normal"
            }
        ).send()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exactly one of these branches matches types 0, 1 or 2, so the step tracker is sent at
        // most once, with its last page and result.
        if (registerType == 0) {
            tracker.setType("normal").send()
        }
        if (registerType == 2) {
            tracker.setType("gp").send()
        }
        if (registerType == 1) {
            tracker.setType("fb").send()
        }
        // Runs every time the activity is destroyed, after the tracker is sent, whether
        // registration succeeded or the user left.
        RegisterBean.resetDefault()
    }

    /*
     * ViewPager手动返回页面，复位状态
     */

    fun goToPreviousPage() {
        (fragmentList[currentPage] as RegisterStepFragment<*, *>).clearInput()
        // The current step's input is cleared first, so leaving from the first step opens
        // SplashActivity with that step already cleared; on later steps the wizard moves back one
        // page.
        if (currentPage == 0) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            currentPage--
            bindingView.viewPager.currentItem = currentPage
            val mCurrentFragment = pagerAdapter.getItem(currentPage)
            //特殊处理地理位置页面
            if (mCurrentFragment is RegisterFragmentLocation) {
                mCurrentFragment.onReady()
            }
        }
    }

    /**
     * The system back action uses the same step-back logic, so it leaves the activity only from
     * the first step.
     */
    override fun onBackPressed() {
        goToPreviousPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * No view model is supplied, so this activity keeps all of its wizard state in its own fields.
     */
    override fun createBindingModel(): OriginViewModel? {
        return null
    }

    override fun getBindingModelId(): Int {
        return 0
    }

}
