// kotlinx.coroutines stand-in: a named marker object (internal Symbol).
package ca;

public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
