/*
 * Base ViewModel that is also a LifecycleObserver: once added to a lifecycle, each annotated hook
 * is called for its event, and subclasses override only the hooks they need.
 */
package com.wellavex.dating.core.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class OriginViewModel : ViewModel(), LifecycleObserver {

    /**
     * Read from the runtime class, so a subclass reports its own simple name.
     */
    open val className: String = javaClass.simpleName


    /**
     * ON_ANY fires for every lifecycle event, in addition to the hook for that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onLifecycleAny() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onLifecycleCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onLifecycleResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onLifecycleStart() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onLifecycleStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onLifecyclePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onLifecycleDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
    }


}
