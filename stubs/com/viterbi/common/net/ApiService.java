// Stand-in for the base library's network client (com.viterbi.common, not served by a registry
// here): GETs a URL and gives its JSON parsed by Gson (objects as LinkedTreeMap). The data server
// http://resource.example can't be reached: the system property "data.server" (for example
// http://127.0.0.1:8080, where stubs/dataserver/DataServer runs) takes its place.
package com.viterbi.common.net;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiService {
    private static final String DATA_SERVER = "http://resource.example";
    private static final OkHttpClient client = new OkHttpClient();

    public Observable<Object> request(String url) {
        return Observable.fromCallable(() -> {
            String address = url.startsWith(DATA_SERVER)
                    ? System.getProperty("data.server", DATA_SERVER) + url.substring(DATA_SERVER.length()) : url;
            try (Response response = client.newCall(new Request.Builder().url(address).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " " + address);
                }
                return new Gson().fromJson(response.body().string(), Object.class);
            }
        });
    }
}
