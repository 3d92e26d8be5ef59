/*
 * Builds request and response messages, turns each into bytes with toByteArray, parses the bytes
 * back with parseFrom, and checks that the copy keeps equality, hash code, nested fields and
 * readable text.
 */
package com.solnotec.pb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResponseRoundTripTest {

    @Test
    public void responseWithStrategiesGoesToBytesAndBackEqual() throws Exception {
        // Two strategies are built: the first holds one bidding and one waterfall source, the
        // second only a waterfall source, so the round trip covers repeated nested messages and
        // the Platform enum field.
        Response response = Response.newBuilder()
                .setStatus(1)
                .addStrategy(Response.Strategy.newBuilder().setAdType(1).setMediationSlotId("splash")
                        .addBiddingAdSources(SdkConfig.newBuilder().setPlatformId(SdkConfig.Platform.UBIX)
                                .setAppId("ubix-app").setSlotId("s1").setBidPrice(300))
                        .addWaterfallAdSources(SdkConfig.newBuilder().setPlatformId(SdkConfig.Platform.KUAISHOU)
                                .setAppId("ks-app").setSlotId("s2").setRenderMethod(2)))
                .addStrategy(Response.Strategy.newBuilder().setAdType(2)
                        .addWaterfallAdSources(SdkConfig.newBuilder().setPlatformId(SdkConfig.Platform.BAIDU)
                                .setAppId("bd-app").setSlotId("s3")))
                .build();

        Response back = Response.parseFrom(response.toByteArray());

        // This is value equality over the fields that were set, since back is a new instance made
        // from the bytes.
        assertEquals(response, back);
        // Equal objects must have equal hash codes, so the copy must hash like the original.
        assertEquals(response.hashCode(), back.hashCode());
        // Reading strategy 0, then waterfall source 0, must give "ks-app", which checks that
        // repeated entries keep their order.
        assertEquals("ks-app", back.getStrategy(0).getWaterfallAdSources(0).getAppId());
        assertTrue(back.toString().contains("KUAISHOU"));
    }

    @Test
    public void requestWithDeviceGoesToBytesAndBackEqual() throws Exception {
        // Only latitude is set on Geo; the device nests DeviceId, Size and Geo messages below it.
        Request request = Request.newBuilder()
                .setApp(Request.App.newBuilder().setAppId("app"))
                .setDevice(Request.Device.newBuilder().setVendor("vendor")
                        .setDid(DeviceId.newBuilder().setOaid("oaid"))
                        .setScreenSize(Request.Size.newBuilder().setWidth(1080).setHeight(1920))
                        .setGeo(Request.Device.Geo.newBuilder().setLatitude(31.2)))
                .build();

        Request back = Request.parseFrom(request.toByteArray());

        assertEquals(request, back);
        assertEquals(request.hashCode(), back.hashCode());
        // 1920 is read two levels down, through Device and then Size.
        assertEquals(1920, back.getDevice().getScreenSize().getHeight());
        assertTrue(back.toString().contains("vendor"));
    }
}
