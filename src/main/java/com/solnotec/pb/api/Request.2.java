package com.solnotec.pb.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Immutable protobuf message for a mediation request. It carries an SDK version, an App, a Device,
 * a repeated list of mediation slot ids and a timestamp string.
 */
public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
  private static final Request DEFAULT_INSTANCE = new Request();
  private static final Parser<Request> PARSER = new AbstractParser<Request>() {
    @Override
    public Request parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return new Request(stream, lite);
    }
  };

  private int bitField0_;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
   * result back into the field, so repeated calls convert only once.
   */
  private volatile Object sdkVersion_;
  private App app_;
  private Device device_;
  private LazyStringList mediationSlotId_;
  private volatile Object timestamp_;

  /**
   * Mutable builder for Request. Fields are copied into a new Request by buildPartial, and the
   * slot-id list is shared frozen rather than copied.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
    private SingleFieldBuilderV3<App, App.Builder, AppOrBuilder> appBuilder_;
    private int bitField0_;
    private SingleFieldBuilderV3<Device, Device.Builder, DeviceOrBuilder> deviceBuilder_;
    private Object sdkVersion_ = "";
    private App app_ = null;
    private Device device_ = null;
    private LazyStringList mediationSlotId_ = LazyStringArrayList.EMPTY;
    private Object timestamp_ = "";

    private Builder() {
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
    }

    private SingleFieldBuilderV3<App, App.Builder, AppOrBuilder> getAppFieldBuilder() {
      if (this.appBuilder_ == null) {
        // Once the nested field builder exists it holds the only current value, and app_ is nulled
        // so the two cannot disagree. hasApp, getApp and buildPartial all check appBuilder_ first.
        this.appBuilder_ = new SingleFieldBuilderV3<>(this.getApp(), this.getParentForChildren(), this.isClean());
        this.app_ = null;
      }
      return this.appBuilder_;
    }

    private SingleFieldBuilderV3<Device, Device.Builder, DeviceOrBuilder> getDeviceFieldBuilder() {
      if (this.deviceBuilder_ == null) {
        this.deviceBuilder_ = new SingleFieldBuilderV3<>(this.getDevice(), this.getParentForChildren(), this.isClean());
        this.device_ = null;
      }
      return this.deviceBuilder_;
    }

    private void maybeForceBuilderInitialization() {
      Request.access$8200();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return mediationConfigProto.internal_static_mediation_Request_descriptor;
    }

    public Request.Builder addAllMediationSlotId(Iterable<String> values) {
      this.ensureMediationSlotIdIsMutable();
      // Any null element in values leads to an exception from addAll. The list is made mutable
      // first so the shared or frozen list is never changed.
      AbstractMessageLite.Builder.addAll(values, this.mediationSlotId_);
      this.onChanged();
      return this;
    }

    public Request.Builder addMediationSlotId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.ensureMediationSlotIdIsMutable();
        this.mediationSlotId_.add(value);
        this.onChanged();
        return this;
      }
    }

    /**
     * The ByteString is stored as is and decoded to a String only when read through
     * getMediationSlotId.
     */
    public Request.Builder addMediationSlotIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        access$9200(value);
        this.ensureMediationSlotIdIsMutable();
        this.mediationSlotId_.add(value);
        this.onChanged();
        return this;
      }
    }

    public Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Request.Builder) super.addRepeatedField(field, value);
    }

    /**
     * Same as buildPartial plus the initialization check. Because isInitialized is always true,
     * the check never fails.
     */
    public Request build() {
      Request result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public Request buildPartial() {
      Request result = new Request(this);
      result.sdkVersion_ = this.sdkVersion_;
      result.app_ = this.appBuilder_ == null ? this.app_ : this.appBuilder_.build();
      result.device_ = this.deviceBuilder_ == null ? this.device_ : this.deviceBuilder_.build();
      // The list is frozen and the ownership bit cleared (-9 is ~8), so the built message and this
      // builder share one unmodifiable list. The next add or set on the builder copies it first,
      // and the message never sees later changes.
      if ((this.bitField0_ & 8) == 8) {
        this.mediationSlotId_ = this.mediationSlotId_.getUnmodifiableView();
        this.bitField0_ &= -9;
      }

      result.mediationSlotId_ = this.mediationSlotId_;
      result.timestamp_ = this.timestamp_;
      // Built messages keep no presence bits, since only the builder uses bit 8 for list
      // ownership.
      result.bitField0_ = 0;
      this.onBuilt();
      return result;
    }

    public Request.Builder clear() {
      super.clear();
      this.sdkVersion_ = "";
      this.appBuilder_ = null;
      this.app_ = null;
      this.deviceBuilder_ = null;
      this.device_ = null;
      // The list is reset to the shared EMPTY constant with the ownership bit cleared, so the
      // constant is copied before any add and never mutated.
      this.mediationSlotId_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -9;
      this.timestamp_ = "";
      return this;
    }

    public Request.Builder clearApp() {
      // With a nested builder present, the builder is simply dropped and onChanged is not called
      // here.
      this.app_ = null;
      if (this.appBuilder_ == null) {
        this.onChanged();
      } else {
        this.appBuilder_ = null;
      }
      return this;
    }

    public Request.Builder clearDevice() {
      this.device_ = null;
      if (this.deviceBuilder_ == null) {
        this.onChanged();
      } else {
        this.deviceBuilder_ = null;
      }
      return this;
    }

    public Request.Builder clearField(Descriptors.FieldDescriptor field) {
      return (Request.Builder) super.clearField(field);
    }

    public Request.Builder clearMediationSlotId() {
      // Same reset as clear(). The shared EMPTY list must not be written to until
      // ensureMediationSlotIdIsMutable copies it.
      this.mediationSlotId_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -9;
      this.onChanged();
      return this;
    }

    public Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Request.Builder) super.clearOneof(oneof);
    }

    public Request.Builder clearSdkVersion() {
      // Resets to the default instance's value, which is the empty string, so
      // getSdkVersion().isEmpty() holds afterward.
      this.sdkVersion_ = Request.getDefaultInstance().getSdkVersion();
      this.onChanged();
      return this;
    }

    public Request.Builder clearTimestamp() {
      this.timestamp_ = Request.getDefaultInstance().getTimestamp();
      this.onChanged();
      return this;
    }

    public Request.Builder clone() {
      return (Request.Builder) super.clone();
    }

    public App getApp() {
      if (this.appBuilder_ == null) {
        return this.app_ == null ? App.getDefaultInstance() : this.app_;
      } else {
        return this.appBuilder_.getMessage();
      }
    }

    public App.Builder getAppBuilder() {
      this.onChanged();
      return this.getAppFieldBuilder().getBuilder();
    }

    public AppOrBuilder getAppOrBuilder() {
      if (this.appBuilder_ != null) {
        return this.appBuilder_.getMessageOrBuilder();
      } else {
        return this.app_ == null ? App.getDefaultInstance() : this.app_;
      }
    }

    public Request getDefaultInstanceForType() {
      return Request.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return mediationConfigProto.internal_static_mediation_Request_descriptor;
    }

    public Device getDevice() {
      if (this.deviceBuilder_ == null) {
        return this.device_ == null ? Device.getDefaultInstance() : this.device_;
      } else {
        return this.deviceBuilder_.getMessage();
      }
    }

    public Device.Builder getDeviceBuilder() {
      this.onChanged();
      return this.getDeviceFieldBuilder().getBuilder();
    }

    public DeviceOrBuilder getDeviceOrBuilder() {
      if (this.deviceBuilder_ != null) {
        return this.deviceBuilder_.getMessageOrBuilder();
      } else {
        return this.device_ == null ? Device.getDefaultInstance() : this.device_;
      }
    }

    public String getMediationSlotId(int index) {
      return this.mediationSlotId_.get(index);
    }

    public ByteString getMediationSlotIdBytes(int index) {
      return this.mediationSlotId_.getByteString(index);
    }

    public int getMediationSlotIdCount() {
      return this.mediationSlotId_.size();
    }

    public ProtocolStringList getMediationSlotIdList() {
      return this.mediationSlotId_.getUnmodifiableView();
    }

    public String getSdkVersion() {
      // A ByteString ref is decoded once and stored back, so later calls return the cached String.
      Object ref = this.sdkVersion_;
      if (!(ref instanceof String)) {
        String s = ((ByteString)ref).toStringUtf8();
        this.sdkVersion_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getSdkVersionBytes() {
      Object ref = this.sdkVersion_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.sdkVersion_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public String getTimestamp() {
      Object ref = this.timestamp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString)ref).toStringUtf8();
        this.timestamp_ = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getTimestampBytes() {
      Object ref = this.timestamp_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.timestamp_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasApp() {
      return this.appBuilder_ != null || this.app_ != null;
    }

    public boolean hasDevice() {
      return this.deviceBuilder_ != null || this.device_ != null;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return mediationConfigProto.internal_static_mediation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
    }

    /**
     * No field is required, so this is always true and build() never throws for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }

    public Request.Builder mergeApp(App value) {
      if (this.appBuilder_ == null) {
        // With an app already set, fields are merged one by one into a new App. With none set, the
        // given value is taken as is.
        if (this.app_ != null) {
          this.app_ = App.newBuilder(this.app_).mergeFrom(value).buildPartial();
        } else {
          this.app_ = value;
        }

        this.onChanged();
      } else {
        this.appBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Request.Builder mergeDevice(Device value) {
      if (this.deviceBuilder_ == null) {
        if (this.device_ != null) {
          this.device_ = Device.newBuilder(this.device_).mergeFrom(value).buildPartial();
        } else {
          this.device_ = value;
        }

        this.onChanged();
      } else {
        this.deviceBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Request parsedMessage = null;

      try {
        parsedMessage = (Request)Request.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Request)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    public Request.Builder mergeFrom(Message other) {
      if (other instanceof Request) {
        return this.mergeFrom((Request)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Request.Builder mergeFrom(Request other) {
      // Merging the default instance changes nothing, so it returns early without marking the
      // builder changed.
      if (other == Request.getDefaultInstance()) {
        return this;
      } else {
        // An empty string is the field's default, so it never overwrites a value already set here.
        // For example, merging sdkVersion "" onto "1.2" keeps "1.2".
        if (!other.getSdkVersion().isEmpty()) {
          this.sdkVersion_ = other.sdkVersion_;
          this.onChanged();
        }

        if (other.hasApp()) {
          this.mergeApp(other.getApp());
        }

        if (other.hasDevice()) {
          this.mergeDevice(other.getDevice());
        }

        if (!other.mediationSlotId_.isEmpty()) {
          // When this list is empty, the other message's list is adopted by reference instead of
          // copied. The ownership bit is cleared so any later mutation copies it rather than
          // writing into the other message's list.
          if (this.mediationSlotId_.isEmpty()) {
            this.mediationSlotId_ = other.mediationSlotId_;
            this.bitField0_ &= -9;
          } else {
            this.ensureMediationSlotIdIsMutable();
            this.mediationSlotId_.addAll(other.mediationSlotId_);
          }

          this.onChanged();
        }

        if (!other.getTimestamp().isEmpty()) {
          this.timestamp_ = other.timestamp_;
          this.onChanged();
        }

        this.onChanged();
        return this;
      }
    }

    /**
     * Unknown fields are dropped here and in setUnknownFields, so they are not carried through a
     * merge or rebuild.
     */
    public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    public Request.Builder setApp(App.Builder builderForValue) {
      if (this.appBuilder_ == null) {
        this.app_ = builderForValue.build();
        this.onChanged();
      } else {
        this.appBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A null value throws only when no nested builder exists. Otherwise it is passed straight to
     * setMessage.
     */
    public Request.Builder setApp(App value) {
      if (this.appBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }

        this.app_ = value;
        this.onChanged();
      } else {
        this.appBuilder_.setMessage(value);
      }

      return this;
    }

    public Request.Builder setDevice(Device.Builder builderForValue) {
      if (this.deviceBuilder_ == null) {
        this.device_ = builderForValue.build();
        this.onChanged();
      } else {
        this.deviceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Request.Builder setDevice(Device value) {
      if (this.deviceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }

        this.device_ = value;
        this.onChanged();
      } else {
        this.deviceBuilder_.setMessage(value);
      }

      return this;
    }

    public Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Request.Builder) super.setField(field, value);
    }

    public Request.Builder setMediationSlotId(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.ensureMediationSlotIdIsMutable();
        this.mediationSlotId_.set(index, value);
        this.onChanged();
        return this;
      }
    }

    public Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Request.Builder) super.setRepeatedField(field, index, value);
    }

    public Request.Builder setSdkVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.sdkVersion_ = value;
        this.onChanged();
        return this;
      }
    }

    public Request.Builder setSdkVersionBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        access$9100(value);
        this.sdkVersion_ = value;
        this.onChanged();
        return this;
      }
    }

    public Request.Builder setTimestamp(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.timestamp_ = value;
        this.onChanged();
        return this;
      }
    }

    public Request.Builder setTimestampBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        access$9300(value);
        this.timestamp_ = value;
        this.onChanged();
        return this;
      }
    }

    public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Bit 8 of bitField0_ means this builder owns a private, mutable copy of mediationSlotId_.
     * Without it, the list may be the shared EMPTY constant, a frozen view handed to a built
     * message, or another message's list, so every mutator must call this before writing.
     */
    private void ensureMediationSlotIdIsMutable() {
      if ((this.bitField0_ & 8) != 8) {
        this.mediationSlotId_ = new LazyStringArrayList(this.mediationSlotId_);
        this.bitField0_ |= 8;
      }

    }
  }

  public interface AppOrBuilder extends MessageOrBuilder {
    String getAppId();

    ByteString getAppIdBytes();

    String getPackageName();

    ByteString getPackageNameBytes();

    String getVersion();

    ByteString getVersionBytes();
  }
}
