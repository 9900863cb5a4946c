/*
 * Stand-in for an obfuscated internal class of the Google ads SDK, which no registry serves.
 */
package b.c.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

/** The settings of an ad request while it is built. */
public final class oe2 {
    /** Test-device ids. */
    public final List<String> d = new ArrayList<>();
}
