package com.lanrario.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyHttpUtil {

    /**
     * Builds a Retrofit client with Gson replies. The update server's address is the system
     * property "update.url", read on each call, with a loopback default. Callbacks are posted to
     * the main thread, since Retrofit does that by itself only on Dalvik.
     */
    public static <T> T getApiClass(Class<T> cls) {
        Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("update.url", "http://127.0.0.1:24681/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
        return retrofit.create(cls);
    }
}
