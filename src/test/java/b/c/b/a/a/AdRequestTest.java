/*
 * Checks that a built request keeps the fixed id first, then each added id in order, duplicates
 * included.
 */
package b.c.b.a.a;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class AdRequestTest {
    @Test
    public void builtRequestCarriesTheFixedIdAndEachAddedOne() {
        AdRequest request = new AdRequest.Builder().addTestDevice("device").addTestDevice("device").build();
        assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "device", "device"), request.a.d);
    }
}
