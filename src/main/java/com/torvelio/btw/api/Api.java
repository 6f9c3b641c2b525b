/*
 * Builds Retrofit ApiService instances that share one OkHttpClient and one Gson. Each request
 * passes through an interceptor that may swap its scheme, host and port for the btw.server
 * address. Each reply whose type is a BaseBean goes through a Gson factory that patches the data
 * member before the normal bean adapter parses it. Api holds the singleton for UrlParam.HOST, and
 * create is package-visible so other hosts reuse the same client and converter.
 */
package com.torvelio.btw.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.yang.base.bean.BaseBean;
import com.yang.base.bean.ListBaseBean;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop server's ApiService on UrlParam.HOST. While the system property btw.server is set
 * (e.g. http://127.0.0.1:PORT/, the server stand-in), every request, whatever its host, is sent
 * to that server instead (read per request, so a test may start its server at any time).
 * A reply envelope without data is read as if its data were {} (or [] for ListBaseBean), since
 * RxJava carries no null.
 */
public class Api {
    private static final String SERVER = "btw.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // serverUrl returns null when the property is unset or empty, and then the
                    // request is left untouched.
                    HttpUrl server = serverUrl();
                    if (server != null) {
                        // Only scheme, host and port change; path, query and headers are kept, so
                        // a call to a path under UrlParam.HOST reaches the same path on the
                        // override server.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null for types outside BaseBean lets Gson fall back to its other adapters
            // for them, including the nested data types.
            if (!BaseBean.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            // getDelegateAdapter skips this factory, so parsing the bean here does not loop back
            // into this adapter.
            final TypeAdapter<T> bean = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            // Decided once per type: whether a missing data becomes an empty array or an empty
            // object.
            final boolean list = ListBaseBean.class.isAssignableFrom(type.getRawType());
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Serialising is unchanged; only reading is patched.
                    bean.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The whole reply is read into a tree first so data can be inspected and
                    // patched before binding; a reply that is not a JSON object passes through as
                    // it is.
                    JsonElement reply = tree.read(in);
                    // Example: {"code":1} or {"code":1,"data":null} becomes {"code":1,"data":{}},
                    // or gets data [] when the type is a ListBaseBean.
                    if (reply.isJsonObject() && (!reply.getAsJsonObject().has("data")
                            || reply.getAsJsonObject().get("data").isJsonNull())) {
                        reply.getAsJsonObject().add("data", list ? new JsonArray() : new JsonObject());
                    }
                    return bean.fromJsonTree(reply);
                }
            };
        }
    }).create();
    private static Api sInstance;

    public final ApiService mApiService;

    private Api() {
        mApiService = create(UrlParam.HOST);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized Api getInstance() {
        if (sInstance == null) {
            sInstance = new Api();
        }
        return sInstance;
    }

    /**
     * Each call builds a fresh Retrofit and service proxy, which is why callers keep the result in
     * a singleton.
     */
    static ApiService create(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(CLIENT)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build()
                .create(ApiService.class);
    }

    private static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER);
        // HttpUrl.get throws IllegalArgumentException for a value that is not an http or https
        // URL.
        return server == null || server.isEmpty() ? null : HttpUrl.get(server);
    }
}
