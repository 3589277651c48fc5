// Stand-in for GlideImageView's generated GlideApp: Glide's entry points, with requests that also take the cache switches.
package com.sunfusheng.glideimageview.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideApp {
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static Requests with(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request<Bitmap> asBitmap() {
            return new Request<>(manager.asBitmap());
        }

        public Request<Drawable> asDrawable() {
            return new Request<>(manager.asDrawable());
        }

        public Request<Drawable> load(Object model) {
            return asDrawable().load(model);
        }
    }

    public static final class Request<T> {
        private final RequestBuilder<T> builder;

        Request(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public Request<T> load(Object model) {
            builder.load(model);
            return this;
        }

        public Request<T> apply(RequestOptions options) {
            builder.apply(options);
            return this;
        }

        public Request<T> skipMemoryCache(boolean skip) {
            return apply(RequestOptions.skipMemoryCacheOf(skip));
        }

        public Request<T> diskCacheStrategy(DiskCacheStrategy strategy) {
            return apply(RequestOptions.diskCacheStrategyOf(strategy));
        }

        /**
         * Returns nothing in this stub, whereas Glide's into(ImageView) returns the ViewTarget the
         * image is loaded into.
         */
        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
