// Stand-in for OkGo's request: execute() fetches the URL with OkHttp 3 on a worker thread (a non-HTTP
// URL such as file: is read directly) and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public abstract class Request<T, R extends Request> {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Set<Request<?, ?>> running = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private final String url;
    private Object tag;
    private volatile boolean canceled;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        running.add(this);
        new Thread(() -> {
            T body = null;
            Throwable error = null;
            try {
                body = fetch(callback);
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            Response<T> response = new Response<>(body, error);
            HttpUtils.runOnUiThread(() -> {
                running.remove(this);
                // A cancelled request still downloads in full on its thread, and only the
                // callbacks are skipped here. OkGo's tag cancel calls cancel() on the OkHttp calls
                // themselves, which stops the transfer.
                if (canceled) {
                    return;
                }
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            });
        }).start();
    }

    public static void cancel(Object tag) {
        synchronized (running) {
            for (Request<?, ?> request : running) {
                // Tags are matched by identity (==) in this stub, so an equal but distinct tag
                // object cancels nothing. OkGo compares tags with equals().
                if (request.tag == tag) {
                    request.canceled = true;
                }
            }
        }
    }

    private T fetch(AbsCallback<T> callback) throws IOException {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return callback.convert(in, connection.getContentLengthLong());
            }
        }
        try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            return callback.convert(body.byteStream(), body.contentLength());
        }
    }
}
