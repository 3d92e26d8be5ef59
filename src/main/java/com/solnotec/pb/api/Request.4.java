package com.solnotec.pb.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    private static final Request DEFAULT_INSTANCE = new Request();

    /**
     * Builds a Request straight from the stream without checking required fields. Callers that
     * need a checked message must verify it themselves.
     */
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };

    /**
     * Read-only view shared by a built Size and its builder.
     */
    public interface SizeOrBuilder extends MessageOrBuilder {

        int getHeight();

        int getWidth();
    }

    public static final class Device extends GeneratedMessageV3 implements DeviceOrBuilder {

        /**
         * Shared immutable empty Device. Builder.mergeFrom compares against it by identity to skip
         * work.
         */
        private static final Device DEFAULT_INSTANCE = new Device();

        /**
         * Parses partially, like the Request parser; Builder.mergeFrom relies on this to recover
         * unfinished messages.
         */
        private static final Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Device(input, extensionRegistry);
            }
        };

        private int deviceType_;
        private int osType_;
        /**
         * Like the builder's string fields, these hold either a String or a ByteString, whichever
         * was last produced.
         */
        private volatile Object osVersion_;
        private volatile Object vendor_;
        private volatile Object model_;
        private volatile Object hwModel_;
        private volatile Object hwMachine_;
        private volatile Object language_;
        private int connType_;
        private float dpi_;
        private volatile Object deviceName_;
        private int orientation_;
        private volatile Object carrierType_;
        private int carrierCode_;
        private volatile Object startupTime_;
        private volatile Object mbTime_;
        private int cpuNum_;
        private long diskCapacity_;
        private long memCapacity_;
        private int authStatus_;
        private int batteryPower_;
        private volatile Object ua_;
        /**
         * Null means the field is unset, which is distinct from an empty Geo.
         */
        private Geo geo_;
        private Size screenSize_;
        private DeviceId did_;

        /**
         * Each string field has a paired Bytes accessor returning the same value encoded as UTF-8.
         */
        public interface GeoOrBuilder extends MessageOrBuilder {

            String getCityCode();

            ByteString getCityCodeBytes();

            String getCountry();

            ByteString getCountryBytes();

            String getDistrictCode();

            ByteString getDistrictCodeBytes();

            double getLatitude();

            String getLocalTzName();

            ByteString getLocalTzNameBytes();

            double getLongitude();

            String getProvinceCode();

            ByteString getProvinceCodeBytes();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeviceOrBuilder {

            private int authStatus_;
            private int batteryPower_;
            private int carrierCode_;
            private int connType_;
            private int cpuNum_;
            private int deviceType_;
            private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> didBuilder_;
            private long diskCapacity_;
            private float dpi_;
            private SingleFieldBuilderV3<Geo, Geo.Builder, GeoOrBuilder> geoBuilder_;
            private long memCapacity_;
            private int orientation_;
            private int osType_;
            private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> screenSizeBuilder_;
            /**
             * Used only while didBuilder_ is null. Once the nested builder exists, it holds the
             * value instead.
             */
            private DeviceId did_ = null;
            // String fields hold either a String or a ByteString and are converted lazily on access.
            private Object osVersion_ = "";
            private Object vendor_ = "";
            private Object model_ = "";
            private Object hwModel_ = "";
            private Object hwMachine_ = "";
            private Object language_ = "";
            /**
             * Used only while screenSizeBuilder_ is null.
             */
            private Size screenSize_ = null;
            private Object deviceName_ = "";
            private Object carrierType_ = "";
            private Object startupTime_ = "";
            private Object mbTime_ = "";
            /**
             * Used only while geoBuilder_ is null.
             */
            private Geo geo_ = null;
            private Object ua_ = "";

            @Override
            public ByteString getCarrierTypeBytes() {
                Object ref = carrierType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    carrierType_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getConnType() {
                return connType_;
            }

            @Override
            public int getCpuNum() {
                return cpuNum_;
            }

            @Override
            public Device getDefaultInstanceForType() {
                return Device.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return mediationConfigProto.internal_static_mediation_Request_Device_descriptor;
            }

            @Override
            public String getDeviceName() {
                Object ref = deviceName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    deviceName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDeviceNameBytes() {
                Object ref = deviceName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deviceName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getDeviceType() {
                return deviceType_;
            }

            /**
             * Never returns null: an unset did reads as the default instance. hasDid is the only
             * way to tell unset from empty.
             */
            @Override
            public DeviceId getDid() {
                if (didBuilder_ == null) {
                    return did_ == null ? DeviceId.getDefaultInstance() : did_;
                }
                return didBuilder_.getMessage();
            }

            /**
             * Switches did to builder mode. From then on hasDid reports true even if nothing is
             * set on the returned builder, and getDid builds from didBuilder_.
             */
            public DeviceId.Builder getDidBuilder() {
                onChanged();
                return getDidFieldBuilder().getBuilder();
            }

            @Override
            public DeviceIdOrBuilder getDidOrBuilder() {
                if (didBuilder_ != null) {
                    return didBuilder_.getMessageOrBuilder();
                }
                return did_ == null ? DeviceId.getDefaultInstance() : did_;
            }

            @Override
            public long getDiskCapacity() {
                return diskCapacity_;
            }

            @Override
            public float getDpi() {
                return dpi_;
            }

            /**
             * Never returns null: an unset geo reads as the default instance, so use hasGeo to
             * check presence.
             */
            @Override
            public Geo getGeo() {
                if (geoBuilder_ == null) {
                    return geo_ == null ? Geo.getDefaultInstance() : geo_;
                }
                return geoBuilder_.getMessage();
            }

            /**
             * Switches geo to builder mode. hasGeo is true afterwards even if the returned builder
             * is left empty.
             */
            public Geo.Builder getGeoBuilder() {
                onChanged();
                return getGeoFieldBuilder().getBuilder();
            }

            @Override
            public GeoOrBuilder getGeoOrBuilder() {
                if (geoBuilder_ != null) {
                    return geoBuilder_.getMessageOrBuilder();
                }
                return geo_ == null ? Geo.getDefaultInstance() : geo_;
            }

            @Override
            public String getHwMachine() {
                Object ref = hwMachine_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    hwMachine_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getHwMachineBytes() {
                Object ref = hwMachine_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    hwMachine_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getHwModel() {
                Object ref = hwModel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    hwModel_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getHwModelBytes() {
                Object ref = hwModel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    hwModel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getLanguage() {
                Object ref = language_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    language_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getLanguageBytes() {
                Object ref = language_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    language_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getMbTime() {
                Object ref = mbTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    mbTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMbTimeBytes() {
                Object ref = mbTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mbTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getMemCapacity() {
                return memCapacity_;
            }

            @Override
            public String getModel() {
                Object ref = model_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    model_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getModelBytes() {
                Object ref = model_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    model_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getOrientation() {
                return orientation_;
            }

            @Override
            public int getOsType() {
                return osType_;
            }

            @Override
            public String getOsVersion() {
                Object ref = osVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    osVersion_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object ref = osVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    osVersion_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Never returns null: an unset screen size reads as the default instance, so use
             * hasScreenSize to check presence.
             */
            @Override
            public Size getScreenSize() {
                if (screenSizeBuilder_ == null) {
                    return screenSize_ == null ? Size.getDefaultInstance() : screenSize_;
                }
                return screenSizeBuilder_.getMessage();
            }

            /**
             * Switches screen size to builder mode. hasScreenSize is true afterwards even if the
             * returned builder is left empty.
             */
            public Size.Builder getScreenSizeBuilder() {
                onChanged();
                return getScreenSizeFieldBuilder().getBuilder();
            }

            @Override
            public SizeOrBuilder getScreenSizeOrBuilder() {
                if (screenSizeBuilder_ != null) {
                    return screenSizeBuilder_.getMessageOrBuilder();
                }
                return screenSize_ == null ? Size.getDefaultInstance() : screenSize_;
            }

            @Override
            public String getStartupTime() {
                Object ref = startupTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    startupTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getStartupTimeBytes() {
                Object ref = startupTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    startupTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getUa() {
                Object ref = ua_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ua_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUaBytes() {
                Object ref = ua_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ua_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getVendor() {
                Object ref = vendor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    vendor_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getVendorBytes() {
                Object ref = vendor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    vendor_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Presence means a stored message or a nested builder exists. A non-null field alone
             * counts, even if every value in it is zero.
             */
            @Override
            public boolean hasDid() {
                return didBuilder_ != null || did_ != null;
            }

            @Override
            public boolean hasGeo() {
                return geoBuilder_ != null || geo_ != null;
            }

            @Override
            public boolean hasScreenSize() {
                return screenSizeBuilder_ != null || screenSize_ != null;
            }

            /**
             * The accessor table is bound to Device and this Builder on first use. Reflective
             * field access depends on these two class names.
             */
            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return mediationConfigProto.internal_static_mediation_Request_Device_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Device.class, Builder.class);
            }

            /**
             * Always true: Device has no required fields to check before build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Without a nested builder, the stored message is combined through a temporary builder
             * and buildPartial. If nothing is stored yet, value itself is kept. Once getDidBuilder
             * has been called, all merges go into didBuilder_.
             */
            public Builder mergeDid(DeviceId value) {
                if (didBuilder_ == null) {
                    if (did_ != null) {
                        did_ = DeviceId.newBuilder(did_).mergeFrom(value).buildPartial();
                    } else {
                        did_ = value;
                    }
                    onChanged();
                } else {
                    didBuilder_.mergeFrom(value);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Device parsedMessage = null;
                try {
                    parsedMessage = Device.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Device) e.getUnfinishedMessage();
                    // On a parse failure, the partly read message is taken from the exception so
                    // that the finally block can still merge it. Fields read before the error stay
                    // in this builder, and the IOException is still thrown.
                    throw e.unwrapIOException();
                } finally {
                    // This runs on both success and failure. It is skipped only when nothing could
                    // be recovered, such as when the failure was not an
                    // InvalidProtocolBufferException.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only a Device takes the typed path with the zero and empty checks. Any other message
             * goes through the reflective merge in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Device) {
                    return mergeFrom((Device) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging keeps proto3 rules: a zero number or empty string in other never overwrites
             * a value already set here, so a field cannot be cleared by merging. For example,
             * merging deviceType 0 and osType 2 into a builder holding deviceType 3 leaves
             * deviceType 3 and osType 2.
             */
            public Builder mergeFrom(Request.Device other) {
                // Compared by identity: merging the shared default instance has nothing to copy.
                // An equal but separate empty Device still goes through every check below.
                if (other == Device.getDefaultInstance()) {
                    return this;
                }
                // Message fields are merged field by field rather than replaced, so fields already
                // set in did_ survive unless other sets them.
                if (other.hasDid()) {
                    mergeDid(other.getDid());
                }
                if (other.getDeviceType() != 0) {
                    setDeviceType(other.getDeviceType());
                }
                if (other.getOsType() != 0) {
                    setOsType(other.getOsType());
                }
                // Calling getOsVersion on other may cache a decoded String in other. The raw
                // field, String or ByteString, is then shared as is, not converted. The same
                // applies to every string field below.
                if (!other.getOsVersion().isEmpty()) {
                    osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (!other.getVendor().isEmpty()) {
                    vendor_ = other.vendor_;
                    onChanged();
                }
                if (!other.getModel().isEmpty()) {
                    model_ = other.model_;
                    onChanged();
                }
                if (!other.getHwModel().isEmpty()) {
                    hwModel_ = other.hwModel_;
                    onChanged();
                }
                if (!other.getHwMachine().isEmpty()) {
                    hwMachine_ = other.hwMachine_;
                    onChanged();
                }
                if (!other.getLanguage().isEmpty()) {
                    language_ = other.language_;
                    onChanged();
                }
                if (other.getConnType() != 0) {
                    setConnType(other.getConnType());
                }
                if (other.hasScreenSize()) {
                    mergeScreenSize(other.getScreenSize());
                }
                // A NaN dpi is copied, because NaN != 0.0F. Negative zero compares equal to 0.0F
                // and is not copied.
                if (other.getDpi() != 0.0F) {
                    setDpi(other.getDpi());
                }
                if (!other.getDeviceName().isEmpty()) {
                    deviceName_ = other.deviceName_;
                    onChanged();
                }
                if (other.getOrientation() != 0) {
                    setOrientation(other.getOrientation());
                }
                if (!other.getCarrierType().isEmpty()) {
                    carrierType_ = other.carrierType_;
                    onChanged();
                }
                if (other.getCarrierCode() != 0) {
                    setCarrierCode(other.getCarrierCode());
                }
                if (!other.getStartupTime().isEmpty()) {
                    startupTime_ = other.startupTime_;
                    onChanged();
                }
                if (!other.getMbTime().isEmpty()) {
                    mbTime_ = other.mbTime_;
                    onChanged();
                }
                if (other.getCpuNum() != 0) {
                    setCpuNum(other.getCpuNum());
                }
                if (other.getDiskCapacity() != 0L) {
                    setDiskCapacity(other.getDiskCapacity());
                }
                if (other.getMemCapacity() != 0L) {
                    setMemCapacity(other.getMemCapacity());
                }
                if (other.getAuthStatus() != 0) {
                    setAuthStatus(other.getAuthStatus());
                }
                if (other.getBatteryPower() != 0) {
                    setBatteryPower(other.getBatteryPower());
                }
                if (other.hasGeo()) {
                    mergeGeo(other.getGeo());
                }
                if (!other.getUa().isEmpty()) {
                    ua_ = other.ua_;
                    onChanged();
                }
                // Called even when every field of other was zero or empty, so listeners are
                // notified on every non-default merge.
                onChanged();
                return this;
            }

            /**
             * Same scheme as mergeDid: merge into the existing Geo or nested builder, or adopt
             * value when geo_ is unset.
             */
            public Builder mergeGeo(Geo value) {
                if (geoBuilder_ == null) {
                    if (geo_ != null) {
                        geo_ = Geo.newBuilder(geo_).mergeFrom(value).buildPartial();
                    } else {
                        geo_ = value;
                    }
                    onChanged();
                } else {
                    geoBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Same scheme as mergeDid, for the screen size.
             */
            public Builder mergeScreenSize(Size value) {
                if (screenSizeBuilder_ == null) {
                    if (screenSize_ != null) {
                        screenSize_ = Size.newBuilder(screenSize_).mergeFrom(value).buildPartial();
                    } else {
                        screenSize_ = value;
                    }
                    onChanged();
                } else {
                    screenSizeBuilder_.mergeFrom(value);
                }
                return this;
            }

            // Unknown fields are discarded.
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Every setter stores the value unchecked, so zero and negatives are accepted. It then
             * calls onChanged so an enclosing builder sees the change.
             */
            public Builder setAuthStatus(int value) {
                authStatus_ = value;
                onChanged();
                return this;
            }

            public Builder setBatteryPower(int value) {
                batteryPower_ = value;
                onChanged();
                return this;
            }

            public Builder setCarrierCode(int value) {
                carrierCode_ = value;
                onChanged();
                return this;
            }
        }
    }
}
