// Google Analytics measurement stand-in: where a consent setting came from, with the one-character
// code it is stored under.
package n8;

public enum ConsentSource {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
