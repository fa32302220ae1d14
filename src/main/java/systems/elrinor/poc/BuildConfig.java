package systems.elrinor.poc;

public final class BuildConfig {
    public static final String APPLICATION_ID = "systems.elrinor.poc";
    public static final String BUILD_TYPE = "web";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "full";
    public static final String DEFAULT_PROTO = "odtp";
    public static final String UPDATE_URL = "https://downloads.demo.example/poc/latest/";
    public static final int VERSION_CODE = 104;
    public static final String VERSION_NAME = "0.8.62";
}
