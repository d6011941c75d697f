// Stand-in for the VPN SDK's result callback: a(value) on success, a(error) on failure.
package c.b.n.a;

import c.b.n.d.r;

public interface c_2<T> {
    void a(T value);

    void a(r error);
}
