package b.c.b.a.a;

import b.c.b.a.f.a.oe2;
import b.c.b.a.f.a.pe2;

public final class d {

    public final pe2 a;

    /**
     * The second argument is never read.
     */
    public d(final a_2 builder, final z unused) {
        a = new pe2(builder.a);
    }

    public static final class a_2 {

        public final oe2 a = new oe2();

        public a_2() {
            // Every new builder starts with this ID already in a.d.
            a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        }

        @Deprecated
        public final a_2 a(final String deviceId) {
            // Adds to the same list as the constructor does. Duplicates are not filtered here.
            a.d.add(deviceId);
            return this;
        }


        public final d b() {
            return new d(this, null);
        }
    }

}
