/*
 * The device's readable label ("TALBENEX TV · name") as handed to the crash reporter's host.
 */
package unnamed;

public final class DeviceInfo {
    public final String label;

    public DeviceInfo(String label) {
        this.label = label;
    }
}
