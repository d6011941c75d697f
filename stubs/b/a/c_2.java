// Hand-on adapter: ButterKnife's debounced click listener under the name the bindings use.
package b.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class c_2 extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
