package com.solnotec.pb.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.solnotec.pb.api.Request}
 */
public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    /**
     * This single shared empty message is what toBuilder and mergeFrom compare against by
     * identity.
     */
    private static final Request DEFAULT_INSTANCE = new Request();
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Every parse builds a new Request straight from the stream. Parsing does not go
            // through a builder.
            return new Request(input, extensionRegistry);
        }
    };
    private byte memoizedIsInitialized = -1;

    /**
     * Protobuf type {@code com.solnotec.pb.api.Request.Device}
     */
    public static final class Device extends GeneratedMessageV3 implements DeviceOrBuilder {
        private static final Device DEFAULT_INSTANCE = new Device();
        private static final Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Device(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        /**
         * Protobuf type {@code com.solnotec.pb.api.Request.Device.Geo}
         */
        public static final class Geo extends GeneratedMessageV3 implements GeoOrBuilder {
            /**
             * Geo's own default instance and parser use lowercase names. toBuilder,
             * getParserForType and Builder.mergeFrom refer to these, not to Request's constants.
             */
            private static final Geo defaultInstance = new Geo();
            private static final Parser<Geo> parser = new AbstractParser<Geo>() {
                @Override
                public Geo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Geo(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;

            private double latitude_;
            private double longitude_;
            /**
             * Each string field holds either a String or a ByteString. The getters swap in
             * whichever form was last asked for. The field is volatile so another thread sees the
             * swapped value whole. If two threads race, both convert the same bytes and store
             * equal results.
             */
            private volatile Object localTzName_;
            private volatile Object country_;
            private volatile Object provinceCode_;
            private volatile Object cityCode_;
            private volatile Object districtCode_;

            @Override
            public String getLocalTzName() {
                // The field is decoded from UTF-8 only on the first call and the String is cached.
                // A later getLocalTzNameBytes call re-encodes it and swaps back, so calls that
                // alternate between the two getters convert each time.
                Object ref = localTzName_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    localTzName_ = s;
                    return s;
                }
            }

            @Override
            public ByteString getLocalTzNameBytes() {
                Object ref = localTzName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    localTzName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public double getLongitude() {
                return longitude_;
            }

            @Override
            public Parser<Geo> getParserForType() {
                return parser;
            }

            @Override
            public String getProvinceCode() {
                Object ref = provinceCode_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    provinceCode_ = s;
                    return s;
                }
            }

            @Override
            public ByteString getProvinceCodeBytes() {
                Object ref = provinceCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    provinceCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. All fields are fixed once the
                // message is built, so the first result is kept and returned on every later call.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // The skip test uses Java's double comparison, so -0.0 == 0D and a negative zero
                // is never written; it reads back as 0.0. NaN != 0D is true, so NaN is written.
                // Each double that is present costs 9 bytes: 1 tag byte plus 8 fixed bytes.
                if (latitude_ != 0D) {
                    size += CodedOutputStream
                            .computeDoubleSize(1, latitude_);
                }
                if (longitude_ != 0D) {
                    size += CodedOutputStream
                            .computeDoubleSize(2, longitude_);
                }
                // Strings, like the doubles, are counted only when non-empty. These conditions
                // must match writeTo field for field, or the size given to callers will differ
                // from the bytes actually written. The Bytes getter also caches the encoded form,
                // so writeTo does not encode the field again.
                if (!getLocalTzNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, localTzName_);
                }
                if (!getCountryBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, country_);
                }
                if (!getProvinceCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, provinceCode_);
                }
                if (!getCityCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, cityCode_);
                }
                if (!getDistrictCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, districtCode_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public int hashCode() {
                // 0 marks "not yet computed". A message whose hash really comes out as 0 is
                // rehashed on every call, but it still gets the same answer each time.
                if (memoizedHashCode != 0) return memoizedHashCode;
                int hash = 41;
                // The seed is 41 and the descriptor is mixed in with 19. Each field then mixes in
                // its field number with 37 and its value with 53, in field-number order. Changing
                // these constants or the order changes every hash value.
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + 1;
                // Latitude is hashed by its bit pattern, so 0.0 and -0.0 give different hashes
                // here even though neither is ever serialized.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLatitude()));
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLongitude()));
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getLocalTzName().hashCode();
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getCountry().hashCode();
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getProvinceCode().hashCode();
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getCityCode().hashCode();
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getDistrictCode().hashCode();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return mediationConfigProto.internal_static_mediation_Request_Device_Geo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Geo.class, Geo.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // Geo has no required fields, so the check always succeeds. The byte only ever
                // caches 1.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // For the shared default instance a fresh builder already matches it, so the merge
                // is skipped.
                return this == defaultInstance
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (latitude_ != 0D) {
                    output.writeDouble(1, latitude_);
                }
                if (longitude_ != 0D) {
                    output.writeDouble(2, longitude_);
                }
                if (!getLocalTzNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, localTzName_);
                }
                if (!getCountryBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, country_);
                }
                if (!getProvinceCodeBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 5, provinceCode_);
                }
                if (!getCityCodeBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 6, cityCode_);
                }
                if (!getDistrictCodeBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 7, districtCode_);
                }
            }

            /**
             * Protobuf type {@code com.solnotec.pb.api.Request.Device.Geo}
             */
            public static final class Builder
                    extends GeneratedMessageV3.Builder<Builder> implements GeoOrBuilder {
                private double latitude_;
                private double longitude_;
                /**
                 * These start in String form. Builder fields are not volatile, unlike the
                 * message's.
                 */
                private Object localTzName_ = "";
                private Object country_ = "";
                private Object provinceCode_ = "";
                private Object cityCode_ = "";
                private Object districtCode_ = "";

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // Geo has no message fields, so there are no field builders to create
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return mediationConfigProto.internal_static_mediation_Request_Device_Geo_descriptor;
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Geo build() {
                    Geo result = buildPartial();
                    // With no required fields this check never throws for Geo, so build and
                    // buildPartial return the same thing.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Geo buildPartial() {
                    // The built message takes the builder's current references. Later setters
                    // replace the builder's references, not the strings themselves, so the result
                    // stays as built.
                    Geo result = new Geo(this);
                    result.latitude_ = latitude_;
                    result.longitude_ = longitude_;
                    result.localTzName_ = localTzName_;
                    result.country_ = country_;
                    result.provinceCode_ = provinceCode_;
                    result.cityCode_ = cityCode_;
                    result.districtCode_ = districtCode_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    // This resets every field to its proto3 default. Messages built earlier keep
                    // their own values.
                    super.clear();
                    latitude_ = 0D;

                    longitude_ = 0D;

                    localTzName_ = "";

                    country_ = "";

                    provinceCode_ = "";

                    cityCode_ = "";

                    districtCode_ = "";

                    return this;
                }

                public Builder clearCityCode() {
                    // The default comes from the default instance, not from a literal, so it
                    // always agrees with what getCityCode reports for an unset field.
                    cityCode_ = getDefaultInstance().getCityCode();
                    onChanged();
                    return this;
                }

                public Builder clearCountry() {
                    country_ = getDefaultInstance().getCountry();
                    onChanged();
                    return this;
                }

                public Builder clearDistrictCode() {
                    districtCode_ = getDefaultInstance().getDistrictCode();
                    onChanged();
                    return this;
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearLatitude() {
                    latitude_ = 0D;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string local_tz_name = 3;</code>
                 */
                public Builder clearLocalTzName() {
                    localTzName_ = getDefaultInstance().getLocalTzName();
                    onChanged();
                    return this;
                }

                public Builder clearLongitude() {
                    longitude_ = 0D;
                    onChanged();
                    return this;
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                /**
                 * <code>string province_code = 5;</code>
                 */
                public Builder clearProvinceCode() {
                    provinceCode_ = getDefaultInstance().getProvinceCode();
                    onChanged();
                    return this;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                /**
                 * <code>string city_code = 6;</code>
                 */
                @Override
                public String getCityCode() {
                    // This is the same lazy String/ByteString swap as in the message, caching
                    // whichever form was requested last.
                    Object ref = cityCode_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        cityCode_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string city_code = 6;</code>
                 */
                @Override
                public ByteString getCityCodeBytes() {
                    Object ref = cityCode_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        cityCode_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                public String getCountry() {
                    Object ref = country_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        country_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public ByteString getCountryBytes() {
                    Object ref = country_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        country_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                public Geo getDefaultInstanceForType() {
                    return getDefaultInstance();
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return mediationConfigProto.internal_static_mediation_Request_Device_Geo_descriptor;
                }

                /**
                 * <code>string district_code = 7;</code>
                 */
                @Override
                public String getDistrictCode() {
                    Object ref = districtCode_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        districtCode_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string district_code = 7;</code>
                 */
                @Override
                public ByteString getDistrictCodeBytes() {
                    Object ref = districtCode_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        districtCode_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                public double getLatitude() {
                    return latitude_;
                }

                /**
                 * <code>string local_tz_name = 3;</code>
                 */
                @Override
                public String getLocalTzName() {
                    Object ref = localTzName_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        localTzName_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string local_tz_name = 3;</code>
                 */
                @Override
                public ByteString getLocalTzNameBytes() {
                    Object ref = localTzName_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        localTzName_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                public double getLongitude() {
                    return longitude_;
                }

                /**
                 * <code>string province_code = 5;</code>
                 */
                @Override
                public String getProvinceCode() {
                    Object ref = provinceCode_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        provinceCode_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <code>string province_code = 5;</code>
                 */
                @Override
                public ByteString getProvinceCodeBytes() {
                    Object ref = provinceCode_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        provinceCode_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return mediationConfigProto.internal_static_mediation_Request_Device_Geo_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Geo.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // If parsing fails partway, the fields read before the error are still merged
                    // into this builder in the finally block, and then the exception is rethrown.
                    // After such a failure the builder holds a partial update, not its old state.
                    Geo parsedMessage = null;
                    try {
                        parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors that wrap an underlying IOException are rethrown as that
                        // IOException. The finally block merges only when an unfinished message is
                        // present, so a null one merges nothing.
                        parsedMessage = (Geo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Geo) {
                        return mergeFrom((Geo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(Geo other) {
                    // The identity check against the default instance skips a merge that would
                    // change no field.
                    if (other == getDefaultInstance()) return this;
                    // Merge follows proto3 presence. A latitude of 0.0 (or -0.0) in other counts
                    // as unset and does not overwrite this builder's value, so merging cannot
                    // clear a field back to zero.
                    if (other.getLatitude() != 0D) {
                        setLatitude(other.getLatitude());
                    }
                    if (other.getLongitude() != 0D) {
                        setLongitude(other.getLongitude());
                    }
                    // An empty string in other counts as unset and leaves this builder's value in
                    // place.
                    if (!other.getLocalTzName().isEmpty()) {
                        // The raw reference is taken whatever form it is in, String or ByteString.
                        // Both are immutable, so sharing it with the other message is fine and no
                        // conversion happens.
                        localTzName_ = other.localTzName_;
                        onChanged();
                    }
                    if (!other.getCountry().isEmpty()) {
                        country_ = other.country_;
                        onChanged();
                    }
                    if (!other.getProvinceCode().isEmpty()) {
                        provinceCode_ = other.provinceCode_;
                        onChanged();
                    }
                    if (!other.getCityCode().isEmpty()) {
                        cityCode_ = other.cityCode_;
                        onChanged();
                    }
                    if (!other.getDistrictCode().isEmpty()) {
                        districtCode_ = other.districtCode_;
                        onChanged();
                    }
                    // onChanged runs even when no field was copied, so listeners are notified
                    // after every merge except the default-instance case.
                    onChanged();
                    return this;
                }

                /**
                 * Unknown fields are dropped, not stored. getUnknownFields on a built Geo always
                 * returns the empty default set, so unrecognized tags are lost on a
                 * parse-and-reserialize round trip.
                 */
                @Override
                public final Builder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return this;
                }

                /**
                 * <code>string city_code = 6;</code>
                 */
                public Builder setCityCode(String value) {
                    // Null is rejected. An empty string is accepted, but it is never serialized,
                    // so after a round trip it is the same as clearing the field.
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    cityCode_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string city_code = 6;</code>
                 */
                public Builder setCityCodeBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Bytes that are not valid UTF-8 are rejected here, so decoding them later in
                    // getCityCode cannot replace bad sequences and change the value silently.
                    checkByteStringIsUtf8(value);

                    cityCode_ = value;
                    onChanged();
                    return this;
                }

                public Builder setCountry(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    country_ = value;
                    onChanged();
                    return this;
                }

                public Builder setCountryBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    country_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string district_code = 7;</code>
                 */
                public Builder setDistrictCode(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    districtCode_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string district_code = 7;</code>
                 */
                public Builder setDistrictCodeBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    districtCode_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * There is no range check: any double, including NaN or values outside ±90, is
                 * accepted. A value of 0.0 is treated as unset by writeTo and mergeFrom.
                 */
                public Builder setLatitude(double value) {

                    latitude_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string local_tz_name = 3;</code>
                 */
                public Builder setLocalTzName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    localTzName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string local_tz_name = 3;</code>
                 */
                public Builder setLocalTzNameBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    localTzName_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Same as setLatitude: the value is unchecked, and 0.0 means unset on the wire.
                 */
                public Builder setLongitude(double value) {

                    longitude_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string province_code = 5;</code>
                 */
                public Builder setProvinceCode(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    provinceCode_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>string province_code = 5;</code>
                 */
                public Builder setProvinceCodeBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    provinceCode_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }


                /**
                 * Like mergeUnknownFields, this ignores its argument.
                 */
                @Override
                public final Builder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface GeoOrBuilder extends MessageOrBuilder {
            /**
             * <code>string city_code = 6;</code>
             */
            String getCityCode();

            /**
             * <code>string city_code = 6;</code>
             */
            ByteString getCityCodeBytes();

            String getCountry();

            ByteString getCountryBytes();

            String getDistrictCode();

            /**
             * <code>string district_code = 7;</code>
             */
            ByteString getDistrictCodeBytes();

            double getLatitude();

            String getLocalTzName();

            /**
             * <code>string local_tz_name = 3;</code>
             */
            ByteString getLocalTzNameBytes();

            double getLongitude();

            String getProvinceCode();

            /**
             * <code>string province_code = 5;</code>
             */
            ByteString getProvinceCodeBytes();
        }
    }
}
