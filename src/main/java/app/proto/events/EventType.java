/*
 * Maps each event kind to a fixed integer, returned by getNumber for the NumberedEnum contract;
 * UNKNOWN_EVENT is zero.
 */
package app.proto.events;

import proto.NumberedEnum;

public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private EventType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
