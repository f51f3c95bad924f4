package unnamed;

public final class DeviceVolumeSettings extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    private static final DeviceVolumeSettings DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int VOLUME_FIELD_NUMBER = 1;
    private String deviceId_ = "";
    private double volume_;

    public static DeviceVolumeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getVolume() {
        return this.volume_;
    }


    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\u0208", new Object[]{"volume_", "deviceId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceVolumeSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 3:
                return new DeviceVolumeSettings();
            case 4:
                return new ConfigBase(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    static {
        DeviceVolumeSettings defaultInstance = new DeviceVolumeSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // com.google.protobuf.GeneratedMessageLite.registerDefaultInstance
        registerDefaultInstance(DeviceVolumeSettings.class, defaultInstance);
    }

}
