// Stand-in for the push-notification SDK: its setup chain, which does nothing here.
package c.g;

import android.content.Context;

public final class ac {
    public enum o { Notification, None }

    private ac() {}

    public static ac p(Context context) {
        return new ac();
    }

    public ac a(o display) {
        return this;
    }

    public ac d(boolean unsubscribeWhenDisabled) {
        return this;
    }

    public void a() {
    }
}
