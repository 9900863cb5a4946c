package b.c.b.a.a;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class AdRequestTest {
    @Test
    public void builtRequestCarriesTheFixedIdAndEachAddedOne() {
        d request = new d.a_2().a("device").a("device").b();
        assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "device", "device"), request.a.d);
    }
}
