// Stand-in for Google Sign-In's client (play-services-auth): only the members the app calls. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** The sign-in screen's answer, as the activity result would carry it back. */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        String account = System.getProperty(GoogleSignIn.EXTRA_ACCOUNT);
        if (account != null) intent.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        return intent;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount last = GoogleSignIn.getLastSignedInAccount(null);
        return last != null ? Task.forResult(last) : Task.forException(new ApiException(4, "Sign in required"));
    }
}
