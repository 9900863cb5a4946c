/*
 * Builds an ad request: the Builder gathers test-device ids in oe2's list, starting with one fixed
 * id, and build() passes that builder to pe2 for the finished request.
 */
package b.c.b.a.a;

import b.c.b.a.f.a.oe2;
import b.c.b.a.f.a.pe2;

public final class AdRequest {

    public final pe2 a;

    /**
     * The second argument is never read.
     */
    public AdRequest(final Builder builder, final z unused) {
        a = new pe2(builder.a);
    }

    public static final class Builder {

        public final oe2 a = new oe2();

        public Builder() {
            // Every new builder starts with this ID already in a.d.
            a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        }

        @Deprecated
        public final Builder addTestDevice(final String deviceId) {
            // Adds to the same list as the constructor does. Duplicates are not filtered here.
            a.d.add(deviceId);
            // Returns the same builder, so calls chain.
            return this;
        }


        public final AdRequest build() {
            return new AdRequest(this, null);
        }
    }

}
