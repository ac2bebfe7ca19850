/*
 * Classifies an IntentFilter as a browser filter. It qualifies if it declares the APP_BROWSER
 * category, or if it handles VIEW with BROWSABLE for at least one http or https scheme and names
 * no data authority.
 */
package app.util;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrowserFilterChecker {

    public static final boolean isAppBrowserFilter(IntentFilter filter) {
        return (filter.hasCategory("android.intent.category.APP_BROWSER") ||
                (matchesSchemes(filter, false) && filter.countDataAuthorities() == 0));
    }

    public static final boolean matchesSchemes(IntentFilter filter, boolean allSchemes) {
        Iterator<String> schemes = filter.schemesIterator();

        if (schemes == null) {
            return false;
        }

        List<String> schemeList = new ArrayList<>();

        while (schemes.hasNext()) {
            schemeList.add(schemes.next());
        }

        if (!filter.hasAction("android.intent.action.VIEW") ||
                !filter.hasCategory("android.intent.category.BROWSABLE") ||
                 schemeList.size() == 0) {
            return false;
        }

        int schemeSize = schemeList.size();

        for (int a = 0; a < schemeSize; a++) {
            String scheme = schemeList.get(a);

            boolean hasBrowserScheme = "http".equals(scheme) || "https".equals(scheme);

            // With allSchemes true, every scheme must be http or https; otherwise one is enough.
            // Schemes [http, market] give true with false passed, and false with true passed.
            if (allSchemes) {
                if (!hasBrowserScheme) {
                    return false;
                }
            } else if (hasBrowserScheme) {
                return true;
            }
        }

        return allSchemes;
    }
}
