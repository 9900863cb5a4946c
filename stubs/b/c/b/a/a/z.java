/*
 * Stand-in for an obfuscated internal class of the Google ads SDK, which no registry serves.
 */
package b.c.b.a.a;

/** An argument that AdRequest's constructor takes and never reads. */
public final class z {
}
