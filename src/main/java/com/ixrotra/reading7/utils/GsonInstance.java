/*
 * Holds one eagerly built Gson behind a static instance, so every caller of
 * getInstance().getGson() shares it.
 */
package com.ixrotra.reading7.utils;

import com.google.gson.Gson;

/**
 * One Gson shared by the app.
 */
public class GsonInstance {
    private static final GsonInstance instance = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
