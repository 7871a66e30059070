// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that can't be had here:
// only the members the app calls. The account it hands back is the one the system property "signin.google.account"
// names on this machine ("email" or "email|Display Name"); with none set, sign-in ends cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "signin.google.account";
    private static GoogleSignInAccount last;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return last;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (account == null || account.isEmpty()) {
            return Task.forException(new ApiException(12501, "Sign in cancelled"));
        }
        String[] parts = account.split("\\|", 2);
        last = new GoogleSignInAccount(parts[0], parts.length > 1 ? parts[1] : parts[0]);
        return Task.forResult(last);
    }
}
