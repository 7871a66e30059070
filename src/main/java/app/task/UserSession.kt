/*
 * Keeps the signed-in user, its tokens and purchase state in memory, copies them to SpUserPrefs
 * and publishes them through LiveData. getInstance creates the single instance and restores any
 * saved user JSON, which also syncs the push token. login and updateUser write the user to prefs,
 * then read token, xToken and userId back from prefs. logout clears memory and prefs, resets the
 * filter and match caches, restarts at SplashActivity in a new task and posts SIGN_UP on the
 * LoginState channel. onPurchase records billing results and updates the purchased flag.
 */
package app.task

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.bus.EventBus
import app.chat2.UserProfile
import app.log.Logger
import app.prefs2.SpUserPrefs
import app.push.fcm.FcmTokenManager
import app.session.GsonUtils
import app.user.extensions.AppContext
import com.android.billingclient.api.Purchase
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.enum_.LoginStateChange
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import java.lang.ref.WeakReference
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.MutableLiveData

class UserSession {


    /**
     * In-memory copies of the ust, ustXt and userId prefs; the plain setters below change only
     * these copies, not prefs.
     */
    private var token = ""
    private var xToken = ""
    private var userId = ""

    /**
     * Receives a new Credentials pair on save, load, logout and saveXToken, but not on saveToken,
     * because token is not part of the pair.
     */
    private val credentialsLive = MutableLiveData<Credentials>()
    fun getToken(): String {
        return token
    }

    fun getXToken(): String {
        return xToken
    }

    fun getUserId(): String {
        return userId
    }

    fun getCredentialsLive(): MutableLiveData<Credentials> {
        return credentialsLive
    }
    private var user: UserBean? = null
    /**
     * Held by userLive while nobody is logged in, so observers get a non-null bean.
     */
    private val emptyUser = UserBean()
    private val userLive = MutableLiveData(emptyUser)
    private val accountStatusLive = MutableLiveData<Int>()

    private fun saveUser(userBean: UserBean) {
        SpUserPrefs.userId = userBean.userId
        SpUserPrefs.userJson = GsonUtils.toJson(userBean)
        user = userBean
        Logger.logValue("FilterManager", user)
        // Tokens are read from prefs, not from userBean, so tokens stored earlier by saveToken and
        // saveXToken are the ones picked up.
        token = SpUserPrefs.ust
        xToken = SpUserPrefs.ustXt
        userId = SpUserPrefs.userId
        credentialsLive.postValue(Credentials(userId,xToken))
        userLive.postValue(userBean)
    }

    private fun loadUser() {
        user = GsonUtils.fromJson(SpUserPrefs.userJson, UserBean::class.java)
        // If parsing gives null, nothing is posted or synced and isLoggedIn stays false.
        user?.let {
            userLive.postValue(it)
            token = SpUserPrefs.ust
            xToken = SpUserPrefs.ustXt
            userId = SpUserPrefs.userId
            credentialsLive.postValue(Credentials(userId,xToken))
            FcmTokenManager.getInstance().syncToken(it)
        }
    }

    fun getUser(): UserBean? {
        return user
    }

    fun getUserLive(): MutableLiveData<UserBean> {
        return userLive
    }

    fun getAccountStatusLive(): MutableLiveData<Int> {
        return accountStatusLive
    }

    fun getAccountInfo(): UserProfile? {
        // Null when logged out; otherwise copies the avatar, nickname and premium flag into a
        // UserProfile.
        return user?.let {
            val icon = it.avatarUrl
            val name = it.nickname
            val premium = it.premium
            UserProfile(icon, name, premium)
        }
    }

    fun isMember(): Boolean {
        // Comparing with true counts a missing user as not a member.
        return user?.isMember == true
    }

    fun isLoggedIn(): Boolean {
        return user != null
    }

    fun isPurchased(): Boolean {
        return hasPurchased
    }

    private var hasPurchased = false

    /**
     * Starts as false because hasPurchased is declared and set just above; only onPurchase posts
     * to it.
     */
    private val purchasedLive = MutableLiveData(hasPurchased)

    fun getPurchasedLive(): MutableLiveData<Boolean> {
        return purchasedLive
    }

