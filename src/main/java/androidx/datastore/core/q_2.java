package androidx.datastore.core;

public final class q_2 extends s_2 {
    public final k0_2 a;

    public q_2(k0_2 state) {
        this.a = state;
    }
}
