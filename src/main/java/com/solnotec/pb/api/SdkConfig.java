/*
 * Holds one immutable configuration record (a platform code, five UTF-8 text fields, a timeout, a
 * 64-bit bid price and a render method) and converts it to and from the protobuf binary wire
 * format. Reading goes through PARSER, which calls the stream constructor, and every static
 * parseFrom overload hands off to PARSER, either directly or through a GeneratedMessageV3 helper.
 * Writing goes through writeTo and getSerializedSize, and both skip any field that holds its
 * default of zero or empty text. New values are assembled in the mutable Builder, whose
 * buildPartial copies each field into a fresh message; toBuilder and newBuilder go the other way
 * through Builder.mergeFrom. Each text field is stored as either a String or a ByteString, and the
 * getters swap in whichever form was last requested.
 */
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code mediation.SdkConfig}
 */
public final class SdkConfig extends GeneratedMessageV3 implements SdkConfigOrBuilder {
    /**
     * Each number here must match the tag tested in the stream constructor, where tag = number <<
     * 3 | wire type: PLATFORM_ID 1 as a varint gives tag 8, and APP_ID 2 as length-delimited gives
     * tag 18.
     */
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int BID_PRICE_FIELD_NUMBER = 8;
    public static final int KEYWORDS1_FIELD_NUMBER = 4;
    public static final int KEYWORDS2_FIELD_NUMBER = 5;
    public static final int KEYWORDS3_FIELD_NUMBER = 6;
    public static final int PLATFORM_ID_FIELD_NUMBER = 1;
    public static final int RENDER_METHOD_FIELD_NUMBER = 9;
    public static final int SLOT_ID_FIELD_NUMBER = 3;
    public static final int TIMEOUT_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0;
    /**
     * Holds either a String or a ByteString; getAppId and getAppIdBytes replace it with the form
     * they return, so each conversion is paid once. volatile makes such a replacement visible to
     * other threads that read the field.
     */
    private volatile Object appId_;
    /**
     * Signed 64-bit value, written with writeInt64 and read with readInt64.
     */
    private long bidPrice_;
    private volatile Object keywords1_;
    private volatile Object keywords2_;
    private volatile Object keywords3_;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Kept as the raw int from the wire rather than a Platform, so a number with no matching
     * constant survives a parse and re-serialize; getPlatformId maps such numbers to UNRECOGNIZED.
     */
    private int platformId_;
    private int renderMethod_;
    private volatile Object slotId_;
    private int timeout_;
    /**
     * All-defaults instance built by the no-arg constructor; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip copying.
     */
    private static final SdkConfig DEFAULT_INSTANCE = new SdkConfig();
    /**
     * The single parser for this type; parsePartialFrom only builds through the stream
     * constructor, while the inherited parseFrom variants also check isInitialized on the result.
     */
    private static final Parser<SdkConfig> PARSER = new AbstractParser<SdkConfig>() {
        @Override
        public SdkConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new SdkConfig(codedInputStream, extensionRegistryLite);
        }
    };

    /**
     * Maps wire numbers 0 to 6 onto constants; UNRECOGNIZED (-1) stands for any stored number
     * outside that range and has no number of its own.
     */
    public enum Platform implements ProtocolMessageEnum {
        UNKOWN(0),
        PANGLE(1),
        GDT(2),
        KUAISHOU(3),
        JINGMEI(4),
        UBIX(5),
        BAIDU(6),
        UNRECOGNIZED(-1);
        
        public static final int BAIDU_VALUE = 6;
        public static final int GDT_VALUE = 2;
        public static final int JINGMEI_VALUE = 4;
        public static final int KUAISHOU_VALUE = 3;
        public static final int PANGLE_VALUE = 1;
        public static final int UBIX_VALUE = 5;
        public static final int UNKOWN_VALUE = 0;
        /**
         * Lookup handed to the protobuf runtime; it defers to forNumber, so unknown numbers yield
         * null.
         */
        private static final Internal.EnumLiteMap<Platform> internalValueMap = new Internal.EnumLiteMap<Platform>() {
            @Override
            public Platform findValueByNumber(int i) {
                return Platform.forNumber(i);
            }
        };
        /**
         * Cached values() array indexed by descriptor position in valueOf(EnumValueDescriptor), so
         * the declaration order of the constants must follow the order of values in the
         * descriptor.
         */
        private static final Platform[] VALUES = values();
        private final int value;

        /**
         * UNRECOGNIZED throws here because -1 is not a real wire number; every other constant
         * returns the value given in its declaration, e.g. the constant declared with 2 returns 2.
         */
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Platform valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Any number outside 0..6, including -1, returns null, so this method never yields
         * UNRECOGNIZED.
         */
        public static Platform forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKOWN;
                case 1:
                    return PANGLE;
                case 2:
                    return GDT;
                case 3:
                    return KUAISHOU;
                case 4:
                    return JINGMEI;
                case 5:
                    return UBIX;
                case 6:
                    return BAIDU;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses the constant's ordinal as the index into the descriptor's value list.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Platform's descriptor is the first enum type nested in SdkConfig's descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return SdkConfig.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects descriptors of other enum types, turns index -1 into UNRECOGNIZED, and otherwise
         * picks the constant at the descriptor's index.
         */
        public static Platform valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (enumValueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        Platform(int value) {
            this.value = value;
        }
    }

    /**
     * Used only by Builder.buildPartial; it sets no field values, so every field stays at its Java
     * default until buildPartial assigns them.
     */
    private SdkConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the protobuf defaults; it backs DEFAULT_INSTANCE and runs first in the stream
     * constructor, so any field absent from the input keeps these values.
     */
    private SdkConfig() {
        this.memoizedIsInitialized = -1;
        this.platformId_ = 0;
        this.appId_ = "";
        this.slotId_ = "";
        this.keywords1_ = "";
        this.keywords2_ = "";
        this.keywords3_ = "";
        this.timeout_ = 0;
        this.bidPrice_ = 0L;
        this.renderMethod_ = 0;
    }

    /**
     * Returns an empty set: the parse loop skips unrecognised tags without storing them, so they
     * do not reappear when the message is written again.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag after tag until tag 0 or until skipField reports an end-group tag. Each known tag
     * overwrites its field, so if a field number appears twice the last value wins. Example: bytes
     * 08 02 give tag 8, then readEnum returns 2, so platformId_ becomes 2.
     */
    private SdkConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                // readTag returns 0 at the end of the input.
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 8) {
                    // readEnum accepts any int, even one with no Platform constant.
                    this.platformId_ = codedInputStream.readEnum();
                } else if (readTag == 18) {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8, which ends the parse through the catch below; the other text fields
                    // behave the same way.
                    this.appId_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 26) {
                    this.slotId_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 34) {
                    this.keywords1_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 42) {
                    this.keywords2_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 50) {
                    this.keywords3_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 56) {
                    this.timeout_ = codedInputStream.readInt32();
                } else if (readTag == 64) {
                    this.bidPrice_ = codedInputStream.readInt64();
                } else if (readTag == 72) {
                    this.renderMethod_ = codedInputStream.readInt32();
                } else if (!codedInputStream.skipField(readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom(CodedInputStream, ...)
            // can keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors so callers see one exception type that still carries the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs whether the parse succeeds or fails.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return mediationConfigProto.internal_static_mediation_SdkConfig_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use.
        return mediationConfigProto.internal_static_mediation_SdkConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkConfig.class, Builder.class);
    }

    @Override
    public int getPlatformIdValue() {
        return this.platformId_;
    }

    @Override
    public Platform getPlatformId() {
        // Example: a stored 9 has no constant, so this returns UNRECOGNIZED while
        // getPlatformIdValue still returns 9.
        Platform platform = Platform.valueOf(this.platformId_);
        return platform == null ? Platform.UNRECOGNIZED : platform;
    }

    @Override
    public String getAppId() {
        Object obj = this.appId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.appId_ = s;
        return s;
    }

    @Override
    public ByteString getAppIdBytes() {
        Object obj = this.appId_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.appId_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public String getSlotId() {
        Object obj = this.slotId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.slotId_ = s;
        return s;
    }

    @Override
    public ByteString getSlotIdBytes() {
        Object obj = this.slotId_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.slotId_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public String getKeywords1() {
        Object obj = this.keywords1_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.keywords1_ = s;
        return s;
    }

    @Override
    public ByteString getKeywords1Bytes() {
        Object obj = this.keywords1_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.keywords1_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public String getKeywords2() {
        Object obj = this.keywords2_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.keywords2_ = s;
        return s;
    }

    @Override
    public ByteString getKeywords2Bytes() {
        Object obj = this.keywords2_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.keywords2_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public String getKeywords3() {
        Object obj = this.keywords3_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.keywords3_ = s;
        return s;
    }

    @Override
    public ByteString getKeywords3Bytes() {
        Object obj = this.keywords3_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.keywords3_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public int getTimeout() {
        return this.timeout_;
    }

    @Override
    public long getBidPrice() {
        return this.bidPrice_;
    }

    @Override
    public int getRenderMethod() {
        return this.renderMethod_;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Platform number 0 (UNKOWN) is the default and is omitted.
        if (this.platformId_ != Platform.UNKOWN.getNumber()) {
            codedOutputStream.writeEnum(1, this.platformId_);
        }
        if (!getAppIdBytes().isEmpty()) {
            // Passes the raw Object, which the getAppIdBytes call just above has already turned
            // into cached bytes.
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.appId_);
        }
        if (!getSlotIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.slotId_);
        }
        if (!getKeywords1Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.keywords1_);
        }
        if (!getKeywords2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 5, this.keywords2_);
        }
        if (!getKeywords3Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 6, this.keywords3_);
        }
        if (this.timeout_ != 0) {
            // A negative int32 is written as a 10-byte varint.
            codedOutputStream.writeInt32(7, this.timeout_);
        }
        if (this.bidPrice_ != 0) {
            // Zero is omitted; a negative value takes 10 bytes, as for timeout.
            codedOutputStream.writeInt64(8, this.bidPrice_);
        }
        if (this.renderMethod_ != 0) {
            codedOutputStream.writeInt32(9, this.renderMethod_);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Starts the sum with the platform field, or 0 when it holds its default.
        int size = this.platformId_ != Platform.UNKOWN.getNumber() ? CodedOutputStream.computeEnumSize(1, this.platformId_) : 0;
        if (!getAppIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.appId_);
        }
        if (!getSlotIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.slotId_);
        }
        if (!getKeywords1Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.keywords1_);
        }
        if (!getKeywords2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.keywords2_);
        }
        if (!getKeywords3Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.keywords3_);
        }
        if (this.timeout_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.timeout_);
        }
        if (this.bidPrice_ != 0) {
            size += CodedOutputStream.computeInt64Size(8, this.bidPrice_);
        }
        if (this.renderMethod_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.renderMethod_);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SdkConfig)) {
            // Other message types fall back to the superclass comparison.
            return super.equals(obj);
        }
        SdkConfig sdkConfig = (SdkConfig) obj;
        return this.platformId_ == sdkConfig.platformId_ && getAppId().equals(sdkConfig.getAppId()) && getSlotId().equals(sdkConfig.getSlotId()) && getKeywords1().equals(sdkConfig.getKeywords1()) && getKeywords2().equals(sdkConfig.getKeywords2()) && getKeywords3().equals(sdkConfig.getKeywords3()) && getTimeout() == sdkConfig.getTimeout() && getBidPrice() == sdkConfig.getBidPrice() && getRenderMethod() == sdkConfig.getRenderMethod();
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hashCode = getDescriptorForType().hashCode() + 779;
        hashCode = (hashCode * 37 + 1) * 53 + this.platformId_;
        hashCode = (hashCode * 37 + 2) * 53 + getAppId().hashCode();
        hashCode = (hashCode * 37 + 3) * 53 + getSlotId().hashCode();
        hashCode = (hashCode * 37 + 4) * 53 + getKeywords1().hashCode();
        hashCode = (hashCode * 37 + 5) * 53 + getKeywords2().hashCode();
        hashCode = (hashCode * 37 + 6) * 53 + getKeywords3().hashCode();
        hashCode = (hashCode * 37 + 7) * 53 + getTimeout();
        // Internal.hashLong folds the 64-bit price into an int.
        hashCode = (hashCode * 37 + 8) * 53 + Internal.hashLong(getBidPrice());
        hashCode = (hashCode * 37 + 9) * 53 + getRenderMethod();
        // The inherited unknown-field set is mixed in last.
        hashCode = hashCode * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static SdkConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // The byte-based overloads go straight to PARSER, which throws
        // InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(byteString);
    }

    public static SdkConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static SdkConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SdkConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static SdkConfig parseFrom(InputStream inputStream) throws IOException {
        // The stream overloads go through parseWithIOException, so I/O failures surface as
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static SdkConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static SdkConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static SdkConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static SdkConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static SdkConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // On the default instance, toBuilder returns a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SdkConfig sdkConfig) {
        // Merges onto an empty builder, so only the non-default fields of the given message are
        // copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(sdkConfig);
    }

    @Override
    public Builder toBuilder() {
        // Nothing needs copying from the default instance, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // The parent is notified through onChanged when this builder is nested inside another
        // builder.
        return new Builder(builderParent);
    }

    public static SdkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SdkConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SdkConfig> parser() {
        return PARSER;
    }

    @Override
    public Parser<SdkConfig> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart with the same nine fields and the same String/ByteString caching;
     * buildPartial snapshots it into an SdkConfig.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SdkConfigOrBuilder {
        private Object appId_;
        private long bidPrice_;
        private Object keywords1_;
        private Object keywords2_;
        private Object keywords3_;
        private int platformId_;
        private int renderMethod_;
        private Object slotId_;
        private int timeout_;

        public static final Descriptors.Descriptor getDescriptor() {
            return mediationConfigProto.internal_static_mediation_SdkConfig_descriptor;
        }

        /**
         * timeout_, bidPrice_ and renderMethod_ are not set here and keep Java's 0, which is also
         * their message default.
         */
        private Builder() {
            this.platformId_ = 0;
            this.appId_ = "";
            this.slotId_ = "";
            this.keywords1_ = "";
            this.keywords2_ = "";
            this.keywords3_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * This message has no nested message fields, so the body does nothing.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // No nested message fields to build eagerly.
            }
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.platformId_ = 0;
            this.appId_ = "";
            this.slotId_ = "";
            this.keywords1_ = "";
            this.keywords2_ = "";
            this.keywords3_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return mediationConfigProto.internal_static_mediation_SdkConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkConfig.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            this.platformId_ = 0;
            this.appId_ = "";
            this.slotId_ = "";
            this.keywords1_ = "";
            this.keywords2_ = "";
            this.keywords3_ = "";
            this.timeout_ = 0;
            this.bidPrice_ = 0L;
            this.renderMethod_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return mediationConfigProto.internal_static_mediation_SdkConfig_descriptor;
        }

        @Override
        public SdkConfig getDefaultInstanceForType() {
            return SdkConfig.getDefaultInstance();
        }

        @Override
        public SdkConfig build() {
            SdkConfig result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
        }

        @Override
        public SdkConfig buildPartial() {
            SdkConfig sdkConfig = new SdkConfig(this);
            sdkConfig.platformId_ = this.platformId_;
            sdkConfig.appId_ = this.appId_;
            sdkConfig.slotId_ = this.slotId_;
            sdkConfig.keywords1_ = this.keywords1_;
            sdkConfig.keywords2_ = this.keywords2_;
            sdkConfig.keywords3_ = this.keywords3_;
            sdkConfig.timeout_ = this.timeout_;
            sdkConfig.bidPrice_ = this.bidPrice_;
            sdkConfig.renderMethod_ = this.renderMethod_;
            onBuilt();
            return sdkConfig;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof SdkConfig) {
                return mergeFrom((SdkConfig) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only non-default source fields overwrite this builder, so zero or empty values in the
         * source never clear anything. Example: with the builder's timeout at 10, a source timeout
         * of 0 leaves 10, and a source timeout of 3 gives 3.
         */
        public Builder mergeFrom(SdkConfig sdkConfig) {
            // Identity check: the default instance has nothing to copy.
            if (sdkConfig == SdkConfig.getDefaultInstance()) {
                return this;
            }
            if (sdkConfig.platformId_ != 0) {
                setPlatformIdValue(sdkConfig.getPlatformIdValue());
            }
            if (!sdkConfig.getAppId().isEmpty()) {
                // Copies the raw stored object, String or ByteString, so no conversion happens
                // here.
                this.appId_ = sdkConfig.appId_;
                onChanged();
            }
            if (!sdkConfig.getSlotId().isEmpty()) {
                this.slotId_ = sdkConfig.slotId_;
                onChanged();
            }
            if (!sdkConfig.getKeywords1().isEmpty()) {
                this.keywords1_ = sdkConfig.keywords1_;
                onChanged();
            }
            if (!sdkConfig.getKeywords2().isEmpty()) {
                this.keywords2_ = sdkConfig.keywords2_;
                onChanged();
            }
            if (!sdkConfig.getKeywords3().isEmpty()) {
                this.keywords3_ = sdkConfig.keywords3_;
                onChanged();
            }
            if (sdkConfig.getTimeout() != 0) {
                setTimeout(sdkConfig.getTimeout());
            }
            if (sdkConfig.getBidPrice() != 0) {
                setBidPrice(sdkConfig.getBidPrice());
            }
            if (sdkConfig.getRenderMethod() != 0) {
                setRenderMethod(sdkConfig.getRenderMethod());
            }
            // onChanged fires once more even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            SdkConfig parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                parsedMessage = (SdkConfig) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when one was wrapped, and
                // otherwise rethrows the same exception.
                throw e.unwrapIOException();
            } finally {
                // Stays null when neither a full nor a partial message is available.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getPlatformIdValue() {
            return this.platformId_;
        }

        /**
         * Accepts any int without a range check; getPlatformId then reports numbers with no
         * constant as UNRECOGNIZED.
         */
        public Builder setPlatformIdValue(int value) {
            this.platformId_ = value;
            onChanged();
            return this;
        }

        @Override
        public Platform getPlatformId() {
            Platform platform = Platform.valueOf(this.platformId_);
            return platform == null ? Platform.UNRECOGNIZED : platform;
        }

        /**
         * Null is rejected with NullPointerException; passing UNRECOGNIZED throws
         * IllegalArgumentException from getNumber.
         */
        public Builder setPlatformId(Platform platform) {
            if (platform != null) {
                this.platformId_ = platform.getNumber();
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearPlatformId() {
            // 0 is UNKOWN's number, which writeTo omits.
            this.platformId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getAppId() {
            Object obj = this.appId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.appId_ = s;
            return s;
        }

        @Override
        public ByteString getAppIdBytes() {
            Object obj = this.appId_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.appId_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        /**
         * Null is rejected; an empty string acts like clearAppId, since empty text is not written.
         */
        public Builder setAppId(String str) {
            if (str != null) {
                this.appId_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearAppId() {
            // Resets to the default instance's empty text.
            this.appId_ = SdkConfig.getDefaultInstance().getAppId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, which keeps every text field
         * decodable by getAppId.
         */
        public Builder setAppIdBytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessageV3.checkByteStringIsUtf8(byteString);
                this.appId_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getSlotId() {
            Object obj = this.slotId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.slotId_ = s;
            return s;
        }

        @Override
        public ByteString getSlotIdBytes() {
            Object obj = this.slotId_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.slotId_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        /**
         * Same null check and storage as setAppId.
         */
        public Builder setSlotId(String str) {
            if (str != null) {
                this.slotId_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearSlotId() {
            // Resets to the default instance's empty text.
            this.slotId_ = SdkConfig.getDefaultInstance().getSlotId();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAppIdBytes.
         */
        public Builder setSlotIdBytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessageV3.checkByteStringIsUtf8(byteString);
                this.slotId_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getKeywords1() {
            Object obj = this.keywords1_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.keywords1_ = s;
            return s;
        }

        @Override
        public ByteString getKeywords1Bytes() {
            Object obj = this.keywords1_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.keywords1_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        /**
         * Same null check and storage as setAppId; setKeywords2 and setKeywords3 follow the same
         * pattern.
         */
        public Builder setKeywords1(String str) {
            if (str != null) {
                this.keywords1_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearKeywords1() {
            this.keywords1_ = SdkConfig.getDefaultInstance().getKeywords1();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAppIdBytes; setKeywords2Bytes and setKeywords3Bytes follow the
         * same pattern.
         */
        public Builder setKeywords1Bytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessageV3.checkByteStringIsUtf8(byteString);
                this.keywords1_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getKeywords2() {
            Object obj = this.keywords2_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.keywords2_ = s;
            return s;
        }

        @Override
        public ByteString getKeywords2Bytes() {
            Object obj = this.keywords2_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.keywords2_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public Builder setKeywords2(String str) {
            if (str != null) {
                this.keywords2_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearKeywords2() {
            this.keywords2_ = SdkConfig.getDefaultInstance().getKeywords2();
            onChanged();
            return this;
        }

        public Builder setKeywords2Bytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessageV3.checkByteStringIsUtf8(byteString);
                this.keywords2_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getKeywords3() {
            Object obj = this.keywords3_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.keywords3_ = s;
            return s;
        }

        @Override
        public ByteString getKeywords3Bytes() {
            Object obj = this.keywords3_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.keywords3_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public Builder setKeywords3(String str) {
            if (str != null) {
                this.keywords3_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearKeywords3() {
            this.keywords3_ = SdkConfig.getDefaultInstance().getKeywords3();
            onChanged();
            return this;
        }

        public Builder setKeywords3Bytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessageV3.checkByteStringIsUtf8(byteString);
                this.keywords3_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public int getTimeout() {
            return this.timeout_;
        }

        /**
         * Any int is accepted; a negative value is written as a 10-byte varint, and 0 is not
         * written at all.
         */
        public Builder setTimeout(int value) {
            this.timeout_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimeout() {
            this.timeout_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getBidPrice() {
            return this.bidPrice_;
        }

        /**
         * Any long is accepted; 0 is the default and is omitted when written.
         */
        public Builder setBidPrice(long value) {
            this.bidPrice_ = value;
            onChanged();
            return this;
        }

        public Builder clearBidPrice() {
            this.bidPrice_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public int getRenderMethod() {
            return this.renderMethod_;
        }

        /**
         * A plain int, not tied to any enum; 0 is omitted when written.
         */
        public Builder setRenderMethod(int value) {
            this.renderMethod_ = value;
            onChanged();
            return this;
        }

        public Builder clearRenderMethod() {
            this.renderMethod_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }
    }
}
