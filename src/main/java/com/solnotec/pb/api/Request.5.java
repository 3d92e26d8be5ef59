package com.solnotec.pb.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
  /**
   * This shared default instance is created when the class loads, and the default-instance getters
   * return it.
   */
  private static final Request DEFAULT_INSTANCE = new Request();
  /**
   * The parser builds each message through the stream constructor. parsePartialFrom does not check
   * that the result is initialized.
   */
  private static final Parser<Request> PARSER = new AbstractParser<Request>() {
    @Override
    public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Request(input, extensionRegistry);
    }
  };

  /**
   * Shared read interface for a Size message and its builder.
   */
  public interface SizeOrBuilder extends MessageOrBuilder {
    int getHeight();
    int getWidth();
  }

  public static final class Device extends GeneratedMessageV3 implements DeviceOrBuilder {
    private static final Device DEFAULT_INSTANCE = new Device();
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
     * Holds a String or UTF-8 bytes, as in Geo. It is volatile so a lazily converted value is
     * published safely between threads.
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
    private volatile Object startupTime_;
    private volatile Object mbTime_;
    private int cpuNum_;
    private long diskCapacity_;
    private long memCapacity_;
    private volatile Object ua_;
    private Geo geo_;
    private Size screenSize_;
    private DeviceId did_;

    /**
     * Read interface shared by Geo and its builder. Every string field also has a raw UTF-8 bytes
     * form.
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

    /**
     * A mutable builder for Device. Each setter returns this so calls can be chained, and each one
     * calls onChanged.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Device.Builder> implements DeviceOrBuilder {

      /**
       * When this is non-null it owns the screen size value, and screenSize_ is no longer the
       * source.
       */
      private SingleFieldBuilderV3<
          Size, Size.Builder, SizeOrBuilder> screenSizeBuilder_;

      private int deviceType_;
      private int cpuNum_;
      private long memCapacity_;
      private long diskCapacity_;
      private int connType_;
      private float dpi_;
      /**
       * A null here means the field is unset. The value lives in did_ until a nested builder is
       * created, and then in didBuilder_.
       */
      private DeviceId did_ = null;
      private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> didBuilder_;
      /**
       * String fields start as "" so an unset field builds to an empty string rather than null.
       */
      private Object osVersion_ = "";
      private Object vendor_ = "";
      private Object model_ = "";
      private Object hwModel_ = "";
      private Object hwMachine_ = "";
      private Object language_ = "";
      private int orientation_;
      private int osType_;
      private Size screenSize_;
      private Object deviceName_ = "";
      private Object carrierType_ = "";
      private Object startupTime_ = "";
      private Object mbTime_ = "";
      private Geo geo_;
      private SingleFieldBuilderV3<Geo, Geo.Builder, GeoOrBuilder> geoBuilder_;
      private Object ua_ = "";

      @Override
      public final Device.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public Device.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Device.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Device.Builder setDeviceType(int value) {

        deviceType_ = value;
        // onChanged notifies any parent builder that this nested builder has been modified.
        onChanged();
        return this;
      }

      public Device.Builder setCpuNum(int value) {

        cpuNum_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setMemCapacity(long value) {

        memCapacity_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setDiskCapacity(long value) {

        diskCapacity_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setConnType(int value) {

        connType_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setDpi(float value) {

        dpi_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setDid(DeviceId value) {
        // Without a nested builder the message is stored directly, and null is rejected here. Once
        // a nested builder exists, it holds the value instead.
        if (didBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          did_ = value;
          onChanged();
        } else {
          didBuilder_.setMessage(value);
        }

        return this;
      }

      public Device.Builder setDid(DeviceId.Builder builderForValue) {
        if (didBuilder_ == null) {
          // The builder is built right away. Changes made to builderForValue after this call do
          // not reach this field.
          did_ = builderForValue.build();
          onChanged();
        } else {
          didBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Device.Builder setOsVersion(String value) {
        // null is not allowed. An empty string is the way to say "no value", and it matches the
        // default.
        if (value == null) {
          throw new NullPointerException();
        }

        osVersion_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setOsVersionBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected. This keeps the field decodable by the
        // String getter.
        checkByteStringIsUtf8(value);

        osVersion_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setVendor(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        vendor_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setVendorBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        vendor_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setModel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        model_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setModelBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        model_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setHwModel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        hwModel_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setHwModelBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        hwModel_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setHwMachine(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        hwMachine_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setHwMachineBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        hwMachine_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setLanguage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        language_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setLanguageBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        language_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setOrientation(int value) {

        orientation_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setOsType(int value) {

        osType_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setScreenSize(Size value) {
        // Same pattern as setDid: the value is stored directly unless a nested builder already
        // owns the field.
        if (screenSizeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          screenSize_ = value;
          onChanged();
        } else {
          screenSizeBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * The value is captured when build() runs here, not tracked afterwards.
       */
      public Device.Builder setScreenSize(Size.Builder builderForValue) {
        if (screenSizeBuilder_ == null) {
          screenSize_ = builderForValue.build();
          onChanged();
        } else {
          screenSizeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Device.Builder setDeviceName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        deviceName_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setDeviceNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        deviceName_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setCarrierType(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        carrierType_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setCarrierTypeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        carrierType_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setStartupTime(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        startupTime_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setStartupTimeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        startupTime_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setMbTime(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        mbTime_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setMbTimeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        mbTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Same pattern as setDid: the value is stored directly unless a nested builder already owns
       * the field.
       */
      public Device.Builder setGeo(Geo value) {
        if (geoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          geo_ = value;
          onChanged();
        } else {
          geoBuilder_.setMessage(value);
        }

        return this;
      }

      public Device.Builder setUa(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        ua_ = value;
        onChanged();
        return this;
      }

      public Device.Builder setUaBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        ua_ = value;
        onChanged();
        return this;
      }

      /**
       * The value is captured when build() runs here, not tracked afterwards.
       */
      public Device.Builder setGeo(Geo.Builder builderForValue) {
        if (geoBuilder_ == null) {
          geo_ = builderForValue.build();
          onChanged();
        } else {
          geoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
    }

    /**
     * Location message with seven fields. Numbers 1 and 2 are doubles and numbers 3 to 7 are UTF-8
     * strings.
     */
    public static final class Geo extends GeneratedMessageV3 implements GeoOrBuilder {
      public static final int CITY_CODE_FIELD_NUMBER = 6;
      public static final int COUNTRY_FIELD_NUMBER = 4;
      public static final int DISTRICT_CODE_FIELD_NUMBER = 7;
      public static final int LATITUDE_FIELD_NUMBER = 1;
      public static final int LOCAL_TZ_NAME_FIELD_NUMBER = 3;
      public static final int LONGITUDE_FIELD_NUMBER = 2;
      public static final int PROVINCE_CODE_FIELD_NUMBER = 5;
      private static final long serialVersionUID = 0L;

      /**
       * This instance is the starting point for every new Builder and is returned by
       * getDefaultInstance.
       */
      private static final Geo defaultInstance = new Geo();
      private static final Parser<Geo> PARSER = new AbstractParser<Geo>() {
        @Override
        public Geo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Geo(input, extensionRegistry);
        }
      };

      /**
       * -1 means the initialization check has not been computed yet.
       */
      private byte memoizedIsInitialized = -1;

      private Geo() {
        // These defaults match what a missing field reads as after parsing. equals relies on this,
        // since "" and 0.0 compare equal to an absent field.
        latitude_ = 0.0D;
        longitude_ = 0.0D;
        localTzName_ = "";
        country_ = "";
        provinceCode_ = "";
        cityCode_ = "";
        districtCode_ = "";
      }

      // Reads fields by tag until the end of input or a tag that cannot be skipped.
      private Geo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults are set first, so any field missing from the input reads as 0.0 or "" rather
        // than null. A repeated tag overwrites the earlier value, so the last occurrence wins.
        this();
        try {
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Each tag is (field number << 3) | wire type, so the cases must stay in step with
              // the *_FIELD_NUMBER constants. For example, 9 = (1 << 3) | 1 is field 1 as a 64-bit
              // double, and 26 = (3 << 3) | 2 is field 3 as a length-delimited string. If a field
              // number changes, its case here must change with it.
              switch (tag) {
                // A tag of 0 is what readTag returns at the end of input, so it ends the loop
                // normally.
                case 0:
                  done = true;
                  break;
                case 9:
                  latitude_ = input.readDouble();
                  break;
                case 17:
                  longitude_ = input.readDouble();
                  break;
                case 26:
                  // readStringRequireUtf8 rejects bad UTF-8 here. This lets the lazy getters
                  // decode stored bytes later without checking them again.
                  localTzName_ = input.readStringRequireUtf8();
                  break;
                case 34:
                  country_ = input.readStringRequireUtf8();
                  break;
                case 42:
                  provinceCode_ = input.readStringRequireUtf8();
                  break;
                case 50:
                  cityCode_ = input.readStringRequireUtf8();
                  break;
                case 58:
                  districtCode_ = input.readStringRequireUtf8();
                  break;
                default:
                  // Unknown fields are skipped and not kept. skipField returns false for an
                  // end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException ex) {
              // The partly filled message is attached to the exception, so a caller can still see
              // the fields read before the failure.
              throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
              // Plain I/O failures are wrapped, so callers only have to handle
              // InvalidProtocolBufferException.
              throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(this);
            }
          }
        } finally {
          makeExtensionsImmutable();
        }
      }

      private Geo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private double latitude_;
      private double longitude_;
      /**
       * String fields are Object so they can hold either form. They are volatile so a converted
       * value written by one thread is fully visible to others.
       */
      private volatile Object localTzName_;
      private volatile Object country_;
      private volatile Object provinceCode_;
      private volatile Object cityCode_;
      private volatile Object districtCode_;

      public static Geo getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from the generated file descriptor class, so field numbers there
        // must match the tags parsed here.
        return mediationConfigProto.internal_static_mediation_Request_Device_Geo_descriptor;
      }

      public static Geo.Builder newBuilder() {
        // New builders start from the shared default instance, so every unset field begins at its
        // default value.
        return defaultInstance.toBuilder();
      }

      public static Geo.Builder newBuilder(Geo prototype) {
        // The prototype's fields are merged over the defaults.
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public static Geo parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited form reads a length prefix first, so several messages can be read one
        // after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Geo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Geo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Geo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Geo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Geo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Geo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Geo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Geo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Geo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<Geo> parser() {
        return PARSER;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Geo)) {
          // An object that is not a Geo goes to the superclass comparison instead of failing a
          // cast.
          return super.equals(obj);
        }
        Geo other = (Geo) obj;
        // Doubles are compared by bit pattern, not with ==. A NaN therefore equals a NaN with the
        // same bits, while 0.0 and -0.0 are not equal.
        return Double.doubleToLongBits(getLatitude()) == Double.doubleToLongBits(other.getLatitude())
            && Double.doubleToLongBits(getLongitude()) == Double.doubleToLongBits(other.getLongitude())
            && getLocalTzName().equals(other.getLocalTzName())
            && getCountry().equals(other.getCountry())
            && getProvinceCode().equals(other.getProvinceCode())
            && getCityCode().equals(other.getCityCode())
            && getDistrictCode().equals(other.getDistrictCode());
      }

      @Override
      public String getCityCode() {
        // The field holds either a String or UTF-8 bytes, depending on which getter ran last. The
        // decoded String is cached so later calls do not decode again.
        Object ref = cityCode_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          cityCode_ = s;
          return s;
        }
      }

      @Override
      public ByteString getCityCodeBytes() {
        Object ref = cityCode_;
        if (ref instanceof String) {
          // The encoded bytes replace the cached String. A later getCityCode decodes again, so
          // alternating the two getters converts on every switch.
          ByteString b = ByteString.copyFromUtf8((String) ref);
          cityCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getCountry() {
        Object ref = country_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          country_ = s;
          return s;
        }
      }

      @Override
      public ByteString getCountryBytes() {
        Object ref = country_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          country_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public Geo getDefaultInstanceForType() {
        return defaultInstance;
      }

      @Override
      public String getDistrictCode() {
        Object ref = districtCode_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          districtCode_ = s;
          return s;
        }
      }

      @Override
      public ByteString getDistrictCodeBytes() {
        Object ref = districtCode_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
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
    }
  }
}
