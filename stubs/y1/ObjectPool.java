// Media3 (ExoPlayer) stand-in: a pool of reusable objects of a fixed capacity.
package y1;

public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
