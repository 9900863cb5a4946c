/*
 * Stand-in for an obfuscated internal class of the Google ads SDK, which no registry serves.
 */
package b.c.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

/** A built ad request's settings. */
public final class pe2 {
    /** Test-device ids, copied from the builder's. */
    public final List<String> d;

    public pe2(final oe2 builder) {
        d = new ArrayList<>(builder.d);
    }
}
