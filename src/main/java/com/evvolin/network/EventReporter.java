/*
 * Queues analytics events in memory and sends them in batches to the report URL, and separately
 * requests third-party tracking URLs for ad material events. recordEvent builds an Event from
 * device, location and usage-day data and passes it to addEvent; when the queue reaches batchSize,
 * upload turns it into an SDKDaq message with toSdkDaq, clears the queue and posts the message
 * base64-encoded. A failed post stores that batch in free numbered shared-preference slots, at
 * most 50, and a successful post empties every slot. trackEvent skips material and event pairs
 * already seen, fills macros in each matching tracking URL and requests it with retries. When
 * AdConstant.collectStatus is 2, upload and trackEvent send nothing.
 */
package com.evvolin.network;

import android.content.Context;

import com.evvolin.UbixAdManger;
import com.evvolin.bean.AdConstant;
import com.evvolin.bean.AppBean;
import com.evvolin.bean.DeviceIdBean;
import com.evvolin.bean.EventBean;
import com.evvolin.bean.MobileBean;
import com.evvolin.data.daq.Event;
import com.evvolin.data.daq.SDKDaq;
import com.evvolin.pb.api.Ad;
import com.evvolin.util.AndroidUtils;
import com.evvolin.util.EncryptionUtil;
import com.evvolin.util.ScreenUtil;
import com.evvolin.util.UGPSUtils;
import com.evvolin.util.USharePreUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @desc: 事件上传器
 */
public class EventReporter {
    /**
     * Volatile so the double-checked null test in getInstance sees a fully built object; the lock
     * is on UbixAdManger.class, not on this class.
     */
    private static volatile EventReporter instance;
    private Context context;

    private EventReporter(Context context) {
        this.context = context;
    }

