// Stand-in for the Firebase Kotlin entry object (com.google.firebase:firebase-common-ktx), which can't be had here:
// only the type the app's extensions hang on (app/crashlytics).
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
