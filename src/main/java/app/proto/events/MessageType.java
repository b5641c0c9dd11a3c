/*
 * Maps each message kind to a fixed integer, returned by getNumber for the NumberedEnum contract;
 * UNKNOWN is zero.
 */
package app.proto.events;

import proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    private MessageType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
