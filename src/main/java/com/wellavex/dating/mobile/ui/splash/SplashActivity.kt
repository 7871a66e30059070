/*
 * Runs the entry screen and its sign-in choices. A user already held by UserSession is sent to
 * MainNavActivity after a short delay. Anyone else gets a button flow whose visible group follows
 * SplashViewModel's stepState, with email register, email login, Google and Facebook options. Both
 * social paths write the platform id, token, email and name into the shared RegisterBean singleton
 * and then call AuthRepository.platformLogin: success logs the user in and opens the main screen,
 * and a server code of 7 opens the matching RegisterActivity flow. Google results come back
 * through onActivityResult under request code 1000, and Facebook results are passed through the
 * same method into callbackManager.
 */
package com.wellavex.dating.mobile.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.api.AuthRepository
import app.http.HttpResponse
import app.log.Logger
import app.model2.LoginBean
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification
import app.res.ResourceUtils
import app.res.ToastUtils
import app.task.UserSession
import app.task3.CustomSnackbar
import app.ui.binding.SplashActivityBinding
import app.user.extensions.getAppContext
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginBRActivity
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.manager.CloudConfigManager
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.home.settings.PirvacyTermsActivity
import com.wellavex.dating.mobile.ui.sign.LoginActivity
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import kotlin.LazyThreadSafetyMode
import retrofit2.Call
import retrofit2.Response

class SplashActivity : OriginBRActivity<SplashActivityBinding, SplashViewModel>() {

