/*
 * Builds, once at class load, the protobuf schema for the mediation Request and Response messages
 * and their supporting messages: one FileDescriptor, plus a descriptor and a reflective
 * field-accessor table for every top-level and nested message. The static block parses the
 * serialized descriptor data and stores the resulting root through an assigner callback. Only then
 * does it walk that root by position to fill the package-visible fields. Message classes in this
 * package read those fields for reflection, so the lookup positions and accessor-name arrays must
 * stay in step with the descriptor data. getDescriptor exposes the root, and the
 * registerAllExtensions overloads add nothing to a registry.
 */
package com.solnotec.pb.api;

/**
 * Static holder for descriptors only: it has no instances, and all of its state is set in the
 * static initializer before any static member can be used from outside.
 */
public final class mediationConfigProto {

    /**
     * Not final because it is assigned inside the anonymous assigner's callback rather than
     * directly in the static block; it is the root that every descriptor field below is looked up
     * from.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each message gets a descriptor field and a matching accessor-table field. Both are
     * package-private static finals, so they are written exactly once in the static block and are
     * readable by message classes in the same package.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Request_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Request_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Request_App_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Request_App_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Request_Device_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Request_Device_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Request_Device_Geo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Request_Device_Geo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Request_Size_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Request_Size_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_DeviceId_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_DeviceId_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_Banner_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_Banner_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_Splash_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_Splash_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_Native_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_Native_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_Interstitial_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_Interstitial_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_Response_Strategy_RewardVideo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_Response_Strategy_RewardVideo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_SdkConfig_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_SdkConfig_fieldAccessorTable;
    /**
     * The spelling "Moudle" here must match the message name inside the descriptor data, because
     * the accessor tables and message classes are paired with these descriptors.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_CollectMoudle_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_CollectMoudle_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_mediation_CollectMoudle_Mode_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_mediation_CollectMoudle_Mode_fieldAccessorTable;

    static {
        // Serialized descriptor text split across several string literals. The library joins the
        // elements before parsing and reads each char as one byte, so the split points carry no
        // meaning. Any edit must keep the escapes byte-exact, or building the descriptor fails.
        java.lang.String[] descriptorData = {
                "\n!mediation_cofing_api_v1.0.0.proto\022\tme" +
                        "diation\"\302\007\n\007Request\022\023\n\013sdk_version\030\001 \001(" +
                        "\t\022#\n\003app\030\002 \001(\0132\026.mediation.Request.App\022)" +
                        "\n\006device\030\003 \001(\0132\031.mediation.Request.Device" +
                        "\022\031\n\021mediation_slot_id\030\004 \003(\t\022\021\n\ttimestamp" +
                        "\030\005 \001(\t\032<\n\003App\022\016\n\006app_id\030\001 \001(\t\022\024\n\014package" +
                        "_name\030\002 \001(\t\022\017\n\007version\030\003 \001(\t\032\276\005\n\006Device" +
                        "\022 \n\003did\030\001 \001(\0132\023.mediation.DeviceId\022\023\n\013de" +
                        "vice_type\030\002 \001(\005\022\017\n\007os_type\030\003 \001(\005\022\022\n\nos_v" +
                        "ersion\030\004 \001(\t\022\016\n\006vendor\030\005 \001(\t\022\r\n\005model\030\006 " +
                        "\001(\t\022\020\n\010hw_model\030\007 \001(\t\022\022\n\nhw_machine\030\010 \001(" +
                        "\t\022\020\n\010language\030\t \001(\t\022\021\n\tconn_type\030\n \001(\005\022," +
                        "\n\013screen_size\030\013 \001(\0132\027.mediation.Request." +
                        "Size\022\013\n\003dpi\030\014 \001(\002\022\023\n\013device_name\030\r \001(\t\022\023\n" +
                        "\013orientation\030\016 \001(\005\022\024\n\014carrier_type\030\017 \001(\t" +
                        "\022\024\n\014carrier_code\030\020 \001(\005\022\024\n\014startup_time\030\022" +
                        " \001(\t\022\017\n\007mb_time\030\023 \001(\t\022\017\n\007cpu_num\030\024 \001(\005\022\025" +
                        "\n\rdisk_capacity\030\025 \001(\003\022\024\n\014mem_capacity\030\026 " +
                        "\001(\003\022\023\n\013auth_status\030\027 \001(\005\022\025\n\rbattery_powe" +
                        "r\030\030 \001(\005\022*\n\003geo\030\031 \001(\0132\035.mediation.Request.",
                "Device.Geo\022\n\n\002ua\030\032 \001(\t\032\223\001\n\003Geo\022\020\n\010latitu" +
                        "de\030\001 \001(\001\022\021\n\tlongitude\030\002 \001(\001\022\025\n\rlocal_tz_" +
                        "name\030\003 \001(\t\022\017\n\007country\030\004 \001(\t\022\025\n\rprovince_" +
                        "code\030\005 \001(\t\022\021\n\tcity_code\030\006 \001(\t\022\025\n\rdistrict" +
                        "_code\030\007 \001(\t\032%\n\004Size\022\r\n\005width\030\001 \001(\r\022\016\n\006he" +
                        "ight\030\002 \001(\r\"\246\001\n\010DeviceId\022\f\n\004idfa\030\002 \001(\t\022\f\n" +
                        "\004idfv\030\003 \001(\t\022\f\n\004caid\030\004 \001(\t\022\f\n\004imei\030\005 \001(\t\022\f" +
                        "\n\004oaid\030\006 \001(\t\022\013\n\003aid\030\007 \001(\t\022\f\n\004gaid\030\010 \001(\t\022" +
                        "\013\n\003mac\030\t \001(\t\022\020\n\010wifi_mac\030\n \001(\t\022\f\n\004ssid\030\013 " +
                        "\001(\t\022\f\n\004imsi\030\014 \001(\t\"\227\006\n\010Response\022\016\n\006stat" +
                        "us\030\001 \001(\005\022.\n\010strategy\030\002 \003(\0132\034.mediation.R",
                "esponse.Strategy\0220\n\016collect_module\030\003 \001(\013" +
                        "2\030.mediation.CollectMoudle\032\230\005\n\010Strategy\022" +
                        "\031\n\021mediation_slot_id\030\001 \001(\t\0220\n\022bidding_ad" +
                        "_sources\030\002 \003(\0132\024.mediation.SdkConfig\0222\n\024" +
                        "waterfall_ad_sources\030\003 \003(\0132\024.mediation.S" +
                        "dkConfig\022\017\n\007ad_type\030\004 \001(\005\022\016\n\006status\030\005 \001(" +
                        "\005\0223\n\006banner\030\006 \001(\0132#.mediation.Response.S" +
                        "trategy.Banner\0223\n\006splash\030\007 \001(\0132#.mediatio" +
                        "n.Response.Strategy.Splash\0223\n\006native\030\010 ",
                "\001(\0132#.mediation.Response.Strategy.Native\022" +
                        "?\n\finterstitial\030\t \001(\0132).mediation.Respon" +
                        "se.Strategy.Interstitial\022>\n\freward_video" +
                        "\030\n \001(\0132(.mediation.Response.Strategy.Rew" +
                        "ardVideo\022\030\n\020concurrent_count\030\013 \001(\005\022\025\n\rto" +
                        "tal_timeout\030\f \001(\005\022\030\n\020parallel_timeout\030\r " +
                        "\001(\005\022\023\n\013strategy_id\030\016 \001(\005\022\013\n\003a_b\030\017 \001(\t\022\017\n\007" +
                        "test_id\030\020 \001(\005\032\031\n\006Banner\022\017\n\007refresh\030\001 \001(" +
                        "\005\032\010\n\006Splash\032\010\n\006Native\032\016\n\014Interstitial\032\r\n" +
                        "\013RewardVideo\"\261\002\n\tSdkConfig\0222\n\013platform_i",
                "d\030\001 \001(\0162\035.mediation.SdkConfig.Platform\022\016\n" +
                        "\006app_id\030\002 \001(\t\022\017\n\007slot_id\030\003 \001(\t\022\021\n\tkeyword" +
                        "s1\030\004 \001(\t\022\021\n\tkeywords2\030\005 \001(\t\022\021\n\tkeywords3" +
                        "\030\006 \001(\t\022\017\n\007timeout\030\007 \001(\005\022\021\n\tbid_price\030\010 \001" +
                        "(\003\022\025\n\rrender_method\030\t \001(\005\"[\n\010Platform\022\n\n" +
                        "\006UNKOWN\020\000\022\n\n\006PANGLE\020\001\022\007\n\003GDT\020\002\022\014\n\010KUAISH" +
                        "OU\020\003\022\013\n\007JINGMEI\020\004\022\010\n\004UBIX\020\005\022\t\n\005BAIDU\020\006\"\202" +
                        "\001\n\rCollectMoudle\022\016\n\006status\030\001 \001(\005\022+\n\004mode" +
                        "\030\002 \001(\0132\035.mediation.CollectMoudle.Mode\022\016\n\006" +
                        "domain\030\003 \001(\t\032$\n\004Mode\022\r\n\005times\030\001 \001(\005\022\r\n\005",
                "count\030\002 \001(\005B9\n\023com.solnotec.pb.apiB" +
                        "\024mediationConfigProtoP\001Z\nmediation/b\006pro" +
                        "to3"
        };
        // Callback the library invokes with the freshly built root. It is the only place
        // fileDescriptor is assigned, and it must run before getDescriptor is used a few lines
        // later.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        // Returning null tells the library that no extension registry is needed to
                        // re-parse options in the descriptor.
                        return null;
                    }
                };
        // Parses and cross-links the descriptor data and calls the assigner before returning. The
        // dependency array is empty, so every type the data refers to must be defined within it,
        // or building fails.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        // Top-level message positions follow declaration order in the descriptor data: Request 0,
        // DeviceId 1, Response 2, SdkConfig 3, CollectMoudle 4. Inserting a message earlier in the
        // schema shifts every later index here.
        internal_static_mediation_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in field-number order. When the table is later bound to the
        // message and builder classes, each name is resolved to its accessor methods, such as
        // getSdkVersion. A missing or misordered name breaks reflection for that message.
        internal_static_mediation_Request_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Request_descriptor,
                new java.lang.String[]{"SdkVersion", "App", "Device", "MediationSlotId", "Timestamp",});
        // Nested lookups are relative to the parent descriptor. Request's nested types sit at App
        // 0, Device 1 and Size 2.
        internal_static_mediation_Request_App_descriptor =
                internal_static_mediation_Request_descriptor.getNestedTypes().get(0);
        internal_static_mediation_Request_App_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Request_App_descriptor,
                new java.lang.String[]{"AppId", "PackageName", "Version",});
        // Device has the largest accessor list. Its 25 names must line up one-to-one with Device's
        // fields, in order, including Did, ScreenSize and Geo, which refer to other messages.
        internal_static_mediation_Request_Device_descriptor =
                internal_static_mediation_Request_descriptor.getNestedTypes().get(1);
        internal_static_mediation_Request_Device_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Request_Device_descriptor,
                new java.lang.String[]{"Did", "DeviceType", "OsType", "OsVersion", "Vendor", "Model", "HwModel", "HwMachine", "Language", "ConnType", "ScreenSize", "Dpi", "DeviceName", "Orientation", "CarrierType", "CarrierCode", "StartupTime", "MbTime", "CpuNum", "DiskCapacity", "MemCapacity", "AuthStatus", "BatteryPower", "Geo", "Ua",});
        // Geo is nested inside Device, not Request, so its index 0 is counted among Device's
        // nested types.
        internal_static_mediation_Request_Device_Geo_descriptor =
                internal_static_mediation_Request_Device_descriptor.getNestedTypes().get(0);
        internal_static_mediation_Request_Device_Geo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Request_Device_Geo_descriptor,
                new java.lang.String[]{"Latitude", "Longitude", "LocalTzName", "Country", "ProvinceCode", "CityCode", "DistrictCode",});
        // Size sits at index 2 under Request, beside App and Device, not under Device. Moving its
        // declaration in the schema changes which parent and index reach it.
        internal_static_mediation_Request_Size_descriptor =
                internal_static_mediation_Request_descriptor.getNestedTypes().get(2);
        internal_static_mediation_Request_Size_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Request_Size_descriptor,
                new java.lang.String[]{"Width", "Height",});
        // DeviceId is a top-level message at index 1 rather than a nested one, so it is looked up
        // on the file root.
        internal_static_mediation_DeviceId_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_mediation_DeviceId_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_DeviceId_descriptor,
                new java.lang.String[]{"Idfa", "Idfv", "Caid", "Imei", "Oaid", "Aid", "Gaid", "Mac", "WifiMac", "Ssid", "Imsi",});
        // Response's accessor list pairs with its three fields; Strategy is a repeated field, but
        // the table still takes one name per field.
        internal_static_mediation_Response_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_mediation_Response_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_descriptor,
                new java.lang.String[]{"Status", "Strategy", "CollectModule",});
        // Strategy is Response's only nested type, at index 0. Its own nested types are then
        // counted from Strategy's descriptor.
        internal_static_mediation_Response_Strategy_descriptor =
                internal_static_mediation_Response_descriptor.getNestedTypes().get(0);
        // Sixteen names for Strategy's fields, in field order. AB keeps the spelling the library
        // derives from the field name, so it must not be renamed on its own.
        internal_static_mediation_Response_Strategy_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_descriptor,
                new java.lang.String[]{"MediationSlotId", "BiddingAdSources", "WaterfallAdSources", "AdType", "Status", "Banner", "Splash", "Native", "Interstitial", "RewardVideo", "ConcurrentCount", "TotalTimeout", "ParallelTimeout", "StrategyId", "AB", "TestId",});
        // Strategy's nested types run Banner 0, Splash 1, Native 2, Interstitial 3, RewardVideo 4.
        // Banner is the only one with a field, Refresh.
        internal_static_mediation_Response_Strategy_Banner_descriptor =
                internal_static_mediation_Response_Strategy_descriptor.getNestedTypes().get(0);
        internal_static_mediation_Response_Strategy_Banner_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_Banner_descriptor,
                new java.lang.String[]{"Refresh",});
        // An empty name array means the message has no fields; the table is still built so that
        // every message class can be bound uniformly.
        internal_static_mediation_Response_Strategy_Splash_descriptor =
                internal_static_mediation_Response_Strategy_descriptor.getNestedTypes().get(1);
        internal_static_mediation_Response_Strategy_Splash_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_Splash_descriptor,
                new java.lang.String[]{});
        internal_static_mediation_Response_Strategy_Native_descriptor =
                internal_static_mediation_Response_Strategy_descriptor.getNestedTypes().get(2);
        internal_static_mediation_Response_Strategy_Native_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_Native_descriptor,
                new java.lang.String[]{});
        internal_static_mediation_Response_Strategy_Interstitial_descriptor =
                internal_static_mediation_Response_Strategy_descriptor.getNestedTypes().get(3);
        internal_static_mediation_Response_Strategy_Interstitial_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_Interstitial_descriptor,
                new java.lang.String[]{});
        internal_static_mediation_Response_Strategy_RewardVideo_descriptor =
                internal_static_mediation_Response_Strategy_descriptor.getNestedTypes().get(4);
        internal_static_mediation_Response_Strategy_RewardVideo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_Response_Strategy_RewardVideo_descriptor,
                new java.lang.String[]{});
        // SdkConfig is top-level index 3. Its PlatformId accessor reads an enum field, so the
        // table resolves enum-typed accessors for it rather than plain ints.
        internal_static_mediation_SdkConfig_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_mediation_SdkConfig_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_SdkConfig_descriptor,
                new java.lang.String[]{"PlatformId", "AppId", "SlotId", "Keywords1", "Keywords2", "Keywords3", "Timeout", "BidPrice", "RenderMethod",});
        // CollectMoudle is the last top-level message, at index 4, and holds its own nested Mode
        // at index 0.
        internal_static_mediation_CollectMoudle_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_mediation_CollectMoudle_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_CollectMoudle_descriptor,
                new java.lang.String[]{"Status", "Mode", "Domain",});
        internal_static_mediation_CollectMoudle_Mode_descriptor =
                internal_static_mediation_CollectMoudle_descriptor.getNestedTypes().get(0);
        internal_static_mediation_CollectMoudle_Mode_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_mediation_CollectMoudle_Mode_descriptor,
                new java.lang.String[]{"Times", "Count",});
    }

    /**
     * Private constructor keeps the class uninstantiable; only its static members are meant to be
     * used.
     */
    private mediationConfigProto() {
    }

    /**
     * Returns the root captured by the assigner. Class initialization finishes the static block
     * before any outside call can reach this method, so callers receive the built root.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Entry point for callers holding a full ExtensionRegistry; it funnels into the lite overload
     * so that the registration logic lives in one place.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast is needed because ExtensionRegistry extends ExtensionRegistryLite. Without it,
        // overload resolution would pick this same method again and recurse until the stack
        // overflows.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Has an empty body, so any registry passed in, lite or full, comes back unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
