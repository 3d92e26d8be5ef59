/*
 * Fetches the source list of an ad slot with a GET request and caches it in memory by ad slot id.
 * requestAdSlot fetches on a new thread, parses the JSON array into AdSlotConfig objects, stores
 * the list under the slot id, and then posts it to the listener on the main thread; any failure
 * stores and reports an empty list. getSlots, getGromoreSlot and getSlotsExcluding read only this
 * cache, so they find nothing for a slot until its request has finished. Every access to the map
 * is synchronized on the map itself.
 */
package lyads.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalbero.base.utils.LYLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lyads.model.AdSlotConfig;

/**
 * Fetches the sources of an ad slot from the config server and keeps them per ad slot id. The
 * answer is a JSON array of {"id", "platform", "rate"} objects.
 */
public final class AdConfigManager {

    /** A non-empty override replaces the built-in config address. */
    public static String configUrlOverride = "";

    private static AdConfigManager instance;

    /**
     * Maps an ad slot id to its last fetched list. getSlots returns the stored list itself, not a
     * copy.
     */
    private final Map<String, List<AdSlotConfig>> slots = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public static String getConfigUrl() {
        String url = "https://config.lyads.example/ad/slot";
        if (!TextUtils.isEmpty(configUrlOverride)) {
            url = configUrlOverride;
        }
        return url;
    }

    /**
     * Fetches and keeps the slot list of adSlotId, then answers on the main thread; on failure the
     * list is empty.
     */
    public void requestAdSlot(final String adSlotId, final OnAdSlotResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting with an empty list means a failed fetch still stores and reports a list
                // rather than null.
                List<AdSlotConfig> configs = new ArrayList<>();
                try {
                    // The slot id is URL-encoded before it is appended as the query parameter.
                    configs = parse(fetch(getConfigUrl() + "?adSlotId=" + URLEncoder.encode(adSlotId, "UTF-8")));
                } catch (Exception e) {
                    LYLog.d("AdConfigManager", "requestAdSlot failed: " + e);
                }
                final List<AdSlotConfig> result = configs;
                synchronized (slots) {
                    // This replaces any earlier list for the slot, so a failed retry can replace a
                    // good list with an empty one.
                    slots.put(adSlotId, result);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the main handler, so the listener always runs on the main
                        // thread, after the list is already in the cache.
                        listener.onAdSlotResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the first entry whose platform is exactly "gromore", matched case-sensitively. It
     * returns null when there is no such entry or the slot was never fetched.
     */
    public AdSlotConfig getGromoreSlot(String adSlotId) {
        for (AdSlotConfig config : getSlots(adSlotId)) {
            if ("gromore".equals(config.platform)) {
                return config;
            }
        }
        return null;
    }

    public List<AdSlotConfig> getSlots(String adSlotId) {
        synchronized (slots) {
            List<AdSlotConfig> configs = slots.get(adSlotId);
            // An unknown slot gets a new empty list, which is not stored.
            return configs == null ? new ArrayList<AdSlotConfig>() : configs;
        }
    }

    public List<AdSlotConfig> getSlotsExcluding(String adSlotId, List<String> excludedIds) {
        List<AdSlotConfig> result = new ArrayList<>();
        for (AdSlotConfig config : getSlots(adSlotId)) {
            // Matching is by id and keeps list order: ids [a, b, c] with [b] excluded give [a, c].
            // excludedIds must not be null.
            if (!excludedIds.contains(config.id)) {
                result.add(config);
            }
        }
        return result;
    }

    /**
     * Connect and read each time out after 5 s. Any non-200 status throws, and the body is decoded
     * as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            if (conn.getResponseCode() != 200) {
                throw new IllegalStateException("http " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /**
     * A missing key or wrong type in any entry throws, so the whole list is dropped instead of
     * being kept in part. For example, an entry without "rate" leaves an empty list for the slot.
     */
    private static List<AdSlotConfig> parse(String body) throws Exception {
        List<AdSlotConfig> configs = new ArrayList<>();
        JSONArray array = new JSONArray(body);
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            AdSlotConfig config = new AdSlotConfig();
            config.id = entry.getString("id");
            config.platform = entry.getString("platform");
            config.rate = entry.getInt("rate");
            configs.add(config);
        }
        return configs;
    }

    public interface OnAdSlotResultListener {
        void onAdSlotResult(List<AdSlotConfig> configs);
    }
}
