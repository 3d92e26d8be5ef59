package com.solnotec.pb.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    public static final int SDK_VERSION_FIELD_NUMBER = 1;

    public static final int APP_FIELD_NUMBER = 2;

    public static final int DEVICE_FIELD_NUMBER = 3;

    public static final int MEDIATION_SLOT_ID_FIELD_NUMBER = 4;

    public static final int TIMESTAMP_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    private static final Request DEFAULT_INSTANCE = new Request();

    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };

    private int bitField0_;

    private byte memoizedIsInitialized = (byte) -1;

    /**
     * Holds either a String or a ByteString. The getters convert on demand and cache the other
     * form. A race between threads only repeats an equal conversion.
     */
    private volatile Object sdkVersion_;

    private App app_;

    private Device device_;

    private LazyStringList mediationSlotId_;

    private volatile Object timestamp_;

    /**
     * Defaults follow proto3: empty strings and the shared empty list. The sub-messages stay null,
     * meaning absent.
     */
    private Request() {
        this.sdkVersion_ = "";
        this.mediationSlotId_ = LazyStringArrayList.EMPTY;
        this.timestamp_ = "";
    }

    private Request(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Parses one message from the stream. A field that occurs again overwrites scalars, appends to
     * the slot list and merges into an earlier App or Device. Fields with unrecognised tags are
     * skipped and not kept.
     */
    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        continue;
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // Here that is 1<<3 | 2 for a length-delimited field. So 18, 26, 34 and 42 are
                    // fields 2 to 5.
                    case 10:
                        // This throws if the bytes are not valid UTF-8.
                        this.sdkVersion_ = input.readStringRequireUtf8();
                        continue;
                    case 18:
                        App.Builder subBuilder = null;
                        // A repeated occurrence of field 2 is merged into the App already read
                        // rather than replacing it. The same applies to Device below.
                        if (this.app_ != null) {
                            subBuilder = this.app_.toBuilder();
                        }
                        this.app_ = input.readMessage(App.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.app_);
                            this.app_ = subBuilder.buildPartial();
                        }
                        continue;
                    case 26:
                        Device.Builder subBuilder2 = null;
                        if (this.device_ != null) {
                            subBuilder2 = this.device_.toBuilder();
                        }
                        this.device_ = input.readMessage(Device.parser(), extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.device_);
                            this.device_ = subBuilder2.buildPartial();
                        }
                        continue;
                    case 34:
                        String s = input.readStringRequireUtf8();
                        // Bit 0x8 marks that the list has been swapped for a fresh mutable one.
                        // Until then it is the shared EMPTY list, which must not be added to.
                        if ((mutable_bitField0_ & 0x8) != 8) {
                            this.mediationSlotId_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x8;
                        }
                        this.mediationSlotId_.add(s);
                        continue;
                    case 42:
                        this.timestamp_ = input.readStringRequireUtf8();
                        continue;
                }
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so a partial message attached to the exception still
            // carries a read-only slot list.
            if ((mutable_bitField0_ & 0x8) == 8)
                this.mediationSlotId_ = this.mediationSlotId_.getUnmodifiableView();
            makeExtensionsImmutable();
        }
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return mediationConfigProto.internal_static_mediation_Request_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Request parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<Request> parser() {
        return PARSER;
    }

    public boolean equals(final Object obj) {
        if (obj == this)
            return true;
        // For other types, equality is left to the superclass.
        if (!(obj instanceof Request))
            return super.equals(obj);
        Request other = (Request) obj;
        boolean result = true;
        result = (result && getSdkVersion().equals(other.getSdkVersion()));
        // Presence is compared as well as value, so a missing App differs from an explicit default
        // App.
        result = (result && hasApp() == other.hasApp());
        if (hasApp())
            result = (result && getApp().equals(other.getApp()));
        result = (result && hasDevice() == other.hasDevice());
        if (hasDevice())
            result = (result && getDevice().equals(other.getDevice()));
        result = (result && getMediationSlotIdList().equals(other.getMediationSlotIdList()));
        result = (result && getTimestamp().equals(other.getTimestamp()));
        return result;
    }

    public App getApp() {
        // An absent App reads as the default instance and never as null. Use hasApp to tell the
        // two apart.
        return (this.app_ == null) ? App.getDefaultInstance() : this.app_;
    }

    public AppOrBuilder getAppOrBuilder() {
        return getApp();
    }

    public Request getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Device getDevice() {
        return (this.device_ == null) ? Device.getDefaultInstance() : this.device_;
    }

    public DeviceOrBuilder getDeviceOrBuilder() {
        return getDevice();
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
        return this.mediationSlotId_;
    }

    public Parser<Request> getParserForType() {
        return PARSER;
    }

    /**
     * Decodes once and caches the String for later calls.
     */
    public String getSdkVersion() {
        Object ref = this.sdkVersion_;
        if (ref instanceof String)
            return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        this.sdkVersion_ = s;
        return s;
    }

    /**
     * Encodes once and caches the UTF-8 bytes. Size and write both call this.
     */
    public ByteString getSdkVersionBytes() {
        Object ref = this.sdkVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sdkVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public int getSerializedSize() {
        // The value -1 means not yet computed. Caching is possible because a built message does
        // not change.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // Empty strings are not written, so "" and an absent field serialise the same. These
        // conditions must stay in step with writeTo.
        if (!getSdkVersionBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(1, this.sdkVersion_);
        if (this.app_ != null)
            size += CodedOutputStream.computeMessageSize(2, getApp());
        if (this.device_ != null)
            size += CodedOutputStream.computeMessageSize(3, getDevice());
        int dataSize = 0;
        for (int i = 0; i < this.mediationSlotId_.size(); i++)
            dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.mediationSlotId_.getRaw(i));
        size += dataSize;
        // Each slot id carries a one-byte tag, since 34 is below 128. For example, ids "ab" and
        // "c" give data 3 + 2 = 5, plus 2 tag bytes, for 7.
        size += 1 * getMediationSlotIdList().size();
        if (!getTimestampBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(5, this.timestamp_);
        this.memoizedSize = size;
        return size;
    }

    public String getTimestamp() {
        Object ref = this.timestamp_;
        if (ref instanceof String)
            return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        this.timestamp_ = s;
        return s;
    }

    public ByteString getTimestampBytes() {
        Object ref = this.timestamp_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.timestamp_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Unknown fields are dropped during parsing, so re-serialising loses them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public boolean hasApp() {
        return (this.app_ != null);
    }

    public boolean hasDevice() {
        return (this.device_ != null);
    }

    public int hashCode() {
        // Zero doubles as "not computed". A hash that really is zero is recomputed on each call.
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        // Field numbers are mixed in with the values. The slot list only counts when it is
        // non-empty, while both strings always count.
        hash = 19 * hash + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getSdkVersion().hashCode();
        if (hasApp()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + getApp().hashCode();
        }
        if (hasDevice()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getDevice().hashCode();
        }
        if (getMediationSlotIdCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + getMediationSlotIdList().hashCode();
        }
        hash = 37 * hash + 5;
        hash = 53 * hash + getTimestamp().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return mediationConfigProto.internal_static_mediation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
    }

    /**
     * No field is required, so this always settles on true. The byte starts at -1 for "unknown".
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets an empty builder without a merge.
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Fields are written in field-number order. The slot list writes one tagged entry per element.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getSdkVersionBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.sdkVersion_);
        if (this.app_ != null)
            output.writeMessage(2, getApp());
        if (this.device_ != null)
            output.writeMessage(3, getDevice());
        for (int i = 0; i < this.mediationSlotId_.size(); i++)
            GeneratedMessageV3.writeString(output, 4, this.mediationSlotId_.getRaw(i));
        if (!getTimestampBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 5, this.timestamp_);
    }

    public static interface AppOrBuilder extends MessageOrBuilder {
        String getAppId();

        ByteString getAppIdBytes();

        String getPackageName();

        ByteString getPackageNameBytes();

        String getVersion();

        ByteString getVersionBytes();
    }
}
