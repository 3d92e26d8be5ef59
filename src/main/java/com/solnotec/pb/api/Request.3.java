package com.solnotec.pb.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
  /**
   * The default instance is built when the class is loaded and is shared by every caller. It must
   * stay unmodified because newBuilder and the parsers start from it.
   */
  private static final Request DEFAULT_INSTANCE = new Request();
  private static final Parser<Request> PARSER = new AbstractParser<Request>() {
    @Override
    public Request parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing happens inside the Device constructor. parsePartialFrom returns the message
      // without a check that all fields are initialized.
      return new Request(input, extensionRegistry);
    }
  };

  /**
   * 尺寸
   */
  public interface SizeOrBuilder extends MessageOrBuilder {

    /**
     * 宽度
     *
     * <code>int32 width = 1;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * 高度
     *
     * <code>int32 height = 2;</code>
     * @return The height.
     */
    int getHeight();
  }

  /**
   * 设备信息
   *
   * Protobuf type {@code com.solnotec.pb.api.Request.Device}
   */
  public static final class Device extends GeneratedMessageV3 implements DeviceOrBuilder {
    private static final Device DEFAULT_INSTANCE = new Device();
    /**
     * This single shared parser backs every static parseFrom overload as well as getParserForType.
     */
    private static final Parser<Device> PARSER = new AbstractParser<Device>() {
      @Override
      public Device parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Device(input, extensionRegistry);
      }
    };

    private int deviceType_;
    private int osType_;
    /**
     * String fields are stored as Object and hold either a String or a ByteString. Each getter
     * swaps in the form it produced, so later calls skip the conversion. The field is volatile so
     * that swapped reference is seen by other threads. Two threads converting at once just write
     * equal content.
     */
    private volatile Object osVersion_;
    private DeviceId did_;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public static Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return mediationConfigProto.internal_static_mediation_Request_Device_descriptor;
    }

    public static Device parseDelimitedFrom(InputStream input) throws IOException {
      // The stream is expected to start with a varint length prefix, and only that many bytes are
      // read for this message. A stream already at its end yields null rather than an exception.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Malformed bytes cause InvalidProtocolBufferException. Stream-based overloads may also raise
     * IOException from the underlying read.
     */
    public static Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Device parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Device parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Device parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Device parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Device parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<Device> parser() {
      return PARSER;
    }

    /**
     * 地理位置信息
     */
    public interface GeoOrBuilder extends MessageOrBuilder {
      /**
       * Each string field of Geo has a String getter and a ByteString getter for the same value.
       * The Bytes form returns the UTF-8 encoding.
       */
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
     * 设备唯一标识
     *
     * <code>.mediation.Request.DeviceId did = 1;</code>
     */
    @Override
    public DeviceId getDid() {
      // A null did_ means the field was never set. The default instance is returned so callers
      // never receive null.
      return did_ == null ? DeviceId.getDefaultInstance() : did_;
    }

    @Override
    public DeviceIdOrBuilder getDidOrBuilder() {
      return getDid();
    }

    /**
     * 设备类型
     *
     * <code>int32 device_type = 2;</code>
     * @return The deviceType.
     */
    @Override
    public int getDeviceType() {
      return deviceType_;
    }

    /**
     * 系统类型
     *
     * <code>int32 os_type = 3;</code>
     * @return The osType.
     */
    @Override
    public int getOsType() {
      return osType_;
    }

    /**
     * 系统版本
     *
     * <code>string os_version = 4;</code>
     * @return The osVersion.
     */
    @Override
    public String getOsVersion() {
      // The first read after parsing finds a ByteString, decodes it as UTF-8 and caches the
      // String. Later reads return the cached String directly.
      Object ref = osVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        osVersion_ = s;
        return s;
      }
    }
    /**
     * 系统版本
     *
     * <code>string os_version = 4;</code>
     * @return The bytes for osVersion.
     */
    @Override
    public com.google.protobuf.ByteString getOsVersionBytes() {
      // This is the reverse swap: a String is encoded once and the ByteString replaces it. Size
      // computation and serialization rely on this getter, so they see the encoded form.
      Object ref = osVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        osVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * vendor_ follows the same String or ByteString caching rule as osVersion_.
     */
    private volatile Object vendor_;
    /**
     * 制造商
     *
     * <code>string vendor = 5;</code>
     * @return The vendor.
     */
    @Override
    public String getVendor() {
      Object ref = vendor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        vendor_ = s;
        return s;
      }
    }

    private volatile Object model_;
    /**
     * 机型
     *
     * <code>string model = 6;</code>
     * @return The model.
     */
    @Override
    public String getModel() {
      Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        model_ = s;
        return s;
      }
    }
    /**
     * 机型
     *
     * <code>string model = 6;</code>
     * @return The bytes for model.
     */
    @Override
    public com.google.protobuf.ByteString getModelBytes() {
      Object ref = model_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        model_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile Object hwModel_;
    /**
     * 硬件版本
     *
     * <code>string hw_model = 7;</code>
     * @return The hwModel.
     */
    @Override
    public String getHwModel() {
      Object ref = hwModel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        hwModel_ = s;
        return s;
      }
    }
    /**
     * 硬件版本
     *
     * <code>string hw_model = 7;</code>
     * @return The bytes for hwModel.
     */
    @Override
    public com.google.protobuf.ByteString getHwModelBytes() {
      Object ref = hwModel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hwModel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile Object hwMachine_;
    /**
     * 硬件型号
     *
     * <code>string hw_machine = 8;</code>
     * @return The hwMachine.
     */
    @Override
    public String getHwMachine() {
      Object ref = hwMachine_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        hwMachine_ = s;
        return s;
      }
    }
    /**
     * 硬件型号
     *
     * <code>string hw_machine = 8;</code>
     * @return The bytes for hwMachine.
     */
    @Override
    public com.google.protobuf.ByteString getHwMachineBytes() {
      Object ref = hwMachine_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hwMachine_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile Object language_;
    /**
     * 系统语言
     *
     * <code>string language = 9;</code>
     * @return The language.
     */
    @Override
    public String getLanguage() {
      Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        language_ = s;
        return s;
      }
    }
    /**
     * 系统语言
     *
     * <code>string language = 9;</code>
     * @return The bytes for language.
     */
    @Override
    public com.google.protobuf.ByteString getLanguageBytes() {
      Object ref = language_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        language_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int connType_;
    /**
     * 接入点
     *
     * <code>int32 conn_type = 10;</code>
     * @return The connType.
     */
    @Override
    public int getConnType() {
      return connType_;
    }

    private Size screenSize_;
    /**
     * 设备屏幕尺寸
     *
     * <code>.mediation.Request.Size screen_size = 11;</code>
     * @return The screenSize.
     */
    @Override
    public Size getScreenSize() {
      // A null screenSize_ means not set, and Size's default instance is returned in its place, so
      // widths and heights read as 0.
      return screenSize_ == null ? Size.getDefaultInstance() : screenSize_;
    }

    @Override
    public SizeOrBuilder getScreenSizeOrBuilder() {
      return getScreenSize();
    }

    private float dpi_;
    /**
     * 屏幕 dpi
     *
     * <code>float dpi = 12;</code>
     * @return The dpi.
     */
    @Override
    public float getDpi() {
      return dpi_;
    }

    private volatile Object deviceName_;
    /**
     * 设备名称
     *
     * <code>string device_name = 13;</code>
     * @return The deviceName.
     */
    @Override
    public String getDeviceName() {
      Object ref = deviceName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        deviceName_ = s;
        return s;
      }
    }
    /**
     * 设备名称
     *
     * <code>string device_name = 13;</code>
     * @return The bytes for deviceName.
     */
    @Override
    public com.google.protobuf.ByteString getDeviceNameBytes() {
      Object ref = deviceName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        deviceName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int orientation_;
    /**
     * 方向
     *
     * <code>int32 orientation = 14;</code>
     * @return The orientation.
     */
    @Override
    public int getOrientation() {
      return orientation_;
    }

    private volatile Object carrierType_;
    /**
     * 设备运营商
     *
     * <code>string carrier_type = 15;</code>
     * @return The carrierType.
     */
    @Override
    public String getCarrierType() {
      Object ref = carrierType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        carrierType_ = s;
        return s;
      }
    }
    /**
     * 设备运营商
     *
     * <code>string carrier_type = 15;</code>
     * @return The bytes for carrierType.
     */
    @Override
    public com.google.protobuf.ByteString getCarrierTypeBytes() {
      Object ref = carrierType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        carrierType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int carrierCode_;
    /**
     * 设备运营商代码
     *
     * <code>int32 carrier_code = 16;</code>
     * @return The carrierCode.
     */
    @Override
    public int getCarrierCode() {
      return carrierCode_;
    }

    private volatile Object startupTime_;
    /**
     * 开机时间
     *
     * <code>string startup_time = 18;</code>
     * @return The startupTime.
     */
    @Override
    public String getStartupTime() {
      Object ref = startupTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        startupTime_ = s;
        return s;
      }
    }
    /**
     * 开机时间
     *
     * <code>string startup_time = 18;</code>
     * @return The bytes for startupTime.
     */
    @Override
    public com.google.protobuf.ByteString getStartupTimeBytes() {
      Object ref = startupTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        startupTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile Object mbTime_;
    /**
     * <code>string mb_time = 19;</code>
     * @return The mbTime.
     */
    @Override
    public String getMbTime() {
      Object ref = mbTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        mbTime_ = s;
        return s;
      }
    }
    /**
     * <code>string mb_time = 19;</code>
     * @return The bytes for mbTime.
     */
    @Override
    public com.google.protobuf.ByteString getMbTimeBytes() {
      Object ref = mbTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mbTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int cpuNum_;
    /**
     * cpu 个数
     *
     * <code>int32 cpu_num = 20;</code>
     * @return The cpuNum.
     */
    @Override
    public int getCpuNum() {
      return cpuNum_;
    }

    private long diskCapacity_;
    /**
     * 硬盘容量
     *
     * <code>int64 disk_capacity = 21;</code>
     * @return The diskCapacity.
     */
    @Override
    public long getDiskCapacity() {
      return diskCapacity_;
    }

    private long memCapacity_;
    /**
     * 内存总量
     *
     * <code>int64 mem_capacity = 22;</code>
     * @return The memCapacity.
     */
    @Override
    public long getMemCapacity() {
      return memCapacity_;
    }

    private int authStatus_;
    /**
     * <code>int32 auth_status = 23;</code>
     * @return The authStatus.
     */
    @Override
    public int getAuthStatus() {
      return authStatus_;
    }

    private int batteryPower_;
    /**
     * 手机电量
     *
     * <code>int32 battery_power = 24;</code>
     * @return The batteryPower.
     */
    @Override
    public int getBatteryPower() {
      return batteryPower_;
    }

    private Geo geo_;
    /**
     * 设备地理位置
     *
     * <code>.mediation.Request.Device.Geo geo = 25;</code>
     * @return The geo.
     */
    @Override
    public Geo getGeo() {
      // A null geo_ means not set, and the reader gets Geo's default instance, never null.
      return geo_ == null ? Geo.getDefaultInstance() : geo_;
    }

    @Override
    public GeoOrBuilder getGeoOrBuilder() {
      return getGeo();
    }

    private volatile Object ua_;
    /**
     * 浏览器标识
     *
     * <code>string ua = 26;</code>
     * @return The ua.
     */
    @Override
    public String getUa() {
      Object ref = ua_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        ua_ = s;
        return s;
      }
    }
    /**
     * 浏览器标识
     *
     * <code>string ua = 26;</code>
     * @return The bytes for ua.
     */
    @Override
    public com.google.protobuf.ByteString getUaBytes() {
      Object ref = ua_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        ua_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; after that the stored total is returned
      // unchanged. That is only correct because a built Device is never modified, so any change
      // that lets fields be written after construction must also reset this cache.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Message fields count only when the reference is non-null. This is how a sub-message that
      // was never set is told apart from one set to its default instance, which still costs a tag
      // and a zero length.
      if (did_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDid());
      }
      // Scalars equal to 0 are left out of the wire form, so a value of 0 and an unset field
      // encode the same way. computeInt32Size(2, 5) is 1 tag byte plus 1 value byte, which makes
      // 2. A negative int32 is sign-extended to 10 varint bytes, so computeInt32Size(2, -1) is 11.
      if (deviceType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, deviceType_);
      }
      if (osType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, osType_);
      }
      // Calling the Bytes getter here converts osVersion_ to a ByteString and caches it. After
      // sizing, the field therefore holds the encoded form, and computeStringSize accepts either
      // form. An os_version of "11" costs 1 tag byte, 1 length byte and 2 data bytes, which makes
      // 4.
      if (!getOsVersionBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, osVersion_);
      }
      if (!getVendorBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, vendor_);
      }
      if (!getModelBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, model_);
      }
      if (!getHwModelBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, hwModel_);
      }
      if (!getHwMachineBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, hwMachine_);
      }
      if (!getLanguageBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, language_);
      }
      if (connType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, connType_);
      }
      if (screenSize_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getScreenSize());
      }
      // In Java, -0.0F != 0F is false, so a negative-zero dpi is left out just like 0.0. A
      // non-zero float always costs 1 tag byte plus 4 fixed bytes, which makes 5.
      if (dpi_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(12, dpi_);
      }
      if (!getDeviceNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, deviceName_);
      }
      if (orientation_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, orientation_);
      }
      if (!getCarrierTypeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, carrierType_);
      }
      // From field 16 on, the tag itself takes 2 bytes, because 16 << 3 = 128 no longer fits in a
      // single varint byte.
      if (carrierCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, carrierCode_);
      }
      // Field number 17 is not used by this message, so startup_time follows carrier_code as field
      // 18.
      if (!getStartupTimeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, startupTime_);
      }
      if (!getMbTimeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, mbTime_);
      }
      if (cpuNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(20, cpuNum_);
      }
      if (diskCapacity_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(21, diskCapacity_);
      }
      // int64 values are varint-encoded by magnitude. A mem_capacity of 4294967296 (2^32) needs 5
      // value bytes plus a 2-byte tag for field 22, which makes 7.
      if (memCapacity_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(22, memCapacity_);
      }
      if (authStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, authStatus_);
      }
      if (batteryPower_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, batteryPower_);
      }
      if (geo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(25, getGeo());
      }
      if (!getUaBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, ua_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // A non-Device argument is passed to the superclass comparison instead of returning false
      // immediately.
      if (!(obj instanceof Device)) {
        return super.equals(obj);
      }
      Device other = (Device) obj;

      // Presence is compared before content. An unset did and a did explicitly set to DeviceId's
      // default instance are not equal, even though getDid() returns the same default for both.
      if (hasDid() != other.hasDid()) return false;
      if (hasDid()) {
        if (!getDid()
            .equals(other.getDid())) return false;
      }
      if (getDeviceType()
          != other.getDeviceType()) return false;
      if (getOsType()
          != other.getOsType()) return false;
      if (!getOsVersion()
          .equals(other.getOsVersion())) return false;
      if (!getVendor()
          .equals(other.getVendor())) return false;
      if (!getModel()
          .equals(other.getModel())) return false;
      if (!getHwModel()
          .equals(other.getHwModel())) return false;
      if (!getHwMachine()
          .equals(other.getHwMachine())) return false;
      if (!getLanguage()
          .equals(other.getLanguage())) return false;
      if (getConnType()
          != other.getConnType()) return false;
      if (hasScreenSize() != other.hasScreenSize()) return false;
      if (hasScreenSize()) {
        if (!getScreenSize()
            .equals(other.getScreenSize())) return false;
      }
      // Comparing floatToIntBits makes NaN equal to NaN, which keeps equals reflexive. It also
      // makes 0.0 and -0.0 unequal, even though getSerializedSize treats both as absent.
      if (Float.floatToIntBits(getDpi())
          != Float.floatToIntBits(
          other.getDpi())) return false;
      if (!getDeviceName()
          .equals(other.getDeviceName())) return false;
      if (getOrientation()
          != other.getOrientation()) return false;
      if (!getCarrierType()
          .equals(other.getCarrierType())) return false;
      if (getCarrierCode()
          != other.getCarrierCode()) return false;
      if (!getStartupTime()
          .equals(other.getStartupTime())) return false;
      if (!getMbTime()
          .equals(other.getMbTime())) return false;
      if (getCpuNum()
          != other.getCpuNum()) return false;
      if (getDiskCapacity()
          != other.getDiskCapacity()) return false;
      if (getMemCapacity()
          != other.getMemCapacity()) return false;
      if (getAuthStatus()
          != other.getAuthStatus()) return false;
      if (getBatteryPower()
          != other.getBatteryPower()) return false;
      if (hasGeo() != other.hasGeo()) return false;
      if (hasGeo()) {
        if (!getGeo()
            .equals(other.getGeo())) return false;
      }
      // Every field is compared, including the string fields, which go through their String
      // getters. Comparing two parsed messages therefore decodes and caches their string fields.
      if (!getUa()
          .equals(other.getUa())) return false;
      return true;
    }

    /**
     * Every builder starts from the shared default instance, so all fields begin at 0, empty
     * strings or unset sub-messages.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's set fields are merged over the defaults. Unset fields in the prototype leave
     * the defaults in place.
     */
    public static Builder newBuilder(Device prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Device getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Device> getParserForType() {
      return PARSER;
    }
  }
}
