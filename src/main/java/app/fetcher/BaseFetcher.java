/*
 * getClient builds one OkHttpClient with the header interceptor, the common-fields interceptor and
 * an optional subclass interceptor, in that order. buildRetrofit then caches one Retrofit per key
 * in the subclass's ApiPool, all sharing that client and base URL. Subclasses supply the URL, the
 * extra interceptor and the pool, and can override createClientBuilder to start from their own
 * builder.
 */
package app.fetcher;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.net.api.ApiPool;
import app.net.api.CommonParams;
import app.network.interceptor.RequestHeaderInterceptor;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import s.l.y.g.t.appinfo.AppInfoProvider;

/**
 * Builds the HTTP client and the Retrofit instances of one backend: the common headers and the common
 * form fields (token, uid, version, eqp) go on every request, and callbacks are delivered on the main
 * thread. Everything is built on first use.
 */
public abstract class BaseFetcher {

    private String baseUrl;
    private OkHttpClient client;

    protected abstract String primaryBaseUrl();

    protected abstract String secondaryBaseUrl();

    protected abstract Interceptor provideInterceptor();

    protected abstract ApiPool providePool();

    protected OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Fixed to primaryBaseUrl on the first call and kept. It is synchronized so that concurrent
     * first calls agree.
     */
    public synchronized String getBaseUrl() {
        if (baseUrl == null) {
            baseUrl = primaryBaseUrl();
        }
        return baseUrl;
    }

    public String baseUrl() {
        return getBaseUrl();
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // Interceptors run in the order added, so the extra one sees the request after the
            // common fields are in its body.
            OkHttpClient.Builder builder = createClientBuilder()
                    .addInterceptor(new RequestHeaderInterceptor(AppInfoProvider.getAppInfo()))
                    .addInterceptor(new CommonFieldsInterceptor());
            Interceptor extra = provideInterceptor();
            // A null from provideInterceptor means no extra interceptor.
            if (extra != null) {
                builder.addInterceptor(extra);
            }
            client = builder.build();
        }
        return client;
    }

    public OkHttpClient client() {
        return getClient();
    }

    public OkHttpClient httpClient() {
        return getClient();
    }

    public synchronized Retrofit buildRetrofit(Class<?> key) {
        // Each key gets one Retrofit, stored in the pool providePool returns. A later call with
        // that key gets the cached one.
        Retrofit retrofit = providePool().getRetrofits().get(key);
        if (retrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getClient())
                    .callbackExecutor(main::post)
                    .build();
            providePool().getRetrofits().put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * Puts the common fields in front of a form or multipart body that doesn't carry them yet.
     */
    static class CommonFieldsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody form = (FormBody) body;
                for (int i = 0; i < form.size(); i++) {
                    // A form that already has a token field is sent unchanged, so the fields are
                    // never added twice.
                    if ("token".equals(form.name(i))) {
                        return chain.proceed(request);
                    }
                }
                // The common fields go first, then the original fields with their encoded names
                // and values, so nothing is encoded twice. For example, email=a%40b stays a%40b.
                FormBody.Builder builder = CommonParams.Companion.addCommonFields(new FormBody.Builder());
                for (int i = 0; i < form.size(); i++) {
                    builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                }
                request = request.newBuilder().method(request.method(), builder.build()).build();
            } else if (body instanceof MultipartBody) {
                MultipartBody multipart = (MultipartBody) body;
                for (MultipartBody.Part part : multipart.parts()) {
                    // A multipart field's name lives only in its Content-Disposition header, so a
                    // token part is found by its name="token" text.
                    String disposition = part.headers() == null ? null : part.headers().get("Content-Disposition");
                    if (disposition != null && disposition.contains("name=\"token\"")) {
                        return chain.proceed(request);
                    }
                }
                MultipartBody.Builder builder = CommonParams.Companion.createCommonMultipart();
                for (MultipartBody.Part part : multipart.parts()) {
                    builder.addPart(part);
                }
                request = request.newBuilder().method(request.method(), builder.build()).build();
            }
            // Bodies that are neither form nor multipart, and requests without a body, pass
            // through unchanged.
            return chain.proceed(request);
        }
    }
}
