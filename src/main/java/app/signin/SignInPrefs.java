/*
 * A single process-wide holder for the sign-in SharedPreferences file. getInstance creates it
 * once, under a static lock, from the application context. getString then reads a key under the
 * instance's own lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import w4.n_2;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock;
    public static SignInPrefs instance;
    public final ReentrantLock lock;
    public final SharedPreferences prefs;

    static {
        instanceLock = new ReentrantLock();
    }

    public SignInPrefs(Context context0) {
        super();
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context0.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefs getInstance(Context context0) {
        n_2.d(context0);
        ReentrantLock reentrantLock0 = SignInPrefs.instanceLock;
        reentrantLock0.lock();
        try {
            // The check runs under instanceLock, so callers on different threads still get one
            // shared instance.
            if(SignInPrefs.instance == null) {
                // The application context is kept rather than the caller's, so the long-lived
                // instance holds no shorter-lived context.
                SignInPrefs.instance = new SignInPrefs(context0.getApplicationContext());
            }
            return SignInPrefs.instance;
        }
        finally {
            reentrantLock0.unlock();
        }
    }

    public final String getString(String s) {
        ReentrantLock reentrantLock0 = this.lock;
        reentrantLock0.lock();
        try {
            // A missing key gives null.
            return this.prefs.getString(s, null);
        }
        finally {
            reentrantLock0.unlock();
        }
    }
}
