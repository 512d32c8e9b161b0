package config;

/**
 * Addresses of outside pages. AppPrivateUrl is the AppLuck H5 page (placement address with the
 * user's advertising id filled in for %s); its real address is not in the tree, so this is a
 * placeholder host.
 */
public final class DefaultConfig {
    public static final String AppPrivateUrl = "https://appluck.example/?gaid=%s";

    private DefaultConfig() {
    }
}
