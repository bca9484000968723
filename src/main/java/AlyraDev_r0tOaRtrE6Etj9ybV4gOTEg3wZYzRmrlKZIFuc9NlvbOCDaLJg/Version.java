/*
 * Holds public, mutable major, minor and patch numbers; patch stays 0 with the two-argument
 * constructor.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final
class Version {
    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * The build argument is accepted but not stored.
     */
    public Version(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public int patch;
    public int major;
    public int minor;
}
