// Protobuf lite stand-in: an enum with a wire number (Internal.EnumLite).
package proto;

public interface NumberedEnum {
    int getNumber();
}
