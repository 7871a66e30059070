// Stand-in for the Facebook Login SDK: only the members the app calls. See login.widget.LoginButton.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
