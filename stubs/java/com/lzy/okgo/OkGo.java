// Stand-in for OkGo's entry point: requests made with OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class OkGo {
    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    /** Requests with this tag that have not reported yet report nothing. */
    public void cancelTag(Object tag) {
        Request.cancel(tag);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
