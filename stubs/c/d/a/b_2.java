// Hand-on adapter: Glide's request chain, b_2.a(context).a(resId).a(imageView).
package c.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class b_2 {
    private final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 a(Context context) {
        return new b_2(Glide.with(context));
    }

    public Request a(Integer resourceId) {
        return new Request(manager.load(resourceId));
    }

    public static final class Request {
        private final RequestBuilder<?> builder;

        Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
