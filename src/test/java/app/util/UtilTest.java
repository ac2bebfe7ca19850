/*
 * Unit tests for small app.util helpers: a growable int list, array and list utilities, a set
 * backed by an array, shortened component names, browser intent-filter checks, JSON conversion and
 * rethrowing exceptions. Each test builds its input inline and pins exact outputs, so the expected
 * values serve as worked examples of each helper's rules.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.BadParcelableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void arraysAndCollections() throws Exception {
        // A capacity of 0 forces growth on the first add, and twenty adds make it grow several
        // times.
        IntArrayList list = new IntArrayList(0);
        for (int i = 0; i < 20; i++) {
            list.add(i);
        }
        // Inserting at 0 shifts every entry up: 21 entries, -1 first and 19 last.
        list.insert(0, -1);
        assertEquals(21, list.size());
        assertEquals(-1, list.toArray()[0]);
        assertEquals(19, list.toArray()[20]);
        // clone copies the values array, so writing to the copy leaves the original's -1 in place.
        IntArrayList copy = list.clone();
        copy.values[0] = 5;
        assertEquals(-1, list.values[0]);
        // Index 3 lies beyond the size 0 of an empty list, so insert throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new IntArrayList().insert(3, 1));

        // findFirstGap gives the smallest non-negative int missing: 3 for [0,1,2,4], 3 (one past
        // the end) for [0,1,2], and 0 when 0 is absent or the list is empty.
        assertEquals(3, ArrayUtils.findFirstGap(Arrays.asList(0, 1, 2, 4)));
        assertEquals(3, ArrayUtils.findFirstGap(Arrays.asList(0, 1, 2)));
        assertEquals(0, ArrayUtils.findFirstGap(Arrays.asList(1, 2)));
        assertEquals(0, ArrayUtils.findFirstGap(new ArrayList()));
        // Matching is by class, so Integer 1 is skipped: the first Long from index 0 is at 2, and
        // the last is at 3.
        assertEquals(2, ArrayUtils.indexOfInstance(new Object[]{"a", 1, 2L, 3L}, Long.class, 0));
        assertEquals(3, ArrayUtils.lastIndexOfInstance(new Object[]{"a", 1, 2L, 3L}, Long.class));
        // null counts as an element and is found.
        assertTrue(ArrayUtils.containsElement(new Object[]{"a", null}, null));
        // Removing the only element gives null, not an empty list.
        assertEquals(null, ArrayUtils.removeElement(new ArrayList(Arrays.asList("x")), "x"));
        // Length 4, offset 2, count 3 ends at 5, past 4, and throws. Offset 1 ends exactly at 4
        // and passes.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ArrayUtils.checkRegion(4, 2, 3));
        ArrayUtils.checkRegion(4, 1, 3);

        ArrayBackedSet set = new ArrayBackedSet(new Object[]{"a", "b"});
        assertEquals(2, set.size());
        assertTrue(set.contains("b"));
        assertTrue(set.contains("a"));
        int pairs = 0;
        // Nested loops over the same set give 2 × 2 = 4 pairs, so each loop gets its own iterator.
        for (Object outer : set) {
            for (Object inner : set) {
                pairs++;
            }
        }
        assertEquals(4, pairs);
        assertTrue(ArrayListFactory.newArrayList().isEmpty());
    }

    @Test
    public void componentNames() {
        StringBuilder sb = new StringBuilder();
        ComponentNameUtils.appendComponentName(sb, new ComponentName("com.a", "com.a.Main"));
        sb.append(' ');
        ComponentNameUtils.appendComponentName(sb, new ComponentName("com.a", "com.ab.Main"));
        // "com.a.Main" shares the package prefix "com.a." and shortens to ".Main". "com.ab.Main"
        // starts with "com.a" but not with "com.a.", so it stays whole.
        assertEquals("com.a/.Main com.a/com.ab.Main", sb.toString());
    }

    @Test
    public void browserFilters() {
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory("android.intent.category.BROWSABLE");
        filter.addDataScheme("mailto");
        // VIEW plus BROWSABLE with only a mailto scheme does not count. Adding https makes it
        // count.
        assertFalse(BrowserFilterChecker.isAppBrowserFilter(filter));
        filter.addDataScheme("https");
        assertTrue(BrowserFilterChecker.isAppBrowserFilter(filter));
        // With the flag set to true, the same filter does not match.
        assertFalse(BrowserFilterChecker.matchesSchemes(filter, true));
        // Once an authority ties the filter to one host, it no longer counts.
        filter.addDataAuthority("example.com", null);
        assertFalse(BrowserFilterChecker.isAppBrowserFilter(filter));

        IntentFilter browser = new IntentFilter();
        browser.addCategory("android.intent.category.APP_BROWSER");
        // The APP_BROWSER category alone is enough, with no action or scheme.
        assertTrue(BrowserFilterChecker.isAppBrowserFilter(browser));
    }

    @Test
    public void jsonConversion() throws Exception {
        Map<String, JsonWritable> map = new LinkedHashMap<>();
        map.put("k", (json, flags) -> {
            try {
                json.put("v", 7);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Each map value writes into its own nested object under its key, so "k" holds {"v":7}.
        JSONObject object = JsonUtils.toJsonObject(map);
        assertEquals(7, object.getJSONObject("k").getInt("v"));
        assertEquals(7, JsonUtils.toMap(object.getJSONObject("k")).get("v"));

        JSONArray array = new JSONArray().put("a").put(5);
        assertArrayEquals(new String[]{"a", "5"}, JsonUtils.toStringArray(array));
        // toStringArray renders 5 as "5". toLongArray gives 0 for "a", which is not a number, and
        // 5 for 5.
        assertArrayEquals(new long[]{0, 5}, JsonUtils.toLongArray(array));
        // put on the shared empty constant leaves its length at 0, so every user still sees it
        // empty.
        JsonUtils.EMPTY_JSON_ARRAY.put("x");
        assertEquals(0, JsonUtils.EMPTY_JSON_ARRAY.length());
    }

    @Test
    public void rethrowsKnownRuntimeExceptionsAsThemselves() {
        IllegalArgumentException known = new IllegalArgumentException();
        // Runtime exceptions, including BadParcelableException, are rethrown as the same instance.
        assertSame(known, assertThrows(IllegalArgumentException.class, () -> ExceptionRethrower.rethrowRuntimeException(known)));
        BadParcelableException bad = new BadParcelableException("x");
        assertSame(bad, assertThrows(BadParcelableException.class, () -> ExceptionRethrower.rethrowRuntimeException(bad)));
        IOException other = new IOException();
        // A checked IOException comes back wrapped in IllegalStateException, with the IOException
        // as its cause.
        assertSame(other, assertThrows(IllegalStateException.class, () -> ExceptionRethrower.rethrowRuntimeException(other)).getCause());
    }
}
