// Hand-on adapter: the view lookup the generated *_ViewBinding classes call, done by ButterKnife.
package b.a;

import android.view.View;

import butterknife.internal.Utils;

public final class g {
    private g() {}

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
