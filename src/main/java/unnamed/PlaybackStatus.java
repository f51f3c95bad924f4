package unnamed;

public final class PlaybackStatus extends com.google.protobuf.GeneratedMessageLite implements SelectionOrBuilder {
    public static final int CURRENT_DURATION_FIELD_NUMBER = 2;
    public static final int CURRENT_POSITION_FIELD_NUMBER = 1;
    private static final PlaybackStatus DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PLAYING_STATE_FIELD_NUMBER = 4;
    private long currentDuration_;
    private long currentPosition_;
    private int playingState_;

    static {
        PlaybackStatus defaultInstance = new PlaybackStatus();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PlaybackStatus.class, defaultInstance);
    }

    public static PlaybackStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvokeEnum, Object arg0, Object arg1) {
        switch (methodToInvokeEnum.ordinal()) {
            case 0: {
                return (byte) 1;
            }

            case 2: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\u0002\u0002\u0002\u0004\f", new Object[]{"currentPosition_", "currentDuration_", "playingState_"});
            }

            case 3: {
                return new PlaybackStatus();
            }

            case 4: {
                return new ConfigBase(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                throw null;
            }
        }
    }

    public final long getCurrentDuration() {
        return this.currentDuration_;
    }

    public final long getCurrentPosition() {
        return this.currentPosition_;
    }

    // Maps the wire value to its enum number; unknown values map to 5.
    public final int getPlayingState() {
        int type;
        switch (this.playingState_) {
            case 0: {
                type = 1;
                break;
            }

            case 1: {
                type = 2;
                break;
            }

            case 2: {
                type = 3;
                break;
            }

            case 3: {
                type = 4;
                break;
            }

            default: {
                type = 0;
                break;
            }
        }
        return type == 0 ? 5 : type;
    }
}
