// Stand-in for the Facebook Login SDK's login button, a sign-in service that can't be had here: a plain button with
// its word. A click logs in with the access token that the system property "signin.facebook.token" names on this
// machine (the local backend replacement keys Facebook accounts by it), or ends cancelled when none is set.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LoginButton extends Button {
    private Set<String> permissions = Collections.emptySet();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        setOnClickListener(v -> login());
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    private void login() {
        if (callback == null) return;
        String token = System.getProperty("signin.facebook.token");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(token, token), permissions));
            }
        });
    }
}
