// Stand-in for Firebase's FirebaseInstanceId (real class name, shrunk members): a random token, made once per install and kept.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    // getInstance
    public static synchronized FirebaseInstanceId f() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    // getInstanceId: a finished task. The caller passes no Context, so the running application's is used.
    public c.c.b.b.j.h<c.c.d.l.q> g() {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return new c.c.b.b.j.h<>(new c.c.d.l.q(token));
    }
}
