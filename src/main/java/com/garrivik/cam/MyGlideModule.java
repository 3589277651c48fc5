/*
 * Configures Glide for the app, capping its disk cache at 500 * 1024 * 1024 = 524,288,000 bytes.
 */
package com.garrivik.cam;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //将缓存路径设置在内部存储的缓存文件夹中
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 500 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from scanning the manifest for old-style modules.
        return false;
    }
}
