/*
 * Stand-in for an obfuscated internal class of the Google ads SDK, which no registry serves.
 */
package b.c.b.a.f.a;

/** The delegate that an ad loader holds. */
public interface qc2 {
}