    /**
     * Only the context passed on the first call is kept; contexts from later calls are ignored.
     */
    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (UbixAdManger.class) {
                if (instance == null) {
                    instance = new EventReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Counts calendar days from smdate up to now by stepping one day at a time. It stops once the
     * date (year and day of year) matches or the step passes now. Zero or negative smdate starts
     * from now, so it returns 0, as does a future time. Example: a time three days ago gives 3.
     */
    public int daysBetween(long smdate) {
        Calendar cal = Calendar.getInstance();
        if (smdate > 0) {
            cal.setTime(new Date(smdate));
        }

        Calendar now = Calendar.getInstance();
        int days = 0;
        while (cal.before(now) && (cal.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
                || cal.get(Calendar.YEAR) != now.get(Calendar.YEAR))) {
            // Adding to DAY_OF_MONTH rolls over months and years, so the count is of date changes,
            // not 24-hour spans: Dec 31 23:00 to Jan 1 01:00 steps once to Jan 1 23:00, which is
            // not before now, and returns 1.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return days;
    }

    /**
     * 转换上报报文模型
     */
    public SDKDaq toSdkDaq(List<Event> events) {
        try {
            AppBean appBean = new AppBean();
            DeviceIdBean deviceIdBean = new DeviceIdBean();
            MobileBean mobileBean = new MobileBean();
            // Wraps the list in an Iterable that reads it by index; the one-element array lets the
            // anonymous iterator advance its own position, and each iterator() call starts again
            // at 0.
            Iterable<Event> iterable = new Iterable<Event>() {
                @Override
                public Iterator<Event> iterator() {
                    final int[] i = {0};
                    return new Iterator<Event>() {
                        @Override
                        public Event next() {
                            Event event = events.get(i[0]);
                            i[0]++;
                            return event;
                        }

                        @Override
                        public boolean hasNext() {
                            if (events.size() > 0 && i[0] < events.size()) {
                                return true;
                            }
                            return false;
                        }
                    };
                }
            };

            // Header fields come from freshly created beans; any exception while building, for
            // example from a null field, is caught below.
            return SDKDaq.newBuilder()
                    .setClientId(AndroidUtils.getClientId())
                    .setImei(deviceIdBean.imei)
                    .setOaid(deviceIdBean.oaid)
                    .setAndroidId(deviceIdBean.android_id)
                    .setMac(deviceIdBean.mac)
                    .setImsi(deviceIdBean.imsi)
                    .setGaid("UNKNOWN")
                    .setSdkVer("1.1.81")
                    .setDeviceType(mobileBean.device_type)
                    .setDeviceBrand(mobileBean.vendor.toLowerCase())
                    .setDeviceModel(mobileBean.model)
                    .setOsType(mobileBean.os_type)
                    .setOsVer(mobileBean.os_version)
                    .setLanguage(mobileBean.language)
                    .setScreenSize(AndroidUtils.getScreenSizeX())
                    .setScreenPixel("" + mobileBean.dpi)
                    .setAccountId("UNKNOWN")
                    .setAppId(AdConstant.appId)
                    .setAppCode(appBean.package_name)
                    .setAppVer(appBean.version)
                    .setUploadTime(System.currentTimeMillis())
                    .setTimeZone(UGPSUtils.getRawOffset())
                    .setUseragent(AdConstant.userAgent)
                    .setChannelStore(AdConstant.adSetting.publisherId)
                    .setEnv(0) // 请求环境
                    .addAllEvents(iterable)
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Building threw: null, so upload sends nothing and keeps the events queued.
        return null;
    }

    /**
     * Static, so it is shared by every caller; keys are added by trackEvent and nothing here
     * removes them.
     */
    public static HashSet<String> reportedKeys = new HashSet<String>();

    /**
     * The queue is uploaded once its size reaches this value; at 1 or below every added event
     * triggers an upload.
     */
    public static int batchSize = 10;
    /**
     * Guarded by this instance's monitor through the synchronized accessors below.
     */
    List<Event> events = new ArrayList<>();

    public synchronized List<Event> addEvent(Event event) {
        events.add(event);
        if (events.size() >= batchSize) {
            // upload is synchronized on the same monitor, and Java locks are reentrant, so calling
            // it while holding the lock does not block; null means no caller callback.
            upload(null);
        }
        return events;
    }

    /**
     * Returns the live list, not a copy, so a caller sees later adds and clears.
     */
    public synchronized List<Event> getEvents() {
        return events;
    }

    public synchronized void clearEvents() {
        if (events != null) {
            events.clear();
        }
    }

    /**
     * Counts up from 0 so that lasttime is written only on the first recorded event of this
     * instance.
     */
    long initialized = 0;

    public void recordEvent(String eventCode, Map<String, String> attrs) {
        try {
            final long now = System.currentTimeMillis();
            final double current[] = UGPSUtils.getInstance(context).getLatAndLog();
            final DeviceIdBean deviceIdBean = new DeviceIdBean();
            final MobileBean mobileBean = new MobileBean();
            String id = UUID.randomUUID().toString().replace("-", "");
            // Any exception while building this event drops it, after the catch below logs it.
            Event event = Event.newBuilder()
                    .setUserId(AdConstant.adSetting.userId)
                    .setAge(AdConstant.adSetting.age)
                    .setWifiMac(deviceIdBean.wifi_mac)
                    .setSsid(deviceIdBean.ssid)
                    .setCarrierCode(mobileBean.carrier_code)
                    .setConnType(mobileBean.conn_type)
                    .setScreenOrient(mobileBean.orientation)
                    .setDayFirst(daysBetween(USharePreUtil.getLong(context, "firsttime")))
                    .setDayBefore(daysBetween(USharePreUtil.getLong(context, "lasttime")))
                    .setLatitude(current[0])
                    .setLongitude(current[1])
                    .setEventTime(now)
                    .setEventGuid(id)
                    .setEventCode(eventCode)
                    .putAllAttrs(attrs)
                    .setLaunchGuid(EncryptionUtil.generateClientId() + USharePreUtil.getInt(context, "opentimes", 0))
                    .build();

            if (initialized == 0) {
                USharePreUtil.putLong(context, "lasttime", System.currentTimeMillis());
                initialized++;
            }
            // May start an upload if this event fills the batch.
            addEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件上传
     */
    public synchronized void upload(final CallBackUtil.RequestCallback callback) {
        SDKDaq sdkDaq;
        try {
            sdkDaq = null;
            // With collection off or an empty queue nothing is sent, and queued events stay for a
            // later call.
            if (getEvents().size() > 0 && AdConstant.collectStatus != 2) {
                List<Event> events = getEvents();
                try {
                    sdkDaq = toSdkDaq(events);
                    // The queue is cleared only once the message is built, so a build failure
                    // leaves the events in place.
                    if (sdkDaq != null) clearEvents();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sdkDaq == null) return;
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The batch this request carries, kept if it fails: the queue has just been cleared.
        final List<Event> events = sdkDaq.getEventsList();
        // The body is the protobuf bytes of the message, base64-encoded.
        RequestSender.postData(context, ApiEndpoints.getReportUrl(), EncryptionUtil.base64(sdkDaq.toByteArray()), new CallBackUtil.RequestCallback() {
            @Override
            public void onFailure(int respCode, String body) {
                if (callback != null) callback.onFailure(respCode, body);
                // 上传失败时把事件暂存到本地
                // Each event takes the next free slot, after those an earlier failed batch holds.
                int next = 0;
                // An occupied slot is skipped without advancing next, and events left over after
                // slot 49 are not stored: with slots 0 and 1 taken, a batch of three fills slots
                // 2, 3 and 4. An exception ends the saving loop.
                for (int i = 0; i < 50; i++) {
                    try {
                        if (next < events.size()) {
                            Event event = events.get(next);
                            EventBean eventBean = EventBean.getEventBean(event);
                            Object value = USharePreUtil.getObject(context, "ubix_ssp_value" + i);
                            if (value == null) {
                                USharePreUtil.putObject(context, "ubix_ssp_value" + i, eventBean);
                                next++;
                            }
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }

            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    if (callback != null) callback.onResponse(response);
                    // 上传成功后清除本地暂存的事件
                    for (int i = 0; i < 50; i++) {
                        Object value = USharePreUtil.getObject(context, "ubix_ssp_value" + i);
                        if (value != null) {
                            USharePreUtil.putObject(context, "ubix_ssp_value" + i, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * retries counts earlier attempts; starting from 0 a URL is requested at most four times, once
     * plus three retries, and the response body is ignored.
     */
    private void reportWithRetry(String url, final int retries) {
        RequestSender.requestUrl(url, new CallBackUtil.RequestCallback() {
            @Override
            public void onFailure(int respCode, String body) {
                if (retries < 3) {
                    reportWithRetry(url, retries + 1);
                }
            }

            @Override
            public void onResponse(NetworkResponse response) {

            }
        });
    }

    /**
     * Each timestamp token reads the clock separately, so start and end values can differ
     * slightly. Missing map keys become empty strings; the size and down/up tokens are filled only
     * for event type 201, and other types keep them as literal text.
     */
    private String replaceTokens(int eventType, HashMap<String, String> map, String url) {
        url = url.replace("__TMS__", "" + System.currentTimeMillis());
        url = url.replace("__TMS_END__", "" + System.currentTimeMillis());
        url = url.replace("__TS__", "" + System.currentTimeMillis() / 1000);
        url = url.replace("__TS_END__", "" + System.currentTimeMillis() / 1000);
        url = url.replace("__IMP_AREA__", getMacroValue(map, "__IMP_AREA__"));
        url = url.replace("__BUTTON_AREA__", getMacroValue(map, "__BUTTON_AREA__"));
        url = url.replace("__CLICK_XY__", getMacroValue(map, "__CLICK_XY__"));
        url = url.replace("__CLICK_ID__", getMacroValue(map, "__CLICK_ID__"));
        url = url.replace("__CLICK_AREA__", getMacroValue(map, "__CLICK_AREA__"));
        url = url.replace("__RAW_DOWN_X__", getMacroValue(map, "__RAW_DOWN_X__"));
        url = url.replace("__RAW_DOWN_Y__", getMacroValue(map, "__RAW_DOWN_Y__"));
        url = url.replace("__RAW_UP_X__", getMacroValue(map, "__RAW_UP_X__"));
        url = url.replace("__RAW_UP_Y__", getMacroValue(map, "__RAW_UP_Y__"));
        if (eventType == 201) {
            // Request width and height come from the device screen, not from the map.
            url = url.replace("__REQ_WIDTH__", "" + ScreenUtil.getInstance().getScreenWidth(context));
            url = url.replace("__REQ_HEIGHT__", "" + ScreenUtil.getInstance().getScreenHeight(context));
            url = url.replace("__WIDTH__", getMacroValue(map, "__WIDTH__"));
            url = url.replace("__HEIGHT__", getMacroValue(map, "__HEIGHT__"));

            url = url.replace("__DOWN_X__", getMacroValue(map, "__DOWN_X__"));
            url = url.replace("__DOWN_Y__", getMacroValue(map, "__DOWN_Y__"));
            url = url.replace("__UP_X__", getMacroValue(map, "__UP_X__"));
            url = url.replace("__UP_Y__", getMacroValue(map, "__UP_Y__"));
            return url;
        } else {
            return url;
        }
    }

    /**
     * 上报广告返回的素材事件监测 事件上报
     *
     * @param meta
     * @param clickParams
     * @param eventType
     */
    public void trackEvent(Ad.MaterialMeta meta, HashMap<String, String> clickParams, int eventType) {
        try {
            // int addition runs before the string concatenation, so the key is the decimal sum:
            // hash 1000 and type 201 give "1201". The key is stored before the collectStatus
            // check, so a pair seen while collection is off is skipped later too.
            if (reportedKeys.contains(meta.hashCode() + eventType + "")) return;
            reportedKeys.add(meta.hashCode() + eventType + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null meta has already thrown in hashCode and been caught above; this check then
        // returns.
        if (AdConstant.collectStatus == 2 || meta == null) {
            return;
        }
        for (int j = 0; j < meta.getTrackingEventCount(); j++) {
            final Ad.TrackingEvent trackingEvent = meta.getTrackingEvent(j);
            if (trackingEvent.getEvent() == eventType) {
                for (int k = 0; k < trackingEvent.getUrlsCount(); k++) {
                    String url = meta.getTrackingEvent(j).getUrls(k);
                    url = replaceTokens(eventType, clickParams, url);
                    reportWithRetry(url, 0);
                }
                // Only the first tracking entry matching the event type is used.
                break;
            }
        }
    }

    private String getMacroValue(HashMap<String, String> map, String key) {
        // A key that is absent or mapped to null gives an empty string.
        return map.get(key) == null ? "" : map.get(key);
    }
}
