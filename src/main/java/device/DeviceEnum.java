package device;

/**
 * The kinds of device a configured entry can name by its "value" (PluginFactory.parseDeviceByName): a phone or a
 * tablet, the two screen classes the app lays out for (its is_tablet flag). The names are not given by the code.
 */
public enum DeviceEnum {
    PHONE("phone"),
    TABLET("tablet");

    /** The name the config gives this kind of device. */
    public final String value;

    DeviceEnum(String value) {
        this.value = value;
    }
}
