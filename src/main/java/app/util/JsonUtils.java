/*
 * Converts between org.json values and plain Java arrays, maps and JsonWritable objects. Writers
 * give each value its own JSONObject and call writeToJson with flags 0. Readers return null for a
 * null JSONArray but an empty map for a null JSONObject. EMPTY_JSON_ARRAY is one shared array that
 * ignores every put, so it always stays empty.
 */
package app.util;

import android.util.SparseArray;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static final JSONArray EMPTY_JSON_ARRAY = new EmptyJsonArray();

    /**
     * SparseArray keys are dropped, and each value must be JsonWritable. Any failure, including a
     * failed cast, is printed and skipped, so the result can be shorter than the input.
     */
    public static JSONArray toJsonArray(SparseArray array) {
      JSONArray jsonArray = new JSONArray();
      for (int a = 0; a < array.size(); a++) {
          try {
            JSONObject object = new JSONObject();
            ((JsonWritable) array.valueAt(a)).writeToJson(object, 0);
            jsonArray.put(object);
          } catch (Exception e) {
            e.printStackTrace();
          } 
      } 
      return jsonArray;
    }
  
    public static JSONObject toJsonObject(Map map) {
      JSONObject jsonObject = new JSONObject();
      // Only JSONException is caught here. A value that isn't JsonWritable, or a key that isn't a
      // String, throws ClassCastException out of the loop.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          JSONObject valueObject = new JSONObject();
          try {
            ((JsonWritable) entry.getValue()).writeToJson(valueObject, 0);
            jsonObject.put((String) entry.getKey(), valueObject);
          } catch (JSONException e) {
            e.printStackTrace();
          } 
      } 
      return jsonObject;
    }

    public static JSONObject toJsonObjectFrom(JsonWritable writable) {
        JSONObject jsonObject = new JSONObject();
        writable.writeToJson(jsonObject, 0);
        return jsonObject;
    }

    public static long[] toLongArray(JSONArray array) {
        if (array == null) {
            return null;
        }

        long[] result = new long[array.length()];

        for (int a = 0; a < array.length(); a++) {
            // optLong yields 0 for entries it can't read as a number, so the result always matches
            // the array's length.
            result[a] = array.optLong(a);
        }

        return result;
    }
  
    public static Map toMap(JSONObject jsonObject) {
      LinkedHashMap linkedHashMap = new LinkedHashMap();
      if (jsonObject == null)
        return linkedHashMap; 
      Iterator<String> iterator = jsonObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        // Keys keep the order in which the JSONObject iterator returns them. Values are stored
        // exactly as opt returns them, so nested objects stay unconverted.
        linkedHashMap.put(key, jsonObject.opt(key));
      } 
      return linkedHashMap;
    }

    public static String[] toStringArray(JSONArray array) {
        if (array == null) {
            return null;
        }

        String[] result = new String[array.length()];

        for (int a = 0; a < array.length(); a++) {
            // optString turns each entry into a String instead of failing on non-string values.
            result[a] = array.optString(a);
        }

        return result;
    }

    private static class EmptyJsonArray extends JSONArray {

        @Override
        public JSONArray put(double value) {
            return this;
        }

        @Override
        public JSONArray put(int value) {
            return this;
        }

        @Override
        public JSONArray put(long value) {
            return this;
        }

        @Override
        public JSONArray put(Object value) {
            return this;
        }

        @Override
        public JSONArray put(boolean value) {
            return this;
        }

        @Override
        public JSONArray put(int index, double value) {
            return this;
        }

        @Override
        public JSONArray put(int index, int value) {
            return this;
        }

        @Override
        public JSONArray put(int index, long value) {
            return this;
        }

        @Override
        public JSONArray put(int index, Object value) {
            return this;
        }

        @Override
        public JSONArray put(int index, boolean value) {
            return this;
        }
    }
}
