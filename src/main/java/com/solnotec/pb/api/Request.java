/*
 * Defines the request message tree as protobuf GeneratedMessageV3 types: Request holds an sdk
 * version, an App, a Device, repeated slot ids and a timestamp, and Device in turn holds a
 * DeviceId, a Size and a Geo. Each message is made either by its static PARSER, which hands a
 * CodedInputStream to a private constructor that fills fields tag by tag, or by its Builder, whose
 * buildPartial copies the builder's fields into a fresh message. Serialization runs through
 * getSerializedSize, memoized in memoizedSize, and writeTo; both skip empty strings, zero numbers
 * and null sub-messages, so the two must stay in step. String fields hold either a String or a
 * UTF-8 ByteString and are converted when first needed in the other form. Unknown fields are
 * skipped while parsing and ignored by every builder, and descriptors and reflection tables come
 * from mediationConfigProto.
 */
package com.solnotec.pb.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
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
import java.io.InputStream;

/**
 * Immutable protobuf message for a mediation request. It carries an SDK version, an App, a Device,
 * a repeated list of mediation slot ids and a timestamp string.
 *
 * Protobuf type {@code mediation.Request}
 */
public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    /**
     * Field numbers of the wire format. The parser, writeTo and hashCode use literal numbers
     * rather than these constants. A tag is the field number shifted left three bits ORed with the
     * wire type, so sdk_version (number 1, length-delimited type 2) is tag 1*8+2 = 10, and
     * mediation_slot_id (number 4, type 2) is tag 34. Renumbering a field therefore means editing
     * this constant, the switch cases, getSerializedSize, writeTo and hashCode together.
     */
    public static final int SDK_VERSION_FIELD_NUMBER = 1;

    public static final int APP_FIELD_NUMBER = 2;

    public static final int DEVICE_FIELD_NUMBER = 3;

    public static final int MEDIATION_SLOT_ID_FIELD_NUMBER = 4;

    public static final int TIMESTAMP_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    /**
     * The default instance is built when the class is loaded and is shared by every caller. It must
     * stay unmodified because newBuilder and the parsers start from it.
     *
     * This shared default instance is created when the class loads, and the default-instance getters
     * return it.
     *
     * This single shared empty message is what toBuilder and mergeFrom compare against by
     * identity.
     */
    private static final Request DEFAULT_INSTANCE = new Request();

    /**
     * Builds a Request straight from the stream without checking required fields. Callers that
     * need a checked message must verify it themselves.
     *
     * The parser builds each message through the stream constructor. parsePartialFrom does not check
     * that the result is initialized.
     *
     * The parser holds no state and is shared. Each call builds a new Request from the stream.
     */
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parsing happens inside the Request constructor. parsePartialFrom returns the message
            // without a check that all fields are initialized.
            // Every parse builds a new Request straight from the stream. Parsing does not go
            // through a builder.
            return new Request(input, extensionRegistry);
        }
    };

    private int bitField0_;

    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means initialized and 0 means
     * not. Request declares no required fields, so the first call stores 1 and every later call
     * returns at the first test.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Holds either a String or a ByteString. The getters convert on demand and cache the other
     * form. A race between threads only repeats an equal conversion.
     *
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
     * result back into the field, so repeated calls convert only once.
     */
    private volatile Object sdkVersion_;

    /**
     * An absent App is null, not the default instance. hasApp, getSerializedSize and writeTo all
     * test this reference directly, so a Request holding an App whose fields are all empty still
     * writes field 2 as tag byte 18 followed by a zero length, two bytes in all. getApp hides the
     * difference by substituting App.getDefaultInstance() for null.
     */
    private App app_;

    /**
     * Same presence rule as app_: null means no Device, and any non-null value, even one with
     * every field at its default, is written as field 3 and counted by hasDevice, equals and
     * hashCode.
     */
    private Device device_;

    /**
     * Starts as the shared LazyStringArrayList.EMPTY. The stream constructor replaces it with a
     * list of its own on the first slot id and wraps that list in an unmodifiable view when
     * parsing ends; buildPartial hands over the builder's list only after wrapping it the same
     * way. Entries may be held as Strings or as bytes, which is why getMediationSlotIdBytes and
     * the size computation read them through getByteString and getRaw.
     */
    private LazyStringList mediationSlotId_;

    /**
     * Holds the timestamp under the same String-or-ByteString scheme as sdkVersion_, starting as
     * the empty string so an unset timestamp is neither written nor counted in the size.
     */
    private volatile Object timestamp_;

    /**
     * Sets both strings to the empty string and the slot list to the shared empty list, leaving
     * app_ and device_ null. DEFAULT_INSTANCE is built this way, and the stream constructor calls
     * it first so that fields missing from the input keep these defaults.
     */
    private Request() {
        this.sdkVersion_ = "";
        this.mediationSlotId_ = LazyStringArrayList.EMPTY;
        this.timestamp_ = "";
    }

    /**
     * Only hands the builder to the superclass; every field stays at its Java default, so
     * sdkVersion_ and timestamp_ are null until buildPartial assigns them. A Request read before
     * that assignment would fail in getSdkVersion, which casts the null to ByteString and calls
     * toStringUtf8 on it, so buildPartial must fill every field.
     */
    private Request(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Local ownership flag for the slot list: bit 0x8 is set once this parse has replaced the
        // shared empty list with a list of its own. The first slot id read creates that list,
        // later ones reuse it, and the finally block wraps it only when the bit is set.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which case 0 turns into the end of
                // the loop; an input with no bytes at all therefore yields a Request whose fields
                // all hold the defaults set by the no-argument constructor.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    // Field 1, length-delimited. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException for bytes that are not valid UTF-8, so a
                    // value stored on this path always decodes. If field 1 appears twice, the
                    // later value replaces the earlier one.
                    case 10:
                        this.sdkVersion_ = input.readStringRequireUtf8();
                        continue;
                    // Field 2 may occur more than once; a later occurrence is merged into the
                    // earlier App rather than replacing it. The earlier value is turned into a
                    // builder, the new App is read on its own and then merged in, so only its
                    // non-empty fields win. For example, a first App with appId "a" and a second
                    // carrying only version "2" give appId "a" and version "2".
                    case 18:
                        App.Builder subBuilder = null;
                        if (this.app_ != null) {
                            subBuilder = this.app_.toBuilder();
                        }
                        this.app_ = input.readMessage(App.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.app_);
                            this.app_ = subBuilder.buildPartial();
                        }
                        continue;
                    // Field 3, the Device, is merged across repeated occurrences the same way as
                    // App: the earlier value becomes a builder and the later value's non-default
                    // fields are merged over it before buildPartial.
                    case 26:
                        Device.Builder deviceSubBuilder = null;
                        if (this.device_ != null) {
                            deviceSubBuilder = this.device_.toBuilder();
                        }
                        this.device_ = input.readMessage(Device.parser(), extensionRegistry);
                        if (deviceSubBuilder != null) {
                            deviceSubBuilder.mergeFrom(this.device_);
                            this.device_ = deviceSubBuilder.buildPartial();
                        }
                        continue;
                    // Field 4 appends one slot id per occurrence, keeping input order and keeping
                    // duplicates, so input carrying the id "x" twice gives a two-element list.
                    case 34:
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x8) != 8) {
                            this.mediationSlotId_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x8;
                        }
                        this.mediationSlotId_.add(s);
                        continue;
                    // Field 5, the timestamp; as with field 1, a later occurrence overwrites an
                    // earlier one.
                    case 42:
                        this.timestamp_ = input.readStringRequireUtf8();
                        continue;
                }
                // Tags not matched above fall through the switch to here. skipField consumes the
                // field's value and returns false only for an end-group tag, which stops the loop;
                // the skipped bytes are dropped, not kept as unknown fields.
                if (!input.skipField(tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream the partly filled message is attached to the exception, so
            // Builder.mergeFrom can still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other IOException from the stream is wrapped in InvalidProtocolBufferException
            // with the same partial message attached, so callers deal with a single exception
            // type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike, so the partial message carried by an
            // exception also holds a read-only list. The wrap is skipped when no slot id was read,
            // leaving the shared empty list in place.
            if ((mutable_bitField0_ & 0x8) == 8)
                this.mediationSlotId_ = this.mediationSlotId_.getUnmodifiableView();
            // Request has no extensions; this call is the inherited end-of-parse step of
            // GeneratedMessageV3 and leaves the fields set above untouched.
            makeExtensionsImmutable();
        }
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor lives in the file-level mediationConfigProto class; reflection, field
     * accessors and the hash seed all depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return mediationConfigProto.internal_static_mediation_Request_descriptor;
    }

    /**
     * toBuilder on the default instance skips merging and returns an empty Builder, so this costs
     * no field copies.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype in. Merging copies only non-empty
     * strings, present sub-messages and a non-empty list, which are exactly the fields that differ
     * from the defaults, so the result matches the prototype. Passing the default instance returns
     * at once from mergeFrom.
     */
    public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another with length prefixes can be read in turn from one stream.
     */
    public static Request parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * PARSER.parseFrom parses and then checks isInitialized, which for Request always returns
     * true, so only malformed bytes cause an exception here.
     */
    public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps an InvalidProtocolBufferException that only carries a stream
     * IOException, so an I/O failure reaches the caller as the original IOException.
     */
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

    /**
     * Returns the same stateless parser as getParserForType; the stream constructor reads nested
     * App and Device values through their own parser() methods in the same way.
     */
    public static Parser<Request> parser() {
        return PARSER;
    }

    /**
     * Compares through the getters, so a field stored as a String in one message and as a
     * ByteString in the other still matches. App and Device are compared for presence first: an
     * absent App differs from a present but empty one, whereas an empty string and an unset string
     * are equal because strings carry no presence. Unknown fields are not compared.
     */
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;
        // Any other type, including another message class, is left to the superclass equality.
        if (!(obj instanceof Request))
            return super.equals(obj);
        Request other = (Request) obj;
        boolean result = true;
        result = (result && getSdkVersion().equals(other.getSdkVersion()));
        result = (result && hasApp() == other.hasApp());
        if (hasApp())
            result = (result && getApp().equals(other.getApp()));
        result = (result && hasDevice() == other.hasDevice());
        if (hasDevice())
            result = (result && getDevice().equals(other.getDevice()));
        // List equality is element by element and order-sensitive: ["a","b"] and ["b","a"] are not
        // equal, and neither are ["a"] and ["a","a"].
        result = (result && getMediationSlotIdList().equals(other.getMediationSlotIdList()));
        result = (result && getTimestamp().equals(other.getTimestamp()));
        return result;
    }

    /**
     * Never returns null: a missing App reads as App.getDefaultInstance(), so hasApp is the only
     * way to tell absence from an empty App.
     */
    public App getApp() {
        return (this.app_ == null) ? App.getDefaultInstance() : this.app_;
    }

    /**
     * A built Request does not change, so the App itself serves as the read-only view.
     */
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

    /**
     * The index must lie between 0 and getMediationSlotIdCount()-1; anything else throws
     * IndexOutOfBoundsException from the list.
     */
    public String getMediationSlotId(int index) {
        return this.mediationSlotId_.get(index);
    }

    /**
     * Returns the entry's UTF-8 bytes; LazyStringList converts an entry held as a String into
     * bytes when asked for this form.
     */
    public ByteString getMediationSlotIdBytes(int index) {
        return this.mediationSlotId_.getByteString(index);
    }

    public int getMediationSlotIdCount() {
        return this.mediationSlotId_.size();
    }

    /**
     * Returns the stored list itself, which after parsing or building is the shared empty list or
     * an unmodifiable view; callers must not try to change the message through it.
     */
    public ProtocolStringList getMediationSlotIdList() {
        return this.mediationSlotId_;
    }

    public Parser<Request> getParserForType() {
        return PARSER;
    }

    public String getSdkVersion() {
        Object ref = this.sdkVersion_;
        if (ref instanceof String)
            return (String) ref;
        // The decoded String is written back into the field, so repeated getSdkVersion calls
        // return it without decoding again.
        String s = ((ByteString) ref).toStringUtf8();
        this.sdkVersion_ = s;
        return s;
    }

    /**
     * Encodes the String and caches the bytes in its place. Alternating calls flip the field each
     * time: getSdkVersion, getSdkVersionBytes, getSdkVersion converts twice after the first read.
     * getSerializedSize and writeTo call this method, so after serializing, the field holds bytes.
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

    /**
     * Memoized in the inherited memoizedSize, where -1 means not yet computed; a built Request
     * never changes, so one computation serves every later call. Fields at their defaults add
     * nothing. For example, an sdk version of "1.0" alone gives one tag byte, one length byte and
     * three data bytes, five in total.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // The emptiness test goes through getSdkVersionBytes, which also leaves the field holding
        // a ByteString, so computeStringSize just after measures bytes without encoding the String
        // again.
        if (!getSdkVersionBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(1, this.sdkVersion_);
        // A nested message costs its tag, a varint length prefix and its own getSerializedSize; an
        // App with every field empty still costs two bytes.
        if (this.app_ != null)
            size += CodedOutputStream.computeMessageSize(2, getApp());
        if (this.device_ != null)
            size += CodedOutputStream.computeMessageSize(3, getDevice());
        // Repeated strings are measured element by element through getRaw, which reads each entry
        // in its stored form without converting it; each entry adds its length prefix and its
        // bytes.
        int dataSize = 0;
        for (int i = 0; i < this.mediationSlotId_.size(); i++)
            dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.mediationSlotId_.getRaw(i));
        size += dataSize;
        // Every element also needs its own tag, and tag 34 fits in one varint byte. For
        // ["ab","c"], dataSize is (1+2)+(1+1) = 5 and the tags add 2, giving 7.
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
     * Always the empty set: the stream constructor skips unknown fields and never stores them, so
     * parsing a Request and writing it again drops any field this class does not know.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Presence is the null test on app_; getApp alone cannot tell an absent App from an empty one.
     */
    public boolean hasApp() {
        return (this.app_ != null);
    }

    public boolean hasDevice() {
        return (this.device_ != null);
    }

    /**
     * Memoized in memoizedHashCode with 0 meaning not computed, so a hash that truly comes out 0
     * is recomputed on every call. The descriptor hash seeds the value; each field then mixes in
     * its number with multiplier 37 and its value with multiplier 53. App, Device and the slot
     * list join only when present or non-empty, while both strings are always mixed in.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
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

    /**
     * Reflection accessors for the descriptor-based API such as setField and getField.
     * ensureFieldAccessorsInitialized binds the accessors to methods of Request and Builder by
     * name on first use, so renaming an accessor method breaks reflective access.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return mediationConfigProto.internal_static_mediation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
    }

    /**
     * Request has no required fields, so the first call caches 1 and returns true, and build
     * therefore never throws for missing fields.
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

    /**
     * Creates a builder attached to a parent; changes made through it are reported to that parent,
     * which is how a Request.Builder used as a field of another builder keeps the outer builder
     * informed.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The identity check on DEFAULT_INSTANCE avoids a useless merge. For any other instance the
     * new Builder gets the fields through mergeFrom, which adopts this message's slot list by
     * reference until the builder first writes to it.
     */
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in ascending number order with the same skip rules as getSerializedSize. A
     * parent writing this Request takes the length prefix from getSerializedSize, so the two
     * methods must agree byte for byte or the prefix would not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getSdkVersionBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.sdkVersion_);
        if (this.app_ != null)
            output.writeMessage(2, getApp());
        if (this.device_ != null)
            output.writeMessage(3, getDevice());
        // Each slot id is written with its own tag 34; strings cannot be packed, so a list of
        // three ids writes three tags.
        for (int i = 0; i < this.mediationSlotId_.size(); i++)
            GeneratedMessageV3.writeString(output, 4, this.mediationSlotId_.getRaw(i));
        if (!getTimestampBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 5, this.timestamp_);
    }

  /**
   * Mutable counterpart of Request. Plain setters store values directly. App and Device each live
   * either in app_ and device_ or, once getAppBuilder or getDeviceBuilder has been called, in a
   * nested SingleFieldBuilderV3, never in both at once. The slot list uses copy-on-write guarded
   * by bit 0x8 of bitField0_, and every change calls onChanged so a parent builder, if any, hears
   * about it.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
    /**
     * Created on the first getAppBuilder call. From then on it owns the App value and app_ stays
     * null, so code reading the App must check this field first, as getApp and buildPartial do.
     */
    private SingleFieldBuilderV3<App, App.Builder, AppOrBuilder> appBuilder_;
    /**
     * Only bit 0x8 is used: set while mediationSlotId_ is a list this builder created and may
     * write to, clear while the list may be shared with a built message, another Request or the
     * shared empty list.
     */
    private int bitField0_;
    private SingleFieldBuilderV3<Device, Device.Builder, DeviceOrBuilder> deviceBuilder_;
    private Object sdkVersion_ = "";
    private App app_ = null;
    private Device device_ = null;
    /**
     * May be shared until ensureMediationSlotIdIsMutable copies it, so every write must call that
     * method first.
     */
    private LazyStringList mediationSlotId_ = LazyStringArrayList.EMPTY;
    private Object timestamp_ = "";

    private Builder() {
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
    }

    /**
     * Creates the nested builder on demand, seeded with the current App or the default instance
     * when none is set, and nulls app_ so the value has a single owner. isClean() passes this
     * builder's clean state on to the nested builder.
     */
    private SingleFieldBuilderV3<App, App.Builder, AppOrBuilder> getAppFieldBuilder() {
      if (this.appBuilder_ == null) {
        this.appBuilder_ = new SingleFieldBuilderV3<>(this.getApp(), this.getParentForChildren(), this.isClean());
        this.app_ = null;
      }
      return this.appBuilder_;
    }

    /**
     * Device counterpart of getAppFieldBuilder with the same hand-over: after the first call
     * deviceBuilder_ holds the value and device_ is null.
     */
    private SingleFieldBuilderV3<Device, Device.Builder, DeviceOrBuilder> getDeviceFieldBuilder() {
      if (this.deviceBuilder_ == null) {
        this.deviceBuilder_ = new SingleFieldBuilderV3<>(this.getDevice(), this.getParentForChildren(), this.isClean());
        this.device_ = null;
      }
      return this.deviceBuilder_;
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return mediationConfigProto.internal_static_mediation_Request_descriptor;
    }

    /**
     * Copies the list first if it is shared, then appends every value in iteration order; the
     * shared list itself is never written.
     */
    public Request.Builder addAllMediationSlotId(Iterable<String> values) {
      this.ensureMediationSlotIdIsMutable();
      AbstractMessageLite.Builder.addAll(values, this.mediationSlotId_);
      this.onChanged();
      return this;
    }

    /**
     * A null value throws before the list is copied or touched, so a rejected call leaves the
     * builder unchanged.
     */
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
     * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 with an exception before
     * anything is stored, keeping every entry decodable by getMediationSlotId.
     */
    public Request.Builder addMediationSlotIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.ensureMediationSlotIdIsMutable();
        this.mediationSlotId_.add(value);
        this.onChanged();
        return this;
      }
    }

    /**
     * Only narrows the return type to Request.Builder; the reflective add itself is the
     * superclass's.
     */
    public Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * isInitialized always returns true for Request, so build returns the buildPartial result and
     * newUninitializedMessageException is not reached here.
     */
    public Request build() {
      Request result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    /**
     * Copies each field into a new Request made through the builder constructor. The builder stays
     * usable afterwards: strings and messages cannot change and are shared, and the slot list is
     * frozen before sharing so later edits here copy it first.
     */
    public Request buildPartial() {
      Request result = new Request(this);
      result.sdkVersion_ = this.sdkVersion_;
      // A nested builder, when one exists, is built now; otherwise the plain reference is copied,
      // and null keeps the App absent in the result.
      result.app_ = this.appBuilder_ == null ? this.app_ : this.appBuilder_.build();
      result.device_ = this.deviceBuilder_ == null ? this.device_ : this.deviceBuilder_.build();
      // When this builder owns its list, the list is wrapped read-only and ownership dropped: -9
      // is ~8, so 8 & -9 = 0 clears the bit. A later add then copies the list instead of writing
      // into the one the built Request holds; for example add "a", build, add "b" leaves the first
      // Request with only "a".
      if ((this.bitField0_ & 8) == 8) {
        this.mediationSlotId_ = this.mediationSlotId_.getUnmodifiableView();
        this.bitField0_ &= -9;
      }

      result.mediationSlotId_ = this.mediationSlotId_;
      result.timestamp_ = this.timestamp_;
      result.bitField0_ = 0;
      this.onBuilt();
      return result;
    }

    /**
     * Resets every field to its default and drops nested builders rather than clearing them, so an
     * App.Builder obtained earlier from getAppBuilder no longer feeds this builder. The slot list
     * falls back to the shared empty list with ownership cleared.
     */
    public Request.Builder clear() {
      super.clear();
      this.sdkVersion_ = "";
      this.appBuilder_ = null;
      this.app_ = null;
      this.deviceBuilder_ = null;
      this.device_ = null;
      this.mediationSlotId_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -9;
      this.timestamp_ = "";
      return this;
    }

    /**
     * After either branch hasApp is false; onChanged is called only in the branch that had no
     * nested builder.
     */
    public Request.Builder clearApp() {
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
      return super.clearField(field);
    }

    /**
     * Returning to the shared empty list with the bit cleared means the next add starts with a
     * fresh copy rather than writing into the shared list.
     */
    public Request.Builder clearMediationSlotId() {
      this.mediationSlotId_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= -9;
      this.onChanged();
      return this;
    }

    public Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    /**
     * The default instance's sdk version is the empty string, so this equals setting "", which
     * writeTo then omits.
     */
    public Request.Builder clearSdkVersion() {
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
      return super.clone();
    }

    /**
     * Reads through the nested builder when it exists; getMessage returns that builder's current
     * value.
     */
    public App getApp() {
      if (this.appBuilder_ == null) {
        return this.app_ == null ? App.getDefaultInstance() : this.app_;
      } else {
        return this.appBuilder_.getMessage();
      }
    }

    /**
     * Creating the nested builder makes the App present: hasApp turns true even if nothing is set
     * on it, and build then emits an empty App as a two-byte field 2.
     */
    public App.Builder getAppBuilder() {
      this.onChanged();
      return this.getAppFieldBuilder().getBuilder();
    }

    /**
     * Returns the nested builder's view when one exists, otherwise the stored App or the default
     * instance.
     */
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

    /**
     * Wraps the list read-only on each call, so callers cannot add to it and get round the
     * copy-on-write bit.
     */
    public ProtocolStringList getMediationSlotIdList() {
      return this.mediationSlotId_.getUnmodifiableView();
    }

    /**
     * Same lazy String and ByteString swap as Request.getSdkVersion, but the builder's fields are
     * plain, not volatile.
     */
    public String getSdkVersion() {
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

    /**
     * True while a nested builder exists even if it still holds the default App; clearApp or clear
     * returns the field to absent.
     */
    public boolean hasApp() {
      return this.appBuilder_ != null || this.app_ != null;
    }

    public boolean hasDevice() {
      return this.deviceBuilder_ != null || this.device_ != null;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return mediationConfigProto.internal_static_mediation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges rather than replaces: with an App already stored, value is merged over a copy of it,
     * so only value's non-empty fields win; with none stored, value is kept as is. For example, a
     * stored appId "a" merged with version "3" yields appId "a" and version "3".
     */
    public Request.Builder mergeApp(App value) {
      if (this.appBuilder_ == null) {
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

    /**
     * Same merge rule as mergeApp, applied to Device: present sub-messages such as Geo merge
     * recursively and non-zero numbers overwrite.
     */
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

    /**
     * Parses a whole Request from the stream and merges it in. If parsing fails, the finally block
     * still merges the partial message taken from the exception before the exception propagates,
     * so fields read before the error stay in this builder; unwrapIOException rethrows an
     * underlying stream IOException unwrapped.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Request parsedMessage = null;

      try {
        parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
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

    /**
     * Request values take the typed merge below; any other Message goes to the superclass's
     * descriptor-driven merge.
     */
    public Request.Builder mergeFrom(Message other) {
      if (other instanceof Request) {
        return this.mergeFrom((Request)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Returns at once for the default instance. Otherwise strings overwrite only when non-empty,
     * App and Device merge recursively and slot ids append, so an empty string in other never
     * clears a value here.
     */
    public Request.Builder mergeFrom(Request other) {
      if (other == Request.getDefaultInstance()) {
        return this;
      } else {
        // Tests emptiness through the getter but copies the raw reference, String or ByteString,
        // without a further conversion.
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
          // When this builder has no ids yet, other's list is adopted by reference and ownership
          // cleared, so nothing is copied until a later write. Otherwise the builder's own list is
          // made writable and other's ids appended: ["x"] merged with ["y","z"] gives
          // ["x","y","z"].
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

        // onChanged runs once more even when other had nothing to merge.
        this.onChanged();
        return this;
      }
    }

    /**
     * Unknown fields passed in are discarded, in line with Request.getUnknownFields reporting
     * none.
     */
    public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Builds the given builder at once, so later edits to builderForValue do not reach this
     * builder. App has no required fields, so that build does not fail for missing fields.
     */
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
     * null is rejected only on the plain path; with a nested builder the value goes straight to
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
      return super.setField(field, value);
    }

    /**
     * Copies a shared list before writing. The index must already exist, since List.set throws
     * IndexOutOfBoundsException rather than growing the list.
     */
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
      return super.setRepeatedField(field, index, value);
    }

    /**
     * A String needs no UTF-8 check; it is encoded when bytes are first needed.
     */
    public Request.Builder setSdkVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.sdkVersion_ = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * Validates UTF-8 before storing the bytes, so getSdkVersion can always decode what is stored
     * here.
     */
    public Request.Builder setSdkVersionBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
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
        checkByteStringIsUtf8(value);
        this.timestamp_ = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * The given set is ignored; a Request.Builder keeps no unknown fields.
     */
    public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Copy-on-write step. While bit 0x8 is clear the current list may be shared, so its contents
     * are copied into a new list this builder owns and the bit is set. Once set, later writes go
     * straight to the owned list until buildPartial, clear, clearMediationSlotId or an adopting
     * merge drops ownership again.
     */
    private void ensureMediationSlotIdIsMutable() {
      if ((this.bitField0_ & 8) != 8) {
        this.mediationSlotId_ = new LazyStringArrayList(this.mediationSlotId_);
        this.bitField0_ |= 8;
      }

    }
  }

    /**
     * Read-only interface implemented by both App and App.Builder, so code that only reads can
     * take either. Each string field is offered as a String and as the UTF-8 ByteString of the
     * same value.
     */
    public static interface AppOrBuilder extends MessageOrBuilder {
        String getAppId();

        ByteString getAppIdBytes();

        String getPackageName();

        ByteString getPackageNameBytes();

        String getVersion();

        ByteString getVersionBytes();
    }

    /**
     * Read interface shared by Device and Device.Builder. In both implementations the sub-message
     * getters return the default instance when the field is absent, so hasDid, hasGeo and
     * hasScreenSize are the only way to detect absence.
     */
    public interface DeviceOrBuilder extends MessageOrBuilder {

        int getAuthStatus();

        int getBatteryPower();

        int getCarrierCode();

        String getCarrierType();

        ByteString
        getCarrierTypeBytes();

        int getConnType();

        int getCpuNum();

        String getDeviceName();

        ByteString
        getDeviceNameBytes();

        int getDeviceType();

        DeviceId getDid();

        DeviceIdOrBuilder getDidOrBuilder();

        long getDiskCapacity();

        float getDpi();

        Device.Geo getGeo();

        Device.GeoOrBuilder getGeoOrBuilder();

        String getHwMachine();

        ByteString
        getHwMachineBytes();

        String getHwModel();

        ByteString
        getHwModelBytes();

        String getLanguage();

        ByteString
        getLanguageBytes();

        String getMbTime();

        ByteString
        getMbTimeBytes();

        long getMemCapacity();

        String getModel();

        ByteString
        getModelBytes();

        int getOrientation();

        int getOsType();

        String getOsVersion();

        ByteString
        getOsVersionBytes();

        Size getScreenSize();

        SizeOrBuilder getScreenSizeOrBuilder();

        String getStartupTime();

        ByteString
        getStartupTimeBytes();

        String getUa();

        ByteString
        getUaBytes();

        String getVendor();

        ByteString
        getVendorBytes();

        boolean hasDid();

        boolean hasGeo();

        boolean hasScreenSize();
    }

    /**
     * Three UTF-8 string fields numbered 1 to 3, with no sub-messages and no presence beyond
     * emptiness. It follows the same parse, build, size and write pattern as Request, but its
     * DEFAULT_INSTANCE is assigned in a static block rather than at its declaration.
     */
    public static final class App extends
            GeneratedMessageV3 implements AppOrBuilder {

        /**
         * Tags 10, 18 and 26 in the stream constructor are these numbers shifted left three bits
         * plus wire type 2.
         */
        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Assigned in the static block below, which follows PARSER in textual order.
         */
        private static final App DEFAULT_INSTANCE;
        /**
         * Shared and stateless; each call runs the stream constructor on a new App and does not
         * check initialization.
         */
        private static final Parser<App> PARSER = new AbstractParser<App>() {
            @Override
            public App parsePartialFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return
                        new App(input, extensionRegistry);
            }
        };

        static {
            // Runs when App is loaded; the instance holds three empty strings.
            DEFAULT_INSTANCE = new App();
        }

        /**
         * Each holds a String or a UTF-8 ByteString and starts as the empty string; volatile so
         * that a converted value written back by one thread is seen whole by others.
         */
        private volatile Object appId_;
        private volatile Object packageName_;
        private volatile Object version_;
        private byte memoizedIsInitialized = -1;

        private App(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private App() {
            appId_ = "";
            packageName_ = "";
            version_ = "";
        }

        /**
         * Reads tags until end of input; tags 10, 18 and 26 are fields 1, 2 and 3 with wire type
         * 2. A repeated field overwrites the earlier value, so the last occurrence wins. Unlike
         * Request there is no list to freeze, so finally only calls makeExtensionsImmutable.
         */
        private App(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:

                            // readStringRequireUtf8 throws for bytes that are not valid UTF-8, so
                            // a stored app id always decodes.
                            appId_ = input.readStringRequireUtf8();
                            break;
                        case 18:

                            packageName_ = input.readStringRequireUtf8();
                            break;
                        case 26:

                            version_ = input.readStringRequireUtf8();
                            break;
                        default:
                            // unknown fields are skipped, not kept
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial App carries whatever fields were read before the failure, for a
                // builder's mergeFrom to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw
                        new InvalidProtocolBufferException(e).setUnfinishedMessage(
                                this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static App getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return mediationConfigProto.internal_static_mediation_Request_App_descriptor;
        }

        public static App.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static App.Builder newBuilder(App prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static App parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static App parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static App parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static App parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,
                    extensionRegistry);
        }

        public static App parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static App parseFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static App parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static App parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static App parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static App parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,
                    extensionRegistry);
        }

        public static Parser<App> parser() {
            return PARSER;
        }

        /**
         * Compares the three strings through their getters, so storage form does not matter; an
         * App whose fields are all empty equals the default instance.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof App)) {
                return super.equals(obj);
            }
            App other = (App) obj;

            boolean result = true;
            result = result && getAppId()
                    .equals(other.getAppId());
            result = result && getPackageName()
                    .equals(other.getPackageName());
            result = result && getVersion()
                    .equals(other.getVersion());
            return result;
        }

        /**
         * Converts stored bytes to a String once and writes it back; the bytes were validated as
         * UTF-8 when parsed or set.
         */
        @Override
        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            }
        }

        /**
         * Encodes and caches the bytes; writeTo and getSerializedSize call this, so serializing
         * leaves appId_ holding bytes.
         */
        @Override
        public ByteString
        getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                appId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public App getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getPackageName() {
            Object ref = packageName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                packageName_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getPackageNameBytes() {
            Object ref = packageName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                packageName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<App> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized like Request's. Each non-empty string costs one tag byte, a length varint and
         * its bytes; an appId of "ab" alone gives 1+1+2 = 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getAppIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, appId_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, packageName_);
            }
            if (!getVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, version_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public String getVersion() {
            Object ref = version_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                version_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * All three strings are always mixed in, empty or not, each preceded by its field number
         * constant, so two Apps equal under equals hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + APP_ID_FIELD_NUMBER;
            hash = (53 * hash) + getAppId()
                    .hashCode();
            hash = (37 * hash) + PACKAGE_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getPackageName()
                    .hashCode();
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion()
                    .hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return mediationConfigProto.internal_static_mediation_Request_App_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(App.class,
                            App.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public App.Builder newBuilderForType() {
            return
                    newBuilder();
        }

        @Override
        protected App.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new App.Builder(parent);
        }

        /**
         * The default instance yields an empty builder; any other instance is merged in, which
         * reproduces every field because empty strings are already the builder's defaults.
         */
        @Override
        public App.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new App.Builder() : new App.Builder().mergeFrom(this);
        }

        /**
         * Writes fields 1 to 3 in order, each only when non-empty, matching getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, appId_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, packageName_);
            }
            if (!getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, version_);
            }
        }


        /**
         * Mutable App with three plain Object fields that, like the message's, hold a String or a
         * ByteString. It has no nested builders and no lists, so buildPartial is a straight copy.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<App.Builder>
                implements AppOrBuilder {

            private Object appId_ = "";
            private Object packageName_ = "";
            private Object version_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return mediationConfigProto.internal_static_mediation_Request_App_descriptor;
            }

            @Override
            public App.Builder
            addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public App build() {
                App result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies the three references into a new App; the builder is not reset and can be
             * edited and built again without affecting earlier results, since String and
             * ByteString values cannot change.
             */
            @Override
            public App buildPartial() {
                App result = new App(this);
                result.appId_ = appId_;
                result.packageName_ = packageName_;
                result.version_ = version_;
                onBuilt();
                return result;
            }

            /**
             * Resets all three strings to the empty string after the superclass clear.
             */
            @Override
            public App.Builder clear() {
                super.clear();
                appId_ = "";

                packageName_ = "";

                version_ = "";

                return this;
            }

            /**
             * Restores the default, the empty string, which writeTo then omits.
             */
            public App.Builder clearAppId() {

                appId_ = getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            @Override
            public App.Builder
            clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public App.Builder
            clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public App.Builder clearPackageName() {

                packageName_ = getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            public App.Builder clearVersion() {

                version_ = getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            @Override
            public App.Builder clone() {
                return super.clone();
            }

            @Override
            public String getAppId() {
                Object ref = appId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAppIdBytes() {
                Object ref = appId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public App getDefaultInstanceForType() {
                return App.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return mediationConfigProto.internal_static_mediation_Request_App_descriptor;
            }

            @Override
            public String getPackageName() {
                Object ref = packageName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    packageName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPackageNameBytes() {
                Object ref = packageName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    packageName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getVersion() {
                Object ref = version_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    version_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getVersionBytes() {
                Object ref = version_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return mediationConfigProto.internal_static_mediation_Request_App_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(App.class,
                                App.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure the partial App from the exception is merged before the exception
             * propagates, so the fields read before the error stay in this builder.
             */
            @Override
            public App.Builder
            mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                App parsedMessage = null;
                try {
                    parsedMessage =
                            App.PARSER.parsePartialFrom(input,
                                    extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (App) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public App.Builder
            mergeFrom(Message other) {
                if (other instanceof App) {
                    return mergeFrom((App) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only non-empty strings overwrite, so merging an App with an empty version keeps this
             * builder's version. The default instance is skipped outright by identity.
             */
            public App.Builder mergeFrom(App other) {
                if (other == App.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAppId().isEmpty()) {
                    appId_ = other.appId_;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    packageName_ = other.packageName_;
                    onChanged();
                }
                if (!other.getVersion().isEmpty()) {
                    version_ = other.version_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final App.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * null throws NullPointerException before anything changes.
             */
            public App.Builder setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appId_ = value;
                onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8 before storing them, so getAppId can always
             * decode the field.
             */
            public App.Builder setAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                appId_ = value;
                onChanged();
                return this;
            }

            @Override
            public App.Builder setField(Descriptors.FieldDescriptor field,
                                               Object value) {
                return super.setField(field, value);
            }

            public App.Builder setPackageName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                packageName_ = value;
                onChanged();
                return this;
            }

            public App.Builder setPackageNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                packageName_ = value;
                onChanged();
                return this;
            }

            @Override
            public App.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final App.Builder setUnknownFields(final UnknownFieldSet value) {
                return this;
            }

            public App.Builder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
                onChanged();
                return this;
            }

            public App.Builder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                version_ = value;
                onChanged();
                return this;
            }
        }
    }

  /**
   * 尺寸
   *
   * Read-only view shared by a built Size and its builder.
   *
   * Shared read interface for a Size message and its builder.
   */
  public interface SizeOrBuilder extends MessageOrBuilder {

    /**
     * 宽度
     *
     * <code>uint32 width = 1;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * 高度
     *
     * <code>uint32 height = 2;</code>
     * @return The height.
     */
    int getHeight();
  }

  /**
   * Two unsigned 32-bit varint fields, width as field 1 and height as field 2, with no strings and
   * no sub-messages. Zero means unset for both, so a Size of 0 by 0 serializes to no bytes at all.
   */
  public static final class Size extends GeneratedMessageV3 implements SizeOrBuilder {
    private static final Size DEFAULT_INSTANCE = new Size();
    /**
     * Shared and stateless; each call runs the stream constructor on a new Size.
     */
    private static final Parser<Size> PARSER = new AbstractParser<Size>() {
      @Override
      public Size parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Size(input, extensionRegistry);
      }
    };

    /**
     * Java has no unsigned int, so readUInt32 stores values above 2147483647 as negative ints:
     * 4294967295 on the wire reads as -1, and writeUInt32 writes -1 back as 4294967295.
     */
    private int width_;
    private int height_;
    private byte memoizedIsInitialized = -1;

    /**
     * Both ints start at 0, which is also the protobuf default, so nothing needs setting.
     */
    private Size() {
    }

    private Size(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 with wire type 0, varint. Later occurrences overwrite
     * earlier ones and unknown tags are skipped.
     */
    private Size(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              width_ = input.readUInt32();
              break;
            case 16:
              height_ = input.readUInt32();
              break;
            default:
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
    }

    public static Size getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return mediationConfigProto.internal_static_mediation_Request_Size_descriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Size prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<Size> parser() {
      return PARSER;
    }

    @Override
    public Parser<Size> getParserForType() {
      return PARSER;
    }

    @Override
    public Size getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int getWidth() {
      return width_;
    }

    @Override
    public int getHeight() {
      return height_;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return mediationConfigProto.internal_static_mediation_Request_Size_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Size.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each non-zero dimension costs one tag byte plus its varint: width 100 gives 1+1 = 2 bytes,
     * width 300 gives 1+2 = 3, since 300 needs two 7-bit groups.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (width_ != 0) {
        size += CodedOutputStream.computeUInt32Size(1, width_);
      }
      if (height_ != 0) {
        size += CodedOutputStream.computeUInt32Size(2, height_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Same zero-skip rule and field order as getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (width_ != 0) {
        output.writeUInt32(1, width_);
      }
      if (height_ != 0) {
        output.writeUInt32(2, height_);
      }
    }

    /**
     * Plain int comparison on both fields; these fields carry no presence, so unset and 0 are
     * equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Size)) {
        return super.equals(obj);
      }
      Size other = (Size) obj;
      return getWidth() == other.getWidth() && getHeight() == other.getHeight();
    }

    /**
     * Both dimensions are always mixed in as their raw int values, zero or not.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getWidth();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getHeight();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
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
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Mutable Size holding two plain ints; with no strings, lists or nested messages it needs no
     * copy-on-write or nested-builder steps.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SizeOrBuilder {
      private int width_;
      private int height_;

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return mediationConfigProto.internal_static_mediation_Request_Size_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Size.class, Builder.class);
      }

      @Override
      public Size getDefaultInstanceForType() {
        return Size.getDefaultInstance();
      }

      @Override
      public Builder clear() {
        super.clear();
        width_ = 0;
        height_ = 0;
        return this;
      }

      @Override
      public Size build() {
        Size result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both ints into a new Size; the builder remains reusable afterwards.
       */
      @Override
      public Size buildPartial() {
        Size result = new Size(this);
        result.width_ = width_;
        result.height_ = height_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Size) {
          return mergeFrom((Size) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * Zero counts as unset, so a zero in other never overwrites: builder width 5 merged with
       * width 0 and height 7 gives width 5 and height 7. To set a dimension back to 0, use
       * clearWidth or setWidth(0).
       */
      public Builder mergeFrom(Size other) {
        if (other == Size.getDefaultInstance()) return this;
        if (other.getWidth() != 0) {
          setWidth(other.getWidth());
        }
        if (other.getHeight() != 0) {
          setHeight(other.getHeight());
        }
        onChanged();
        return this;
      }

      /**
       * Parses a whole Size and merges it; on failure the partial Size from the exception is
       * merged before the exception propagates.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Size parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Size) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public int getWidth() {
        return width_;
      }

      /**
       * Accepts any int, negatives included; writeTo writes a negative value as its unsigned
       * 32-bit equivalent.
       */
      public Builder setWidth(int value) {
        width_ = value;
        onChanged();
        return this;
      }

      public Builder clearWidth() {
        width_ = 0;
        onChanged();
        return this;
      }

      @Override
      public int getHeight() {
        return height_;
      }

      public Builder setHeight(int value) {
        height_ = value;
        onChanged();
        return this;
      }

      public Builder clearHeight() {
        height_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * 设备信息
   *
   * Protobuf type {@code mediation.Request.Device}
   */
  public static final class Device extends GeneratedMessageV3 implements DeviceOrBuilder {
    /**
     * Shared empty Device: every string empty, every number zero and did, screen size and geo
     * null. getDefaultInstance and toBuilder hand it out, and Request's getters return it when no
     * Device is set.
     */
    private static final Device DEFAULT_INSTANCE = new Device();
    /**
     * This single shared parser backs every static parseFrom overload as well as getParserForType.
     *
     * Parses partially, like the Request parser; Builder.mergeFrom relies on this to recover
     * unfinished messages.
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

    /**
     * Cached isInitialized result, -1 until first asked; Device has no required fields, so it
     * becomes 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Plain int32 fields; zero means unset and is neither written nor counted in the size.
     */
    private int deviceType_;
    private int osType_;
    /**
     * String fields are stored as Object and hold either a String or a ByteString. Each getter
     * swaps in the form it produced, so later calls skip the conversion. The field is volatile so
     * that swapped reference is seen by other threads. Two threads converting at once just write
     * equal content.
     *
     * Like the builder's string fields, these hold either a String or a ByteString, whichever
     * was last produced.
     *
     * Holds a String or UTF-8 bytes, as in Geo. It is volatile so a lazily converted value is
     * published safely between threads.
     */
    private volatile Object osVersion_;
    /**
     * null means no DeviceId; getDid substitutes the DeviceId default instance, so only hasDid
     * reveals absence.
     */
    private DeviceId did_;

    /**
     * Always empty, since the stream constructor drops unknown tags through skipField.
     */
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
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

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
     *
     * Each string field has a paired Bytes accessor returning the same value encoded as UTF-8.
     *
     * Read interface shared by Geo and its builder. Every string field also has a raw UTF-8 bytes
     * form.
     */
    public interface GeoOrBuilder extends MessageOrBuilder {
      /**
       * Each string field of Geo has a String getter and a ByteString getter for the same value.
       * The Bytes form returns the UTF-8 encoding.
       *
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

      /**
       * Latitude is field 1, a 64-bit double, with 0.0 treated as unset.
       */
      double getLatitude();

      String getLocalTzName();

      /**
       * <code>string local_tz_name = 3;</code>
       */
      ByteString getLocalTzNameBytes();

      /**
       * Longitude is field 2 and follows the same rule as latitude.
       */
      double getLongitude();

      String getProvinceCode();

      /**
       * <code>string province_code = 5;</code>
       */
      ByteString getProvinceCodeBytes();
    }

    /**
     * 设备唯一标识
     *
     * <code>.mediation.DeviceId did = 1;</code>
     */
    @Override
    public DeviceId getDid() {
      // Never null: an absent DeviceId reads as the default instance, so callers that need to know
      // about absence use hasDid.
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
      Object ref = osVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes so the next call returns it directly; the field is
        // volatile, so another thread sees either the old bytes or the whole String.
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
      Object ref = osVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Caching the bytes here means getSerializedSize and writeTo encode the String only once
        // until getOsVersion swaps it back.
        osVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same String-or-bytes storage as osVersion_; its ByteString getter, getVendorBytes, is placed
     * further down next to hasDid.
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

    /**
     * null means no screen size. A Size with width and height both 0 is still present and is
     * written as field 11 with a zero length.
     */
    private Size screenSize_;
    /**
     * 设备屏幕尺寸
     *
     * <code>.mediation.Request.Size screen_size = 11;</code>
     * @return The screenSize.
     */
    @Override
    public Size getScreenSize() {
      return screenSize_ == null ? Size.getDefaultInstance() : screenSize_;
    }

    @Override
    public SizeOrBuilder getScreenSizeOrBuilder() {
      return getScreenSize();
    }

    /**
     * Written only when dpi_ != 0F. Because -0.0F == 0F holds, a dpi of -0.0 is not written and
     * reads back as 0.0, while NaN != 0F, so a NaN dpi is written.
     */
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

    /**
     * int64 as a varint: a negative capacity sign-extends to ten bytes on the wire, and tag 21
     * needs two bytes, so -1 costs 12 bytes while 1 costs 3.
     */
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

    /**
     * null means no Geo; the stream constructor and Builder.mergeFrom merge a later Geo into an
     * earlier one instead of replacing it.
     */
    private Geo geo_;
    /**
     * 设备地理位置
     *
     * <code>.mediation.Request.Device.Geo geo = 25;</code>
     * @return The geo.
     */
    @Override
    public Geo getGeo() {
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

    /**
     * Memoized like Request's, summing only non-default fields in field-number order. Fields
     * numbered 16 and above need a two-byte tag: carrier code 1 at field 16 has tag 128, which
     * takes two varint bytes, plus one value byte, three in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (did_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDid());
      }
      if (deviceType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, deviceType_);
      }
      if (osType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, osType_);
      }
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
      // A float is fixed 32-bit: one tag byte plus four value bytes, so any dpi that is written
      // costs five bytes.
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
      if (carrierCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, carrierCode_);
      }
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

    /**
     * Returns false at the first field that differs. did, screen size and geo compare presence
     * before content, and strings compare through getters so storage form does not matter. Unknown
     * fields are not compared.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Device)) {
        return super.equals(obj);
      }
      Device other = (Device) obj;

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
      // Bitwise float comparison: 0.0 and -0.0 differ and NaN equals NaN, unlike the == test
      // writeTo uses.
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
      if (!getUa()
          .equals(other.getUa())) return false;
      return true;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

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

    /**
     * Gives every string field the empty string; numbers stay 0 and did_, screenSize_ and geo_
     * stay null, the default state the stream constructor starts from.
     */
    private Device() {
      osVersion_ = "";
      vendor_ = "";
      model_ = "";
      hwModel_ = "";
      hwMachine_ = "";
      language_ = "";
      deviceName_ = "";
      carrierType_ = "";
      startupTime_ = "";
      mbTime_ = "";
      ua_ = "";
    }

    private Device(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Reads tags until 0 or an unskippable tag. Each case literal is the field number times 8 plus
     * the wire type: 16 is field 2 as a varint, 34 field 4 length-delimited, 101 field 12 as fixed
     * 32-bit, 146 field 18 and 210 field 26. There is no case for field 17, so such a field goes
     * to skipField.
     */
    private Device(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A repeated field 1 is merged over the earlier DeviceId through a builder, so a later
            // occurrence overrides only the fields it sets.
            case 10: {
              DeviceId.Builder subBuilder = null;
              if (did_ != null) {
                subBuilder = did_.toBuilder();
              }
              did_ = input.readMessage(DeviceId.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(did_);
                did_ = subBuilder.buildPartial();
              }
              break;
            }
            case 16:
              deviceType_ = input.readInt32();
              break;
            case 24:
              osType_ = input.readInt32();
              break;
            case 34:
              osVersion_ = input.readStringRequireUtf8();
              break;
            case 42:
              vendor_ = input.readStringRequireUtf8();
              break;
            case 50:
              model_ = input.readStringRequireUtf8();
              break;
            case 58:
              hwModel_ = input.readStringRequireUtf8();
              break;
            case 66:
              hwMachine_ = input.readStringRequireUtf8();
              break;
            case 74:
              language_ = input.readStringRequireUtf8();
              break;
            case 80:
              connType_ = input.readInt32();
              break;
            // Field 11, tag 90: a later Size is merged over an earlier one, so a first Size with
            // width 320 and a second with only height 480 give 320 by 480.
            case 90: {
              Size.Builder subBuilder = null;
              if (screenSize_ != null) {
                subBuilder = screenSize_.toBuilder();
              }
              screenSize_ = input.readMessage(Size.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(screenSize_);
                screenSize_ = subBuilder.buildPartial();
              }
              break;
            }
            // Tag 101 is field 12 with wire type 5: four fixed bytes read as a float.
            case 101:
              dpi_ = input.readFloat();
              break;
            case 106:
              deviceName_ = input.readStringRequireUtf8();
              break;
            case 112:
              orientation_ = input.readInt32();
              break;
            case 122:
              carrierType_ = input.readStringRequireUtf8();
              break;
            // Tag 128 is field 16 as a varint; from field 16 on, tags take two varint bytes.
            case 128:
              carrierCode_ = input.readInt32();
              break;
            case 146:
              startupTime_ = input.readStringRequireUtf8();
              break;
            case 154:
              mbTime_ = input.readStringRequireUtf8();
              break;
            case 160:
              cpuNum_ = input.readInt32();
              break;
            // The int64 fields 21 and 22 arrive as varints under tags 168 and 176.
            case 168:
              diskCapacity_ = input.readInt64();
              break;
            case 176:
              memCapacity_ = input.readInt64();
              break;
            case 184:
              authStatus_ = input.readInt32();
              break;
            case 192:
              batteryPower_ = input.readInt32();
              break;
            // Geo, field 25 under tag 202, merges across repeats like did and screen size.
            case 202: {
              Geo.Builder subBuilder = null;
              if (geo_ != null) {
                subBuilder = geo_.toBuilder();
              }
              geo_ = input.readMessage(Geo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geo_);
                geo_ = subBuilder.buildPartial();
              }
              break;
            }
            case 210:
              ua_ = input.readStringRequireUtf8();
              break;
            default:
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read Device is attached so a builder's mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
    }

    /**
     * Bytes form of vendor, cached in place of the String like the other string fields.
     */
    @Override
    public com.google.protobuf.ByteString getVendorBytes() {
      Object ref = vendor_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        vendor_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Presence is the null check on did_, so a DeviceId that was set with every field empty still
     * counts.
     */
    @Override
    public boolean hasDid() {
      return did_ != null;
    }

    @Override
    public boolean hasScreenSize() {
      return screenSize_ != null;
    }

    @Override
    public boolean hasGeo() {
      return geo_ != null;
    }

    /**
     * Mirrors getSerializedSize field for field: same skip tests and the same ascending order from
     * 1 to 26. A parent writing this Device takes its length prefix from getSerializedSize, so the
     * two must stay in step.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (did_ != null) {
        output.writeMessage(1, getDid());
      }
      if (deviceType_ != 0) {
        output.writeInt32(2, deviceType_);
      }
      if (osType_ != 0) {
        output.writeInt32(3, osType_);
      }
      if (!getOsVersionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, osVersion_);
      }
      if (!getVendorBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, vendor_);
      }
      if (!getModelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, model_);
      }
      if (!getHwModelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, hwModel_);
      }
      if (!getHwMachineBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, hwMachine_);
      }
      if (!getLanguageBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, language_);
      }
      if (connType_ != 0) {
        output.writeInt32(10, connType_);
      }
      if (screenSize_ != null) {
        output.writeMessage(11, getScreenSize());
      }
      if (dpi_ != 0F) {
        output.writeFloat(12, dpi_);
      }
      if (!getDeviceNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 13, deviceName_);
      }
      if (orientation_ != 0) {
        output.writeInt32(14, orientation_);
      }
      if (!getCarrierTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 15, carrierType_);
      }
      if (carrierCode_ != 0) {
        output.writeInt32(16, carrierCode_);
      }
      if (!getStartupTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 18, startupTime_);
      }
      if (!getMbTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 19, mbTime_);
      }
      if (cpuNum_ != 0) {
        output.writeInt32(20, cpuNum_);
      }
      if (diskCapacity_ != 0L) {
        output.writeInt64(21, diskCapacity_);
      }
      if (memCapacity_ != 0L) {
        output.writeInt64(22, memCapacity_);
      }
      if (authStatus_ != 0) {
        output.writeInt32(23, authStatus_);
      }
      if (batteryPower_ != 0) {
        output.writeInt32(24, batteryPower_);
      }
      if (geo_ != null) {
        output.writeMessage(25, getGeo());
      }
      if (!getUaBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 26, ua_);
      }
    }

    /**
     * Memoized, with zero meaning not computed. Numbers are mixed in raw, dpi through
     * floatToIntBits so the hash agrees with the bitwise equals, and the two longs through
     * Internal.hashLong, which folds the high and low 32 bits together. did, screen size and geo
     * join only when present.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasDid()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDid().hashCode();
      }
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getDeviceType();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getOsType();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getOsVersion().hashCode();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getVendor().hashCode();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getModel().hashCode();
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getHwModel().hashCode();
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getHwMachine().hashCode();
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getLanguage().hashCode();
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getConnType();
      if (hasScreenSize()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getScreenSize().hashCode();
      }
      hash = (37 * hash) + 12;
      hash = (53 * hash) + Float.floatToIntBits(getDpi());
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getDeviceName().hashCode();
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getOrientation();
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getCarrierType().hashCode();
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getCarrierCode();
      hash = (37 * hash) + 18;
      hash = (53 * hash) + getStartupTime().hashCode();
      hash = (37 * hash) + 19;
      hash = (53 * hash) + getMbTime().hashCode();
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getCpuNum();
      hash = (37 * hash) + 21;
      hash = (53 * hash) + Internal.hashLong(getDiskCapacity());
      hash = (37 * hash) + 22;
      hash = (53 * hash) + Internal.hashLong(getMemCapacity());
      hash = (37 * hash) + 23;
      hash = (53 * hash) + getAuthStatus();
      hash = (37 * hash) + 24;
      hash = (53 * hash) + getBatteryPower();
      if (hasGeo()) {
        hash = (37 * hash) + 25;
        hash = (53 * hash) + getGeo().hashCode();
      }
      hash = (37 * hash) + 26;
      hash = (53 * hash) + getUa().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return mediationConfigProto.internal_static_mediation_Request_Device_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Device.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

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

    /**
     * The default instance gives an empty builder without merging; for any other instance
     * mergeFrom copies every non-default field.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

        /**
         * Mutable Device. Numbers and strings are plain fields; did, screen size and geo each live
         * either in a plain reference or, once the matching get...Builder method is called, in a
         * nested SingleFieldBuilderV3 that then owns the value. Setters and merges call onChanged,
         * and mergeFrom copies only non-default values.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeviceOrBuilder {

            /**
             * Numeric fields start at 0, the protobuf default, so an untouched builder builds a
             * Device whose numbers are all left out of the output.
             */
            private int authStatus_;
            private int batteryPower_;
            private int carrierCode_;
            private int connType_;
            private int cpuNum_;
            private int deviceType_;
            /**
             * Created by getDidFieldBuilder on the first getDidBuilder call; while it is non-null,
             * did_ is null and this holds the DeviceId.
             */
            private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> didBuilder_;
            private long diskCapacity_;
            private float dpi_;
            /**
             * Same arrangement as didBuilder_, paired with geo_.
             */
            private SingleFieldBuilderV3<Geo, Geo.Builder, GeoOrBuilder> geoBuilder_;
            private long memCapacity_;
            private int orientation_;
            private int osType_;
            /**
             * Same arrangement for the screen size, paired with screenSize_.
             */
            private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> screenSizeBuilder_;
            /**
             * Used only while didBuilder_ is null. Once the nested builder exists, it holds the
             * value instead.
             *
             * A null here means the field is unset. The value lives in did_ until a nested builder is
             * created, and then in didBuilder_.
             */
            private DeviceId did_ = null;
            /**
             * String fields start as "" so an unset field builds to an empty string rather than null.
             */
            // String fields hold either a String or a ByteString and are converted lazily on access.
            private Object osVersion_ = "";
            private Object vendor_ = "";
            private Object model_ = "";
            private Object hwModel_ = "";
            private Object hwMachine_ = "";
            private Object language_ = "";
            /**
             * null means no screen size; holds the value only while screenSizeBuilder_ is null.
             */
            private Size screenSize_ = null;
            private Object deviceName_ = "";
            private Object carrierType_ = "";
            private Object startupTime_ = "";
            private Object mbTime_ = "";
            /**
             * null means no Geo; the value moves into geoBuilder_ when that is created.
             */
            private Geo geo_ = null;
            private Object ua_ = "";

            /**
             * Encodes the stored String once and keeps the bytes; getCarrierType later decodes
             * them back and stores the String again.
             */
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
             * Prefers the nested builder's current message; otherwise the stored DeviceId or its
             * default instance.
             */
            @Override
            public DeviceId getDid() {
                if (didBuilder_ == null) {
                    return did_ == null ? DeviceId.getDefaultInstance() : did_;
                }
                return didBuilder_.getMessage();
            }

            /**
             * Creates the nested builder on first call, which makes did present even before
             * anything is set on it.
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

            @Override
            public Geo getGeo() {
                if (geoBuilder_ == null) {
                    return geo_ == null ? Geo.getDefaultInstance() : geo_;
                }
                return geoBuilder_.getMessage();
            }

            /**
             * Like getDidBuilder, calling this is enough for hasGeo to become true and for an
             * empty Geo to be written as field 25.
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

            @Override
            public Size getScreenSize() {
                if (screenSizeBuilder_ == null) {
                    return screenSize_ == null ? Size.getDefaultInstance() : screenSize_;
                }
                return screenSizeBuilder_.getMessage();
            }

            /**
             * Returns a builder whose edits flow into this Device.Builder; a built Device reflects
             * them only if buildPartial runs after the edits.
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
             * True when either the nested builder or the plain reference holds a DeviceId.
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

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return mediationConfigProto.internal_static_mediation_Request_Device_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Device.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges value over the stored DeviceId when one exists and otherwise stores value as
             * is; with a nested builder the merge happens inside it.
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

            /**
             * On a parse failure, whatever part of the Device was read is merged before the
             * exception propagates, and unwrapIOException rethrows any underlying stream
             * IOException.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Device parsedMessage = null;
                try {
                    parsedMessage = Device.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Device) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Non-Device messages go to the superclass's descriptor-driven merge.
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
             * Numbers are merged through their setters only when non-zero, strings by raw
             * reference only when non-empty, and did, screen size and geo recursively. A zero or
             * empty value in other therefore never clears a field here.
             */
            public Builder mergeFrom(Request.Device other) {
                if (other == Device.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDid()) {
                    mergeDid(other.getDid());
                }
                if (other.getDeviceType() != 0) {
                    setDeviceType(other.getDeviceType());
                }
                if (other.getOsType() != 0) {
                    setOsType(other.getOsType());
                }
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
                // -0.0F != 0.0F is false, so a negative-zero dpi is not merged, exactly like a
                // positive zero.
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
                onChanged();
                return this;
            }

            /**
             * With a Geo already stored, value is merged over a copy so only value's non-default
             * fields win: a stored latitude 1.5 merged with a Geo carrying only longitude 2.5
             * gives both. Without one, value is stored directly.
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
             * Same rule for Size: a stored 320 by 0 merged with 0 by 480 gives 320 by 480.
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
             * Plain numeric setters take any int, 0 included; a 0 leaves the field unset on the
             * wire.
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

      /**
       * The given set is ignored; a Device.Builder keeps no unknown fields.
       */
      @Override
      public final Device.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Descriptor-based setter; the superclass finds the accessor through
       * internalGetFieldAccessorTable.
       */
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

      /**
       * Any float is accepted, NaN and -0.0 included; dpi_ in Device shows how those are written
       * and compared.
       */
      public Device.Builder setDpi(float value) {

        dpi_ = value;
        onChanged();
        return this;
      }

      /**
       * Without a nested builder, null is rejected and the value stored; with one, the value is
       * handed to it instead.
       */
      public Device.Builder setDid(DeviceId value) {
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

      /**
       * Builds builderForValue now, so later edits to it do not reach this builder.
       */
      public Device.Builder setDid(DeviceId.Builder builderForValue) {
        if (didBuilder_ == null) {
          did_ = builderForValue.build();
          onChanged();
        } else {
          didBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Device.Builder setOsVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        osVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * UTF-8 is checked before storing, so getOsVersion can always decode the bytes.
       */
      public Device.Builder setOsVersionBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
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

      /**
       * Replaces rather than merges: a stored width of 320 is lost if the new Size has width 0,
       * which mergeScreenSize would keep.
       */
      public Device.Builder setScreenSize(Size value) {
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
       * Replaces the stored Geo entirely; mergeGeo keeps the fields the new value leaves empty.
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

      public Device.Builder setGeo(Geo.Builder builderForValue) {
        if (geoBuilder_ == null) {
          geo_ = builderForValue.build();
          onChanged();
        } else {
          geoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Seeds the nested builder with the current DeviceId, or the default instance if none,
             * and nulls did_ so the value has one owner.
             */
            private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> getDidFieldBuilder() {
                if (didBuilder_ == null) {
                    didBuilder_ = new SingleFieldBuilderV3<>(getDid(), getParentForChildren(), isClean());
                    did_ = null;
                }
                return didBuilder_;
            }

            private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> getScreenSizeFieldBuilder() {
                if (screenSizeBuilder_ == null) {
                    screenSizeBuilder_ = new SingleFieldBuilderV3<>(getScreenSize(), getParentForChildren(), isClean());
                    screenSize_ = null;
                }
                return screenSizeBuilder_;
            }

            private SingleFieldBuilderV3<Geo, Geo.Builder, GeoOrBuilder> getGeoFieldBuilder() {
                if (geoBuilder_ == null) {
                    geoBuilder_ = new SingleFieldBuilderV3<>(getGeo(), getParentForChildren(), isClean());
                    geo_ = null;
                }
                return geoBuilder_;
            }

            /**
             * Resets every field after the superclass clear and drops nested builders, so builders
             * handed out earlier stop feeding this one.
             */
            @Override
            public Builder clear() {
                super.clear();
                did_ = null;
                didBuilder_ = null;
                deviceType_ = 0;
                osType_ = 0;
                osVersion_ = "";
                vendor_ = "";
                model_ = "";
                hwModel_ = "";
                hwMachine_ = "";
                language_ = "";
                connType_ = 0;
                screenSize_ = null;
                screenSizeBuilder_ = null;
                dpi_ = 0F;
                deviceName_ = "";
                orientation_ = 0;
                carrierType_ = "";
                carrierCode_ = 0;
                startupTime_ = "";
                mbTime_ = "";
                cpuNum_ = 0;
                diskCapacity_ = 0L;
                memCapacity_ = 0L;
                authStatus_ = 0;
                batteryPower_ = 0;
                geo_ = null;
                geoBuilder_ = null;
                ua_ = "";
                return this;
            }

            /**
             * Device has no required fields, so build returns the buildPartial result.
             */
            @Override
            public Device build() {
                Device result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new Device through the builder constructor; each nested
             * builder present is built now, so the result is a snapshot that later builder edits
             * do not reach.
             */
            @Override
            public Device buildPartial() {
                Device result = new Device(this);
                result.did_ = didBuilder_ == null ? did_ : didBuilder_.build();
                result.deviceType_ = deviceType_;
                result.osType_ = osType_;
                result.osVersion_ = osVersion_;
                result.vendor_ = vendor_;
                result.model_ = model_;
                result.hwModel_ = hwModel_;
                result.hwMachine_ = hwMachine_;
                result.language_ = language_;
                result.connType_ = connType_;
                result.screenSize_ = screenSizeBuilder_ == null ? screenSize_ : screenSizeBuilder_.build();
                result.dpi_ = dpi_;
                result.deviceName_ = deviceName_;
                result.orientation_ = orientation_;
                result.carrierType_ = carrierType_;
                result.carrierCode_ = carrierCode_;
                result.startupTime_ = startupTime_;
                result.mbTime_ = mbTime_;
                result.cpuNum_ = cpuNum_;
                result.diskCapacity_ = diskCapacity_;
                result.memCapacity_ = memCapacity_;
                result.authStatus_ = authStatus_;
                result.batteryPower_ = batteryPower_;
                result.geo_ = geoBuilder_ == null ? geo_ : geoBuilder_.build();
                result.ua_ = ua_;
                onBuilt();
                return result;
            }

            @Override
            public int getAuthStatus() {
                return authStatus_;
            }

            @Override
            public int getBatteryPower() {
                return batteryPower_;
            }

            @Override
            public int getCarrierCode() {
                return carrierCode_;
            }

            @Override
            public String getCarrierType() {
                Object ref = carrierType_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    carrierType_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Returns did to absent in both branches; onChanged is called only when there was no
             * nested builder.
             */
            public Builder clearDid() {
                did_ = null;
                if (didBuilder_ == null) {
                    onChanged();
                } else {
                    didBuilder_ = null;
                }
                return this;
            }

            public Builder clearDeviceType() {
                deviceType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearOsType() {
                osType_ = 0;
                onChanged();
                return this;
            }

            /**
             * The default instance's os version is the empty string, so the field becomes unset
             * and is not written.
             */
            public Builder clearOsVersion() {
                osVersion_ = getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

            public Builder clearVendor() {
                vendor_ = getDefaultInstance().getVendor();
                onChanged();
                return this;
            }

            public Builder clearModel() {
                model_ = getDefaultInstance().getModel();
                onChanged();
                return this;
            }

            public Builder clearHwModel() {
                hwModel_ = getDefaultInstance().getHwModel();
                onChanged();
                return this;
            }

            public Builder clearHwMachine() {
                hwMachine_ = getDefaultInstance().getHwMachine();
                onChanged();
                return this;
            }

            public Builder clearLanguage() {
                language_ = getDefaultInstance().getLanguage();
                onChanged();
                return this;
            }

            public Builder clearConnType() {
                connType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearScreenSize() {
                screenSize_ = null;
                if (screenSizeBuilder_ == null) {
                    onChanged();
                } else {
                    screenSizeBuilder_ = null;
                }
                return this;
            }

            /**
             * Resets dpi to positive zero, which writeTo omits.
             */
            public Builder clearDpi() {
                dpi_ = 0F;
                onChanged();
                return this;
            }

            public Builder clearDeviceName() {
                deviceName_ = getDefaultInstance().getDeviceName();
                onChanged();
                return this;
            }

            public Builder clearOrientation() {
                orientation_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCarrierType() {
                carrierType_ = getDefaultInstance().getCarrierType();
                onChanged();
                return this;
            }

            public Builder clearCarrierCode() {
                carrierCode_ = 0;
                onChanged();
                return this;
            }

            public Builder clearStartupTime() {
                startupTime_ = getDefaultInstance().getStartupTime();
                onChanged();
                return this;
            }

            public Builder clearMbTime() {
                mbTime_ = getDefaultInstance().getMbTime();
                onChanged();
                return this;
            }

            public Builder clearCpuNum() {
                cpuNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearDiskCapacity() {
                diskCapacity_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearMemCapacity() {
                memCapacity_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearAuthStatus() {
                authStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBatteryPower() {
                batteryPower_ = 0;
                onChanged();
                return this;
            }

            public Builder clearGeo() {
                geo_ = null;
                if (geoBuilder_ == null) {
                    onChanged();
                } else {
                    geoBuilder_ = null;
                }
                return this;
            }

            public Builder clearUa() {
                ua_ = getDefaultInstance().getUa();
                onChanged();
                return this;
            }
        }

    /**
     * Location message with seven fields. Numbers 1 and 2 are doubles and numbers 3 to 7 are UTF-8
     * strings.
     *
     * Protobuf type {@code mediation.Request.Device.Geo}
     */
    public static final class Geo extends GeneratedMessageV3 implements GeoOrBuilder {
      /**
       * Geo field numbers. The doubles use wire type 1, so latitude's tag is 1*8+1 = 9 and
       * longitude's 17, while the strings use type 2, giving 26 for local_tz_name up to 7*8+2 = 58
       * for district_code.
       */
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
       *
       * Geo's own default instance and parser. toBuilder, getParserForType and
       * Builder.mergeFrom refer to these, not to Request's constants.
       */
      private static final Geo DEFAULT_INSTANCE = new Geo();
      /**
       * Shared and stateless; each call builds a new Geo from the stream without checking
       * initialization.
       */
      private static final Parser<Geo> PARSER = new AbstractParser<Geo>() {
        @Override
        public Geo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Geo(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;

      /**
       * Doubles start at 0.0 and the five strings at the empty string, matching the wire defaults.
       */
      private Geo() {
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
        this();
        try {
          boolean done = false;
          while (!done) {
            // The try sits inside the loop, so a failure while reading any field attaches this
            // partially filled Geo to the exception; the outer finally still runs
            // makeExtensionsImmutable.
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 9 is field 1 with wire type 1: eight fixed bytes read as a double.
                case 9:
                  latitude_ = input.readDouble();
                  break;
                case 17:
                  longitude_ = input.readDouble();
                  break;
                // Tag 26 is field 3, length-delimited; bytes that are not valid UTF-8 throw here.
                case 26:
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
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException ex) {
              throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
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

      /**
       * Doubles with 0.0 as unset; writeTo skips them when equal to 0D, which -0.0 also is.
       */
      private double latitude_;
      private double longitude_;
      /**
       * String fields are Object so they can hold either form. They are volatile so a converted
       * value written by one thread is fully visible to others.
       *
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

      public static Geo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return mediationConfigProto.internal_static_mediation_Request_Device_Geo_descriptor;
      }

      public static Geo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Geo.Builder newBuilder(Geo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Geo parseDelimitedFrom(InputStream input) throws IOException {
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

      /**
       * Compares doubles by their long bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
       * unlike ==. Strings compare through getters.
       */
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Geo)) {
          return super.equals(obj);
        }
        Geo other = (Geo) obj;
        return Double.doubleToLongBits(getLatitude()) == Double.doubleToLongBits(other.getLatitude())
            && Double.doubleToLongBits(getLongitude()) == Double.doubleToLongBits(other.getLongitude())
            && getLocalTzName().equals(other.getLocalTzName())
            && getCountry().equals(other.getCountry())
            && getProvinceCode().equals(other.getProvinceCode())
            && getCityCode().equals(other.getCityCode())
            && getDistrictCode().equals(other.getDistrictCode());
      }

      /**
       * Decoded bytes are written back as a String so the next call skips decoding.
       */
      @Override
      public String getCityCode() {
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
        return DEFAULT_INSTANCE;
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

            @Override
            public String getLocalTzName() {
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
                return PARSER;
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

            /**
             * Each non-zero double costs a one-byte tag and eight fixed bytes; strings cost tag,
             * length and bytes. Non-zero latitude and longitude with country "ab" give 9+9+(1+1+2)
             * = 22 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (latitude_ != 0D) {
                    size += CodedOutputStream
                            .computeDoubleSize(1, latitude_);
                }
                if (longitude_ != 0D) {
                    size += CodedOutputStream
                            .computeDoubleSize(2, longitude_);
                }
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

            /**
             * Both doubles are hashed through doubleToLongBits and Internal.hashLong, consistent
             * with the bitwise equals; all seven fields are always mixed in.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) return memoizedHashCode;
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + 1;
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
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            /**
             * Same order and skip tests as getSerializedSize, from field 1 up to 7.
             */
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
             * Protobuf type {@code mediation.Request.Device.Geo}
             */
            public static final class Builder
                    extends GeneratedMessageV3.Builder<Builder> implements GeoOrBuilder {
                /**
                 * Builder state mirrors the message: two doubles and five String-or-bytes fields,
                 * all starting at their defaults.
                 */
                private double latitude_;
                private double longitude_;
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
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the seven fields into a new Geo; the builder stays reusable, since no
                 * shared value can change.
                 */
                @Override
                public Geo buildPartial() {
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

                /**
                 * Back to 0.0, so the latitude will not be written.
                 */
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

                /**
                 * On a parse failure the partial Geo is merged before the exception propagates,
                 * keeping the fields read before the error.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Geo parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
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

                /**
                 * The identity check skips the default instance. Doubles overwrite only when
                 * non-zero and strings only when non-empty, so merging a Geo at latitude 0.0 keeps
                 * this builder's latitude; -0.0 also counts as zero here.
                 */
                public Builder mergeFrom(Geo other) {
                    if (other == getDefaultInstance()) return this;
                    if (other.getLatitude() != 0D) {
                        setLatitude(other.getLatitude());
                    }
                    if (other.getLongitude() != 0D) {
                        setLongitude(other.getLongitude());
                    }
                    if (!other.getLocalTzName().isEmpty()) {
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
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return this;
                }

                /**
                 * <code>string city_code = 6;</code>
                 */
                public Builder setCityCode(String value) {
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
                    // Bytes must be valid UTF-8; invalid input throws before cityCode_ changes.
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
                 * No range check: any double, NaN included, is stored and later written.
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
                 * The given set is ignored; a Geo.Builder keeps no unknown fields.
                 */
                @Override
                public final Builder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return this;
                }
            }
    }
  }
}
