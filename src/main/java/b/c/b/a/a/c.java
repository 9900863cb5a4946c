/*
 * Holds a Context and a qc2 instance, both fixed at construction and exposed as public final
 * fields.
 */
package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.f.a.qc2;

public class c {

    public final Context context;
    public final qc2 delegate;

    public c(final Context context, final qc2 delegate) {
        this.context = context;
        this.delegate = delegate;
    }

}
