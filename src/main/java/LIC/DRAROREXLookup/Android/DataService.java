/*
 * Fetches JSON from the data service over HTTP. The public calls build a path with encoded query
 * values; get appends that path to the manifest's base address, reads the whole response in a
 * background AsyncTask and parses it with the given parser. Back on the main thread, a parsed
 * value or null goes to the caller's Result. Any failure only shows a toast and never reaches the
 * Result.
 */
package LIC.DRAROREXLookup.Android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's client for its data service, at the address of the manifest's dataServiceUrl setting.
 * Calls run off the main thread; their results reach the caller on it.
 */
public final class DataService {
    /**
     * Callback for a finished call, run on the main thread; it may throw, and get rethrows what it
     * throws unchecked.
     */
    public interface Result<T> {
        void received(T value) throws Exception;
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    private DataService() {
    }

    /** The service's address: the manifest's dataServiceUrl setting. */
    public static String url(Context context) throws PackageManager.NameNotFoundException {
        // No separator is added between this address and a path such as herds?account=x, so the
        // setting must end where a path can follow directly.
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("dataServiceUrl");
    }

    /** The herds of an account: id, name and customerName each. */
    public static void herds(Context context, String account, Result<JSONArray> result) {
        get(context, "herds?account=" + Uri.encode(account), JSONArray::new, result);
    }

    /** The animal of the herd whose key (cowNumber or birthId) has the value, or null. */
    public static void animal(Context context, long herd, String key, String value, Result<JSONObject> result) {
        get(context, "animal?herd=" + herd + "&" + key + "=" + Uri.encode(value), JSONObject::new, result);
    }

    @SuppressWarnings("deprecation")
    private static <T> void get(Context context, String path, Parser<T> parser, Result<T> result) {
        // Object lets one result slot carry either the parsed value or the exception.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... none) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url(context) + path).openConnection();
                    try {
                        // A 404 means nothing was found and yields null, which the Result receives
                        // as its value.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                            return null;
                        }
                        try (InputStream in = connection.getInputStream()) {
                            // The \A delimiter matches only at the start of the input, so next()
                            // returns the whole body as one token.
                            return parser.parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                        }
                    } finally {
                        // Disconnect runs even after a 404 or a failed parse.
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Every other failure is returned as the exception itself, so onPostExecute
                    // can tell it apart. This covers no network, an error status whose
                    // getInputStream throws, and an empty body, on which next() throws.
                    return e;
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void onPostExecute(Object value) {
                // Failures end here: the caller's Result is never called, so a screen waiting on
                // it keeps its earlier state.
                if (value instanceof Exception) {
                    Toast.makeText(context, "The data service can't be reached", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    result.received((T) value);
                } catch (Exception e) {
                    // Result may throw checked exceptions, and they are rethrown unchecked on the
                    // main thread rather than swallowed.
                    throw new RuntimeException(e);
                }
            }
        }.execute();
    }
}
