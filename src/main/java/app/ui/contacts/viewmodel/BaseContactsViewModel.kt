/*
 * Loads a paged contacts list from the GetContacts endpoint on a worker thread and publishes it as
 * LiveData of list items. refresh() resets state and asks for page 1, while loadNextPage() asks
 * for the next page while the stored response reports more pages. Each response becomes
 * ProfileItems that either replace the list, with an optional header row, or are appended to it.
 * Subclasses supply the query type, the header text and the row shown when a first page comes back
 * empty.
 */
package app.ui.contacts.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.log.Logger
import app.net.api.CommonParams
import app.events.ContactsTotalEvent
import app.ui.items.ProfileItem
import app.ui.items.TitleItem
import app.list.ListItem
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.contacts.data.Contacts
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson

abstract class BaseContactsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One list instance is cleared or appended to in place and then reposted, rather than a new
     * list per page.
     */
    var listData = MutableLiveData<MutableList<ListItem>>()
    var loadingState = MutableLiveData(false)
    /**
     * The last parsed response; null marks the next result as a first page, and its page counts
     * drive loadNextPage().
     */
    var contacts: Contacts? = null
    var totalUsers = MutableLiveData<Int>()

    //正在请求时不再发起新的请求
    private var isLoading = false

    // refresh() moves this on, so a page still in flight from before it is dropped when it lands.
    // Read and written only under the view model's lock.
    private var loadGeneration = 0

    /**
     * A call made while a request is pending is dropped. The worker clears isLoading when it ends,
     * on success or failure, unless a refresh has started a newer request.
     */
    @Synchronized
    private fun requestPage(page: Int){
        if(isLoading){
            return
        }
        val generation = loadGeneration
        loadingState.postValue(true)
        isLoading = true
        Thread {
            try {
                val formBuilder = CommonParams.createCommonFormBody()
                // qt carries the subclass's type and p the page number, so the subclasses share
                // one endpoint.
                formBuilder.add("qt", getType().toString())
                formBuilder.add("p", "${page}")
                val url = ApiFetcher.instance.getBaseUrl() + "GetContacts"
                //构造器模式,
                val request = Request.Builder()
                    .url(url)
                    .post(formBuilder.build())
                    .build()
                // execute() blocks this worker until the response arrives; a network error or a
                // Gson parse error lands in the catch below.
                val response = ApiFetcher.instance.getClient().newCall(request).execute().body
                val text = response?.string()
                // Checked and applied under the lock that refresh() takes, so a refresh can't come
                // between the two.
                synchronized(this@BaseContactsViewModel) {
                    if (generation != loadGeneration) return@Thread
                    if(!TextUtils.isEmpty(text)) {
                        val contacts = Gson().fromJson(text, Contacts::class.java)

                        // Only code 0 builds items and posts totals; any other code still stores
                        // the response below, so later results count as next pages.
                        if(contacts.code == 0){
                            totalUsers.postValue(contacts.data.total_users)
                            val data = mutableListOf<ListItem>().apply {
                                contacts.data.profiles.forEach {
                                    add(
                                        ProfileItem(it)
                                    )
                                }
                            }
                            Log.e("BaseContactsViewModel",getType().toString() + text)
                            // The total goes both to totalUsers and, tagged with the type, to the
                            // EventBus as a ContactsTotalEvent.
                            EventBus.getDefault().post(ContactsTotalEvent(contacts.data.total_users, getType()))
                            onReceiveData(data)
                        }
                        // This is stored only after onReceiveData has run, so onReceiveData
                        // decides first page versus next page by the previous response, not this
                        // one.
                        this.contacts = contacts
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                synchronized(this@BaseContactsViewModel) {
                    if (generation != loadGeneration) return@Thread
                    // A failure is passed on as an empty result: on a first page it shows the
                    // initial list, and on a later page it leaves the list unchanged.
                    onReceiveData(null)
                }
            }
            loadingState.postValue(false)
            isLoading = false
        }.start()
    }

    private fun onReceiveData(newList: List<ListItem>?){
        // isNewPage is true only while contacts is null. For example, page 1 arrives with contacts
        // null and replaces the list, then page 2 arrives with page 1's response stored and is
        // appended.
        val isNewPage = contacts?.run { false } ?: true
        if(!isNewPage){
           Logger.log("onReceiveData", "more", newList?.size, getType())
            appendData(newList)
        }else{
            Logger.log("onReceiveData", "new", newList?.size, getType())
            val list = listData.getValue()?: mutableListOf()
            list.clear()
            // An empty or failed first page shows the header, if any, followed by the subclass's
            // default item.
            if(newList.isNullOrEmpty()){
                list.addAll(buildInitialList())
            }else{
                val header = createHeaderItem()
                if (header != null) {
                    list.add(header)
                }
                list.addAll(newList!!)
            }
            listData.postValue(list)
        }
    }

    private fun appendData(newList: List<ListItem>?){
        if(newList.isNullOrEmpty()){
            return
        }
        var list = listData.getValue()
        // If nothing has been posted yet, a fresh list starts with the header so appended pages
        // still sit under it.
        if(list == null){
            list = mutableListOf<ListItem>()
            val header = createHeaderItem()
            if (header != null) {
                list.add(header)
            }
        }
        list.addAll(newList!!)
        listData.postValue(list)
    }

    private fun buildInitialList(): MutableList<ListItem> {
        val initialList = mutableListOf<ListItem>()
        val header = createHeaderItem()
        if (header != null) {
            initialList.add(header)
        }
        initialList.add(createDefaultItem())
        return initialList
    }
    private fun createHeaderItem(): ListItem?{
        // An empty header text gives no header row at all.
        return if (!getHeaderText().isEmpty()) TitleItem(getHeaderText()) else null
    }

    /***
     * 此函数告诉外部，如果没有更多数据就不要再调。donot loadNextPage if returns false
    */
    fun loadNextPage(): Boolean {
        contacts?.let {
            // For example, a stored response at page 2 of 3 requests page 3, while page 3 of 3, or
            // no response yet, returns false. True is returned even when requestPage drops the
            // call because a request is pending.
            if(it.data.page < it.data.total_pages){
                requestPage(it.data.page + 1)
                return true
            }
        }
        return false
    }

    @Synchronized
    fun refresh() {
        // Clearing contacts first marks the coming result as a first page. A request still in
        // flight is dropped rather than this refresh.
        loadGeneration++
        isLoading = false
        contacts = null
        requestPage(1)
    }
    /**
     * Subclasses give the row shown for an empty first page, the header text, and the number sent
     * as qt.
     */
    abstract fun createDefaultItem(): ListItem
    abstract fun getHeaderText(): String
    abstract fun getType(): Int
}
