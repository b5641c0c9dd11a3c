// kotlinx.coroutines stand-in: a marker object (internal Symbol).
package ca;

public final class Marker {
}
