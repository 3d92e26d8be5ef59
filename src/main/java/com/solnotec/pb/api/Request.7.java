package com.solnotec.pb.api;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

    /**
     * The parser holds no state and is shared. Each call builds a new Request from the stream.
     */
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
        @Override
        public Request parsePartialFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
        }
    };

    /**
     * -1 means the check has not run yet. 1 and 0 cache a passing or a failing result.
     */
    private byte memoizedIsInitialized = -1;

    public interface SizeOrBuilder extends MessageOrBuilder {

        int getHeight();

        int getWidth();
    }

    /**
     * For the message-typed fields did, geo and screenSize, the getter returns a default message
     * when the field is unset. Only hasDid, hasGeo and hasScreenSize tell an unset field from one
     * set to its default.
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


    public static final class App extends
            GeneratedMessageV3 implements AppOrBuilder {

        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final App DEFAULT_INSTANCE;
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
            // The default instance is created once, when the class loads, with every string empty.
            // getDefaultInstance, newBuilder, toBuilder and the clear methods all share it.
            DEFAULT_INSTANCE = new App();
        }

        /**
         * Each string field holds either a String or a ByteString with the same UTF-8 content. The
         * getters swap in whichever form was last requested and cache it. volatile makes the
         * swapped reference visible to other threads, and a race only replaces one equal form with
         * another.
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

        private App(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Likewise 18 = (2 << 3) | 2 for field 2 and 26 = (3 << 3) | 2 for
                        // field 3. Changing a field number or type changes these constants.
                        case 10:

                            // If field 1 appears more than once, the last value read wins.
                            // readStringRequireUtf8 rejects invalid UTF-8, so every stored value
                            // decodes losslessly in the getters.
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
                                // skipField returns false for an end-group tag, so parsing stops
                                // there as if the message had ended.
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers such as Builder.mergeFrom can
                // recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw
                        new InvalidProtocolBufferException(e).setUnfinishedMessage(
                                this);
            } finally {
                // This runs on both success and failure, so a message attached to a thrown
                // exception is finished the same way as a normal result.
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
            // This starts from the default instance, so every field begins as the empty string.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static App.Builder newBuilder(App prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * This reads a varint length prefix, then exactly that many bytes. It returns null if the
         * stream is already at its end.
         */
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
            // Unlike parsePartialFrom, this checks isInitialized after parsing and throws
            // InvalidProtocolBufferException if the check fails. For App the check always passes.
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

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof App)) {
                // Anything that is not an App is left to the base class comparison.
                return super.equals(obj);
            }
            App other = (App) obj;

            boolean result = true;
            // Equality compares the decoded strings, so a field held as a String equals one held
            // as a ByteString with the same content.
            result = result && getAppId()
                    .equals(other.getAppId());
            result = result && getPackageName()
                    .equals(other.getPackageName());
            result = result && getVersion()
                    .equals(other.getVersion());
            return result;
        }

        @Override
        public String getAppId() {
            Object ref = appId_;
            // Decoding happens once. The String replaces the ByteString, so later calls skip
            // toStringUtf8.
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

        @Override
        public ByteString
        getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
                // The encoded form is cached. Serialization calls this before writing, so the
                // string is encoded only once.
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

        @Override
        public int getSerializedSize() {
            // -1 means the size is not computed yet. The result can be cached because a built
            // message does not change.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Empty strings are proto3 defaults and are not written, so an empty field adds 0
            // bytes. Example: appId "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5. The
            // getAppIdBytes call also leaves appId_ as a ByteString for computeStringSize.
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
            // The parser drops unknown fields, so this always reports an empty set, whatever the
            // input was.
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

        @Override
        public int hashCode() {
            // 0 marks an uncomputed hash. A hash that really comes out as 0 is recomputed on every
            // call, with the same result.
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

            // App has no required fields, so the check always passes. Only -1 and 1 are ever
            // stored in memoizedIsInitialized by this code.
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

        @Override
        public App.Builder toBuilder() {
            // The default instance holds only empty strings. A fresh Builder already matches it,
            // so the merge is skipped.
            return this == DEFAULT_INSTANCE
                    ? new App.Builder() : new App.Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields must be written under the same emptiness checks as getSerializedSize, or the
            // memoized size will not match the bytes written.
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
                // This never throws for App because isInitialized always passes.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public App buildPartial() {
                // Field references are shared with the new message. Both String and ByteString are
                // immutable, so later builder changes cannot reach the built App.
                App result = new App(this);
                result.appId_ = appId_;
                result.packageName_ = packageName_;
                result.version_ = version_;
                onBuilt();
                return result;
            }

            @Override
            public App.Builder clear() {
                super.clear();
                appId_ = "";

                packageName_ = "";

                version_ = "";

                return this;
            }

            public App.Builder clearAppId() {

                // This resets to the default instance's value, the empty string, which is then
                // omitted from the output.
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
                // This is the same lazy conversion as in App. The test is inverted but has the
                // same effect.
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

            /**
             * The builder has no required fields to check, so it is always complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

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
                    // On a parse error the fields read so far are still merged in the finally
                    // block before the exception is rethrown. The builder may therefore be left
                    // partly updated.
                    parsedMessage = (App) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // only wrapped one.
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

            public App.Builder mergeFrom(App other) {
                // Merging the default instance changes nothing, so onChanged is not fired.
                if (other == App.getDefaultInstance()) {
                    return this;
                }
                // Proto3 merge rule: an empty string in other cannot be told apart from unset, so
                // it never overwrites a value here. Non-empty values replace ours. The raw field
                // is copied, so its current String or ByteString form is kept without conversion.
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
                // This fires even when every field of other was empty.
                onChanged();
                return this;
            }

            /**
             * Unknown fields are discarded here as well, matching the parser, which never keeps
             * them.
             */
            @Override
            public final App.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public App.Builder setAppId(String value) {
                // Null is rejected so the field is never null. The getters and serialization rely
                // on a String or ByteString being present.
                if (value == null) {
                    throw new NullPointerException();
                }

                appId_ = value;
                onChanged();
                return this;
            }

            public App.Builder setAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused here with IllegalArgumentException, so every stored
                // ByteString decodes to the same text in getAppId.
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


    public interface AppOrBuilder extends MessageOrBuilder {

        String getAppId();

        ByteString
        getAppIdBytes();

        String getPackageName();

        ByteString
        getPackageNameBytes();

        String getVersion();

        ByteString
        getVersionBytes();
    }
}
