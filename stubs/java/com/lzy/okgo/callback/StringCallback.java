// Stand-in for OkGo's StringCallback: the body as UTF-8 text.
package com.lzy.okgo.callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convert(InputStream body, long contentLength) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = body.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        // This stub always decodes as UTF-8 and ignores any charset in Content-Type, which OkGo
        // honours.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
