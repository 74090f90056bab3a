package app.richtext3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.onegravity.rteditor.api.RTApi;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.Bidi;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public abstract class RichTextUtils {

    /**
     * Float.MAX_VALUE and -1 mark a value not yet computed.
     */
    public static float cachedDensity = Float.MAX_VALUE;
    public static float cachedScaledDensity = Float.MAX_VALUE;
    public static int cachedIndentPx = -1;

    /**
     * Returns the display density multiplied by the font scale, computed once and cached.
     */
    public static float getScaledDensity() {
        // The check and the write both run under the lock, so only one thread computes the value.
        // It is fixed after the first call, and a later font scale change is not picked up.
        synchronized (RichTextUtils.class) {
            if (cachedScaledDensity == Float.MAX_VALUE) {
                Display display = ((WindowManager) RTApi.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                cachedScaledDensity = metrics.density * RTApi.getApplicationContext().getResources().getConfiguration().fontScale;
            }
            return cachedScaledDensity;
        }
    }

    /**
     * Returns the leading indent in pixels, computed once and cached.
     */
    public static int getLeadingIndent() {
        // This check runs outside the lock. Concurrent first calls may each compute and store the
        // indent, and they get the same result from the shared cached density.
        if (cachedIndentPx == -1) {
            float density;
            synchronized (RichTextUtils.class) {
                if (cachedDensity == Float.MAX_VALUE) {
                    Display display = ((WindowManager) RTApi.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    cachedDensity = metrics.density;
                }
                // Example: a density of 2.625 gives round(73.5) = 74 px, and a density of 2.0
                // gives 56 px.
                density = cachedDensity;
            }

            // get the indent width on this particular device
            cachedIndentPx = Math.round(28.0F * density);
        }
        return cachedIndentPx;
    }

    /**
     * true if the selected text is RTL (right to left), false if not.
     * <p>
     * If for example 3 characters are selected the algorithm first checks the starting position of the selection. If it
     * determines that this is a RTL character it returns true otherwise it returns false as the text starts
     * left-to-right and may or may not switch to right-to-left at some point but the leading characters are LTR.
     * <p>
     * If the text is null or empty the algorithm determines if the device locale starts with a RTL character like
     * Arabic or Hebrew in which case it returns true, otherwise it returns false.
     *
     * @param editable the text
     * @param start    text selection start
     * @param end      text selection end
     * @return true if the selected text is RTL, false if not
     */
    @SuppressLint("NewApi")
    public static boolean isRtlSelection(Editable editable, int start, int end) {
        if (editable == null || editable.length() == 0) {
            // With no text, the first character of the default locale's display name decides the
            // direction.
            byte directionality = Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0));
            return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
        }

        // A collapsed selection is widened to one character. For start = end = 5, start becomes 4
        // and end stays 5, so the character before the cursor is tested. For start = end = 0, end
        // becomes 1 and the first character is tested.
        start = (start == end) ? Math.max(0, start - 1) : start;
        end = (start == end) ? Math.min(editable.length(), end + 1) : end;
        try {
            // using the Bidi class to obtain the read order of the selected text
            Bidi bidi = new Bidi(editable.subSequence(start, end).toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
            // The base direction comes from the first strongly directional character. Text with
            // none counts as left to right and returns false.
            return !bidi.baseIsLeftToRight();

        } catch (IndexOutOfBoundsException e) { // just in case
            return false; // default value
        }
    }

    /**
     * Returns a map of query parameters using the given {@link Uri}.
     *
     * @param uri  the URI containing an encoded query string as query
     * @return     a {@link java.util.Map} of the decoded query parameters
     * @throws     UnsupportedEncodingException
     */
    public static LinkedHashMap parseQueryParams(Uri uri) throws UnsupportedEncodingException {
        // Maps each key to a list of its values in first-seen key order, with repeated keys
        // accumulating. For example, "a=1&a=2&b" gives a=[1, 2] and b=[""].
        String param = "UTF-8";
        LinkedHashMap params = new LinkedHashMap();

        String query = uri.getEncodedQuery();
        // With no query, an empty map is returned rather than null.
        if (query == null) {
            return params;
        }

        String[] pairs = query.split("&");
        for (String pair : pairs) {

            int delimiterIndex = pair.indexOf("=");
            // A pair with no '=' or with '=' at index 0 keeps the whole pair, undecoded, as its
            // key, and its value is "".
            String key = delimiterIndex > 0 ? URLDecoder.decode(pair.substring(0, delimiterIndex), param) : pair;
            if (!params.containsKey(key)) {
                List<String> values = new LinkedList<>();
                params.put(key, values);
            }
            String value = (delimiterIndex > 0 && pair.length() > delimiterIndex + 1) ? URLDecoder.decode(pair.substring(delimiterIndex + 1), param) : "";
            List<String> values = (List<String>) params.get(key);
            values.add(value);
        }
        return params;
    }
}
