/*
 * Room type converter that stores a list of strings as one JSON text column and parses it back,
 * using the shared Gson instance.
 */
package com.ixrotra.reading7.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GuessConverter {
    private static final Gson gson = GsonInstance.getInstance().getGson();

    @TypeConverter
    public String objectToString(List<String> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public List<String> stringToObject(String json) {
        // TypeToken keeps the String element type, which erasure would otherwise hide from Gson.
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
