// Stand-in for the Facebook Login SDK: only the members the app calls. The stand-in's login answers at once
// (see login.widget.LoginButton), so no activity result is ever Facebook's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
