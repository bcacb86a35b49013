package androidx.lifecycle;

import j3.l_2;

/** Stand-in for the observer Transformations.switchMap puts on its trigger: each value maps to a LiveData that the result then follows. */
public final class n0_2 implements Observer {
    final l_2 transform;
    final T_2 result;
    O_2 current;

    public n0_2(l_2 transform, T_2 result) {
        this.transform = transform;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        O_2 next = (O_2) transform.h(value);
        if (next == current) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (next != null) {
            result.k(next, result::setValue);
        }
    }
}