    fun login(userBean: UserBean) {
        // Saving comes first so LoginState listeners see the new user and tokens.
        saveUser(userBean)
        observeBilling()
        FcmTokenManager.getInstance().syncToken(userBean)
        EventBus.getInstance().channel(
                "LoginState").postValue(LoginStateChange.SIGN_IN)
    }



    fun logout() {
        // setValue must run on the main thread, unlike the postValue calls elsewhere, so logout is
        // called from there.
        userLive.setValue(emptyUser)
        user = null
        token = ""
        xToken = ""
        userId = ""
        // Posts an empty pair so credential observers drop the old session.
        credentialsLive.postValue(Credentials(userId,xToken))
        SpUserPrefs.userId = ""
        SpUserPrefs.userJson = ""
        SpUserPrefs.ust = ""
        SpUserPrefs.ustXt = ""
        SpUserPrefs.purchaseToken = ""
        SpUserPrefs.purchaseSkuId = ""
        SpUserPrefs.purchaseStopTime = 0L
        SpUserPrefs.lastMessageArchivedId = ""
        clearCaches()
        FcmTokenManager.getInstance().clearToken()
        val ip: WeakReference<Activity>? = AppContext.getActivityTracker().getTopActivityRef()
        // Navigation happens only if the tracked top activity is still alive.
        ip?.let {
            val activity = ip.get()
            activity?.let {
                var intent = Intent(it, SplashActivity::class.java)
                //清除栈中的Activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.startActivity(intent)
                AppContext.getActivityTracker().setLaunchActivity(SplashActivity::class.java)
            }

        }
        EventBus.getInstance().channel(
                "LoginState", LoginStateChange::class.java)
                .postValue(LoginStateChange.SIGN_UP)
    }


    fun setPurchased(purchased: Boolean) {
        hasPurchased = purchased
    }


    fun setToken(token: String) {
        this.token = token
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setXToken(xToken: String) {
        this.xToken = xToken
    }

    fun onPurchase(purchase: Purchase?) {
        // A null purchase keeps the stored token and SKU, but the flag still turns false, is saved
        // as isPremium and is posted.
        purchase?.let {
            SpUserPrefs.purchaseToken = it.purchaseToken
            SpUserPrefs.purchaseSkuId = it.sku
            // Only purchases that are not yet acknowledged are sent to BillingManager for
            // acknowledgement.
            if (!it.isAcknowledged) {
                Logger.logMessage("billing", "acknowledgePurchase")
                BillingManager.getInstance().acknowledgePurchase(it.purchaseToken)
            }
        }
        hasPurchased = purchase != null
        persistPurchased(hasPurchased)
        purchasedLive.postValue(hasPurchased)
    }

    private fun persistPurchased(value: Boolean) {
        SpUserPrefs.isPremium = value
    }

    fun saveToken(userToken: String?) {
        // Null or empty tokens are ignored, so the previous token stays in memory and in prefs.
        if (userToken == null)
            return
        if (TextUtils.isEmpty(userToken))
            return
        SpUserPrefs.ust = userToken
        token = userToken
    }

    fun saveXToken(xToken: String?) {
        if (xToken == null){
            return
        }
        if (TextUtils.isEmpty(xToken)){
            return
        }
        SpUserPrefs.ustXt = xToken
        this.xToken = xToken
        // Uses the current in-memory userId, which is still empty if this runs before the user is
        // saved.
        credentialsLive.postValue(Credentials(userId, this.xToken))
    }

    fun updateUser(userBean: UserBean) {
        saveUser(userBean)
    }

    /**
     * Called once at start-up: a session restored from prefs listens to billing as a new login does.
     */
    fun initialize() {
        observeBilling()
    }

    fun observeBilling() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // login and initialize both call this; the lifecycle registry ignores the same observer
        // added a second time.
        lifecycle.addObserver(BillingManager.getInstance())
    }

    fun clearCaches() {
        FilterManager.getInstance().resetFilter()
        ShowCooldown.getInstance().reset()
    }

    companion object {
        @Volatile
        private var instance: UserSession? = null

        fun getInstance(): UserSession {
            return instance ?: synchronized(this) {
                instance ?: UserSession().also {
                    //待单例对象初始化完成再引用该对象
                    instance = it
                    // This runs inside the lock after instance is assigned, so the restored
                    // session is in place before the first caller returns, and a getInstance call
                    // made during loading gets this same instance.
                    it.loadUser()
                }
            }
        }
    }
}
