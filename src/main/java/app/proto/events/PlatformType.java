/*
 * Maps each platform to a fixed integer, returned by getNumber for the NumberedEnum contract;
 * UNKNOWN_OS is zero.
 */
package app.proto.events;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    private PlatformType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