    /**
     * Built on first use, under a lock, with options that ask for an ID token for the configured
     * web client id and for the email address, so handleGoogleAccount has both to send.
     */
    private val mGoogleSignInClient: GoogleSignInClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(
            R.string.google_web_client_id)).requestEmail().build()
        val client = GoogleSignIn.getClient(getAppContext(), gso)
        client
    }

    override fun getBindingModelId(): Int {
        return 1
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives a configuration
     * change and keeps the current step.
     */
    override fun createBindingModel(): SplashViewModel? {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    /**
     * Back first returns from the second or third step to the first; only when the first step is
     * already showing does the default back action run.
     */
    override fun onBackPressed() {
        if (!requireBindingModel().isOnFirstStep) {
            requireBindingModel().moveToFirstStep()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * When true, onStop finishes this activity so it does not stay under the screen started next.
     * It is set before the main, register and login screens start, and cleared before the terms or
     * privacy page opens so back returns here.
     */
    var finishOnStop = false

    /**
     * Assigned in setupFacebookLogin during onCreate and read in onActivityResult; reading it
     * before that assignment throws.
     */
    private lateinit var callbackManager : CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the click listeners are set, so the Facebook button already has its callback
        // when a user taps it.
        setupFacebookLogin()

        CloudConfigManager.getInstance().fetchConfig(this)

        // Observe the step state of the view model
        requireBindingModel().stepState.observe(this,
            Observer<Int?> { integer ->
                val doubleStep = integer == requireBindingModel().stepFirst
                // Exactly one group shows per step value: stepFirst shows groupSignAndCreate,
                // stepSecond shows groupCreate, stepThird shows groupSign. A value that matches
                // none of them hides all three.
                bindingView.groupSignAndCreate.visibility =
                    if (doubleStep) View.VISIBLE else View.GONE
                val singleStep = integer == requireBindingModel().stepSecond
                bindingView.groupCreate.visibility =
                    if (singleStep) View.VISIBLE else View.GONE
                val hybridStep = integer == requireBindingModel().stepThird
                bindingView.groupSign.visibility =
                    if (hybridStep) View.VISIBLE else View.GONE
            })

        // Launch the main activity if the user is already logged in
        if (UserSession.getInstance().isLoggedIn()) {
            // For a logged-in user the action buttons are hidden and finishOnStop is set, so this
            // screen closes once the main screen covers it.
            bindingView.tvSlog.visibility = View.VISIBLE
            bindingView.actionGroup.visibility = View.GONE
            finishOnStop = true
            val intent = intent
            // A notification read from the launching intent is passed on under the "notification"
            // extra; when there is none, the extra is left out.
            val notification = BaseNotification.fromIntent(intent)
            // The start is posted 200 ms later on the root view's queue, so the tvSlog text shows
            // briefly first.
            bindingView.root.postDelayed({
                val i = Intent(this@SplashActivity, MainNavActivity::class.java)
                if (notification != null) {
                    i.putExtra("notification", notification)
                }
                startActivity(i)
            }, 200L)
        } else {
            bindingView.tvSlog.visibility = View.GONE
            bindingView.actionGroup.visibility = View.VISIBLE
            // LinkMovementMethod is what lets the ClickableSpans built by createTermsText receive
            // taps.
            bindingView.tvTerms.movementMethod = LinkMovementMethod.getInstance()
            bindingView.tvTerms.isClickable = true
            bindingView.tvTerms.text = createTermsText()
            bindingView.firstButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The first button leads to the create step, and the fifth button below leads
                    // to the sign-in step.
                    requireBindingModel().moveToSecondStep()
                }
            })
            bindingView.fifthButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireBindingModel().moveToThirdStep()
                }
            })
            bindingView.secondButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Set before the register screen starts, so this screen finishes once it is
                    // hidden.
                    finishOnStop = true
                    RegisterActivity.startNormalRegister(this@SplashActivity)
                }
            })
            bindingView.sixthButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finishOnStop = true
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                }
            })
            bindingView.eighthButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Both Google buttons show the loading overlay, ask for a silent sign-in when
                    // a previous account is cached, then launch the interactive account picker.
                    // The overlay is hidden again in onActivityResult.
                    showLoading()
                    signInSilentlyWithLastAccount()
                    startGoogleSignIn()
                }
            })
            bindingView.fourthButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    showLoading()
                    signInSilentlyWithLastAccount()
                    startGoogleSignIn()
                }
            })
            bindingView.seventhButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Both Facebook buttons clear any current Facebook session first, so the click
                    // on the hidden login button starts a fresh login.
                    logOutFacebook()
                    clickFacebookLoginButton()
                }
            })
            bindingView.thirdButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    logOutFacebook()
                    clickFacebookLoginButton()
                }
            })
        }
    }

    /**
     * 通过点击facebookLoginButton来触发facebook登录对话框
     */
    private fun clickFacebookLoginButton(){
        // Tapping the SDK's LoginButton in code opens its login dialog, and the outcome reaches
        // the callback registered in setupFacebookLogin.
        bindingView.facebookLoginButton.performClick()
        AnalyticsEvent("facebook_login_click").send()
    }

    private fun logOutFacebook(){
        LoginManager.getInstance().logOut()
    }


    companion object {
        /**
         * Matched in onActivityResult to tell the Google picker's result apart from Facebook's.
         */
        private const val GOOGLE_SIGN_IN_REQUEST = 1000
    }

    /**
     * Every call here passes false for isSuccess, so only the failure style is shown.
     */
    private fun showSnackbar(title: String, msg: String, isSuccess: Boolean){
        CustomSnackbar.createSnackbar(bindingView.root,title,msg,null,3000,isSuccess).show()
    }

    /**
     * Fills splash_use_app with the two link words, then finds each word with indexOf and marks
     * that range underlined, white and clickable. For example, in "By using you agree to Terms and
     * Privacy" the word "Terms" gives index 22 and end 27. Only the first occurrence is marked.
     * The filled text must contain each word exactly as given, because indexOf returns -1
     * otherwise and setSpan rejects that range.
     */
    private fun createTermsText(): SpannableString {
        val terms = ResourceUtils.getString(R.string.splash_terms_use)
        val privacyPolicy = ResourceUtils.getString(R.string.splash_privacy_policy)
        val str = ResourceUtils.getString(R.string.splash_use_app, terms, privacyPolicy)
        val str1Index = str.indexOf(terms)
        val str1IndexEnd = str1Index + terms.length
        val spannableString = SpannableString(str)
        spannableString.setSpan(
            UnderlineSpan(), str1Index, str1IndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cleared so the splash stays under the page and back returns to it. The terms
                // span passes false and the privacy span below passes true.
                finishOnStop = false
                PirvacyTermsActivity.start(this@SplashActivity, false)
            }
        }, str1Index, str1IndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE), str1Index, str1IndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val str2Index = str.indexOf(privacyPolicy)
        val str2IndexEnd = str2Index + privacyPolicy.length
        spannableString.setSpan(
            UnderlineSpan(), str2Index, str2IndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                finishOnStop = false
                PirvacyTermsActivity.start(this@SplashActivity, true)
            }
        }, str2Index, str2IndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE), str2Index, str2IndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every returning result, including Facebook ones and cancellations, so the
        // overlay never stays up after the picker closes.
        hideLoading()
        // 将结果传递给Facebook
        callbackManager.onActivityResult(requestCode,resultCode,data)
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // This event is sent before getResult, so it fires even when getResult throws and
                // the invalid event follows it.
                AnalyticsEvent("gp_login_valid").send()
                // getResult throws ApiException when the picker fails or is cancelled; the catch
                // below shows a toast and logs the error.
                val account = task.getResult(ApiException::class.java)!!
                handleGoogleAccount(account)
            } catch (e: ApiException) {
                AnalyticsEvent("gp_login_invalid").putParam("reason", e.message).send()
                val message=getString(R.string.google_sign_in_failed)
                ToastUtils.showCenterShort(message)
                Logger.e(className, "Google sign in failed", e)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This is where the finishOnStop flag takes effect, once a later screen has fully covered
        // this one.
        if (finishOnStop) {
            finish()
        }
    }

    private fun startGoogleSignIn() {
        AnalyticsEvent("gp_login_click").send()
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back to onActivityResult with GOOGLE_SIGN_IN_REQUEST as its request
        // code.
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST)
    }

    private fun signInSilentlyWithLastAccount() {
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this)
        // Does nothing when no Google account is cached on the device.
        if (lastSignedInAccount != null) {
            Logger.d(className, "LAST " + lastSignedInAccount.email)
            mGoogleSignInClient.silentSignIn()
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken){
        val facebookToken = token.token
        // Platform id 1 is paired with the Facebook token here and in the platformLogin call
        // below; Google uses 2.
        RegisterBean.getDefault().platformId = 1
        RegisterBean.getDefault().platformToken = facebookToken
        // The Graph "me" request runs on its own and fills in email and name when it returns,
        // apart from the platformLogin call below, so the two can finish in either order.
        val request: GraphRequest = GraphRequest.newMeRequest(token) { json, response ->
            Logger.d(className,"requestFacebookOtherInfo():onSuccessGraphRequest:${json}")
            try {
                RegisterBean.getDefault().email = json.optString("email")
                RegisterBean.getDefault().nickName = json.optString("name")
            } catch (e:Exception) {
            }
        }
        val bundle = Bundle()
        // Several fields are requested, but the callback above reads only email and name.
        bundle.putString("fields", "id,first_name,email,name,birthday,gender,picture.width(480).height(480)")
        request.parameters = bundle
        request.executeAsync()
        Logger.d(className,"handleFacebookAccessToken: id=${token.userId}")
        Logger.d(className,"handleFacebookAccessToken: dataAccessExpirationTime=${token.dataAccessExpirationTime}")
        Logger.d(className,"handleFacebookAccessToken: declinedPermissions=${token.declinedPermissions}")
        Logger.d(className,"handleFacebookAccessToken: expires=${token.expires}")
        showLoading()
        // Logs in to the server with platform id 1 and the Facebook token, with the loading
        // overlay shown until one of the three callbacks runs.
        AuthRepository.platformLogin(
            1,
            facebookToken,
            object : ApiCallback<LoginBean>() {
                override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
                    hideLoading()
                    // A server code of 7 sends the user to Facebook registration with finishOnStop
                    // set. Any other server error shows a snackbar with the server message.
                    if (callInfo.code == 7) {
                        finishOnStop = true
                        RegisterActivity.startFacebookRegister(this@SplashActivity)
                    } else {
                        showSnackbar(callInfo.msg,ResourceUtils.getString(R.string.login_failde_check),false)
                        Logger.d("ApiCallback", "onServerFailed() response = " + response + ",status = " + callInfo)
                    }
                }

                // Transport failures, such as no connection, show the network error snackbar
                // instead of the server message.
                override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
                    hideLoading()
                    showSnackbar(ResourceUtils.getString(R.string.net_error),ResourceUtils.getString(R.string.check_network),false)
                }

                override fun onSuccess(t: LoginBean, originJson: String, callInfo: CallInfo) {
                    hideLoading()
                    // userBean is asserted non-null. The session is stored before the main screen
                    // starts, and this screen finishes right after.
                    UserSession.getInstance().login(t.userBean!!)
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainNavActivity::class.java
                        )
                    )
                    finish()
                }
            }
        )

    }

    private fun handleGoogleAccount(account: GoogleSignInAccount) {
        // A missing ID token, email or display name becomes an empty string, so RegisterBean never
        // receives null for these fields.
        val idToken = account.idToken ?: ""
        RegisterBean.getDefault().platformId = 2
        RegisterBean.getDefault().platformToken = idToken
        RegisterBean.getDefault().email = account.email ?: ""
        RegisterBean.getDefault().nickName = account.displayName ?: ""
        //谷歌账号数据的打印
        Logger.d(className,"googleAuthWithGoogle: id: ${account.id}")
        Logger.d(className,"googleAuthWithGoogle: photoUrl: ${account.photoUrl}")
        Logger.d(className,"googleAuthWithGoogle: name: ${account.account?.name}")
        Logger.d(className,"googleAuthWithGoogle: type: ${account.account?.type}")
        Logger.d(className,"googleAuthWithGoogle: email: ${account.email}")
        Logger.d(className,"googleAuthWithGoogle: displayName: ${account.displayName}")
        showLoading()
        AuthRepository.platformLogin(
            2,
            idToken,
            object : ApiCallback<LoginBean>() {
                override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {

                    hideLoading()
                    // As on the Facebook path, code 7 opens registration, here the Google flow,
                    // and any other server error shows the server message.
                    if (callInfo.code == 7) {
                        finishOnStop = true
                        RegisterActivity.startGooglePlayRegister(this@SplashActivity)
                    } else {
                        showSnackbar(callInfo.msg,ResourceUtils.getString(R.string.login_failde_check),false)
                        Logger.d("ApiCallback", "onServerFailed() response = " + response + ",status = " + callInfo)
                    }
                }

                // A network failure only hides the overlay and shows a snackbar, so the user can
                // tap a Google button again.
                override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
                    hideLoading()
                    showSnackbar(ResourceUtils.getString(R.string.net_error),ResourceUtils.getString(R.string.check_network),false)
                }

                override fun onSuccess(t: LoginBean, originJson: String, callInfo: CallInfo) {
                    // 正常登录拿到userBean信息，登录成功。执行登录成功逻辑
                    hideLoading()
                    // Stores the returned user in UserSession before the main screen starts, and
                    // this screen finishes right after.
                    UserSession.getInstance()
                        .login(t.userBean!!)
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainNavActivity::class.java
                        )
                    )
                    finish()
                }
            }
        )
    }

    private fun hideLoading() {
        // The loading overlay is a view inside this layout, shown and hidden by toggling its
        // visibility.
        bindingView.llLoading.visibility = View.GONE
    }

    private fun showLoading() {
        bindingView.llLoading.visibility = View.VISIBLE
    }

    /**
     * 配置Facebook登录
     */
    private fun setupFacebookLogin(){
        // The CallbackManager created here is the one onActivityResult forwards results to, which
        // links the SDK's result to the callback below.
        callbackManager = CallbackManager.Factory.create()
        // The login dialog asks for the email and public_profile permissions.
        bindingView.facebookLoginButton.setReadPermissions("email","public_profile")
        bindingView.facebookLoginButton.registerCallback(callbackManager,object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                AnalyticsEvent("facebook_login_valid").send()
                Logger.d(className,"initFacebook():onSuccess:${loginResult.recentlyGrantedPermissions}")
                // Only a successful Facebook login goes on to the server call; cancel and error
                // stop here with an analytics event, and error also shows a toast.
                handleFacebookAccessToken(loginResult.accessToken)
            }

            override fun onCancel() {
                AnalyticsEvent("facebook_login_cancel").send()
                Logger.d(className,"initFacebook():onCancel")
            }

            override fun onError(error: FacebookException) {
                AnalyticsEvent("facebook_login_invalid").putParam("reason", error.message).send()
                val message = getString(R.string.facebook_sign_in_failed)
                ToastUtils.showCenterShort(message)
                Logger.d(className,"initFacebook():onError",error)
            }
        })
    }

}
