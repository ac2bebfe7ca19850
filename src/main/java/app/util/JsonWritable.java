/*
 * Contract for objects that write their own fields into a supplied JSONObject.
 */
package app.util;

import org.json.JSONObject;

public interface JsonWritable {
	
	void writeToJson(final JSONObject jsonObject, int flags);
}
