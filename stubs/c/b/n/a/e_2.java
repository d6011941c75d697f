// Stand-in for the VPN SDK's completion callback; the constant a ignores both outcomes.
package c.b.n.a;

import c.b.n.d.r;

public interface e_2 {
    e_2 a = new e_2() {
        @Override
        public void complete() {
        }

        @Override
        public void a(r error) {
        }
    };

    void complete();

    void a(r error);
}
